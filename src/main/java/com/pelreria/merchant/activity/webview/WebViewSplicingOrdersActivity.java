/*
 * Hosts a web page in a WebView and bridges it to native screens. The launcher methods pack the
 * page URL, a title and a source code into the Intent, and initView reads them back. initView then
 * wires up progress, title and file-upload handling, registers JavaScriptInterface under the name
 * "andriod" and loads the page. Page scripts call the bridge to dial numbers, toggle the title-bar
 * button, open native activities, request permissions or start payment apps, and UI work is posted
 * to the main thread. Upload callbacks wait in shared fields until a picker, dialog or
 * onActivityResult answers them and clears them. Scan results reach the page through its
 * codeResultFun function.
 */
package com.pelreria.merchant.activity.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.pelreria.merchant.R;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.adapter.view.RoundTextView;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.databinding.ActivityWebviewSplicingBinding;
import com.pelreria.merchant.utils.GlideEngine;
import com.pelreria.merchant.utils.ImageUtil;
import com.pelreria.merchant.utils.PathUtil;
import com.pelreria.merchant.utils.WXUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼单商户端WEBVIEW
 */
public class WebViewSplicingOrdersActivity extends BaseViewBindingActivity<ActivityWebviewSplicingBinding> {


    /**
     * Intent extra keys shared by the first launcher and initView; both sides must use the same
     * key, or the extras read back as null (and -1 for SOURCE).
     */
    private static final String URL = "url";
    private static final String TITLE = "title";
    private static final String SOURCE = "source";
    /**
     * Title chosen by the caller; when it is non-empty, onReceivedTitle shows it instead of the
     * page's own title.
     */
    private String mTitle;

    /**
     * Stays -1 when no SOURCE extra was passed. The value 0 adds the "发起拼单" title-bar button,
     * which relaunches this activity with source 1, so the nested page has no such button.
     */
    private int source = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null context is ignored. A context that is not an Activity has no task to start into, so
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void launcher(Context context, String url, String title, int source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewSplicingOrdersActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        intent.putExtra(SOURCE, source);

        context.startActivity(intent);
    }

    /**
     * Only "car" and "vin" extras are set here, and initView reads neither. With no URL extra,
     * loadUrl receives null and source stays -1.
     */
    public static void launcher(Context context, String car, String vin) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewSplicingOrdersActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("car", car);
        intent.putExtra("vin", vin);

