package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.launch;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.server;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.waitUntil;
import static com.pelreria.merchant.MineJobsTest.page;
import static com.pelreria.merchant.MineJobsTest.popup;
import static com.pelreria.merchant.MineJobsTest.row;
import static com.pelreria.merchant.MineJobsTest.staff;
import static com.pelreria.merchant.MineJobsTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.invoicing.QualityTestingCompletionActivity;
import com.pelreria.merchant.activity.main.AcceptOrdersFragment;
import com.pelreria.merchant.activity.orders.AcceptOrdersActivity;
import com.pelreria.merchant.activity.photo.PhotoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** Job 50, the order market (as a mechanic and from Home), and job 51, the full-screen photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void setUp() {
        Harness.startServer();
    }

    /** The market page of one category, once its list has arrived. */
    private static Fragment category(FragmentManager fm, long cateId, String shown) {
        Fragment[] found = new Fragment[1];
        waitUntil("category " + cateId, () -> {
            for (Fragment f : fm.getFragments()) {
                if (f.getArguments() != null && f.getArguments().getLong("cate_id") == cateId && f.getView() != null
                        && texts(f.getView()).contains(shown)) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static AcceptOrdersFragment market(MainActivity main) {
        return (AcceptOrdersFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AcceptOrdersFragment).findFirst().get();
    }

    private static void offer(String amount) {
        ((EditText) popup(R.id.et_amount)).setText(amount);
        popup(R.id.tv_confirm).performClick();
    }

    @Test
    public void mechanicMarketTabsListAndOffer() {
        MainActivity main = loginAs(Harness.MECHANIC);
        waitShown(main, "接单市场");
        waitUntil("the category tabs", () -> texts(main.findViewById(R.id.layout_tab)).matches(".*保养.*美容.*维修.*"));
        Fragment upkeep = category(market(main).getChildFragmentManager(), 1, "小保养");
        assertFalse(texts(upkeep.getView()).contains("钣金喷漆"));
        assertTrue(texts(upkeep.getView()).contains("机油机滤更换，自带配件"));

        row(upkeep.getView(), R.id.recyclerView, 0).findViewById(R.id.offer).performClick();
        popup(R.id.tv_confirm).performClick();
        assertEquals("金额不能为空", toast());
        offer("0.5");
        assertEquals("最小金额为1", toast());
        offer("300");
        waitUntil("the offer shown", () -> texts(upkeep.getView()).contains("已报价（300.00元)"));
        assertEquals(2, server.records("offer").get(0).get("admin_id").getAsInt());
    }

    @Test
    public void homeMarketEntryFollowsRoleAndSwitchesCategory() {
        staff("13800000014", "4");
        MainActivity finance = loginAs("13800000014");
        click(finance, R.id.tv_pdsc);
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
        server.review(Harness.MECHANIC, false, "资料不全");
        row(upkeep.getView(), R.id.recyclerView, 0).findViewById(R.id.offer).performClick();
        offer("300");
        assertEquals("/h5/hasbank?status=0 绑定银行卡", page());
        assertTrue(server.records("offer").isEmpty());
    }

    private static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Taps the "add" tile, a while after any earlier picker start (the picker drops quick repeats). */
    private static void openPicker(android.app.Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(screen, R.id.recyclerView, 0).performClick();
    }

    /** Hands the gallery's picks to the picker callback the screen registered. */
    private static void pick(String... paths) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    @Test
    public void photoViewerFromQualityScreen() throws IOException {
        loginAs(Harness.BOSS);
        // Launched directly: the screen takes its photos from the gallery (a device), and is reached
        // through an order at the quality step, which the workshop jobs cover.
        Intent intent = new Intent().putExtra("shopServiceId", "1");
        QualityTestingCompletionActivity quality = launch(QualityTestingCompletionActivity.class, intent);
        openPicker(quality);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(photo("a.jpg"), photo("b.jpg"));
        row(quality, R.id.recyclerView, 1).performClick();
        PhotoViewActivity viewer = next(PhotoViewActivity.class);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_photo_title)).getText().toString());
        ((ViewPager) viewer.findViewById(R.id.photo_view_pager)).setCurrentItem(0);
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_photo_title)).getText().toString());
        viewer.findViewById(R.id.pv_photo).performClick();
        assertTrue(viewer.isFinishing());
    }
}
