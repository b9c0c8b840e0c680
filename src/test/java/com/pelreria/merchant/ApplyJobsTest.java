/*
 * Robolectric tests for the technician and store application forms and their edit screens, driven
 * through Harness against the local server. setUp starts the server and enables image picks. Each
 * test fills a form through its location and area popups, photo grids and skill list, submits it,
 * then reads the saved row from the server's records to check what was sent. Helpers wait on the
 * UI wherever server replies arrive later, so a popup or grid is used only once its rows show.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.dialog;
import static com.pelreria.merchant.Harness.launch;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.pickImages;
import static com.pelreria.merchant.Harness.register;
import static com.pelreria.merchant.Harness.tap;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.type;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.FindingOfAuditActivity;
import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.SplashActivity;
import com.pelreria.merchant.activity.StoreApplyActivity;
import com.pelreria.merchant.activity.StoreApplyUpdateActivity;
import com.pelreria.merchant.activity.TechnicianApplyActivity;
import com.pelreria.merchant.activity.TechnicianApplyUpdateActivity;
import com.pelreria.merchant.core.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 6-8: technician and store applications, their edits, and the review screen they lead to. */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobsTest {
    /**
     * Not on the server at start; the application tests register it.
     */
    private static final String PHONE = "13700000002";

    @Before
    public void setUp() throws ReflectiveOperationException {
        Harness.startServer();
        // allowPicks lets pickImages answer the forms' image picks. It can throw
        // ReflectiveOperationException, which setUp declares.
        Harness.allowPicks();
    }

    /** Picks in the location popup, level by level. */
    private static void chooseLocation(Activity form, String... names) {
        // Each level's list comes from the server after the previous tap, so every name is waited
        // for before it is tapped.
        click(form, R.id.tv_detailed_address);
        View popup = dialog();
        // texts() joins rows with " | ", so matching the name followed by that separator looks for
        // it as a row of its own.
        for (String name : names) {
            waitUntil(name + " in the list", () -> texts(popup).contains(name + " | "));
            tap(popup, name);
        }
    }

    /** Ticks areas in the area popup and closes it. */
    private static void chooseAreas(Activity form, String... names) {
        click(form, R.id.tv_area);
        View popup = dialog();
        // Until the city's reply comes, the popup may show the last popup's rows, ticks and all.
        waitUntil("the areas", () -> texts(popup).contains(names[0]) && tick(popup, names[0]) == R.mipmap.ic_skill_not_selected);
        for (String name : names) {
            tap(popup, name);
        }
        // The first area must now show ticked, which confirms the taps toggled a freshly loaded
        // list on.
        assertEquals(R.mipmap.ic_skill_select, tick(popup, names[0]));
        // Closes through iv_close, then idles the main looper so the form's area tags catch up
        // before the test reads them.
        popup.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Accepts the photo-permission note that the first pick of a kind shows. */
    private static void acceptNote() {
        // Presses the positive button of the newest AlertDialog, then runs pending main-thread
        // work so the pick goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the grid's add tile (always last). */
    private static void addTile(Activity form, int grid) {
        // The last adapter item is the add tile, so the last child is that tile only once every
        // item is laid out. Waiting until the child count equals the item count ensures this.
        RecyclerView list = form.findViewById(grid);
        waitUntil("the grid", () -> list.getChildCount() == list.getAdapter().getItemCount());
        list.getChildAt(list.getChildCount() - 1).performClick();
    }

    private static int images(Activity form, int grid) {
        // Subtracts the add tile: two picked licenses make three items, giving 2.
        return ((RecyclerView) form.findViewById(grid)).getAdapter().getItemCount() - 1;
    }

    private static JsonObject record(String table, String key, String value) {
        // First row of the table whose key field, as a string, equals value. get() throws when
        // none matches, failing the test.
        return Harness.server.records(table).stream().filter(r -> value.equals(r.get(key).getAsString())).findFirst().get();
    }

    @Test
    public void technicianApplicationGoesToReviewAndRestartsThere() throws Exception {
        click(register(PHONE), R.id.activate_technician);
        TechnicianApplyActivity form = next(TechnicianApplyActivity.class);
        // Validation reports one field at a time: an empty name first, then a 17-digit ID number
        // is rejected before the 18-digit one is accepted.
        click(form, R.id.submit);
        assertEquals("请输入姓名", toast());
        type(form, R.id.et_name, "周师傅");
        type(form, R.id.et_idcard, "44010619950101123");
        click(form, R.id.submit);
        assertEquals("请输入正确身份证号", toast());
        type(form, R.id.et_idcard, "440106199501011234");
        type(form, R.id.et_phone, PHONE);
        type(form, R.id.et_work_year, "5年");
        chooseLocation(form, "广东省", "深圳市");
        chooseAreas(form, "南山区");  // dropped with its city
        // Choosing another city replaces the first one; the label reads province and city once the
        // " | " separators are stripped.
        chooseLocation(form, "广东省", "广州市");
        assertEquals("广东省 广州市 ", texts(form.findViewById(R.id.tv_detailed_address)).replace(" | ", ""));
        chooseAreas(form, "天河区", "越秀区");
        // Tapping a tag in tfl_area removes that area, so only 越秀区 is left to be picked again.
        tap(form.findViewById(R.id.tfl_area), "天河区");
        chooseAreas(form, "越秀区");  // picked again, held once
        // The first photo pick raises the note.
        click(form, R.id.layout_just);
        acceptNote();
        pickImages("front.jpg");
        // The back side is the same kind of pick, so no note follows.
        click(form, R.id.layout_back);
        pickImages("back.jpg");
        // Skills come from the server; tapping two of them ticks them for submission.
        waitUntil("the skills", () -> texts(form).contains("洗车"));
        tap(form.findViewById(R.id.recyclerView), "小保养");
        tap(form.findViewById(R.id.recyclerView), "洗车");
        click(form, R.id.submit);

        FindingOfAuditActivity audit = next(FindingOfAuditActivity.class);
        assertTrue(texts(audit).contains("审核中 | 您的技师申请已经提交"));
        // The saved row holds the one remaining area, the two skill ids, and two different
        // uploaded paths for the ID photos.
        JsonObject mechanic = record("mechanic", "phone", PHONE);
        assertEquals("[\"440104\"]", mechanic.get("area_ids").toString());
        assertEquals("[\"11\",\"21\"]", mechanic.get("cate_ids").toString());
        assertTrue(mechanic.get("idcard_front").getAsString().endsWith(".jpg"));
        assertNotEquals(mechanic.get("idcard_front"), mechanic.get("idcard_back"));

        // While the review is pending, a restart goes through MainActivity to the review screen.
        // Its login button clears the user and returns to login.
        launch(SplashActivity.class, null);
        next(MainActivity.class);
        FindingOfAuditActivity again = next(FindingOfAuditActivity.class);
        assertTrue(texts(again).contains("审核中"));
        click(again, R.id.tv_login);
        next(LoginActivity.class);
        assertNull(UserManager.getInstance().getUserInfo());
    }

    /** The tick beside a row's name, as the list shows it. */
    private static int tick(View list, String name) {
        // Finds the row holding the name's text and reads the resource id its tick drawable was
        // created from, which Robolectric's shadow keeps.
        View row = (View) Harness.find(list, name).getParent();
        return shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void technicianEditsAreasAndIdPhoto() throws Exception {
        MainActivity main = loginAs(Harness.MECHANIC);
        click(main, R.id.menu_bar_mine_layout);
        click(main, R.id.tv_edit_profile);
        TechnicianApplyUpdateActivity form = next(TechnicianApplyUpdateActivity.class);
        // Waits for both the saved areas and the skill list before editing.
        waitUntil("the mechanic's details", () -> texts(form).contains("朝阳区") && texts(form).contains("镀晶"));
        // The saved skills (小保养, 洗车) show ticked, whichever of the two replies came first.
        View skills = form.findViewById(R.id.recyclerView);
        waitUntil("the saved skills", () -> tick(skills, "小保养") == R.mipmap.ic_skill_select);
        assertEquals(R.mipmap.ic_skill_select, tick(skills, "洗车"));
        assertEquals(R.mipmap.ic_skill_not_selected, tick(skills, "镀晶"));
        // Removes the saved area and adds two new ones, which become the saved area ids.
        tap(form.findViewById(R.id.tfl_area), "朝阳区");
        chooseAreas(form, "海淀区", "东城区");
        click(form, R.id.layout_just);
        pickImages("new-front.jpg");
        type(form, R.id.et_work_year, "10年");
        // 镀晶 is added to the two saved skills, making three ids.
        tap(form.findViewById(R.id.recyclerView), "镀晶");
        click(form, R.id.submit);

        // On success the edit screen closes itself instead of opening the review screen.
        waitUntil("the form to close", form::isFinishing);
        JsonObject mechanic = record("mechanic", "phone", Harness.MECHANIC);
        assertEquals("[\"110108\",\"110101\"]", mechanic.get("area_ids").toString());
        assertEquals("[\"11\",\"21\",\"22\"]", mechanic.get("cate_ids").toString());
        assertEquals("10年", mechanic.get("work_year").getAsString());
        assertTrue(mechanic.get("idcard_front").getAsString().endsWith(".jpg"));
    }

    @Test
    public void storeApplicationUploadsEachPickOnce() throws Exception {
        click(register(PHONE), R.id.open_store);
        StoreApplyActivity form = next(StoreApplyActivity.class);
        // Messages come one at a time: name, then area, then the license images.
        click(form, R.id.submit);
        assertEquals("门店名称不能为空", toast());
        type(form, R.id.et_name, "天河新店");
        type(form, R.id.et_head, "周店长");
        type(form, R.id.et_phone, PHONE);
        type(form, R.id.et_detailed_address, "天河路1号");
        type(form, R.id.et_business_hours, "09:00-21:00");
        click(form, R.id.submit);
        assertEquals("请选择所在地区", toast());
        // A store's location goes down to district level, and that district's id is saved as
        // area_id.
        chooseLocation(form, "广东省", "广州市", "天河区");
        click(form, R.id.submit);
        // The toast names the missing license images.
        assertEquals("营业执照", toast());
        addTile(form, R.id.recyclerView);
        acceptNote();
        pickImages("license1.jpg");
        // The second pick into a grid that has already asked shows no note.
        addTile(form, R.id.recyclerView);
        pickImages("license2.jpg");
        assertEquals(2, images(form, R.id.recyclerView));
        // The head and top grids each count as a new kind of pick, so each asks once.
        addTile(form, R.id.recyclerView_head);
        acceptNote();
        pickImages("head.jpg");
        addTile(form, R.id.recyclerView_top);
        acceptNote();
        pickImages("top.jpg");
        click(form, R.id.submit);

        FindingOfAuditActivity audit = next(FindingOfAuditActivity.class);
        assertTrue(texts(audit).contains("您的门店申请已经提交"));
        JsonObject shop = record("shop", "stop_name", "天河新店");
        // Each pick is uploaded once: license holds two comma-joined paths and head_pic holds one.
        assertEquals(2, shop.get("license").getAsString().split(",").length);
        assertEquals(1, shop.get("head_pic").getAsString().split(",").length);
        assertEquals(440106, shop.get("area_id").getAsInt());
        // Back on the form, a second send edits the new shop.
        audit.finish();
        // Only the hours change; the saved row is polled until it shows them.
        type(form, R.id.et_business_hours, "08:00-20:00");
        click(form, R.id.submit);
        waitUntil("the edit", () -> "08:00-20:00".equals(record("shop", "stop_name", "天河新店").get("business_hours").getAsString()));
    }

    @Test
    public void bossEditsTheStoreAndAddsAPhoto() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        click(main, R.id.menu_bar_mine_layout);
        click(main, R.id.tv_edit_profile);
        StoreApplyUpdateActivity form = next(StoreApplyUpdateActivity.class);
        // Waits until the saved shop and its one head photo have loaded, so the new picks add to
        // it.
        waitUntil("the shop's details", () -> texts(form).contains("示例汽车服务店") && images(form, R.id.recyclerView_head) == 1);
        type(form, R.id.et_business_hours, "07:30-22:00");
        addTile(form, R.id.recyclerView_head);
        acceptNote();
        pickImages("head2.jpg");
        addTile(form, R.id.recyclerView_head);
        pickImages("head3.jpg");
        // Two picks added to the one saved photo make three.
        assertEquals(3, images(form, R.id.recyclerView_head));
        click(form, R.id.submit);

        // Saving an edit leads to the review screen, and head_pic then lists all three photos.
        next(FindingOfAuditActivity.class);
        JsonObject shop = record("shop", "shop_id", "1");
        assertEquals("07:30-22:00", shop.get("business_hours").getAsString());
        assertEquals(3, shop.get("head_pic").getAsString().split(",").length);
    }
}
