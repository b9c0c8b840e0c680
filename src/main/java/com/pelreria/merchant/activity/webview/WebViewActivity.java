/*
 * Hosts one web page in a WebView under a fixed title bar whose right button logs the user out.
 * initView reads the url and source from the intent and installs a WebChromeClient. That client
 * drives the progress bar, keeps the title and answers file-upload requests. initView then
 * configures WebSettings and loads the url. Each upload keeps its pending ValueCallback in one of
 * two fields: mUploadMessage for the older openFileChooser entry points, mUploadMsgForAndroid5 for
 * onShowFileChooser. Each path answers the callback once, with a Uri or null, and then clears the
 * field, because the page's file input stays pending until it is answered. Back navigation walks
 * the WebView history before leaving the page.
 */
package com.pelreria.merchant.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.databinding.ActivityWebviewBinding;
import com.pelreria.merchant.utils.GlideEngine;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public class WebViewActivity extends BaseViewBindingActivity<ActivityWebviewBinding> {

    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String SOURCE = "source";
    private String mTitle;
    /**
     * Stays -1 unless the intent carries SOURCE, which the launcher below does not put.
     */
    private int source = -1;

    /**
     * Puts only URL and TITLE. A null context does nothing, and a non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launcher(Context context, String url, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
    }

    private void initView() {
        getIntent().getStringExtra(TITLE);
        // The title bar uses this fixed text regardless of the TITLE extra.
        mTitle = "车事帮";
        String url = getIntent().getStringExtra(URL);
        source = getIntent().getIntExtra(SOURCE, -1);
        viewBinding.titleBar.setLeftImageViewGone();
        viewBinding.titleBar.setTitleTextView(mTitle);
        viewBinding.titleBar.setRightTextView("退出登录");
        // Logout clears the stored user first, then closes this page and opens login.
        viewBinding.titleBar.setRightTextView(view -> {
            // 退出登录
            UserManager.getInstance().removeUserInfo();
            finish();
            LoginActivity.launcher(this);
        });

        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value shows it again and sets the progress,
                // so a new navigation after a finished load brings the bar back: 100 hides it,
                // then 10 shows it at 10.
                if (newProgress == 100) {
                    viewBinding.pb.setVisibility(View.GONE);//加载完了进度条消失
                } else {
                    if (viewBinding.pb.getVisibility() == View.GONE) {//开始加载
                        viewBinding.pb.setVisibility(View.VISIBLE);//开始加载进度条显示
                    }
                    viewBinding.pb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the bar text only while mTitle is empty.
                if (TextUtils.isEmpty(mTitle)) {
                    viewBinding.titleBar.setTitleTextView(title);
                }
            }

            // 兼容5.0以下
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // If a callback is already pending, this new request is ignored.
                if (mUploadMessage != null) return;
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                WebViewActivity.this.startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }

            // 兼容5.0以下
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Forwards with an empty acceptType, which the two-argument form does not use.
                openFileChooser(uploadMsg, "");
            }

            // 兼容5.0以下
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Forwards to the two-argument form, dropping capture.
                openFileChooser(uploadMsg, acceptType);
            }

            // For Android > 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true below tells the WebView that this client will answer
                // filePathCallback itself, through the picker result or cancel.
                mUploadMsgForAndroid5 = filePathCallback;
                // Opens the image gallery with at most one selectable item, loaded through Glide.
                PictureSelector.create(WebViewActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(2)
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The first handled item answers the callback and clears it. Any
                                // further item then returns at the null check, so one selection
                                // produces one answer.
                                for (LocalMedia media : result) {
                                    try {
                                        if (mUploadMsgForAndroid5 == null) {
                                            return;
                                        }
                                        String path = media.getRealPath();
                                        // An empty or missing path delivers null and stops the
                                        // loop, so mUploadMsgForAndroid5 is cleared.
                                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                                            Log.w("webview", "sourcePath empty or not exists.");
                                            mUploadMsgForAndroid5.onReceiveValue(null);
                                            mUploadMsgForAndroid5 = null;
                                            break;
                                        }

                                        Uri uri = Uri.fromFile(new File(path));
                                        mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                                        mUploadMsgForAndroid5 = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.w("webview", "异常：e=" + e.toString());
                                    }
                                }

                            }

                            @Override
                            public void onCancel() {
                                // Cancelling answers null, which releases the page's file input so
                                // it can be used again.
                                if (mUploadMsgForAndroid5 != null) {
                                    mUploadMsgForAndroid5.onReceiveValue(null);
                                    mUploadMsgForAndroid5 = null;
                                }
                            }
                        });
                return true;
            }

        });

        // Loading of file URLs inside the WebView is turned off; a picked file reaches the page
        // only as the Uri handed to the upload callback.
        viewBinding.webview.getSettings().setAllowFileAccess(false);
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.setVerticalScrollbarOverlay(true);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);//   支持js
        // Remote debugging of the web contents is enabled only when the app's flags contain
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.getSettings().setBlockNetworkImage(false);
        //不使用缓存
        viewBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //           设置5.0以上https和http的交互
        viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //        允许js弹出窗口
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Loading comes last, after the client and settings are in place, so the first request
        // already uses them.
        viewBinding.webview.loadUrl(url);


    }

    @Override
    protected ActivityWebviewBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityWebviewBinding.inflate(layoutInflater);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; the Activity closes only when there is
        // nothing left to go back to.
        if (viewBinding.webview.canGoBack()) {
            viewBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When a dialog is cancelled, this answers whichever upload callback is pending with null,
     * covering both paths, and clears it.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
        }

    }

    /**
     * Pending callback of the older openFileChooser path; the shown code clears it only in
     * ReOnCancelListener.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request code for the older chooser started with startActivityForResult.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending callback of onShowFileChooser, set to null after each answer.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;

}
