/*
 * Checks the tab host of worker management and the screens its tabs open, against JSON answers
 * written to a temporary folder. open logs in and opens the host by route; tab reads the activity
 * the host shows, because the tab's views are found through that activity and not through the
 * host. Each test clicks through one path and checks the screen reached, the texts it shows and
 * the fields of the requests it sent. The company attendance test logs in itself, because it opens
 * a different host.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;


/**
 * 人员管理 (/wq/construction_workerbottom_ac, the project list's worker entry): the home tab's
 * "more" of the company ranking opens the ranking of the participating units, asked for this
 * project; the work tab lists the day's attendance records the server sends and opens the month's summary; the company attendance
 * (/wq/construction_workerbottom_ac_attendance) ranks the projects by day and by month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class WorkerBottomActivityTest {

    /**
     * A fresh folder for each test keeps each test's answers apart.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // Answers for the day's records, the month summary, the unit ranking, the project ranking
        // and the province portrait, each with two rows so that lists and ranks can be told apart.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "person/3020.list.json", "[{\"wkId\":\"w1\",\"worker_name\":\"孙七\",\"onTime\":1765000000000,"
                        + "\"offTime\":1765030000000,\"status\":1},{\"wkId\":\"w2\",\"worker_name\":\"周八\",\"onTime\":1765000000000,\"status\":1}]",
                "person/3091.list.json", "[{\"workerId\":\"w1\",\"workerName\":\"孙七\",\"totalDays\":\"22\",\"dayCount\":\"20\"},"
                        + "{\"workerId\":\"w2\",\"workerName\":\"周八\",\"totalDays\":\"22\",\"dayCount\":\"15\"}]",
                "attendance/api_attendance_app_getCooperatorAttendanceRank.list.json",
                "[{\"cooperatorId\":11,\"cooperatorName\":\"甲劳务公司\",\"attendanceRate\":0.9,\"sceneWorkers\":20,\"attendanceCount\":18},"
                        + "{\"cooperatorId\":12,\"cooperatorName\":\"乙劳务公司\",\"attendanceRate\":0.7,\"sceneWorkers\":10,\"attendanceCount\":7}]",
                "person/4013.list.json", "[{\"projectId\":\"3001\",\"projectName\":\"示例项目\",\"attendanceRate\":\"90\",\"attendanceCount\":18,\"sceneWorkers\":20},"
                        + "{\"projectId\":\"3002\",\"projectName\":\"二号项目\",\"attendanceRate\":\"70\",\"attendanceCount\":7,\"sceneWorkers\":10}]",
                "lw/3090.list.json", "[{\"type\":\"河南省\",\"workerCount\":12,\"rate\":0.6,\"provinceId\":\"41\"},"
                        + "{\"type\":\"四川省\",\"workerCount\":8,\"rate\":0.4,\"provinceId\":\"51\"}]"));
    }

    @After
    public void tearDown() {
        // The property is cleared so that other test classes run with the default quiet time.
        driver.stop();
        System.clearProperty("start.settle");
    }

    /**
     * Launch, permission screen and login have to come in this order before any route is opened.
     */
    private Activity open() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/wq/construction_workerbottom_ac");
        assertTrue("opens the tab host, not " + screen, screen instanceof WorkerBottomActivity);
        return screen;
    }

    /** The activity the tab host shows (its views are not found from the host). */
    static Activity tab(Activity host) {
        // Static and package-visible, so WorkerDashboardJobsTest reads the tabs the same way; this
        // only holds while the host is an ActivityGroup, since the cast fails otherwise.
        return ((ActivityGroup) host).getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void rankingOfTheUnitsOpensFromTheHomeTab() {
        Activity host = open();
        // The host opens on its home tab.
        assertTrue(tab(host) instanceof WorkerIndexActivity);
        StartDriver.view(tab(host), "tv_rank_more").performClick();
        Activity rank = driver.settle();
        assertTrue("opens the ranking, not " + rank, rank instanceof WorkUnitRankActivity);
        // The ranking asks for the project 3001 under pjId.
        assertEquals("3001", driver.requests("/api/attendance/app/getCooperatorAttendanceRank").get(0).fields.get("pjId"));
        List<String> texts = StartDriver.visibleTexts(rank);
        assertTrue(texts.toString(), texts.contains("甲劳务公司"));
        // One row for each of the two units in the answer.
        assertEquals(2, ((RecyclerView) StartDriver.view(rank, "recyclerview")).getAdapter().getItemCount());
    }

    @Test
    public void workTabListsTheDaysRecords() {
        Activity host = open();
        // Clicks the host's view with this id; after settling, the shown tab has to be the work
        // tab.
        host.findViewById(32124).performClick();
        driver.settle();
        assertTrue(String.valueOf(tab(host)), tab(host) instanceof WorkerWorkActivity);
        // The day's records are asked for under pjId 3001.
        assertEquals("3001", driver.requests("3020").get(0).fields.get("pjId"));
        List<String> texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("孙七") && texts.contains("周八"));

        // the attendance summary of the month
        ((com.sytevio.wq.component.activity.SharedTitleActivity) tab(host)).sharedTitleView.getButtonStringRight2().performClick();
        // The second right button of the work tab's title bar opens the month's summary.
        Activity sum = driver.settle();
        assertTrue("opens the summary, not " + sum, sum instanceof WorkerSumActivity);
        // Only the presence of a month is checked, not its value.
        assertTrue("asks for a month", driver.requests("3091").get(0).fields.get("recordDate") != null);
        texts = StartDriver.visibleTexts(sum);
        // "20" is 孙七's dayCount from the 3091 answer.
        assertTrue(texts.toString(), texts.contains("孙七") && texts.contains("周八") && texts.contains("20"));

        // a worker's month opens from his row
        driver.clickText("周八");
        // Clicking 周八's row opens his month and asks 3092 for w2.
        Activity month = driver.settle();
        assertTrue("opens the worker's month, not " + month, month instanceof PersonnelMonthSumActivity);
        assertEquals("w2", driver.requests("3092").get(0).fields.get("wkId"));
    }

    @Test
    public void companyAttendanceRanksTheProjectsByDayAndMonth() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // The company attendance host opens on its project tab, and that tab's "more" opens the
        // project ranking.
        Activity host = driver.openRoute("/wq/construction_workerbottom_ac_attendance");
        assertTrue("opens the company attendance, not " + host, host instanceof WorkerAttendanceBottomActivity);
        assertTrue(String.valueOf(tab(host)), tab(host) instanceof WorkerManageProjectActivity);
        StartDriver.view(tab(host), "tv_rank_more").performClick();
        Activity rank = driver.settle();
        assertTrue("opens the project ranking, not " + rank, rank instanceof WorkProjectRankActivity);
        List<String> texts = StartDriver.visibleTexts(rank);
        // "90%" comes from the first project's attendanceRate of "90".
        assertTrue(texts.toString(), texts.contains("示例项目") && texts.contains("二号项目") && texts.contains("90%"));
        List<stubs.server.StandInServer.Request> asked = driver.requests("4013");
        // The ranking starts by day, countType "1", with a date set.
        assertEquals("1", asked.get(asked.size() - 1).fields.get("countType"));
        assertTrue("asks for a day", asked.get(asked.size() - 1).fields.get("recordDate") != null);
        driver.click("monthTextView");
        asked = driver.requests("4013");
        // Choosing the month asks 4013 again with countType "2"; the last request is read right
        // after the click, with no settle in between.
        assertEquals("2", asked.get(asked.size() - 1).fields.get("countType"));
        assertTrue(StartDriver.visibleTexts(rank).contains("平均出勤率"));
    }

    @Test
    public void portraitOfTheWorkersOpensFromTheHomeTab() {
        Activity host = open();
        StartDriver.view(tab(host), "tvPortrait").performClick();
        Activity portrait = driver.settle();
        assertTrue("opens the portrait, not " + portrait, portrait instanceof WorkerPortraitActivity);
        // The portrait asks 3090 with btype "1".
        assertEquals("1", driver.requests("3090").get(0).fields.get("btype"));
        List<String> texts = StartDriver.visibleTexts(portrait);
        // Provinces show with their rank and three spaces before the name, and a count such as 12
        // shows as "12人".
        assertTrue(texts.toString(), texts.contains("1   河南省") && texts.contains("2   四川省") && texts.contains("12人"));
        driver.clickText("2   四川省");
        Activity details = driver.settle();
        assertTrue("opens the province, not " + details, details instanceof WorkerPortraitDetailsActivity);
        List<stubs.server.StandInServer.Request> asked = driver.requests("3090");
        // Clicking 四川省 asks 3090 again for that province's provinceId "51".
        assertEquals("51", asked.get(asked.size() - 1).fields.get("provinceId"));
        texts = StartDriver.visibleTexts(details);
        // The details screen still lists 河南省 with its rank, beside 四川省's count of 8.
        assertTrue(texts.toString(), texts.contains("四川省") && texts.contains("1   河南省") && texts.contains("8人"));
    }
}
