/*
 * Robolectric tests that drive the merchant account screens end to end through Harness helpers
 * against the local server: launching activities, typing into fields, clicking, then checking the
 * activity started next, the latest toast or the visible texts. setUp starts the server before
 * each test. SpUtils flags and UserManager state set during a test carry into that test's later
 * launches. Several tests relaunch SplashActivity after acting, to check where the app resumes on
 * its next start.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.dialog;
import static com.pelreria.merchant.Harness.launch;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.register;
import static com.pelreria.merchant.Harness.tap;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.type;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.FindingOfAuditActivity;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.OpeningTypeActivity;
import com.pelreria.merchant.activity.PermissionsDialogActivity;
import com.pelreria.merchant.activity.RegisterLoginActivity;
import com.pelreria.merchant.activity.SplashActivity;
import com.pelreria.merchant.activity.StoreApplyActivity;
import com.pelreria.merchant.activity.TechnicianApplyActivity;
import com.pelreria.merchant.activity.UpdateDialogActivity;
import com.pelreria.merchant.activity.main.AcceptOrdersFragment;
import com.pelreria.merchant.activity.main.HomeFragment;
import com.pelreria.merchant.activity.webview.WebViewActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.constant.ConstantUrl;
import com.pelreria.merchant.core.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-5 and 8-11: start routing, consent, login, registration, account type, review status, main shell, update, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Not among the server's starting accounts, so registering it succeeds.
     */
    private static final String NEW_PHONE = "13700000001";

    @Before
    public void setUp() {
        Harness.startServer();
    }

    /**
     * Reads the "url" extra the web-view activities are started with, for comparison against
     * expected page addresses.
     */
    private static String url(android.app.Activity page) {
        return page.getIntent().getStringExtra("url");
    }

    /**
     * Fires the ClickableSpan whose covered text contains label, as tapping that link would. The
     * view's text must be Spanned. Throwing AssertionError when nothing matches makes a missing
     * link fail the test.
     */
    private static void clickSpan(TextView view, String label) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(label)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + label);
    }

    @Test
    public void washAccountLogsInAfterPrivacyPromptAndRestartsOnItsH5Page() {
        SpUtils.setBoolean("isAgreement", true);
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, Harness.WASH);
        type(login, R.id.et_password, Harness.PASSWORD);
        click(login, R.id.login);
        // The privacy box starts unticked, so login raises a dialog first; agreeing in it must
        // tick the box and carry on with the login.
        tap(dialog(), "同意");
        assertTrue(((CheckBox) login.findViewById(R.id.check_privacy)).isChecked());
        // A wash account lands on its H5 page on the server, not on MainActivity.
        String wash = Harness.server.url() + "/h5/wash";
        assertEquals(wash, url(next(WebViewActivity.class)));

        // Relaunching SplashActivity acts as a restart: the saved login must go straight back to
        // the same H5 page, which offers a log-out entry.
        launch(SplashActivity.class, null);
        WebViewActivity again = next(WebViewActivity.class);
        assertEquals(wash, url(again));
        assertTrue(texts(again).contains("退出登录"));
    }

    @Test
    public void startWithAnExpiredLoginGoesBackToLogin() {
        loginAs(Harness.BOSS);
        // Restarting the server after login leaves the app holding a login the new server does not
        // know, so the splash screen must route back to login.
        Harness.startServer();
        launch(SplashActivity.class, null);
        next(LoginActivity.class);
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacyPages() {
        // isAgreement has not been set, so the start shows the consent dialog.
        launch(SplashActivity.class, null);
        PermissionsDialogActivity consent = next(PermissionsDialogActivity.class);
        TextView content = consent.findViewById(R.id.tv_content);
        // Each link in the consent text opens WebViewSplicingOrdersActivity on its matching
        // ConstantUrl page.
        clickSpan(content, "《用户协议》");
        assertEquals(ConstantUrl.getAccountAgreement(), url(next(WebViewSplicingOrdersActivity.class)));
        clickSpan(content, "《隐私政策》");
        WebViewSplicingOrdersActivity page = next(WebViewSplicingOrdersActivity.class);
        assertEquals(ConstantUrl.getPrivacyAgreement(), url(page));
        // A link off the app's host leaves the page and its bridge for the browser.
        android.webkit.WebView web = Harness.systemWebView(page);
        // A true return means the WebView does not load the outside address itself. The next line
        // checks that the address went out as an ACTION_VIEW intent instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/a"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        // Following the links must not record consent.
        assertFalse(SpUtils.getBoolean("isAgreement", false));
    }

    @Test
    public void registerBySmsCodeOpensAccountTypeAndRestartsThere() {
        register(NEW_PHONE);
        assertEquals("验证码已发送", toast());
        // The saved user must carry the admin id the server assigned to the new account, 4.
        assertEquals(4, UserManager.getInstance().getUserInfo().getAdmin().getMerchant_admin_id());

        // On restart, an account with no type chosen goes through MainActivity on to
        // OpeningTypeActivity.
        launch(SplashActivity.class, null);
        next(MainActivity.class);
        assertTrue(texts(next(OpeningTypeActivity.class)).contains("门店入驻"));
    }

    @Test
    public void registrationChecksFieldsCodeAndPhone() {
        SpUtils.setBoolean("isAgreement", true);
        // tv_settled on the login screen opens registration.
        click(launch(LoginActivity.class, null), R.id.tv_settled);
        RegisterLoginActivity reg = next(RegisterLoginActivity.class);
        View getCode = reg.findViewById(R.id.tv_verification_code);
        // The form checks phone, code, password and agreement in that order; each later submit
        // fills one more field to reach the next message.
        click(reg, R.id.register_login);
        assertEquals("请输入正确手机号", toast());
        // A seven-digit number is rejected, so asking for a code must not start the countdown, and
        // the button stays enabled.
        type(reg, R.id.et_phone, "1370000");
        click(reg, R.id.tv_verification_code);
        assertTrue(getCode.isEnabled());
        type(reg, R.id.et_phone, NEW_PHONE);
        click(reg, R.id.register_login);
        assertEquals("请输入验证码", toast());
        type(reg, R.id.et_code, "000000");
        click(reg, R.id.register_login);
        assertEquals("请设置密码", toast());
        type(reg, R.id.et_password, Harness.PASSWORD);
        click(reg, R.id.register_login);
        assertEquals("请勾选用户协议和隐私政策", toast());
        ((CheckBox) reg.findViewById(R.id.check_privacy)).setChecked(true);
        click(reg, R.id.register_login);
        // The server, not the form, rejects the made-up code, so the toast arrives later and is
        // polled for.
        waitUntil("the code error", () -> "验证码错误".equals(toast()));

        // With a valid number the code request starts the countdown, which disables the button.
        type(reg, R.id.et_phone, Harness.BOSS);
        click(reg, R.id.tv_verification_code);
        waitUntil("the countdown", () -> !getCode.isEnabled());
        // Uses the code the server really issued for BOSS, so the only failure left is that the
        // number is already registered.
        type(reg, R.id.et_code, Harness.server.smsCode(Harness.BOSS));
        click(reg, R.id.register_login);
        waitUntil("the taken-phone error", () -> "该手机号已注册，请直接登录".equals(toast()));
        // A failed registration saves no user.
        assertNull(UserManager.getInstance().getUserInfo());
    }

    @Test
    public void accountTypeLeadsToApplicationsAndCancelsTheAccount() {
        OpeningTypeActivity type = register(NEW_PHONE);
        // Both choices open their forms; the type screen stays beneath, so its buttons can be
        // clicked again.
        click(type, R.id.activate_technician);
        next(TechnicianApplyActivity.class);
        click(type, R.id.open_store);
        next(StoreApplyActivity.class);

        // Cancelling asks for confirmation, then clears the user and returns to login.
        click(type, R.id.ocancellation);
        tap(dialog(), "确定注销");
        next(LoginActivity.class);
        assertNull(UserManager.getInstance().getUserInfo());
        // The server keeps the admin row and marks it cancelled.
        assertTrue(Harness.server.records("admin").stream()
                .anyMatch(a -> NEW_PHONE.equals(a.get("phone").getAsString()) && a.has("cancelled")));

        // Logging in again with the cancelled number is refused as an unknown account.
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, NEW_PHONE);
        type(login, R.id.et_password, Harness.PASSWORD);
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        click(login, R.id.login);
        waitUntil("the login error", () -> "账号不存在".equals(toast()));
    }

    @Test
    public void rejectedReviewShowsReasonAndResubmitsTheStore() {
        // Sets the boss's review to rejected with a reason before login, so login leads to the
        // audit screen.
        Harness.server.review(Harness.BOSS, false, "营业执照不清晰");
        loginAs(Harness.BOSS);
        FindingOfAuditActivity audit = next(FindingOfAuditActivity.class);
        assertTrue(texts(audit).contains("审核未通过"));
        // The reason shows under its label on a new line.
        assertTrue(texts(audit).contains("拒绝理由:\n营业执照不清晰"));
        // Resubmitting a shop opens the store form filled from the server's saved shop.
        click(audit, R.id.resubmit);
        StoreApplyActivity store = next(StoreApplyActivity.class);
        waitUntil("the shop's details", () -> texts(store).contains("示例汽车服务店"));
    }

    @Test
    public void rejectedMechanicWithoutReasonResubmitsTheTechnicianForm() {
        // With an empty reason the screen shows its not-passed message.
        Harness.server.review(Harness.MECHANIC, false, "");
        loginAs(Harness.MECHANIC);
        FindingOfAuditActivity audit = next(FindingOfAuditActivity.class);
        assertTrue(texts(audit).contains("您申请的资质未通过"));
        // A mechanic's resubmit opens the technician form, filled from the saved mechanic.
        click(audit, R.id.resubmit);
        TechnicianApplyActivity form = next(TechnicianApplyActivity.class);
        waitUntil("the mechanic's details", () -> texts(form).contains("李师傅"));
    }

    @Test
    public void mainShellTabsFollowTheRole() {
        MainActivity boss = loginAs(Harness.BOSS);
        waitUntil("the shop's home tab", () -> texts(boss).contains("示例汽车服务店"));
        // A boss starts on HomeFragment.
        assertTrue(boss.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // texts() joins the items with " | ", so this reads as three tabs.
        assertEquals("首页 | 进货宝 | 我的 | ", texts(boss.findViewById(R.id.main_menu_bar)));
        click(boss, R.id.menu_bar_mine_layout);
        waitUntil("the boss's name", () -> texts(boss).contains("王老板"));
        // The purchasing tab opens a web page instead of switching fragments.
        click(boss, R.id.menu_bar_purchasing_layout);
        assertEquals(ConstantUrl.getjhbUrl(), url(next(WebViewSplicingOrdersActivity.class)));

        // A mechanic starts on AcceptOrdersFragment and has no purchasing tab.
        MainActivity mechanic = loginAs(Harness.MECHANIC);
        assertTrue(mechanic.getSupportFragmentManager().getFragments().get(0) instanceof AcceptOrdersFragment);
        assertEquals(View.GONE, mechanic.findViewById(R.id.menu_bar_purchasing_layout).getVisibility());
    }

    @Test
    public void appUpdateDownloadsWithProgressAndInstalls() {
        // With 114 reported as the latest version, login must open the update dialog showing the
        // server's notes.
        Harness.server.setLatestVersion(114);
        loginAs(Harness.BOSS);
        UpdateDialogActivity update = next(UpdateDialogActivity.class);
        assertTrue(texts(update).contains("1. 修复已知问题\n2. 优化使用体验"));
        click(update, R.id.tv_update);
        TextView install = update.findViewById(R.id.tv_install);
        // The button turns into the install label once the download has finished.
        waitUntil("the download", () -> "立即安装".equals(install.getText().toString()));
        View bar = update.findViewById(R.id.progress_bar);
        // A finished download fills the bar: the inner layout's width equals the holder's measured
        // width. That width must be above zero for the comparison to mean anything.
        int full = bar.findViewById(R.id.layout_progress_holder).getWidth();
        assertTrue(full > 0);
        assertEquals(full, bar.findViewById(R.id.layout_progress).getLayoutParams().width);
        // Started intents are polled from the application until an ACTION_VIEW appears. The
        // one-slot array lets the lambda keep that intent, since a lambda cannot assign a local.
        Intent[] view = new Intent[1];
        waitUntil("the install intent", () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                view[0] = intent;
            }
            return view[0] != null;
        });
        // The APK is handed to the installer with the package-archive type, through the app's
        // FileProvider authority.
        assertEquals("application/vnd.android.package-archive", view[0].getType());
        assertEquals("com.pelreria.merchant.fileProvider", view[0].getData().getAuthority());
    }

    @Test
    public void logOutClearsTheUserForTheNextStart() {
        MainActivity main = loginAs(Harness.BOSS);
        click(main, R.id.menu_bar_mine_layout);
        // Logging out from the mine tab finishes the main screen and clears the user, so the next
        // start goes to login.
        click(main, R.id.tv_logout);
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(UserManager.getInstance().getUserInfo());
        launch(SplashActivity.class, null);
        next(LoginActivity.class);
    }
}
