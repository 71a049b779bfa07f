/*
 * Checks that the project lift-monitoring screen lists the project's lifts by cage, from the
 * server's answer for itype 32111. setUp writes the lift list and a second answer into a temporary
 * folder and starts a StartDriver on it. The test starts the screen with project 3001, then checks
 * the visible texts and the recorded request. tearDown stops the driver.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The project's lift monitoring screen shows the lifts the stand-in server answers for the project
 * (MONITOR_LIFT_PROJECT_REAL_MONITOR_LIST, itype 32111); a double-cage lift shows by its cages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiftProjectMonitorTest {

    /**
     * One lift with both status and statusRight set, which the screen splits into cage rows; the
     * test expects the left cage row, which is the lift's name followed by the left-cage word.
     */
    private static final String LIFTS = "[{\"deviceId\":21,\"deviceName\":\"1号梯\",\"deviceType\":1,\"status\":1,\"statusRight\":1}]";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("monitor-lift").toFile();
        // Answer files under app/ are named by itype, with .list.json or .object.json for the
        // shape of the body.
        StartDriver.answer(data, "app/32111.list.json", LIFTS);
        // The screen is given this object answer as well as the list answer.
        StartDriver.answer(data, "app/32112.object.json", "{\"onlineRate\":0.5}");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheProjectsLiftCagesFromTheServer() {
        // The project id travels under Constant.KEY; the request check below expects the same 3001
        // as pjId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiftProjectActivity.class)
                .putExtra(Constant.KEY, "3001")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        Activity screen = driver.settle();

        assertTrue("opens the lift screen, not " + screen, screen instanceof LiftProjectActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the left cage of the lift the server sent: " + texts, texts.contains("1号梯左笼"));
        assertTrue("under its title: " + texts, texts.contains("施工升降机"));
        // requests("32111") returns the recorded requests for that itype; at least one must name
        // project 3001.
        assertTrue("asked the server for the project's lifts", driver.requests("32111").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId"))));
    }
}
