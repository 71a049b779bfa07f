/*
 * Checks that the task list shows what the server answers, including a task with missing fields
 * and a reply opened after a reload. setUp writes the same answer under both task itypes, so the
 * test passes whichever mode the login lands in. Tests that need other answers rewrite both files
 * through the kept data folder before launching, or between loads. The task screen is started by
 * Intent from the main screen that login returns.
 */
package cn.dorbetec.zz.taskmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.data.TaskReply;
import com.sytevio.wq.start.StartDriver;

import org.greenrobot.eventbus.EventBus;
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


/**
 * 任务管理: after login the task list asks the server for the tasks (app, itype 31101 in project
 * mode, 31102 in company mode) and shows each task's text, creator and members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskManagementActivityTest {

    /**
     * A JSON array with one task, t1. The third test builds a two-task array from it by cutting
     * off the closing bracket.
     */
    private static final String TASKS = "[{\"taskId\":\"t1\",\"createName\":\"王经理\",\"gmtCreate\":1700000000000,"
            + "\"projectNames\":\"[示例项目]\",\"taskMemberNames\":\"[李工]\",\"readNum\":\"1\",\"notReadNum\":\"0\","
            + "\"taskType\":\"1\",\"status\":\"1\",\"comment\":\"清理二层临边杂物\",\"isRead\":\"0\"}]";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    /**
     * Kept so that tests can rewrite answers after setUp has run.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        // This local shadows the field of the same name; the field is set from it below.
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "gddnTask/zhgd/project/task/taskManage/list/31101.list.json", TASKS, "app/31102.list.json", TASKS);
        driver = new StartDriver(data);
        this.data = data;
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listShowsTheTasksTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        // Login returns the main screen, which starts the task screen directly instead of going
        // through the grid.
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, TaskManagementActivity.class));
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof TaskManagementActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("清理二层临边杂物"));
        assertTrue("shows " + texts, texts.contains("王经理"));
        assertTrue("shows " + texts, texts.contains("示例项目"));
    }

    @Test
    public void aTaskWithoutProjectOrMembersIsListed() throws Exception {
        // Drops both fields together with their trailing comma, so the JSON stays valid and the
        // task has neither projects nor members.
        String bare = TASKS.replace("\"projectNames\":\"[示例项目]\",\"taskMemberNames\":\"[李工]\",", "");
        StartDriver.answer(data, "gddnTask/zhgd/project/task/taskManage/list/31101.list.json", bare);
        StartDriver.answer(data, "app/31102.list.json", bare);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, TaskManagementActivity.class));
        Activity screen = driver.settle();
        assertTrue("shows " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("清理二层临边杂物"));
    }

    @Test
    public void aReplyAfterARefreshGoesToTheTaskOfItsRow() throws Exception {
        // Drops TASKS's final ']' and appends t2 and a new ']', giving t1 then t2.
        String both = TASKS.substring(0, TASKS.length() - 1) + ",{\"taskId\":\"t2\",\"createName\":\"赵经理\",\"gmtCreate\":1700100000000,"
                + "\"projectNames\":\"[示例项目]\",\"taskMemberNames\":\"[周工]\",\"readNum\":\"0\",\"notReadNum\":\"1\","
                + "\"taskType\":\"2\",\"status\":\"1\",\"comment\":\"周五停电检修\",\"isRead\":\"1\"}]";
        StartDriver.answer(data, "gddnTask/zhgd/project/task/taskManage/list/31101.list.json", both);
        StartDriver.answer(data, "app/31102.list.json", both);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, TaskManagementActivity.class));
        driver.settle();
        // the list is asked for again and now holds only the second task, in the first row
        String second = "[" + both.substring(both.indexOf("},{") + 2);
        StartDriver.answer(data, "gddnTask/zhgd/project/task/taskManage/list/31101.list.json", second);
        StartDriver.answer(data, "app/31102.list.json", second);
        // The test relies on this event making the screen ask for the list again, now answered
        // with t2 alone.
        EventBus.getDefault().post(new RefreshEvent(10085));
        driver.settle();
        // Clicks the tvTaskComments view inside the row showing 周五停电检修, which is now the first
        // row.
        Activity reply = driver.clickInRow("周五停电检修", "tvTaskComments");
        assertTrue("in front: " + reply, reply instanceof TaskReplyNewActivity);
        // t2 shows that the reply is built from the reloaded row, not from t1, which held that row
        // before the refresh.
        assertEquals("t2", ((TaskReply) reply.getIntent().getSerializableExtra("TaskReply")).getTaskId());
    }
}
