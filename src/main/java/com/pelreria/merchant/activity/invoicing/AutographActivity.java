/*
 * Captures a hand-drawn signature and hands the saved image's path to whatever is listening on the
 * default EventBus. On confirm, the bitmap from the signature view is written as a PNG into a
 * "signatures" folder under the public Downloads directory. The absolute path is then posted
 * inside an AnyEvent with code 1, and the screen closes. If writing fails, the screen stays open
 * and a toast is shown.
 */
package com.pelreria.merchant.activity.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.pelreria.merchant.R;
import com.pelreria.merchant.databinding.ActivityAutographBinding;
import com.pelreria.merchant.eventbus.AnyEvent;
import com.obvarel.commonlib.base.BaseViewBindingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AutographActivity extends BaseViewBindingActivity<ActivityAutographBinding> {

    /**
     * A null context returns without starting anything.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AutographActivity.class);
        //如果非Activity启动Activity，需要添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_black_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("签字");

        initView();

    }

    private void initView(){
        viewBinding.tvConfirm.setOnClickListener(v -> {
            // 获取签名控件的签名图像
            Bitmap signatureBitmap = viewBinding.signatureSSignature.getSignatureBitmap();
            // 保存签名图像到文件
            File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "signatures");
            // The result of mkdirs is ignored, so an existing folder is simply reused; if the
            // folder cannot be made, opening the stream below throws and lands in the catch block.
            downloadsDir.mkdirs();
            // The file name is fixed, so every confirm overwrites the previous signature in the
            // same place.
            File signatureFile = new File(downloadsDir, "signature.png");
            try {
                FileOutputStream fos = new FileOutputStream(signatureFile);
                // PNG is lossless, so Bitmap.compress ignores the quality value of 90 here.
                signatureBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                String path = signatureFile.getAbsolutePath();
                // The event is posted only after the stream is flushed and closed, so a subscriber
                // that opens the path reads the complete image.
                EventBus.getDefault().post(new AnyEvent<String>(1, path));
                onBackPressed();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(AutographActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void scanMediaFile(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    protected ActivityAutographBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAutographBinding.inflate(inflater);
    }

}
