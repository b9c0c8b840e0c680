/*
 * Keeps a list of items of type M behind a RecyclerView and offers add, insert, replace, remove
 * and reload methods that change mData first and then send the matching change notification, so
 * the item count already agrees when RecyclerView reacts. onBindViewHolder attaches an item click
 * handler when a listener is set, then passes the resolved item to the three-argument hook that
 * subclasses override. createView inflates item layouts through an inflater that is created once
 * and cached. onViewRecycled hands each recycled holder to Utils.recycledImageView.
 */
package com.obvarel.commonlib.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.CollectionUtils;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共 adapter 适配器
 */
public abstract class BaseRecyclerViewAdapter<M, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Owned by the adapter: constructors and loaders copy elements in rather than keeping the
     * caller's list, but getData hands out this same instance.
     */
    protected final List<M> mData = new ArrayList<>();

    /**
     * Created on the first getInflater call from that parent's context and reused for every later
     * parent.
     */
    private LayoutInflater mInflater;
    protected OnItemClickListener<M> mOnItemClickListener;

    public BaseRecyclerViewAdapter() {
        this(null);
    }

    /**
     * An empty argument leaves the adapter with no items; otherwise the elements are copied.
     */
    public BaseRecyclerViewAdapter(List<M> data) {
        if (!CollectionUtils.isEmpty(data)) {
            mData.addAll(data);
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(List<M> data) {
        // Captured before adding, so with 5 existing items and 3 new ones the notified range
        // starts at 5 with length 3.
        int start = mData.size();
        if (!CollectionUtils.isEmpty(data)) {
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<M> data) {
        // The full change is notified while the list is empty, then the new items are reported as
        // inserted from position 0.
        mData.clear();
        notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(data)) {
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<M> data, int fromIndex) {
        // Keeps items before fromIndex and replaces the tail; with 10 items and fromIndex 4, items
        // 4 to 9 go, and 3 new items are then inserted starting at 4. A fromIndex larger than the
        // size makes subList throw before any notification.
        mData.subList(fromIndex, mData.size()).clear();
        notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(data)) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * 添加数据
     *
     * @param data 数据
     */
    public void addData(M data) {
        mData.add(data);
        // After the add, size minus one is the new item's index; for example, 3 items become 4 and
        // index 3 is notified.
        notifyItemRangeInserted(mData.size() - 1, 1);
    }

    /**
     * 添加数据
     *
     * @param position 位置
     * @param data     数据
     */
    public void addData(int position, M data) {
        // position must lie between 0 and the current size; otherwise ArrayList throws before any
        // notification is sent.
        mData.add(position, data);
        notifyItemRangeInserted(position, 1);
    }

    /**
     * 移除数据
     *
     * @param index 移除数据的位置
     */
    public void removeData(int index) {
        // A full refresh is sent instead of a single removal, so every visible row is rebound; an
        // out-of-range index throws first.
        mData.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 移除数据
     *
     * @param data 数据
     */
    public void removeData(M data) {
        // Removes only the first element equal to data, and the full refresh is sent even if
        // nothing matched.
        mData.remove(data);
        notifyDataSetChanged();
    }

    /**
     * 更新选中的数据
     *
     * @param index        更新的位置
     * @param selectedData 选中的数据
     */
    public void updateItem(int index, M selectedData) {
        // Only the replaced row is rebound; set throws for an index outside the list.
        mData.set(index, selectedData);
        notifyItemChanged(index);
    }

    /**
     * 是否最后一个位置
     */
    public boolean isLastPosition(int position) {
        // With 4 items only position 3 is last; an empty adapter compares against -1.
        return position == getItemCount() - 1;
    }

    /**
     * 获取全部数据
     */
    public List<M> getData() {
        // Changes made through the returned list send no notifications; the mutators above must be
        // used for RecyclerView to see them.
        return mData;
    }

    /**
     * 获取指定位置数据
     */
    public M getItem(int position) {
        return CollectionUtils.getItem(mData, position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getCount(mData);
    }

    /**
     * 创建 view
     */
    protected View createView(ViewGroup parent, int viewResId) {
        // attachToRoot is false so that RecyclerView attaches the view itself while parent
        // supplies the layout params.
        return getInflater(parent).inflate(viewResId, parent, false);
    }

    /**
     * 创建容器渲染
     */
    protected LayoutInflater getInflater(ViewGroup parent) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        return mInflater;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // A listener set after a holder was bound takes effect only when that holder is bound
        // again, and clearing it does not remove handlers already attached.
        if (mOnItemClickListener != null) {
            // The handler reads the holder's current adapter position at click time.
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so an item that moved since binding reports
                // its current index; NO_POSITION means the holder is no longer in the adapter and
                // the click is dropped.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClick(v, getItem(currentPosition), currentPosition);
            });
        }
        onBindViewHolder(holder, getItem(position), position);
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        // Any exception from releasing images or from the timing log is caught and printed, so
        // recycling always completes.
        try {
            long startTime = System.currentTimeMillis();
            Utils.recycledImageView(holder);
            LogUtils.logD("BaseRecyclerViewAdapter", "onViewRecycled" + " userTime="
                    + (System.currentTimeMillis() - startTime) + "ms");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定数据
     *
     * @param holder 视图
     */
    protected void onBindViewHolder(VH holder, M data, int position) {

    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        // Nothing is rebound here; holders pick up the listener on their next bind.
        mOnItemClickListener = onItemClickListener;
    }
}
