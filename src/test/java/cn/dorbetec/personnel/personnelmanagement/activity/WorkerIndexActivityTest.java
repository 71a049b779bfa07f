/*
 * Drives the app with StartDriver from launch through the permission screen and login to the site
 * attendance route. It then checks that the screen shows the weekly rate and that the driver's
 * server received the week attendance request. setUp points the sytevio.server property at that
 * server before the test runs; tearDown stops the driver and clears the property.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The site attendance screen (/person/site_attendance) shows the week's average attendance rate
 * that the server answers (smz, /workerAttendance/getWeekAttendance).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WorkerIndexActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
        // System properties are JVM-wide, so clearing this keeps the server address from carrying
        // over into later tests.
        System.clearProperty("sytevio.server");
    }

    @Test
    public void showsTheWeeksAttendanceRate() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/person/site_attendance");
        // The type check comes first, so a wrong route fails naming the activity reached rather
        // than on missing text.
        assertTrue("opens the site attendance screen, not " + screen, screen instanceof WorkerIndexActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("日均出勤率：80%"));
        assertTrue("the week's attendance is asked for", !driver.requests("/workerAttendance/getWeekAttendance").isEmpty());
    }
}
