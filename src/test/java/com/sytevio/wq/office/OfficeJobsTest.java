/*
 * Robolectric tests that walk the app's office screens on a tall phone and check both what each
 * screen shows and what it sends to the StandInServer. Before each test, setUp copies the example
 * data into a fresh temporary folder, starts the app on it, passes the permission screen and logs
 * in. Each test then opens a screen through a grid cell or a route, clicks through it with
 * StartDriver, and reads the recorded requests by their request type. A test can change a reply by
 * writing a file under the data folder's app/ directory and deleting it again. The helpers
 * lastAsk, confirm, findList and findEdit are shared by the tests.
 */
package com.sytevio.wq.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.ccproject.CCProjectActivity;
import com.sytevio.wq.modules.work.ccproject.CCProjectDetailActivity;
import com.sytevio.wq.modules.work.file.FileActivity;
import com.sytevio.wq.modules.work.file.FileFilterActivity;
import com.sytevio.wq.modules.work.file.FileManageActivity;
import com.sytevio.wq.modules.work.file.UpDownActivity;
import com.sytevio.wq.modules.work.notice.NoticeActivity;
import com.sytevio.wq.modules.work.notice.NoticeDetailsActivity;
import com.sytevio.wq.modules.work.notice.NoticeSelManActivity;
import com.sytevio.wq.modules.work.notice.PublishNoticeActivity;
import com.sytevio.wq.modules.work.project.ProjectActivity;
import com.sytevio.wq.modules.work.cowork.CoProjectActivity;
import com.sytevio.wq.modules.work.punch.HolidaysActivity;
import com.sytevio.wq.modules.work.punch.NoPositionListActivity;
import com.sytevio.wq.modules.work.punch.PunchPositionManageActivity;
import com.sytevio.wq.modules.work.punch.PunchRankActivity;
import com.sytevio.wq.modules.work.punch.PunchResultFilterActivity;
import com.sytevio.wq.modules.work.punch.PunchResultManageListActivity;
import com.sytevio.wq.modules.work.punch.PunchRuleActivity;
import com.sytevio.wq.modules.work.punch.PunchRuleDetailActivity;
import com.sytevio.wq.modules.work.punch.PunchRuleSettingActivity;
import com.sytevio.wq.modules.work.punch.WorkDayActivity;
import com.sytevio.wq.modules.work.punch.PunchRankMsgActivity;
import com.sytevio.wq.modules.work.punch.PunchReportActivity;
import com.sytevio.wq.modules.work.punch.data.PunchRankMsg;
import com.sytevio.wq.modules.work.punch.PunchRankDetailActivity;
import com.sytevio.wq.modules.work.safety.complaint.ApplyComplaintActivity;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintActivity;
import com.sytevio.wq.modules.work.task.TaskActivity;
import com.sytevio.wq.modules.work.task.TaskDeleteActivity;
import com.sytevio.wq.modules.work.task.TaskVoiceNewActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The office cells of the work grid (plugs of OAWorkItemEnum keys, registered by the WqClient
 * interceptors): each opens its screen, which shows the server's items (app folder of the example
 * data) or sends its form. The screen is tall, so that the grid lays out the office cells below
 * the construction and monitor ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2400dp")
public class OfficeJobsTest {

