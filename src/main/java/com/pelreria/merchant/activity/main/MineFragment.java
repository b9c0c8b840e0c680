/*
 * Builds the "mine" tab for the logged-in shop user: the comma-separated role codes from
 * UserManager become a ShopRole set that decides which menu entries are shown, and each entry's
 * click opens a screen, a web page or a popup. Three view models back it: AdminDetailViewModule
 * fills the name and phone, AdminCancelViewModule handles account cancellation, and
 * HasBankViewModule checks bank-card status before the collection-account page opens. Visibility
 * is set in two passes, first through RolePermissionUtils and then by a role-specific override, so
 * the override wins for the views it touches.
 */
package com.pelreria.merchant.activity.main;

import static com.pelreria.merchant.activity.main.RolePermissionUtils.canSeeAdminAndEditProfile;
import static com.pelreria.merchant.activity.main.RolePermissionUtils.canSeeCancellation;
import static com.pelreria.merchant.activity.main.RolePermissionUtils.canSeeDataLayout;
import static com.pelreria.merchant.activity.main.RolePermissionUtils.canSeeMyTicket;
import static com.pelreria.merchant.activity.main.RolePermissionUtils.canSeeOrderManagement;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelreria.merchant.MainApplication;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.StoreApplyUpdateActivity;
import com.pelreria.merchant.activity.TechnicianApplyUpdateActivity;
import com.pelreria.merchant.activity.mine.AdminActivity;
import com.pelreria.merchant.activity.mine.MyTicketMachineActivity;
import com.pelreria.merchant.activity.mine.MyWalletActivity;
import com.pelreria.merchant.activity.mine.SettingActivity;
import com.pelreria.merchant.activity.mine.TechnicianListActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.acceptorders.HasBankViewModule;
import com.pelreria.merchant.core.login.AdminCancelViewModule;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.FragmentMineBinding;
import com.pelreria.merchant.popuwindow.CancelAccountPopup;
import com.obvarel.commonlib.base.BaseViewBindingFragment;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.Set;

public class MineFragment extends BaseViewBindingFragment<FragmentMineBinding> {
    private static final String MORE_TEXT = "查看更多";
    private AdminDetailViewModule viewModule;
    private AdminCancelViewModule cancelViewModule;
    private HasBankViewModule hasBankViewModule;

