/*
 * Bottom popup that lists the areas under one city for multi-selection. On creation it asks
 * CityListViewModule for cityId's list and fills the adapter when an ok result arrives. Each tap
 * toggles an item's selected flag and adds the item to, or removes it from, areaData. The close
 * icon dismisses and passes the collected selections to onCityName.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.AreaListAdapter;
import com.pelreria.merchant.bean.CityListBean;
import com.pelreria.merchant.core.login.CityListViewModule;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AreaPopup extends BottomPopupView implements View.OnClickListener {
    private MomentActionListener actionListener;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private List<String> areaId = new ArrayList<>();
    private List<String> areaName = new ArrayList<>();

    /**
     * Selected items in tap order; an item toggled on and then off is added and then removed
     * again, so it is left out.
     */
    private List<CityListBean> areaData = new ArrayList<>();
    private Context context;
    private int cityId;

    public interface MomentActionListener {
        void onCityName(List<CityListBean> areaData);
    }

    public AreaPopup(@NonNull Context context, MomentActionListener actionListener, int cityId) {
        super(context);
        this.actionListener = actionListener;
        this.context = context;
        this.cityId = cityId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AreaListAdapter areaListAdapter = new AreaListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(areaListAdapter);
        ivClose = findViewById(R.id.iv_close);
        // 获取ViewModel实例
        CityListViewModule viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CityListViewModule.class);
        viewModel.cityList(String.valueOf(cityId));
        // Results that are not ok are ignored, and the list stays empty.
        viewModel.getData().observe(this, data -> {
            if (data.isOk()) {
                areaListAdapter.setList(data.getData());
            }
        });
        areaListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityListBean workOrderData = areaListAdapter.getData().get(position);
            // The selected flag is stored on the bean itself, so after notifyDataSetChanged the
            // adapter can redraw its check state. Tapping A, then B, then A again leaves areaData
            // = [B].
            workOrderData.setSelected(!workOrderData.isSelected());
            if (workOrderData.isSelected()) {
                areaData.add(workOrderData);
            } else {
                areaData.remove(workOrderData);
            }
            areaListAdapter.notifyDataSetChanged();
        });
        initClick();

    }


    private void initClick() {
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ivClose) {
            dismissWith(() -> actionListener.onCityName(areaData));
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
        return R.layout.location_popup;
    }


}
