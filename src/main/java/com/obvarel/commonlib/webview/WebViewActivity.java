/*
 * Shows a URL in a full-screen WebView under an MTitleBarLayout title bar. Callers start it
 * through launch, which puts the title and URL into the Intent extras. init later reads them back
 * in initView, sets the bar's title and hands the URL to initWebView. There the settings and both
 * clients are installed before loadUrl, so the progress, title and finish callbacks from the first
 * load reach the progress bar and the title bar.
 */
package com.obvarel.commonlib.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.obvarel.commonlib.R;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.databinding.ActivityWebviewBinding;
import com.obvarel.commonlib.widght.MTitleBarLayout;

/**
 * web
 */
public class WebViewActivity extends BaseViewBindingActivity<ActivityWebviewBinding> {

    /**
     * Looked up in initView; the Chrome client's onReceivedTitle writes to it later.
     */
    private MTitleBarLayout titleBar;

    /**
     * Title extra as received, null when the caller gave none; onReceivedTitle reads it to decide
     * whether the page title may replace the shown title.
     */
    private String title;

    /**
     * Intent extra keys shared by launch, which writes them, and initView, which reads them;
     * changing one side alone breaks the hand-off.
     */
    private static final String TITLE_KEY = "title";

    private static final String URL_KEY = "url";

    /**
     * 启动
     * @param context
     * @param title
     * @param url
     */
    public static void launch(Context context, String title, String url) {
        // Does nothing when there is no context or the URL is null or empty, so the activity is
        // never opened without something to load.
        if (context == null || TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);

    }

    @Override
    protected ActivityWebviewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        addStatusBarPadding();
        initView();
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.black);
    }

    private void initView() {
        titleBar = findViewById(R.id.title_bar);
        Intent intent = getIntent();
        title = intent.getStringExtra(TITLE_KEY);
        String url = intent.getStringExtra(URL_KEY);
        // Falls back to the app name when the title extra is null or empty.
        titleBar.setTitle(TextUtils.isEmpty(title)?getString(R.string.app_name):title);
        initWebView(url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebView(String url) {
        WebSettings webSettings = viewBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        // Pages served over HTTPS will not load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only a title passed as an empty string lets the page title replace the fallback;
                // a null title fails this equals check, so the app name stays.
                if ("".equals(WebViewActivity.this.title))
                    titleBar.setTitle(title);

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                viewBinding.progressbar.setProgress(newProgress);

                // The WebView is made visible once loading reports 100 percent; the progress bar
                // is hidden separately in onPageFinished.
                if (newProgress == 100)
                    viewBinding.webview.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                viewBinding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning true cancels navigations the page itself starts, such as link clicks, so
            // they are not loaded in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        viewBinding.webview.loadUrl(url);
    }
}
