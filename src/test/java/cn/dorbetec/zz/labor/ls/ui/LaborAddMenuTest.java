/*
 * Drives the labour screens end to end through StartDriver. The app is launched, signed in and
 * routed to a screen; each step clicks a view by id, a dialog button or a list text, then settles
 * until the next screen is in front. setUp gives every test the same answers: units, a group list,
 * trades and a list of required unit fields. Further answers are written into the temporary folder
 * mid-test, just before the step that requests them. Each test then reads the recorded requests by
 * itype or path to check what was sent, and the Lens shadow makes a shutter press hand back
 * cardPicture's JPEG.
 */
package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.PopupWindow;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/**
 * 新增人员 (the workers tab's add menu of 劳务分包, shown to a user who may edit the project's
 * workers): the ID-card step does not go on before both sides of the card are verified; each side
 * is photographed with the card camera (the device's camera hands the picture in), recognised by
 * the server, and the worker is sent with the card's fields and pictures; on a phone with NFC, the
 * fields of an ID card read by the reader (behind its SDK's authorisation, which is refused here) are
 * shown and the worker is sent with them (source NFC) with the unit and group picked; a new participating unit
 * is not sent without the fields the project requires (an empty one is named by its hint), and is
 * sent with them. The units screen's quick 新增工人 (/constraction/laborsubcontractmulti) is not
 * sent without the worker's name, and is sent with his card fields, unit, group and trade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp", shadows = LaborAddMenuTest.Lens.class)
public class LaborAddMenuTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Pairs of answer file and JSON body. Units c1 and c2, the groups g5 and g6 under c2, and
        // trades p1 and p2 are what the pickers further down show. The 4205 answer names the two
        // fields the new-unit test must fill.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "lw/4510.list.json", "[{\"cId\":\"c1\",\"name\":\"甲劳务公司\"},{\"cId\":\"c2\",\"name\":\"乙劳务公司\"}]",
                "project/3116.object.json", "{\"flag\":true}",
                "lw/3124.object.json", "{\"roleId\":1}",
                "lw/3119.list.json", "[{\"cId\":\"c2\",\"gId\":\"g5\",\"name\":\"水电班\",\"status\":1},"
                        + "{\"cId\":\"c2\",\"gId\":\"g6\",\"name\":\"油漆班\",\"status\":1}]",
                "lw/4503.list.json", "[{\"id\":\"p1\",\"name\":\"电工\"},{\"id\":\"p2\",\"name\":\"木工\"}]",
                "lw/4205.json", "{\"ret\":1,\"object\":{\"platRequireParams\":[{\"dictId\":\"unit_name\"},{\"dictId\":\"register_cost\"}]}}"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens the workers tab's add menu and picks the item. */
    private Activity addMenu(String item) {
        // The route is opened only after launch, the permission screen and login, the same order
        // every test here follows.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity host = driver.openRoute("/constraction/participatbottom");
        // The route's screen is an ActivityGroup; the workers tab is its current local activity,
        // and the add button is looked up in that child's window, not the host's.
        Activity tab = ((android.app.ActivityGroup) host).getLocalActivityManager().getCurrentActivity();
        StartDriver.view(tab, "topbanner_button_right").performClick();
        driver.settle();
        return pick(item);
    }

    /** Picks the item in the title menu that shows. */
    private Activity pick(String item) {
        // The title menu is a PopupWindow, so it is reached through the application shadow's
        // latest popup rather than through the activity's views.
        PopupWindow popup = shadowOf(driver.current().getApplication()).getLatestPopupWindow();
        assertTrue("the add menu shows", popup != null && popup.isShowing());
        android.widget.ListView items = (android.widget.ListView) popup.getContentView();
        // Only rows the ListView has laid out as children are searched; an item not laid out is
        // not found, and the method throws.
        for (int i = 0; i < items.getChildCount(); i++) {
            android.view.View row = items.getChildAt(i);
            if (row.toString().length() > 0 && rowShows(row, item)) {
                // performItemClick goes through the list's item listener with the row's position
                // and id, as a tap would, then settles on whatever screen comes to the front.
                items.performItemClick(row, i, items.getItemIdAtPosition(i));
                return driver.settle();
            }
        }
        throw new AssertionError("the add menu has no " + item);
    }

    /**
     * Depth-first search for a TextView whose text equals the item exactly; contentEquals compares
     * the CharSequence without converting it first.
     */
    private static boolean rowShows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (rowShows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Camera path: the step refuses tvNext until both sides are photographed and recognised, then
     * passes through the card's fields, the portrait and the form to the send.
     */
    @Test
    public void workerIsAddedByIdCard() throws Exception {
        Activity a = addMenu("新增人员");
        assertTrue("opens the ID-card step, not " + a, a instanceof LaborAddIdentityTipsActivity);
        // tvNext before either side is verified must leave this step in front and show the
        // reminder toast.
        driver.click("tvNext");
        assertEquals("请完成身份验证", StartDriver.latestToast());
        assertTrue(driver.current() == a);
        // Set up only now, after the refused tvNext: the camera permission and one back-facing
        // camera at id 0 for the card camera to open.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // the recognition service reads both sides of the card (one answer holds the fields of both)
        String image = java.util.Base64.getEncoder().encodeToString(cardPicture());
        // The same JPEG fills both the IdCard and Portrait fields; advancedInfo is put into the
        // card as a JSON string, not a nested object.
        org.json.JSONObject advanced = new org.json.JSONObject().put("IdCard", image).put("Portrait", image).put("Quality", 90);
        org.json.JSONObject card = new org.json.JSONObject().put("name", "张三").put("sex", "男").put("nation", "汉")
                .put("birth", "1990/01/02").put("address", "北京市东城区").put("idNum", ID_NUMBER)
                .put("validDate", "2015.01.01-2035.01.01").put("authority", "北京市公安局东城分局")
                .put("advancedInfo", advanced.toString());
        // JSONObject.quote makes the whole card a single JSON string value; this one file answers
        // both sides' requests in this test.
        StartDriver.answer(tmp.getRoot(), "person/3094/default.object.json", org.json.JSONObject.quote(card.toString()));

        // ivFront opens a dialog offering 拍照; landscape is set between that click and the choice,
        // so the camera screen comes up sideways.
        driver.click("ivFront");
        // the card camera is held sideways (its frame is laid out for a landscape screen)
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        Activity cam = driver.clickInDialog("拍照");
        assertTrue("the front side opens the card camera, not " + cam, cam instanceof IdDiscernActivity);
        photograph(cam);
        // Index 0 is the front request and index 1 the back, so the two sides must be photographed
        // in this order.
        assertEquals("FRONT", driver.requestsTo("/person/3094").get(0).fields.get("cardSide"));
        assertTrue("back on the ID-card step, not " + driver.current(), driver.current() == a);
        driver.click("ivSide");
        cam = driver.clickInDialog("拍照");
        // The back side's camera is opened with CONSTANT_TYPE 2 in its intent.
        assertEquals(2, cam.getIntent().getIntExtra("CONSTANT_TYPE", 0));
        photograph(cam);
        assertEquals("BACK", driver.requestsTo("/person/3094").get(1).fields.get("cardSide"));
        // Back to portrait before the remaining steps, so they lay out on an upright screen.
        org.robolectric.RuntimeEnvironment.setQualifiers("+port");

        // With both sides recognised, tvNext now moves on instead of showing the reminder.
        Activity show = driver.click("tvNext");
        assertTrue("opens the card's fields, not " + show, show instanceof LaborAddIdentityShowActivity);
        List<String> texts = StartDriver.visibleTexts(show);
        assertTrue(texts.toString(), texts.contains("张三") && texts.contains(ID_NUMBER));
        Activity portrait = driver.click("tvNext");
        assertTrue("opens the portrait step, not " + portrait, portrait instanceof LaborAddPortraitActivity);
        Activity form = driver.click("tvNext");
        assertTrue("opens the worker's form, not " + form, form instanceof LaborAddInformationActivity);
        // Answers for the training check and the file upload are written only after the form is
        // open, just before tvNext requests them.
        StartDriver.answer(tmp.getRoot(), "safetyTraining/training_record_pass.object.json", "{}");
        StartDriver.answer(tmp.getRoot(), "app/1.object.json", "{\"fileUuid\":\"u1\"}");
        driver.click("tvNext");
        // Waits until both the form and the ID-card step have finished, that is, until the flow
        // has closed back to the workers tab.
        driver.settleUntil(() -> form.isFinishing() && a.isFinishing());
        // Every upload gets the same answer, fileUuid u1, so frontIdCardImageUuid only shows that
        // an upload's answer reached the worker.
        assertEquals("the card's pictures are uploaded: front, back and the portrait read from it", 3, driver.requests("1").size());
        assertEquals("the worker is sent", 1, driver.requests("3076").size());
        java.util.Map<String, String> sent = driver.requests("3076").get(0).fields;
        assertEquals("张三", sent.get("name"));
        assertEquals(ID_NUMBER, sent.get("cardId"));
        assertEquals("北京市公安局东城分局", sent.get("siningOrganization"));
        assertEquals("u1", sent.get("frontIdCardImageUuid"));
        // The camera path sends sourceType 7; the NFC test checks 6 for its own send.
        assertEquals("7", sent.get("sourceType"));
        assertEquals("新增人员成功", StartDriver.latestToast());
        assertTrue("back on the workers, not " + driver.current(), form.isFinishing() && a.isFinishing());
    }

    /**
     * NFC path: the reader's authorisation is refused, so the card's fields are posted straight
     * into the step's live data.
     */
    @Test
    public void workerIsAddedByTheNfcReader() throws Exception {
        // the phone has an NFC reader
        org.robolectric.shadows.ShadowNfcAdapter.setNfcHardwareExists(true);
        // Both the adapter shadow and the package feature report NFC, and with both set the
        // ID-card step shows nfc_btn.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Activity a = addMenu("新增人员");
        assertTrue("opens the ID-card step, not " + a, a instanceof LaborAddIdentityTipsActivity);
        assertEquals("the NFC button shows", android.view.View.VISIBLE, StartDriver.view(a, "nfc_btn").getVisibility());

        // the reader SDK's authorisation is refused (its stand-in always refuses, as for a licence):
        // the test begins behind it, where the card's fields reach the screen (NfcManager's
        // userInfoLiveData, which a read fills after saving the card)
        assertEquals("Nfc授权失败:no NFC card reader service", StartDriver.latestToast());
        // Fields set as a read would fill them; the validity dates go in as yyyyMMdd and the
        // fields screen is expected to show 2015-01-01.
        cn.dorbetec.zz.construction.base.kt.nfc.NfcUserInfo card = new cn.dorbetec.zz.construction.base.kt.nfc.NfcUserInfo();
        card.setNfcId("041A2B3C");
        card.setId(ID_NUMBER);
        card.setName("李四");
        card.setSex("男");
        card.setNation("汉族");
        card.setBrithday("1990-01-02");
        card.setAddress("北京市西城区");
        card.setIssue("北京市公安局西城分局");
        card.setExper("20150101");
        card.setExper2("20350101");
        // Read by reflection from the step's nfcManager field; posting to its live data is what
        // moves the step on to the card's fields screen.
        cn.dorbetec.zz.construction.base.kt.nfc.NfcManager reader =
                org.robolectric.util.ReflectionHelpers.getField(a, "nfcManager");
        reader.getUserInfoLiveData().postValue(card);
        Activity show = driver.settle();
        assertTrue("opens the card's fields, not " + show, show instanceof LaborAddNfcEntityShowActivity);
        List<String> texts = StartDriver.visibleTexts(show);
        assertTrue(texts.toString(), texts.contains("李四") && texts.contains(ID_NUMBER) && texts.contains("2015-01-01"));
        Activity portrait = driver.click("tvNext");
        assertTrue("opens the portrait step, not " + portrait, portrait instanceof LaborAddPortraitActivity);
        Activity form = driver.click("tvNext");
        assertTrue("opens the worker's form, not " + form, form instanceof LaborAddInformationActivity);
        // his unit, then his group from the unit's groups
        StartDriver.answer(tmp.getRoot(), "lw/3051.list.json", "[{\"gId\":\"g7\",\"name\":\"架子班\"},{\"gId\":\"g8\",\"name\":\"抹灰班\"}]");
        // Unit first: the group request carries the picked unit's cId, c2, which is checked once
        // the groups screen is open.
        driver.click("tr_name");
        driver.clickText("乙劳务公司");
        // This row opens the group list as its own screen; picking a group returns to the same
        // form.
        Activity groups = driver.click("tr_sex");
        assertTrue("opens the groups, not " + groups, groups instanceof LaborWorkerGroupListActivity);
        assertEquals("c2", driver.requests("3051").get(0).fields.get("cId"));
        driver.clickText("抹灰班");
        assertTrue("back on the form, not " + driver.current(), driver.current() == form);
        StartDriver.answer(tmp.getRoot(), "safetyTraining/training_record_pass.object.json", "{}");
        driver.click("tvNext");
        // Waits on the success toast rather than on screens finishing, since this path checks no
        // finishing.
        driver.settleUntil(() -> "新增人员成功".equals(StartDriver.latestToast()));
        assertEquals("the worker is sent", 1, driver.requests("3076").size());
        java.util.Map<String, String> sent = driver.requests("3076").get(0).fields;
        assertEquals("李四", sent.get("name"));
        assertEquals("c2", sent.get("cId"));
        assertEquals("g8", sent.get("gId"));
        assertEquals(ID_NUMBER, sent.get("cardId"));
        assertEquals("北京市公安局西城分局", sent.get("siningOrganization"));
        assertEquals("041A2B3C", sent.get("nfcId"));
        // sourceType 6 for this send, against 7 on the camera path.
        assertEquals("6", sent.get("sourceType"));
        assertEquals("新增人员成功", StartDriver.latestToast());
    }

    /**
     * Used as the card number on both paths and checked in the fields screens and in cardId or
     * idCard of each send.
     */
    static final String ID_NUMBER = "110101199001021232";

    /** A card in front of the lens: the camera's surface comes up, the shutter is pressed, and the picture goes to the screen. */
    private void photograph(Activity cam) throws Exception {
        // The callbacks are called by hand with the preview's holder, from a copy of the list so
        // the loop does not read a list a callback changes.
        android.view.SurfaceView preview = (android.view.SurfaceView) StartDriver.view(cam, "camPreview");
        for (android.view.SurfaceHolder.Callback c : new java.util.ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            c.surfaceCreated(preview.getHolder());
        }
        // Set before the shutter click, so Lens hands this JPEG to the screen's jpeg callback.
        Lens.picture = cardPicture();
        driver.click("startPic");
    }

    /** A JPEG of a card-sized frame, as the camera takes it. */
    static byte[] cardPicture() throws java.io.IOException {
        // A plain light grey frame encoded by ImageIO as JPEG, so the bytes decode like a camera
        // picture.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(856, 540, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fillRect(0, 0, 856, 540);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** The device's camera: a picture taken is the one put in front of it (Robolectric's hands back an empty one). */
    @org.robolectric.annotation.Implements(android.hardware.Camera.class)
    public static class Lens extends org.robolectric.shadows.ShadowCamera {
        /**
         * Static so photograph can set it before the click; it starts empty and is shared by every
         * camera in the run, so each photograph sets it first.
         */
        static byte[] picture = new byte[0];
        /**
         * The real Camera this shadow is attached to, passed to the callback as the camera that
         * took the picture.
         */
        @org.robolectric.annotation.RealObject
        private android.hardware.Camera camera;

        @Override
        @org.robolectric.annotation.Implementation
        protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                                   android.hardware.Camera.PictureCallback jpeg) {
            // Only the jpeg callback is called, at once and on the caller's thread; the shutter
            // and raw callbacks are never called.
            if (jpeg != null) {
                jpeg.onPictureTaken(picture, camera);
            }
        }
    }

    @Test
    public void newUnitNeedsItsRequiredFieldsAndIsSentWithThem() {
        Activity form = addMenu("新增参建单位");
        assertTrue("opens the new unit, not " + form, form instanceof ParticipationCompanyNewActivity);
        // Saving before any name shows the name toast and sends nothing.
        driver.click("topbanner_button_string_right");
        assertEquals("请填写企业名称~", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("3753").isEmpty());

        type("ll_labor_name", "戊建设公司");
        driver.click("topbanner_button_string_right");
        // With the name filled, the 4205 answer's second required field, register_cost, is still
        // empty, and the toast is that row's hint.
        assertEquals("a required field without a value is named by its hint", "请输入注册资本", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("3753").isEmpty());
        type("ll_register_capital_name", "500万");
        driver.click("topbanner_button_string_right");
        assertEquals("the unit is sent", 1, driver.requests("3753").size());
        assertEquals("戊建设公司", driver.requests("3753").get(0).fields.get("name"));
    }

    /**
     * Starts from the units screen: this path reaches the worker form without the workers tab.
     */
    @Test
    public void quickNewWorkerNeedsItsNameAndIsSentWithItsFields() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity units = driver.openRoute("/constraction/laborsubcontractmulti");
        assertTrue("opens the units, not " + units, units instanceof LaborSubcontractMultipleActivity);
        driver.click("topbanner_button_right");
        // The units screen's title menu is a popup too, so the same pick reaches its item.
        Activity form = pick("新增工人");
        assertTrue("opens the new worker, not " + form, form instanceof LaborWorkerNewActivity);
        driver.click("topbanner_button_string_right");
        assertEquals("请输入姓名", StartDriver.latestToast());
        // Neither 3086 nor 3076 is sent while the name is empty.
        assertTrue("nothing is sent", driver.requests("3086").isEmpty() && driver.requests("3076").isEmpty());

        type("tr_name", "钱二");
        type("tr_ID", ID_NUMBER);
        // Each date row opens a picker; 确定 keeps its preset date, so the send is checked only for
        // the presence of birthday, startDate and endDate.
        driver.click("tr_birth");
        driver.clickInDialog("确定");
        driver.click("tv_deadline_start");
        driver.clickInDialog("确定");
        driver.click("tv_deadline_end");
        driver.clickInDialog("确定");
        // Unit, then group, then trade: the groups offered are the unit's, here g5 under c2.
        driver.click("tr_company");
        driver.clickText("乙劳务公司");
        driver.click("tr_group");
        driver.clickText("水电班");
        driver.click("tr_profession");
        driver.clickText("电工");
        assertTrue("back on the form, not " + driver.current(), driver.current() == form);
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> form.isFinishing());
        // the form's view model posts the worker as a new worker (lw, itype 3076), not to the blacklist
        assertTrue("nothing goes to the blacklist", driver.requests("3086").isEmpty());
        assertEquals("the worker is sent", 1, driver.requests("3076").size());
        java.util.Map<String, String> sent = driver.requests("3076").get(0).fields;
        assertEquals("钱二", sent.get("name"));
        assertEquals(ID_NUMBER, sent.get("idCard"));
        assertEquals("c2", sent.get("cId"));
        assertEquals("g5", sent.get("gId"));
        // p1 is the trade 电工 from the 4503 answer.
        assertEquals("p1", sent.get("professionId"));
        assertTrue(sent.containsKey("birthday") && sent.containsKey("startDate") && sent.containsKey("endDate"));
        assertTrue("closes", form.isFinishing());
    }

    /**
     * Changing the unit after a group has been picked must drop that group.
     */
    @Test
    public void quickNewWorkersGroupIsDroppedWhenAnotherUnitIsPicked() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        driver.openRoute("/constraction/laborsubcontractmulti");
        driver.click("topbanner_button_right");
        Activity form = pick("新增工人");
        type("tr_name", "钱二");
        type("tr_ID", ID_NUMBER);
        driver.click("tr_birth");
        driver.clickInDialog("确定");
        driver.click("tv_deadline_start");
        driver.clickInDialog("确定");
        driver.click("tv_deadline_end");
        driver.clickInDialog("确定");
        driver.click("tr_company");
        driver.clickText("乙劳务公司");
        driver.click("tr_group");
        driver.clickText("水电班");
        // Picking c1 after a group of c2 clears the group, so saving stops at the group toast and
        // sends nothing.
        driver.click("tr_company");
        driver.clickText("甲劳务公司");
        driver.click("tr_profession");
        driver.clickText("电工");
        assertTrue("back on the form, not " + driver.current(), driver.current() == form);
        driver.click("topbanner_button_string_right");
        assertEquals("乙's group is not kept for 甲", "请选择班组", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("3076").isEmpty());
    }

    /** Taps the row and types the text into the input dialog it opens. */
    private void type(String row, String text) {
        // The row's tap opens an AlertDialog, which is taken as the latest dialog.
        driver.click(row);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) editOf(dialog.getWindow().getDecorView())).setText(text);
        // OK, then settle, so the form shows the typed value before the next step runs.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    /**
     * Returns the first EditText in depth-first order, or null if there is none; type would then
     * throw a NullPointerException on setText.
     */
    private static android.view.View editOf(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = editOf(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
