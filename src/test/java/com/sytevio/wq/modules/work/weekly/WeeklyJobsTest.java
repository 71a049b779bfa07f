package com.sytevio.wq.modules.work.weekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * The project weekly report, opened from its row of the message tab: the report's push (7104),
 * waiting on the server after login, leaves the row (business type WEEKLY) and its project and
 * title cached under "7104"; the report shows the week before the pushed one, with the items of
 * the project (gddnMonitor, itype 32201).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WeeklyJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder("data"), "gddnMonitor/report/getWeekReport/32201.list.json",
                "[{\"type\":1,\"value1\":\"128\",\"value2\":\"96\",\"value3\":\"75%\"},"
                        + "{\"type\":1,\"value1\":\"64\",\"value2\":\"60\",\"value3\":\"94%\"}]",
                // the project's weekly report, waiting on the server (app, itype 21112)
                "app/21112.list.json", "[{\"msgType\":7104,\"globalMsgId\":\"91010\",\"title\":\"示例项目上周监测周报\","
                        + "\"projectId\":\"3001\",\"message\":\"{\\\"pjId\\\":\\\"3001\\\",\\\"title\\\":\\\"示例项目周报\\\"}\"}]");
        driver = new StartDriver(data);
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("sytevio.server");
    }

    @Test
    public void weeklyReportFromItsMessage() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        driver.mainTab(main, 0);
        Activity screen = driver.clickCell("每周报告");
        assertTrue("in front: " + screen, screen instanceof WeeklyActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("示例项目周报"));
        assertTrue("shows " + texts, texts.contains("128"));
        assertEquals(2, ((RecyclerView) StartDriver.view(screen, "recyclerview")).getAdapter().getItemCount());
        assertEquals("3001", driver.requests("32201").get(0).fields.get("pjId"));
    }
}
