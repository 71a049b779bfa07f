/*
 * Drives the rebar counting feature end to end on a Robolectric device through StartDriver. Before
 * login, each test writes canned server answers into its own copy of the data folder. The test
 * then launches the app, passes the permission screen, logs in, opens the list route and checks
 * the screens, toasts and requests the server recorded. installModel writes both model files and
 * stores version 1, so the feature finds its model present. The photo test checks the toast that
 * appears without the model first, and only then installs it.
 */
package cn.dorbetec.zz.rebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import cn.dorbetec.zz.rebar.constant.RebarConstant;
import cn.dorbetec.zz.rebar.ui.RebarDetectionActivity;

/**
 * 数钢筋 (/REBAR/LIST) from the start: a project with no counting records yet (the server's
 * answers are empty) shows the empty view; a record of the day's list opens in its detail; a new
 * photo waits for the counting model, then goes from the gallery through the image editor to the
 * counting screen, where the model (its stand-in finds no bars) leaves the count to the user, and
 * the record is saved (180109).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RebarJobsTest {

    /**
     * JUnit gives each test a new folder, so answers written by one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One day's count and two records, an hour apart in epoch milliseconds (1700053200000 −
     * 1700049600000 = 3600000). The detail test opens the second record, 圆钢 with readCnt 8, so a
     * detail showing 12 would mean the wrong row was opened.
     */
    private static final String RECORDS = "{\"cntList\":[{\"date\":\"2023-11-15\",\"total\":20}],"
            + "\"dataList\":[{\"recordId\":1,\"readCnt\":\"12\",\"originalPicUuid\":\"p1\",\"readPicUuid\":\"r1\",\"gmtCreate\":1700049600000,\"rebarTypeDesc\":\"螺纹钢\"},"
            + "{\"recordId\":2,\"readCnt\":\"8\",\"originalPicUuid\":\"p2\",\"readPicUuid\":\"r2\",\"gmtCreate\":1700053200000,\"rebarTypeDesc\":\"圆钢\"}]}";

    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        // The folder returned here is where answer() later writes, so every answer must be written
        // before the step that asks the server for it.
        data = StartDriver.copyOfData(tmp.newFolder("data"));
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        // Runs after a failing test too, so the next test starts a new driver.
        driver.stop();
    }

    /**
     * Shared by the three tests; each writes its answers before calling this.
     */
    private void login() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @Test
    public void emptyAnswersShowTheEmptyView() {
        login();
        Activity screen = driver.openRoute("/REBAR/LIST");
        assertTrue("in front: " + screen, screen instanceof RebarMainActivity);
        // No 180108 answer is written in this test, yet the request is still recorded, and with
        // nothing to list the empty view is shown.
        assertFalse(driver.requests("180108").isEmpty());
        assertTrue(StartDriver.view(screen, "cl_empty_view").isShown());
    }

    @Test
    public void aRecordOfTheListOpensItsDetail() throws Exception {
        StartDriver.answer(data, "app/180108.object.json", RECORDS);
        // Version 1 with empty file fields matches the version installModel stores, so nothing is
        // fetched.
        StartDriver.answer(data, "app/180106.object.json", "{\"modelVersionId\":1,\"fileUuid\":\"\",\"fileMd5\":\"\"}");
        login();
        // the counting model of the server's version is installed: no download is started
        installModel();
        Activity list = driver.openRoute("/REBAR/LIST");
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("螺纹钢") && texts.contains("圆钢"));
        // Clicking 圆钢 picks the second record, whose count is 8.
        Activity detail = driver.clickCell("圆钢");
        assertTrue("in front: " + detail, detail instanceof RebarDetectionActivity);
        texts = StartDriver.visibleTexts(detail);
        assertTrue("shows " + texts, texts.contains("详情"));
        assertTrue("shows " + texts, texts.contains("8"));
    }

    private void installModel() throws Exception {
        // Both paths come from RebarConstant, and each file gets a single byte.
        for (String path : new String[]{RebarConstant.REBAR_MODULE_PELEE, RebarConstant.REBAR_MODULE_PELEE_PARAM}) {
            File model = new File(path);
            // Files.write does not create missing directories; without mkdirs it would throw
            // NoSuchFileException.
            model.getParentFile().mkdirs();
            java.nio.file.Files.write(model.toPath(), new byte[]{1});
        }
        // Must equal modelVersionId in the 180106 answer for the list to treat the model as
        // current.
        MmkvUtils.getInstance().getCommon().encode(RebarConstant.REBAR_MODULE_VERSION, 1);
    }

    @Test
    public void aNewPhotoWaitsForTheModelThenIsCountedAndSaved() throws Exception {
        StartDriver.answer(data, "app/180108.object.json", RECORDS);
        // The counting screen is later expected to show 螺纹钢 and 22, both taken from this
        // dictionary.
        StartDriver.answer(data, "app/180105.object.json", "{\"rebar_type\":[{\"dictId\":\"1\",\"dictValue\":\"圆钢\"},"
                + "{\"dictId\":\"2\",\"dictValue\":\"螺纹钢\"}],\"rebar_spec_deformed\":[{\"dictId\":\"21\",\"dictValue\":\"20\"},"
                + "{\"dictId\":\"22\",\"dictValue\":\"22\"}],\"rebar_spec_round\":[],\"rebar_level_deformed\":[],\"rebar_level_round\":[]}");
        // a device without the counting model
        new File(RebarConstant.REBAR_MODULE_PELEE).delete();
        // Both files are removed because another test's installModel writes to the same
        // RebarConstant paths.
        new File(RebarConstant.REBAR_MODULE_PELEE_PARAM).delete();
        // the photos' uploads (app, itype 1)
        StartDriver.answer(data, "app/1.object.json", "{\"fileUuid\":\"u1\"}");
        login();
        Activity list = driver.openRoute("/REBAR/LIST");
        // no model yet (the server names none to download): a photo has to wait
        org.robolectric.Shadows.shadowOf(list).clickMenuItem(com.sytevio.wq.modules.work.R.id.camera);
        // Lets the click's work run before the toast is read.
        driver.settle();
        assertEquals("请等待模型下载完成", StartDriver.latestToast());

        // From here on the model counts as present, so the same menu item goes on to the gallery.
        installModel();
        File photo = tmp.newFile("rebar.jpg");
        // A 64×48 black RGB JPEG gives the editor a real file it can decode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        org.robolectric.Shadows.shadowOf(list).clickMenuItem(com.sytevio.wq.modules.work.R.id.camera);
        driver.settle();
        // the user picks the photo in the gallery
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        Activity gallery = driver.current();
        // Calls the selector's result listener directly with the picked media instead of tapping
        // in the gallery; the gallery is then finished so the editor comes to the front.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        gallery.finish();
        Activity editor = driver.settle();
        assertTrue("in front: " + editor, editor instanceof com.xinlan.imageeditlibrary.editimage.EditImageActivity);
        // 完成 in the editor hands the image to the counting screen.
        Activity counting = driver.clickText("完成");
        assertTrue("in front: " + counting, counting instanceof RebarDetectionActivity);
        List<String> texts = StartDriver.visibleTexts(counting);
        assertTrue("shows " + texts, texts.contains("新增钢筋记录") && texts.contains("螺纹钢") && texts.contains("22"));
        assertEquals("the model stand-in finds no bars", "0", ((android.widget.TextView) StartDriver.view(counting, "et_count")).getText().toString());

        // tv_edit is clicked before the count text is changed.
        driver.click("tv_edit");
        ((android.widget.TextView) StartDriver.view(counting, "et_count")).setText("12");
        driver.click("btn_save");
        List<stubs.server.StandInServer.Request> saved = driver.requests("180109");
        // Exactly one save request is allowed; a second save would fail this.
        assertEquals("saved once: " + driver.server().getRequests(), 1, saved.size());
        assertEquals("12", saved.get(0).fields.get("readCnt"));
        // readCnt carries the user's 12, while originalCnt keeps the model's 0 from before the
        // edit.
        assertEquals("0", saved.get(0).fields.get("originalCnt"));
    }
}
