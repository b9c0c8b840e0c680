/*
 * Tests quoting under Robolectric: a quote for a new order, or a change to an existing one reached
 * from the workshop board. The quote is then filled with catalogue items, signed, summarised and
 * paid, and technicians are assigned to a line. Every test starts a fresh Harness server, logs in
 * as BOSS and builds its quote through the Harness helpers newQuote, addItems, sign and
 * submitQuote. It then checks the screens against the server's item and service records.
 * boardQuote and tab lead to the order seeded in the board's queue, and item finds a stored line
 * by product name.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.BOSS;
import static com.pelreria.merchant.Harness.addItems;
import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.clickIn;
import static com.pelreria.merchant.Harness.list;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.newQuote;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.popup;
import static com.pelreria.merchant.Harness.row;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.sign;
import static com.pelreria.merchant.Harness.submitQuote;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InLineFragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InServiceFragment;
import com.pelreria.merchant.activity.invoicing.AutographActivity;
import com.pelreria.merchant.activity.invoicing.GenerateWorkOrderActivity;
import com.pelreria.merchant.activity.invoicing.PlusActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.order.OrderPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Jobs 32-36: quote a new or an existing work order, add items, sign, the summary, assign technicians. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        // A fresh server per test, so record indexes such as service 1 are fixed.
        Harness.startServer();
    }

    private static JsonObject item(String name) {
        // findFirst().get() throws when no stored line has that name, so a missing line fails the
        // test at the lookup.
        return server.records("item").stream().filter(i -> i.get("product_name").getAsString().equals(name)).findFirst().get();
    }

    /** Board (车间管理) → 批准施工 on the queued seeded order → 服务中 → 修改工单. */
    private static QuoteActivity boardQuote() {
        MainActivity main = loginAs(BOSS);
        // Waits until the home tab is inflated before reaching the board through its entry.
        waitUntil("the home tab", () -> main.findViewById(R.id.tv_ddjl) != null);
        ArrivalRecordActivity board = Harness.boardFrom(main, R.id.tv_ddjl);
        RecyclerView queue = tab(board, InLineFragment.class);
        waitUntil("the queue", () -> queue.getAdapter().getItemCount() > 0);
        // Approving the queued order moves it to the in-service tab, which is polled until the
        // order appears there.
        clickIn(row(queue, 0), R.id.tv_ksfw);
        RecyclerView working = tab(board, InServiceFragment.class);
        waitUntil("the order in service", () -> working.getAdapter().getItemCount() > 0);
        clickIn(row(working, 0), R.id.tv_sjgd);
        QuoteActivity quote = next(QuoteActivity.class);
        // The existing order's saved lines load asynchronously; returning only after they appear
        // lets callers index row 0.
        waitUntil("the order's lines", () -> list(quote).getAdapter().getItemCount() > 0);
        return quote;
    }

    private static RecyclerView tab(ArrivalRecordActivity board, Class<? extends Fragment> cls) {
        // Finds the tab by fragment class among the board's attached fragments and returns its
        // list, or fails when no such tab is attached.
        for (Fragment f : board.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    @Test
    public void newOrderGoesThroughCreateAndIsSummarised() {
        QuoteActivity quote = newQuote(loginAs(BOSS));
        assertTrue(texts(quote).contains("开单报价"));
        click(quote, R.id.tv_submit);
        // Submitting before the customer has signed is refused.
        assertEquals("客户还未签名", toast());
        GenerateWorkOrderActivity order = submitQuote(addItems(quote, 0, 1));
        // An order without lines goes through order-create, which opens the summary as a new one.
        assertTrue(order.getIntent().getBooleanExtra("isNewCreate", false));
        // 427.00 is the sum of catalogue rows 0 and 1; the discount test below puts row 0 at
        // 299.00, which leaves 128.00 for row 1.
        waitUntil("the summary", () -> texts(order).contains("¥427.00"));
        // Both rows are read together, so the check does not depend on their order.
        String shown = texts(row(list(order), 1)) + texts(row(list(order), 0));
        assertTrue(shown, shown.contains("机油保养套餐") && shown.contains("精洗内饰"));
        // Index 1 is the service created here, after the seeded one at index 0; its signature is
        // stored as an uploaded file path.
        JsonObject sv = server.records("service").get(1);
        assertTrue(sv.get("user_sign").getAsString().contains("/files/"));
        assertFalse(sv.get("hope_delivery_time").getAsString().equals("未指定"));
        click(order, R.id.tv_payment);
        OrderPaymentActivity pay = next(OrderPaymentActivity.class);
        waitUntil("the amount due", () -> texts(pay).contains("¥427.00"));
        Harness.leave(pay);
    }

    @Test
    public void existingOrderIsModifiedThroughUpgrade() {
        QuoteActivity quote = boardQuote();
        assertTrue(texts(quote).contains("修改工单"));
        // Lines already submitted on the existing order cannot be deleted.
        clickIn(row(list(quote), 0), R.id.iv_delete);
        assertEquals("已提交的不能修改", toast());
        addItems(quote, 3);
        assertEquals(View.GONE, row(list(quote), 1).findViewById(R.id.tv_assign_technician).getVisibility());  // not saved yet
        GenerateWorkOrderActivity order = submitQuote(quote);
        // An existing order takes the other path, so isNewCreate is false.
        assertFalse(order.getIntent().getBooleanExtra("isNewCreate", true));
        // The 449.00 summary less the new 150.00 line leaves 299.00 for the order's existing line,
        // and the server then holds two item rows.
        waitUntil("the summary", () -> texts(order).contains("¥449.00"));
        assertEquals(2, server.records("item").size());
        assertEquals("150.00", item("四轮定位").get("total_price").getAsString());
    }

    @Test
    public void catalogueIsPagedSearchedAndChosenForTheQuote() {
        QuoteActivity quote = newQuote(loginAs(BOSS));
        click(quote, R.id.tv_plus);
        PlusActivity plus = next(PlusActivity.class);
        RecyclerView rows = list(plus);
        // The first catalogue page holds five rows.
        waitUntil("the catalogue", () -> rows.getAdapter().getItemCount() == 5);
        // Dragging up past the last row asks for page 2, which is empty: the five rows stay, once each.
        row(rows, 4);
        View refresh = plus.findViewById(R.id.smartRefresh);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 900, 0));
        // A down at y=900 followed by a move to y=100 is an 800-pixel upward drag on the refresh
        // layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        long later = System.currentTimeMillis() + 1500;
        // No event marks an empty page, so the test waits 1.5 seconds and then checks that nothing
        // was added or duplicated.
        waitUntil("page 2", () -> System.currentTimeMillis() > later);
        assertEquals(5, rows.getAdapter().getItemCount());
        EditText search = plus.findViewById(R.id.et_search);
        search.setText("刹车");
        // The search runs on the keyboard's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search result", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).contains("更换刹车片"));
        clickIn(row(rows, 0), R.id.tv_add_and_remove);
        search.setText("");
        // Clearing the field brings all five rows back without a search action.
        waitUntil("the full catalogue", () -> rows.getAdapter().getItemCount() == 5);
        // A row chosen and then dropped again leaves the quote.
        clickIn(row(rows, 1), R.id.tv_add_and_remove);
        clickIn(row(rows, 1), R.id.tv_add_and_remove);
        // The title-bar button hands the chosen rows back to the quote; only the searched item is
        // left, since row 1 was toggled twice.
        click(plus, R.id.tv_title_bar_right);
        assertEquals(1, list(quote).getAdapter().getItemCount());
        assertTrue(texts(row(list(quote), 0)).contains("更换刹车片"));
        // The " | " separators that texts puts between pieces are removed; with one item and no
        // discount, 460.00 is the brake item's price.
        assertEquals("¥460.00", texts(quote.findViewById(R.id.tv_need_pay_price)).replace(" | ", ""));
    }

    @Test
    public void signatureIsSavedAndUploaded() {
        QuoteActivity quote = newQuote(loginAs(BOSS));
        AutographActivity pad = sign(quote);
        assertTrue(texts(pad).contains("签字"));
        assertTrue(pad.isFinishing());
        // The pad writes its PNG under signatures in the public Downloads directory.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "signatures/signature.png");
        assertTrue(png.length() > 0);
        // The quote then shows the signature image in place of the sign prompt.
        assertEquals(View.VISIBLE, quote.findViewById(R.id.iv_sign).getVisibility());
        assertEquals(View.GONE, quote.findViewById(R.id.tv_sign).getVisibility());
    }

    @Test
    public void techniciansAreAssignedToALine() {
        QuoteActivity quote = boardQuote();
        View assign = row(list(quote), 0).findViewById(R.id.tv_assign_technician);
        assertEquals(View.VISIBLE, assign.getVisibility());   // a saved line
        assign.performClick();
        View popup = popup("张技师");
        RecyclerView technicians = popup.findViewById(R.id.recyclerView);
        row(technicians, 0).performClick();
        row(technicians, 1).performClick();
        clickIn(popup, R.id.tv_confirm);
        // Two technicians picked with no hours are refused, and the toast names the first one.
        assertEquals("张技师工时不能0", toast());
        RecyclerView chosen = popup.findViewById(R.id.rv_slect);
        ((EditText) row(chosen, 0).findViewById(R.id.et_working_hours)).setText("2");
        ((EditText) row(chosen, 1).findViewById(R.id.et_working_hours)).setText("1");
        clickIn(popup, R.id.tv_confirm);
        waitUntil("the assignment", () -> "分配技师成功".equals(toast()));
        // The stored line lists both names in the order chosen, joined by a full-width comma.
        assertEquals("张技师，赵技师", item("机油保养套餐").get("technician_name").getAsString());
        waitUntil("the row's technicians", () -> texts(row(list(quote), 0)).contains("张技师，赵技师"));
    }

    @Test
    public void submitNeedsCustomerSignatureAndDeliveryTime() {
        MainActivity main = loginAs(BOSS);
        waitUntil("the home tab", () -> main.findViewById(R.id.kaidan) != null);
        click(main, R.id.kaidan);
        QuoteActivity empty = next(QuoteActivity.class);
        click(empty, R.id.tv_submit);
        // A quote opened without customer info fails first on that.
        assertEquals("请录入客户信息", toast());
        QuoteActivity quote = newQuote(main);
        sign(quote);
        // The signature uploads in the background, so submit is clicked again until the refusal
        // moves past the signature check to the missing delivery time.
        waitUntil("the signature upload", () -> {
            click(quote, R.id.tv_submit);
            return "期望交付时间未设置！".equals(toast());
        });
    }

    @Test
    public void discountMustStayBelowTheTotal() {
        QuoteActivity quote = addItems(newQuote(loginAs(BOSS)), 0);
        EditText discount = quote.findViewById(R.id.et_money);
        discount.setText("299");
        // 299 equals the total of catalogue row 0, and the rule refuses greater-than-or-equal, so
        // the discount is rejected and the field cleared.
        assertEquals("优惠金额不能大于等于总金额", toast());
        assertEquals("", discount.getText().toString());
        discount.setText("50");
        // 299.00 − 50 = 249.00, which appears as the total and in the summary; the service stores
        // coupon_price 50.00.
        assertEquals("¥249.00", texts(quote.findViewById(R.id.tv_total)).replace(" | ", ""));
        GenerateWorkOrderActivity order = submitQuote(quote);
        waitUntil("the summary", () -> texts(order).contains("¥249.00"));
        assertEquals("50.00", server.records("service").get(1).get("coupon_price").getAsString());
    }
}
