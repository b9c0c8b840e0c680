/*
 * Bottom popup for picking technicians from a three-column grid and entering working hours for
 * each pick in a second list. Tapping a grid item flips the selected flag on the caller's bean,
 * then adds or removes an hours entry. Typed hours are written back into those entries through the
 * adapter's edit callback. Beans already selected when the popup opens get hours entries at
 * creation. Confirm requires every entry to have hours above 0, then dismisses and passes the
 * listener the selected beans plus a JSON object of technician id to hours.
 */
package com.pelreria.merchant.popuwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.SelectJiShiPopupAdapter;
import com.pelreria.merchant.adapter.TechnicianSelectAdapter;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.bean.SelectJiShiPopupBean;
import com.pelreria.merchant.bean.TechnicianListBean;
import com.pelreria.merchant.core.mine.TechnicianListViewModule;
import com.pelreria.merchant.utils.JsonUtil;
import com.pelreria.merchant.utils.OtherUtils;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 技师选择
 */
public class TechnicianSelectPopup extends BottomPopupView implements View.OnClickListener {
    private ImageView ivClose;
    private RoundTextView tvSubmit;
    private RecyclerView recyclerView;
    private RecyclerView rvSlect;
    private TechnicianSelectAdapter mAdapter;
    /**
     * The caller's beans. The grid shows them and toggles their selected flag in place, so the
     * caller sees the change even when the popup is closed without confirming.
     */
    private List<TechnicianListBean> listBean;
    private TechnicianListViewModule viewModule;
    private MomentActionListener actionListener;
    private Activity context;
    private int mPosition = -1;
    /**
     * Filled in the confirm's dismiss callback with every grid bean whose selected flag is set.
     */
    private List<TechnicianListBean> choiceListBean = new ArrayList<>();
    TechnicianListBean data;
    /**
     * spanCount must stay equal to the 3 given to the GridLayoutManager, because the item
     * decoration uses it to find each item's column. spacing is the gap in pixels, and includeEdge
     * false leaves the outer edges without spacing.
     */
    int spanCount = 3;
    int spacing = 40;
    boolean includeEdge = false;
    private SelectJiShiPopupAdapter mSelectJiShiPopupAdapter;
    /**
     * Backing list of the hours list. Entries are added and removed here and then handed to the
     * adapter with setList.
     */
    private List<SelectJiShiPopupBean> selectJiShiPopupBeanList = new LinkedList<>();
    /**
     * Technician id to hours text, turned into the JSON string the listener receives.
     */
    private HashMap<String, String> map = new HashMap<>();

    public interface MomentActionListener {//接口
        /**
         * tehId receives the selected beans, and time receives the JSON of the id-to-hours map.
         */
        void onTehData(List<TechnicianListBean> tehId, String time);
    }

