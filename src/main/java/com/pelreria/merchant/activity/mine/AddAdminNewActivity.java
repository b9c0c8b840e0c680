/*
 * Form for creating or editing a shop admin, where roles are picked from a two-column grid and
 * several may be chosen at once. init reads the optional AdminList extra, then initView builds the
 * grid and prefills the fields. receiveData then creates the modules and the detail view model,
 * and responseParams subscribes to their results, which needs the objects receiveData created.
 * createAdmin joins the selected role ids into a comma-separated string and sends it to update or
 * create. When the edited admin is the logged-in one, a successful update first reloads that
 * admin's details to refresh the cached shop role, then closes.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelreria.merchant.R;
import com.pelreria.merchant.adapter.SelectRoleAdapter;
import com.pelreria.merchant.bean.AdminList;
import com.pelreria.merchant.bean.LoginDataBean;
import com.pelreria.merchant.bean.SelectRoleBean;
import com.pelreria.merchant.bean.body.CreateAdminBody;
import com.pelreria.merchant.core.Invoicequotation.CreateAdminModule;
import com.pelreria.merchant.core.Invoicequotation.UpdateAdminModule;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.login.AdminDetailViewModule;
import com.pelreria.merchant.databinding.ActivityAddAdminNewBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AddAdminNewActivity extends BaseViewBindingActivity<ActivityAddAdminNewBinding> {
    private CreateAdminModule createAdminModule;
    /**
     * Comma-separated role ids such as "1,3"; createAdmin rebuilds it from the adapter before each
     * submit.
     */
    private String perSelection = "0";
    private UpdateAdminModule updateAdminModule;
    private AdminList mData;
    private SelectRoleAdapter mSelectRoleAdapter;
    private AdminDetailViewModule mAdminDetailViewModule;

    /**
     * Role ids currently chosen. It is seeded from the edited admin's shop_role, kept in step with
     * taps, and handed to the adapter through setRole.
     */
    private List<String> roles=new ArrayList<>();
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddAdminNewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launcher(Context context, AdminList mData) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddAdminNewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        //必须实现Serializable
        intent.putExtra("data", mData);
        context.startActivity(intent);
    }


    @Override
    protected ActivityAddAdminNewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAddAdminNewBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        // If reading the extra fails, the exception is logged and mData stays null, so the screen
        // goes on in create mode.
        try{
            mData = (AdminList) getIntent().getSerializableExtra("data");
            viewBinding.titleBar.setLeftImageView(R.mipmap.ic_close, v -> onBackPressed());
        }catch (Exception e){
            Log.i("AddAdminNewActivity init Exception:{}",Objects.requireNonNull(e.getMessage()));
        }

        // Order matters: initView creates mSelectRoleAdapter, and responseParams observes the
        // modules that receiveData creates.
        initView();
        receiveData();
        responseParams();
    }

    private void initView() {
        initRecyclerView();
        if (mData != null) {
            viewBinding.titleBar.setTitleTextView("管理员详情");
            viewBinding.etName.setText(mData.getReal_name());
            viewBinding.etPhone.setText(mData.getPhone());

            // Splits the stored comma-separated roles, so "2,5" gives ids "2" and "5"; an empty or
            // null role leaves roles empty.
            perSelection=mData.getShop_role();
            if (!TextUtils.isEmpty(perSelection)){
                String []arr=perSelection.split(",");
                Collections.addAll(roles, arr);
            }
            mSelectRoleAdapter.setRole(roles);
        } else {
            viewBinding.titleBar.setTitleTextView("新增管理员");
        }

        viewBinding.tvResignation.setOnClickListener(v -> {
            createAdmin(1);
        });

        viewBinding.tvPreserve.setOnClickListener(v -> {
            createAdmin(0);
        });

    }
    /**
     * Each tap flips the tapped bean's selected flag and adds or removes its id in roles, so the
     * flags and the list follow the same choice.
     */
    private void initRecyclerView() {
        List<SelectRoleBean> goodsBeans = getSelectRoleBeans();
        mSelectRoleAdapter = new SelectRoleAdapter(R.layout.item_select_role, goodsBeans);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        viewBinding.rvSelectRole.setLayoutManager(mGridLayoutManager);
        viewBinding.setAdapter(mSelectRoleAdapter);
        mSelectRoleAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectRoleBean bean = mSelectRoleAdapter.getData().get(position);
            bean.setSelected(!bean.isSelected());
            if (bean.isSelected()){
                roles.add(bean.getId());
            }else{
                roles.remove(bean.getId());
            }
            mSelectRoleAdapter.setRole(roles);
            mSelectRoleAdapter.notifyItemChanged(roles.size());
        });
    }

    /**
     * Builds six unselected role entries with ids "1" to "6" in display order. The loop index
     * picks each id and name, and index 5 falls to the else branch.
     */
    private static List<SelectRoleBean> getSelectRoleBeans() {
        List<SelectRoleBean> goodsBeans = new ArrayList<>(5);
        SelectRoleBean bean = new SelectRoleBean();
        for (int i = 0; i < 6; i++) {
            bean = new SelectRoleBean();
            bean.setSelected(false);
            if (i == 0) {
                bean.setId("1");
                bean.setGoodsName("老板");
            } else if (i == 1) {
                bean.setId("2");
                bean.setGoodsName("店长");
            } else if (i == 2) {
                bean.setId("3");
                bean.setGoodsName("销售");
            } else if (i == 3) {
                bean.setId("4");
                bean.setGoodsName("财务");
            } else if (i == 4) {
                bean.setId("5");
                bean.setGoodsName("车间主任");
            }  else{
                bean.setId("6");
                bean.setGoodsName("呼叫中心");
            }
            goodsBeans.add(bean);
        }
        return goodsBeans;
    }
    private void receiveData() {
        createAdminModule = new CreateAdminModule();
        updateAdminModule = new UpdateAdminModule();

        mAdminDetailViewModule= new ViewModelProvider(this).get(AdminDetailViewModule.class);
    }

    /**
     * A successful create closes at once; a successful update closes at once unless the edited
     * admin is the logged-in one.
     */
    private void responseParams() {
        createAdminModule.getData().observe(this, data -> {
            if (data.isOk()) {
                finish();
            }
        });

        updateAdminModule.getData().observe(this,data ->{
            if (data.isOk()){
                LoginDataBean cacheInfo = UserManager.getInstance().getUserInfo();
                // Compares the two ids through String.valueOf on both sides. When they match, the
                // current user has changed their own roles, so their details are fetched again
                // before closing.
                if (cacheInfo!=null&&cacheInfo.getAdmin()!=null
                        &&String.valueOf(cacheInfo.getAdmin().getMerchant_admin_id()).equals(String.valueOf(mData.getMerchant_admin_id()))) {
                    mAdminDetailViewModule.adminDetail(UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());
                }else{
                    finish();
                }
            }
        });
        // Stores the refreshed shop_role in UserManager so later reads of the current user's role
        // see the update, then closes.
        mAdminDetailViewModule.getData().observe(this,data ->{
            if (data.isOk()){
                UserManager.getInstance().setShopRole(data.getData().getShop_role());
                LogUtils.logD("===角色====",UserManager.getInstance().getShopRole());

                finish();
            }
        });
    }

    /**
     * The password is checked only when resignation is 0, so a resignation submit may send an
     * empty password. Role selection is checked after the text fields.
     */
    private void createAdmin(int resignation) {
        String name = viewBinding.etName.getText().toString();
        String phone = viewBinding.etPhone.getText().toString();
        String password = viewBinding.etPassword.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (resignation == 0  && TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // Accepts 6 to 15 characters inclusive; the length check also runs only for resignation 0.
        if (resignation ==0 && (password.length() < 6 || password.length() > 15)) {
            ToastUtils.showToast("请输入6~15位的密码");
            return;
        }

        // Built from the adapter beans' selected flags, not from the roles list.
        perSelection=getPerSelection();
        if (TextUtils.isEmpty(perSelection)) {
            ToastUtils.showToast("请选择角色");
            return;
        }

        LogUtils.logD("===选择角色===",perSelection);

        if (mData != null) {
            updateAdminModule.updateForShop(new CreateAdminBody(mData.getMerchant_admin_id() + "", phone, password, name, perSelection, resignation));
        } else {
            createAdminModule.createForShop(new CreateAdminBody(phone, password, name, perSelection, resignation));
        }

    }

    /**
     * Joins the ids of selected beans in grid order and drops the trailing comma: selected ids 1
     * and 4 give "1,4". With nothing selected it returns an empty string, which createAdmin
     * rejects.
     */
    private String getPerSelection() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mSelectRoleAdapter.getData().size(); i++) {
            if (mSelectRoleAdapter.getData().get(i).isSelected()) {
                stringBuilder.append(mSelectRoleAdapter.getData().get(i).getId()).append(",");
            }
        }
        if (stringBuilder.length()>0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }
}
