package com.pelreria.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.OpeningTypeActivity;
import com.pelreria.merchant.activity.RegisterLoginActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;

import com.obvarel.commonlib.request.RequestManager;
import com.pelreria.merchant.core.servicelist.ShopServiceListViewModule;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InLineFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import com.lzy.okgo.OkGo;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.bean.body.CreateAdminBody;

import com.pelreria.merchant.activity.custom.CustomDetailsActivity;
import com.pelreria.merchant.activity.invoicing.AutographActivity;
import com.pelreria.merchant.activity.invoicing.GenerateWorkOrderActivity;
import com.pelreria.merchant.activity.invoicing.PlusActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.activity.workbench.IsHuanjianActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.http.IMainService;
import com.pelreria.merchant.http.HttpHeader;
import com.pelreria.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import java.time.Duration;
import android.Manifest;
import android.net.Uri;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import okhttp3.Request;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Shared setup for the job tests: the stand-in server, waiting on the main looper, screens and login. */
public final class Harness {
    public static final String BOSS = "13800000001";
    public static final String MECHANIC = "13800000002";
    public static final String WASH = "13800000003";
    public static final String PASSWORD = "123456";

    public static StandInServer server;

    /** The OkHttp clients of the running test's app (Retrofit's, and the one OkGo and OkHttpUtils share). */
    private static List<OkHttpClient> clients = List.of();

    private Harness() {
    }