    private void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView(View root) {
        hasBankViewModule = new ViewModelProvider(this).get(HasBankViewModule.class);
        cancelViewModule = new ViewModelProvider(this).get(AdminCancelViewModule.class);
        // A role string such as "1,5" yields {BOSS, WORKSHOP_DIRECTOR}; unknown codes are dropped.
        Set<ShopRole> shopRoles = ShopRole.from(UserManager.getInstance().getShopRole());

        viewBinding.tvName1.setText(MainApplication.getShopName());

        //账号注销
        setVisibility(viewBinding.tvOcancellation, canSeeCancellation(shopRoles));
        //数据管理布局
        setVisibility(viewBinding.layoutData, canSeeDataLayout(shopRoles));
        //接单管理
        setVisibility(viewBinding.tvOrderManagement, canSeeOrderManagement(shopRoles));
        // 我的小票机
        setVisibility(viewBinding.tvMyticket, canSeeMyTicket(shopRoles));
        // 管理员信息和编辑资料
        setVisibility(viewBinding.tvAdmin, canSeeAdminAndEditProfile(shopRoles));
        setVisibility(viewBinding.tvEditProfile, canSeeAdminAndEditProfile(shopRoles));

        // The first branch is empty, so users holding ADMIN, BOSS or MANAGER keep the visibility
        // set above. Otherwise WORKSHOP_DIRECTOR forces the data layout, list layout and mechanic
        // entry visible and hides the ticket, cancellation, admin and edit-profile entries,
        // overriding the earlier calls; for roles "5,3" the data layout is shown even though
        // canSeeDataLayout returned false because of SALE.
        if (shopRoles.contains(ShopRole.ADMIN) || shopRoles.contains(ShopRole.BOSS) || shopRoles.contains(ShopRole.MANAGER)) {

        } else if (shopRoles.contains(ShopRole.WORKSHOP_DIRECTOR)) {
            viewBinding.layoutData.setVisibility(View.VISIBLE);
            viewBinding.layoutList.setVisibility(View.VISIBLE);
            viewBinding.tvMechanic.setVisibility(View.VISIBLE);
            viewBinding.tvMyticket.setVisibility(View.GONE);
            viewBinding.tvOcancellation.setVisibility(View.GONE);
            viewBinding.tvAdmin.setVisibility(View.GONE);
            viewBinding.tvEditProfile.setVisibility(View.GONE);
        }
        
        initclick();
        viewModule = new ViewModelProvider(this).get(AdminDetailViewModule.class);
        // The admin id is read from the saved user info, which is assumed present at this point.
        viewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
        viewModule.getData().observe(this, response -> {
            if (response.isOk()) {
                viewBinding.tvName.setText(response.getData().getReal_name());
                viewBinding.tvPnone.setText(response.getData().getPhone());
            }

        });
        // A successful cancellation clears the saved user info, opens login from the application
        // context and removes every tracked activity; a failed response or an error shows its
        // message as a toast.
        cancelViewModule.getData().observe(this, response -> {
            if (response.isOk()) {
                UserManager.getInstance().saveUserInfo(null);
                LoginActivity.launcher(MainApplication.getInstance());
                ActivityUtils.removeAllActivity();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
        cancelViewModule.getErrorData().observe(this, errorMode -> ToastUtils.showToast(errorMode.getErrorMsg()));
        /*判断是否绑定银行卡*/
        hasBankViewModule.getData().observe(this, baseRespBean -> {
            if (baseRespBean.isOk()) {
                WebViewSplicingOrdersActivity.launcher(getContext(), ConstantUrl.getHasBank(baseRespBean.getData().getStatus()), "绑定银行卡", 1);
            }
        });
    }

    private void initclick() {
        String shopRole = UserManager.getInstance().getShopRole();

        viewBinding.tvLogout.setOnClickListener(view -> {
            // User info is removed before login is launched so the login screen does not see the
            // old session; the hosting activity is then finished.
            UserManager.getInstance().removeUserInfo();
            LoginActivity.launcher(getActivity());
            getActivity().finish();
        });
        viewBinding.tvMechanic.setOnClickListener(view -> TechnicianListActivity.launcher(getActivity()));
        viewBinding.tvWallet.setOnClickListener(view -> {
            // This checks the raw role string, not the parsed set: any role string containing the
            // character "5", such as "1,5", shows the no-permission toast instead of opening the
            // wallet.
            if (shopRole.contains("5")) {
                ToastUtils.showToast("没有操作权限");
            } else {
                MyWalletActivity.launcher(getActivity());
            }
        });
        viewBinding.tvEditProfile.setOnClickListener(view -> {
            // A non-zero shop id takes priority and opens the store form; otherwise a non-zero
            // mechanic id opens the technician form; with both zero the tap does nothing.
            if (MainApplication.getShopId() != 0) { //门店信息
                StoreApplyUpdateActivity.launcher(getContext());
            } else if (MainApplication.getMechanicId() != 0) { //技师信息
                TechnicianApplyUpdateActivity.launcher(getContext());
            }
        });
        viewBinding.tvAdmin.setOnClickListener(v -> AdminActivity.launcher(getActivity()));
        viewBinding.tvOcancellation.setOnClickListener(v -> new XPopup.Builder(getContext())
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new CancelAccountPopup(getContext(), new CancelAccountPopup.MomentActionListener() {
                    @Override
                    public void confirm() {
                        // Only the result is handled by the observer set in initView; this call
                        // just starts the request.
                        cancelViewModule.adminCancel();
                    }

                    @Override
                    public void cancel() {

                    }
                })).show());
        viewBinding.tvOrderManagement.setOnClickListener(v -> WebViewSplicingOrdersActivity.launcher(getContext(),
                ConstantUrl.getPerson(), "接单管理",1));
        // The tap only starts the bank check; navigation happens in the hasBankViewModule observer
        // once a successful result arrives.
        viewBinding.tvCollectionAccount.setOnClickListener(view -> hasBankViewModule.hasBank());
        viewBinding.tvMyticket.setOnClickListener(view -> MyTicketMachineActivity.launcher(getContext()));
        viewBinding.ivSet.setOnClickListener(view -> SettingActivity.launcher(getContext()));

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentMineBinding initViewBinding(LayoutInflater inflater) {
        return FragmentMineBinding.inflate(inflater);
    }
}
