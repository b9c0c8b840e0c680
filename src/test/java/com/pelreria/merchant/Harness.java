package com.pelreria.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.http.HttpHeader;
import com.pelreria.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Shared setup for the job tests: the stand-in server, waiting on the main looper, screens and login. */
public final class Harness {
    public static final String BOSS = "13800000001";
    public static final String MECHANIC = "13800000002";
    public static final String WASH = "13800000003";
    public static final String PASSWORD = "123456";

    public static StandInServer server;

    private Harness() {
    }

    /**
     * Starts a fresh stand-in server and points the app at it through the one setting. The stored
     * user that statics keep from an earlier test in this JVM is dropped, as a new process would.
     */
    public static StandInServer startServer() {
        UserManager.getInstance().mUserInfo = null;
        HttpHeader.getHeaderParams().clear();
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start();
        System.setProperty("merchant.server", server.url());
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

    // ---- the workshop board, orders in the stand-in and photo picking (issue 12) ----

    public static final int QUEUE = 0, SERVICE = 1, DELIVERY = 2, HANDED = 3;

    /** Lets requests still in flight finish against this test's server, whose token they carry (call in @After). */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The server, and a fresh EventBus: screens of earlier tests stay subscribed, where a new process has none. */
    public static void startFresh() {
        startServer();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Logs in as the boss and opens the board from Home's 到店 entry. */
    public static ArrivalRecordActivity board() {
        MainActivity main = loginAs(BOSS);
        waitUntil("home", () -> main.findViewById(R.id.arrival) != null);
        click(main, R.id.arrival);
        return next(ArrivalRecordActivity.class);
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
        if (status == 3) api("mer/shopService/service/handover-out", sid + photos + ",\"day_count\":\"3\"}");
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
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000L);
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
}