    /**
     * Starts a fresh stand-in server and points the app at it through the one setting. The stored
     * user that statics keep from an earlier test in this JVM is dropped, as a new process would.
     */
    public static StandInServer startServer() {
        // Calls the last test left in flight would reach the new server with a stale token, and its
        // 40000 reply would log this test's user out: they end first, against their own server.
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
            quiet = clients.stream().allMatch(c -> c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount() == 0) ? quiet + 1 : 0;
            LockSupport.parkNanos(25_000_000);
        }
        UserManager.getInstance().mUserInfo = null;
        HttpHeader.getHeaderParams().clear();
        MainApplication.setShopId(0L);
        MainApplication.setMechanicId(0L);
        MainApplication.setShopServiceId("");
        MainApplication.setWorkOrder(false);
        // Screens of earlier tests stay subscribed to the default EventBus, where a new process has none.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // FileProvider caches the roots of the first test's folders, which Robolectric makes anew per test.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start();
        System.setProperty("merchant.server", server.url());
        clients = List.of((OkHttpClient) ((Retrofit) ReflectionHelpers.getField(RequestManager.getInstance(), "retrofit")).callFactory(),
                OkGo.getInstance().getOkHttpClient());
        return server;
    }

    /** Runs the main looper, letting simulated time pass, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the app starts an activity of the given class and brings that screen up. */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch(cls, found[0]);
    }

    /** Logs in through the Login screen, past the stored consent, and opens Main. */
    public static MainActivity loginAs(String phone) {
        SpUtils.setBoolean("isAgreement", true);
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        return next(MainActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a screen shows, in view order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- steps shared by the account and application tests (jobs 1-11) ----

    /** Clicks the view showing exactly this text, or its nearest clickable parent (a list row). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the dialog or popup shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Hands photos (files with these names) to the open gallery picker, then waits for the uploads. */
    public static void pickImages(String... names) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        OnResultCallbackListener<LocalMedia> picker = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        SelectorProviders.getInstance().reset();
        assertNotNull("no gallery open", picker);
        picker.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * PictureSelector ignores a pick within 600 ms of the last one, which it keeps in a static;
     * simulated time restarts with each test, so the last test's time is dropped.
     */
    public static void allowPicks() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000L);
        SelectorProviders.getInstance().reset();
    }

    /** Registers a new account by SMS code from Login's 入驻 and returns the account-type screen. */
    public static OpeningTypeActivity register(String phone) {
        SpUtils.setBoolean("isAgreement", true);
        click(launch(LoginActivity.class, null), R.id.tv_settled);
        RegisterLoginActivity register = next(RegisterLoginActivity.class);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_verification_code);
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        type(register, R.id.et_code, server.smsCode(phone));
        type(register, R.id.et_password, PASSWORD);
        ((CheckBox) register.findViewById(R.id.check_privacy)).setChecked(true);
        click(register, R.id.register_login);
        return next(OpeningTypeActivity.class);
    }

    // ---- shared steps of the Home and reception tests ----

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
    }

    /** Home → 迎客接车, past the explanation dialog on first use. */
    public static WelcomingActivity welcomingFromHome(MainActivity main) {
        grantAll();
        click(main, R.id.tv_yingke);
        acceptExplanation();
        return next(WelcomingActivity.class);
    }

    /** Picks a gallery photo that the stand-in's OCR reads as this plate and VIN. */
    public static void pickPhoto(Activity welcoming, String plate, String vin) throws Exception {
        byte[] bytes = ("photo " + plate + vin + System.nanoTime()).getBytes();
        server.putOcr(bytes, plate, vin);
        pickFile(welcoming, bytes);
    }

    public static void pickFile(Activity welcoming, byte[] bytes) throws Exception {
        grantAll();
        File photo = File.createTempFile("car", ".jpg");
        Files.write(photo.toPath(), bytes);
        ShadowAlertDialog.reset();
        click(welcoming, R.id.tv_photo);
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            confirmDialog();
        }
        Intent pick = shadowOf(welcoming).getNextStartedActivityForResult().intent;
        shadowOf(welcoming).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    public static void clickRow(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil("row " + row, () -> list.getAdapter().getItemCount() > row && list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static android.webkit.WebView systemWebView(Activity activity) {
        View view = activity.findViewById(R.id.webview);
        return (android.webkit.WebView) (view instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) view).getView() : view);
    }

    /** The boss adds a staff member with this role (as on the boss's own phone), through the app's staff service. */
    public static void addStaff(String phone, String role) {
        RequestManager.getInstance().get(IMainService.class)
                .createForShop(new CreateAdminBody(phone, PASSWORD, "员工" + role, role, 0)).blockingFirst();
    }

    /** Lets the requests in flight come back. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitUntil("the replies", () -> System.currentTimeMillis() > end);
    }

    // ---- the workshop board, orders in the stand-in and photo picking ----

    public static final int QUEUE = 0, SERVICE = 1, DELIVERY = 2, HANDED = 3;

    /** Logs in as the boss and opens the board from Home's 到店 entry. */
    public static ArrivalRecordActivity board() {
        MainActivity main = loginAs(BOSS);
        waitUntil("home", () -> main.findViewById(R.id.arrival) != null);
        return boardFrom(main, R.id.arrival);
    }

    /** Opens the board from a Home entry, once each tab's first list is in: a later one would wipe a reload asked for after it. */
    public static ArrivalRecordActivity boardFrom(MainActivity main, int entry) {
        click(main, entry);
        ArrivalRecordActivity board = next(ArrivalRecordActivity.class);
        for (Fragment tab : board.getSupportFragmentManager().getFragments()) {
            if (tab.getClass().getPackage() == InLineFragment.class.getPackage()) {
                LiveData<?> first = new ViewModelProvider(tab).get(ShopServiceListViewModule.class).getData();
                waitUntil("the first list of " + tab.getClass().getSimpleName(), () -> first.getValue() != null);
            }
        }
        return board;
    }

    public static RecyclerView list(ArrivalRecordActivity board, int tab) {
        Fragment f = board.getSupportFragmentManager().getFragments().get(tab);
        return f.requireView().findViewById(R.id.recyclerView);
    }

    /** Waits for the tab's row that shows the text, then clicks the row's button. */
    public static void clickRow(ArrivalRecordActivity board, int tab, String text, int button) {
        row(board, tab, text).findViewById(button).performClick();
        idle();
    }

    /** Waits for the tab's row that shows the text, scrolling the list to it. */
    public static View row(ArrivalRecordActivity board, int tab, String text) {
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request to the stand-in as the boss, for the state a test starts from. */
    public static JsonObject api(String path, String json) {
        String token = send("mer/login", "{\"account\":\"" + BOSS + "\",\"password\":\"" + PASSWORD + "\"}", "")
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
    public static String order(int status, boolean paid) {
        String id = api("mer/shopService/service/create", "{\"shop_service_user_id\":1}")
                .getAsJsonObject("data").get("shop_service_id").getAsString();
        String sid = "{\"shop_service_id\":" + id;
        api("mer/shopService/service/order-create", sid + ",\"items\":[{\"product_id\":1,\"product_num\":1}]}");
        api("mer/shopService/service/line-up", sid + "}");
        if (paid) api("mer/shopService/pay/offline", sid + ",\"pay_type\":\"1\"}");
        if (status != 1) api("mer/shopService/service/start", sid + "}");
        String photos = ",\"delivery_img\":\"" + server.url() + "/files/seed.png," + server.url() + "/files/seed.png\"";
        if (status == 5 || status == 3) api("mer/shopService/service/work-finish", sid + photos + "}");
        if (status == 3) api("mer/shopService/service/handover-out", sid + photos + ",\"day_count\":\"3\",\"delivery_user_sign\":\""
                + server.url() + "/files/seed.png\"}");
        return id;
    }

    public static JsonObject record(String table, String key, String id) {
        return server.records(table).stream().filter(r -> r.get(key).getAsString().equals(id)).findFirst().get();
    }

    public static File photo(String name) {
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
    public static void tapAdd(RecyclerView grid) {
        allowPicks();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        acceptExplanation();
    }

    /** Hands the gallery's pick to the PictureSelector callback the screen registered. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), f.getAbsolutePath());
            m.setRealPath(f.getAbsolutePath());
            media.add(m);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
        idle();
    }

    /** Accepts a screen's one-time photo explanation dialog, if it shows. */
    public static void acceptExplanation() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog && d.isShowing()) {
            ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    public static void search(ArrivalRecordActivity b, String key) {
        EditText et = b.findViewById(R.id.et_search);
        et.setText(key);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    // ---- Mine, the order market and the photo viewer ----

    /** Logs in and opens the Mine tab. */
    public static MainActivity mineTab(String phone) {
        MainActivity main = loginAs(phone);
        click(main, R.id.menu_bar_mine_layout);
        return main;
    }

    public static View rowAt(Activity activity, int list, int i) {
        return rowAt(activity.getWindow().getDecorView(), list, i);
    }

    public static View rowAt(View root, int list, int i) {
        return row(root.findViewById(list), i);
    }

    /** The view with this id in the popup or dialog shown last, once it shows. */
    public static View popupView(int id) {
        waitUntil("the popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** A staff member of the boss's shop, made through the app's own staff service (seed data for a test). */
    public static void addShopStaff(String phone, String role) {
        loginAs(BOSS);
        addStaff(phone, role);
    }

    /** Opens the web page screen the app started; its address path and title. */
    public static String webPage() {
        Intent intent = next(WebViewSplicingOrdersActivity.class).getIntent();
        return intent.getStringExtra("url").replaceAll("^https?://[^/]*", "") + " " + intent.getStringExtra("title");
    }

    public static void waitShown(Activity activity, String text) {
        waitUntil(text, () -> texts(activity).contains(text));
    }

    // ---- orders, payment and write-offs (jobs 32-41) ----

    public static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The row at this position, after a layout pass tall enough to hold every row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the popup or dialog shown last, once it shows this text. */
    public static View popup(String text) {
        waitUntil("a popup with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Home → 开单报价 → 录入 (camera declined) → the new-vehicle form for the seeded customer 张三 →
     * 客户信息 → 开单报价 → 直接报价: the quote of a new order.
     */
    public static QuoteActivity newQuote(MainActivity main) {
        waitUntil("the home tab", () -> main.findViewById(R.id.kaidan) != null);
        click(main, R.id.kaidan);
        QuoteActivity empty = next(QuoteActivity.class);
        click(empty, R.id.tv_input);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NewVehicleActivity vehicle = next(NewVehicleActivity.class);
        type(vehicle, R.id.et_phone, "13900000001");
        type(vehicle, R.id.et_license_plate, "京A12345");
        type(vehicle, R.id.et_vin, "LSVAU2180N2183294");
        click(vehicle, R.id.tv_save);
        CustomDetailsActivity customer = next(CustomDetailsActivity.class);
        click(customer, R.id.tv_kdbj);
        click(next(IsHuanjianActivity.class), R.id.tv_zbhj);
        QuoteActivity quote = next(QuoteActivity.class);
        waitUntil("the customer on the quote", () -> texts(quote).contains("京A12345"));
        return quote;
    }

    /** Chooses these catalogue rows through 添加项目. */
    public static QuoteActivity addItems(QuoteActivity quote, int... rows) {
        click(quote, R.id.tv_plus);
        PlusActivity plus = next(PlusActivity.class);
        waitUntil("the catalogue", () -> list(plus).getAdapter().getItemCount() > 0);
        for (int r : rows) {
            clickIn(row(list(plus), r), R.id.tv_add_and_remove);
        }
        click(plus, R.id.tv_title_bar_right);
        return quote;
    }

    /** The customer signs on the signature pad. */
    public static AutographActivity sign(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        click(screen, R.id.tv_sign);
        AutographActivity pad = next(AutographActivity.class);
        click(pad, R.id.tv_confirm);
        return pad;
    }

    /** Signs, sets the delivery time and submits the quote. */
    public static GenerateWorkOrderActivity submitQuote(QuoteActivity quote) {
        sign(quote);
        click(quote, R.id.tv_qwjc_time);
        clickIn(popup("交付时间"), R.id.tv_save);
        // The signature uploads in the background; until it is in, submit answers 客户还未签名.
        waitUntil("the quote to go in", () -> {
            int toasts = ShadowToast.shownToastCount();
            click(quote, R.id.tv_submit);
            return ShadowToast.shownToastCount() == toasts;
        });
        return next(GenerateWorkOrderActivity.class);
    }

    /** The summary of a new order for 张三 with these catalogue rows → 去支付. */
    public static OrderPaymentActivity newOrderAtPayment(MainActivity main, int... rows) {
        GenerateWorkOrderActivity order = submitQuote(addItems(newQuote(main), rows));
        waitUntil("the work order", () -> texts(order).contains("京A12345"));
        click(order, R.id.tv_payment);
        OrderPaymentActivity pay = next(OrderPaymentActivity.class);
        waitUntil("the balance", () -> texts(pay).contains("500.00"));
        return pay;
    }

    /**
     * Destroys a page that polls the server and lets its calls in flight finish, so none reaches the
     * next test's server with this test's token (which would log that test out).
     */
    public static void leave(Activity page) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page);
        long end = System.currentTimeMillis() + 1000;
        waitUntil("calls in flight", () -> System.currentTimeMillis() > end);
    }
}
