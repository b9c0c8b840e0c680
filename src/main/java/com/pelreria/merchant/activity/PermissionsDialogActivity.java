/*
 * Blocking consent dialog. SpannableUtils builds the text with two tappable agreement links, and
 * outside taps and the back key are ignored. The user must either agree, which records consent
 * under isAgreement, posts an event and opens login, or disagree, which ends the process.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.databinding.ActivityPermissionsDialogBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.pelreria.merchant.utils.SpannableUtils;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class PermissionsDialogActivity extends BaseViewBindingActivity<ActivityPermissionsDialogBinding> {

    /**
     * Returns silently on a null context; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PermissionsDialogActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Outside taps must not dismiss the dialog without a choice.
        setFinishOnTouchOutside(false);
        // Needed for the click handlers attached by SpannableUtils to receive taps.
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明

        String desc = "1.尊敬的用户，您将要开始使用的应用是由安途公司开发、拥有、运营的汽车养护类应用。" +
                "\n 2.为了切实保护安途用户的个人信息，我们会严格按照法律法规收集信息，且绝不会泄露用户数据。" +
                "\n 3.为了更好保障您的使用体验和账户安全我们会在具体功能使用场景收集必要信息，你有权拒绝或取消这类授权（电话、麦克风、相机、照片与视频等） " +
                "\n 4.如您有个人信息相关问题，可详细阅读";
        // Arguments come in text, colour and handler triples: the intro in grey with no handler,
        // the two agreement titles in red opening their pages in a web view, and the closing
        // sentence in grey.
        CharSequence builder = SpannableUtils.getColorSpannable6(desc,
                ContextCompat.getColor(this, R.color.color_999999),
                null,
                "《用户协议》\n",
                ContextCompat.getColor(this, R.color.color_D72600),
                v -> {
                    WebViewSplicingOrdersActivity.launcher(PermissionsDialogActivity.this, ConstantUrl.getAccountAgreement(), "用户协议", 2);
                },
                "《隐私政策》\n",
                ContextCompat.getColor(this, R.color.color_D72600),
                v -> {
                    WebViewSplicingOrdersActivity.launcher(PermissionsDialogActivity.this, ConstantUrl.getPrivacyAgreement(), "隐私政策", 2);
                },
                "在使用我们的产品、服务或提交个人信息之前，寻求他们的同意和指导。如您同意本政策内容，请点击下方【同意】后使用。如您对以上协议内容有任何疑问，您可以随时与客服联系。",
                ContextCompat.getColor(this, R.color.color_999999),
                null
        );
        viewBinding.tvContent.setText(builder);

        viewBinding.tvDisagree.setOnClickListener(view -> {
            // Declining terminates the whole process, not just this activity.
            System.exit(0);
        });

        viewBinding.tvAgree.setOnClickListener(view -> {
            // Consent is saved before the event is posted and login opened; this dialog is not
            // finished here.
            SpUtils.setBoolean("isAgreement", true);
            // Posts an AnyEvent with code 23 and a null payload on the default bus.
            EventBus.getDefault().post(new AnyEvent<>(23, null));
            LoginActivity.launcher(this);
        });
    }


    @Override
    protected ActivityPermissionsDialogBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityPermissionsDialogBinding.inflate(layoutInflater);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for BACK, so the default handling that would close the activity never
        // starts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false; //拦截返回按钮事件
        }
        return super.onKeyDown(keyCode, event);
    }

}
