/*
 * Form screen for creating a shop admin, or for editing one passed in through the intent. init
 * reads the optional AdminList extra, and initView fills the fields and role icons from it.
 * initView also wires five single-choice role rows and two submit buttons, and observes the create
 * and update modules. createAdmin validates the input and sends a CreateAdminBody: to the update
 * module when an admin was passed in, otherwise to the create module. The screen closes once the
 * observed result reports success, and perSelection carries the chosen role id from the click
 * handlers to createAdmin.
 */
package com.pelreria.merchant.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pelreria.merchant.R;
import com.pelreria.merchant.bean.AdminList;
import com.pelreria.merchant.bean.body.CreateAdminBody;
import com.pelreria.merchant.core.Invoicequotation.CreateAdminModule;
import com.pelreria.merchant.core.Invoicequotation.UpdateAdminModule;
import com.pelreria.merchant.databinding.ActivityAddAdminBinding;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;

public class AddAdminActivity extends BaseViewBindingActivity<ActivityAddAdminBinding> {
    /**
     * Used only when no admin was passed in; its observed result closes the screen on success.
     */
    private CreateAdminModule createAdminModule;
    /**
     * Role id sent with the request. It stays "0" if no admin was passed in and the user never
     * taps a role row; in edit mode it starts as the admin's shop_role.
     */
    private String perSelection = "0";
    private UpdateAdminModule updateAdminModule;
    /**
     * Admin being edited, or null in create mode; this null check chooses the title, the prefill
     * and which module createAdmin calls.
     */
    private AdminList mData;

    /**
     * Opens the form with no data extra, so it starts in create mode.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddAdminActivity.class);
        // A non-Activity context such as the application context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the form prefilled with the given admin, so saving goes through the update module.
     */
    public static void launcher(Context context, AdminList mData) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddAdminActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        //必须实现Serializable
        intent.putExtra("data", mData);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Null when started through the one-argument launcher, which puts the rest of the screen
        // in create mode.
        mData = (AdminList) getIntent().getSerializableExtra("data");
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_close, v -> onBackPressed());

        initView();
    }

    private void initView() {
        if (mData != null) {
            viewBinding.titleBar.setTitleTextView("管理员详情");
            viewBinding.etName.setText(mData.getReal_name());
            viewBinding.etPhone.setText(mData.getPhone());
            // Lights only the icon that matches the stored role id and dims the other four. An id
            // outside "1" to "5" leaves every icon as the layout set it, though perSelection still
            // takes that id below.
            if (mData.getShop_role().equals("1")) {
                viewBinding.ivSelect1.setImageResource(R.mipmap.ic_select);
                viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);

            } else if (mData.getShop_role().equals("2")) {
                viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect2.setImageResource(R.mipmap.ic_select);
                viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);

            } else if (mData.getShop_role().equals("3")) {
                viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect3.setImageResource(R.mipmap.ic_select);
                viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);
            } else if (mData.getShop_role().equals("4")) {
                viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect4.setImageResource(R.mipmap.ic_select);
                viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);

            } else if (mData.getShop_role().equals("5")) {
                viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
                viewBinding.ivSelect5.setImageResource(R.mipmap.ic_select);

            }
            // Copying the stored role means saving without tapping a row keeps the admin's
            // existing role.
            perSelection = mData.getShop_role();
        } else {
            viewBinding.titleBar.setTitleTextView("新增管理员");
        }

        // Both modules must exist before the observers below subscribe to their getData() results.
        createAdminModule = new CreateAdminModule();
        updateAdminModule = new UpdateAdminModule();

        //老板
        viewBinding.layout1.setOnClickListener(v -> {
            perSelection = "1";
            viewBinding.ivSelect1.setImageResource(R.mipmap.ic_select);
            viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);
        });
        //店长
        viewBinding.layout2.setOnClickListener(v -> {
            perSelection = "2";
            viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect2.setImageResource(R.mipmap.ic_select);
            viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);
        });
        //销售人员
        viewBinding.layout3.setOnClickListener(v -> {
            perSelection = "3";
            viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect3.setImageResource(R.mipmap.ic_select);
            viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);
        });
        //财务人员
        viewBinding.layout4.setOnClickListener(v -> {
            perSelection = "4";
            viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect4.setImageResource(R.mipmap.ic_select);
            viewBinding.ivSelect5.setImageResource(R.mipmap.ic_un_select);
        });
        //车间主任
        viewBinding.layout5.setOnClickListener(v -> {
            perSelection = "5";
            viewBinding.ivSelect1.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect2.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect3.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect4.setImageResource(R.mipmap.ic_un_select);
            viewBinding.ivSelect5.setImageResource(R.mipmap.ic_select);
        });

        // Submits with resignation flag 1; tvPreserve below submits with 0, and otherwise both
        // paths are the same.
        viewBinding.tvResignation.setOnClickListener(v -> {
            createAdmin(1);
        });

        viewBinding.tvPreserve.setOnClickListener(v -> {
            createAdmin(0);
        });

        // Only a successful result closes the screen; on failure the form stays open with the
        // user's input.
        createAdminModule.getData().observe(this, data -> {
            if (data.isOk()) {
                finish();
            }
        });

        updateAdminModule.getData().observe(this, data -> {
            if (data.isOk()) {
                finish();
            }
        });

    }

    @Override
    protected ActivityAddAdminBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAddAdminBinding.inflate(inflater);
    }

    /**
     * Checks name, phone, password presence and password length in that order, stopping at the
     * first failure with a toast. For example, a 5-character password passes the empty check but
     * fails the length check. A password is required for both resignation values.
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
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // Accepts lengths 6 through 15 inclusive; 5 or 16 characters are rejected.
        if (password.length()<6||password.length()>15){
            ToastUtils.showToast("请输入6~15位的密码");
            return;
        }

        if (mData != null) {
            // Edit mode passes the admin's id, turned into a string, as the extra first argument;
            // create mode uses the constructor without an id.
            updateAdminModule.updateForShop(new CreateAdminBody(mData.getMerchant_admin_id() + "", phone, password, name, perSelection, resignation));
        } else {
            createAdminModule.createForShop(new CreateAdminBody(phone, password, name, perSelection, resignation));
        }

    }
}
