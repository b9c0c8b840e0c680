/*
 * Technician management list. Technicians are loaded through TechnicianListViewModule, added
 * through a popup whose name goes to TechnicianAddViewModule, and deleted through
 * TechnicianDeleteViewModule from each row's delete icon. Any value emitted by the add view model
 * triggers a fresh list fetch. A successful delete removes the row locally at the remembered
 * position without refetching. The activity registers with EventBus in init and unregisters in
 * onDestroy.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.TechincianListAdapter;
import com.pelreria.merchant.core.mine.TechnicianAddViewModule;
import com.pelreria.merchant.core.mine.TechnicianDeleteViewModule;
import com.pelreria.merchant.core.mine.TechnicianListViewModule;
import com.pelreria.merchant.databinding.ActivityTechnicianListBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.eventbus.IEventBus;
import com.pelreria.merchant.popuwindow.AddTechnicianPopup;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TechnicianListActivity extends BaseViewBindingActivity<ActivityTechnicianListBinding> implements IEventBus {
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TechnicianListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TechincianListAdapter mAdapter;
    private TechnicianListViewModule viewModule;

    @Override
    protected void init() {
        super.init();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // This local deliberately shares its name with the field. Inside the popup callback and
        // the observer below, a bare viewModule means the add view model, while this.viewModule
        // means the list view model.
        TechnicianAddViewModule viewModule = new ViewModelProvider(this).get(TechnicianAddViewModule.class);
        this.viewModule = new ViewModelProvider(this).get(TechnicianListViewModule.class);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("技师管理");
        // The first call sets the right-hand label, and the overload below attaches the click that
        // opens the add popup.
        viewBinding.titleBar.setRightTextView("新增");
        viewBinding.titleBar.setRightTextView(v -> {
            AddTechnicianPopup addTechnicianPopup  = new AddTechnicianPopup(this, new AddTechnicianPopup.MomentActionListener(){
                @Override
                public void onTehName(String name) {
                    try {
                        // The create request is posted to the UI thread. Any exception thrown
                        // while posting is only printed.
                        runOnUiThread(() -> viewModule.technicianCreate(name));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            new XPopup.Builder(TechnicianListActivity.this)
                    .moveUpToKeyboard(true)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(addTechnicianPopup)
                    .show();
        });
        // The observer fires on every emitted add result, whether or not it is ok, and each time
        // it re-fetches the full list rather than inserting the new row.
        viewModule.getData().observe(this, data -> {
            this.viewModule.technicianList();
        });
        initView();
    }

    private void initView() {
        mAdapter = new TechincianListAdapter(null);
        // A one-span vertical grid with reverseLayout set to true acts as a single-column list
        // drawn from the bottom up. Adapter position 0 therefore appears at the bottom.
        GridLayoutManager manager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, true);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.iv_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // The tapped position is saved so the delete observer can remove that row once the
                // server confirms the delete.
                mPosition = position;
                technicianDeleteViewModule.technicianDelete(mAdapter.getData().get(position).getTechnician_id());
            }
        });
        // Created after the click listener is set, which works because the lambda reads the field
        // only when a row is tapped.
        technicianDeleteViewModule = new ViewModelProvider(this).get(TechnicianDeleteViewModule.class);
        viewModule.technicianList();
        viewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                mAdapter.setList(data.getData().getList());
            }
        });
        technicianDeleteViewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                // notifyDataSetChanged after removeAt redraws every row, not just the removed one.
                mAdapter.removeAt(mPosition);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private int mPosition;
    private TechnicianDeleteViewModule technicianDeleteViewModule;

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy, so no event reaches the activity while it
        // is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected ActivityTechnicianListBinding initViewBinding(LayoutInflater inflate) {
        return ActivityTechnicianListBinding.inflate(inflate);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // The event code is read and discarded, so no event changes this screen.
        event.getEvent();
    }
}
