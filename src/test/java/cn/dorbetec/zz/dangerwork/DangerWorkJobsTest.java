/*
 * Drives the dangerous-work module from launch, permission screen and login to the /danger/work
 * route using a StartDriver over a copy of the data folder. setUp writes answers for the home
 * counters, work types, permit list, permit details, flow log, statistics and departments. Some
 * tests overwrite one answer in the kept data folder before calling home(). Each test then clicks
 * through lists, forms, dialogs and tabs, and checks the activity in front, the visible texts, the
 * toasts and the fields of the last request of an itype, read through last(). tearDown stops the
 * driver and clears start.settle.
 */
package cn.dorbetec.zz.dangerwork;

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

import cn.dorbetec.zz.dangerwork.activity.DWApplyToPersonActivity;
import cn.dorbetec.zz.dangerwork.activity.DWMainTabActivity;
import cn.dorbetec.zz.dangerwork.activity.DangerWorkApplyListActivity;
import cn.dorbetec.zz.dangerwork.activity.task.DangerWorkTaskActivity;
import stubs.server.StandInServer;

/**
 * 危险作业 from the start: "我发起的" lists the user's permits (dangerWork, itype 6205 with self)
 * and a permit opens with its details (6213) and its flow log and chart (6206, 6214); a work type of the home grid (6217) lists its
 * permits, and a new permit of that type is not sent without its applicant. The approver agrees
 * to a permit waiting for the user; the 统计 tab shows each project's permits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DangerWorkJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        // Kept as a field so a test can overwrite one answer file before home() launches the app.
        data = StartDriver.copyOfData(tmp.newFolder("data"));
        // applyCount 2 is what the num_initiate counter must show; the other two counters stay at
        // 0.
        StartDriver.answer(data, "dangerWork/6207.object.json", "{\"approverCount\":0,\"guarderCount\":0,\"applyCount\":2}");
        // 动火作业 is the work type whose grid cell opens its permit list in the new-permit test.
        StartDriver.answer(data, "dangerWork/6217.list.json", "[{\"workName\":\"动火作业\",\"workType\":1},{\"workName\":\"起重吊装\",\"workType\":3}]");
        // The first permit, workId 41, is the one the tests open by the text 进行中, so that text
        // must mark its row and not the row of the status-5 permit.
        StartDriver.answer(data, "dangerWork/6205.list.json",
                "[{\"workId\":41,\"serialId\":\"DH-001\",\"applyName\":\"张工\",\"applyDate\":1700000000000,\"status\":1,"
                        + "\"projectName\":\"示例项目\",\"teamName\":\"焊工班\",\"staticType\":\"1\",\"departmentName\":\"一分包\"},"
                        + "{\"workId\":42,\"serialId\":\"DH-002\",\"applyName\":\"李工\",\"applyDate\":1700100000000,\"status\":5,"
                        + "\"projectName\":\"示例项目\",\"teamName\":\"焊工班\",\"staticType\":\"1\",\"departmentName\":\"一分包\"}]");
        // These details fill the opened permit: serial DH-001 shows as 流水号:DH-001 and the approver
        // as 王经理.
        StartDriver.answer(data, "dangerWork/6213.object.json", "{\"status\":1,\"approverId\":\"1002\",\"approverName\":\"王经理\","
                + "\"serialId\":\"DH-001\",\"createId\":\"1001\",\"attributes\":\"[]\",\"aproveList\":[]}");
        // The flow log's second step carries the suggestion 同意动火, which the log screen must show.
        StartDriver.answer(data, "dangerWork/6206.list.json",
                "[{\"operateName\":\"提交申请\",\"statusDesc\":\"已提交\",\"operateTime\":1700000000000,\"memberName\":\"张工\"},"
                        + "{\"operateName\":\"审批\",\"statusDesc\":\"已同意\",\"operateTime\":1700003600000,\"memberName\":\"王经理\","
                        + "\"suggestion\":\"同意动火\"}]");
        // Statistics per project: the 统计 tab must list both projectTitles.
        StartDriver.answer(data, "dangerWork/6212.list.json",
                "[{\"projectId\":\"3001\",\"projectTitle\":\"示例项目\",\"list\":[{\"pageName\":\"动火作业\",\"pageId\":1,\"statSum\":4}]},"
                        + "{\"projectId\":\"3002\",\"projectTitle\":\"二号项目\",\"list\":[{\"pageName\":\"起重吊装\",\"pageId\":3,\"statSum\":2}]}]");
        // Departments: the first, d1, is the one the 6216 request must name.
        StartDriver.answer(data, "dangerWork/6215.list.json",
                "[{\"departmentId\":\"d1\",\"departmentName\":\"一分包\"},{\"departmentId\":\"d2\",\"departmentName\":\"二分包\"}]");
        StartDriver.answer(data, "dangerWork/6216.list.json", "[{\"pageName\":\"动火作业\",\"pageId\":1,\"statSum\":3}]");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    private Activity home() {
        // Launch, the permission screen and login must run before the route; the helper also fails
        // unless the main tab screen is in front.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity home = driver.openRoute("/danger/work");
        assertTrue("in front: " + home, home instanceof DWMainTabActivity);
        return home;
    }

    @Test
    public void myPermitsAreListedAndOneOpensWithItsDetails() {
        Activity home = home();
        assertEquals("2", ((TextView) StartDriver.view(home, "num_initiate")).getText().toString());
        // This counter opens the user's own permits, so the 6205 request must carry self=1.
        StartDriver.view(home, "initiate").performClick();
        Activity list = driver.settle();
        assertTrue("in front: " + list, list instanceof DWApplyToPersonActivity);
        assertEquals("1", last("6205").fields.get("self"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.stream().anyMatch(t -> t.startsWith("张工")));

        // Opening the first permit asks for its details with workId 41.
        Activity permit = driver.clickCell("进行中");
        assertTrue("in front: " + permit, permit instanceof DangerWorkTaskActivity);
        assertEquals("41", last("6213").fields.get("workId"));
        texts = StartDriver.visibleTexts(permit);
        assertTrue("shows " + texts, texts.contains("流水号:DH-001") && texts.contains("王经理") && texts.contains("进行中"));

        // the serial number opens the permit's flow log
        Activity log = driver.clickText("流水号:DH-001");
        assertTrue("in front: " + log, log instanceof cn.dorbetec.zz.dangerwork.activity.task.DangerWorkTaskRecordActivity);
        assertEquals("41", last("6206").fields.get("workId"));
        texts = StartDriver.visibleTexts(log);
        assertTrue("shows " + texts, texts.contains("张工") && texts.contains("同意动火"));
        // Opening the log also asks for 6214 with the same workId.
        assertEquals("41", last("6214").fields.get("workId"));
    }

    /**
     * A step of the flow log whose status the server leaves out (the step still waiting) is
     * listed with the others.
     */
    @Test
    public void theFlowLogListsAStepWithoutAStatus() throws Exception {
        // Overwritten before home() so the app reads it; the second step has no statusDesc, yet
        // both members must still be listed.
        StartDriver.answer(data, "dangerWork/6206.list.json",
                "[{\"operateName\":\"提交申请\",\"statusDesc\":\"提交\",\"operateTime\":1700000000000,\"memberName\":\"张工\"},"
                        + "{\"operateName\":\"审批\",\"operateTime\":1700003600000,\"memberName\":\"王经理\"}]");
        Activity home = home();
        StartDriver.view(home, "initiate").performClick();
        driver.settle();
        Activity permit = driver.clickCell("进行中");
        assertTrue("in front: " + permit, permit instanceof DangerWorkTaskActivity);
        Activity log = driver.clickText("流水号:DH-001");
        assertTrue("in front: " + log, log instanceof cn.dorbetec.zz.dangerwork.activity.task.DangerWorkTaskRecordActivity);
        List<String> texts = StartDriver.visibleTexts(log);
        assertTrue("shows " + texts, texts.contains("张工") && texts.contains("王经理"));
    }

    @Test
    public void aNewPermitOfAWorkTypeNeedsItsApplicant() {
        home();
        Activity list = driver.clickCell("动火作业");
        assertTrue("in front: " + list, list instanceof DangerWorkApplyListActivity);
        // Opens an empty permit form for the chosen type; tv_right submits it, and without an
        // applicant only a toast follows and no 6204 request is recorded.
        StartDriver.view(list, "btn_super").performClick();
        Activity permit = driver.settle();
        assertTrue("in front: " + permit, permit instanceof DangerWorkTaskActivity);
        StartDriver.view(permit, "tv_right").performClick();
        driver.settle();
        assertEquals("请选择申请人员", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("6204").isEmpty());
    }

    /**
     * "待我审批" lists the permits waiting for the user (6205); the user, its approver, agrees with
     * an opinion, which is sent (6209) and told.
     */
    @Test
    public void theApproverAgreesToAPermit() throws Exception {
        // The ids are swapped from setUp, so approverId is now 1001 and createId 1002, making the
        // logged-in user this permit's approver.
        StartDriver.answer(data, "dangerWork/6213.object.json", "{\"status\":1,\"approverId\":\"1001\",\"approverName\":\"示例用户\","
                + "\"serialId\":\"DH-001\",\"createId\":\"1002\",\"attributes\":\"[]\",\"aproveList\":[]}");
        home();
        Activity list = driver.click("approval");
        assertTrue("in front: " + list, list instanceof DWApplyToPersonActivity);
        Activity permit = driver.clickCell("进行中");
        assertTrue("in front: " + permit, permit instanceof DangerWorkTaskActivity);
        // Opens the opinion dialog; its input gets 同意作业, and 确定 sends 6209 with type 1 and that
        // text as the suggestion.
        driver.click("tv_right");
        ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getInputEditText().setText("同意作业");
        driver.clickInDialog("确定");
        StandInServer.Request sent = last("6209");
        assertEquals("41", sent.fields.get("workId"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("同意作业", sent.fields.get("suggestion"));
        // (screens of earlier tests in this sandbox also hear the refresh event the success posts)
        assertTrue("told", org.robolectric.shadows.ShadowToast.showedToast("操作成功"));
    }

    /**
     * 统计 tab: each project's permits by work type (6211, 6212), and the first department's units
     * (6215, then 6216 for that department).
     */
    @Test
    public void statisticsListTheProjectsAndTheFirstDepartment() {
        home();
        // The statistics tab asks for 6211 and 6212 and for the departments (6215), then asks 6216
        // for the first department.
        Activity home = driver.clickText("统计");
        List<String> texts = StartDriver.visibleTexts(home);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("二号项目"));
        assertTrue("asked 6211", !driver.requests("6211").isEmpty());
        // d1 is the departmentId of the first entry in the 6215 answer.
        assertEquals("d1", last("6216").fields.get("departmentId"));
    }

    /**
     * 设置 tab: 安全措施设置 lists the work types with their measure counts (6200); a type opens its
     * measures (6202); a new measure is not sent without its main text, then is sent (6201); a
     * measure is deleted (6203).
     */
    @Test
    public void safetyMeasuresAreListedAddedAndDeleted() throws Exception {
        // The type list must show 动火作业 with its safeCount of 2; the type with 0 is listed as well.
        StartDriver.answer(data, "dangerWork/6200.list.json",
                "[{\"pageName\":\"动火作业\",\"pageId\":1,\"safeCount\":2},{\"pageName\":\"起重吊装\",\"pageId\":3,\"safeCount\":0}]");
        StartDriver.answer(data, "dangerWork/6202.list.json",
                "[{\"safeId\":81,\"content\":\"清理周边可燃物\",\"comment\":\"五米内\"},{\"safeId\":82,\"content\":\"配备灭火器\"}]");
        // Adding and deleting a measure both get the answer true.
        StartDriver.answer(data, "dangerWork/6201.object.json", "true");
        StartDriver.answer(data, "dangerWork/6203.object.json", "true");
        home();
        driver.clickText("设置");
        Activity types = driver.click("tv_more");
        assertTrue("in front: " + types, types instanceof cn.dorbetec.zz.dangerwork.activity.DangerWorkSecurityMeasureActivity);
        List<String> texts = StartDriver.visibleTexts(types);
        assertTrue("shows " + texts, texts.contains("动火作业") && texts.contains("起重吊装") && texts.contains("2"));

        // Opening 动火作业 asks for its measures with pageId 1, the pageId that same type has in the
        // 6200 answer.
        Activity measures = driver.clickCell("动火作业");
        assertTrue("in front: " + measures, measures instanceof cn.dorbetec.zz.dangerwork.activity.DangerWorkSettingEditActivity);
        assertEquals("1", last("6202").fields.get("pageId"));
        texts = StartDriver.visibleTexts(measures);
        assertTrue("shows " + texts, texts.contains("清理周边可燃物") && texts.contains("配备灭火器"));

        driver.click("tv_add");
        // Completing the new row while its main text is empty must only toast, and no 6201 request
        // may be recorded.
        driver.clickInRow("3", "tv_complete");
        assertEquals("主要措施不能为空", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("6201").isEmpty());
        // Walks up from the first main-text field to the enclosing RecyclerView, so that its last
        // child, the row just added, can be reached.
        android.view.ViewParent list = StartDriver.view(measures, "et_main").getParent();
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = list.getParent();
        }
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
        android.view.View added = rows.getChildAt(rows.getChildCount() - 1);
        ((TextView) added.findViewById(StartDriver.view(measures, "et_main").getId())).setText("设置监护人");
        added.findViewById(StartDriver.view(measures, "tv_complete").getId()).performClick();
        driver.settle();
        // The add request carries the type's pageId 1 and the text typed into the added row.
        assertEquals("1", last("6201").fields.get("pageId"));
        assertEquals("设置监护人", last("6201").fields.get("content"));
        driver.clickInRow("清理周边可燃物", "iv_delete");
        driver.clickInDialog("确定");
        // Deleting 清理周边可燃物 sends its safeId, 81, from the 6202 answer.
        assertEquals("81", last("6203").fields.get("safeId"));
    }

    private StandInServer.Request last(String itype) {
        // Collects every recorded request of that itype. The helper fails, listing all recorded
        // requests, when none was made, and otherwise returns the latest one.
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