        context.startActivity(intent);
    }

    private RoundTextView mTvInitiate;

    @Override
    protected void init() {
        super.init();

        initView();
        addStatusBarPadding();
    }

    private void initView() {
        mTitle = getIntent().getStringExtra(TITLE);
        String url = getIntent().getStringExtra(URL);
        Log.i("ddddddddddddddd", String.valueOf(url));
        source = getIntent().getIntExtra(SOURCE, -1);

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, view -> onBackPressed());
        if (source == 0) {
            viewBinding.titleBar.setRightTextView("发起拼单");
            viewBinding.titleBar.setRightTextView(view -> launcher(WebViewSplicingOrdersActivity.this, ConstantUrl.getRelease(), "发布拼单", 1));
        }
        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value shows the bar again if a later
                // navigation started after it was hidden, then sets the value; for example 40
                // makes the bar visible at 40.
                if (newProgress == 100) {
                    viewBinding.pb.setVisibility(View.GONE);
                } else {
                    if (viewBinding.pb.getVisibility() == View.GONE) {
                        viewBinding.pb.setVisibility(View.VISIBLE);
                    }
                    viewBinding.pb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page title is used only when it is non-empty, contains no "http" (a raw URL
                // shown while loading) and no caller title exists. With mTitle null and a page
                // title of "订单", "订单" is shown; a page title starting with "https" falls back to
                // mTitle.
                if (!TextUtils.isEmpty(s) && !s.contains("http")) {
                    String text = (!TextUtils.isEmpty(mTitle) ? mTitle : s);
                    viewBinding.titleBar.setTitleTextView(text);
                } else {
                    viewBinding.titleBar.setTitleTextView(mTitle);
                }
            }

            // The older WebView file-upload hooks all funnel into this overload. It ignores
            // acceptType, opens a system picker for any content type and keeps the callback until
            // onActivityResult answers it for FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadFiles, String acceptType) {

                // A chooser is already pending
                if (mUploadMessage != null) {
                    return;
                }
                mUploadMessage = uploadFiles;


                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                WebViewSplicingOrdersActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }

            // The newer upload hook ignores fileChooserParams and opens the image-only picker
            // limited to one item. Returning true tells the WebView that the callback will be
            // answered later by onResult or onCancel.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                mUploadMsgForAndroid5 = uploadMsg;

                PictureSelector.create(WebViewSplicingOrdersActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(2)
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> list) {
                                // At most one item is expected because of setMaxSelectNum(1). A
                                // missing or empty file path answers null and clears the field,
                                // while a valid path answers a one-element Uri array.
                                for (LocalMedia media : list) {
                                    try {
                                        // Stops early once the callback has already been answered
                                        // and cleared.
                                        if (mUploadMsgForAndroid5 == null) {
                                            break;
                                        }
                                        String sourcePath = media.getRealPath();
                                        if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
                                            Log.w("webview", "sourcePath empty or not exists.");
                                            mUploadMsgForAndroid5.onReceiveValue(null);
                                            mUploadMsgForAndroid5 = null;
                                            break;
                                        }
                                        Uri uri = Uri.fromFile(new File(sourcePath));
                                        mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.w("webview", "异常：e=" + e.toString());
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Answering null matters because the WebView waits for an answer
                                // before it will show the next file chooser.
                                if (mUploadMsgForAndroid5 != null) {
                                    mUploadMsgForAndroid5.onReceiveValue(null);
                                    mUploadMsgForAndroid5 = null;
                                }
                            }
                        });
                return true;
            }
        });
        // File access, JavaScript and DOM storage are enabled because the page relies on the
        // bridge and on local storage.
        viewBinding.webview.getSettings().setAllowFileAccess(true);  //设置可以访问文件
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);  //设置支持javascript脚本
        viewBinding.webview.getSettings().setDomStorageEnabled(true);

        viewBinding.webview.setVerticalScrollbarOverlay(true);

        WebView.setWebContentsDebuggingEnabled(true);

        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.getSettings().setBlockNetworkImage(false);
        // With LOAD_NO_CACHE every load goes to the network instead of the cache.
        viewBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Page scripts must use exactly this name, "andriod", to reach the bridge methods.
        viewBinding.webview.addJavascriptInterface(new JavaScriptInterface(), "andriod");

        viewBinding.webview.loadUrl(url);
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling on every SSL error stops that load instead of continuing with the
                // certificate problem.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http or https, for example "tel:", is not loaded. Instead
                // it makes the initiate text view visible, posted to the title bar's UI thread.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    viewBinding.titleBar.post(() -> viewBinding.titleBar.setInitiateTextViewVISIBLE());
                    return true;
                } else if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ConstantUrl.getBaseUrl()).getHost())) {
                    // Pages off the app's own host never get the "andriod" bridge: they open in the browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    // Same-host links load in this view. TextUtils.equals treats two null hosts as
                    // equal, so a URL with no host matches only if the base URL also has none.
                    view.loadUrl(url);
                    return false;
                }

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
    }

    @Override
    protected ActivityWebviewSplicingBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWebviewSplicingBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first and closes the activity only when no history is
        // left. The bridge's onBackPressed and openAndroidPage end up here as well.
        if (viewBinding.webview.canGoBack()) {
            viewBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public class JavaScriptInterface {

        @JavascriptInterface
        public void onBackPressed() throws JSONException {
            // Posted because the WebView history may only be touched on the UI thread, and bridge
            // calls arrive off it.
            mainHandler.post(() -> WebViewSplicingOrdersActivity.this.onBackPressed());
        }

        @JavascriptInterface
        public void makePhoneCall(String phone) {
            // The check and the intent run on the UI thread. ACTION_DIAL only opens the dialer
            // with the number filled in, so no call permission is needed; an empty number only
            // shows a toast.
            viewBinding.titleBar.post(() -> {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            });
        }

        @JavascriptInterface
        public void isVisibleSplicing(boolean visible) {
            // true shows the title bar's initiate text view and false hides it, both on the UI
            // thread.
            viewBinding.titleBar.post(() -> {
                if (visible) {
                    viewBinding.titleBar.setInitiateTextViewVISIBLE();
                } else {
                    viewBinding.titleBar.setInitiateTextViewGONE();
                }

            });
        }

        @JavascriptInterface
        public void navigateToArrivalRecord() {
            // Starts the activity straight from the bridge thread, with no post.
            ArrivalRecordActivity.launcher(WebViewSplicingOrdersActivity.this);
        }

        @JavascriptInterface
        public void openAndroidPage(String orderId) throws JSONException {
            // The argument is JSON text: {"value":"123"} gives splicingId "123". Malformed JSON or
            // a missing "value" key throws JSONException back to the bridge.
            JSONObject jsObj = new JSONObject(orderId);
            String splicingId = jsObj.getString("value");
            NewVehicleActivity.launcher(WebViewSplicingOrdersActivity.this, splicingId);
            // Inside this inner class the call resolves to the bridge's own onBackPressed. That
            // posts the activity's back handling, which goes back one page or closes the activity.
            onBackPressed();
        }

        @JavascriptInterface
        public void backLocation() {
            // Closes the activity at once, ignoring any web history.
            finish();
        }

        @JavascriptInterface
        public void openScanCarOrVin(String flag) {
            // Both permissions are requested together. WelcomingActivity opens only when all are
            // granted, and a denial opens NewVehicleActivity with empty arguments instead.
            XXPermissions.with(WebViewSplicingOrdersActivity.this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                WelcomingActivity.webLauncher(WebViewSplicingOrdersActivity.this, flag);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            NewVehicleActivity.launcher(WebViewSplicingOrdersActivity.this, "", "");
                        }
                    });

        }

        //微信回调
        public void onResp(BaseResp baseResp) {
            // 19: launch mini program response
            if (baseResp.getType() == 19) {
                // The cast holds only because the type was checked first, since only
                // launch-mini-program responses carry extMsg.
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProResp.extMsg;
            }
        }

        @JavascriptInterface
        public void openWeiXinPay(String path) {
            // Checks that the WeChat package is installed before WXUtils.jumpMini is given the
            // page's path; otherwise a toast is shown.
            mainHandler.post(() -> {
                //判断是否安装微信
                if (AppUtils.isAvilible(WebViewSplicingOrdersActivity.this, "com.tencent.mm")) {
                    WXUtils.jumpMini(path);

                } else {
                    ToastUtils.showToast("未安装微信");
                }
            });
        }

        @JavascriptInterface
        public void openAliPay(String qrCode) {
            mainHandler.post(() -> {
                if (AppUtils.isAvilible(WebViewSplicingOrdersActivity.this, "com.eg.android.AlipayGphone")) {
                    // Uri.encode keeps characters in the code from breaking the query string; for
                    // example "a&b" becomes "a%26b".
                    String path = "alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(qrCode);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(path);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("未安装支付宝");
                }
            });
        }

        @JavascriptInterface
        public void openUrlInBrowser(String url) {
            // Runs on the bridge thread and starts whatever app handles the URI. If no app can
            // handle it, startActivity throws.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    /**
     * Item 0 of R.array.options picks from the gallery and every other index takes a photo.
     * Cancelling the dialog answers any pending upload callbacks with null through
     * ReOnCancelListener.
     */
    public void showOptions() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("选择照片");
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // 相册选图
                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                } else {
                    // 手机拍照
                    mSourceIntent = ImageUtil.takeBigPicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                }
            }
        });

        builder.show();

    }

    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface arg0) {
            // Both pending callbacks are answered with null and cleared, so the page can open a
            // chooser again.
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
     * A non-null value means an upload request is still waiting. The first field serves the older
     * openFileChooser hooks and the second serves onShowFileChooser.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;

    public static final int FILECHOOSER_RESULTCODE = 1;

    private Intent mSourceIntent;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is null when the picker was cancelled or returned no data. The field is
        // cleared so that the next openFileChooser is not turned away.
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

        // For request code 1001, car and vin are joined with a space. "A1" and null give "A1
        // null", because Java turns null into the text "null" here.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String car = data.getStringExtra("car");
            String vin = data.getStringExtra("vin");
            if (!TextUtils.isEmpty(car) || !TextUtils.isEmpty(vin)) {
                String codeResult = car + " " + vin;
                // JSONObject.quote turns the text into a quoted JavaScript string literal, and
                // posting to the WebView runs loadUrl on its thread.
                viewBinding.webview.post(() -> viewBinding.webview.loadUrl("javascript:codeResultFun" + "(" + JSONObject.quote(codeResult) + ")"));
            }
        }
    }

    protected static final int REQUEST_CODE_CAMERA = 0x02;
    protected File cameraFile;

    protected void selectPicFromCamera() {
        try {
            // Each photo gets its own file, named from the current millisecond time under
            // PathUtil's image directory. The camera writes the full-size image to that file's
            // Uri.
            cameraFile = new File(PathUtil.getInstance().getImagePath(), "pelreria" + System.currentTimeMillis() + ".jpg");

            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, PathUtil.getUriForFile(this, cameraFile)),
                    REQUEST_CODE_CAMERA);
        } catch (Exception e) {
            // Any failure, including a missing directory or no camera app, is only printed, and
            // then no camera is opened.
            e.printStackTrace();
        }
    }


}
