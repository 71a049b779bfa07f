/*
 * Walks the hazardous-project module from the company entry using a StartDriver over data with
 * three answers: the company's project list, the sub-projects of a project and the stages of a
 * sub-project's timeline. A single test goes company overview, second project, its 高支模搭设
 * sub-project, that sub-project's waiting stage and finally the report form. At each step it
 * checks the activity in front and the fields of the last request to that path, and it ends by
 * submitting an empty report. settleUntil waits for texts that arrive after a request answers, and
 * tearDown stops the driver and clears start.settle.
 */
package cn.dorbetec.zz.dangerproject;

import static org.junit.Assert.assertEquals;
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

import cn.dorbetec.zz.dangerproject.activity.DangerPjReportActivity;
import cn.dorbetec.zz.dangerproject.activity.DangerPjTimeAxisActivity;
import stubs.server.StandInServer;

/**
 * 危大工程 from the company's entry: the company overview lists the projects
 * (danger2/cStatistics/getProjectList) and one opens its project home with that project's
 * hazardous sub-projects; a sub-project's timeline lists its stages (getTimeAxis), and a stage
 * waiting for its report opens the report form, which is not sent while a required row is empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DangerProjectJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each answer path is followed by its JSON; the project list gives the second project the
        // projectId 3002 that the later getImplPage request must carry.
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "danger2/cStatistics/getProjectList/default.list.json",
                "[{\"projectId\":\"3001\",\"zzProjectName\":\"示例项目\",\"projectCount\":6,\"implCount\":3,\"overCount\":1},"
                        + "{\"projectId\":\"3002\",\"zzProjectName\":\"二号项目\",\"projectCount\":2,\"implCount\":1,\"overCount\":0}]",
                "danger2/implementation/getImplPage/default.list.json",
                "[{\"implementationId\":\"i1\",\"planId\":\"p1\",\"planName\":\"深基坑开挖\",\"procedureName\":\"土方开挖\",\"status\":1,"
                        + "\"planActionDate\":1700049600000},"
                        + "{\"implementationId\":\"i2\",\"planId\":\"p2\",\"planName\":\"高支模搭设\",\"procedureName\":\"立杆搭设\",\"status\":1,"
                        + "\"planActionDate\":1700136000000}]",
                "danger2/implementation/getTimeAxis/default.list.json",
                "[{\"implementationId\":\"s1\",\"procedureName\":\"放坡开挖\",\"planDate\":1700049600000,\"recordTime\":1700049600000,"
                        + "\"recordStatus\":1,\"implementationStatus\":1,\"recordManName\":\"张工\",\"workType\":\"1\"},"
                        + "{\"implementationId\":\"s2\",\"procedureName\":\"基底验槽\",\"planDate\":1700136000000,"
                        + "\"recordStatus\":2,\"workType\":\"1\"}]");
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
    public void companyProjectsOpenTheirSubProjectsStagesAndAReportNeedsItsRows() {
        // Launch, the permission screen and login must come before the route is opened.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity company = driver.openRoute("/constraction/danger");
        assertTrue("in front: " + company, company instanceof DangerMainActivity);
        assertEquals("the title bar", "危大工程管理", ((TextView) StartDriver.view(company, "tv_title")).getText().toString());
        // The overview's counts and rows come only after the list request answers, so the test
        // waits for both texts before reading them.
        driver.settleUntil(() -> StartDriver.visibleTexts(company).containsAll(java.util.Arrays.asList("项目总数\n5", "示例项目")));
        List<String> texts = StartDriver.visibleTexts(company);
        assertTrue("shows " + texts, texts.contains("项目总数\n5") && texts.contains("示例项目"));
        // the second project's row lies below the first one's: scrolled to, as a user does
        driver.cell("二号项目");

        // Clicking the second project's cell opens its home, and that home asks for sub-projects
        // with pjId 3002.
        Activity project = driver.clickCell("二号项目");
        assertTrue("in front: " + project, project instanceof DangerProjectMainActivity);
        assertEquals("the title bar", "危大工程管理", ((TextView) StartDriver.view(project, "tv_title")).getText().toString());
        assertEquals("3002", last("danger2/implementation/getImplPage").fields.get("pjId"));

        // The timeline must ask for the stages of this sub-project's plan, p2.
        Activity timeline = driver.clickCell("高支模搭设");
        assertTrue("in front: " + timeline, timeline instanceof DangerPjTimeAxisActivity);
        assertEquals("p2", last("danger2/implementation/getTimeAxis").fields.get("planId"));
        // The stage rows arrive after the getTimeAxis answer, so the test waits until 已填报 shows.
        driver.settleUntil(() -> StartDriver.visibleTexts(timeline).contains("已填报"));
        texts = StartDriver.visibleTexts(timeline);
        assertTrue("shows " + texts, texts.contains("已填报"));
        // the stage still to report lies below the reported one: scrolled to, as a user does
        driver.cell("待填报");

        Activity report = driver.clickCell("待填报");
        assertTrue("in front: " + report, report instanceof DangerPjReportActivity);
        // Submitting with every required row empty must raise a toast that starts with 请选择, and no
        // request to the edit path may be recorded.
        driver.clickText("提交");
        assertTrue("told: " + StartDriver.latestToast(), StartDriver.latestToast().startsWith("请选择"));
        assertTrue("nothing sent", driver.requestsTo("danger2/implementation/edit").isEmpty());
    }

    private StandInServer.Request last(String path) {
        // Matches requests by path, not by itype. The helper fails, listing all recorded requests,
        // when none was made, and otherwise returns the latest one.
        List<StandInServer.Request> asked = driver.requestsTo(path);
        assertTrue("asked for " + path + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
