/*
 * Drives the project's schedule screens from login through the work grid, against a data folder
 * whose files answer the app's requests. setUp copies the example data with the 进度管理 plug and the
 * p_schedule_view grant, writes the month, year and total plan answers and the total-plan check,
 * then starts a StartDriver on that folder and points the sytevio.server property at its server. A
 * test may overwrite an answer file after setUp, as long as it does so before the request it
 * affects, and then reaches the cell through ScheduleStart.toGrid. tearDown stops the driver and
 * clears the property.
 */
package cn.dorbetec.zz.schedulemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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

import stubs.server.StandInServer;

/**
 * 进度管理 (old schedule management) from the work grid's cell (grant p_schedule_view): the year and
 * total plans of the project (app, itypes 31213, 31214), each a tree of schedule items; a project
 * without a total plan opens on it and its add button, whose form needs the dates and goes
 * through the send queue (31208). The month plan: ScheduleManageJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduleManagePlansJobsTest {

    /**
     * Three items: two top-level items, and s11, a level-2 child of s1 linked through
     * parentScheduleId. The year and total answers reuse this text with one name changed, so a
     * name seen on screen shows which answer fed it.
     */
    static final String PLAN = "{\"checkDate\":1765000000000,\"scheduleList\":["
            + "{\"scheduleId\":\"s1\",\"scheduleName\":\"主体结构\",\"scheduleLevel\":1,\"completedProgress\":40,\"planProgress\":50,"
            + "\"scheduleStatus\":-3,\"planStartDate\":1764547200000,\"planEndDate\":1767139200000},"
            + "{\"scheduleId\":\"s2\",\"scheduleName\":\"二次结构\",\"scheduleLevel\":1,\"completedProgress\":10,\"planProgress\":20,"
            + "\"scheduleStatus\":0,\"planStartDate\":1764547200000,\"planEndDate\":1767139200000},"
            + "{\"scheduleId\":\"s11\",\"parentScheduleId\":\"s1\",\"scheduleName\":\"三层楼板\",\"scheduleLevel\":2,\"completedProgress\":80,"
            + "\"planProgress\":90,\"scheduleStatus\":2,\"planStartDate\":1764547200000,\"planEndDate\":1765152000000}]}";

    /**
     * Holds the copied data folder for one test; JUnit removes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so that tests can replace answers in the same folder the driver answers from.
     */
    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        // The plugs pair is a plugNo and a plugName, so the grid gets a 进度管理 cell; p_schedule_view
        // is appended to the project's grants in app/3204.list.json.
        File data = ScheduleStart.data(tmp.newFolder("data"), new String[]{"gddnschedule", "进度管理"}, "p_schedule_view");
        // Answer files are named by path plus itype, so each plan has its own file under this
        // directory.
        String dir = "gddnSchedule/zhgd/project/schedule/";
        StartDriver.answer(data, dir + "month/view/31212.object.json", PLAN);
        // The year answer renames the child and the total answer renames the first top item, so
        // each tab's list can be told apart from the month plan.
        StartDriver.answer(data, dir + "year/view/31213.object.json", PLAN.replace("三层楼板", "年度三层楼板"));
        StartDriver.answer(data, dir + "all/view/31214.object.json", PLAN.replace("主体结构", "总体主体结构"));
        // the project has a total plan: the screen stays on the month plan
        StartDriver.answer(data, dir + "totalPlan/31207.object.json", "{\"data\":true}");
        // The local variable shadows the field, so the field is set only here, after every answer
        // has been written.
        this.data = data;
        driver = new StartDriver(data);
        // Must be set before any screen opens so the app's requests reach this driver's server;
        // tearDown clears it so the next test starts without it.
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("sytevio.server");
    }

    @Test
    public void yearAndTotalPlanTabs() {
        // Logs in and waits until the 进度管理 cell shows before clicking it.
        ScheduleStart.toGrid(driver, "进度管理");
        driver.clickCell("进度管理");
        Activity screen = driver.clickText("年计划");
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("本年计划工作"));
        // the head: the first item's dates and delay
        assertTrue("shows " + texts, texts.contains("2025-12-01") && texts.contains("延期3天"));
        // At least one year request (31213) must have been made, so the tab's head came from the
        // server.
        assertFalse(driver.requests("31213").isEmpty());
        screen = driver.clickText("总计划");
        texts = StartDriver.visibleTexts(screen);
        // 总体主体结构 appears only in the total answer; 二次结构 is the same in every answer and is checked
        // as the second top row.
        assertTrue("shows " + texts, texts.contains("总体主体结构"));
        assertTrue("shows " + texts, texts.contains("二次结构"));
    }

    @Test
    public void newPlanChecksItsDatesThenGoesThroughTheSendQueue() throws Exception {
        // no total plan yet: the screen opens on the total plan with its add button
        StartDriver.answer(data, "gddnSchedule/zhgd/project/schedule/totalPlan/31207.object.json", "{\"data\":false}");
        ScheduleStart.toGrid(driver, "进度管理");
        driver.clickCell("进度管理");
        // The right-hand top button is only expected to open the add form when the check reported
        // no total plan.
        Activity form = driver.click("topbanner_button_right");
        assertTrue("in front: " + form, form instanceof addPlanActivity);
        // The first save is made with both dates empty, to show that the form refuses it.
        driver.click("topbanner_button_string_right");
        // the first plan of a project is its total plan: the name is given, the dates are not
        assertTrue(StartDriver.visibleTexts(form).contains("项目总计划"));
        // The start date is checked first, so its toast is the latest one.
        assertEquals("请选择开始时间~", StartDriver.latestToast());
        // Identity check: the failed save left the form in front and did not close it.
        assertTrue(driver.current() == form);

        ((TextView) StartDriver.view(form, "tvStartDate")).setText("2026-12-01");
        ((TextView) StartDriver.view(form, "tvEndDate")).setText("2026-12-20");
        // The second save has both dates, so it passes the checks and closes the form.
        driver.click("topbanner_button_string_right");
        assertTrue("the form closes", form.isFinishing());
        // The request goes through the send queue's started service, so 31208 is only expected
        // after the driver runs the started services.
        driver.runStartedServices();
        List<StandInServer.Request> all = driver.requests("31208");
        assertEquals("sent: " + driver.server().getRequests(), 1, all.size());
        StandInServer.Request sent = all.get(0);
        // scheduleList arrives as one text field; it must carry the fixed name and the end date
        // typed above.
        assertTrue(sent.fields.toString(), sent.fields.get("scheduleList").contains("项目总计划"));
        assertTrue(sent.fields.toString(), sent.fields.get("scheduleList").contains("2026-12-20"));
    }

    @Test
    public void theFillScreenListsThePlanAndSavesAProgress() throws Exception {
        // the user may fill in the progress (schedule_maintain): the month plan offers the fill screen
        String grants = new String(java.nio.file.Files.readAllBytes(new File(data, "app/3204.list.json").toPath()),
                java.nio.charset.StandardCharsets.UTF_8).trim();
        // Drops the grant list's last character (its closing bracket) and appends
        // schedule_maintain, as ScheduleStart.data does; this has to happen before login, which
        // loads the grants.
        StartDriver.answer(data, "app/3204.list.json", grants.substring(0, grants.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"schedule_maintain\",\"code\":1,\"departCodes\":[]}]");
        String dir = "gddnSchedule/zhgd/project/schedule/";
        // The fill list (31209) reuses PLAN, so its rows are the same three items.
        StartDriver.answer(data, dir + "detialList/31209.object.json", PLAN);
        // The detail of s2 gives completedProgress as a string and has no children.
        StartDriver.answer(data, dir + "detail/31215.object.json", "{\"scheduleId\":\"s2\",\"scheduleName\":\"二次结构\","
                + "\"completedProgress\":\"10\",\"checkDate\":1764547200000,\"childrenList\":[]}");
        ScheduleStart.toGrid(driver, "进度管理");
        driver.clickCell("进度管理");
        // tvFle is the fill entry on the month plan, expected only with the schedule_maintain
        // grant.
        Activity fill = driver.click("tvFle");
        assertTrue("in front: " + fill, fill instanceof ScheduleFillActivity);
        List<String> texts = StartDriver.visibleTexts(fill);
        assertTrue("shows " + texts, texts.contains("主体结构") && texts.contains("二次结构"));

        // Clicks the llDetails view inside the row that shows 二次结构.
        Activity details = driver.clickInRow("二次结构", "llDetails");
        assertTrue("in front: " + details, details instanceof PlanDetailsActivity);
        ((TextView) StartDriver.view(details, "editNumDetails")).setText("30");
        driver.click("topbanner_button_string_right");
        assertTrue("the details close", details.isFinishing());
        // Unlike 31208, this request is expected without running the started services, as soon as
        // the details close.
        List<StandInServer.Request> sent = driver.requests("31210");
        assertEquals("sent: " + driver.server().getRequests(), 1, sent.size());
        // The sent progress is the typed value in quoted string form.
        assertTrue(sent.get(0).fields.toString(), sent.get(0).fields.get("scheduleMaintainList").contains("\"completedProgress\":\"30\""));
    }

    @Test
    public void theProgressRingDrawsOnAPhoneSetToGerman() {
        // The previous default is restored in finally, so later tests keep the original locale
        // even if drawing throws.
        java.util.Locale before = java.util.Locale.getDefault();
        // The German locale writes numbers with a decimal comma; the test has no assertion and
        // passes if layout and draw throw nothing.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            cn.dorbetec.zz.schedulemanage.data.PlanData plan = new cn.dorbetec.zz.schedulemanage.data.PlanData();
            // Same progress values and delayed status as s1 in PLAN.
            plan.setPlanProgress(50);
            plan.setCompletedProgress(40);
            plan.setScheduleStatus(-3);
            cn.dorbetec.zz.schedulemanage.view.DrawRing ring =
                    new cn.dorbetec.zz.schedulemanage.view.DrawRing(org.robolectric.RuntimeEnvironment.getApplication(), plan);
            // Gives the view a 250 by 250 size without a measure pass, matching the bitmap it
            // draws into.
            ring.layout(0, 0, 250, 250);
            ring.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(250, 250, android.graphics.Bitmap.Config.ARGB_8888)));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
