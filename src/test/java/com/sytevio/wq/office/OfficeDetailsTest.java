package com.sytevio.wq.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sytevio.wq.R;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintActivity;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintDetailActivity;
import com.sytevio.wq.modules.work.task.TaskActivity;
import com.sytevio.wq.modules.work.task.TaskDetailActivity;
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

import java.io.File;

import stubs.server.StandInServer;

/**
 * The office details opened from a list row: a safety complaint's talk (its row on the
 * complaint list, /OA/COMPLAINTDETAIL; the user's team role comes from the login) and a task's
 * details (its row on the task list, /OA/TASKDETAIL).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2400dp")
public class OfficeDetailsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data");
        StartDriver.copyOfData(data);
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * 安全投诉 opens with the role the login set (a leader: the filing button shows); a complaint
     * in progress opens its talk, which shows the history and sends a message, not an empty one.
     */
    @Test
    public void complaintRowOpensItsTalkWhichSendsAMessage() {
        Activity list = driver.clickCell("安全投诉");
        assertTrue("in front: " + list, list instanceof ComplaintActivity);
        assertEquals(View.VISIBLE, ((ComplaintActivity) list).sharedTitleView.getButtonRight().getVisibility());

        Activity screen = driver.clickText("脚手架未设防护网");
        assertTrue("in front: " + screen, screen instanceof ComplaintDetailActivity);
        assertTrue(StartDriver.visibleTexts(screen).contains("明天上午九点到三号楼验收钢筋。"));
        assertEquals(View.VISIBLE, StartDriver.view(screen, "llChat").getVisibility());

        driver.click("btnTalkSend");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.talk_empty), StartDriver.latestToast());
        assertTrue(driver.requests("21010").isEmpty());

        ((EditText) StartDriver.view(screen, "etTalkContent")).setText("防护网已补挂，请复查。");
        driver.click("btnTalkSend");
        assertEquals(1, driver.requests("21010").size());
        StandInServer.Request sent = driver.requests("21010").get(0);
        assertEquals("防护网已补挂，请复查。", sent.fields.get("content"));
        assertEquals("c1", sent.fields.get("safetyComplaintId"));
        assertEquals("1002", sent.fields.get("safetyComplaintMsgToMid"));
        assertTrue(StartDriver.visibleTexts(screen).contains("防护网已补挂，请复查。"));
    }

    /** A finished complaint (status 2) opens its talk without the input bar. */
    @Test
    public void finishedComplaintShowsNoInputBar() {
        driver.clickCell("安全投诉");
        Activity screen = driver.clickText("夜间施工噪音");
        assertTrue("in front: " + screen, screen instanceof ComplaintDetailActivity);
        assertEquals(View.GONE, StartDriver.view(screen, "llChat").getVisibility());
    }

    /**
     * 任务: a task row opens its details (title, principal, state); the menu's 完成 asks the server
     * to complete it: a refused answer leaves it 进行中, an accepted one shows it 已完成 (the user
     * is its principal).
     */
    @Test
    public void taskRowOpensItsDetailWhichCompletesTheTask() throws Exception {
        Activity list = driver.clickCell("任务");
        assertTrue("in front: " + list, list instanceof TaskActivity);
        Activity screen = driver.clickText("编制冬季施工方案");
        assertTrue("in front: " + screen, screen instanceof TaskDetailActivity);
        assertTrue(StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("编制冬季施工方案", "张工负责", "进行中")));

        StartDriver.answer(data, "app/21074.json", "{\"ret\":0,\"msg\":\"任务已被删除\"}");
        TaskDetailActivity detail = (TaskDetailActivity) screen;
        detail.onClick(detail.sharedTitleView.getButtonRight());
        driver.clickInDialog("完成");
        assertEquals("t1", driver.requests("21074").get(0).fields.get("tkId"));
        assertTrue(StartDriver.visibleTexts(screen).contains("进行中"));

        new File(data, "app/21074.json").delete();
        StartDriver.answer(data, "app/21074.object.json", "{\"tkId\":\"t1\"}");
        detail.onClick(detail.sharedTitleView.getButtonRight());
        driver.clickInDialog("完成");
        assertEquals(2, driver.requests("21074").size());
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("已完成"));
    }

    /** A completed task's menu 重启 asks the server to restart it. */
    @Test
    public void completedTaskIsRestartedFromItsDetail() throws Exception {
        driver.clickCell("任务");
        TaskDetailActivity detail = (TaskDetailActivity) driver.clickText("核对钢筋进场台账");
        StartDriver.answer(data, "app/21076.object.json", "{\"tkId\":\"t2\"}");
        detail.onClick(detail.sharedTitleView.getButtonRight());
        driver.clickInDialog("重启");
        assertEquals(1, driver.requests("21076").size());
        assertEquals("t2", driver.requests("21076").get(0).fields.get("tkId"));
    }
}
