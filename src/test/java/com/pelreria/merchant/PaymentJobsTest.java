/*
 * Drives the order payment and coupon write-off screens through the UI, then checks what the
 * Harness server recorded. Each test reaches OrderPaymentActivity through payFor, which also keeps
 * the page so tearDown can leave it. order(), id(), payTypes() and balance() read the service, pay
 * and user records that the assertions compare against. Scanner answers are fed back with scanned,
 * and writeOffAtHome writes a code off from the home tab with no order attached. An order counts
 * as settled when is_paid becomes 2; an unpaid one stays at 1.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.BOSS;
import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.clickIn;
import static com.pelreria.merchant.Harness.list;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.popup;
import static com.pelreria.merchant.Harness.row;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.type;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.activity.verification.ManualVerificationActivity;
import com.pelreria.merchant.activity.verification.RelatedWriteOffActivity;
import com.pelreria.merchant.activity.verification.VerificationRecordsActivity;
import com.pelreria.merchant.adapter.view.qrcode.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.stream.Collectors;

/** Jobs 37-41: order payment, write-offs by scan, by typed code and by link, and the write-off records. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Before
    public void setUp() {
        Harness.startServer();
        // Camera permission is granted before any screen starts, so tests that open
        // CaptureActivity from the payment page already hold it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Set by payFor so tearDown can pass the payment page to Harness.leave; it stays null in tests
     * that never open one, and tearDown then skips the call.
     */
    private OrderPaymentActivity page;

    @After
    public void tearDown() {
        if (page != null) {
            Harness.leave(page);
        }
    }

    /**
     * Opens a new order at the payment step for the given item rows and remembers the page. The
     * rows decide the total: rows 0 and 2 give the 759.00 that the QR tests pay, and row 0 alone
     * gives 299.00.
     */
    private OrderPaymentActivity payFor(MainActivity main, int... rows) {
        return page = Harness.newOrderAtPayment(main, rows);
    }

    private static JsonObject order() {
        // Index 1 is the second service record; the tests read it as the order payFor opened, so
        // is_paid, status and pay_type all come from it.
        return server.records("service").get(1);
    }

    private static String id() {
        return order().get("shop_service_id").getAsString();
    }

    /**
     * Each pay record becomes "pay_type balance", so a QR created with no balance share reads
     * "pingWeixinQr 0.00". The list grows as the page requests more QR codes, which is why tests
     * poll its size.
     */
    private static List<String> payTypes() {
        return server.records("pay").stream().map(p -> p.get("pay_type").getAsString() + " " + p.get("balance").getAsString())
                .collect(Collectors.toList());
    }

    private static String balance() {
        // The first user record's balance, as a two-decimal string. It starts at 500.00, which the
        // offline test shows unchanged.
        return server.records("user").get(0).get("balance").getAsString();
    }

    /** 完成支付 leaves the paid order's page for the board. */
    private static void completeTo(OrderPaymentActivity pay) {
        click(pay, R.id.complete_payment);
        // Completing payment lands on the board. is_paid 2 then marks the order settled, against
        // the 1 that notPaidQueuesTheOrder leaves.
        next(ArrivalRecordActivity.class);
        assertEquals(2, order().get("is_paid").getAsInt());
    }

    /** The scanner's answer handed back to the page (a camera frame can't be had here). */
    private static void scanned(Activity page, int result, String code) {
        // Taking the started-for-result intent also removes it from the shadow's queue, so each
        // click that opens the scanner needs exactly one scanned call.
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The code travels under CaptureActivity.RESULT, as the scanner's own result would.
        // Passing RESULT_FIRST_USER with a null code models a failed scan.
        shadowOf(page).receiveResult(scan.intent, result, new Intent().putExtra(CaptureActivity.RESULT, code));
    }

    /** Home → 扫码核销 → the scanner's 手动输入 → the code, with no order. */
    private static void writeOffAtHome(MainActivity main, String code) {
        // The home tab fills in after login, so the write-off entry is awaited before it is
        // clicked.
        waitUntil("the home tab", () -> main.findViewById(R.id.tv_smhx) != null);
        click(main, R.id.tv_smhx);
        click(next(CaptureActivity.class), R.id.tv_manual_input);
        ManualVerificationActivity manual = next(ManualVerificationActivity.class);
        type(manual, R.id.et_coupon_code, code);
        click(manual, R.id.tv_verification);
        // Closing with tv_success_close leaves the write-off without an order, which the linking
        // and records tests then find.
        clickIn(popup("核销成功"), R.id.tv_success_close);
    }

    /**
     * Rows 0 and 2 total 759.00, more than the 500.00 balance. The page therefore offers the
     * balance only as part of a combined payment, and starts plain WeChat and Alipay QR codes
     * whose balance share is 0.00.
     */
    @Test
    public void weixinAndAlipayQrsArePolledUntilPaid() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 0, 2);
        assertTrue(texts(pay).contains("可用余额（选择后可组合支付）"));
        waitUntil("both QR codes", () -> payTypes().size() == 2);
        assertTrue(payTypes().containsAll(List.of("pingWeixinQr 0.00", "pingAlipayQr 0.00")));
        click(pay, R.id.rb_zfb);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_qr_code).getVisibility());
        // server.payQr marks this order's QR as paid. The page finds this by polling, then swaps
        // in the ic_payment_completed drawable.
        assertTrue(server.payQr(id()));
        ImageView qr = pay.findViewById(R.id.iv_qr_code);
        waitUntil("the paid mark", () -> qr.getDrawable() != null
                && shadowOf(qr.getDrawable()).getCreatedFromResId() == R.mipmap.ic_payment_completed);
        completeTo(pay);
        // The last income record holds the amount paid online: the full 759.00, since no balance
        // was used.
        assertEquals("759.00", server.records("income").get(server.records("income").size() - 1).get("online_price").getAsString());
    }

    @Test
    public void offlinePaymentSettlesTheOrder() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 0, 2);
        // rb_no hides the QR. Settling then records pay_type 3 and leaves the balance at 500.00.
        click(pay, R.id.rb_no);
        assertEquals(View.GONE, pay.findViewById(R.id.iv_qr_code).getVisibility());
        completeTo(pay);
        assertEquals("3", order().get("pay_type").getAsString());
        assertEquals("500.00", balance());
    }

    /**
     * Row 0 alone costs 299.00, which the 500.00 balance covers. The page preselects the balance,
     * shows ¥ 0 to pay and no QR, and settling records pay_type 9 and leaves 500.00 - 299.00 =
     * 201.00.
     */
    @Test
    public void balanceCoveringTheOrderIsChosenAndPays() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 0);
        assertTrue(texts(pay).contains("可用余额（选择后使用余额支付）"));
        // texts joins a view's text pieces with " | "; removing that lets the amount be compared
        // as one string.
        assertEquals("¥ 0", texts(pay.findViewById(R.id.payment_money)).replace(" | ", ""));
        assertEquals(View.GONE, pay.findViewById(R.id.iv_qr_code).getVisibility());
        completeTo(pay);
        assertEquals("9", order().get("pay_type").getAsString());
        assertEquals("201.00", balance());
    }

    @Test
    public void balanceWithQrPaysTheRest() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 0, 2);
        waitUntil("the QR codes", () -> payTypes().size() == 2);
        // Adding the balance to a 759.00 order leaves 759.00 - 500.00 = 259.00 to pay by QR. The
        // page then starts two more QR codes carrying the 500.00 balance share, which makes four
        // pay records.
        click(pay, R.id.rb_keyongyue_yes);
        assertEquals("¥ 259.00", texts(pay.findViewById(R.id.payment_money)).replace(" | ", ""));
        waitUntil("the combined QR codes", () -> payTypes().size() == 4);
        assertTrue(payTypes().containsAll(List.of("pingWeixinBalanceQr 500.00", "pingAlipayBalanceQr 500.00")));
        assertTrue(server.payQr(id()));
        completeTo(pay);
        // After the combined payment the whole balance is spent, and only the 259.00 remainder
        // counts as online income.
        assertEquals("0.00", balance());
        assertEquals("259.00", server.records("income").get(server.records("income").size() - 1).get("online_price").getAsString());
    }

    /**
     * not_paid leaves is_paid at 1 but moves status from 0 to 1 and returns to the board. The
     * status change happens in the background, so it is polled.
     */
    @Test
    public void notPaidQueuesTheOrder() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 1);
        assertEquals(0, order().get("status").getAsInt());
        click(pay, R.id.not_paid);
        waitUntil("the queue", () -> order().get("status").getAsInt() == 1);
        next(ArrivalRecordActivity.class);
        assertEquals(1, order().get("is_paid").getAsInt());
    }

    @Test
    public void scannedCodesAreWrittenOffOnTheOrder() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 1);
        click(pay, R.id.ljhx);
        scanned(pay, Activity.RESULT_OK, "HX100001");
        clickIn(popup("核销成功"), R.id.tv_glgd);
        waitUntil("one write-off", () -> texts(pay).contains("核销订单：¥99.0"));
        click(pay, R.id.ljhx);
        scanned(pay, Activity.RESULT_OK, "HX100002");
        clickIn(popup("核销成功"), R.id.tv_glgd);
        // The write-offs of every line add up.
        waitUntil("both write-offs", () -> texts(pay).contains("核销订单：¥358.0"));
        // Both written-off items appear in the first two rows of the page's list. The rows are
        // read together because their order is not asserted.
        String rows = texts(row(list(pay), 0)) + texts(row(list(pay), 1));
        assertTrue(rows, rows.contains("精洗内饰") && rows.contains("机油保养套餐"));
    }

    @Test
    public void badScansAndUsedCodesAreRefused() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 1);
        click(pay, R.id.ljhx);
        scanned(pay, Activity.RESULT_FIRST_USER, null);
        assertEquals("二维码无效", toast());
        click(pay, R.id.ljhx);
        scanned(pay, Activity.RESULT_OK, "HX100001");
        clickIn(popup("核销成功"), R.id.tv_success_close);
        click(pay, R.id.ljhx);
        scanned(pay, Activity.RESULT_OK, "HX100001");
        popup("未付款或已核销");
        // Only one item record exists for order code 1, so the repeated scan added none.
        assertEquals(1, server.records("item").stream().filter(i -> i.get("order_code_id").getAsInt() == 1).count());
    }

    @Test
    public void typedCodeIsWrittenOffOnTheOrder() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 1);
        click(pay, R.id.ljhx);
        click(next(CaptureActivity.class), R.id.tv_manual_input);
        ManualVerificationActivity manual = next(ManualVerificationActivity.class);
        click(manual, R.id.tv_verification);
        assertEquals("请输入券码", toast());
        type(manual, R.id.et_coupon_code, "HX100003");
        click(manual, R.id.tv_verification);
        clickIn(popup("核销成功"), R.id.tv_glgd);
        // Choosing tv_glgd returns to the board and finishes the manual entry screen.
        next(ArrivalRecordActivity.class);
        assertTrue(manual.isFinishing());
        // Item index 2 is the third item record, the one HX100003 created. Its shop_service_id
        // ties it to this order.
        assertEquals("空调滤芯更换", server.records("item").get(2).get("product_name").getAsString());
        assertEquals(id(), server.records("item").get(2).get("shop_service_id").getAsString());
    }

    @Test
    public void existingWriteOffIsLinkedToTheOrder() {
        MainActivity main = loginAs(BOSS);
        writeOffAtHome(main, "HX100001");
        OrderPaymentActivity pay = payFor(main, 1);
        click(pay, R.id.glhx);
        RelatedWriteOffActivity link = next(RelatedWriteOffActivity.class);
        waitUntil("the unlinked write-off", () -> list(link).getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list(link), 0)).contains("精洗内饰"));
        clickIn(row(list(link), 0), R.id.tv_association);
        // Once linked, the row drops out of the unlinked list.
        waitUntil("the list without it", () -> list(link).getAdapter().getItemCount() == 0);
        // Back on the payment page, which reloads the order when it resumes.
        link.finish();
        // callActivityOnResume runs the page's onResume directly, so its reload happens without
        // restarting the activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitUntil("the write-off on the order", () -> texts(pay).contains("核销订单：¥99.0"));
    }

    @Test
    public void writeOffRecordsListCodesAndOpenTheQuote() {
        MainActivity main = loginAs(BOSS);
        writeOffAtHome(main, "HX100001");
        writeOffAtHome(main, "HX100003");
        click(main, R.id.tv_hxjl);
        VerificationRecordsActivity records = next(VerificationRecordsActivity.class);
        waitUntil("the records", () -> list(records).getAdapter().getItemCount() == 2);
        String shown = texts(row(list(records), 0)) + texts(row(list(records), 1));
        assertTrue(shown, shown.contains("精洗内饰") && shown.contains("空调滤芯更换") && shown.contains("王老板"));
        clickIn(row(list(records), 1), R.id.tv_association);
        QuoteActivity quote = next(QuoteActivity.class);
        waitUntil("the written-off line", () -> list(quote).getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list(quote), 0)).contains("空调滤芯更换"));
        // Deleting a written-off line from the quote is refused with 核销单不能删除.
        clickIn(row(list(quote), 0), R.id.iv_delete);
        assertEquals("核销单不能删除", toast());
    }

    @Test
    public void qrPaymentWaitsForTheCustomerAndBalanceToggles() {
        OrderPaymentActivity pay = payFor(loginAs(BOSS), 0, 2);
        // The answer comes once the page holds the QR codes' serials.
        waitUntil("the unpaid answer", () -> {
            click(pay, R.id.complete_payment);
            return "请先付款".equals(toast());
        });
        assertEquals(1, order().get("is_paid").getAsInt());
        click(pay, R.id.rb_keyongyue_yes);
        assertEquals("¥ 259.00", texts(pay.findViewById(R.id.payment_money)).replace(" | ", ""));
        // Dropping the balance again goes back to the full amount by WeChat.
        click(pay, R.id.rb_keyongyue_yes);
        assertEquals("¥ 759.00", texts(pay.findViewById(R.id.payment_money)).replace(" | ", ""));
        assertTrue(((android.widget.RadioButton) pay.findViewById(R.id.rb_yes)).isChecked());
    }
}
