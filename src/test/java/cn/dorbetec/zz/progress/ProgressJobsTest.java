/*
 * Each test builds a BimStart on the temporary folder with pairs of answer path and JSON. It then
 * moves to the work tab, opens /bim/progress through start.driver, taps through the task screens
 * and reads what was sent by itype through start.requests. The qualifiers give a tall screen of
 * 400 by 2400 dp. Each test ends by unregistering its detail screen from the default EventBus, and
 * tearDown stops the BimStart if one was made.
 */
package cn.dorbetec.zz.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.component.activity.SharedTitleActivity;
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
import stubs.server.StandInServer;

/**
 * 进度任务 from the program's start (/bim/progress, as the work grid opens it): the to-do tasks the
 * server answers (31701), a row opens its task (31709), and its approver submits an opinion
 * (31704) through the send queue; an empty opinion is not sent. A file on the 文件 tab names the
 * person whose entry added it. The approvers edited from the 成员 tab (all unchecked, one checked
 * again) are saved (31707) as that one; its 知会人 open their picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class ProgressJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Stays null when a test fails before making it, hence the null check in tearDown.
     */
    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    @Test
    public void aTaskOpensFromTheListAndItsApproverSubmits() throws Exception {
        // The arguments are the folder, an empty argument array, then answer paths and contents in
        // pairs; here that is two tasks and one detail.
        start = new BimStart(tmp.getRoot(), new String[0],
                "bimplatform/task/findToDoList/31701.list.json", "["
                        + "{\"taskId\":\"p1\",\"taskTitle\":\"主体结构封顶\",\"approverName\":\"张工\",\"createName\":\"李经理\","
                        + "\"gmtCreateTime\":1765000000000,\"status\":1},"
                        + "{\"taskId\":\"p2\",\"taskTitle\":\"二次结构砌筑\",\"approverName\":\"王工\",\"createName\":\"李经理\","
                        + "\"gmtCreateTime\":1765100000000,\"status\":1}]",
                "bimplatform/task/findTaskDetail/31709.object.json",
                "{\"taskTitle\":\"二次结构砌筑\",\"createName\":\"李经理\",\"approverId\":\"1001\",\"status\":1,"
                        + "\"flowApplyId\":\"17\",\"eDate\":1766000000000,\"flowApplyDetails\":[],\"flowNodes\":[],\"taskManList\":[],\"files\":[]}");
        // The work tab comes first, since the route is opened as the work grid would open it.
        start.toWorkTab();
        Activity list = start.driver.openRoute("/bim/progress");
        assertTrue("the route opens the progress tasks, not " + list, list instanceof ProgressActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("主体结构封顶") && texts.contains("当前执行人：张工"));

        // The click opens p1, yet the detail shows the title from the 31709 answer, which does not
        // depend on the tkId sent; so the test checks tkId p1 in the request and the answer's
        // title on screen.
        Activity detail = start.driver.clickCell("主体结构封顶");
        assertTrue("the row opens its task, not " + detail, detail instanceof PrrogressDetailsActivity);
        assertEquals("p1", start.requests("31709").get(0).fields.get("tkId"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("二次结构砌筑"));

        Activity form = start.driver.click("tvSubit");
        assertTrue("submit opens the opinion form, not " + form, form instanceof ProgressReplyNewActivity);
        // The send button is the right text button of the shared title bar.
        android.widget.Button send = ((SharedTitleActivity) form).sharedTitleView.getButtonStringRight();
        // With the content empty, nothing may be sent: only the toast shows and no 31704 request
        // exists.
        send.performClick();
        start.driver.settle();
        assertEquals("请输入内容", StartDriver.latestToast());
        assertTrue(start.requests("31704").isEmpty());
        ((ProgressReplyNewActivity) form).getSendView().getEtContent().setText("同意，按计划推进");
        send.performClick();
        // The opinion goes through the send queue, so the started services are run here; this
        // returns the screen that is in front afterwards.
        Activity after = start.runStartedServices();
        assertTrue("the form closes to the task, not " + after, after instanceof PrrogressDetailsActivity);
        List<StandInServer.Request> sent = start.requests("31704");
        // Requires exactly one 31704 request, so a second send of the same opinion fails here.
        assertEquals("the opinion is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("同意，按计划推进", sent.get(0).fields.get("content"));
        assertEquals("2", sent.get(0).fields.get("operationType"));
        assertEquals("提交成功~", StartDriver.latestToast());
        // the screen outlives this test: it must not take the next test's refresh events
        org.greenrobot.eventbus.EventBus.getDefault().unregister(detail);
    }

    @Test
    public void aFileNamesThePersonWhoseEntryItCameWith() throws Exception {
        // The entry's files field is JSON text nested inside the JSON, with its quotes escaped.
        // The entry's createName is the name the file row must end with.
        start = new BimStart(tmp.getRoot(), new String[0],
                "bimplatform/task/findToDoList/31701.list.json", "["
                        + "{\"taskId\":\"p1\",\"taskTitle\":\"主体结构封顶\",\"approverName\":\"张工\",\"createName\":\"李经理\","
                        + "\"gmtCreateTime\":1765000000000,\"status\":1}]",
                "bimplatform/task/findTaskDetail/31709.object.json",
                "{\"taskTitle\":\"主体结构封顶\",\"createName\":\"李经理\",\"approverId\":\"1001\",\"status\":1,"
                        + "\"flowApplyId\":\"17\",\"eDate\":1766000000000,\"flowNodes\":[],\"taskManList\":[],"
                        + "\"flowApplyDetails\":[{\"id\":1,\"createName\":\"张工\",\"gmtCreate\":1765200000000,\"operation\":2,"
                        + "\"reason\":\"已完成\",\"files\":\"[{\\\"name\\\":\\\"验收记录.pdf\\\",\\\"fileSize\\\":2048,"
                        + "\\\"fileUuid\\\":\\\"f1\\\",\\\"fileType\\\":3}]\"}]}");
        start.toWorkTab();
        start.driver.openRoute("/bim/progress");
        Activity detail = start.driver.clickCell("主体结构封顶");
        assertTrue("the row opens its task, not " + detail, detail instanceof PrrogressDetailsActivity);
        // Switches to the 文件 tab, whose rows list the files of the entries.
        start.driver.clickText("文件");
        List<String> texts = StartDriver.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("验收记录.pdf"));
        assertTrue("the file is 张工's, who added it: " + texts, texts.stream().anyMatch(t -> t.endsWith("来自张工")));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(detail);
    }

    @Test
    public void anApproverUncheckedAndCheckedAgainIsSentAsTheNewApprover() throws Exception {
        // Two approvers are in flowNodes, 2001 with order 1 and 2002 with order 2; the 3118 answer
        // lists the same two for the picker.
        start = new BimStart(tmp.getRoot(), new String[0],
                "bimplatform/task/findToDoList/31701.list.json", "[{\"taskId\":\"p1\",\"taskTitle\":\"主体结构封顶\",\"status\":1}]",
                "bimplatform/task/findTaskDetail/31709.object.json", "{\"taskTitle\":\"主体结构封顶\",\"approverId\":\"1001\",\"status\":1,"
                        + "\"flowApplyDetails\":[],\"taskManList\":[],\"files\":[],\"flowNodes\":[{\"flowApplyId\":\"17\",\"memberId\":\"2001\","
                        + "\"memberName\":\"张工\",\"orderNo\":1},{\"flowApplyId\":\"17\",\"memberId\":\"2002\",\"memberName\":\"王工\",\"orderNo\":2}]}",
                "project/3118.object.json", "{\"manList\":[{\"sId\":\"2001\",\"mName\":\"张工\"},{\"sId\":\"2002\",\"mName\":\"王工\"}]}");
        start.toWorkTab();
        start.driver.openRoute("/bim/progress");
        Activity detail = start.driver.clickCell("主体结构封顶");
        start.driver.clickText("成员");
        // llApprove opens the approver part of the 成员 tab, and its right top-banner button opens
        // the picker.
        start.driver.click("llApprove");
        Activity pick = start.driver.click("topbanner_button_right");
        assertTrue("the add button opens the member picker, not " + pick, pick instanceof ProgressMemMultipeListActivity);
        // both approvers unchecked, then one checked again
        start.driver.clickInRow("张工", "mCheckBox");
        // Example: both start checked; unchecking 2001 leaves 2002, unchecking 2002 leaves none,
        // and checking 2001 again leaves only 2001.
        start.driver.clickInRow("王工", "mCheckBox");
        start.driver.clickInRow("张工", "mCheckBox");
        ((SharedTitleActivity) pick).sharedTitleView.getButtonStringRight().performClick();
        start.driver.settle();
        // tvSave sends the 31707 request with the picked approvers.
        start.driver.click("tvSave");
        // The saved list holds one entry, 2001 with order 1, not the two approvers of the detail
        // answer.
        assertEquals("[{\"orderNo\":1,\"approverId\":\"2001\"}]", start.requests("31707").get(0).fields.get("applyMembers"));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(detail);
    }

    @Test
    public void theInformedPeopleOfTheMembersTabOpenTheirPicker() throws Exception {
        // taskManList holds one informed person, so the 知会人 row has a member behind it.
        start = new BimStart(tmp.getRoot(), new String[0],
                "bimplatform/task/findToDoList/31701.list.json", "[{\"taskId\":\"p1\",\"taskTitle\":\"主体结构封顶\",\"status\":1}]",
                "bimplatform/task/findTaskDetail/31709.object.json", "{\"taskTitle\":\"主体结构封顶\",\"status\":1,\"flowApplyDetails\":[],"
                        + "\"files\":[],\"flowNodes\":[],\"taskManList\":[{\"flowApplyId\":\"17\",\"memberId\":\"2003\",\"memberName\":\"李工\"}]}");
        start.toWorkTab();
        start.driver.openRoute("/bim/progress");
        Activity detail = start.driver.clickCell("主体结构封顶");
        start.driver.clickText("成员");
        Activity pick = start.driver.click("llInform");
        assertTrue("知会人 opens its picker, not " + pick, pick instanceof ChooseTaskInforListActivity);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(detail);
    }
}
