/*
 * Starts the tower crane project screen for project 3001 against a temporary data folder whose
 * answer for request 32085 holds one crane. It then checks that the screen shows that crane under
 * its title and that a 32085 request carried the project id. setUp writes the answer and creates
 * the driver before each test, and tearDown stops the driver afterwards. The driver records the
 * requests it serves, and the last assertion reads them back.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity;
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
 * The project's tower crane monitoring screen shows the cranes the stand-in server answers for the
 * project (MONITOR_TC_REAL_MONITOR, itype 32085).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TowerCraneProjectMonitorTest {

    /**
     * One device in deviceList, named 1号塔吊, so the screen has exactly one crane name to show; the
     * counts and rate beside it are not checked by the test.
     */
    private static final String REAL_MONITOR = "{\"alarmNum\":2,\"warnNum\":3,\"illegalNum\":1,\"onlineRate\":75,"
            + "\"deviceList\":[{\"deviceId\":11,\"deviceName\":\"1号塔吊\",\"status\":1,\"sumLoad\":12.5,\"sumAlarm\":2}]}";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("monitor-tc").toFile();
        // The same answer is written under both the app and gddnTowerCrane folders, so either path
        // resolves to this one crane.
        for (String path : new String[]{"app", "gddnTowerCrane"}) {
            StartDriver.answer(data, path + "/32085.object.json", REAL_MONITOR);
        }
        // The driver is built on the folder after the answer files are in place.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheProjectsCranesFromTheServer() {
        // Constant.KEY carries the project id 3001, which the final assertion expects back as the
        // pjId field of a 32085 request; NEW_TASK is required because the activity is started from
        // the application context, not from an activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TowerCraneProjectMonitorActivity.class)
                .putExtra(Constant.KEY, "3001")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        // The activity settle returns is the one the assertions examine, so a redirect to another
        // screen shows up in the first message.
        Activity screen = driver.settle();

        assertTrue("opens the tower crane screen, not " + screen, screen instanceof TowerCraneProjectMonitorActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        // The name is compared as shown text, so a change in how the screen labels a crane breaks
        // this check.
        assertTrue("shows the crane the server sent: " + texts, texts.contains("1号塔吊"));
        assertTrue("under its title: " + texts, texts.contains("塔式起重机"));
        // Any 32085 request with pjId 3001 passes, so extra requests for other ids do not matter.
        assertTrue("asked the server for the project's cranes", driver.requests("32085").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId"))));
    }
}
