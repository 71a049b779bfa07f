package com.sytevio.wq.modules.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Core jobs from the start (launcher, permission screen, login), each with its own data folder:
 * the work tab's board with a module's panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoreJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    private BottomMenuActivity start(File data) throws Exception {
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity screen = driver.login("13800000000", "123456");
        assertTrue("login ends on the main screen, not " + screen, screen instanceof BottomMenuActivity);
        return (BottomMenuActivity) screen;
    }

    /** With the board open, the task centre's panel (panel_task_center) draws in its own view type. */
    @Test
    public void workTabDrawsTheTaskCentrePanel() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "app/appBoardMode.object.json", "{\"isOpenBoard\":\"1\"}",
                "app/customPluginList.list.json", "[]",
                "app/panelList.list.json", "[{\"panelId\":\"1\",\"panelNo\":\"panel_task_center\",\"panelName\":\"任务中心\",\"orderNum\":1},"
                        + "{\"panelId\":\"2\",\"panelNo\":\"panel_nobody\",\"panelName\":\"无模块面板\",\"orderNum\":2}]",
                "taskCenter/myTaskCount/default.object.json", "{\"todoNormal\":\"7\",\"todoApplying\":\"4\"}");
        BottomMenuActivity main = start(data);
        driver.settle();
        View panel = findById(main.getWindow().getDecorView(), "myToDoNumberView");
        assertTrue("the task centre panel shows: " + StartDriver.visibleTexts(main), panel != null && panel.isShown());
        List<String> texts = StartDriver.visibleTexts(main);
        assertTrue("shows " + texts, texts.contains("任务中心"));
        assertTrue("shows the count the server sent: " + texts, texts.contains("7"));
        assertFalse("asks for the panels", driver.requests("panelList").isEmpty());
    }

    private static View findById(View v, String idName) {
        int id = v.getResources().getIdentifier(idName, "id", v.getContext().getPackageName());
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findById(((ViewGroup) v).getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
