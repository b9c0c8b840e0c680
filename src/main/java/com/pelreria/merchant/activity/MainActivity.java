/*
 * Hosts the main screen: a bottom menu bar of up to three items whose fragments TabFragmentHelper
 * swaps, calling back onTabSelected and onTabUnselected to recolour them. init builds the tabs
 * first and then starts three requests. An app-version check may open the update dialog. A
 * ticket-machine lookup saves the machine code in UserManager. An admin-detail lookup stores the
 * shop role and ids, and may send the user to the audit, opening-type or login screen and finish
 * this one. onClick later checks that stored role before opening the purchasing web page.
 */
package com.pelreria.merchant.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.R;
import com.pelreria.merchant.TabFragmentHelper;
import com.pelreria.merchant.activity.main.AcceptOrdersFragment;
import com.pelreria.merchant.activity.main.HomeFragment;
import com.pelreria.merchant.activity.main.MineFragment;
import com.pelreria.merchant.activity.main.WorkbenchFragment;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.bean.TicketMachineInfoBean;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.AppVersionViewModule;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.ActivityMainBinding;
import com.pelreria.merchant.http.NetRequestManager;
import com.pelreria.merchant.http.WebUtilsCallBack;
import com.pelreria.merchant.utils.JsonUtil;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.ResourceUtils;
import com.obvarel.commonlib.utils.ToastUtils;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> implements TabFragmentHelper.TabListener, View.OnClickListener {
    /**
     * These are colour resource ids, not colour values; setTabView resolves them through
     * getResources().getColor.
     */
    int mSelectedColor = R.color.color_D72600;
    int mUnselectedColor = R.color.color_797980;
    private TabFragmentHelper mTabFragmentHelper;
    private HomeFragment homeFragment;//首页
    private WorkbenchFragment workbenchFragment;//进货宝
    private MineFragment mineFragment;//我的
    private AcceptOrdersFragment acceptOrdersFragment;//技师接单

    /**
     * Menu-bar item roots looked up in initTabFragmentHelper and used as tab keys for
     * TabFragmentHelper.
     */
    private View homeView;
    private View purchasingView;
    private View mineView;


    @Override
    protected void init() {
        super.init();
        // initView runs before initData, so the helper and tabs exist before any response arrives.
        initView();
        initData();
    }

    private void initView() {
        // Listeners go on each included layout's root, whose id onClick switches on.
        viewBinding.mainMenuBar.menuBarHomeLayout.getRoot().setOnClickListener(this);
        viewBinding.mainMenuBar.menuBarMineLayout.getRoot().setOnClickListener(this);
        viewBinding.mainMenuBar.menuBarPurchasingLayout.getRoot().setOnClickListener(this);

        initTabFragmentHelper();
    }

    private void initData() {

        // 113 is passed to the view model as is; the result arrives through getData().
        AppVersionViewModule appVersionViewModule = new ViewModelProvider(this).get(AppVersionViewModule.class);
        appVersionViewModule.appVersion(113);
        appVersionViewModule.getData().observe(this, dataBeanBaseRespBean -> {

            if (dataBeanBaseRespBean.isOk()) {

                // 是否有更新版本
                if (dataBeanBaseRespBean.getData().getUpgrade().equals("true")) {
                    // upgrade is compared as the string "true", so any other value skips the
                    // dialog.
                    UpdateDialogActivity.launcher(MainActivity.this, dataBeanBaseRespBean.getData());
                }
            }

        });


        //查询小票机信息，并保存机器码
        NetRequestManager.getInstance().requestGet("mer/shopTicketMachine/info", "info", null,
                0, new WebUtilsCallBack() {
            @Override
            public void onNext(String t, int id) {

                try {
                    // Parse failures, and a null data object on the next line, throw and are
                    // handed to onError with id 0.
                    TicketMachineInfoBean infoBean = JsonUtil.parseJsonToBean(t, TicketMachineInfoBean.class);

                    // A status of 0 leaves any earlier stored machine code untouched; any other
                    // status overwrites it.
                    if (infoBean.getData().getStatus() != 0) {
                        UserManager.getInstance().setTicketMachineCode(infoBean.getData().getMachine_code());
                    }
                } catch (Exception e) {
                    onError(e, 0);
                }

            }


            @Override
            public void onError(Throwable e, int id) {

            }
        });
        AdminDetailViewModule mAdminDetailViewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        // Assumes a logged-in user: getUserInfo() and getAdmin() are dereferenced without checks.
        mAdminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        mAdminDetailViewModule.getData().observe(this, adminDetailRespBeanBaseRespBean -> {
            if (adminDetailRespBeanBaseRespBean.isOk()) {
                // Saved before the status branches, so the role is stored even when this screen is
                // left for another.
                UserManager.getInstance().setShopRole(adminDetailRespBeanBaseRespBean.getData().getShop_role());
                LogUtils.logD("===角色====", UserManager.getInstance().getShopRole());
                // Status 1 opens the audit screen with an empty reason; since 1 is neither 3 nor
                // 0, the final else below also runs and stores the shop and mechanic ids.
                if (adminDetailRespBeanBaseRespBean.getData().getApply_status() == 1) {
                    FindingOfAuditActivity.launcher(this, adminDetailRespBeanBaseRespBean.getData().getApply_status(), "");
                    finish();
                }
                // Status 3 stores the ids, then shows the audit screen with the refund reason from
                // the response.
                if (adminDetailRespBeanBaseRespBean.getData().getApply_status() == 3) {
                    MainApplication.setShopId(adminDetailRespBeanBaseRespBean.getData().getShop_id());
                    MainApplication.setMechanicId(adminDetailRespBeanBaseRespBean.getData().getMechanic_id());
                    FindingOfAuditActivity.launcher(this, adminDetailRespBeanBaseRespBean.getData().getApply_status(), adminDetailRespBeanBaseRespBean.getData().getRefund_reason());
                    finish();
                } else if (adminDetailRespBeanBaseRespBean.getData().getApply_status() == 0) {
                    // Status 0 leads to the screen offering technician activation or store
                    // opening.
                    OpeningTypeActivity.launcher(this);
                    finish();
                } else {
                    // Any other status keeps this screen; the ids are stored, but the tabs already
                    // built in initTabFragmentHelper are not rebuilt from them.
                    MainApplication.setShopId(adminDetailRespBeanBaseRespBean.getData().getShop_id());
                    MainApplication.setMechanicId(adminDetailRespBeanBaseRespBean.getData().getMechanic_id());
                }
            }
        });
        // A failed admin lookup returns the user to login and closes this screen through
        // onBackPressed.
        mAdminDetailViewModule.getErrorData().observe(this, errorMode -> {
            LoginActivity.launcher(MainActivity.this);
            onBackPressed();
        });
    }


    @Override
    public void onClick(View v) {
        // Read at click time, so it reflects the last role saved by the admin-detail observer.
        String role = UserManager.getInstance().getShopRole();
        switch (v.getId()) {
            case R.id.menu_bar_home_layout:
                mTabFragmentHelper.switchFragment(v);
                break;
            case R.id.menu_bar_mine_layout:
                mTabFragmentHelper.switchFragment(v);
                break;

            // The purchasing item opens a web page rather than switching tabs, so this click never
            // calls switchFragment.
            case R.id.menu_bar_purchasing_layout:
                // Substring checks: a role such as "12" or "0,3" passes; only a role with none of
                // the digits 0, 1 or 2 gets the no-permission toast.
                if (role.contains("0") || role.contains("1") || role.contains("2")) {
                    WebViewSplicingOrdersActivity.launcher(ResourceUtils.getContext(), ConstantUrl.getjhbUrl(), "进货宝", 2);
                } else {
                    ToastUtils.showToast("没有操作权限");
                }
                break;
            default:
                break;
        }
    }

    private void initTabFragmentHelper() {
        homeView = findViewById(R.id.menu_bar_home_layout);
        purchasingView = findViewById(R.id.menu_bar_purchasing_layout);
        mineView = findViewById(R.id.menu_bar_mine_layout);

        // Fragments go into the app_fragment_main_root container, and this activity receives the
        // tab callbacks.
        mTabFragmentHelper = new TabFragmentHelper(getSupportFragmentManager(), R.id.app_fragment_main_root, this);

        // Tabs are built in initView, before initData requests admin details, so this reads the
        // mechanic id MainApplication already holds. A non-zero id gives two items: the home slot
        // shows the order-taking fragment and the purchasing item is hidden.
        if (MainApplication.getMechanicId() != 0) {
            acceptOrdersFragment = new AcceptOrdersFragment();{
                mTabFragmentHelper.putTab(homeView, acceptOrdersFragment);
                purchasingView.setVisibility(View.GONE);
            }
        } else {
            // With no mechanic id, home and purchasing each get their own fragment.
            homeFragment = new HomeFragment();
            workbenchFragment = new WorkbenchFragment();
            mTabFragmentHelper.putTab(homeView, homeFragment);
            mTabFragmentHelper.putTab(purchasingView, workbenchFragment);

            purchasingView.setVisibility(View.VISIBLE);
        }

        // The mine tab is registered in both cases.
        mineFragment = new MineFragment();
        mTabFragmentHelper.putTab(mineView, mineFragment);

        // Home is selected first, which triggers onTabSelected for it through the helper.
        mTabFragmentHelper.switchFragment(homeView);

        // All three titles are set, even when the purchasing item is hidden.
        setTabTitle(viewBinding.mainMenuBar.menuBarHomeLayout.menuBarTitleText, "首页");
        setTabTitle(viewBinding.mainMenuBar.menuBarPurchasingLayout.menuBarTitleText, "进货宝");
        setTabTitle(viewBinding.mainMenuBar.menuBarMineLayout.menuBarTitleText, "我的");
    }

    private void setTabTitle(TextView view, String tab) {
        view.setText(tab);
    }

    @Override
    protected ActivityMainBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    public void onTabSelected(View tab) {
        // Tabs are matched by reference against the binding roots, so a view that is none of the
        // three is ignored.
        if (tab == viewBinding.mainMenuBar.menuBarHomeLayout.getRoot()) {
            setTabView(tab, mSelectedColor, R.mipmap.ic_home_selected, true);
        } else if (tab == viewBinding.mainMenuBar.menuBarPurchasingLayout.getRoot()) {
            setTabView(tab, mSelectedColor, R.mipmap.ic_purchasing_selected, true);
        } else if (tab == viewBinding.mainMenuBar.menuBarMineLayout.getRoot()) {
            setTabView(tab, mSelectedColor, R.mipmap.ic_mine_selected, true);
        }
    }

    @Override
    public void onTabUnselected(View tab) {
        if (tab == viewBinding.mainMenuBar.menuBarHomeLayout.getRoot()) {
            setTabView(tab, mUnselectedColor, R.mipmap.ic_home_normal, false);
        } else if (tab == viewBinding.mainMenuBar.menuBarPurchasingLayout.getRoot()) {
            setTabView(tab, mUnselectedColor, R.mipmap.ic_purchasing_normal, false);
        } else if (tab == viewBinding.mainMenuBar.menuBarMineLayout.getRoot()) {
            setTabView(tab, mUnselectedColor, R.mipmap.ic_mine_normal, false);
        }
    }

    private void setTabView(View tab, int color, int img, boolean isSelected) {
        // Title and icon are looked up inside the given root, so each menu item layout must
        // contain menu_bar_title_text and menu_bar_icon.
        TextView titleText = tab.findViewById(R.id.menu_bar_title_text);
        ImageView iconImage = tab.findViewById(R.id.menu_bar_icon);
        titleText.setTextColor(getResources().getColor(color));
        iconImage.setImageResource(img);

    }
}
