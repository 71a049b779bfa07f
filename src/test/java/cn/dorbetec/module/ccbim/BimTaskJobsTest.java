package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import com.sytevio.wq.modules.ModifySingleActivity;

import cn.dorbetec.commonmodule.msgcenter.MsgListActivity;
import cn.dorbetec.module.ccbim.modelmodule.ModelHistoryMsgActivity;
import cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment.HisListFt;
import cn.dorbetec.module.ccbim.task.CCBimTaskActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskProgressNewActivity;
import cn.dorbetec.module.ccbim.task.TaskTimeActivity;
import cn.dorbetec.module.ccbim.task.fragment.CCBimTaskDetailFragment;

/**
 * BIM 任务 from the program's start: the work-grid cell BIM管理 lists the project's to-do tasks the
 * server answers (210200), and a row opens its task, whose detail the server answers (210206).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimTaskJobsTest {

    /**
     * A fresh root per test. It is handed to BimStart and to StartDriver.answer when a test
     * rewrites an answer mid-test, and JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept in a field rather than a local so tearDown can stop it even when an assertion fails
     * part-way through a test.
     */
    private BimStart start;

    @After
    public void tearDown() {
        // Null if the BimStart constructor threw before the assignment, so there is nothing to
        // stop.
        if (start != null) {
            start.stop();
        }
    }

    /**
     * Two to-do tasks of project 3001, t1 and t2, both 进行中. Most tests open t2 (外墙脚手架验收). When a
     * test prepends a task, it drops the leading '[' with substring(1).
     */
    private static final String TASKS = "[{\"taskId\":\"t1\",\"projectId\":\"3001\",\"taskTitle\":\"二层楼板浇筑\",\"createName\":\"张工\","
            + "\"gmtCreate\":1765000000000,\"approverName\":\"李工\",\"statusName\":\"进行中\",\"flowType\":1,\"taskType\":1},"
            + "{\"taskId\":\"t2\",\"projectId\":\"3001\",\"taskTitle\":\"外墙脚手架验收\",\"createName\":\"王工\","
            + "\"gmtCreate\":1765100000000,\"approverName\":\"赵工\",\"statusName\":\"进行中\",\"flowType\":1,\"taskType\":1}]";

    @Test
    public void taskListShowsTheServersTasksAndARowOpensItsTask() throws Exception {
        // After the root and the cell path come pairs of answer file and JSON. The to-do list
        // (210200) answers TASKS, and the detail (210206) answers task t2.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json", TASKS,
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t2\",\"projectId\":\"3001\",\"taskTitle\":\"外墙脚手架验收\",\"createName\":\"王工\","
                        + "\"gmtCreate\":1765100000000,\"taskContent\":\"东侧脚手架连墙件检查\",\"flowType\":1,\"taskType\":1,"
                        + "\"approverId\":\"1001\",\"flowApplyId\":\"9\",\"status\":1}");
        // openCell returns the activity in front once the cell's tap and its requests have
        // settled.
        Activity list = start.openCell("BIM管理");
        assertTrue("the cell opens the task list, not " + list, list instanceof CCBimTaskActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("二层楼板浇筑") && texts.contains("外墙脚手架验收"));

        // Taps the ll_task_msg view inside the row showing this title. The next check proves the
        // row was bound to t2 rather than t1.
        Activity detail = start.clickInRow("外墙脚手架验收", "ll_task_msg");
        assertTrue("the row opens its task, not " + detail, detail instanceof CCBimTaskDetailActivity);
        // get(0) is the first detail request recorded, and fields holds its form fields.
        assertEquals("asks for the chosen task", "t2", start.requests("210206").get(0).fields.get("tkId"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("外墙脚手架验收"));
    }

    @Test
    public void theApproverAddsAnOpinionToTheTask() throws Exception {
        // The detail names approver 1001 and flow apply 9. The sent opinion must echo the 9.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json", TASKS,
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t2\",\"projectId\":\"3001\",\"taskTitle\":\"外墙脚手架验收\",\"createName\":\"王工\","
                        + "\"gmtCreate\":1765100000000,\"flowType\":1,\"taskType\":1,"
                        + "\"approverId\":\"1001\",\"flowApplyId\":\"9\",\"status\":1}");
        start.openCell("BIM管理");
        start.clickInRow("外墙脚手架验收", "ll_task_msg");
        // tv_progress is the approver's button on the detail page. click returns the screen it
        // brings to the front.
        Activity form = start.driver.click("tv_progress");
        assertTrue("the approver's button opens the opinion form, not " + form, form instanceof CCBimTaskProgressNewActivity);
        android.widget.Button send = ((CCBimTaskProgressNewActivity) form).sharedTitleView.getButtonStringRight();
        // an empty opinion is not sent
        send.performClick();
        // Lets the click's work run before the toast is read.
        start.driver.settle();
        assertEquals("请输入内容", StartDriver.latestToast());
        // Neither a 210207 request nor a change of screen may follow an empty opinion.
        assertTrue(start.requests("210207").isEmpty());
        assertTrue(start.driver.current() == form);

        // A second of wall-clock time passes before the same send button is tapped again.
        Thread.sleep(1000);
        ((CCBimTaskProgressNewActivity) form).getSendView().getEtContent().setText("连墙件已补齐");
        send.performClick();
        // Runs the services the send started and returns the activity then in front, which must be
        // the task detail again.
        Activity after = start.runStartedServices();
        assertTrue("the form closes to the task, not " + after, after instanceof CCBimTaskDetailActivity);
        List<stubs.server.StandInServer.Request> sent = start.requests("210207");
        // Exactly one 210207. The message lists every itype so a duplicate or a missing send
        // shows.
        assertEquals("the opinion is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("连墙件已补齐", sent.get(0).fields.get("content"));
        assertEquals("9", sent.get(0).fields.get("flowApplyId"));
    }

    @Test
    public void aTaskWithoutCreationTimeIsListed() throws Exception {
        // Task t3 has no gmtCreate. substring(1) strips TASKS' '[', so the list becomes
        // "[{t3},{t1},{t2}]", three tasks with t3 first.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json",
                "[{\"taskId\":\"t3\",\"projectId\":\"3001\",\"taskTitle\":\"基坑降水检查\",\"createName\":\"张工\","
                        + "\"approverName\":\"李工\",\"statusName\":\"进行中\",\"flowType\":1,\"taskType\":1},"
                        + TASKS.substring(1));
        Activity list = start.openCell("BIM管理");
        assertTrue("the cell opens the task list, not " + list, list instanceof CCBimTaskActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        // Both t3 and t1 must be listed, so the missing time neither drops its own row nor the
        // rows after it.
        assertTrue(texts.toString(), texts.contains("基坑降水检查") && texts.contains("二层楼板浇筑"));
    }

    @Test
    public void theDetailOfATaskWithAProblemTypeButNoImageTypeShows() throws Exception {
        // The detail has problemType 2 and no image type field, plus principalUnit 甲建筑公司, which
        // the detail view must show.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json", TASKS,
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t2\",\"projectId\":\"3001\",\"taskTitle\":\"外墙脚手架验收\",\"createName\":\"王工\","
                        + "\"gmtCreate\":1765100000000,\"flowType\":1,\"taskType\":1,\"problemType\":2,"
                        + "\"principalUnit\":\"甲建筑公司\",\"status\":1}");
        start.openCell("BIM管理");
        Activity detail = start.clickInRow("外墙脚手架验收", "ll_task_msg");
        assertTrue("the row opens its task, not " + detail, detail instanceof CCBimTaskDetailActivity);
        // bn_detail switches the task page to its detail view, where the unit is shown.
        start.driver.click("bn_detail");
        assertTrue("the detail page shows: " + StartDriver.visibleTexts(detail), StartDriver.visibleTexts(detail).contains("甲建筑公司"));
    }

    /** The task's creator changes its responsible unit on the detail page: the edit names that field. */
    @Test
    public void theCreatorChangesTheResponsibleUnit() throws Exception {
        // createId 1001 makes the task's creator the same id the test checks for before editing.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json", TASKS,
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t2\",\"projectId\":\"3001\",\"taskTitle\":\"外墙脚手架验收\",\"createId\":\"1001\","
                        + "\"gmtCreate\":1765100000000,\"flowType\":1,\"taskType\":1,\"principalUnit\":\"甲建筑公司\",\"status\":1}");
        start.openCell("BIM管理");
        start.clickInRow("外墙脚手架验收", "ll_task_msg");
        // click returns the activity in front, which is still the task detail.
        Activity detail = start.driver.click("bn_detail");
        // Waits until the detail data has loaded with creator 1001; tapping the unit row earlier
        // would act on empty task data.
        start.driver.settleUntil(() -> "1001".equals(((CCBimTaskDetailActivity) detail).getTaskData().getcId()));
        // the unit's row has no listener of its own: its tap goes to the detail page's handler
        for (androidx.fragment.app.Fragment f : ((CCBimTaskDetailActivity) detail).getSupportFragmentManager().getFragments()) {
            // Only the detail fragment gets the tap, and other fragments in the manager are
            // skipped.
            if (f instanceof CCBimTaskDetailFragment) {
                ((CCBimTaskDetailFragment) f).onClick(StartDriver.view(detail, "tr_principalUnit"));
            }
        }
        // settle returns the editor the tap started.
        Activity edit = start.driver.settle();
        assertTrue("the unit opens its editor, not " + edit, edit instanceof ModifySingleActivity);
        java.util.ArrayList<android.view.View> field = new java.util.ArrayList<>();
        // The editor's field is found by its current text, 甲建筑公司, and the first match is taken as
        // the EditText.
        edit.getWindow().getDecorView().findViewsWithText(field, "甲建筑公司", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.widget.EditText) field.get(0)).setText("乙建筑公司");
        ((ModifySingleActivity) edit).sharedTitleView.getButtonStringRight().performClick();
        start.driver.settle();
        // 20723 is the edit request the save must send exactly once.
        List<stubs.server.StandInServer.Request> sent = start.requests("20723");
        assertEquals("the unit is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("乙建筑公司", sent.get(0).fields.get("principalUnit"));
        // edName tells which field the value belongs to.
        assertEquals("principalUnit", sent.get(0).fields.get("edName"));
    }

    /**
     * A task published to the user waits on the server; once the task list has stored its task, the
     * task's row of the message tab opens the project's task messages, whose entry opens the task.
     */
    @Test
    public void aPublishedTasksMessageOpensTheTask() throws Exception {
        // Besides the list and detail answers, app/21112 lists one 20704 message. Its message
        // field is itself a JSON string, escaped twice, naming task t2 of project 3001.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json", TASKS,
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t2\",\"projectId\":\"3001\",\"taskTitle\":\"外墙脚手架验收\",\"flowType\":1,\"taskType\":1}",
                "app/21112.list.json",
                "[{\"msgType\":20704,\"globalMsgId\":\"90030\",\"title\":\"王工发布了任务：外墙脚手架验收\",\"projectId\":\"3001\","
                        + "\"message\":\"{\\\"taskId\\\":\\\"t2\\\",\\\"projectId\\\":\\\"3001\\\",\\\"taskTitle\\\":\\\"外墙脚手架验收\\\"}\"}]");
        // Opening the list stores its tasks. finish() then closes it so settle returns the main
        // screen behind it.
        start.openCell("BIM管理").finish();
        Activity main = start.driver.settle();
        // Tab 0 is where the test expects the task's message row.
        start.driver.mainTab(main, 0);

        Activity list = start.driver.clickCell("外墙脚手架验收");
        assertTrue("the row opens the task messages, not " + list, list instanceof MsgListActivity);
        // Keeps the last visible text that contains the title, since the entry's text may hold
        // more than the title.
        String entry = null;
        for (String t : StartDriver.visibleTexts(list)) {
            entry = t.contains("外墙脚手架验收") ? t : entry;
        }
        assertTrue("lists the message: " + StartDriver.visibleTexts(list), entry != null);
        Activity detail = start.driver.clickText(entry);
        assertTrue("the entry opens its task, not " + detail, detail instanceof CCBimTaskDetailActivity);
        // The message entry must ask for t2's detail, the task named inside the message string.
        assertEquals("t2", start.requests("210206").get(0).fields.get("tkId"));
    }

    /**
     * The new task's end picked from the quick choices (今天, then 不限, then 今天) comes back with its
     * time, not only its text; so does the end the form hands to the time screen when it reopens it.
     */
    @Test
    public void anEndPickedFromTheQuickChoicesComesBackWithItsTime() throws Exception {
        // Only the list is answered; no task is opened here.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "bimplatform/task/findToDoList/210200.list.json", TASKS);
        Activity list = start.openCell("BIM管理");
        ((CCBimTaskActivity) list).sharedTitleView.getButtonRight().performClick();
        Activity form = start.driver.settle();
        Activity time = start.driver.click("img_btn_task_time");
        assertTrue("the time button opens the time screen, not " + time, time instanceof TaskTimeActivity);
        // 今天 then 不限 then 今天 checks a dated end, then no end, then a dated end again on the same
        // screen.
        for (String choice : new String[]{"今天", "不限", "今天"}) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            time.getWindow().getDecorView().findViewsWithText(found, choice, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            // Each choice is confirmed at once, so each result intent is checked on its own.
            confirmTime(choice, time);
        }
        // Hands the time screen's result to the form with result code 200, as the form would
        // receive it on return.
        start.deliverResult(time, form, 200);
        // Reopening the time screen passes it the end the form kept, which must confirm
        // consistently too.
        confirmTime("reopened", start.driver.click("img_btn_task_time"));
    }

    /**
     * Confirms the time screen and compares its result. For example, endTimeData 0 (absent or no
     * end) must come with endTimes "", and any other value must come with getDateFromLong of that
     * value.
     */
    private static void confirmTime(String when, Activity time) {
        ((TaskTimeActivity) time).sharedTitleView.getButtonStringRight().performClick();
        Intent result = org.robolectric.Shadows.shadowOf(time).getResultIntent();
        long end = result.getLongExtra("endTimeData", 0);
        assertEquals(when + ": the end's time matches its text", result.getStringExtra("endTimes"),
                end == 0 ? "" : com.sytevio.utils.TimeUtils.getDateFromLong(end));
    }

    @Test
    public void aHistoryRowThatShowedAnInfoShowsATasksStatusAndNoPictures() throws Exception {
        // One info row, i1 (梁底标高), with one picture.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "ccbim/23709.list.json", "[{\"sourceId\":\"i1\",\"title\":\"梁底标高\",\"time\":1765000000000,"
                        + "\"pics\":[{\"key\":\"k1\",\"bucket\":\"b1\"}]}]");
        // toWorkTab returns the main screen, used here only to start the history screen.
        Activity main = start.toWorkTab();
        main.startActivity(new Intent(main, ModelHistoryMsgActivity.class));
        Activity history = start.driver.settle();
        assertTrue("the history opens, not " + history, history instanceof ModelHistoryMsgActivity);
        assertTrue(StartDriver.visibleTexts(history).toString(), StartDriver.visibleTexts(history).contains("梁底标高"));

        // refreshed, the same row now shows a task
        StartDriver.answer(tmp.getRoot(), "ccbim/23709.list.json", "[{\"sourceId\":\"t1\",\"time\":1765100000000,"
                + "\"task\":\"{\\\"taskId\\\":\\\"t1\\\",\\\"taskTitle\\\":\\\"梁底复测\\\",\\\"status\\\":2}\"}]");
        ((HisListFt) ((ModelHistoryMsgActivity) history).getSupportFragmentManager().findFragmentById(
                history.getResources().getIdentifier("container", "id", history.getPackageName()))).onRefresh();
        // Lets the refresh's request and rebinding finish.
        start.driver.settle();
        // Task t1 with status 2 must show its title and the status text 待完成.
        assertTrue(StartDriver.visibleTexts(history).toString(), StartDriver.visibleTexts(history).contains("梁底复测") && StartDriver.visibleTexts(history).contains("待完成"));
        // The status area that an info row does not use must now be visible.
        assertEquals(View.VISIBLE, StartDriver.view(history, "ll_status").getVisibility());
        // The picture grid bound for the info row must not stay shown on the reused row.
        assertTrue("the info's pictures are gone", !StartDriver.view(history, "gvPicture").isShown());
    }

    @Test
    public void aHistoryRowThatShowedATaskOpensNoTaskOnceItShowsAnInfo() throws Exception {
        // One task row, t1, whose detail is also answered in case the row's tap opens it.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "ccbim/23709.list.json", "[{\"sourceId\":\"t1\",\"time\":1765100000000,"
                        + "\"task\":\"{\\\"taskId\\\":\\\"t1\\\",\\\"taskTitle\\\":\\\"梁底复测\\\"}\"}]",
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t1\",\"projectId\":\"3001\",\"taskTitle\":\"梁底复测\",\"flowType\":1,\"taskType\":1}");
        Activity main = start.toWorkTab();
        main.startActivity(new Intent(main, ModelHistoryMsgActivity.class));
        Activity history = start.driver.settle();
        assertTrue(StartDriver.visibleTexts(history).toString(), StartDriver.visibleTexts(history).contains("梁底复测"));

        // refreshed, the same row now shows an info
        StartDriver.answer(tmp.getRoot(), "ccbim/23709.list.json", "[{\"sourceId\":\"i1\",\"title\":\"梁底标高\",\"time\":1765000000000}]");
        ((HisListFt) ((ModelHistoryMsgActivity) history).getSupportFragmentManager().findFragmentById(
                history.getResources().getIdentifier("container", "id", history.getPackageName()))).onRefresh();
        // Lets the refresh rebind the row as an info.
        start.driver.settle();
        assertTrue(StartDriver.visibleTexts(history).toString(), StartDriver.visibleTexts(history).contains("梁底标高"));
        // Taps the same row, which now holds the info.
        StartDriver.view(history, "ll_task_msg").performClick();
        Activity front = start.driver.settle();
        // The screen in front must still be the history, with no task detail opened.
        assertTrue("the info row opens no task, not " + front, front == history);
    }

    /** A finger's long press on a task row offers its edit and delete; lifting the finger opens nothing. */
    @Test
    public void aLongPressOnAHistoryTaskRowOpensOnlyItsMenu() throws Exception {
        // A task row whose detail is answered, so any wrongly opened task detail would load and
        // show.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "ccbim/23709.list.json", "[{\"sourceId\":\"t1\",\"time\":1765100000000,"
                        + "\"task\":\"{\\\"taskId\\\":\\\"t1\\\",\\\"taskTitle\\\":\\\"梁底复测\\\"}\"}]",
                "bimplatform/task/findTaskDetail/210206.object.json",
                "{\"taskId\":\"t1\",\"projectId\":\"3001\",\"taskTitle\":\"梁底复测\",\"flowType\":1,\"taskType\":1}");
        Activity main = start.toWorkTab();
        main.startActivity(new Intent(main, ModelHistoryMsgActivity.class));
        Activity history = start.driver.settle();
        View row = StartDriver.view(history, "ll_task_msg");
        // Down and up share this down time, as one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the main looper a second while the finger is down lets the long-press timeout
        // fire.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The finger lifts at the same point a second after the press.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        Activity front = start.driver.settle();
        // The long press must leave its menu dialog showing.
        assertTrue("the menu shows", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The lift after the long press must not also count as a tap that opens the task.
        assertTrue("no task opens behind it, not " + front, front == history);
    }

    /** 编辑 on a row whose task is no object opens nothing and the screen stays. */
    @Test
    public void editingAHistoryRowWhoseTaskIsNoObjectOpensNothing() throws Exception {
        // The row's task string is "[]", a JSON array rather than an object.
        start = new BimStart(tmp.getRoot(), new String[]{"ccbimTask", "BIM管理"},
                "ccbim/23709.list.json", "[{\"sourceId\":\"t1\",\"time\":1765100000000,\"task\":\"[]\"}]");
        Activity main = start.toWorkTab();
        main.startActivity(new Intent(main, ModelHistoryMsgActivity.class));
        Activity history = start.driver.settle();
        // The long click opens the row's menu dialog.
        StartDriver.view(history, "ll_task_msg").performLongClick();
        // Choosing 编辑 must leave the history screen in front.
        assertTrue(start.driver.clickInDialog("编辑") == history);
    }
}
