package com.sytevio.wq.modules.work.taskcenter;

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

import cn.dorbetec.zz.schedulemanage.ScheduleStart;
import stubs.server.StandInServer;

/**
 * 任务中心 panel on the work tab (board open: appBoardMode, then panelList with panel_task_center):
 * it shows my to-do and my launched counts that the server sends (GET taskCenter/myTaskCount); a
 * tap opens the task centre's mini-program, which cannot be opened here: the code tells so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class TaskCenterJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The board flag is "1" and the panel list has one entry, panel_task_center; the counts
        // arrive as the strings "5" and "2".
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "app/appBoardMode.object.json", "{\"isOpenBoard\":\"1\"}",
                "app/customPluginList.list.json", "[]",
                "app/panelList.list.json", "[{\"panelId\":\"1\",\"panelNo\":\"panel_task_center\",\"panelName\":\"任务中心\",\"orderNum\":1}]",
                "taskCenter/myTaskCount/default.object.json", "{\"todoNormal\":\"5\",\"todoApplying\":\"2\"}");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void thePanelShowsMyTaskCountsAndOpensTheTaskCentre() {
        // Brings the driver through start and login to the grid, and returns the activity in
        // front.
        Activity main = ScheduleStart.toGrid(driver, "5");
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            // Matches on part of the path and skips null paths; |= keeps the flag true once any
            // request has matched.
            asked |= r.path != null && r.path.contains("taskCenter/myTaskCount");
        }
        assertTrue("asks for my task counts: " + driver.server().getRequests(), asked);
        assertEquals("5", ((TextView) StartDriver.view(main, "myToDoNumberView")).getText().toString());
        assertEquals("2", ((TextView) StartDriver.view(main, "launchToDoNumberView")).getText().toString());
        assertTrue(StartDriver.view(main, "dataLayout").isShown());

        StartDriver.view(main, "dataLayout").performClick();
        driver.settle();
        // The tap does not open another screen; the only sign it was handled is this toast text.
        assertEquals("插件加载异常", StartDriver.latestToast());
    }
}
