/*
 * Shows an app-update dialog for a VersionCheckBean passed in the launch intent, downloads the
 * package with a progress bar and then starts the system installer. The flow runs from launcher to
 * init, which fills the text and wires the buttons; the update button calls downloadApk. Download
 * callbacks rename the finished file to the name getApkFile builds, and installApp looks the file
 * up under that same name. The dialog cannot be closed by touching outside it or by the back key,
 * and when the bean marks the update as forced the cancel button is hidden, leaving the dialog
 * open until the app goes away.
 */
package com.pelreria.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pelreria.merchant.bean.VersionCheckBean;
import com.pelreria.merchant.databinding.ActivityUpdateDialogBinding;
import com.pelreria.merchant.utils.AppUtil;
import com.pelreria.merchant.utils.FileUtils;
import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;

import java.io.File;

public class UpdateDialogActivity extends BaseViewBindingActivity<ActivityUpdateDialogBinding> {

    /**
     * Intent extra key, written by launcher and read back in init.
     */
    private static final String VERSION_CHECK = "versionCheckBean";

    private VersionCheckBean versionCheckData;
    String status = "1";

    String apkUrl;

    /**
     * Does nothing for a null context; a non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which
     * Android requires to start an activity from outside an activity.
     */
    public static void launcher(Context context, VersionCheckBean versionCheckBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(VERSION_CHECK, versionCheckBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // With no bean in the intent the activity closes at once, so every later step can assume
        // versionCheckData is set.
        versionCheckData = (VersionCheckBean) getIntent().getSerializableExtra(VERSION_CHECK);
        if (versionCheckData == null) {
            finish();
            return;
        }
        setFinishOnTouchOutside(false);
        // Turns literal backslash-n pairs in the description into real line breaks before showing
        // it, and stores the result back on the bean.
        versionCheckData.setDesc(versionCheckData.getDesc().replace("\\n", "\n"));
        viewBinding.tvDetail.setText(versionCheckData.getDesc());
        //是否强制更新
        if (versionCheckData.getForce().equals("true")) {
            viewBinding.tvCancel.setVisibility(View.GONE);
        } else {
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        viewBinding.tvUpdate.setOnClickListener(v -> {
            //更新
            viewBinding.layoutProgress.setVisibility(View.VISIBLE);
            viewBinding.tvUpdate.setVisibility(View.GONE);
            // The download starts only for a non-empty URL, although the progress area is shown
            // and the update button hidden either way.
            if (!TextUtils.isEmpty(versionCheckData.getApp_url())) {
                downloadApk();
            }
        });
        viewBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        viewBinding.tvInstall.setOnClickListener(v -> {
            try {
                // Installs only once downloadCompleted has set the install label; while
                // downloading, the label differs and the button is disabled.
                if ("立即安装".equals(viewBinding.tvInstall.getText().toString())) {
                    installApp(versionCheckData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewBinding.tvDetail.setMovementMethod(new ScrollingMovementMethod());
    }


    private void downloadApk() {
        try {
            if (TextUtils.isEmpty(versionCheckData.getApp_url())) {
                ToastUtils.showToast("更新链接错误");
                return;
            }
            // A URL not starting with "http" after trimming restores the update button and hides
            // progress so the user can retry.
            if (!versionCheckData.getApp_url().trim().startsWith("http")) {
                ToastUtils.showToast("更新链接错误");
                viewBinding.layoutProgress.setVisibility(View.GONE);
                viewBinding.tvUpdate.setVisibility(View.VISIBLE);
                return;
            }

            viewBinding.tvInstall.setEnabled(false);
            viewBinding.tvInstall.setAlpha(0.5f);
            viewBinding.tvInstall.setText("正在下载");
            // The download goes under a .bin name and is renamed to the .apk name from getApkFile
            // when it completes; e.g. version 2.1 downloads as csb_2.1.bin and installs from
            // csb_2.1.apk.
            String apkName = "csb_" + versionCheckData.getVersion() + ".bin";

            File file = new File(FileUtils.getAppDownloadFileDir(), apkName);
            // Removes any earlier file with the download name before the new download starts.
            if (file.exists()) {
                file.delete();
            }
            // Each callback posts its view changes to a view, so they run on the main thread.
            AppUtil.downloadManager(versionCheckData.getApp_url(), apkName, versionCheckData.getVersion(), new AppUtil.DownloadManagerListener() {
                @Override
                public void downloadProgress(int progress) {
                    viewBinding.progressBar.post(() -> viewBinding.progressBar.setProgress(progress));
                }

                @Override
                public void downloadCompleted() {
                    viewBinding.tvInstall.post(() -> {
                        viewBinding.tvInstall.setEnabled(true);
                        File file = new File(FileUtils.getAppDownloadFileDir(), apkName);
                        if (file.exists()) {
                            //重命名
                            file.renameTo(getApkFile(versionCheckData));
                            if (getApkFile(versionCheckData).exists()) {
                                viewBinding.tvInstall.setText("立即安装");
                                installApp(versionCheckData);
                            }
                        }
                    });
                }

                @Override
                public void downloadError() {
                    // Puts the buttons back to their pre-download state so the user can retry.
                    viewBinding.tvInstall.post(() -> {
                        viewBinding.tvInstall.setEnabled(true);
                        viewBinding.tvInstall.setAlpha(1f);
                        viewBinding.layoutProgress.setVisibility(View.GONE);
                        viewBinding.tvUpdate.setVisibility(View.VISIBLE);
                        ToastUtils.showToast("下载失败");
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static and driven by the application's current activity rather than this one; returns
     * silently when there is no current activity or no .apk file, and catches any exception.
     */
    public static void installApp(VersionCheckBean versionBean) {
        try {
            Activity currentActivity = BaseApplication.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            File apkFile = getApkFile(versionBean);
            if (!apkFile.exists()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            // On API 24 and above a FileProvider content URI with a read grant is used, because
            // file URIs cannot be shared across apps there; the authority string must match a
            // declared provider.
            if (Build.VERSION.SDK_INT > 23) {
                uri = FileProvider.getUriForFile(BaseApplication.getInstance(), "com.pelreria.merchant.fileProvider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File getApkFile(VersionCheckBean versionBean) {
        String apkName1 = "csb_" + versionBean.getVersion() + ".apk";
        return new File(FileUtils.getAppDownloadFileDir(), apkName1);
    }

    @Override
    protected ActivityUpdateDialogBinding initViewBinding(LayoutInflater inflater) {
        return ActivityUpdateDialogBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returning false for back without calling super skips the default back handling, so the
     * dialog stays open; other keys go through the normal path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            //按返回键不消除
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
