/*
 * Exercises vehicle reception: the welcoming scanner's OCR of camera frames and gallery photos,
 * the NewVehicleActivity form that registers a vehicle, the three-level model picker, and customer
 * search and detail. Tests reach screens from the home tab through Harness helpers. They check
 * both what the screens show and the user, appointment and service records on the Harness server.
 * camera() reaches the scanner's Camera by reflection so a preview frame can be fed to it, and
 * customSearch attaches WorkbenchFragment directly to reach customer search. Customers 张三
 * (13900000001, 京A12345) and 李四, who has an open appointment, exist before any test adds one.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.click;
import static com.pelreria.merchant.Harness.clickRow;
import static com.pelreria.merchant.Harness.confirmDialog;
import static com.pelreria.merchant.Harness.grantAll;
import static com.pelreria.merchant.Harness.pickFile;
import static com.pelreria.merchant.Harness.pickPhoto;
import static com.pelreria.merchant.Harness.systemWebView;
import static com.pelreria.merchant.Harness.text;
import static com.pelreria.merchant.Harness.welcomingFromHome;
import static com.pelreria.merchant.Harness.loginAs;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.texts;
import static com.pelreria.merchant.Harness.toast;
import static com.pelreria.merchant.Harness.type;
import static com.pelreria.merchant.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.custom.CustomDetailsActivity;
import com.pelreria.merchant.activity.custom.CustomListActivity;
import com.pelreria.merchant.activity.main.WorkbenchFragment;
import com.pelreria.merchant.activity.webview.WebViewSplicingOrdersActivity;
import com.pelreria.merchant.activity.workbench.CarModel2Activity;
import com.pelreria.merchant.activity.workbench.CarModel3Activity;
import com.pelreria.merchant.activity.workbench.CarModelActivity;
import com.pelreria.merchant.activity.workbench.IsHuanjianActivity;
import com.pelreria.merchant.activity.workbench.NewVehicleActivity;
import com.pelreria.merchant.activity.workbench.WelcomingActivity;
import com.pelreria.merchant.adapter.view.ocrcode.ZXingView;
import com.pelreria.merchant.utils.PathUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Jobs 17-21: OCR of plate/VIN, registering a customer's vehicle, the model picker, customer search and detail. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionJobsTest {

    @Before
    public void setUp() {
        Harness.startServer();
    }

    /**
     * Reads the declared cameraManager field of the ZXingView preview, then that object's declared
     * camera field. The field names are used exactly as they stand, so renaming either breaks
     * every test that calls this.
     */
    static Camera camera(WelcomingActivity welcoming) throws Exception {
        Field manager = ZXingView.class.getDeclaredField("cameraManager");
        manager.setAccessible(true);
        Object cameraManager = manager.get(welcoming.findViewById(R.id.preview_view));
        Field camera = cameraManager.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(cameraManager);
    }

    @Test
    public void ocrOfCameraFrameAndGalleryPhotoOpensTheForm() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        WelcomingActivity welcoming = welcomingFromHome(main);
        // The shutter saves the next camera frame, which the stand-in's OCR is told to read as a plate.
        Camera camera = camera(welcoming);
        // The preview size is set to 64x48 so the frame below can match it: 64 * 48 * 3 / 2 = 4608
        // bytes, one YUV 4:2:0 frame (a 3072-byte luma plane plus half as much chroma).
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(64, 48);
        camera.setParameters(parameters);
        click(welcoming, R.id.iv_photograph);
        shadowOf(camera).invokePreviewCallback(new byte[64 * 48 * 3 / 2]);
        // The steps must run in this order: the click, then the frame, then putOcr. putOcr can
        // only read cut.jpg after the preview callback has written it, and the answer must be
        // registered before the form asks for it.
        Harness.server.putOcr(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "DCIM/camera/cut.jpg").toPath()), "京A12345", "");
        NewVehicleActivity form = next(NewVehicleActivity.class);
        assertEquals("京A12345", text(form, R.id.et_license_plate));
        // A gallery photo in VIN mode.
        welcoming = welcomingFromHome(main);
        // tv_license switches to VIN mode. The photo's plate text is empty and its VIN text fills
        // et_vin.
        click(welcoming, R.id.tv_license);
        pickPhoto(welcoming, "", "LVGBE40K8MG123456");
        form = next(NewVehicleActivity.class);
        assertEquals("LVGBE40K8MG123456", text(form, R.id.et_vin));
    }

    @Test
    public void ocrRulesAndFailures() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        WelcomingActivity welcoming = welcomingFromHome(main);
        // Driving licence mode reads the VIN from the licence.
        click(welcoming, R.id.tv_vin2);
        // With driving licence mode on, the screen's first text piece becomes the 扫描行驶证 header.
        assertEquals("扫描行驶证", texts(welcoming).split(" \\| ")[0]);
        pickPhoto(welcoming, "京A12345", "LSVAU2180N2183294");
        NewVehicleActivity form = next(NewVehicleActivity.class);
        // In this mode the VIN reaches the form as the "vin" extra, even though the photo also
        // carries a plate.
        assertEquals("LSVAU2180N2183294", form.getIntent().getStringExtra("vin"));
        // A photo the service cannot read gives the failure toast and frees the shutter.
        welcoming = welcomingFromHome(main);
        pickFile(welcoming, "blur".getBytes());
        // welcoming is reassigned above, so it is not effectively final. The copy w lets the
        // lambda and the later steps use it.
        WelcomingActivity w = welcoming;
        waitUntil("the failure toast", () -> "识别失败，请重试".equals(toast()));
        assertTrue(w.findViewById(R.id.iv_photograph).isEnabled());
        assertEquals(View.GONE, w.findViewById(R.id.loading).getVisibility());
        // A VIN photo after the failed plate read opens the form with the VIN and no plate.
        click(w, R.id.tv_license);
        pickPhoto(w, "", "LVGBE40K8MG123456");
        NewVehicleActivity vinForm = next(NewVehicleActivity.class);
        // The plate field stays empty; nothing carries over from the failed read.
        assertEquals("", text(vinForm, R.id.et_license_plate));
        assertEquals("LVGBE40K8MG123456", text(vinForm, R.id.et_vin));
        // The form's VIN scan button opens the scanner in VIN mode.
        click(form, R.id.tv_vin_scan_it);
        confirmDialog();
        assertTrue(texts(next(WelcomingActivity.class)).contains("输入VIN码"));
    }

    @Test
    public void registerVehicleWithAppointmentVinAndDates() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        click(welcomingFromHome(main), R.id.tv_manual_input);
        NewVehicleActivity form = next(NewVehicleActivity.class);
        // Saving an empty form stops at the phone check with 请输入手机号.
        click(form, R.id.tv_save);
        assertEquals("请输入手机号", toast());
        // 李四 has an appointment not yet arrived: confirming marks it arrived and fills the customer.
        ShadowAlertDialog.reset();
        type(form, R.id.et_phone, "13900000002");
        waitUntil("the appointment question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirmDialog();
        waitUntil("the customer", () -> text(form, R.id.et_name).equals("李四"));
        waitUntil("the arrival", () -> Harness.server.records("appointment").get(0).get("status").getAsString().equals("1"));
        // The appointment code YY20240001 is shown on the form and is later saved on the user as
        // appointment_code.
        assertEquals("YY20240001", text(form, R.id.tv_yydh_name));
        type(form, R.id.et_license_plate, "粤B88888");
        type(form, R.id.et_vin, "LVGBE40K8MG123456");
        // tv_vin_queren has the VIN decoded. The model and colour arrive later, so the model is
        // polled and the colour is checked after it.
        click(form, R.id.tv_vin_queren);
        waitUntil("the decoded VIN", () -> text(form, R.id.et_model).equals("凯美瑞 2.5G"));
        assertEquals("白色", text(form, R.id.tv_color_name));
        click(form, R.id.tv_papers_date);
        // The date dialog's tv_save accepts its current selection. Idling the looper writes that
        // date back to tv_papers_date before it is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String date = text(form, R.id.tv_papers_date);
        // Only the yyyy-MM-dd shape is checked, because the selected day depends on when the test
        // runs.
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(form, R.id.tv_save);
        CustomDetailsActivity details = next(CustomDetailsActivity.class);
        // The new customer is the second user record. The detail screen receives its
        // shop_service_user_id as the shopServiceId extra, and plate, appointment code and
        // certificate date are stored from the form.
        JsonObject user = Harness.server.records("user").get(1);
        assertEquals(user.get("shop_service_user_id").getAsString(), details.getIntent().getStringExtra("shopServiceId"));
        assertEquals("粤B88888", user.get("car_number").getAsString());
        assertEquals("YY20240001", user.get("appointment_code").getAsString());
        assertEquals(date, user.get("certificate_time").getAsString());
        waitUntil("the new customer's detail", () -> texts(details).contains("李四"));
    }

    @Test
    public void formPrefillsByPlateAndRecordAndReportsBadVin() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        WelcomingActivity welcoming = welcomingFromHome(main);
        // A plate photo for 京A12345 matches 张三, so the form fills in the name, phone and VIN
        // stored for that plate.
        pickPhoto(welcoming, "京A12345", "");
        NewVehicleActivity byPlate = next(NewVehicleActivity.class);
        waitUntil("the plate's customer", () -> text(byPlate, R.id.et_name).equals("张三"));
        assertEquals("13900000001", text(byPlate, R.id.et_phone));
        assertEquals("LSVAU2180N2183294", text(byPlate, R.id.et_vin));
        // A record id (as the H5 customer page passes it) fills the form from that record.
        click(main, R.id.tv_khcx);
        // The customer search entry opens an H5 page. Its JavaScript interface named "andriod" is
        // then called directly with record id 1, as the page's script would call it.
        WebViewSplicingOrdersActivity page = next(WebViewSplicingOrdersActivity.class);
        ((WebViewSplicingOrdersActivity.JavaScriptInterface) shadowOf(systemWebView(page)).getJavascriptInterface("andriod"))
                .openAndroidPage("{\"value\":\"1\"}");
        NewVehicleActivity byRecord = next(NewVehicleActivity.class);
        waitUntil("the record", () -> text(byRecord, R.id.et_license_plate).equals("京A12345"));
        assertEquals("张三", text(byRecord, R.id.et_name));
        // Filled from record 1 rather than from a plate lookup, the form also gets the stored
        // model text.
        assertEquals("帕萨特 2022款 380TSI 豪华版", text(byRecord, R.id.et_model));
        // An unknown VIN is reported.
        click(welcomingFromHome(main), R.id.tv_manual_input);
        NewVehicleActivity empty = next(NewVehicleActivity.class);
        type(empty, R.id.et_vin, "LXXXX000000000000");
        click(empty, R.id.tv_vin_queren);
        // The whole toast text is matched, including the {} and the VIN it ends with.
        waitUntil("the VIN error", () -> "根据vin码获取信息失败！：vim：{}LXXXX000000000000".equals(toast()));
        type(empty, R.id.et_vin, "LSVAU2180N2183294");
        click(empty, R.id.tv_vin_queren);
        // Confirming a known VIN afterwards replaces the error with the decoded model.
        waitUntil("the corrected VIN's model", () -> text(empty, R.id.et_model).equals("帕萨特 380TSI"));
        // Refusing the arrival question closes the form.
        ShadowAlertDialog.reset();
        type(empty, R.id.et_phone, "13900000002");
        waitUntil("the appointment question", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button declines the arrival. Idling runs its handler, which finishes the
        // form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void modelPickerHandsTheModelToTheForm() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        click(welcomingFromHome(main), R.id.tv_manual_input);
        NewVehicleActivity form = next(NewVehicleActivity.class);
        click(form, R.id.et_model);
        CarModelActivity brands = next(CarModelActivity.class);
        clickRow(brands, 0);
        CarModel2Activity series = next(CarModel2Activity.class);
        clickRow(series, 0);
        CarModel3Activity models = next(CarModel3Activity.class);
        clickRow(models, 1);
        assertEquals("大众 帕萨特 2022款 380TSI 豪华版", text(form, R.id.et_model));
        assertTrue(brands.isFinishing() && series.isFinishing() && models.isFinishing());
        type(form, R.id.et_phone, "13900000009");
        type(form, R.id.et_license_plate, "沪C66666");
        type(form, R.id.et_vin, "LFV2A21K6C3012345");
        click(form, R.id.tv_save);
        next(CustomDetailsActivity.class);
        assertEquals(112, Harness.server.records("user").get(1).get("car_model_id").getAsInt());
    }

    @Test
    public void brandSearchFiltersTheList() {
        MainActivity main = loginAs(Harness.BOSS);
        click(welcomingFromHome(main), R.id.tv_manual_input);
        click(next(NewVehicleActivity.class), R.id.et_model);
        CarModelActivity brands = next(CarModelActivity.class);
        RecyclerView list = brands.findViewById(R.id.recyclerView);
        // Three brands are listed before any search.
        waitUntil("the brands", () -> list.getAdapter().getItemCount() == 3);
        EditText search = brands.findViewById(R.id.et_search);
        search.setText("丰");
        // The filter runs on the IME search action and leaves one brand for "丰". Clearing the text
        // restores all three without another search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        search.setText("");
        waitUntil("the full list", () -> list.getAdapter().getItemCount() == 3);
    }

    /** The workbench tab's entries; its tab button opens the 进货宝 page, so the test shows the fragment itself. */
    static CustomListActivity customSearch(MainActivity main) {
        WorkbenchFragment workbench = new WorkbenchFragment();
        // commitNow attaches the fragment's view at once, so getView() is non-null on the next
        // line. Its tv_khcx entry then opens CustomListActivity.
        main.getSupportFragmentManager().beginTransaction().add(R.id.app_fragment_main_root, workbench).commitNow();
        workbench.getView().findViewById(R.id.tv_khcx).performClick();
        return next(CustomListActivity.class);
    }

    @Test
    public void customerSearchFindsByKeyword() {
        MainActivity main = loginAs(Harness.BOSS);
        click(welcomingFromHome(main), R.id.tv_manual_input);
        NewVehicleActivity form = next(NewVehicleActivity.class);
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_phone, "13900000005");
        type(form, R.id.et_license_plate, "粤B88888");
        type(form, R.id.et_vin, "LVGBE40K8MG123456");
        click(form, R.id.tv_save);
        next(CustomDetailsActivity.class);
        CustomListActivity list = customSearch(main);
        waitUntil("the customers", () -> texts(list).contains("张三") && texts(list).contains("王五"));
        type(list, R.id.et_search, "粤B");
        waitUntil("one match", () -> !texts(list).contains("张三") && texts(list).contains("王五"));
        type(list, R.id.et_search, "13900000001");
        waitUntil("the other match", () -> texts(list).contains("张三") && !texts(list).contains("王五"));
        // tv_add_user opens the welcoming scanner. The list activity stays alive underneath, so
        // clickRow can still act on it.
        click(list, R.id.tv_add_user);
        next(WelcomingActivity.class);
        clickRow(list, 0);
        // After the phone search only 张三 is left, and row 0 opens his detail with shopServiceId
        // "1".
        assertEquals("1", next(CustomDetailsActivity.class).getIntent().getStringExtra("shopServiceId"));
    }

    @Test
    public void customerDetailHistoryPhotoCallAndQuote() throws Exception {
        MainActivity main = loginAs(Harness.BOSS);
        CustomListActivity list = customSearch(main);
        clickRow(list, 0);
        CustomDetailsActivity details = next(CustomDetailsActivity.class);
        // Visits are detected by the text GD on the detail screen.
        waitUntil("the detail and visits", () -> texts(details).contains("张三") && texts(details).contains("GD"));
        assertTrue(texts(details).contains("京A12345"));
        click(details, R.id.iv_phone);
        Intent dial = shadowOf(details).getNextStartedActivity();
        // The phone icon starts a dial intent for the customer's number.
        assertEquals("tel:13900000001", dial.getDataString());
        click(details, R.id.iv_qukaika);
        // The qukaika button opens the H5 page with the customer's phone as a query parameter.
        assertEquals(Harness.server.url() + "/h5/qukaika?phone=13900000001",
                next(WebViewSplicingOrdersActivity.class).getIntent().getStringExtra("url"));
        // New background: the camera writes its photo, Luban compresses it, then upload and update.
        grantAll();
        click(details, R.id.tv_replace);
        confirmDialog();
        // The capture intent's EXTRA_OUTPUT names the file the app expects. The test copies a PNG
        // to that name under PathUtil's image path and returns RESULT_OK with no data, so the app
        // has to read the file itself.
        Intent capture = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(PathUtil.getInstance().getImagePath(), output.getLastPathSegment());
        Files.copy(HomeJobsTest.qrPng("background").toPath(), shot.toPath());
        shadowOf(details).receiveResult(capture, Activity.RESULT_OK, null);
        // background_pic becomes an uploaded /files/ path only after compression and upload
        // finish, hence the wait.
        waitUntil("the new background", () -> Harness.server.records("user").get(0).get("background_pic").getAsString().contains("/files/"));
        click(details, R.id.tv_kdbj);
        // tv_kdbj creates a second service record and opens IsHuanjianActivity with that record's
        // id.
        IsHuanjianActivity check = next(IsHuanjianActivity.class);
        assertEquals(2, Harness.server.records("service").size());
        assertEquals(Harness.server.records("service").get(1).get("shop_service_id").getAsString(),
                check.getIntent().getStringExtra("shopServiceId"));
        // Opened again, the detail lists both visits.
        clickRow(list, 0);
        CustomDetailsActivity again = next(CustomDetailsActivity.class);
        // split with limit -1 keeps trailing empty pieces, so two occurrences always give three
        // parts: "a GD b GD" splits into "a ", " b " and "".
        waitUntil("two visits", () -> texts(again).split("GD", -1).length == 3);
    }
}
