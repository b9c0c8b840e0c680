/*
 * Covers app start. SplashActivity sends a first run through the consent screen to login, and a
 * run with a stored user straight to MainActivity. Password login stores the user, token and shop
 * role, and a wrong password stores no user.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.launch;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.PermissionsDialogActivity;
import com.pelreria.merchant.activity.SplashActivity;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.http.HttpHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-3: the launcher's routing, consent, and password login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Harness.startServer();
    }

    @Test
    public void firstStartGoesThroughConsentToLogin() {
        launch(SplashActivity.class, null);
        PermissionsDialogActivity consent = next(PermissionsDialogActivity.class);
        assertTrue(texts(consent).contains("《隐私政策》"));
        click(consent, R.id.tv_agree);
        // Agreeing stores isAgreement, which the later login tests set directly.
        assertTrue(SpUtils.getBoolean("isAgreement"));
        LoginActivity login = next(LoginActivity.class);
        assertTrue(texts(login).contains("入驻"));
    }

    @Test
    public void secondStartWithStoredUserOpensHome() {
        // loginAs leaves a logged-in user stored, so the second launch skips consent and login.
        loginAs(Harness.BOSS);
        launch(SplashActivity.class, null);
        MainActivity main = next(MainActivity.class);
        waitUntil("the shop's home tab", () -> texts(main).contains("示例汽车服务店"));
        // MainApplication holds the shop id of the logged-in boss, which is 1.
        assertEquals(1L, MainApplication.getShopId());
    }

    @Test
    public void passwordLoginStoresTokenAndUser() {
        loginAs(Harness.BOSS);
        String token = UserManager.getInstance().getUserInfo().getToken();
        // The stored token is the same value sent as the X-Token request header.
        assertEquals(token, HttpHeader.getHeaderParams().get("X-Token"));
        assertEquals("1", UserManager.getInstance().getShopRole());
    }

    @Test
    public void wrongPasswordShowsServerError() {
        // Setting isAgreement first stands for an earlier consent, so LoginActivity can be
        // launched directly.
        SpUtils.setBoolean("isAgreement", true);
        LoginActivity login = launch(LoginActivity.class, null);
        Harness.type(login, R.id.et_phone, Harness.BOSS);
        Harness.type(login, R.id.et_password, "654321");
        ((android.widget.CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        click(login, R.id.login);
        waitUntil("the error toast", () -> "账号或密码错误".equals(Harness.toast()));
        assertEquals(null, UserManager.getInstance().getUserInfo());
    }

    @Test
    public void emptyFieldKeepsLoginDisabled() {
        SpUtils.setBoolean("isAgreement", true);
        LoginActivity login = launch(LoginActivity.class, null);
        Harness.type(login, R.id.et_phone, Harness.BOSS);
        // With the password left empty, the login button stays disabled.
        assertTrue(!login.findViewById(R.id.login).isEnabled());
    }
}
