/*
 * Drives the task-management screens through BimStart, checking the new-problem form's rules and
 * what it sends. Each test builds its own BimStart in its body, because the answers differ between
 * tests, and tearDown stops it if one was built. Pickers are started from the form by clicking
 * rows. The picked item's result is handed back to the form with deliverResult (codes 9 for the
 * project and 10 for the people). The project must be delivered before the people picker is
 * opened, since that picker's request carries the project.
 */
package cn.dorbetec.zz.taskmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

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
 * 任务管理 from the program's start (/constraction/taskmanage, the grid's route): the tasks the
 * server answers (31101); a new problem (新建问题) needs a project, then takes the project and the
 * rectifier from their pickers (31103, 31104) and is sent through the send queue (31106).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class TaskManageJobsTest {

    /**
     * The folder's root is passed to BimStart as the place for its data.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Stays null if a test fails before or while building it.
     */
    private BimStart start;

    @After
    public void tearDown() {
        // Without the null check, a failed construction would end in a NullPointerException here,
        // hiding the real error.
        if (start != null) {
            start.stop();
        }
    }

    /**
     * getChildAt indexes only the rows laid out on screen, so position must be a visible row. The
     * position is also passed as the item id.
     */
    private static void pick(Activity picker, String listId, int position) {
        AbsListView list = (AbsListView) StartDriver.view(picker, listId);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void aNewProblemNeedsAProjectAndIsSentWithItsRectifier() throws Exception {
        // Answers: two tasks for 31101, two projects for 31103 and two workers for 31104, each
        // keyed by its request path.
        start = new BimStart(tmp.getRoot(), new String[0],
                "gddnTask/zhgd/project/task/taskManage/list/31101.list.json", "["
                        + "{\"taskId\":\"t1\",\"createName\":\"王经理\",\"gmtCreate\":1700000000000,\"projectNames\":\"[示例项目]\","
                        + "\"taskMemberNames\":\"[李工]\",\"readNum\":\"1\",\"notReadNum\":\"0\",\"taskType\":\"1\",\"status\":\"1\","
                        + "\"comment\":\"清理二层临边杂物\",\"isRead\":\"0\"},"
                        + "{\"taskId\":\"t2\",\"createName\":\"赵经理\",\"gmtCreate\":1700100000000,\"projectNames\":\"[示例项目]\","
                        + "\"taskMemberNames\":\"[周工]\",\"readNum\":\"0\",\"notReadNum\":\"1\",\"taskType\":\"2\",\"status\":\"1\","
                        + "\"comment\":\"周五停电检修\",\"isRead\":\"1\"}]",
                "gddnTask/zhgd/company/project/list/31103.list.json",
                "[{\"projectId\":\"3001\",\"projectName\":\"示例项目\"},{\"projectId\":\"3002\",\"projectName\":\"二号项目\"}]",
                "gddnTask/zhgd/project/worker/list/31104.list.json",
                "[{\"mid\":\"1002\",\"name\":\"李工\"},{\"mid\":\"1003\",\"name\":\"周工\"}]");
        start.toWorkTab();
        Activity list = start.driver.openRoute("/constraction/taskmanage");
        assertTrue("the route opens the tasks, not " + list, list instanceof TaskManagementActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        // Both the task's comment and its creator come from the first 31101 entry.
        assertTrue(texts.toString(), texts.contains("清理二层临边杂物") && texts.contains("王经理"));

        StartDriver.view(list, "topbanner_button_right").performClick();
        // The right button opens a popup menu; its first entry is the one that opens the
        // new-problem form.
        ListView menu = (ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        Activity form = start.driver.settle();
        assertTrue("新建问题 opens the new task, not " + form, form instanceof NewTaskActivity);
        // Sending with no project picked gives a toast and sends nothing.
        StartDriver.view(form, "topbanner_button_string_right").performClick();
        start.driver.settle();
        assertEquals("请选择项目~", StartDriver.latestToast());

        Activity projects = start.driver.click("llProject");
        assertTrue(projects instanceof ChooseProjectListActivity);
        // Row 1 is 二号项目 (projectId 3002), the value the worker request and the sent taskProject
        // are checked against.
        pick(projects, "lvChoice", 1);
        start.deliverResult(projects, form, 9);
        Activity men = start.driver.click("llMan");
        assertTrue(men instanceof ChooseManGridListActivity);
        // The workers are asked for the project just picked, which is why the project is delivered
        // first.
        assertEquals("3002", start.requests("31104").get(0).fields.get("taskProjects"));
        // Row 0 is 李工 (mid 1002), expected as taskMemberId in the sent problem.
        pick(men, "gvChoice", 0);
        start.deliverResult(men, form, 10);
        ((EditText) StartDriver.view(form, "etDes")).setText("三层楼梯口缺防护栏");
        StartDriver.view(form, "topbanner_button_string_right").performClick();
        // The problem is only sent once the started services run, and the screen left in front is
        // returned.
        Activity after = start.runStartedServices();
        assertTrue("the form closes to the tasks, not " + after, after instanceof TaskManagementActivity);
        List<StandInServer.Request> sent = start.requests("31106");
        assertEquals("the problem is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("三层楼梯口缺防护栏", sent.get(0).fields.get("comment"));
        // Project and member are sent as JSON array strings built from the picked rows, with keys
        // in this exact order.
        assertEquals("[{\"projectName\":\"二号项目\",\"projectId\":\"3002\"}]", sent.get(0).fields.get("taskProject"));
        assertEquals("[{\"taskMemberId\":\"1002\",\"taskMemberName\":\"李工\"}]", sent.get(0).fields.get("taskMember"));
        assertEquals("新增成功~", StartDriver.latestToast());
        // 2 = the first load of the list plus the reload after the problem is added.
        assertEquals("the list is asked for again", 2, start.requests("31101").size());
    }

    @Test
    public void anotherProjectDropsThePeoplePickedForTheFirst() throws Exception {
        // No 31101 answer is given here, because this test never checks the task list.
        start = new BimStart(tmp.getRoot(), new String[0],
                "gddnTask/zhgd/company/project/list/31103.list.json",
                "[{\"projectId\":\"3001\",\"projectName\":\"示例项目\"},{\"projectId\":\"3002\",\"projectName\":\"二号项目\"}]",
                "gddnTask/zhgd/project/worker/list/31104.list.json",
                "[{\"mid\":\"1002\",\"name\":\"李工\"},{\"mid\":\"1003\",\"name\":\"周工\"}]");
        start.toWorkTab();
        Activity list = start.driver.openRoute("/constraction/taskmanage");
        // the screen outlives this test: it must not take the next test's refresh events
        org.greenrobot.eventbus.EventBus.getDefault().unregister(list);
        StartDriver.view(list, "topbanner_button_right").performClick();
        ListView menu = (ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        Activity form = start.driver.settle();
        Activity projects = start.driver.click("llProject");
        // First picks: 二号项目 and then 李工 for it.
        pick(projects, "lvChoice", 1);
        start.deliverResult(projects, form, 9);
        Activity men = start.driver.click("llMan");
        pick(men, "gvChoice", 0);
        start.deliverResult(men, form, 10);
        // the user changes the project: the people picked for 二号项目 no longer count
        projects = start.driver.click("llProject");
        // Row 0 is 示例项目 (3001). After the project changes, the earlier pick of 李工 must not count.
        pick(projects, "lvChoice", 0);
        start.deliverResult(projects, form, 9);
        ((EditText) StartDriver.view(form, "etDes")).setText("三层楼梯口缺防护栏");
        StartDriver.view(form, "topbanner_button_string_right").performClick();
        start.runStartedServices();
        // The send is refused for lack of people, even though a person was picked before the
        // project changed.
        assertEquals("请选择人员~", StartDriver.latestToast());
        assertTrue("nothing is sent: " + start.itypes(), start.requests("31106").isEmpty());
    }
}
