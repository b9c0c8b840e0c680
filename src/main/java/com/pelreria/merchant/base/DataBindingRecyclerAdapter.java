/*
 * Generic RecyclerView adapter that inflates one layout for every row and binds each item to a
 * single data binding variable. Items live in the caller's Collection, which the adapter changes
 * in place. getItem indexes a List directly but copies a Set into a new list on every call. Each
 * bind attaches row click, long click and child-view click listeners that look up the item when
 * clicked, then runs the optional convert hook. Because getItemViewType returns the position,
 * every position is its own view type.
 */
package com.pelreria.merchant.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class DataBindingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Optional hook that onBindViewHolder calls after the standard binding.
     */
    MyConvertHolderListener convertHolderListener;
    private int baoxiang_pro_maxwith = 0;
    /**
     * Replaces the backing collection without notifying RecyclerView; the caller must notify. A
     * null here is not replaced with an empty list.
     */
    public void setmData(Collection<T> mData) {
        this.mData = mData;
    }

    public Collection<T> getmData() {

        return mData;
    }

    /**
     * Returns null when the collection is empty, when position is at or past its size, or when it
     * is neither a List nor a Set. Expects a non-negative position. For a Set, the order follows
     * the set's iteration order.
     */
    public T getItem(int position) {
        if (mData.size() > 0 && position < mData.size())
            if (mData instanceof List) {
                return ((List<T>) mData).get(position);
            } else if (mData instanceof Set) {
                return new ArrayList<>(mData).get(position);
            }
        return null;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    public interface OnLongClickListener<T> {
        boolean onLongClick(int position, T t);
    }

    /**
     * Passes t only as the change payload and does not store it in the collection. Since only the
     * payload-free onBindViewHolder is overridden, the row is fully rebound from the collection.
     */
    public void refreshItem(int position, T t) {
        this.notifyItemChanged(position, t);
    }

    public interface OnItemChildViewClickListener<T> {
        void onItemViewClick(int position, T t);
    }

    public interface MyConvertHolderListener<T> {
        void convert(DataBindingViewHolder holder, T t, int index);
    }

    private final int mVariableId;
    private final int mLayoutId;
    private Collection<T> mData;
    private OnItemClickListener mOnItemClickListener;
    private OnLongClickListener mOnLongClickListener;

    /**
     * Child view id mapped to its click listener; a later registration for the same id replaces
     * the earlier one.
     */
    private SparseArray<OnItemChildViewClickListener<T>> callbacks = new SparseArray<>();

    /**
     * Keeps the given collection as is, without copying it. addAll, delete and clear change it, so
     * it must be modifiable.
     */
    public DataBindingRecyclerAdapter(@Nullable Collection<T> data, int layoutId, int variableId) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<T>(0);
        }
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    public void refresh(@Nullable Collection<T> data) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<T>(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Example: with 3 items, adding 2 notifies the range 3 to 4, then the whole data set. A null
     * or empty list adds nothing but still causes the full refresh.
     */
    public void addAll(Collection<T> list) {
        if (list != null && list.size() > 0) {
            int start = mData.size();
            mData.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Uses Collection.remove(Object), which removes the first element equal to the item at
     * position.
     */
    public void delete(int position) {
        mData.remove(getItem(position));
        notifyItemRemoved(position);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                                          mLayoutId, viewGroup, false);
        return new DataBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataBindingViewHolder viewHolder, final int position) {
        ViewDataBinding binding = viewHolder.getDataBinding();
        if (binding != null) {
            // executePendingBindings applies the new item now rather than on the next frame, so
            // the row is measured with its final content.
            binding.setVariable(mVariableId, getItem(position));
            binding.executePendingBindings();
            // Click listeners are created again on every bind and report the holder's current
            // adapter position.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens rather than the one captured at
                    // bind time, because rows can move after binding. NO_POSITION, seen during
                    // removal or a pending layout, is ignored.
                    int pos = viewHolder.getAdapterPosition();
                    if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION)
                        mOnItemClickListener.onItemClick(pos, getItem(pos));
                }
            });
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = viewHolder.getAdapterPosition();
                    if (mOnLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                        return mOnLongClickListener.onLongClick(pos, getItem(pos));
                    }
                    // If the long click is not consumed, a normal click also fires when the finger
                    // is lifted.
                    return false;
                }
            });
            // Every registered id must exist in the layout, because findViewById's result is used
            // directly. Listeners registered after a row is bound take effect only when that row
            // is bound again.
            for (int i = 0; i < callbacks.size(); i++) {
                binding.getRoot().findViewById(callbacks.keyAt(i)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OnItemChildViewClickListener clickListener =
                                        callbacks.get(view.getId());
                                int pos = viewHolder.getAdapterPosition();
                                if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                                    clickListener.onItemViewClick(pos, getItem(pos));
                                }
                            }
                        });
            }
        }
        // Runs after the bindings and listeners, with the position from bind time.
        if (getConvertHolderListener() != null)
            getConvertHolderListener().convert(viewHolder, getItem(position), position);
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    public void setOnLongClickListener(@NonNull OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    public void addOnItemChildViewClickListener(@IdRes int id,
                                                @NonNull OnItemChildViewClickListener<T> onClickListener) {
        callbacks.put(id, onClickListener);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public MyConvertHolderListener getConvertHolderListener() {
        return convertHolderListener;
    }

    public void setConvertHolderListener(final MyConvertHolderListener convertHolderListener) {
        this.convertHolderListener = convertHolderListener;
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions and each
     * position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }
}
