/*
 * Bottom sheet that walks the user through a province, then a city, then a district for
 * non-technicians, loading each level from CityListViewModule into a single list. onCreate wires
 * the adapter, requests the top level with parent id "0" and observes the module so that each
 * successful response replaces the list. Each item click stores the chosen id and name, advances
 * pid and requests that item's children. At the last level the click dismisses the popup and
 * reports the ids plus a space-joined address.
 */
package com.pelreria.merchant.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.LocationListAdapter;
import com.pelreria.merchant.bean.CityListBean;
import com.pelreria.merchant.core.login.CityListViewModule;
import com.lxj.xpopup.core.BottomPopupView;

public class LocationPopup extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private ImageView ivClose;
    // 0省 1市 2区
    private int pid=0;
    private RecyclerView recyclerView;
    /**
     * When true, the walk stops after the city and no district is chosen.
     */
    private boolean isTechnician;

    private String province_id, city_id, area_id;
    private String provinceName, cityName;
    /**
     * Starts empty because technicians never set it, yet it is still appended to the reported
     * address.
     */
    private String areaName="";

    private MomentActionListener actionListener;

    public LocationPopup(Context context, MomentActionListener actionListener, boolean isTechnician) {
        super(context);
        this.actionListener = actionListener;
        this.context = context;
        this.isTechnician = isTechnician;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        LocationListAdapter adapter = new LocationListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        ivClose = findViewById(R.id.iv_close);

        // The cast requires a context that is a ViewModelStoreOwner, such as an activity, and the
        // module is then scoped to that owner.
        CityListViewModule module = new ViewModelProvider((ViewModelStoreOwner) context).get(CityListViewModule.class);
        module.cityList(String.valueOf(pid));
        // A response that fails isOk leaves the previous level's list on screen.
        module.getData().observe(this, bean -> {
            if (bean.isOk()) {
                adapter.setList(bean.getData());
            }

        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CityListBean cityListBean = adapter.getData().get(position);
            // Example: tapping a province at level 0 saves its id and name, sets pid to 1 and
            // requests its cities, using the province id as the parent.
            if (pid == 0){
                province_id = cityListBean.getId();
                provinceName = cityListBean.getName();
                pid = 1;
                module.cityList(String.valueOf(province_id));
            }else if (pid == 1){
                city_id = cityListBean.getId();
                cityName = cityListBean.getName();
                if (isTechnician){
                    // On this path area_id is never assigned, so it is reported as null.
                    dismissWith(() -> {
                        actionListener.onCityName(province_id,city_id,area_id,
                                provinceName+" "+cityName+" "+areaName);
                    });
                }else {
                    pid = 2;
                    module.cityList(String.valueOf(city_id));
                }
            }else if (!isTechnician&&pid == 2){
                area_id = cityListBean.getId();
                areaName = cityListBean.getName();
                dismissWith(() -> {
                    actionListener.onCityName(province_id,
                            city_id,
                            area_id,
                            provinceName+" "+cityName+" "+areaName);
                });
            }

        });

        initClick();
    }

    private void initClick() {
        ivClose.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        if (view == ivClose) {
            // Closing reports nothing to the listener.
            dismissWith(() -> { });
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

    public static interface MomentActionListener {
        void onCityName(String pid, String cid, String aid, String address);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.location_popup;
    }
}
