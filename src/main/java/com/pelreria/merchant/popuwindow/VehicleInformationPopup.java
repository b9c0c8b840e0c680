/*
 * Bottom popup that lists CustomListData rows vertically and returns the tapped row. The item
 * click reads the row from the adapter's data, dismisses the popup and passes that row to
 * onSelectInfo from the dismiss callback. There is no confirm step, so one tap both selects and
 * closes.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.VehicleInformationAdapter;
import com.pelreria.merchant.bean.CustomListData;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 车辆信息
 */
public class VehicleInformationPopup extends BottomPopupView implements View.OnClickListener {

    private RecyclerView recyclerView;
    private VehicleInformationAdapter mAdapter;
    private List<CustomListData> list;
    private MomentActionListener actionListener;
    private Context context;
    private String title;
    private String mSelectTime;

    public interface MomentActionListener {//接口
        void onSelectInfo(CustomListData data);

    }

    public VehicleInformationPopup(Context context, List<CustomListData> list, MomentActionListener actionListener) {
        super(context);
        this.context = context;
        this.list = list;
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The list given to the constructor becomes the adapter's data.
        mAdapter = new VehicleInformationAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The row is read before dismissing, so the callback gets the bean for the tapped
            // index.
            CustomListData data = mAdapter.getData().get(i);
            dismissWith(() -> {
                actionListener.onSelectInfo(data);
            });
        });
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
        return R.layout.vehicle_information_popup;
    }


    /**
     * Present to satisfy View.OnClickListener. No view in this class registers it, so all input
     * goes through the item click listener.
     */
    @Override
    public void onClick(View view) {
    }
}
