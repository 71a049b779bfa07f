/*
 * Drives the app from its start screen and checks what the file screens show and which requests
 * reach the server. Each test builds its own BimStart over the temporary folder and passes pairs
 * of a response path and its JSON answer. It then acts through the driver, which clicks by view id
 * or shown text and returns the activity on top, and calls settle so posted work runs before
 * toasts and views are read. Requests are read back by their code, and their fields are compared
 * with the answered rows. The popup test needs no BimStart: it hosts HomeTitlePopup on a bare
 * activity and reads the window's alpha.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.dorbetec.cadshow.bim.MobileSurfaceActivity;
import cn.dorbetec.module.ccbim.companyfile.activity.BimProjectFileActivity;
import cn.dorbetec.module.ccbim.companyfile.activity.CompanyFileActivity;
import cn.dorbetec.module.ccbim.projectfile.activity.ProjectFileActivity;
import cn.dorbetec.module.ccbim.projectfile.view.HomeTitlePopup;
import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;
import stubs.server.StandInServer;

/**
 * 文件管理 from the program's start: the grid cell lists the project's files (23507), a folder
 * opens with its own files, a new folder in it is sent with its name (23521) but not without
 * one, and a drawing picked from the device is uploaded into it (23615); a further page that
 * failed is asked again; a file's dynamics show its collect icon. 知识库 from the program's start: the grid cell lists the repository's categories (23633), a
 * category lists its files (23624), and a model opens in the viewer (its stand-in). A file's share
 * code read by 扫一扫 of the main screen opens the shared file, asking first for its password: an
 * empty one is refused, a typed one is sent (as its digest) and the file shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimFileJobsTest {

    /**
     * JUnit makes a fresh folder for each test. BimStart is rooted in it, and answers written
     * later (as in the paging test) go under it, so answers from one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Only the tests that drive the app set this. The popup test leaves it null, which is why
     * tearDown checks it before stopping.
     */
    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    @Test
    public void filesListAFolderOpensAndANewFolderNeedsItsName() throws Exception {
        // The array holds two names for the grid cell, and the second is the label that openCell
        // clicks. The 23507 answer has one folder row (type 2, nodeId d1) and one file row (type
        // 1) at the project's top level.
        start = new BimStart(tmp.getRoot(), new String[]{"yj_file_manager", "文件管理"},
                "ccbim/23507.list.json", "["
                        + "{\"nodeId\":\"d1\",\"name\":\"施工图纸\",\"type\":2,\"nodeType\":1,\"powerCode\":8,\"pjId\":\"3001\"},"
                        + "{\"nodeId\":\"f1\",\"name\":\"施工组织设计.docx\",\"fileName\":\"施工组织设计.docx\",\"type\":1,\"nodeType\":1,"
                        + "\"pjId\":\"3001\",\"fileSize\":2048,\"addUserName\":\"张工\"}]");
        // a drawing on the device's storage, for the upload
        java.io.File drawing = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "一层平面图.dwg");
        // Files.write fails when the parent directory is missing, so the external storage
        // directory is made first.
        drawing.getParentFile().mkdirs();
        // The upload step later picks this file by its name in the picker's rows. The test never
        // reads its content back.
        java.nio.file.Files.write(drawing.toPath(), "AC1027".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Activity files = start.openCell("文件管理");
        assertTrue("the cell opens the files, not " + files, files instanceof ProjectFileActivity);
        List<String> texts = StartDriver.visibleTexts(files);
        assertTrue(texts.toString(), texts.contains("施工图纸") && texts.contains("施工组织设计.docx"));

        // The folder opens a second ProjectFileActivity, so the identity check against files is
        // what tells the folder apart from the top-level list.
        Activity folder = start.driver.clickCell("施工图纸");
        assertTrue("the folder opens, not " + folder, folder instanceof ProjectFileActivity && folder != files);
        List<StandInServer.Request> asked = start.requests("23507");
        // The last 23507 request is the folder's own listing, so it must carry the folder's nodeId
        // d1 rather than the top-level one.
        assertEquals("d1", asked.get(asked.size() - 1).fields.get("nodeId"));

        // a new folder in it: an empty name is refused, a name is sent
        Activity same = start.driver.click("bt_file_new");
        // bt_file_new only shows the popup, so the driver still reports the folder on top.
        assertTrue(same == folder);
        start.clickInPopup("新建文件夹");
        // The latest dialog is the name dialog that 新建文件夹 opened. Its positive button is pressed
        // while the name field is still empty.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        start.driver.settle();
        assertEquals("请输入文件夹名称!", StartDriver.latestToast());
        // The empty name is refused before anything is sent, so no 23521 request is logged.
        assertTrue(start.requests("23521").isEmpty());

        start.driver.click("bt_file_new");
        start.clickInPopup("新建文件夹");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(folder.getResources().getIdentifier("et_search", "id", folder.getPackageName()))).setText("结构图");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        start.driver.settle();
        List<StandInServer.Request> sent = start.requests("23521");
        assertEquals("the folder is sent once", 1, sent.size());
        assertEquals("结构图", sent.get(0).fields.get("name"));
        // A parentId of d1 places the new folder inside the opened folder, not at the top level.
        assertEquals("d1", sent.get(0).fields.get("parentId"));
        assertEquals("新建目录成功!", StartDriver.latestToast());

        // a drawing from the device's storage is uploaded into the folder through the send queue
        Activity picker = start.driver.click("bt_file_new");
        // The popup item, not bt_file_new, is what starts the picker, so the second return value
        // replaces the first.
        picker = start.clickInPopup("上传文件");
        assertTrue("上传文件 opens the file picker, not " + picker, picker instanceof UploadFileActivity);
        // This ticks the selectBox in the row of the drawing written earlier.
        start.driver.clickInRow("一层平面图.dwg", "selectBox");
        Activity back = start.driver.click("tv_upload");
        // After tv_upload the picker finishes and the folder is on top again, before anything has
        // been uploaded.
        assertTrue("the picker closes to the folder, not " + back, back == folder);
        assertEquals("上传中，请稍候...", StartDriver.latestToast());
        // The upload runs in a started service, and Robolectric only records started services, so
        // they are run here before the 23615 request can appear.
        start.runStartedServices();
        List<StandInServer.Request> uploaded = start.requests("23615");
        // The message carries start.itypes() so that a failing run shows what was logged.
        assertEquals("the drawing is uploaded once: " + start.itypes(), 1, uploaded.size());
        assertEquals("d1", uploaded.get(0).fields.get("parentId"));

        // opened again with nothing picked, the picker hands back no file of the earlier pick
        start.driver.click("bt_file_new");
        // This is a second pass with nothing ticked.
        assertTrue(start.clickInPopup("上传文件") instanceof UploadFileActivity);
        assertTrue(start.driver.click("tv_upload") == folder);
        // selectFiles is static on UploadFileActivity, so a file left over from the first pick
        // would show up here as a file to send.
        assertTrue("sends " + UploadFileActivity.selectFiles, UploadFileActivity.selectFiles.isEmpty());
    }

    @Test
    public void knowledgeBaseCategoriesListTheirFilesAndAModelOpensInTheViewer() throws Exception {
        // The 23633 answer has two categories with classification 1 and 2. The 23624 answer has a
        // folder k1 and a model k2 (nodeType 2, versionId v2).
        start = new BimStart(tmp.getRoot(), new String[]{"cm_company_file", "知识库"},
                "ccbim/23633.list.json", "[{\"name\":\"施工规范\",\"classification\":1},{\"name\":\"企业标准\",\"classification\":2}]",
                "ccbim/23624.list.json", "["
                        + "{\"nodeId\":\"k1\",\"name\":\"结构规范\",\"type\":2,\"nodeType\":1,\"powerCode\":2,\"addDate\":1765000000000},"
                        + "{\"nodeId\":\"k2\",\"name\":\"标准层模型\",\"fileName\":\"标准层模型.rvt\",\"type\":1,\"nodeType\":2,"
                        + "\"fileTypeId\":8,\"versionId\":\"v2\",\"pjId\":\"3001\",\"fileSize\":4096,\"addDate\":1765100000000}]");
        Activity kb = start.openCell("知识库");
        assertTrue("the cell opens the knowledge base, not " + kb, kb instanceof CompanyFileActivity);
        List<String> texts = StartDriver.visibleTexts(kb);
        assertTrue(texts.toString(), texts.contains("施工规范") && texts.contains("企业标准"));

        Activity category = start.driver.clickCell("企业标准");
        assertTrue("the category opens its files, not " + category, category instanceof BimProjectFileActivity);
        // Clicking 企业标准 must send the second row's classification, 2, not the first row's 1.
        assertEquals("2", start.requests("23624").get(0).fields.get("classification"));
        texts = StartDriver.visibleTexts(category);
        assertTrue(texts.toString(), texts.contains("结构规范") && texts.contains("标准层模型"));

        Activity viewer = start.driver.clickCell("标准层模型");
        assertTrue("the model opens in the viewer, not " + viewer, viewer instanceof MobileSurfaceActivity);
        // The viewer is opened with versionId v2 from the model row k2.
        assertEquals("v2", viewer.getIntent().getStringExtra("versionId"));
        assertTrue(StartDriver.visibleTexts(viewer).toString(), StartDriver.visibleTexts(viewer).contains("标准层模型"));
    }

    @Test
    public void aSharedFilesCodeOpensTheFileAfterItsPassword() throws Exception {
        // needPassword 1 is what makes the shared file ask for a password first. The final check
        // expects this info's sharer and expireType to show as the sharer line and a permanent
        // validity.
        String info = "{\"fileType\":1,\"fileName\":\"一号楼结构模型.rvt\",\"qrCodeId\":\"q9\",\"expired\":0,"
                + "\"needPassword\":1,\"memberName\":\"张工\",\"expireType\":-1}";
        String node = "{\"nodeId\":\"m9\",\"name\":\"一号楼结构模型\",\"fileName\":\"一号楼结构模型.rvt\",\"fileTypeId\":8,"
                + "\"nodeType\":2,\"versionId\":\"v9\",\"pjId\":\"3001\",\"fileSize\":2048}";
        // An empty array puts no grid cell on the start screen, because this test goes in through
        // the work tab's menu.
        start = new BimStart(tmp.getRoot(), new String[0],
                "app/3616.object.json", "{\"nodeId\":\"m9\",\"versionId\":\"v9\",\"type\":\"2\",\"isMember\":\"1\",\"node\":"
                        + com.alibaba.fastjson.JSON.toJSONString(node) + "}");
        Activity main = start.toWorkTab();
        // The shadow fires the options item menu_add as if it were tapped, and the popup it opens
        // holds 扫一扫.
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(main.getResources().getIdentifier("menu_add", "id", main.getPackageName()));
        start.driver.settle();
        Activity scanner = start.clickInPopup("扫一扫");
        assertTrue("扫一扫 opens the scanner, not " + scanner, scanner instanceof com.sytevio.wq.modules.qr.QRScanActivity);
        // scan hands the scanner this text as if it had been read from a code. It has sType 1, and
        // info is passed as a JSON string, not as an object.
        Activity shared = start.scan("{\"sType\":1,\"info\":" + com.alibaba.fastjson.JSON.toJSONString(info) + "}");
        assertTrue("the code opens the shared file, not " + shared, shared instanceof cn.dorbetec.cadshow.bim.FileQrActivity);

        start.driver.click("tv_sure");
        assertEquals("请输入密码", StartDriver.latestToast());
        // With the password field empty, tv_sure only shows the toast, and no 3616 request is
        // logged.
        assertTrue(start.requests("3616").isEmpty());

        ((EditText) StartDriver.view(shared, "et_password")).setText("1234");
        start.driver.click("tv_sure");
        List<StandInServer.Request> sent = start.requests("3616");
        assertEquals("the password is sent once", 1, sent.size());
        assertEquals("q9", sent.get(0).fields.get("qrCodeId"));
        // Only inequality with the typed text is checked. The value actually sent is given as the
        // failure message.
        assertTrue(sent.get(0).fields.get("qrCodePassword"), !"1234".equals(sent.get(0).fields.get("qrCodePassword")));
        List<String> texts = StartDriver.visibleTexts(shared);
        assertTrue(texts.toString(), texts.contains("分享者：张工") && texts.contains("有效期：永久有效"));
    }

    @Test
    public void aFileWithoutAnExtensionIsRenamedAsTyped() throws Exception {
        // The file row's fileName 会议纪要 has no extension, so the rename can only send exactly what
        // is typed.
        start = new BimStart(tmp.getRoot(), new String[]{"yj_file_manager", "文件管理"},
                "ccbim/23507.list.json", "["
                        + "{\"nodeId\":\"d2\",\"name\":\"会议资料\",\"type\":2,\"nodeType\":1,\"powerCode\":16,\"pjId\":\"3001\"},"
                        + "{\"nodeId\":\"f2\",\"name\":\"会议纪要\",\"fileName\":\"会议纪要\",\"type\":1,\"nodeType\":1,"
                        + "\"pjId\":\"3001\",\"fileSize\":2048,\"addUserName\":\"张工\"}]");
        start.openCell("文件管理");
        // in the folder the user may rename its files
        Activity files = start.driver.clickCell("会议资料");
        assertTrue("the folder opens, not " + files, files instanceof ProjectFileActivity);
        // ivOperate is the row's operations button, and its popup holds 重命名.
        start.clickInRow("会议纪要", "ivOperate");
        start.clickInPopup("重命名");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(files.getResources().getIdentifier("et_search", "id", files.getPackageName()))).setText("会议纪要二");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        start.driver.settle();
        List<StandInServer.Request> sent = start.requests("23605");
        assertEquals("the new name is sent once", 1, sent.size());
        // The name is sent exactly as typed, with nothing appended.
        assertEquals("会议纪要二", sent.get(0).fields.get("name"));
    }

    /** A file's dynamics show the collect icon once the server tells its collect state. */
    @Test
    public void aFilesDynamicsShowTheCollectIcon() throws Exception {
        // The 23527 answer is only a resultCode 0. The dynamics screen reads the collect state
        // from it before the icon shows.
        start = new BimStart(tmp.getRoot(), new String[]{"yj_file_manager", "文件管理"},
                "ccbim/23507.list.json", "[{\"nodeId\":\"f1\",\"name\":\"施工组织设计.docx\",\"fileName\":\"施工组织设计.docx\","
                        + "\"type\":1,\"nodeType\":1,\"pjId\":\"3001\",\"fileSize\":2048}]",
                "ccbim/23527.object.json", "{\"resultCode\":0}");
        start.openCell("文件管理");
        Activity dynamics = start.driver.clickCell("施工组织设计.docx");
        assertTrue("the file opens its dynamics, not " + dynamics, dynamics instanceof cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue("the collect icon shows", StartDriver.view(dynamics, "im_collect").isShown());
    }

    @Test
    public void aFurtherPageThatFailedIsAskedAgain() throws Exception {
        // This builds forty file rows, f0 to f39 named 文件0.docx to 文件39.docx, all as one 23507
        // answer.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < 40; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"nodeId\":\"f").append(i).append("\",\"name\":\"文件").append(i)
                    .append(".docx\",\"fileName\":\"文件").append(i).append(".docx\",\"type\":1,\"nodeType\":1,\"pjId\":\"3001\"}");
        }
        start = new BimStart(tmp.getRoot(), new String[]{"yj_file_manager", "文件管理"}, "ccbim/23507.list.json", rows + "]");
        Activity files = start.openCell("文件管理");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(files, "recycler_view");
        // the second page fails once, then the user scrolls to the end again
        StartDriver.answer(tmp.getRoot(), "ccbim/23507.json", "{\"ret\":-1,\"msg\":\"服务器繁忙\"}");
        // Scrolling far past the end makes the list ask for the next page.
        list.scrollBy(0, 100000);
        start.driver.settle();
        // With the failure file removed, later 23507 requests get the list answer again.
        new java.io.File(tmp.getRoot(), "ccbim/23507.json").delete();
        // Scrolling back a little and then to the end again gives the list a fresh reach of its
        // end, which makes it ask once more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        start.driver.settle();
        List<StandInServer.Request> asked = start.requests("23507");
        assertEquals("2", asked.get(asked.size() - 2).fields.get("page"));
        // The last two requests are both for page 2: the one that failed and the repeat. The page
        // number was not moved past the failure.
        assertEquals("the failed page is asked again", "2", asked.get(asked.size() - 1).fields.get("page"));
    }

    @Test
    public void theTitlePopupDimsItsScreenOnEachShow() {
        // A plain Activity is enough to host the popup, because only its window is read.
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        HomeTitlePopup popup = new HomeTitlePopup(host);
        // The window starts at full alpha.
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
        View anchor = host.getWindow().getDecorView();
        popup.show(anchor);
        assertEquals(0.8f, host.getWindow().getAttributes().alpha, 0.001f);
        popup.dismiss();
        // Dismissing the popup puts alpha back to 1. Showing it again must dim once more, so the
        // dimming happens on every show and not only on the first.
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
        popup.show(anchor);
        assertEquals(0.8f, host.getWindow().getAttributes().alpha, 0.001f);
    }
}
