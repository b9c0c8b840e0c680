/*
 * Maps the app's six data-binding layouts to their generated binding classes and back.
 * getDataBinder switches on the layout id, checks that the root view's tag belongs to that layout,
 * then builds the binding; getLayoutId does the reverse lookup from a tag string.
 * convertBrIdToString names the binding variable ids. collectDependencies lists the signature pad
 * library's mapper so that the merged mapper consults it too. Unknown layout ids, tags or variable
 * ids give null or 0, which lets the merged mapper try its other mappers.
 */
package com.pelreria.merchant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreria.merchant.databinding.ActivityAddAdminNewBindingImpl;
import com.pelreria.merchant.databinding.ActivityPermissionsDialogBindingImpl;
import com.pelreria.merchant.databinding.ActivityWebviewBindingImpl;
import com.pelreria.merchant.databinding.ActivityWebviewSplicingBindingImpl;
import com.pelreria.merchant.databinding.ItemSelectJishiPopupBindingImpl;
import com.pelreria.merchant.databinding.ItemSelectRoleBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper, as a normal build generates it: builds the …BindingImpl of each
 * data-binding layout once the root's "layout/name_0" tag confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts outside this list return null instead of throwing.
        switch (layoutId) {
            case R.layout.activity_add_admin_new:
                checkTag(view, "activity_add_admin_new");
                return new ActivityAddAdminNewBindingImpl(component, view);
            case R.layout.activity_permissions_dialog:
                checkTag(view, "activity_permissions_dialog");
                return new ActivityPermissionsDialogBindingImpl(component, view);
            case R.layout.activity_webview:
                checkTag(view, "activity_webview");
                return new ActivityWebviewBindingImpl(component, view);
            case R.layout.activity_webview_splicing:
                checkTag(view, "activity_webview_splicing");
                return new ActivityWebviewSplicingBindingImpl(component, view);
            case R.layout.item_select_jishi_popup:
                checkTag(view, "item_select_jishi_popup");
                return new ItemSelectJishiPopupBindingImpl(component, view);
            case R.layout.item_select_role:
                checkTag(view, "item_select_role");
                return new ItemSelectRoleBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * The expected tag is "layout/" + name + "_0", such as "layout/activity_webview_0". A missing
     * tag throws RuntimeException, and any other value throws IllegalArgumentException naming the
     * layout and the tag received.
     */
    private static void checkTag(View view, String name) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the app's data-binding layouts has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag maps to 0, which is not a valid layout id.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_add_admin_new_0":
                return R.layout.activity_add_admin_new;
            case "layout/activity_permissions_dialog_0":
                return R.layout.activity_permissions_dialog;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/activity_webview_splicing_0":
                return R.layout.activity_webview_splicing;
            case "layout/item_select_jishi_popup_0":
                return R.layout.item_select_jishi_popup;
            case "layout/item_select_role_0":
                return R.layout.item_select_role;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The app's BR ids: 0 is _all, 1 is the "adapter" variable of activity_add_admin_new.
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "adapter";
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        return result;
    }
}
