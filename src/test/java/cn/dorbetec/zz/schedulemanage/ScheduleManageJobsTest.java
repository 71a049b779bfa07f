package cn.dorbetec.zz.schedulemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.BimStart;

/**
 * 进度计划 (old schedule management) from the program's start (/constraction/SchedulePlan, the
 * grid's route in project mode): the month plan the server answers (31212), its head showing the
 * first item's progress and status, its tree the plan items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class ScheduleManageJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    @Test
    public void theMonthPlanShows() throws Exception {
        String plan = "{\"checkDate\":1765000000000,\"scheduleList\":["
                + "{\"scheduleId\":\"s1\",\"scheduleName\":\"地下室结构\",\"scheduleLevel\":1,\"scheduleStatus\":0,\"completedProgress\":60,"
                + "\"planProgress\":70,\"planStartDate\":1762000000000,\"planEndDate\":1767000000000},"
                + "{\"scheduleId\":\"s2\",\"scheduleName\":\"一层结构\",\"scheduleLevel\":1,\"scheduleStatus\":-3,\"completedProgress\":20,"
                + "\"planProgress\":40,\"planStartDate\":1764000000000,\"planEndDate\":1768000000000}]}";
        start = new BimStart(tmp.getRoot(), new String[0],
                "gddnSchedule/zhgd/project/schedule/month/view/31212.object.json", plan,
                // the project has its total plan: the screen stays on the month plan
                "gddnSchedule/zhgd/project/schedule/totalPlan/31207.object.json", "{\"data\":true}");
        start.toWorkTab();
        Activity screen = start.driver.openRoute("/constraction/SchedulePlan");
        assertTrue("the route opens the plan, not " + screen, screen instanceof SchedulePlanActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        // the head shows the first item's progress and status
        assertTrue(texts.toString(), texts.contains("60%") && texts.contains("正常"));
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(screen, "rv");
        assertEquals("the plan tree holds the server's two items", 2, rows.getAdapter().getItemCount());
    }

    /**
     * The user leaves the screen (it stops) before the total-plan check (31207) answers: the
     * answer, with no total plan, still opens the total tab, without a crash.
     */
    @Test
    public void theTotalPlanCheckAnsweredAfterTheScreenStopsOpensTheTotalTab() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[0],
                "gddnSchedule/zhgd/project/schedule/totalPlan/31207.object.json", "{\"data\":false}");
        start.toWorkTab();
        org.robolectric.android.controller.ActivityController<SchedulePlanActivity> screen;
        // the stand-in answers nothing while its request list is held
        java.lang.reflect.Field held = stubs.server.StandInServer.class.getDeclaredField("requests");
        held.setAccessible(true);
        synchronized (held.get(start.driver.server())) {
            screen = org.robolectric.Robolectric.buildActivity(SchedulePlanActivity.class).setup();
            screen.pause().stop().saveInstanceState(new android.os.Bundle());
        }
        start.driver.settle();
        screen.restart().start().resume();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(com.sytevio.wq.modules.work.R.id.pi_container)
                instanceof cn.dorbetec.zz.schedulemanage.ft.TotalPlanFt);
    }

    /** In the company (a login without a project) the month tab shows the company's month plan (31203). */
    @Test
    public void theCompanysMonthPlanShows() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[0],
                "login/323.object.json", "{\"coId\":\"2001\",\"coName\":\"示例建设公司\",\"pjId\":\"\",\"webToken\":\"token-1001\",\"joinStatus\":\"1\"}",
                "gddnSchedule/zhgd/company/schedule/month/view/31203.object.json",
                "{\"scheduleList\":[{\"scheduleId\":\"s1\",\"scheduleName\":\"地下室结构\",\"scheduleLevel\":1,\"scheduleStatus\":0,"
                        + "\"completedProgress\":60,\"planStartDate\":1762000000000,\"planEndDate\":1767000000000}]}");
        start.toWorkTab();
        Activity screen = start.driver.openRoute("/constraction/SchedulePlan");
        assertTrue("the route opens the plan, not " + screen, screen instanceof SchedulePlanActivity);
        assertTrue("the year plan is not asked for: " + start.itypes(), start.requests("31204").isEmpty());
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("60%"));
    }
}
