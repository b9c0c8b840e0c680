/*
 * Tests the workshop board, ArrivalRecordActivity, and the screens its row buttons open: receipt
 * printing, quality inspection, handover and the handover record. The board's four tabs, QUEUE,
 * SERVICE, DELIVERY and HANDED, list orders by stage. Orders are created at a chosen stage with
 * order() and read back with record(). api() changes orders on the server without the screen
 * knowing, which drives the refusal tests. Printer binding goes through BindMachineActivity, whose
 * result scanned feeds back, and Harness.settle runs after each test.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.DELIVERY;
import static com.pelreria.merchant.Harness.HANDED;
import static com.pelreria.merchant.Harness.QUEUE;
import static com.pelreria.merchant.Harness.popupView;
import static com.pelreria.merchant.Harness.sign;
import static com.pelreria.merchant.Harness.SERVICE;
import static com.pelreria.merchant.Harness.api;
import static com.pelreria.merchant.Harness.board;
import static com.pelreria.merchant.Harness.clickRow;
import static com.pelreria.merchant.Harness.idle;
import static com.pelreria.merchant.Harness.list;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.order;
import static com.pelreria.merchant.Harness.photo;
import static com.pelreria.merchant.Harness.pick;
import static com.pelreria.merchant.Harness.record;
import static com.pelreria.merchant.Harness.row;
import static com.pelreria.merchant.Harness.search;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.tapAdd;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.invoicing.AutographActivity;
import com.pelreria.merchant.activity.invoicing.HandoverOutActivity;
import com.pelreria.merchant.activity.invoicing.HandoverOutQueryActivity;
import com.pelreria.merchant.activity.invoicing.QualityTestingCompletionActivity;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.adapter.view.qrcode.BindMachineActivity;
import com.pelreria.merchant.adapter.view.qrcode.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;

/** Jobs 22-25 and 29-31: the workshop board and what its rows lead to. */
@RunWith(RobolectricTestRunner.class)
public class WorkshopJobsTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    @After
    public void tearDown() {
        Harness.settle();
    }

    /**
     * Looks up the service record by shop_service_id and returns its order_code, the text the
     * board's search matches.
     */
    static String code(String id) {
        return record("service", "shop_service_id", id).get("order_code").getAsString();
    }

    /** Waits for the screen's upload dialog to close. */
    static void uploaded() {
        // Polls the latest dialog; once it stops showing, the upload it covers has finished.
        waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void pickDay(ArrivalRecordActivity b, LocalDate day) {
        b.findViewById(R.id.layout_date).performClick();
        // The chosen day is handed to the listener kept in the CalendarView's mDelegate, fetched
        // by reflection. Its month is 0-based, so day.getMonthValue() - 1 turns 12 for December
        // into 11.
        CalendarView cal = (CalendarView) popupView(R.id.calendarView);
        Object delegate = ReflectionHelpers.getField(cal, "mDelegate");
        CalendarView.OnDateChangeListener l = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        l.onSelectedDayChange(cal, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // tv_confirm applies the day, and idle lets the board reload.
        popupView(R.id.tv_confirm).performClick();
        idle();
    }

    // ---- job tests ----

    @Test
    public void boardShowsFourTabsFiltersByDateAndSearches() {
        order(1, false); // the seeded order 1 is queued as well
        // The first argument picks the stage: order 2 lands in SERVICE, 3 in HANDED and 5 in
        // DELIVERY, with the paid flag second.
        String inService = order(2, false), handed = order(3, true);
        order(5, true);
        ArrivalRecordActivity b = board();
        waitUntil("the four tabs", () -> texts(list(b, QUEUE)).contains("施工：未开始")
                && texts(list(b, SERVICE)).contains("施工：施工中") && texts(list(b, DELIVERY)).contains("施工：待交付")
                && texts(list(b, HANDED)).contains("施工：已交车离店"));
        assertTrue(texts(b).contains("排队中 | 服务中 | 待交付 | 交车离店"));
        assertEquals(2, list(b, QUEUE).getAdapter().getItemCount());

        // Yesterday has no orders, so the queue and handed tabs empty. The label shows month and
        // day without zero padding, joined by "-".
        pickDay(b, LocalDate.now().minusDays(1));
        assertEquals(LocalDate.now().minusDays(1).getMonthValue() + "-" + LocalDate.now().minusDays(1).getDayOfMonth(),
                ((android.widget.TextView) b.findViewById(R.id.tv_dates)).getText().toString());
        waitUntil("no orders yesterday", () -> list(b, QUEUE).getAdapter().getItemCount() == 0
                && list(b, HANDED).getAdapter().getItemCount() == 0);
        pickDay(b, LocalDate.now());
        waitUntil("today's orders again", () -> list(b, QUEUE).getAdapter().getItemCount() == 2
                && list(b, DELIVERY).getAdapter().getItemCount() == 1 && list(b, HANDED).getAdapter().getItemCount() == 1);

        // Searching the in-service order's code leaves that order alone in SERVICE and empties the
        // other tabs. Clearing the text restores every tab without another search action.
        search(b, code(inService));
        waitUntil("only the searched order", () -> list(b, QUEUE).getAdapter().getItemCount() == 0
                && list(b, SERVICE).getAdapter().getItemCount() == 1 && list(b, DELIVERY).getAdapter().getItemCount() == 0);
        ((EditText) b.findViewById(R.id.et_search)).setText("");
        waitUntil("all orders after clearing", () -> list(b, QUEUE).getAdapter().getItemCount() == 2
                && list(b, DELIVERY).getAdapter().getItemCount() == 1 && list(b, HANDED).getAdapter().getItemCount() == 1);
        // Handed rows show delivery_user_confirm_time after 离店时间.
        assertTrue(texts(list(b, HANDED)).contains("离店时间：" + record("service", "shop_service_id", handed)
                .get("delivery_user_confirm_time").getAsString()));
    }

    @Test
    public void startServiceMovesTheOrderToServiceTab() {
        ArrivalRecordActivity b = board();
        clickRow(b, QUEUE, "京A12345", R.id.tv_ksfw);
        waitUntil("the order in service", () -> texts(list(b, SERVICE)).contains("施工：施工中")
                && list(b, QUEUE).getAdapter().getItemCount() == 0);
        assertEquals(2, record("service", "shop_service_id", "1").get("status").getAsInt());
    }

    @Test
    public void leaveWithoutConsumingDropsTheOrder() {
        ArrivalRecordActivity b = board();
        clickRow(b, QUEUE, "京A12345", R.id.tv_ld);
        waitUntil("the row removed", () -> list(b, QUEUE).getAdapter().getItemCount() == 0);
        assertEquals(4, record("service", "shop_service_id", "1").get("status").getAsInt());
    }

    @Test
    public void printBindsAMachineThenPrints() {
        ArrivalRecordActivity b = board();
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        assertTrue(texts(popupView(R.id.tv_state)).contains("还未绑定小票机"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        popupView(R.id.tv_gotIt).performClick();
        idle();
        scanned(b, "{\"machineCode\":\"M10001\",\"msign\":\"S10001\"}");
        waitUntil("bound", () -> "绑定成功".equals(toast()));

        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        waitUntil("the print popup", () -> texts(popupView(R.id.tv_state)).contains("小票机编码：M10001"));
        popupView(R.id.tv_gotIt).performClick();
        waitUntil("printed", () -> "打印成功".equals(toast()));
        assertEquals("M10001", server.records("print").get(0).get("machine_code").getAsString());
        assertEquals(1, server.records("print").get(0).get("shop_service_id").getAsInt());
    }

    /** The scanner is a camera screen: its result is handed in as the app would receive it. */
    static void scanned(Activity screen, String text) {
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The bind scan is started as BindMachineActivity, but its code is returned under
        // CaptureActivity.RESULT.
        assertEquals(BindMachineActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT, text));
        // idle lets the screen handle the result before the caller looks for a toast.
        idle();
    }

    @Test
    public void qualityInspectionDoneSendsPhotosAndSignature() {
        String id = order(2, false);
        ArrivalRecordActivity b = board();
        clickRow(b, SERVICE, "施工：施工中", R.id.tv_jcld);
        QualityTestingCompletionActivity q = next(QualityTestingCompletionActivity.class);
        assertFalse(q.findViewById(R.id.tv_zjwc).isEnabled());  // nothing uploaded yet
        RecyclerView grid = q.findViewById(R.id.recyclerView);
        tapAdd(grid);
        pick(photo("q1.jpg"), photo("q2.jpg"));
        uploaded();
        tapAdd(grid);   // a second pick sends only the new photo
        pick(photo("q3.jpg"));
        uploaded();
        sign(q);
        waitUntil("the signature shown", () -> q.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE);
        Harness.settle();   // the signature's upload
        Harness.click(q, R.id.tv_zjwc);
        waitUntil("the order delivered", () -> record("service", "shop_service_id", id).get("status").getAsInt() == 5);
        assertEquals(3, record("service", "shop_service_id", id).get("delivery_img").getAsString().split(",").length);
        assertTrue(record("service", "shop_service_id", id).get("delivery_user_sign").getAsString().contains("/files/"));
        waitUntil("the board's delivery tab", () -> texts(list(b, DELIVERY)).contains("施工：待交付"));
    }

    @Test
    public void handOverPaidCar() {
        String id = order(5, true);
        ArrivalRecordActivity b = board();
        clickRow(b, DELIVERY, "交车离店", R.id.tv_jcld);
        HandoverOutActivity h = next(HandoverOutActivity.class);
        waitUntil("the follow-up rule", () -> texts(h).contains("交车后3天电话回访"));
        RecyclerView grid = h.findViewById(R.id.recyclerView);
        waitUntil("the inspection photos", () -> grid.getAdapter().getItemCount() == 2);
        assertFalse(h.findViewById(R.id.tv_jcld).isEnabled());  // not signed yet
        sign(h);
        waitUntil("handover enabled", () -> h.findViewById(R.id.tv_jcld).isEnabled());
        // The value typed into et_hfgz_frist_jg_tt is saved as callback_days, which is 7 here.
        Harness.type(h, R.id.et_hfgz_frist_jg_tt, "7");
        Harness.click(h, R.id.tv_jcld);
        waitUntil("handed over", () -> record("service", "shop_service_id", id).get("status").getAsInt() == 3);
        JsonObject sv = record("service", "shop_service_id", id);
        assertEquals(7, sv.get("callback_days").getAsInt());
        assertEquals(2, sv.get("delivery_img").getAsString().split(",").length);
        assertTrue(sv.get("delivery_user_sign").getAsString().contains("/files/"));
        waitUntil("the board's handed tab", () -> texts(list(b, HANDED)).contains("施工：已交车离店"));
    }

    @Test
    public void handOverUnpaidCarGoesToPayment() {
        String id = order(5, false);
        ArrivalRecordActivity b = board();
        clickRow(b, DELIVERY, "立即支付", R.id.tv_jcld);
        popupView(R.id.tv_payment).performClick();
        idle();
        OrderPaymentActivity pay = next(OrderPaymentActivity.class);
        assertEquals(id, pay.getIntent().getStringExtra("shopServiceId"));
        assertTrue(pay.getIntent().getBooleanExtra("isHandoverOut", false));
        waitUntil("the amount due", () -> texts(pay).contains("¥299.00"));
    }

    @Test
    public void handoverRecordShowsPhotosTimeAndSignature() {
        String id = order(3, true);
        ArrivalRecordActivity b = board();
        clickRow(b, HANDED, "施工：已交车离店", R.id.tv_leave);
        HandoverOutQueryActivity q = next(HandoverOutQueryActivity.class);
        RecyclerView grid = q.findViewById(R.id.recyclerView);
        waitUntil("the two photos", () -> grid.getAdapter().getItemCount() == 2);
        assertTrue(texts(q).contains(record("service", "shop_service_id", id).get("delivery_user_confirm_time").getAsString()));
        ImageView sign = q.findViewById(R.id.iv_sign);
        waitUntil("the customer's signature", () -> sign.isShown() && sign.getDrawable() != null);
        assertFalse(texts(q).contains("点击签名"));
    }

    // ---- rules and error paths ----

    /** 批准施工 waits for a quote; rows that another device moved on are refused by the server. */
    @Test
    public void queueActionsOnStaleOrUnquotedRows() {
        // An order created with only a customer id and then queued has no items and shows as 未确定.
        // Its start button is disabled, while the button on the queued order with id 1 is enabled.
        String bare = api("mer/shopService/service/create", "{\"shop_service_user_id\":1}")
                .getAsJsonObject("data").get("shop_service_id").getAsString();
        api("mer/shopService/service/line-up", "{\"shop_service_id\":" + bare + "}");
        ArrivalRecordActivity b = board();
        assertFalse(row(b, QUEUE, "未确定").findViewById(R.id.tv_ksfw).isEnabled());
        assertTrue(row(b, QUEUE, "机油保养套餐").findViewById(R.id.tv_ksfw).isEnabled());

        // After the API starts the queued order with id 1, the board still lists it as queued.
        // Start is refused with the server's message, leave changes nothing either, and both rows
        // and status 2 remain.
        api("mer/shopService/service/start", "{\"shop_service_id\":1}");  // started elsewhere
        clickRow(b, QUEUE, "机油保养套餐", R.id.tv_ksfw);
        waitUntil("the refusal", () -> "只有排队中的工单可以开始施工".equals(toast()));
        clickRow(b, QUEUE, "机油保养套餐", R.id.tv_ld);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));  // the refusal changes nothing
        assertEquals(2, list(b, QUEUE).getAdapter().getItemCount());
        assertEquals(2, record("service", "shop_service_id", "1").get("status").getAsInt());
    }

    /** A QR that is not a printer's, a printer whose sign does not match, and a print after the machine was unbound. */
    @Test
    public void printerErrors() {
        ArrivalRecordActivity b = board();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        popupView(R.id.tv_gotIt).performClick();
        idle();
        // A plain string gives 二维码无效 at once, so it is asserted without waiting. A JSON code with
        // the wrong msign is refused with 绑定失败, which arrives later and is polled.
        scanned(b, "not a printer");
        assertEquals("二维码无效", toast());
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        popupView(R.id.tv_gotIt).performClick();
        idle();
        scanned(b, "{\"machineCode\":\"M10001\",\"msign\":\"WRONG\"}");
        waitUntil("the bind refused", () -> "绑定失败".equals(toast()));

        // The machine is bound through the API and shown in the popup, then unbound before the
        // print tap. Printing therefore fails and no print record is written.
        api("mer/shopTicketMachine/bind", "{\"machine_code\":\"M10002\",\"msign\":\"S10002\"}");
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        waitUntil("the print popup", () -> texts(popupView(R.id.tv_state)).contains("M10002"));
        api("mer/shopTicketMachine/unBind", "{}");
        popupView(R.id.tv_gotIt).performClick();
        waitUntil("the print refused", () -> "打印失败".equals(toast()));
        assertTrue(server.records("print").isEmpty());
    }

    /** Quality done and handover on orders that moved on meanwhile: the first keeps the screen with a toast, the second offers payment. */
    @Test
    public void refusedCompletionAndHandover() {
        String working = order(2, false), done = order(5, true);
        ArrivalRecordActivity b = board();
        clickRow(b, SERVICE, "施工：施工中", R.id.tv_jcld);
        QualityTestingCompletionActivity q = next(QualityTestingCompletionActivity.class);
        sign(q);
        // Here the signature alone enables submit.
        waitUntil("submit enabled", () -> q.findViewById(R.id.tv_zjwc).isEnabled());
        // Finishing the work through the API first makes the screen's submit fail. The screen
        // shows 操作失败，请重试 and stays open.
        api("mer/shopService/service/work-finish", "{\"shop_service_id\":" + working + "}");
        Harness.click(q, R.id.tv_zjwc);
        waitUntil("the refusal", () -> "操作失败，请重试".equals(toast()));
        assertFalse(q.isFinishing());

        clickRow(b, DELIVERY, "交车离店", R.id.tv_jcld);
        HandoverOutActivity h = next(HandoverOutActivity.class);
        // A signature enables handover only once the order's photos are in.
        waitUntil("the inspection photos", () -> ((RecyclerView) h.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        sign(h);
        waitUntil("handover enabled", () -> h.findViewById(R.id.tv_jcld).isEnabled());
        // Handing over through the API first turns the screen's handover into the payment popup,
        // which opens the payment page for that same order.
        api("mer/shopService/service/handover-out", "{\"shop_service_id\":" + done + "}");
        Harness.click(h, R.id.tv_jcld);
        popupView(R.id.tv_payment).performClick();
        idle();
        OrderPaymentActivity pay = next(OrderPaymentActivity.class);
        assertEquals(done, pay.getIntent().getStringExtra("shopServiceId"));
    }
}
