package cn.dorbetec.zz.checkhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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


/**
 * 验房 from the work grid: the problem list asks the server for the project's problems (app, itype
 * 31502 CH_LIST_PROBLEM) and shows each one's description, place and people; the creator finishes
 * and deletes one; the rectification state filters; the statistics show the counts, in company mode
 * for a picked project; a new problem needs its category and is sent with it.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of a short list is laid out
@Config(sdk = 35, qualifiers = "h1500dp")
public class CheckHomeListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "gddnMobileCheck/zhgd/project/listProblem/31502.list.json",
                "[{\"mid\":\"1002\",\"troubleId\":\"t1\",\"status\":\"0\",\"type\":\"0\",\"level\":\"1\",\"memName\":\"张工\",\"checkPlace\":\"3号楼\",\"improverName\":\"李工\","
                        + "\"troubleDescription\":\"卫生间墙面空鼓\",\"gmtCreate\":1700000000000,"
                        + "\"projectName\":\"示例项目\",\"troubleLocation\":\"1单元\"},"
                        + "{\"mid\":\"1001\",\"troubleId\":\"t2\",\"status\":\"0\",\"type\":\"1\",\"level\":\"2\",\"memName\":\"王工\",\"checkPlace\":\"5号楼\",\"improverName\":\"赵工\","
                        + "\"troubleDescription\":\"窗框渗水\",\"gmtCreate\":1700003600000,"
                        + "\"projectName\":\"示例项目\",\"troubleLocation\":\"2单元\"}]",
                "gddnMobileCheck/zhgd/project/troubleStatistics/31507.object.json",
                "{\"unresolved\":\"7\",\"resolved\":\"12\",\"total\":\"19\",\"list\":[{\"name\":\"墙面\",\"num\":\"8\"},"
                        + "{\"name\":\"门窗\",\"num\":\"11\"}]}",
                "gddnMobileCheck/zhgd/project/problemDetail/31501.list.json",
                "[{\"problemId\":\"p1\",\"problemName\":\"墙面\",\"childProblem\":"
                        + "\"[{\\\"problemId\\\":\\\"p11\\\",\\\"problemName\\\":\\\"空鼓\\\"}]\"},"
                        + "{\"problemId\":\"p2\",\"problemName\":\"门窗\"}]");
        // the work grid offers 移动验房
        StartDriver.plugs(data, "项目施工", "ydyf", "移动验房");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    /**
     * The grid cell opens the list; the creator finishes a pending problem (31505 for it) after
     * confirming, and the list is asked for again.
     */
    @Test
    public void listShowsTheProblemsTheCreatorFinishesAndDeletesOneAndTheStateFilters() {
        Activity screen = open();
        assertTrue("in front: " + screen, screen instanceof CheckHomeListActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("卫生间墙面空鼓") && texts.contains("窗框渗水"));
        assertTrue("shows " + texts, texts.contains("张工"));
        assertTrue("shows " + texts, texts.contains("示例项目/1单元"));

        driver.clickInRow("窗框渗水", "tvFinish");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        List<stubs.server.StandInServer.Request> sent = driver.requests("31505");
        assertEquals(1, sent.size());
        assertEquals("t2", sent.get(0).fields.get("troubleId"));
        assertEquals("完成整改~", StartDriver.latestToast());
        assertEquals(2, driver.requests("31502").size());

        // the creator deletes it after confirming (31504)
        driver.clickInRow("窗框渗水", "tvDelete");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals("t2", driver.requests("31504").get(0).fields.get("troubleId"));
        assertEquals("删除成功~", StartDriver.latestToast());

        // the rectification-state filter asks for the pending problems
        driver.click("llTask");
        pickInPopup("待整改");
        List<stubs.server.StandInServer.Request> asked = driver.requests("31502");
        assertEquals("0", asked.get(asked.size() - 1).fields.get("status"));
    }

    /** Taps the entry showing the text in the popup window in front. */
    private void pickInPopup(String text) {
        android.view.View v = find(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), text);
        assertTrue("the popup shows " + text, v != null);
        for (android.view.View row = v; row.getParent() instanceof android.view.View; row = (android.view.View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, position);
                driver.settle();
                return;
            }
        }
        while (!v.isClickable() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        driver.settle();
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The statistics (title button) show the project's problem counts (31507). */
    @Test
    public void statisticsShowTheProjectsCounts() {
        Activity list = open();
        ((CheckHomeListActivity) list).sharedTitleView.getButtonStringRight().performClick();
        Activity sum = driver.settle();
        assertTrue("in front: " + sum, sum instanceof CheckHomeSumActivity);
        List<String> texts = StartDriver.visibleTexts(sum);
        assertTrue("shows " + texts, texts.contains("7") && texts.contains("12") && texts.contains("19"));
    }

    /**
     * A new problem is not sent without its category; with its category, level, check item (31501),
     * place and description it is queued and sent (31503).
     */
    @Test
    public void aNewProblemNeedsItsCategoryAndIsSentWithIt() {
        Activity list = open();
        StartDriver.view(list, "ivAdd").performClick();
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof CheckHomeNewActivity);
        ((CheckHomeNewActivity) form).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("请选择检查类别~", StartDriver.latestToast());
        assertTrue(!form.isFinishing());

        // the user picks the category, the level and the check item, and writes where and what
        driver.click("llType");
        driver.clickText("业主验房");
        assertTrue("shows " + StartDriver.visibleTexts(form), StartDriver.visibleTexts(form).contains("业主验房"));
        driver.click("llLevel");
        driver.clickInDialog("Ⅱ级");
        driver.click("llItem");
        driver.clickInDialog("确定");
        ((android.widget.TextView) StartDriver.view(form, "etPosition")).setText("3号楼1单元");
        ((android.widget.TextView) StartDriver.view(form, "etContent")).setText("卫生间墙面空鼓");
        ((CheckHomeNewActivity) form).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertTrue("closes", form.isFinishing());
        // the send queue's service sends it
        driver.runStartedServices();
        List<stubs.server.StandInServer.Request> sent = driver.requests("31503");
        assertEquals("sent once: " + driver.server().getRequests(), 1, sent.size());
        assertEquals("1", sent.get(0).fields.get("type"));
        assertEquals("2", sent.get(0).fields.get("level"));
        assertEquals("p11", sent.get(0).fields.get("problemId"));
        assertEquals("3号楼1单元", sent.get(0).fields.get("troubleLocation"));
        assertEquals("卫生间墙面空鼓", sent.get(0).fields.get("troubleDescription"));
    }

    /**
     * In company mode the grid cell opens the statistics, which ask the user to pick one of the
     * inspected projects (3727) and then show that project's counts (31507 for it).
     */
    @Test
    public void inCompanyModeTheStatisticsShowAPickedProjectsCounts() throws Exception {
        driver.stop();
        File data = StartDriver.dataWith(tmp.newFolder("company"),
                "login/323.object.json", "{\"coId\":\"2001\",\"coName\":\"示例建设公司\",\"pjId\":\"\",\"webToken\":\"token-1001\",\"joinStatus\":\"1\",\"teamRoleId\":0}",
                "inspect/3727.list.json", "[{\"pjId\":\"3001\",\"title\":\"示例项目\"},{\"pjId\":\"3002\",\"title\":\"二号项目\"}]",
                "gddnMobileCheck/zhgd/project/troubleStatistics/31507.object.json",
                "{\"unresolved\":\"3\",\"resolved\":\"4\",\"total\":\"7\",\"list\":[{\"name\":\"墙面\",\"num\":\"7\"}]}");
        StartDriver.plugs(data, "项目施工", "ydyf", "移动验房");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // the grid's handler routes company mode here
        Activity sum = driver.openRoute("/constraction/checkhomemain");
        assertTrue("in front: " + sum, sum instanceof CheckHomeSumActivity);
        Activity projects = driver.click("tvChangeProject");
        assertTrue("in front: " + projects, projects instanceof cn.dorbetec.inspect.InspectProjectManActivity);
        assertTrue(StartDriver.visibleTexts(projects).toString(), StartDriver.visibleTexts(projects).contains("二号项目"));
        driver.clickText("二号项目");
        List<stubs.server.StandInServer.Request> asked = driver.requests("31507");
        assertEquals("3002", asked.get(asked.size() - 1).fields.get("pjId"));
        List<String> texts = StartDriver.visibleTexts(sum);
        assertTrue("shows " + texts, texts.contains("二号项目") && texts.contains("3") && texts.contains("7"));
    }

    /** Logs in and opens 移动验房 from the work grid, as a user does. */
    private Activity open() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        return driver.clickCell("移动验房");
    }
}
