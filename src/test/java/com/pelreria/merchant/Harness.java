package com.pelreria.merchant;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.SpUtils;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.custom.CustomDetailsActivity;
import com.pelreria.merchant.activity.invoicing.AutographActivity;
import com.pelreria.merchant.activity.invoicing.GenerateWorkOrderActivity;
import com.pelreria.merchant.activity.invoicing.PlusActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;
import com.pelreria.merchant.activity.workbench.IsHuanjianActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.core.UserManager;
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
    public static AutographActivity sign(QuoteActivity quote) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        click(quote, R.id.tv_sign);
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
