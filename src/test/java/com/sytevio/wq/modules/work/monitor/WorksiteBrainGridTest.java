/*
 * Walks the whole start flow against the example data folder: launch, permission screen and login.
 * It then switches to the second main tab and taps the 工地大脑 cell. The test checks that the
 * worksite brain screen shows figures from the answers and that a 32100 request carried a
 * dateTime.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.modules.work.worksitebrain.WorksiteBrainActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The work grid's "工地大脑" (plug gddn of the example data) opens the worksite brain, which shows
 * the day's attendance, machines, concrete, checks and environment the stand-in server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class WorksiteBrainGridTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // dataFolder supplies the example data, whose grid includes the cell tapped below.
        driver = new StartDriver(StartDriver.dataFolder());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void gridCellOpensTheWorksiteBrainWithTheServersFigures() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // Tab index 1 is the work grid, the tab holding the 工地大脑 cell.
        StartDriver.mainTabs(main).get(1).performClick();
        // The loop ends once the cell's text is visible or after three extra settles, whichever
        // comes first.
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("工地大脑"); i++) {
            driver.settle();
        }

        Activity screen = driver.clickCell("工地大脑");

        assertTrue("opens the worksite brain, not " + screen, screen instanceof WorksiteBrainActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        // 30/40 and 3/4 are compared as shown strings, so these checks depend on how the screen
        // formats its ratios.
        assertTrue("attendance: " + texts, texts.contains("120") && texts.contains("钢筋工") && texts.contains("30/40"));
        assertTrue("machines: " + texts, texts.contains("418.5") && texts.contains("3/4"));
        assertTrue("concrete, checks and environment: " + texts,
                texts.contains("255.5") && texts.contains("6") && texts.contains("多云"));
        // Only the presence of dateTime is checked, not its value, so the test holds on any day.
        assertTrue("asks for the day's attendance", driver.requests("32100").stream()
                .anyMatch(r -> r.fields.get("dateTime") != null));
    }
}
