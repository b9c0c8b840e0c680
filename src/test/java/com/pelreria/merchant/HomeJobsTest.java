/*
 * Drives jobs 12-16 end to end under Robolectric: each test logs in through the real Login screen
 * via Harness, taps Home entries, then checks screen texts, toasts, started intents and the test
 * server's records. setUp starts a new server before every test, so seeded data such as the one
 * queued order and the unused code HX100001 is the same at each test's start. Scans go through
 * scanFromHome, which runs CaptureActivity on a picture file instead of a camera; qrPng makes such
 * files and popupText reads whatever dialog shows last. Staff accounts are added by addStaff right
 * after the boss logs in, through the app's own service.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.addStaff;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.pickPhoto;
import static com.pelreria.merchant.Harness.settle;
import static com.pelreria.merchant.Harness.systemWebView;
import static com.pelreria.merchant.Harness.text;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.verification.VerificationRecordsActivity;
import com.pelreria.merchant.activity.webview.WebViewActivity;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.orders.AcceptOrdersActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.adapter.view.qrcode.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Jobs 12-16: the Home dashboard, scan-to-write-off from Home, shortcuts by role, H5 modules and the car-wash page. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        // A new server per test, with app statics reset by Harness, keeps a code written off or a
        // staff member added in one test from reaching the next; scanWritesOffCouponFromHome
        // depends on HX100001 starting unused.
        Harness.startServer();
    }

    @Test
    public void dashboardShowsShopAndEachRange() {
        MainActivity main = loginAs(Harness.BOSS);
        // The title changes only once the shop reply lands on the main looper, so the test polls
        // with waitUntil rather than asserting right after login.
        waitUntil("the shop name", () -> text(main, R.id.iv_home_title).equals("示例汽车服务店"));
        // The seeded shop has one queued order from today.
        waitUntil("today's figures", () -> text(main, R.id.tv_order_num).equals("1") && text(main, R.id.tv_dd_num).equals("1")
                && text(main, R.id.tv_queuing_amount).equals("1"));
        // Home asks for today's figures again as it resumes; letting those replies finish first
        // keeps a late today reply from overwriting the range figures waited for below.
        Harness.settle();
        click(main, R.id.tv_yesterday);
        // Every range tap is followed by a wait because the numbers change only when the reply
        // comes back; with the single seeded order from today, yesterday shows 0 and the month
        // shows 1.
        waitUntil("yesterday's figures", () -> text(main, R.id.tv_order_num).equals("0") && text(main, R.id.tv_dd_num).equals("0"));
        click(main, R.id.tv_lately);
        waitUntil("the month's figures", () -> text(main, R.id.tv_order_num).equals("1") && text(main, R.id.tv_dd_num).equals("1"));
        click(main, R.id.tv_zyesterday);
        waitUntil("the week's queue", () -> text(main, R.id.tv_queuing_amount).equals("1") && text(main, R.id.tv_dd_num).equals("0"));
        click(main, R.id.tv_zlately);
        waitUntil("the month's queue", () -> text(main, R.id.tv_queuing_amount).equals("1") && text(main, R.id.tv_dd_num).equals("1"));
        click(main, R.id.tv_ztoday);
        // Switching the queue range back to today brings tv_xiansuo_num to 1 as well.
        waitUntil("today's queue", () -> text(main, R.id.tv_queuing_amount).equals("1") && text(main, R.id.tv_xiansuo_num).equals("1"));
    }

    @Test
    public void returningToHomeKeepsTheOperatingRange() {
        MainActivity main = loginAs(Harness.BOSS);
        waitUntil("today's figures", () -> text(main, R.id.tv_order_num).equals("1"));
        // Home asks for today's figures again as it resumes; those replies come in first.
        Harness.settle();
        click(main, R.id.tv_yesterday);
        click(main, R.id.tv_zyesterday);
        waitUntil("yesterday's figures", () -> text(main, R.id.tv_order_num).equals("0"));
        // Leaving Home and coming back pauses and resumes the fragment.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // Capping the fragment at STARTED and then raising it to RESUMED, each committed at once,
        // runs onPause and onResume as leaving Home and returning would, with no second screen
        // needed.
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow();
        settle();
        // After the resume's requests have settled, a 0 here shows Home kept the yesterday range
        // instead of falling back to today's 1.
        assertEquals("0", text(main, R.id.tv_order_num));
    }

    @Test
    public void scanWritesOffCouponFromHome() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        scanFromHome(main, qrPng("HX100001"));
        waitUntil("the write-off popup", () -> popupText().contains("关联工单"));
        // The first code record is the seeded one; its used flag is set on the server by the
        // write-off, not by the popup.
        assertTrue(Harness.server.records("code").get(0).get("used").getAsBoolean());
        // tv_glgd links the code to a new work order, so the quote screen receives the code's
        // product and record id as intent extras.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_glgd).performClick();
        Intent quote = next(QuoteActivity.class).getIntent();
        assertEquals(2, quote.getIntExtra("product_id", 0));
        assertEquals(1, quote.getIntExtra("order_code_id", 0));
        // The same code a second time is refused, and the popup shows the failure.
        ShadowDialog.reset();
        scanFromHome(main, qrPng("HX100001"));
        waitUntil("the failure popup", () -> popupText().contains("未付款或已核销"));
    }

    @Test
    public void shortcutsFollowTheRole() throws Exception {
        MainActivity boss = loginAs(Harness.BOSS);
        click(boss, R.id.tv_hxjl);
        next(VerificationRecordsActivity.class);
        // The staff member is created while the boss is still the logged-in user, then the new
        // account logs in through the Login screen.
        addStaff("13800000016", "6");
        MainActivity service = loginAs("13800000016");
        click(service, R.id.tv_smhx);
        assertEquals("没有操作权限", toast());
        // A null here shows the refused shortcut started no screen, not even CaptureActivity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void roleRulesOfHomeShortcuts() throws Exception {
        MainActivity boss = loginAs(Harness.BOSS);
        click(boss, R.id.tv_cwdz);
        // For the boss, tv_cwdz only shows the 功能开发中 toast rather than a permission refusal.
        assertEquals("功能开发中，敬请期待", toast());
        addStaff("13800000016", "6");
        addStaff("13800000015", "5");
        // Customer service: customer search only, no data panels, no 财务对账.
        MainActivity service = loginAs("13800000016");
        // Both data panels are hidden for this role, not merely empty.
        assertEquals(View.GONE, service.findViewById(R.id.business_data).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.assistant).getVisibility());
        click(service, R.id.tv_cwdz);
        assertEquals("没有操作权限", toast());
        click(service, R.id.tv_pdsc);
        assertEquals("没有操作权限", toast());
        click(service, R.id.tv_khcx);
        assertEquals("客户查询", next(WebViewSplicingOrdersActivity.class).getIntent().getStringExtra("title"));
        // Workshop: the order market, but no quoting and no operating data.
        MainActivity workshop = loginAs("13800000015");
        assertEquals(View.GONE, workshop.findViewById(R.id.business_data).getVisibility());
        click(workshop, R.id.kaidan);
        assertEquals("没有操作权限", toast());
        click(workshop, R.id.tv_pdsc);
        // next throws on timeout, so reaching AcceptOrdersActivity is the assertion.
        next(AcceptOrdersActivity.class);
    }

    @Test
    public void h5PageUsesTheAndriodBridge() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        click(main, R.id.tv_khcx);
        WebViewSplicingOrdersActivity web = next(WebViewSplicingOrdersActivity.class);
        android.webkit.WebView page = systemWebView(web);
        // The page address is the server's url plus the module path, since Harness points the app
        // at the server through the merchant.server setting.
        assertEquals(Harness.server.url() + "/h5/khcx", shadowOf(page).getLastLoadedUrl());
        WebViewSplicingOrdersActivity.JavaScriptInterface bridge =
                (WebViewSplicingOrdersActivity.JavaScriptInterface) shadowOf(page).getJavascriptInterface("andriod");
        // An empty number is refused with a toast and starts no dialer.
        bridge.makePhoneCall("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机号不能为空", toast());
        bridge.makePhoneCall("13900000001");
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        // The page asks for a VIN scan (flag 1 hides the plate tab); the result comes back to the page.
        Harness.grantAll();
        // The test comment's flag 1 is checked below: the plate tab is hidden and only tv_license
        // shows.
        bridge.openScanCarOrVin("1");
        ShadowActivity.IntentForResult scan = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(1001, scan.requestCode);
        // Robolectric records the started intent without running it, so the test brings up
        // WelcomingActivity itself from that intent.
        WelcomingActivity welcoming = Harness.launch(WelcomingActivity.class, scan.intent);
        assertEquals(View.GONE, welcoming.findViewById(R.id.numberplate).getVisibility());
        assertEquals(View.VISIBLE, welcoming.findViewById(R.id.tv_license).getVisibility());
        click(welcoming, R.id.tv_license);
        // An empty plate with this VIN makes the server's OCR reply carry only the VIN for this
        // photo.
        pickPhoto(welcoming, "", "LSVAU2180N2183294");
        waitUntil("the scan result", welcoming::isFinishing);
        // Forwarding WelcomingActivity's result code and intent to the web screen does what the
        // system would on its return.
        shadowOf(web).receiveResult(scan.intent, shadowOf(welcoming).getResultCode(), shadowOf(welcoming).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The JavaScript call is matched exactly, including the space before the VIN.
        assertEquals("javascript:codeResultFun(\" LSVAU2180N2183294\")", shadowOf(page).getLastLoadedUrl());
        // Pick a file for the page.
        Uri[][] picked = new Uri[1][];
        // The one-element array holds the chosen Uris, since the lambda can only write through an
        // effectively final reference.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, null);
        File photo = File.createTempFile("upload", ".jpg");
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // Opening the chooser registered a PictureSelector listener; calling it with one
        // LocalMedia acts as the user's pick, and its real path comes back as a file Uri.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        assertEquals(Uri.fromFile(photo), picked[0][0]);
        // Open the workshop board and a customer's vehicle form, then go back and close.
        bridge.navigateToArrivalRecord();
        assertEquals(ArrivalRecordActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.openAndroidPage("{\"value\":\"1\"}");
        // openAndroidPage reads value from the JSON and passes it on as the shopServiceId extra.
        assertEquals("1", shadowOf(web).getNextStartedActivity().getStringExtra("shopServiceId"));
        bridge.backLocation();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeBackLeavesThePage() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        click(main, R.id.reservation);
        WebViewSplicingOrdersActivity web = next(WebViewSplicingOrdersActivity.class);
        android.webkit.WebView page = systemWebView(web);
        assertEquals(Harness.server.url() + "/h5/yylb", shadowOf(page).getLastLoadedUrl());
        ((WebViewSplicingOrdersActivity.JavaScriptInterface) shadowOf(page).getJavascriptInterface("andriod")).onBackPressed();
        // Idling lets whatever the bridge posted to the main thread run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void washAccountGetsTheWashPage() {
        // Login is done by hand because loginAs waits for MainActivity, while the wash account
        // lands on WebViewActivity.
        SpUtils.setBoolean("isAgreement", true);
        LoginActivity login = Harness.launch(LoginActivity.class, null);
        Harness.type(login, R.id.et_phone, Harness.WASH);
        Harness.type(login, R.id.et_password, Harness.PASSWORD);
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        click(login, R.id.login);
        WebViewActivity wash = next(WebViewActivity.class);
        assertEquals(Harness.server.url() + "/h5/wash", shadowOf(systemWebView(wash)).getLastLoadedUrl());
        assertTrue(texts(wash).contains("车事帮") && texts(wash).contains("退出登录"));
        // After moving within the page, logging out clears the stored user, closes the page and opens Login.
        shadowOf(systemWebView(wash)).pushEntryToHistory(Harness.server.url() + "/h5/wash");
        shadowOf(systemWebView(wash)).pushEntryToHistory(Harness.server.url() + "/h5/wash/order");
        wash.findViewById(R.id.tv_title_bar_right).performClick();
        // Logging out clears the stored user_info value.
        assertEquals("", SpUtils.getString("user_info"));
        assertTrue(wash.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void scanOfPictureWithoutCodeSaysInvalid() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        File blank = File.createTempFile("blank", ".png");
        // A plain 50 by 50 image holds no code, so decoding fails and no write-off request should
        // follow.
        ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", blank);
        scanFromHome(main, blank);
        assertEquals("二维码无效", toast());
        assertTrue(Harness.server.records("code").stream().noneMatch(c -> c.get("used").getAsBoolean()));
    }

    /** Taps 扫码核销, lets CaptureActivity read a picked picture, and hands its result back. */
    static void scanFromHome(MainActivity main, File picture) {
        // Without CAMERA granted, tv_smhx would not go on to start CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.tv_smhx);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner needs a camera: the test brings up the screen Main asked for and picks a picture there.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        capture.findViewById(R.id.capture_photo).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        // Returning the picked picture makes CaptureActivity decode it and finish with its result,
        // which is checked next.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(capture.isFinishing());
        // Main gets CaptureActivity's result as if the scanner had closed, and runs its write-off
        // or its invalid-code toast.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    static String popupText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty string when no dialog is up keeps contains checks false, so waitUntil keeps
        // polling.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static File qrPng(String text) throws Exception {
        int size = 300;
        // At 300 by 300 the encoder scales the modules to fill the image, quiet border included.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Each set module becomes a black pixel and every other pixel white, the contrast
                // the scanner's decoder reads.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        // The PNG goes to a temp file so it can be handed over as a file Uri like a gallery pick.
        ImageIO.write(image, "png", file);
        return file;
    }
}
