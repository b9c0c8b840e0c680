package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CalendarView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pelreria.merchant.activity.MainActivity;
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
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Jobs 22-25 and 29-31: the workshop board and what its rows lead to. */
@RunWith(RobolectricTestRunner.class)
public class WorkshopJobsTest {
    static final int QUEUE = 0, SERVICE = 1, DELIVERY = 2, HANDED = 3;

    @Before
    public void setUp() {
        start();
    }

    /** Lets requests still in flight finish against this test's server, whose token they carry. */
    @After
    public void settle() {
        finish();
    }

    static void finish() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The server, and a fresh EventBus: screens of earlier tests stay subscribed, where a new process has none. */
    static void start() {
        Harness.startServer();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    // ---- shared steps (also used by InspectionJobsTest) ----

    /** Logs in as the boss and opens the board from Home's 到店 entry. */
    static ArrivalRecordActivity board() {
        MainActivity main = loginAs(Harness.BOSS);
        waitUntil("home", () -> main.findViewById(R.id.arrival) != null);
        Harness.click(main, R.id.arrival);
        return next(ArrivalRecordActivity.class);
    }

    static RecyclerView list(ArrivalRecordActivity board, int tab) {
        Fragment f = board.getSupportFragmentManager().getFragments().get(tab);
        return f.requireView().findViewById(R.id.recyclerView);
    }

    /** Waits for the tab's row that shows the text, then clicks the row's button. */
    static void clickRow(ArrivalRecordActivity board, int tab, String text, int button) {
        row(board, tab, text).findViewById(button).performClick();
        idle();
    }

    /** Waits for the tab's row that shows the text, scrolling the list to it. */
    static View row(ArrivalRecordActivity board, int tab, String text) {
        RecyclerView rv = list(board, tab);
        View[] row = new View[1];
        waitUntil("a row with " + text, () -> {
            for (int p = 0; p < rv.getAdapter().getItemCount() && row[0] == null; p++) {
                rv.scrollToPosition(p);
                idle();
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (texts(rv.getChildAt(i)).contains(text)) row[0] = rv.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request to the stand-in as the boss, for the state a test starts from. */
    static JsonObject api(String path, String json) {
        String token = send("mer/login", "{\"account\":\"" + Harness.BOSS + "\",\"password\":\"" + Harness.PASSWORD + "\"}", "")
                .getAsJsonObject("data").get("token").getAsString();
        return send(path, json, token);
    }

    private static JsonObject send(String path, String json, String token) {
        try {
            Request.Builder rb = new Request.Builder().url(server.url() + "/" + path).header("X-Token", token);
            if (json != null) rb.post(RequestBody.create(MediaType.parse("application/json"), json));
            String body = new OkHttpClient().newCall(rb.build()).execute().body().string();
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            assertEquals(body, 0, reply.get("status").getAsInt());
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new order for 张三 with one oil service, moved on to the status (1, 2, 5 or 3), with two photos from 5 on. */
    static String order(int status, boolean paid) {
        String id = api("mer/shopService/service/create", "{\"shop_service_user_id\":1}")
                .getAsJsonObject("data").get("shop_service_id").getAsString();
        String sid = "{\"shop_service_id\":" + id;
        api("mer/shopService/service/order-create", sid + ",\"items\":[{\"product_id\":1,\"product_num\":1}]}");
        api("mer/shopService/service/line-up", sid + "}");
        if (paid) api("mer/shopService/pay/offline", sid + ",\"pay_type\":\"1\"}");
        if (status != 1) api("mer/shopService/service/start", sid + "}");
        String photos = ",\"delivery_img\":\"" + server.url() + "/files/seed.png," + server.url() + "/files/seed.png\"";
        if (status == 5 || status == 3) api("mer/shopService/service/work-finish", sid + photos + "}");
        if (status == 3) api("mer/shopService/service/handover-out", sid + photos + ",\"day_count\":\"3\"}");
        return id;
    }

    static JsonObject record(String table, String key, String id) {
        return server.records(table).stream().filter(r -> r.get(key).getAsString().equals(id)).findFirst().get();
    }

    static String code(String id) {
        return record("service", "shop_service_id", id).get("order_code").getAsString();
    }

    static File photo(String name) {
        try {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return f;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a photo grid's add tile. PictureSelector drops taps within 600 ms of its last one (a static). */
    static void tapAdd(RecyclerView grid) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000L);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        acceptExplanation();
    }

    /** Hands the gallery's pick to the PictureSelector callback the screen registered. */
    static void pick(File... files) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), f.getAbsolutePath());
            m.setRealPath(f.getAbsolutePath());
            media.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
        idle();
    }

    /** Waits for the screen's upload dialog to close. */
    static void uploaded() {
        waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Accepts a screen's one-time photo explanation dialog, if it shows. */
    static void acceptExplanation() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog && d.isShowing()) {
            ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /** Taps 点击签名 on the screen and confirms the signature pad. */
    static void sign(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Harness.click(screen, R.id.tv_sign);
        AutographActivity pad = next(AutographActivity.class);
        Harness.click(pad, R.id.tv_confirm);
    }

    static View popup(int id) {
        waitUntil("the popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static String popupTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void pickDay(ArrivalRecordActivity b, LocalDate day) {
        b.findViewById(R.id.layout_date).performClick();
        CalendarView cal = (CalendarView) popup(R.id.calendarView);
        Object delegate = ReflectionHelpers.getField(cal, "mDelegate");
        CalendarView.OnDateChangeListener l = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        l.onSelectedDayChange(cal, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        popup(R.id.tv_confirm).performClick();
        idle();
    }

    static void search(ArrivalRecordActivity b, String key) {
        EditText et = b.findViewById(R.id.et_search);
        et.setText(key);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    // ---- job tests ----

    @Test
    public void boardShowsFourTabsFiltersByDateAndSearches() {
        order(1, false); // the seeded order 1 is queued as well
        String inService = order(2, false), handed = order(3, true);
        order(5, true);
        ArrivalRecordActivity b = board();
        waitUntil("the four tabs", () -> texts(list(b, QUEUE)).contains("施工：未开始")
                && texts(list(b, SERVICE)).contains("施工：施工中") && texts(list(b, DELIVERY)).contains("施工：待交付")
                && texts(list(b, HANDED)).contains("施工：已交车离店"));
        assertTrue(texts(b).contains("排队中 | 服务中 | 待交付 | 交车离店"));
        assertEquals(2, list(b, QUEUE).getAdapter().getItemCount());

        pickDay(b, LocalDate.now().minusDays(1));
        assertEquals(LocalDate.now().minusDays(1).getMonthValue() + "-" + LocalDate.now().minusDays(1).getDayOfMonth(),
                ((android.widget.TextView) b.findViewById(R.id.tv_dates)).getText().toString());
        waitUntil("no orders yesterday", () -> list(b, QUEUE).getAdapter().getItemCount() == 0
                && list(b, HANDED).getAdapter().getItemCount() == 0);
        pickDay(b, LocalDate.now());
        waitUntil("today's orders again", () -> list(b, QUEUE).getAdapter().getItemCount() == 2
                && list(b, DELIVERY).getAdapter().getItemCount() == 1 && list(b, HANDED).getAdapter().getItemCount() == 1);

        search(b, code(inService));
        waitUntil("only the searched order", () -> list(b, QUEUE).getAdapter().getItemCount() == 0
                && list(b, SERVICE).getAdapter().getItemCount() == 1 && list(b, DELIVERY).getAdapter().getItemCount() == 0);
        ((EditText) b.findViewById(R.id.et_search)).setText("");
        waitUntil("all orders after clearing", () -> list(b, QUEUE).getAdapter().getItemCount() == 2
                && list(b, DELIVERY).getAdapter().getItemCount() == 1 && list(b, HANDED).getAdapter().getItemCount() == 1);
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
        assertTrue(texts(popup(R.id.tv_state)).contains("还未绑定小票机"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        popup(R.id.tv_gotIt).performClick();
        idle();
        scanned(b, "{\"machineCode\":\"M10001\",\"msign\":\"S10001\"}");
        waitUntil("bound", () -> "绑定成功".equals(toast()));

        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        waitUntil("the print popup", () -> texts(popup(R.id.tv_state)).contains("小票机编码：M10001"));
        popup(R.id.tv_gotIt).performClick();
        waitUntil("printed", () -> "打印成功".equals(toast()));
        assertEquals("M10001", server.records("print").get(0).get("machine_code").getAsString());
        assertEquals(1, server.records("print").get(0).get("shop_service_id").getAsInt());
    }

    /** The scanner is a camera screen: its result is handed in as the app would receive it. */
    static void scanned(Activity screen, String text) {
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BindMachineActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT, text));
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
        sign(q);
        waitUntil("the signature shown", () -> q.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE);
        Harness.click(q, R.id.tv_zjwc);
        waitUntil("the order delivered", () -> record("service", "shop_service_id", id).get("status").getAsInt() == 5);
        assertEquals(2, record("service", "shop_service_id", id).get("delivery_img").getAsString().split(",").length);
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
        sign(h);
        waitUntil("handover enabled", () -> h.findViewById(R.id.tv_jcld).isEnabled());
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
        popup(R.id.tv_payment).performClick();
        idle();
        OrderPaymentActivity pay = next(OrderPaymentActivity.class);
        assertEquals(id, pay.getIntent().getStringExtra("shopServiceId"));
        assertTrue(pay.getIntent().getBooleanExtra("isHandoverOut", false));
        waitUntil("the amount due", () -> texts(pay).contains("¥299.00"));
    }

    @Test
    public void handoverRecordShowsPhotosAndTime() {
        String id = order(3, true);
        ArrivalRecordActivity b = board();
        clickRow(b, HANDED, "施工：已交车离店", R.id.tv_leave);
        HandoverOutQueryActivity q = next(HandoverOutQueryActivity.class);
        RecyclerView grid = q.findViewById(R.id.recyclerView);
        waitUntil("the two photos", () -> grid.getAdapter().getItemCount() == 2);
        assertTrue(texts(q).contains(record("service", "shop_service_id", id).get("delivery_user_confirm_time").getAsString()));
    }

    // ---- rules and error paths ----

    /** 批准施工 waits for a quote; rows that another device moved on are refused by the server. */
    @Test
    public void queueActionsOnStaleOrUnquotedRows() {
        String bare = api("mer/shopService/service/create", "{\"shop_service_user_id\":1}")
                .getAsJsonObject("data").get("shop_service_id").getAsString();
        api("mer/shopService/service/line-up", "{\"shop_service_id\":" + bare + "}");
        ArrivalRecordActivity b = board();
        assertFalse(row(b, QUEUE, "未确定").findViewById(R.id.tv_ksfw).isEnabled());
        assertTrue(row(b, QUEUE, "机油保养套餐").findViewById(R.id.tv_ksfw).isEnabled());

        api("mer/shopService/service/start", "{\"shop_service_id\":1}");  // started elsewhere
        clickRow(b, QUEUE, "机油保养套餐", R.id.tv_ksfw);
        waitUntil("the refusal", () -> "只有排队中的工单可以开始施工".equals(toast()));
        clickRow(b, QUEUE, "机油保养套餐", R.id.tv_ld);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));  // the refusal changes nothing
        assertEquals(2, list(b, QUEUE).getAdapter().getItemCount());
        assertEquals(2, record("service", "shop_service_id", "1").get("status").getAsInt());
    }

    /** A QR that is not a printer's, a printer whose sign does not match, and a print after the machine was unbound. */
    @Test
    public void printerErrors() {
        ArrivalRecordActivity b = board();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        popup(R.id.tv_gotIt).performClick();
        idle();
        scanned(b, "not a printer");
        assertEquals("二维码无效", toast());
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        popup(R.id.tv_gotIt).performClick();
        idle();
        scanned(b, "{\"machineCode\":\"M10001\",\"msign\":\"WRONG\"}");
        waitUntil("the bind refused", () -> "绑定失败".equals(toast()));

        api("mer/shopTicketMachine/bind", "{\"machine_code\":\"M10002\",\"msign\":\"S10002\"}");
        clickRow(b, QUEUE, "京A12345", R.id.tv_dayin);
        waitUntil("the print popup", () -> texts(popup(R.id.tv_state)).contains("M10002"));
        api("mer/shopTicketMachine/unBind", "{}");
        popup(R.id.tv_gotIt).performClick();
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
        waitUntil("submit enabled", () -> q.findViewById(R.id.tv_zjwc).isEnabled());
        api("mer/shopService/service/work-finish", "{\"shop_service_id\":" + working + "}");
        Harness.click(q, R.id.tv_zjwc);
        waitUntil("the refusal", () -> "操作失败，请重试".equals(toast()));
        assertFalse(q.isFinishing());

        clickRow(b, DELIVERY, "交车离店", R.id.tv_jcld);
        HandoverOutActivity h = next(HandoverOutActivity.class);
        sign(h);
        waitUntil("handover enabled", () -> h.findViewById(R.id.tv_jcld).isEnabled());
        api("mer/shopService/service/handover-out", "{\"shop_service_id\":" + done + "}");
        Harness.click(h, R.id.tv_jcld);
        popup(R.id.tv_payment).performClick();
        idle();
        OrderPaymentActivity pay = next(OrderPaymentActivity.class);
        assertEquals(done, pay.getIntent().getStringExtra("shopServiceId"));
    }
}
