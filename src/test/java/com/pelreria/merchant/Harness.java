package com.pelreria.merchant;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.bean.body.CreateAdminBody;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.http.IMainService;
import com.pelreria.merchant.http.HttpHeader;
import com.pelreria.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    public static View popupView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** A staff member of the boss's shop, made through the app's own staff service (seed data for a test). */
    public static void addShopStaff(String phone, String role) {
        loginAs(BOSS);
        RequestManager.getInstance().get(IMainService.class)
                .createForShop(new CreateAdminBody(phone, PASSWORD, "员工" + role, role, 0)).blockingFirst();
    }

    /** Opens the web page screen the app started; its address path and title. */
    public static String webPage() {
        Intent intent = next(WebViewSplicingOrdersActivity.class).getIntent();
        return intent.getStringExtra("url").replaceAll("^https?://[^/]*", "") + " " + intent.getStringExtra("title");
    }

    public static void waitShown(Activity activity, String text) {
        waitUntil(text, () -> texts(activity).contains(text));
    }
}