    public TechnicianSelectPopup(Activity context, List<TechnicianListBean> listBean, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.context = context;
        this.listBean = listBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);
        rvSlect = findViewById(R.id.rv_slect);
        ivClose.setOnClickListener(this);
        // initData sets a grid click handler that uses mSelectJiShiPopupAdapter, which is built
        // only in initselectRv. The loop below needs both adapters to exist, so it runs after both
        // init calls.
        initClick();
        initData();
        initselectRv();
        // Rebuilds hours entries for beans that are already selected, carrying over each bean's
        // working hours.
        for (TechnicianListBean bean : listBean) {
            if (bean.isSelected()) {
                SelectJiShiPopupBean bean1 = new SelectJiShiPopupBean();
                bean1.setTechnicianId("" + bean.getTechnician_id());
                bean1.setTechnicianName(bean.getName());
                bean1.setWorkingHours(bean.getWorkingHours());
                bean1.setAdd(true);
                selectJiShiPopupBeanList.add(bean1);
            }
        }
        if (!selectJiShiPopupBeanList.isEmpty()) {
            mSelectJiShiPopupAdapter.setList(selectJiShiPopupBeanList);
            mSelectJiShiPopupAdapter.notifyDataSetChanged();
        }
    }

    private void initselectRv() {
        // Starts with no data. Entries arrive through setList, from onCreate and from grid clicks.
        mSelectJiShiPopupAdapter = new SelectJiShiPopupAdapter(R.layout.item_select_jishi_popup, null);
        rvSlect.setAdapter(mSelectJiShiPopupAdapter);
        mSelectJiShiPopupAdapter.setOnEditTextDataChangeListener(new SelectJiShiPopupAdapter.OnEditTextDataChangeListener() {
            @Override
            public void onEditTextDataChanged(String newData, int position) {
                // 处理数据更改,更新适配器中的数据
                try {
                    // position is the entry's index in the adapter data, so the new text replaces
                    // that entry's hours. Any exception, such as an index out of range, is
                    // swallowed and the edit is dropped.
                    mSelectJiShiPopupAdapter.getData().get(position).setWorkingHours(newData);
                } catch (Exception e) {

                }

            }
        });
    }

    private void initData() {
        mAdapter = new TechnicianSelectAdapter(null);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // 添加边缘间隙
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Worked example with spacing 40 and 3 columns, using integer division: column 0
                // gets left 0 and right 27, column 1 left 13 and right 14, column 2 left 26 and
                // right 0. Each gap between neighbours adds up to 40, and the outer edges get
                // none.
                int column = position % spanCount;
                if (includeEdge) {
                    outRect.left = spacing - column * spacing / spanCount;
                    outRect.right = (column + 1) * spacing / spanCount;
                    if (position < spanCount) {
                        outRect.top = spacing;
                    }
                    outRect.bottom = spacing;
                } else {
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    // Without edges, only rows after the first get a top gap, so the first row
                    // sits flush with the top.
                    if (position >= spanCount) {
                        outRect.top = spacing;
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The click flips the bean's selected flag first, and the branch below reads the new
            // value.
            data = mAdapter.getData().get(i);
            data.setSelected(!data.isSelected());
            //判断是否选择
            if (!data.isSelected()) {
                List<SelectJiShiPopupBean> data1 = mSelectJiShiPopupAdapter.getData();
                for (int j = 0; j < data1.size(); j++) {
                    // Matching is by technician name, not id, and only the first matching entry is
                    // removed.
                    if (data1.get(j).getTechnicianName().equals(data.getName())) {
                        selectJiShiPopupBeanList.remove(data1.get(j));
                        break; // 找到匹配项后退出循环
                    }
                }
                mSelectJiShiPopupAdapter.setList(selectJiShiPopupBeanList);
                mSelectJiShiPopupAdapter.notifyDataSetChanged();
            } else {
                // Every existing entry loses its add flag, so only the newly appended entry has it
                // set.
                for (SelectJiShiPopupBean popupBean : selectJiShiPopupBeanList) {
                    popupBean.setAdd(false);
                }
                // The new entry gets no working hours here. They come only from edits in the hours
                // list.
                SelectJiShiPopupBean bean = new SelectJiShiPopupBean();
                bean.setTechnicianId("" + data.getTechnician_id());
                bean.setTechnicianName(data.getName());
                bean.setAdd(true);
                selectJiShiPopupBeanList.add(bean);
                mSelectJiShiPopupAdapter.setList(selectJiShiPopupBeanList);
                mSelectJiShiPopupAdapter.notifyDataSetChanged();
            }
            // Redraws only the tapped grid cell so it shows its new selected state.
            mAdapter.notifyItemChanged(i);
        });
        mAdapter.setList(listBean);
    }

    private void initClick() {
        ivClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == ivClose) {
            // Closing dismisses without calling the listener, but selected flags already toggled
            // on the beans stay changed.
            dismissWith(() -> {

            });
        } else if (view == tvSubmit) {
            // Hours are checked in list order. A blank value counts as 0. The first value of 0 or
            // less shows a toast and returns without dismissing. Text that is not numeric counts
            // as 0.
            List<SelectJiShiPopupBean> data = mSelectJiShiPopupAdapter.getData();
            LogUtils.logD("======返回数据======", JsonUtil.toJson(data));
            //数据循环处理
            map.clear();
            for (int i = 0; i < data.size(); i++) {
                SelectJiShiPopupBean bean = data.get(i);
                BigDecimal bigDecimal;
                try {
                    bigDecimal = new BigDecimal(OtherUtils.changeString(bean.getWorkingHours()).equals("") ? "0" : OtherUtils.changeString(bean.getWorkingHours()));
                } catch (NumberFormatException e) {
                    bigDecimal = BigDecimal.ZERO;
                }
                // compareTo ignores scale, so "0.00" and "-1" are both rejected, while "0.5"
                // passes.
                if (bigDecimal.compareTo(BigDecimal.valueOf(0)) <= 0) {
                    ToastUtils.showToast(OtherUtils.changeString(bean.getTechnicianName()) + "工时不能0");
                    return;//退出
                }
                // map is a field, so it is cleared before each submit fills it again. Keys
                // are technician ids, so a later put for the same id overwrites the old value.
                map.put(data.get(i).getTechnicianId(), data.get(i).getWorkingHours());
            }
            // choiceListBean is built from the grid's selected flags, not from the hours entries.
            // The listener is called from the dismiss callback.
            dismissWith(() -> {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelected()) {
                        choiceListBean.add(mAdapter.getData().get(i));
                    }
                }
                LogUtils.logE("====传入数据=====", JsonUtil.toJson(map));
                actionListener.onTehData(choiceListBean, JsonUtil.toJson(map));
            });
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.technician_select_popup;
    }
}
