/*
 * Drives the vehicle inspection screens through their UI under Robolectric, against a server that
 * Harness starts before each test and settles after it, and then checks both the record the server
 * saved and the screens that read it back. The private helpers all act on whichever step fragment
 * is on show: step finds it, describe fills its text and yes/no choice, grid returns its tile or
 * photo list, and nextStep presses the shared advance button. fillSteps chains these to pass steps
 * 1 to 4 with the least input. The tests cover the board entry, the new-order entry that ends on
 * the quote, a report built from a check posted straight to the API, and a save that the server
 * refuses.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.api;
import static com.pelreria.merchant.Harness.board;
import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.clickRow;
import static com.pelreria.merchant.Harness.list;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.order;
import static com.pelreria.merchant.Harness.photo;
import static com.pelreria.merchant.Harness.pick;
import static com.pelreria.merchant.Harness.QUEUE;
import static com.pelreria.merchant.Harness.record;
import static com.pelreria.merchant.Harness.SERVICE;
import static com.pelreria.merchant.Harness.tapAdd;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsReportActivity;
import com.pelreria.merchant.activity.custom.CustomDetailsActivity;
import com.pelreria.merchant.activity.inspect.InspectionsNewActivity;
import com.pelreria.merchant.activity.invoicing.QuoteActivity;
import com.pelreria.merchant.activity.workbench.IsHuanjianActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26-28: the five-step vehicle inspection, from the board and from a new order, and its report. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {

    @Before
    public void setUp() {
        Harness.startServer();
    }

    @After
    public void settle() {
        Harness.settle();
    }

    /** The step fragment on show. */
    private static View step(FragmentActivity a) {
        // Picks the first fragment that is added, not hidden and has a view; the step activities
        // keep several step fragments in one manager, so the hidden test is what tells the current
        // step apart.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f.getView();
        }
        // An assertion error makes a missing step fail with a message instead of a null pointer
        // further on.
        throw new AssertionError("no step shown");
    }

    /**
     * On step 1 the choice becomes old_take in the saved record: yes gives 1 and no gives 2, as
     * the tests below check. On steps 3 and 4 it shows in the preview as 正常 or 异常 next to the
     * description.
     */
    private static void describe(FragmentActivity a, String text, boolean yes) {
        ((EditText) step(a).findViewById(R.id.et_descriptive)).setText(text);
        ((RadioButton) step(a).findViewById(yes ? R.id.rb_yes : R.id.rb_no)).setChecked(true);
    }

    /**
     * next_text advances a step, and on the preview it is the finish button, labelled 完成环检 by
     * then.
     */
    private static void nextStep(FragmentActivity a) {
        click(a, R.id.next_text);
    }

    private static RecyclerView grid(FragmentActivity a) {
        return step(a).findViewById(R.id.recyclerView);
    }

    /** Fills steps 1 to 4 with the least each step's check asks for, ending on the preview. */
    private static void fillSteps(FragmentActivity in, String description) {
        // Step 1 needs a description and one carried item; tile 0 is saved as follow_things "1".
        describe(in, description, false);
        grid(in).getChildAt(0).performClick();   // 车钥匙
        nextStep(in);
        // The dashboard photo uploads asynchronously, so the wait on getDashboardPic keeps step 2
        // from being left before its picture is set; the cast covers both inspection activities
        // that use this helper.
        tapAdd(grid(in));
        pick(photo("dash.jpg"));
        waitUntil("the dashboard upload", () -> !TextUtils.isEmpty(in instanceof InspectionsActivity
                ? ((InspectionsActivity) in).getDashboardPic() : ((InspectionsNewActivity) in).getDashboardPic()));
        nextStep(in);
        // Steps 3 and 4 each pass with a description and "yes"; the last nextStep lands on the
        // step-5 preview.
        describe(in, "内饰正常", true);
        nextStep(in);
        describe(in, "外观正常", true);
        nextStep(in);
    }

    @Test
    public void fiveStepInspectionFromBoardUploadsPhotosAndShowsThemInTheReport() {
        ArrivalRecordActivity b = board();
        // Opens the inspection from the tv_hj button of the queue row for the plate.
        clickRow(b, QUEUE, "京A12345", R.id.tv_hj);
        InspectionsActivity in = next(InspectionsActivity.class);
        // Step 1 gets no typed description here; tv_nicks is tapped instead, and 车辆有划痕 is what the
        // preview and report show.
        step(in).findViewById(R.id.tv_nicks).performClick();
        ((RadioButton) step(in).findViewById(R.id.rb_yes)).setChecked(true);
        grid(in).getChildAt(0).performClick();   // 车钥匙
        // Lets the first tile tap settle before the second. Tiles 0 and 2 are saved as
        // follow_things "1,3".
        Harness.idle();
        grid(in).getChildAt(2).performClick();   // 工具箱
        nextStep(in);

        tapAdd(grid(in));
        pick(photo("dash.jpg"));
        nextStep(in);
        describe(in, "座椅有污渍", false);
        tapAdd(grid(in));
        pick(photo("in1.jpg"), photo("in2.jpg"));
        // The count includes the add tile, so 3 means two photos are in. The two later waits for 3
        // and then 4 show that a second pick appends to the grid rather than replacing it.
        waitUntil("two interior photos", () -> grid(in).getAdapter().getItemCount() == 3);
        nextStep(in);
        describe(in, "外观良好", true);
        tapAdd(grid(in));
        pick(photo("out1.jpg"), photo("out2.jpg"));
        waitUntil("two outside photos", () -> grid(in).getAdapter().getItemCount() == 3);
        tapAdd(grid(in));
        pick(photo("out3.jpg"));
        waitUntil("the third outside photo", () -> grid(in).getAdapter().getItemCount() == 4);
        nextStep(in);
        // The preview lists photos without the add tile, so the three outside photos count as 3.
        assertEquals(3, ((RecyclerView) step(in).findViewById(R.id.tv_exterior_img)).getAdapter().getItemCount());

        // The expected strings assume texts() joins neighbouring view texts with " | "; the
        // trailing comma after 工具箱 is part of how the items are shown.
        String preview = texts(step(in));
        assertTrue(preview, preview.contains("车辆有划痕 | 随车物品 | 车钥匙,工具箱, | 旧件带走 | 是"));
        assertTrue(preview, preview.contains("异常 | 内饰问题描述 | 座椅有污渍") && preview.contains("正常 | 外观问题描述 | 外观良好"));
        assertEquals("完成环检", ((android.widget.TextView) in.findViewById(R.id.next_text)).getText().toString());
        nextStep(in);
        // The activity finishing is the sign that the save went through; record 1 then reads check
        // "环检" instead of "未开始".
        waitUntil("the inspection saved", () -> in.isFinishing());

        JsonObject sv = record("service", "shop_service_id", "1");
        assertEquals("环检", sv.get("check").getAsString());
        assertEquals(1, sv.get("old_take").getAsInt());
        assertEquals("1,3", sv.get("follow_things").getAsString());
        assertTrue(sv.get("dashboard_pic").getAsString().contains("/files/"));
        // Photo fields are comma-joined URLs: 2 interior and 3 outside.
        assertEquals(2, sv.get("interior_img").getAsString().split(",").length);
        assertEquals(3, sv.get("appearance_img").getAsString().split(",").length);

        Harness.search(b, "京A12345");  // the board in the back reloads on search
        // The queue row stops showing 未开始 once the reload picks up the check, and only then does
        // tv_delivery lead to the report.
        waitUntil("the report entry", () -> !texts(list(b, QUEUE)).contains("| 未开始 |"));
        clickRow(b, QUEUE, "京A12345", R.id.tv_delivery);
        InspectionsReportActivity report = next(InspectionsReportActivity.class);
        waitUntil("the report", () -> texts(report).contains("车辆有划痕"));
        assertTrue(texts(report).contains("车钥匙,工具箱, | 旧件带走 | 是"));
        // Like the preview, the report's grids hold photos only.
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.tv_interior_img)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) report.findViewById(R.id.tv_exterior_img)).getAdapter().getItemCount());
    }

    @Test
    public void inspectionFromNewOrderLeadsToQuote() {
        MainActivity main = Harness.loginAs(Harness.BOSS);
        waitUntil("home", () -> main.findViewById(R.id.tv_yingke) != null);
        // Reaching the new-vehicle form depends on accepting the explanation dialog first.
        click(main, R.id.tv_yingke);  // 迎客接车, without camera permission: the form
        Harness.acceptExplanation();
        NewVehicleActivity form = next(NewVehicleActivity.class);
        Harness.type(form, R.id.et_name, "张三");
        Harness.type(form, R.id.et_phone, "13900000001");
        Harness.type(form, R.id.et_license_plate, "京A12345");
        Harness.type(form, R.id.et_vin, "LSVAU2180N2183294");
        click(form, R.id.tv_save);
        CustomDetailsActivity details = next(CustomDetailsActivity.class);
        waitUntil("the customer", () -> texts(details).contains("京A12345"));
        click(details, R.id.tv_kdbj);
        IsHuanjianActivity choose = next(IsHuanjianActivity.class);
        click(choose, R.id.tv_hj);
        InspectionsNewActivity in = next(InspectionsNewActivity.class);
        // The order id comes from the intent; it is used to read the record and to match the
        // quote's extra at the end.
        String id = in.getIntent().getStringExtra("shopServiceId");

        // Moving between steps is not checked, so four taps with nothing filled reach the preview,
        // which already shows the plate.
        for (int i = 0; i < 4; i++) nextStep(in);
        assertTrue(texts(step(in)).contains("京A12345"));
        nextStep(in);   // an empty inspection stops at step 1's check, and nothing is sent
        assertEquals("客户描述不能为空", Harness.toast());
        // The failed finish leaves the record's check at 未开始; four back taps return to step 1
        // before filling.
        assertEquals("未开始", record("service", "shop_service_id", id).get("check").getAsString());
        for (int i = 0; i < 4; i++) click(in, R.id.last_page);
        fillSteps(in, "刹车异响");
        // Photos added on going back show in their own grids of the preview.
        click(in, R.id.last_page);
        tapAdd(grid(in));
        pick(photo("out1.jpg"));
        waitUntil("the outside photo", () -> grid(in).getAdapter().getItemCount() == 2);
        click(in, R.id.last_page);
        tapAdd(grid(in));
        pick(photo("in1.jpg"));
        waitUntil("the interior photo", () -> grid(in).getAdapter().getItemCount() == 2);
        nextStep(in);
        nextStep(in);
        // Photos added on the way back each appear once in their own preview grid.
        assertEquals(1, ((RecyclerView) step(in).findViewById(R.id.tv_interior_img)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) step(in).findViewById(R.id.tv_exterior_img)).getAdapter().getItemCount());
        nextStep(in);
        QuoteActivity quote = next(QuoteActivity.class);
        assertEquals(id, quote.getIntent().getStringExtra("shopServiceId"));
        JsonObject sv = record("service", "shop_service_id", id);
        assertEquals("刹车异响", sv.get("user_desc").getAsString());
        // Step 1's "no" saved old_take 2, and tile 0 saved follow_things "1".
        assertEquals(2, sv.get("old_take").getAsInt());
        assertEquals("1", sv.get("follow_things").getAsString());
    }

    @Test
    public void inspectionReportShowsTheSavedCheck() {
        String id = order(2, false);
        // Posts the check straight to the API, so the report reads data that no screen entered.
        api("mer/shopService/service/check", "{\"shop_service_id\":" + id + ",\"user_desc\":\"仪表报警\",\"old_take\":2,"
                + "\"follow_things\":\"5,6\",\"interior_check\":1,\"appearance_check\":2,\"appearance_problem_desc\":\"后杠刮伤\"}");
        ArrivalRecordActivity b = board();
        // The order sits on the service tab, in the row showing 施工：施工中.
        clickRow(b, SERVICE, "施工：施工中", R.id.tv_delivery);
        InspectionsReportActivity report = next(InspectionsReportActivity.class);
        waitUntil("the report", () -> texts(report).contains("仪表报警"));
        String t = texts(report);
        // Traced against the posted body: follow_things "5,6" shows as 驾驶证,行驶证, and old_take 2
        // shows as 否.
        assertTrue(t, t.contains("驾驶证,行驶证, | 旧件带走 | 否"));
        // interior_check 1 shows as 正常, and appearance_check 2 shows as 异常. The report's labels
        // differ from the preview's (内饰问题 rather than 内饰问题描述), and an empty description shows as
        // 无.
        assertTrue(t, t.contains("正常 | 内饰问题 | 无") && t.contains("异常 | 外观问题 | 后杠刮伤"));
    }

    @Test
    public void refusedCheckShowsTheServerMessageAndStays() {
        ArrivalRecordActivity b = board();
        clickRow(b, QUEUE, "京A12345", R.id.tv_hj);
        InspectionsActivity in = next(InspectionsActivity.class);
        fillSteps(in, "客户临时离开");
        api("mer/shopService/service/no-consume-out", "{\"shop_service_id\":1}");  // meanwhile, on another device
        nextStep(in);
        // The server's message comes back as a toast, and the screen stays open so the filled
        // steps are kept.
        waitUntil("the refusal", () -> "工单已结束".equals(Harness.toast()));
        assertFalse(in.isFinishing());
        // After the refusal, record 1 still reads 未开始.
        assertEquals("未开始", record("service", "shop_service_id", "1").get("check").getAsString());
    }
}
