/*
 * Bottom sheet that lists the DetailByCarBean.CustomerInfos entries passed in and returns the one
 * the user taps. The constructor only stores the list and the listener. onCreate builds a vertical
 * RecyclerView with a NewChepaiformationAdapter over that list. A tap reads the item at that
 * position from the adapter, dismisses the popup and then hands the item to onSelectInfo, so a
 * single selection closes it.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.NewChepaiformationAdapter;
import com.pelreria.merchant.bean.DetailByCarBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class NewChepaiInformationPopup extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private MomentActionListener actionListener;
    private String title;
    private RecyclerView recyclerView;
    private NewChepaiformationAdapter mAdapter;
    private String mSelectTime;
    private List<DetailByCarBean.CustomerInfos> list;


    /**
     * The list is not read until onCreate builds the adapter from it.
     */
    public NewChepaiInformationPopup(Context context, List<DetailByCarBean.CustomerInfos> list, MomentActionListener actionListener) {
        super(context);
        this.context = context;
        this.list = list;
        this.actionListener = actionListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new NewChepaiformationAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is captured before dismissing, so the callback receives the tapped entry
            // even after the popup is gone.
            DetailByCarBean.CustomerInfos item = mAdapter.getData().get(position);
            dismissWith(() -> {
                actionListener.onSelectInfo(item);
            });
        });


    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static interface MomentActionListener {
        void onSelectInfo(DetailByCarBean.CustomerInfos item);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vehicle_information_popup;
    }
}
