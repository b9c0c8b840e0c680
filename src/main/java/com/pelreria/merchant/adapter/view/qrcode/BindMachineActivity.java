/*
 * Hosts the shared CaptureActivity.Scanner on the bind-machine layout. The camera or a picked
 * gallery image yields a Result, which BindMacResultHandlerFactory turns into a handler whose
 * display text is returned before the screen closes. The scanner needs resume and pause forwarded
 * from the lifecycle. The picker launcher is registered in init so it exists before the activity
 * starts.
 */
package com.pelreria.merchant.adapter.view.qrcode;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.zxing.Result;
import com.obvarel.commonlib.base.BaseViewBindingActivity;
import com.pelreria.merchant.activity.verification.ManualVerificationActivity;
import com.pelreria.merchant.adapter.view.qrcode.result.BindMacResultHandlerFactory;
import com.pelreria.merchant.adapter.view.qrcode.result.ResultHandler;
import com.pelreria.merchant.databinding.ActivityBindmachineBinding;

/** The ticket-machine scanner: as CaptureActivity, on its own layout and result handlers. */
public class BindMachineActivity extends BaseViewBindingActivity<ActivityBindmachineBinding> {

    private CaptureActivity.Scanner scanner;
    private ActivityResultLauncher<Intent> pickLauncher;

    @Override
    protected ActivityBindmachineBinding initViewBinding(LayoutInflater inflater) {
        return ActivityBindmachineBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        scanner = new CaptureActivity.Scanner(this, viewBinding.previewView, viewBinding.viewFinderView, this::handleDecode);
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                scanner.decodeImage(result.getData().getData());
            }
        });
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.capturePhoto.setOnClickListener(v -> pickLauncher.launch(CaptureActivity.Scanner.pickIntent()));
        viewBinding.tvManualInput.setOnClickListener(v -> {
            // Leaving by back or manual input sets no result, so the caller sees RESULT_CANCELED
            // and its listener is not called.
            ManualVerificationActivity.launcher(this, "");
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.resume();
    }

    @Override
    protected void onPause() {
        // pause clears the resumed flag first, so a decode that completes after this point is
        // dropped instead of being delivered.
        scanner.pause();
        super.onPause();
    }

    private void handleDecode(Result rawResult) {
        ResultHandler handler = BindMacResultHandlerFactory.makeResultHandler(this, rawResult);
        // Uses the same extra key as CaptureActivity, so QRCodeManager reads the text from both
        // scanners in the same way.
        setResult(RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT, handler.getDisplayContents()));
        finish();
    }
}
