/*
 * Drives the merchant app's mine-tab screens end to end under Robolectric, against the fake server
 * from Harness. Each test opens a screen from the mine tab for a given phone login and walks the
 * following activities with the Harness click, type and wait helpers. It then checks the visible
 * texts or toasts and also the rows the server stored. setUp starts a fresh server before every
 * test, so server.records sees the seed plus only what the current test wrote. nextController and
 * record are shared lookups, and scan feeds a QR result to the ticket-machine screen without a
 * camera.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.BOSS;
import static com.pelreria.merchant.Harness.addShopStaff;
import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.mineTab;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.popupView;
import static com.pelreria.merchant.Harness.rowAt;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.type;
import static com.pelreria.merchant.Harness.waitShown;
import static com.pelreria.merchant.Harness.waitUntil;
import static com.pelreria.merchant.Harness.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.mine.AddAdminNewActivity;
import com.pelreria.merchant.activity.mine.AdminActivity;
import com.pelreria.merchant.activity.mine.MyTicketMachineActivity;
import com.pelreria.merchant.activity.mine.MyWalletActivity;
import com.pelreria.merchant.activity.mine.ReportActivity;
import com.pelreria.merchant.activity.mine.SettingActivity;
import com.pelreria.merchant.activity.mine.TechnicianListActivity;
import com.pelreria.merchant.activity.mine.WithdrawalActivity;
import com.pelreria.merchant.activity.mine.WithdrawalRecordsActivity;
import com.pelreria.merchant.adapter.view.qrcode.CaptureActivity;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.utils.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 42-49: staff, technicians, wallet, withdraw and WeChat binding, records, ticket machine, settings, bank page. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() {
        // Runs before every test so that records written by one test never reach the next.
        Harness.startServer();
    }

    /** Like Harness.next, but keeps the controller so a test can resume the screen again. */
    static <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        // A one-slot array, because the lambda can only capture effectively final locals but must
        // hand the matching intent back out.
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName(), () -> {
            Intent intent;
            // Each poll drains every queued started-activity intent and drops the ones for other
            // screens; if several match, the last one wins.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (cls.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            }
            return found[0] != null;
        });
        // setup() runs create, start and resume. Returning the controller instead of the activity
        // lets a test call pause().resume() later, so the screen loads its list again.
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    static JsonObject record(String table, String key, String value) {
        // Returns the first stored row whose field equals the value, or null when none does; every
        // row in the table must carry the key, since getAsString is called on what get returns.
        return server.records(table).stream().filter(r -> r.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    @Test
    public void staffAddEditAndResign() {
        click(mineTab(BOSS), R.id.tv_admin);
        // The list is kept as a controller so it can be paused and resumed after each form closes,
        // which is how it comes to show the new, edited and resigned rows.
        ActivityController<AdminActivity> list = nextController(AdminActivity.class);
        AdminActivity admin = list.get();
        waitShown(admin, "王老板");
        click(admin, R.id.tv_title_bar_right);
        AddAdminNewActivity add = next(AddAdminNewActivity.class);
        type(add, R.id.et_name, "周店长");
        type(add, R.id.et_phone, "13800000009");
        type(add, R.id.et_password, "654321");
        click(add, R.id.tv_preserve);
        // With name, phone and password filled but no role ticked, saving is refused, so the role
        // check comes after the text fields.
        assertEquals("请选择角色", toast());
        rowAt(add, R.id.rv_select_role, 4).performClick();
        // Role rows are ticked in the order 4 then 1, yet the assertion below expects 2,5, so the
        // stored list does not follow click order.
        rowAt(add, R.id.rv_select_role, 1).performClick();
        click(add, R.id.tv_preserve);
        // Saving goes through the server, so the test waits for the form to finish before reading
        // the stored record.
        waitUntil("the form to close", add::isFinishing);
        assertEquals("2,5", record("admin", "phone", "13800000009").get("shop_role").getAsString());

        list.pause().resume();
        waitShown(admin, "周店长");
        // Row 0 is the logged-in owner's own row (see the next test), so the new staff member sits
        // at index 1.
        rowAt(admin, R.id.recyclerView, 1).performClick();
        AddAdminNewActivity edit = next(AddAdminNewActivity.class);
        assertEquals("13800000009", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        // Ticking role row 3 on top of the preloaded choice turns the stored 2,5 into 2,4,5, which
        // shows that the edit form starts from the saved roles.
        rowAt(edit, R.id.rv_select_role, 3).performClick();
        type(edit, R.id.et_name, "周经理");
        type(edit, R.id.et_password, "777777");
        click(edit, R.id.tv_preserve);
        waitUntil("the edit to close", edit::isFinishing);
        JsonObject saved = record("admin", "phone", "13800000009");
        assertEquals("2,4,5", saved.get("shop_role").getAsString());
        assertEquals("777777", saved.get("pwd").getAsString());

        list.pause().resume();
        waitShown(admin, "周经理");
        rowAt(admin, R.id.recyclerView, 1).performClick();
        AddAdminNewActivity resign = next(AddAdminNewActivity.class);
        // Resigning keeps the record and sets is_depart to 1 rather than deleting it, and the list
        // then marks the row 离职.
        click(resign, R.id.tv_resignation);
        waitUntil("the resign to close", resign::isFinishing);
        list.pause().resume();
        waitShown(admin, "离职");
        assertEquals(1, record("admin", "phone", "13800000009").get("is_depart").getAsInt());
    }

    @Test
    public void staffFormChecksAndOwnRoleRefresh() {
        click(mineTab(BOSS), R.id.tv_admin);
        AdminActivity admin = next(AdminActivity.class);
        waitShown(admin, "王老板");
        click(admin, R.id.tv_title_bar_right);
        AddAdminNewActivity add = next(AddAdminNewActivity.class);
        // A fully empty form fails first on the name.
        click(add, R.id.tv_preserve);
        assertEquals("请输入名称", toast());
        type(add, R.id.et_name, "周店长");
        type(add, R.id.et_phone, "13800000009");
        // A five-character password is one short of the 6 to 15 range the toast names.
        type(add, R.id.et_password, "12345");
        click(add, R.id.tv_preserve);
        assertEquals("请输入6~15位的密码", toast());
        // Closing the form returns to the list still held in admin, whose row 0 is clicked next.
        add.finish();

        // Editing one's own row fetches the admin detail again and caches the new roles.
        rowAt(admin, R.id.recyclerView, 0).performClick();
        AddAdminNewActivity self = next(AddAdminNewActivity.class);
        rowAt(self, R.id.rv_select_role, 1).performClick();
        // The login's own password is typed back, so the session's credentials stay valid after
        // the save.
        type(self, R.id.et_password, Harness.PASSWORD);
        click(self, R.id.tv_preserve);
        waitUntil("the own edit to close", self::isFinishing);
        // The cached role string is read right after the form closes, so the refresh has to be
        // done by the time the form finishes.
        assertEquals("1,2", UserManager.getInstance().getShopRole());
    }

    @Test
    public void techniciansListAddAndDelete() {
        click(mineTab(BOSS), R.id.tv_mechanic);
        TechnicianListActivity techs = next(TechnicianListActivity.class);
        // Both seeded technicians are awaited, because the list arrives from the server after the
        // screen opens.
        waitUntil("both technicians", () -> texts(techs).contains("张技师") && texts(techs).contains("赵技师"));
        click(techs, R.id.tv_title_bar_right);
        // The add dialog is a popup outside the activity's view tree, reached through popupView;
        // confirming with an empty name is refused.
        popupView(R.id.tv_confirm).performClick();
        assertEquals("技师名称不能为空", toast());
        ((EditText) popupView(R.id.et_teh_name)).setText("孙技师");
        popupView(R.id.tv_confirm).performClick();
        waitShown(techs, "孙技师");
        // Two seeded technicians plus the new one make three stored rows.
        assertEquals(3, server.records("technician").size());

        // The delete icon on row 0 removes the record from the server outright, unlike the staff
        // resignation above.
        rowAt(techs, R.id.recyclerView, 0).findViewById(R.id.iv_del).performClick();
        waitUntil("the row to go", () -> !texts(techs).contains("张技师"));
        assertEquals(null, record("technician", "name", "张技师"));
    }

    @Test
    public void walletShowsBalancesAndIncome() {
        click(mineTab(BOSS), R.id.tv_wallet);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // 2000.00 is the seeded balance; the withdraw screen shows the same figure as the
        // withdrawable amount.
        waitShown(wallet, "2000.00");
        waitUntil("two income rows", () -> texts(wallet).contains("工单号：GD2024000001") && texts(wallet).contains("工单号：GD2024000002"));
        assertTrue(texts(wallet).contains("线上收款：120.00"));
    }

    @Test
    public void walletEntryAndWithdrawButtonFollowTheRole() {
        // Two staff logins that differ only in role 5. With 2,5 the wallet entry is refused with
        // 没有操作权限; with 2 alone the wallet opens, but the withdraw button tv_tx is hidden.
        addShopStaff("13800000011", "2,5");
        addShopStaff("13800000012", "2");
        click(mineTab("13800000011"), R.id.tv_wallet);
        assertEquals("没有操作权限", toast());
        click(mineTab("13800000012"), R.id.tv_wallet);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_tx).getVisibility());
    }

    @Test
    public void withdrawAfterBindingWeChat() {
        // A login with role 4 alone gets a visible withdraw button, unlike the role 2 login in the
        // previous test.
        addShopStaff("13800000013", "4");
        click(mineTab("13800000013"), R.id.tv_wallet);
        click(next(MyWalletActivity.class), R.id.tv_tx);
        WithdrawalActivity draw = next(WithdrawalActivity.class);
        waitShown(draw, "请绑定实名的微信账户");
        click(draw, R.id.tv_unbound);
        // No WeChat app is present under Robolectric, so the bind button only shows a toast.
        assertEquals("未安装微信", toast());
        type(draw, R.id.et_balance, "100");
        // Submitting without a bound account starts a WeChat login instead of a withdrawal;
        // nothing reaches the extract table from this submit.
        click(draw, R.id.tv_submit);
        // WeChat is absent: hand its login reply to the handler WXEntryActivity passes intents to.
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = 0;
        reply.code = "wx-auth-code";
        WXUtils.getEventHandler().onResp(reply);
        waitShown(draw, "提现方式");
        // The auth code in the reply is exchanged for an openid stored on the admin record, and
        // the binding writes no extract row.
        assertTrue(server.records("extract").isEmpty());
        // Only the prefix is checked, because the server generates the rest of the openid.
        assertTrue(record("admin", "phone", "13800000013").get("extract_cash_openid").getAsString().startsWith("o"));

        waitShown(draw, "可提现余额¥2000.00");
        // tv_all copies the whole balance into the amount field with two decimals.
        click(draw, R.id.tv_all);
        assertEquals("2000.00", ((EditText) draw.findViewById(R.id.et_balance)).getText().toString());
        type(draw, R.id.et_balance, "150");
        click(draw, R.id.tv_submit);
        // A successful withdrawal reloads the balance: 2000.00 − 150 = 1850.00, and the stored
        // amount reads 150.00.
        waitShown(draw, "可提现余额¥1850.00");
        assertEquals("150.00", server.records("extract").get(0).get("amount").getAsString());
    }

    @Test
    public void withdrawRefusedAboveTheBalance() {
        click(mineTab(BOSS), R.id.tv_wallet);
        click(next(MyWalletActivity.class), R.id.tv_tx);
        WithdrawalActivity draw = next(WithdrawalActivity.class);
        waitShown(draw, "可提现余额¥2000.00");
        type(draw, R.id.et_balance, "2500");
        // 2500 is above the 2000.00 balance, so this submit must store nothing; the single extract
        // row checked below is the 100 one, leaving 1900.00.
        click(draw, R.id.tv_submit);
        type(draw, R.id.et_balance, "100");
        click(draw, R.id.tv_submit);
        waitShown(draw, "可提现余额¥1900.00");
        assertEquals(1, server.records("extract").size());
    }

    @Test
    public void withdrawalRecordsListNewestFirst() {
        click(mineTab(BOSS), R.id.tv_wallet);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        click(wallet, R.id.tv_tx);
        WithdrawalActivity draw = next(WithdrawalActivity.class);
        waitShown(draw, "可提现余额¥2000.00");
        type(draw, R.id.et_balance, "100");
        click(draw, R.id.tv_submit);
        waitShown(draw, "可提现余额¥1900.00");
        type(draw, R.id.et_balance, "50");
        click(draw, R.id.tv_submit);
        waitShown(draw, "可提现余额¥1850.00");
        // wallet is still the activity under the withdraw screen, so its records link is clicked
        // directly.
        click(wallet, R.id.tv_extract);
        WithdrawalRecordsActivity records = next(WithdrawalRecordsActivity.class);
        waitShown(records, "100.00");
        String shown = texts(records);
        // The 50.00 withdrawal was made second, so seeing it above 100.00 means the list is newest
        // first.
        assertTrue(shown.indexOf("50.00") < shown.indexOf("100.00"));
        assertTrue(shown.contains("提现成功"));
    }

    private static void scan(MyTicketMachineActivity machine, String qr) {
        click(machine, R.id.tv_submit);
        // On an unbound machine, the submit button launches the scanner for a result; Robolectric
        // records that intent instead of opening it.
        ShadowActivity.IntentForResult scan = shadowOf(machine).getNextStartedActivityForResult();
        // Only the simple class name is compared, with any package part removed from the short
        // name.
        assertEquals("BindMachineActivity", scan.intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Hands back the QR text under CaptureActivity.RESULT as a successful scan, which runs the
        // screen's result handling.
        shadowOf(machine).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT, qr));
    }

    @Test
    public void ticketMachineBindByQrAndUnbind() {
        // The camera permission is granted up front so that submit goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(mineTab(BOSS), R.id.tv_myticket);
        MyTicketMachineActivity machine = next(MyTicketMachineActivity.class);
        waitShown(machine, "未绑定小票机");
        // The QR payload is JSON holding a machine code and a sign value.
        scan(machine, "{\"machineCode\":\"M10001\",\"msign\":\"S10001\"}");
        waitShown(machine, "M10001");
        assertEquals("绑定成功", toast());
        // Once a machine is bound, the same button switches to unbinding.
        assertEquals("解绑小票机", ((TextView) machine.findViewById(R.id.tv_submit)).getText().toString());

        click(machine, R.id.tv_submit);
        // Unbinding needs a confirmation in a popup. On success the screen closes, and the
        // server's machine row returns to shop_id 0.
        popupView(R.id.tv_confirm).performClick();
        waitUntil("the unbind", machine::isFinishing);
        assertEquals("解绑成功", toast());
        assertEquals(0, record("machine", "machine_code", "M10001").get("shop_id").getAsInt());
    }

    @Test
    public void ticketMachineRefusesBadQrCodes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(mineTab(BOSS), R.id.tv_myticket);
        MyTicketMachineActivity machine = next(MyTicketMachineActivity.class);
        waitShown(machine, "未绑定小票机");
        // Text that is not JSON is refused with 二维码无效.
        scan(machine, "not json");
        assertEquals("二维码无效", toast());
        scan(machine, "{\"machineCode\":\"M10001\",\"msign\":\"WRONG\"}");
        // A well-formed payload with a wrong sign is refused only after a server round trip, so
        // the toast is awaited; the machine stays at shop_id 0.
        waitUntil("the refusal", () -> "绑定失败".equals(toast()));
        assertEquals(0, record("machine", "machine_code", "M10001").get("shop_id").getAsInt());
    }

    @Test
    public void settingsPagesAndFeedback() {
        click(mineTab(BOSS), R.id.iv_set);
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("V1.1.3", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        click(settings, R.id.rl_privacy_policy);
        // Each expected value joins the h5 path with the page title.
        assertEquals("/h5/privacy 隐私政策", webPage());
        click(settings, R.id.rl_user_agreement);
        assertEquals("/h5/agreement 用户协议", webPage());

        click(settings, R.id.rl_report);
        ReportActivity report = next(ReportActivity.class);
        click(report, R.id.tv_submit);
        assertEquals("请输入内容", toast());
        // The feedback text goes into the field with id et_phone; the earlier submit with it empty
        // was refused.
        type(report, R.id.et_phone, "希望增加导出功能");
        click(report, R.id.tv_submit);
        assertEquals("反馈成功", toast());
        // Successful feedback closes the screen.
        assertTrue(report.isFinishing());
    }

    @Test
    public void collectionAccountOpensTheBankPageForTheStatus() {
        click(mineTab(BOSS), R.id.tv_collection_account);
        // The bank page URL carries the owner's account status as a query parameter, 2 for the
        // seeded owner.
        assertEquals("/h5/hasbank?status=2 绑定银行卡", webPage());
    }
}
