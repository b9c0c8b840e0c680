/*
 * Tests the order market as a mechanic and from Home, and the full-screen photo viewer opened from
 * the quality, handover and inspection screens. The market helpers wait for one category's page by
 * its cate_id argument and fill the offer popup. The photo helpers write small JPEG files, open
 * the picker past its repeat guard, and hand results to the picker's registered callback, so pick
 * only works after a picker start. orderInWork takes the seeded customer's order through the app's
 * own service calls up to the construction step, and arrivalTab then finds its row from Home.
 * setUp resets the picker's static click time, which would otherwise carry over between tests in
 * the same JVM.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.addShopStaff;
import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.popupView;
import static com.pelreria.merchant.Harness.rowAt;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.waitShown;
import static com.pelreria.merchant.Harness.waitUntil;
import static com.pelreria.merchant.Harness.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.arrivalrecord.ArrivalRecordActivity;
import com.pelreria.merchant.activity.arrivalrecord.InspectionsActivity;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InDeliveredFragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InspectionsStep3Fragment;
import com.pelreria.merchant.activity.arrivalrecord.fragment.InServiceFragment;
import com.pelreria.merchant.activity.invoicing.HandoverOutActivity;
import com.pelreria.merchant.activity.invoicing.QualityTestingCompletionActivity;
import com.pelreria.merchant.bean.body.ServiceCreateBody;
import com.pelreria.merchant.bean.body.ServiceLineUpBody;
import com.pelreria.merchant.bean.body.ServiceOrderBody;
import com.pelreria.merchant.bean.body.ServiceOrderItemBody;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.request.RequestManager;
import com.pelreria.merchant.activity.main.AcceptOrdersFragment;
import com.pelreria.merchant.activity.orders.AcceptOrdersActivity;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;
import com.pelreria.merchant.adapter.VehicleConditionListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 50, the order market (as a mechanic and from Home), and job 51, the full-screen photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        Harness.startServer();
        // The picker drops a start within 600 ms of the last one; a new process starts with no last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero stands for "no earlier click", so the first picker start in each test is not
        // dropped.
        last.setLong(null, 0);
    }

    /** The market page of one category, once its list has arrived. */
    private static Fragment category(FragmentManager fm, long cateId, String shown) {
        // A one-element array lets the lambda hand the matching fragment out.
        Fragment[] found = new Fragment[1];
        waitUntil("category " + cateId, () -> {
            for (Fragment f : fm.getFragments()) {
                // A page matches once it has the cate_id argument, a created view and the expected
                // text; when several match, the last one in the manager's list is kept.
                if (f.getArguments() != null && f.getArguments().getLong("cate_id") == cateId && f.getView() != null
                        && texts(f.getView()).contains(shown)) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static AcceptOrdersFragment market(MainActivity main) {
        // Throws NoSuchElementException if Home holds no market fragment.
        return (AcceptOrdersFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AcceptOrdersFragment).findFirst().get();
    }

    private static void offer(String amount) {
        ((EditText) popupView(R.id.et_amount)).setText(amount);
        popupView(R.id.tv_confirm).performClick();
    }

    @Test
    public void mechanicMarketTabsListAndOffer() {
        MainActivity main = loginAs(Harness.MECHANIC);
        waitShown(main, "接单市场");
        // The tabs must appear in the order 保养, 美容, 维修.
        waitUntil("the category tabs", () -> texts(main.findViewById(R.id.layout_tab)).matches(".*保养.*美容.*维修.*"));
        Fragment upkeep = category(market(main).getChildFragmentManager(), 1, "小保养");
        // Category 1's page lists only its own orders; 钣金喷漆 belongs to category 3, as the Home
        // test shows.
        assertFalse(texts(upkeep.getView()).contains("钣金喷漆"));
        assertTrue(texts(upkeep.getView()).contains("机油机滤更换，自带配件"));

        rowAt(upkeep.getView(), R.id.recyclerView, 0).findViewById(R.id.offer).performClick();
        // Covers the popup's checks in order: an empty amount gives 金额不能为空, 0.5 gives 最小金额为1, and
        // 300 is accepted.
        popupView(R.id.tv_confirm).performClick();
        assertEquals("金额不能为空", toast());
        offer("0.5");
        assertEquals("最小金额为1", toast());
        offer("300");
        // The row then shows the amount formatted with two decimals, 300.00.
        waitUntil("the offer shown", () -> texts(upkeep.getView()).contains("已报价（300.00元)"));
        assertEquals(2, server.records("offer").get(0).get("admin_id").getAsInt());
    }

    @Test
    public void homeMarketEntryFollowsRoleAndSwitchesCategory() {
        addShopStaff("13800000014", "4");
        MainActivity finance = loginAs("13800000014");
        click(finance, R.id.tv_pdsc);
        // The added staff member gets 没有操作权限 from the Home entry, while the boss reaches the
        // market screen.
        assertEquals("没有操作权限", toast());

        MainActivity boss = loginAs(Harness.BOSS);
        click(boss, R.id.tv_pdsc);
        AcceptOrdersActivity market = next(AcceptOrdersActivity.class);
        category(market.getSupportFragmentManager(), 1, "小保养");
        ((ViewPager) market.findViewById(R.id.view_pager)).setCurrentItem(2);
        category(market.getSupportFragmentManager(), 3, "钣金喷漆");
    }

    @Test
    public void offerWithoutBankOpensTheBankPage() {
        MainActivity main = loginAs(Harness.MECHANIC);
        Fragment upkeep = category(market(main).getChildFragmentManager(), 1, "小保养");
        // After server.review(…, false, …) on the mechanic, the offer leads to the bank page
        // instead of the server.
        server.review(Harness.MECHANIC, false, "资料不全");
        rowAt(upkeep.getView(), R.id.recyclerView, 0).findViewById(R.id.offer).performClick();
        offer("300");
        // webPage() names the page opened, with status=0, and no offer record is made.
        assertEquals("/h5/hasbank?status=0 绑定银行卡", webPage());
        assertTrue(server.records("offer").isEmpty());
    }

    private static String photo(String name) throws IOException {
        // Writes a real 8×8 JPEG to the cache dir, so the upload has a file to send; the path is
        // returned.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Taps the "add" tile and accepts the storage notice, past the picker's quick-repeat window. */
    private static void openPicker(android.view.View screen) {
        // Advancing the clock one second clears the picker's 600 ms repeat window before row 0,
        // the add tile, is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rowAt(screen, R.id.recyclerView, 0).performClick();
        // Accepts the storage notice and idles the looper so the picker starts and registers its
        // result callback.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the gallery's picks to the picker callback the screen registered. */
    private static void pick(String... paths) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            // Both the path and the real path point at the same local file.
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            picked.add(media);
        }
        // Stands in for the gallery's return; a picker start through openPicker or tapAdd must
        // come first, so the listener is set.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** An order of the seeded customer, at the construction step, made through the app's own order service (seed data). */
    private static String orderInWork() {
        IMainService api = RequestManager.getInstance().get(IMainService.class);
        // Each call waits with blockingFirst, so the order exists before items are added, then is
        // lined up and then started. Product 1 at quantity 1 is the single item.
        String id = String.valueOf(api.createService(new ServiceCreateBody("1")).blockingFirst().getData().getShop_service_id());
        ServiceOrderItemBody item = new ServiceOrderItemBody();
        item.setProduct_id(1);
        item.setProduct_num(1);
        ServiceOrderBody order = new ServiceOrderBody();
        order.setShop_service_id(id);
        order.setItems(List.of(item));
        api.serviceOrder(order).blockingFirst();
        ServiceLineUpBody lineUp = new ServiceLineUpBody();
        lineUp.setShop_service_id(id);
        api.serviceLineUp(lineUp).blockingFirst();
        api.serviceStart(Map.of("shop_service_id", id)).blockingFirst();
        return id;
    }

    /** Home → arrival records → the first order row on the given tab. */
    private static android.view.View arrivalTab(MainActivity main, Class<? extends Fragment> tab) {
        click(main, R.id.arrival);
        ArrivalRecordActivity arrivals = next(ArrivalRecordActivity.class);
        // Finds the arrival page of the requested fragment class; get() throws if the screen has
        // no such page.
        Fragment page = arrivals.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        // The row is returned only once the plate has loaded on that page.
        waitUntil("the order on " + tab.getSimpleName(), () -> texts(page.getView()).contains("京A12345"));
        return rowAt(page.getView(), R.id.recyclerView, 0);
    }

    @Test
    public void photoViewerFromQualityScreen() throws IOException {
        MainActivity main = loginAs(Harness.BOSS);
        orderInWork();
        // tv_jcld on the in-service row opens the quality screen.
        arrivalTab(main, InServiceFragment.class).findViewById(R.id.tv_jcld).performClick();
        QualityTestingCompletionActivity quality = next(QualityTestingCompletionActivity.class);
        openPicker(quality.getWindow().getDecorView());
        pick(photo("a.jpg"), photo("b.jpg"));
        // With two photos picked, row 1 opens the viewer on "2/2"; switching the pager to page 0
        // updates the title to "1/2", and a tap on the photo closes the viewer.
        rowAt(quality, R.id.recyclerView, 1).performClick();
        PhotoViewActivity viewer = next(PhotoViewActivity.class);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_photo_title)).getText().toString());
        ((ViewPager) viewer.findViewById(R.id.photo_view_pager)).setCurrentItem(0);
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_photo_title)).getText().toString());
        viewer.findViewById(R.id.pv_photo).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void photoViewerFromHandoverScreen() {
        MainActivity main = loginAs(Harness.BOSS);
        String id = orderInWork();
        // The same seeded file on the test server is used twice as the delivery photos.
        String photo = server.url() + "/files/seed.png";
        IMainService api = RequestManager.getInstance().get(IMainService.class);
        api.work_finish(Map.of("shop_service_id", id, "delivery_img", photo + "," + photo)).blockingFirst();
        // Finishing the work and paying offline moves the order to the delivered tab, where
        // arrivalTab waits for it.
        api.payOffline(Map.of("shop_service_id", id, "pay_type", "1")).blockingFirst();
        arrivalTab(main, InDeliveredFragment.class).findViewById(R.id.tv_jcld).performClick();
        HandoverOutActivity handover = next(HandoverOutActivity.class);
        waitUntil("the two delivery photos",
                () -> ((RecyclerView) handover.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        rowAt(handover, R.id.recyclerView, 1).performClick();
        // Here a dialog comes up before the viewer; its positive button leads on, and idling lets
        // the viewer start.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", ((TextView) next(PhotoViewActivity.class).findViewById(R.id.tv_photo_title)).getText().toString());
    }

    @Test
    public void photoViewerFromInspectionScreen() throws IOException {
        MainActivity main = loginAs(Harness.BOSS);
        orderInWork();
        arrivalTab(main, InServiceFragment.class).findViewById(R.id.tv_hj2).performClick();
        InspectionsActivity inspection = next(InspectionsActivity.class);
        // Two advances without input reach step 3, the interior step whose grid is used below.
        click(inspection, R.id.next_text);
        click(inspection, R.id.next_text);
        android.view.View interior = inspection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InspectionsStep3Fragment).findFirst().get().getView();
        RecyclerView grid = interior.findViewById(R.id.recyclerView);
        openPicker(interior);
        pick(photo("a.jpg"), photo("b.jpg"));
        // Two photos plus the add tile make 3; the second pick goes through Harness.tapAdd and
        // appends, making 4.
        waitUntil("both uploads", () -> grid.getAdapter().getItemCount() == 3);
        Harness.tapAdd(grid);
        pick(photo("c.jpg"));
        waitUntil("the third upload", () -> grid.getAdapter().getItemCount() == 4);
        rowAt(interior, R.id.recyclerView, 1).performClick();
        PhotoViewActivity viewer = next(PhotoViewActivity.class);
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_photo_title)).getText().toString());
        // The URL the viewer has on show must be the adapter's item 1, so the tapped tile and the
        // viewer's start page agree.
        assertEquals(((VehicleConditionListAdapter) grid.getAdapter()).getData().get(1).getUrl(),
                viewer.getIntent().getStringArrayListExtra("PHOTO_URL").get(((ViewPager) viewer.findViewById(R.id.photo_view_pager)).getCurrentItem()));
    }
}
