package cn.dorbetec.zz.dangerproject;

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

import stubs.server.StandInServer;
import java.util.List;

/**
 * 危大工程 (project): opened by its route after login, the home tab shows the project's plan counts
 * (danger2/dangerPlan/getStatusCount) in its header; a new hazardous project or work plan is not
 * sent while a required row is empty; a plan saved with its type only is saved again from its
 * edit form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DangerProjectMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // the example's whole answer comes first: the payload alone, as the Kotlin screen reads it
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "danger2/dangerPlan/getStatusCount/default.json",
                "{\"ret\":1,\"msg\":\"\",\"obj\":{\"total\":\"6\",\"over\":\"1\",\"impling\":\"3\"}}",
                "danger2/implementation/getImplPage/default.json",
                "{\"ret\":1,\"msg\":\"\",\"list\":[{\"implementationId\":\"i1\",\"planId\":\"p1\",\"planName\":\"深基坑开挖\","
                        + "\"procedureName\":\"土方开挖\",\"status\":1,\"planActionDate\":1700000000000},"
                        + "{\"implementationId\":\"i2\",\"planId\":\"p2\",\"planName\":\"高支模搭设\","
                        + "\"procedureName\":\"立杆搭设\",\"status\":1,\"planActionDate\":1700100000000}]}");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    @Test
    public void homeShowsThePlanCountsTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/dangerproject");

        assertTrue("in front: " + screen, screen instanceof DangerProjectMainActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("危大工程\n6", "实施中\n3", "已完成\n1")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("危大工程\n6"));
        assertTrue("shows " + texts, texts.contains("实施中\n3"));
        assertTrue("shows " + texts, texts.contains("已完成\n1"));
    }

    /** The home tab lists the project's hazardous sub-projects; one opens its timeline (getTimeAxis). */
    @Test
    public void aSubProjectOfTheListOpensItsTimeline() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/dangerproject");
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("深基坑开挖", "土方开挖")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("深基坑开挖") && texts.contains("土方开挖"));

        Activity timeline = driver.clickCell("深基坑开挖");
        assertTrue("in front: " + timeline, timeline instanceof cn.dorbetec.zz.dangerproject.activity.DangerPjTimeAxisActivity);
        StandInServer.Request asked = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (r.path.endsWith("implementation/getTimeAxis")) {
                asked = r;
            }
        }
        assertTrue("asks for the timeline", asked != null);
        assertEquals("p1", asked.fields.get("planId"));
    }

    /**
     * 新增危大工程 and 实施计划 open their forms, whose 提交 names the first empty required row and
     * sends nothing.
     */
    @Test
    public void aNewProjectAndAWorkPlanNeedTheirRequiredRows() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        driver.openRoute("/constraction/dangerproject");
        Activity form = driver.click("tv_add_project");
        assertTrue("in front: " + form, form instanceof cn.dorbetec.zz.dangerproject.activity.DangerPjModifyActivity);
        List<String> texts = StartDriver.visibleTexts(form);
        assertTrue("shows " + texts, texts.contains("危大工程类型"));

        driver.clickText("提交");
        assertTrue("told: " + StartDriver.latestToast(), StartDriver.latestToast().startsWith("请选择"));
        form.finish();
        driver.settle();

        Activity plan = driver.click("tv_work_plan");
        assertTrue("in front: " + plan, plan instanceof cn.dorbetec.zz.dangerproject.activity.DangerPjPlanActivity);
        driver.clickText("提交");
        assertEquals("请选择危大工程", StartDriver.latestToast());
        for (StandInServer.Request r : driver.server().getRequests()) {
            assertTrue("sent " + r.path, !r.path.endsWith("dangerPlan/add") && !r.path.endsWith("implementation/addPlan"));
        }
    }

    /**
     * 编辑 of a plan saved with its type only (no range, which a new plan may leave out) opens the
     * form with that type, and 提交 sends the plan with the type's id (danger2/dangerPlan/edit).
     */
    @Test
    public void aPlanSavedWithItsTypeOnlyIsSavedAgainFromItsEditForm() throws Exception {
        File data = new File(tmp.getRoot(), "data");
        StartDriver.answer(data, "danger2/dangerPlan/getInfo/default.object.json",
                "{\"planName\":\"深基坑开挖\",\"modelId\":\"m1\",\"projectName\":\"示例项目\",\"operatorName\":\"张工\"}");
        StartDriver.answer(data, "danger2/projectModel/getList/default.list.json",
                "[{\"modelId\":\"m1\",\"modelName\":\"基坑工程\",\"code\":\"01\","
                        + "\"sonNodes\":[{\"modelId\":\"m11\",\"modelName\":\"开挖深度超过3m\",\"code\":\"0101\"}]}]");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/dangerproject");
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("深基坑开挖"));
        driver.longClickCell("深基坑开挖");
        Activity form = driver.clickInDialog("编辑");
        assertTrue("in front: " + form, form instanceof cn.dorbetec.zz.dangerproject.activity.DangerPjModifyActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(form).contains("基坑工程"));
        assertTrue("shows " + StartDriver.visibleTexts(form), StartDriver.visibleTexts(form).contains("基坑工程"));

        driver.clickText("提交");
        List<StandInServer.Request> sent = driver.requestsTo("danger2/dangerPlan/edit");
        assertEquals("sent (told: " + StartDriver.latestToast() + ")", 1, sent.size());
        String body = sent.get(0).fields.get("(body)");
        assertTrue("sent " + body, body.contains("\"modelId\":\"m1\""));
    }
}