    /**
     * The rule gives each test its own folder and deletes it after the test, so reply files
     * written by one test never reach the next one.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each test gets a new driver in setUp, and tearDown stops it. The tests read the front
     * screen, the toasts and the recorded requests through this driver.
     */
    private StartDriver driver;
    /**
     * The app's data folder for this test. StartDriver.answer writes reply files under it (for
     * example app/21050.json), and deleting such a file brings back the reply the example data
     * gives.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        // The folder must exist before copyOfData fills it, and it must be filled before the
        // driver is built on it.
        data = tmp.newFolder("data");
        // The example data is copied into the folder, so a test can add or delete reply files
        // without touching the shared copy.
        StartDriver.copyOfData(data);
        driver = new StartDriver(data);
        // These steps run in the app's own start order: launch shows the permission screen, which
        // must be passed before the login form appears.
        driver.launch();
        driver.passPermissionScreen();
        // Every test therefore starts logged in, on the main screen, as the user whose id 1001
        // shows up in later requests.
        driver.login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        // The driver is stopped after every test, even a failed one, so the next test starts a new
        // app.
        driver.stop();
    }

    /** 公告: the list of the server's notices; a row opens its details, asked for by id. */
    @Test
    public void noticeCellListsNoticesAndOpensOne() {
        // clickCell taps the grid cell that has this label and returns the activity that is in
        // front once pending work has run.
        Activity screen = driver.clickCell("公告");
        assertTrue("in front: " + screen, screen instanceof NoticeActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("安全生产月活动通知") && texts.contains("年终工作安排"));

        // The named view wraps the list, and the real ListView is its child with the platform id
        // android.R.id.list.
        ListView list = (ListView) StartDriver.view(screen, "notice_list_lv01").findViewById(android.R.id.list);
        // Header rows come before the data rows, so the first data row's position equals the
        // header count. With one header, first is 1, and the click uses child 1 with position 1
        // and id 1.
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(first), first, first);
        // settle runs the queued work, including the details request and its reply, and returns
        // the activity now in front.
        Activity details = driver.settle();
        assertTrue("in front: " + details, details instanceof NoticeDetailsActivity);
        // lastAsk returns the newest request of this type, so this checks the id sent when the row
        // was opened.
        assertEquals("n1", lastAsk("21098").fields.get("noId"));
        assertTrue(StartDriver.visibleTexts(details).contains("本月为安全生产月，各项目部组织安全培训与隐患排查。"));
    }

    /** Publishing a notice: its recipients chosen on the scope screen; no title, nothing sent. */
    @Test
    public void noticeIsPublishedToTheChosenRecipients() {
        Activity list = driver.clickCell("公告");
        ((NoticeActivity) list).onClick(((NoticeActivity) list).sharedTitleView.getButtonRight());
        Activity publish = driver.settle();
        assertTrue("in front: " + publish, publish instanceof PublishNoticeActivity);

        // Each click returns the activity in front after the tap; here that is the scope screen
        // opened from the form.
        Activity scope = driver.click("trSelMan");
        assertTrue("in front: " + scope, scope instanceof NoticeSelManActivity);
        driver.click("trAllPeople");
        // Going back from the scope screen hands the all-people choice to the form. The settle
        // after it lets the form take that result before it is sent.
        scope.onBackPressed();
        driver.settle();

        PublishNoticeActivity form = (PublishNoticeActivity) publish;
        // The first send has no title and no content. It must stop at the toast and record no
        // request.
        form.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("请输入公告标题", StartDriver.latestToast());
        // If the list of requests for this type is empty, nothing was sent for the failed attempt.
        assertTrue(driver.requests("21052").isEmpty());

        ((EditText) StartDriver.view(form, "etTitle")).setText("停水通知");
        ((EditText) StartDriver.view(form, "etContent")).setText("明日上午停水");
        // With a title and content set, the same button sends the form.
        form.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        StandInServer.Request sent = lastAsk("21052");
        assertEquals("停水通知", sent.fields.get("title"));
        assertEquals("明日上午停水", sent.fields.get("summary"));
        // This field carries the all-people choice made on the scope screen.
        assertEquals("true", sent.fields.get("noticeAll"));
        // A form that has sent its notice closes itself.
        assertTrue(form.isFinishing());
    }

    /** 任务: the user's tasks; the menu's 已删除任务 lists the deleted ones, a tap restores one. */
    @Test
    public void taskCellListsTasksAndRestoresADeletedOne() {
        Activity screen = driver.clickCell("任务");
        assertTrue("in front: " + screen, screen instanceof TaskActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("编制冬季施工方案") && texts.contains("核对钢筋进场台账"));

        ((TaskActivity) screen).onItemClick(null, 1);
        Activity deleted = driver.settle();
        assertTrue("in front: " + deleted, deleted instanceof TaskDeleteActivity);
        assertTrue(StartDriver.visibleTexts(deleted).contains("旧版进度计划"));
        ListView list = (ListView) StartDriver.view(deleted, "pl_task_delete").findViewById(android.R.id.list);
        int first = list.getHeaderViewsCount();
        // Tapping a deleted task opens a dialog, and confirm presses its positive button, which
        // sends the restore request.
        list.performItemClick(list.getChildAt(first), first, first);
        driver.settle();
        confirm();
        // The restore request carries the id of the tapped row.
        assertEquals("t8", lastAsk("21004").fields.get("tkId"));
        assertEquals("任务恢复成功~", StartDriver.latestToast());
    }

    /**
     * 任务's menu 新建任务 (/OA/TASKVOICENEW): a task without a title is not sent; one with a title
     * and content is published with the user as its principal, the screen closes and the task
     * list is marked for reload (it reloads on its onResume).
     */
    @Test
    public void taskMenuNewTaskPublishesATask() {
        Activity screen = driver.clickCell("任务");
        assertTrue("in front: " + screen, screen instanceof TaskActivity);
        ((TaskActivity) screen).onItemClick(null, 0);
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof TaskVoiceNewActivity);

        TaskVoiceNewActivity newTask = (TaskVoiceNewActivity) form;
        // The first send, without a title, must only show the toast.
        newTask.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("请输入任务标题", StartDriver.latestToast());
        assertTrue(driver.requests("21053").isEmpty());

        ((EditText) StartDriver.view(form, "etTitle")).setText("整理竣工资料");
        ((EditText) StartDriver.view(form, "etContent")).setText("周五前交档案室");
        newTask.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        StandInServer.Request sent = lastAsk("21053");
        assertEquals("整理竣工资料", sent.fields.get("title"));
        assertEquals("周五前交档案室", sent.fields.get("content"));
        // The principal is the logged-in user's id from the example data.
        assertEquals("1001", sent.fields.get("prin"));
        assertTrue(form.isFinishing());
        // After a successful publish, the task module's refresh key is set, so the task list
        // reloads.
        assertTrue(ContactApplicationLogic.wantRf(ModuleRefreshKey.TASK, false));
    }

    /**
     * 考勤排行 (/OA/PUNCHRANK; the punch home that opens it is not in the tree): the day's punches
     * the server ranks; a row opens that punch's details, asked for by member and day.
     */
    @Test
    public void punchRankListsTheDaysPunchesAndOpensOne() throws Exception {
        // openRoute opens the screen by its route path, for screens that no grid cell leads to.
        Activity screen = driver.openRoute("/OA/PUNCHRANK");
        assertTrue("in front: " + screen, screen instanceof PunchRankActivity);
        // The ranking is asked for with a date field, and only its presence is checked.
        assertNotNull(lastAsk("21056").fields.get("rDate"));
        ListView list = (ListView) StartDriver.view(screen, "pl_punch_rank").findViewById(android.R.id.list);
        // The count includes header and footer rows, so both are taken away to get the 2 data rows
        // of the example reply.
        assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // the punch's details, as the server answers them (app, itype 21040 GET_PUNCH_DETLL)
        StartDriver.answer(data, "app/21040.object.json", "{\"mid\":\"1001\",\"recordDate\":1765756800000,"
                + "\"gmtOn\":1765760700000,\"addrOn\":\"示例项目部\",\"modelOn\":\"示例手机\",\"statusOn\":1}");
        // The reply file is written before the tap, so the details request that the tap sends
        // already gets this answer.
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(first), first, first);
        Activity detail = driver.settle();
        assertTrue("in front: " + detail, detail instanceof PunchRankDetailActivity);
        // The details are asked for by the member of the tapped row.
        assertEquals("1001", lastAsk("21040").fields.get("memberId"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("示例手机"));
    }

    /** 排行消息 (/OA/PUNCHRANKMSG): the rank messages kept on the phone; one opens that day's ranking. */
    @Test
    public void punchRankMessagesOpenTheirRanking() {
        // The message is saved in the phone's database before the screen opens, so the list has
        // exactly this one row.
        PunchRankMsg msg = new PunchRankMsg();
        msg.setgId(1);
        msg.setRank(1);
        msg.setCoId("2001");
        msg.setMid("1001");
        msg.setFirstMemberId("1001");
        msg.setRecordDate(1765756800000L);
        msg.setcDate(1765760700000L);
        // The message list reads the local database, not the server, so this saved row is all the
        // screen shows.
        SytevioApplication.getInstance().getDbUtil().save(msg);
        Activity screen = driver.openRoute("/OA/PUNCHRANKMSG");
        assertTrue("in front: " + screen, screen instanceof PunchRankMsgActivity);
        ListView list = (ListView) StartDriver.view(screen, "notice_list_lv01").findViewById(android.R.id.list);
        int first = list.getHeaderViewsCount();
        assertEquals(1, list.getCount() - first - list.getFooterViewsCount());
        // Tapping the message opens the ranking screen for that message's day.
        list.performItemClick(list.getChildAt(first), first, first);
        Activity rank = driver.settle();
        assertTrue("in front: " + rank, rank instanceof PunchRankActivity);
    }

    /** 协作项目 (/OA/COPROJECT): the projects of the co-operating companies, from the server. */
    @Test
    public void coProjectsAreListed() {
        Activity screen = driver.openRoute("/OA/COPROJECT");
        assertTrue("in front: " + screen, screen instanceof CoProjectActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("一号楼主体施工"));
        assertNotNull(lastAsk("21050").fields.get("status"));
    }

    /**
     * 考勤管理 (/OA/PUNCHRULESETTING) → 考勤规则: the server's rules; a rule's work days are set and
     * saved, the holiday note opens from there.
     */
    @Test
    public void punchRulesAndTheirWorkDays() {
        // The 考勤管理 hub, reached by route, leads to each punch setting screen through its rows.
        Activity hub = driver.openRoute("/OA/PUNCHRULESETTING");
        assertTrue("in front: " + hub, hub instanceof PunchRuleSettingActivity);
        Activity rules = driver.click("trPunchRules");
        assertTrue("in front: " + rules, rules instanceof PunchRuleActivity);
        List<String> texts = StartDriver.visibleTexts(rules);
        assertTrue("shows " + texts, texts.contains("项目部考勤") && texts.contains("劳务班组考勤"));

        ListView list = (ListView) StartDriver.view(rules, "pl_punch_rule").findViewById(android.R.id.list);
        int first = list.getHeaderViewsCount();
        // Tapping the first rule opens that rule's details.
        list.performItemClick(list.getChildAt(first), first, first);
        Activity rule = driver.settle();
        assertTrue("in front: " + rule, rule instanceof PunchRuleDetailActivity);
        // clickText taps the view that shows exactly this text: the rule's work-day line, which
        // opens the work-day screen.
        Activity workdays = driver.clickText("工作日：每周5天");
        assertTrue("in front: " + workdays, workdays instanceof WorkDayActivity);
        Activity holidays = driver.click("tvTips");
        assertTrue("in front: " + holidays, holidays instanceof HolidaysActivity);
        // Closing the holiday note returns to the work-day screen. The settle lets that screen
        // come back to the front before its save button is used.
        holidays.finish();
        driver.settle();
        ((WorkDayActivity) workdays).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        // Saving the work days sends the id of the rule that was opened.
        assertEquals("r1", lastAsk("21024").fields.get("rId"));
    }

    /** 考勤管理 → 上报位置: reporting switched on and saved; its exempt members listed. */
    @Test
    public void punchPositionReporting() {
        driver.openRoute("/OA/PUNCHRULESETTING");
        Activity positions = driver.click("trPunchPosition");
        assertTrue("in front: " + positions, positions instanceof PunchPositionManageActivity);
        // Tapping the switch turns on position reporting before the save below.
        driver.click("open_report_position");
        Activity exempt = driver.click("trNoPunchPeople");
        assertTrue("in front: " + exempt, exempt instanceof NoPositionListActivity);
        assertTrue(StartDriver.visibleTexts(exempt).toString(), StartDriver.visibleTexts(exempt).contains("孙会计"));
        // The exempt list is closed, and the settle returns to the position screen, whose save
        // must then send report as 1.
        exempt.finish();
        driver.settle();
        ((PunchPositionManageActivity) positions).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("1", lastAsk("21095").fields.get("report"));
    }

    /**
     * 考勤管理 → 考勤结果查看权限: who may see the results; a new entry is not saved without its
     * member. 无需打卡人员 lists the members the server exempts.
     */
    @Test
    public void punchResultViewersAndTheirFilter() {
        // The hub is kept only to check at the end that the route opened a screen.
        Activity hub = driver.openRoute("/OA/PUNCHRULESETTING");
        Activity noPunch = driver.click("trPunchNo");
        assertTrue(StartDriver.visibleTexts(noPunch).toString(), StartDriver.visibleTexts(noPunch).contains("王门卫"));
        noPunch.finish();
        driver.settle();
        // Opening the viewer list sends its request, and the two entries from the reply fill the
        // list.
        Activity viewers = driver.click("trPunchAdminResult");
        assertTrue("in front: " + viewers, viewers instanceof PunchResultManageListActivity);
        assertNotNull(lastAsk("21097"));
        // findList returns the first ListView in depth-first child order, because this screen's
        // list is not looked up by name.
        ListView names = findList(viewers.getWindow().getDecorView());
        assertEquals(2, names.getCount() - names.getHeaderViewsCount() - names.getFooterViewsCount());
        ((PunchResultManageListActivity) viewers).sharedTitleView.getButtonRight().performClick();
        Activity filter = driver.settle();
        assertTrue("in front: " + filter, filter instanceof PunchResultFilterActivity);
        ((PunchResultFilterActivity) filter).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("请先选择上级!", StartDriver.latestToast());
        assertTrue(driver.requests("21055").isEmpty());
        assertNotNull(hub);
    }

    /** 查看报表 (/OA/PUNCHREPORT): the day's punches the server reports, by member. */
    @Test
    public void punchReportListsTheDaysPunches() {
        Activity report = driver.openRoute("/OA/PUNCHREPORT");
        assertTrue("in front: " + report, report instanceof PunchReportActivity);
        assertNotNull(lastAsk("21096"));
        List<String> texts = StartDriver.visibleTexts(report);
        // The report rows join the member and the state with two spaces, and the check matches
        // that text exactly.
        assertTrue("shows " + texts, texts.contains("2107  未打卡") && texts.contains("2108  未打卡"));
    }

    /** 项目: the server's projects; a project is deleted from its row's menu. */
    @Test
    public void projectCellListsProjectsAndDeletesOne() {
        Activity screen = driver.clickCell("项目");
        assertTrue("in front: " + screen, screen instanceof ProjectActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("一号楼主体施工") && texts.contains("地下车库防水"));

        // The project list, like the notice list, holds its ListView under android.R.id.list.
        ListView list = (ListView) StartDriver.view(screen, "lvDiscuss").findViewById(android.R.id.list);
        int first = list.getHeaderViewsCount();
        // The long-click listener is called directly with the first data row. This opens the row's
        // menu dialog, where 删除项目 is chosen.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(first), first, first);
        driver.clickInDialog("删除项目");
        // Choosing delete asks for confirmation. Only after the positive button is the delete
        // request sent, with the row's id.
        confirm();
        assertEquals("p1", lastAsk("21104").fields.get("pjId"));
        assertEquals("删除成功", StartDriver.latestToast());
    }

    /** 项目: a next page the server refuses is asked for again at the next reach of the list's end. */
    @Test
    public void projectPageThatFailedIsAskedForAgain() throws Exception {
        Activity screen = driver.clickCell("项目");
        PullToRefreshListView list = (PullToRefreshListView) StartDriver.view(screen, "lvDiscuss");
        // loadMore is private to PullToRefreshListView, so it is called through reflection, as the
        // list does on reaching its end.
        Method loadMore = PullToRefreshListView.class.getDeclaredMethod("loadMore");
        loadMore.setAccessible(true);
        // A reply with ret 0 and a message is the refusal for the project page request.
        StartDriver.answer(data, "app/21050.json", "{\"ret\":0,\"msg\":\"服务器繁忙\"}");
        loadMore.invoke(list);
        driver.settle();
        // The failed load asked for page 2.
        assertEquals("2", lastAsk("21050").fields.get("page"));
        // With the file deleted, the next page request gets the example data's reply again.
        new File(data, "app/21050.json").delete();
        // Marking the first load as done lets the second loadMore start a new request.
        list.onLoadMoreComplete();
        loadMore.invoke(list);
        driver.settle();
        // The second request must again be for page 2, so the refused page did not move the page
        // count forward.
        assertEquals("2", lastAsk("21050").fields.get("page"));
    }

    /** 已删除项目 (the project list's menu): the server's deleted projects. */
    @Test
    public void deletedProjectsAreListed() {
        Activity screen = driver.clickCell("项目");
        // The deleted-projects route is opened while the project list stays behind it, as with the
        // list's menu.
        Activity deleted = driver.openRoute("/OA/PJDEL");
        assertTrue("shows " + StartDriver.visibleTexts(deleted),
                StartDriver.visibleTexts(deleted).contains("临时围挡搭设") && StartDriver.visibleTexts(deleted).contains("旧楼拆除"));
        assertNotNull(screen);
    }

    /**
     * 咨询项目: the server's consulting projects; a row opens its details (/OA/CCPROJECTDETAIL), asked
     * for by id: a project the server no longer has (-617) shows its message; the details shown,
     * a reply is sent on the dynamics page.
     */
    @Test
    public void consultingCellListsConsultingProjectsAndOpensOne() throws Exception {
        Activity screen = driver.clickCell("咨询项目");
        assertTrue("in front: " + screen, screen instanceof CCProjectActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("造价咨询：二号楼") && texts.contains("招标代理：市政道路"));
        // The consulting list comes from its own request, and only its presence is checked.
        assertNotNull(lastAsk("21006"));

        // This .json file holds a whole reply with ret -617 and a message. The details screen
        // still opens and shows the message as a toast.
        StartDriver.answer(data, "app/21005.json", "{\"ret\":-617,\"msg\":\"项目已删除\"}");
        Activity detail = driver.clickText("造价咨询：二号楼");
        assertTrue("in front: " + detail, detail instanceof CCProjectDetailActivity);
        // The details request carries the tapped project's id.
        assertEquals("cc1", lastAsk("21005").fields.get("pjId"));
        assertEquals("项目已删除", StartDriver.latestToast());
        detail.finish();
        driver.settle();

        // The refusing reply is removed and an .object.json file with only the project's fields is
        // written. The second opening then gets these details.
        new File(data, "app/21005.json").delete();
        StartDriver.answer(data, "app/21005.object.json", "{\"projectId\":\"cc1\",\"projectTitle\":\"造价咨询：二号楼（二期）\","
                + "\"prinId\":\"1001\",\"gCoId\":\"2001\",\"status\":1}");
        detail = driver.clickText("造价咨询：二号楼");
        // One details request was sent for each of the two openings.
        assertEquals(2, driver.requests("21005").size());
        texts = StartDriver.visibleTexts(detail);
        assertTrue("shows " + texts, texts.contains("项目名称：造价咨询：二号楼（二期）"));

        // The reply field is the first EditText found in the details window.
        EditText reply = findEdit(detail.getWindow().getDecorView());
        reply.setText("造价初稿已上传");
        driver.clickText("发送");
        // Sending the reply posts its content together with the project's id.
        assertEquals("造价初稿已上传", lastAsk("21007").fields.get("content"));
        assertEquals("cc1", lastAsk("21007").fields.get("pjId"));
    }

    /**
     * Depth-first search in child order that returns the first EditText under v, or null when none
     * is found. v itself is checked first.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 安全投诉: the project's complaints; a complaint is filed, not without its subject. */
    @Test
    public void complaintCellListsComplaintsAndFilesOne() {
        // the user leads the project's team (the login's project answer: teamRoleId 1); only
        // leaders and partners may file a complaint
        Activity screen = driver.clickCell("安全投诉");
        // Only a leader or partner sees the list with its add button, and the example login leads
        // the team.
        assertTrue("in front: " + screen, screen instanceof ComplaintActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("脚手架未设防护网") && texts.contains("夜间施工噪音"));

        ((ComplaintActivity) screen).sharedTitleView.getButtonRight().performClick();
        Activity apply = driver.settle();
        assertTrue("in front: " + apply, apply instanceof ApplyComplaintActivity);
        ApplyComplaintActivity form = (ApplyComplaintActivity) apply;
        // The first send has no subject. It must show the toast and send nothing.
        form.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("请输入投诉主题", StartDriver.latestToast());
        assertTrue(driver.requests("21100").isEmpty());

        ((EditText) StartDriver.view(form, "tv_title")).setText("塔吊司机无证上岗");
        ((EditText) StartDriver.view(form, "tv_content")).setText("三号塔吊司机未持证");
        // With a subject and content, the complaint is sent and the form closes.
        form.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        StandInServer.Request sent = lastAsk("21100");
        assertEquals("塔吊司机无证上岗", sent.fields.get("title"));
        assertEquals("三号塔吊司机未持证", sent.fields.get("content"));
        assertTrue(form.isFinishing());
    }

    /** 文件: the company's files; 管理 lists its folders, a folder opens its permissions. */
    @Test
    public void fileCellOpensCompanyFilesAndTheirManagement() {
        // The cell label is read from the app's string resources, not written out, so the test
        // clicks the label the grid really shows.
        Activity screen = driver.clickCell(RuntimeEnvironment.getApplication().getString(R.string.file));
        assertTrue("in front: " + screen, screen instanceof FileActivity);
        assertEquals("the company's files", "2", lastAsk("21034").fields.get("ownType"));
        assertTrue(StartDriver.visibleTexts(screen).contains("施工图纸"));

        ((FileActivity) screen).sharedTitleView.getTvRight().performClick();
        Activity manage = driver.settle();
        assertTrue("in front: " + manage, manage instanceof FileManageActivity);
        ListView folders = findList(manage.getWindow().getDecorView());
        // This list has no header rows, so position 0 is the first of the two folders.
        assertEquals(2, folders.getCount());
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        Activity filter = driver.settle();
        assertTrue("in front: " + filter, filter instanceof FileFilterActivity);
        assertTrue(StartDriver.visibleTexts(filter).contains("目录：施工图纸"));
    }

    /** 我的文件 (the settings tab) → 上传列表: the files waiting for or done with their upload. */
    @Test
    public void myFilesShowTheUploads() {
        // An upload record saved as sent, so the upload list shows its file name with the done
        // state.
        WaitUpFileData up = new WaitUpFileData();
        up.setId(1);
        up.setPath("/sdcard/现场照片.jpg");
        up.setSendStatus(AttachService.FILE_SENT);
        SytevioApplication.getInstance().getDbUtil().save(up);
        // The main screen is in front after login, and tab 2 is the settings tab that holds 我的文件.
        Activity main = driver.current();
        driver.mainTab(main, 2);
        Activity files = driver.click("trFile");
        assertTrue("in front: " + files, files instanceof FileActivity);
        ((FileActivity) files).sharedTitleView.getButtonRight2().performClick();
        Activity upDown = driver.settle();
        assertTrue("in front: " + upDown, upDown instanceof UpDownActivity);
        // The row joins the file name taken from the path with the upload state, separated by two
        // spaces.
        assertTrue(StartDriver.visibleTexts(upDown).toString(), StartDriver.visibleTexts(upDown).contains("现场照片.jpg  已上传"));
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog or the
     * cast fails. The settle then lets the request and the toast that follow happen before the
     * caller checks them.
     */
    private void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    /**
     * Depth-first search in child order that returns the first ListView under v, or null when none
     * is found.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the newest recorded request of the given type. If there is none, the test fails and
     * the message lists every request the server saw.
     */
    private StandInServer.Request lastAsk(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("the server was asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
