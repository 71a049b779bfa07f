/*
 * Covers core jobs after a full start: launcher, permission screen, then login, which must land on
 * BottomMenuActivity. Each test builds its own data folder with dataWith; the extra arguments come
 * in pairs of answer path and content that replace default answers. Tests drive screens by view
 * id, shown text, cell or menu item. They check simple class names, the latest toast and the
 * requests recorded for an itype. Three recursive helpers search the view tree depth-first and
 * return the first match: an image of the drawn code, a button with a given text, or the first
 * shown edit field.
 */
package com.sytevio.wq.modules.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.TalkListData;

import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Core jobs from the start (launcher, permission screen, login), each with its own data folder:
 * the work tab's board with a module's panel; creating a company from the me tab's change of
 * organization (我的企业); the company's members from the main screen's home button; the main
 * screen's menu pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoreJobsTest {

    /**
     * One temporary folder per test, so the answers each test writes stay its own.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            // The driver is null when a test failed before start built it.
            driver.stop();
        }
    }

    /**
     * Ends on the main screen or fails there, so every test begins from BottomMenuActivity.
     */
    private BottomMenuActivity start(File data) throws Exception {
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity screen = driver.login("13800000000", "123456");
        assertTrue("login ends on the main screen, not " + screen, screen instanceof BottomMenuActivity);
        return (BottomMenuActivity) screen;
    }

    /** 我 -> 切换组织 -> 我的企业 -> 创建企业: an empty name is refused, a name is sent (company, itype 3160). */
    @Test
    public void createCompanyFromChangeOrganization() throws Exception {
        BottomMenuActivity main = start(StartDriver.dataWith(tmp.newFolder("data")));
        // Tab index 2 is the 我 tab that the path in the Javadoc starts from.
        driver.mainTab(main, 2);
        Activity screen = driver.click("tv_change_org");
        assertEquals("SwitchGroupActivity", screen.getClass().getSimpleName());
        screen = driver.clickText("我的企业");
        assertEquals("ChangeCoActivity", screen.getClass().getSimpleName());
        screen = driver.clickText("创建企业");
        assertEquals("NewCoActivity", screen.getClass().getSimpleName());

        // Found once and clicked twice, because the screen stays open after the refused first
        // click.
        View create = findButton(screen.getWindow().getDecorView(), "创建企业");
        create.performClick();
        // Settling lets the toast and any request arrive before the checks.
        driver.settle();
        assertEquals("请输入企业名称", StartDriver.latestToast());
        // The empty name is refused before any 3160 request is sent.
        assertTrue(driver.requests("3160").isEmpty());

        ((EditText) findEdit(screen.getWindow().getDecorView())).setText("新建工程公司");
        create.performClick();
        driver.settle();
        assertEquals(1, driver.requests("3160").size());
        assertEquals("新建工程公司", driver.requests("3160").get(0).fields.get("coName"));
        assertEquals("企业创建成功", StartDriver.latestToast());
        // On success the screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    /**
     * 我 -> 切换组织 -> 我的企业 -> 项目模式: my projects; a new project needs a company with project
     * management (none: refused with a toast); a project picked becomes the last one (project, itype 3001).
     */
    @Test
    public void myProjectsFromMyCompanies() throws Exception {
        BottomMenuActivity main = start(StartDriver.dataWith(tmp.newFolder("data")));
        driver.mainTab(main, 2);
        driver.click("tv_change_org");
        driver.clickText("我的企业");
        Activity screen = driver.clickText("项目模式");
        assertEquals("ChangeProjectActivity", screen.getClass().getSimpleName());
        // With the default data the new project is refused with a toast, and no screen change is
        // expected.
        driver.click("tv_new");
        assertEquals("您没有企业开启项目管理", StartDriver.latestToast());
        driver.clickCell("示例项目");
        assertEquals(1, driver.requests("3001").size());
        // The picked project's id, 3001, is sent as lastProjectId. It matches the request's itype
        // only by chance of the data.
        assertEquals("3001", driver.requests("3001").get(0).fields.get("lastProjectId"));
    }

    /** In company mode the home button opens the company's members, as the contact sync (company 801) brought them. */
    @Test
    public void homeButtonListsTheCompanyMembers() throws Exception {
        // Replaces two answers. The login now carries coId 2001 and an empty pjId, and the contact
        // sync lists two members of 2001 in different departments.
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "login/323.object.json", "{\"coId\":\"2001\",\"coName\":\"示例建设公司\",\"pjId\":\"\",\"webToken\":\"token-1001\",\"joinStatus\":\"1\",\"teamRoleId\":0}",
                "company/801.list.json", "[{\"mid\":\"1101\",\"mName\":\"张工\",\"coId\":\"2001\",\"department_name\":\"工程部\"},"
                        + "{\"mid\":\"1102\",\"mName\":\"李工\",\"coId\":\"2001\",\"department_name\":\"安全部\"}]");
        BottomMenuActivity main = start(data);
        // Clicks the action bar's home item through the Robolectric shadow.
        shadowOf(main).clickMenuItem(android.R.id.home);
        Activity screen = driver.settle();
        assertEquals("MemberActivity", screen.getClass().getSimpleName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // Each row joins name and department with four spaces, and the texts must match exactly.
        assertTrue("shows " + texts, texts.contains("张工    工程部") && texts.contains("李工    安全部"));
        Activity detail = driver.clickText("李工    安全部");
        assertEquals("MemberDetailActivity", detail.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(detail), StartDriver.visibleTexts(detail).contains("部门：安全部"));
    }

    /** 我 -> 项目信息 -> 项目二维码: the card asks the server for the project's code (inspect, itype 3723) and draws it. */
    @Test
    public void projectQrCardFromTheMeTab() throws Exception {
        // The project answer gives pjId 3001 and projectNo PJ-01. The 3723 answer is a JSON string
        // holding the code's URL.
        BottomMenuActivity main = start(StartDriver.dataWith(tmp.newFolder("data"),
                "project/3103.object.json", "{\"pjId\":\"3001\",\"coId\":\"2001\",\"title\":\"示例项目\",\"projectNo\":\"PJ-01\",\"address\":\"示例路1号\",\"projectLogo\":\"\"}",
                "inspect/3723.object.json", "\"https://qr.example/pj/3001\""));
        driver.mainTab(main, 2);
        driver.click("tv_org_info");
        Activity card = driver.click("llPjQRcode");
        assertEquals("CoQRActivity", card.getClass().getSimpleName());
        // The card's request must name the project by pjId.
        assertEquals("3001", driver.requests("3723").get(0).fields.get("pjId"));
        assertTrue("shows " + StartDriver.visibleTexts(card), StartDriver.visibleTexts(card).contains("项目ID：PJ-01"));
        // findImage only matches a bitmap 400 pixels wide, so a non-null result means the code was
        // drawn.
        android.widget.ImageView qr = findImage(card.getWindow().getDecorView());
        assertTrue("the code is drawn", qr != null);
    }

    /** The menu's 全部已读 marks the conversations of the project read. */
    @Test
    public void menuMarksAllConversationsRead() throws Exception {
        BottomMenuActivity main = start(StartDriver.dataWith(tmp.newFolder("data")));
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        TalkListData t = new TalkListData();
        t.setId("t-1");
        t.setBusiness_id("t-1");
        t.setBusiness_type(23);
        t.setTitle("业务动态");
        t.setCoId("2001");
        t.setPjId("3001");
        t.setTime(1765000000000L);
        t.setReaded(1);
        // A talk row for company 2001 and project 3001 is saved directly with readed set to 1.
        db.save(t);
        driver.mainTab(main, 0);
        clickMenu(main, "全部已读");
        // After 全部已读 the same row must read back with readed 0.
        assertEquals(Integer.valueOf(0), db.findByWhere(TalkListData.class, "id = 't-1'").getReaded());
    }

    /**
     * /REBAR/LIST with a counting model the device does not hold: the screen binds the download
     * service, which fetches the model from the server; a file whose MD5 is not the one the
     * server named is refused (模型下载失败).
     */
    @Test
    public void rebarListDownloadsItsModelThroughTheBoundService() throws Exception {
        // The served file under rebar/airebar.zip is a short text, not a model.
        File data = StartDriver.dataWith(tmp.newFolder("data"), "rebar/airebar.zip/default.txt", "not the model");
        start(data);
        // The 180106 answer is written after start because it needs the server's base URL, known
        // only once the driver runs.
        StartDriver.answer(data, "app/180106.object.json", "{\"modelVersionId\":2,\"fileUuid\":\""
                + driver.server().getBaseUrl() + "rebar/airebar.zip\",\"fileMd5\":\"00000000000000000000000000000000\"}");
        Activity screen = driver.openRoute("/REBAR/LIST");
        assertEquals("RebarMainActivity", screen.getClass().getSimpleName());
        boolean fetched = false;
        for (stubs.server.StandInServer.Request r : driver.server().getRequests()) {
            // The download counts as fetched when any recorded request's path ends with the model
            // file.
            fetched |= r.path.endsWith("rebar/airebar.zip");
        }
        assertTrue("the service fetched the model: " + driver.server().getRequests(), fetched);
        // The toast shows the refused download.
        assertEquals("模型下载失败,请重试", StartDriver.latestToast());
    }

    /**
     * The menu's 扫一扫 (camera allowed) opens the scanner: a machine's code opens its special
     * inspection (machine module); a text that is no app code is only shown (扫描结果).
     */
    @Test
    public void menuScanOpensWhatTheCodeNames() throws Exception {
        BottomMenuActivity main = start(StartDriver.dataWith(tmp.newFolder("data")));
        // The camera permission is granted before the menu is used, so the scanner opens with no
        // permission prompt.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity scan = clickMenu(main, "扫一扫");
        assertEquals("QRScanActivity", scan.getClass().getSimpleName());

        ((EditText) findEdit(scan.getWindow().getDecorView())).setText("设备A1");
        findButton(scan.getWindow().getDecorView(), "确定").performClick();
        driver.settle();
        // A text that names no app code only shows a dialog, and the scanner stays in front.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the text is shown", dialog != null && dialog.isShowing());
        dialog.dismiss();

        ((EditText) findEdit(scan.getWindow().getDecorView())).setText(
                "{\"sType\":4,\"sId\":\"m1\",\"info\":\"{\\\"machineId\\\":\\\"m1\\\",\\\"type\\\":1,\\\"number\\\":\\\"3\\\"}\"}");
        findButton(scan.getWindow().getDecorView(), "确定").performClick();
        Activity screen = driver.settle();
        assertEquals("SpecialScanOutputActivity", screen.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("塔式起重机3#"));
        // After opening the inspection, the scanner finishes itself.
        assertTrue(scan.isFinishing());
    }

    /** Opens the main screen's menu pop-up and picks its item. */
    private Activity clickMenu(BottomMenuActivity main, String item) {
        // The menu_add id is looked up by name, then the menu item is clicked through the shadow.
        shadowOf(main).clickMenuItem(main.getResources().getIdentifier("menu_add", "id", main.getPackageName()));
        driver.settle();
        // The pop-up's content is a ListView whose positions line up with the pop-up's actions,
        // matched by mTitle.
        ListView items = (ListView) main.titlePopup.getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(main.titlePopup.getAction(i).mTitle)) {
                // Passes position and id as i, with no view.
                items.performItemClick(null, i, i);
                return driver.settle();
            }
        }
        // Fails the test when no item has the given title.
        throw new AssertionError("the menu offers no " + item);
    }

    private static android.widget.ImageView findImage(View v) {
        // Only an image showing a 400-pixel-wide bitmap matches; other images in the tree are
        // passed over.
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) v).getDrawable()).getBitmap().getWidth() == 400) {
            return (android.widget.ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ImageView found = findImage(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findButton(View v, String text) {
        // contentEquals is used because getText returns a CharSequence, not a String.
        if (v instanceof android.widget.Button && text.contentEquals(((android.widget.Button) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findButton(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findEdit(View v) {
        // Hidden edit fields are skipped, so the first one shown is returned.
        if (v instanceof EditText && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findEdit(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
