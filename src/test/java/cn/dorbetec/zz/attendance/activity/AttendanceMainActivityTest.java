package cn.dorbetec.zz.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import cn.dorbetec.zz.attendance.location.LocationManager;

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

import java.util.List;

import stubs.server.StandInServer;

/**
 * 移动考勤 (/attendance/index, the grid's mobile attendance): the screen offers the project's
 * attendance points (person/4000); with no position from the location service it says so. Once the
 * phone has a position 11 km from 西门, the point that takes punches only within 300 m of its place,
 * 西门 is left out; a point that needs no position still takes a punch: the photo goes with the
 * chosen point for recognition (person/4204) and the recognised worker joins the point's records.
 * A screen that was left hears no more from the location client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class AttendanceMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "person/4000/default.json", "{\"ret\":1,\"list\":[{\"deviceId\":8,\"deviceName\":\"西门移动考勤\","
                        + "\"enableLocation\":1,\"attendanceRangeType\":1,\"lat\":30.5,\"lon\":114.3,\"attendanceRange\":300},"
                        + "{\"deviceId\":7,\"deviceName\":\"东门移动考勤\",\"enableLocation\":2}]}",
                "person/4204/default.json", "{\"ret\":1,\"obj\":{\"name\":\"王五\",\"workerId\":\"w1\","
                        + "\"groupName\":\"钢筋班\",\"cooperatorName\":\"甲劳务公司\"}}"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void farFromAPointThatNeedsAPositionThePunchGoesToOneThatNeedsNone() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/attendance/index");
        assertTrue("opens mobile attendance, not " + screen, screen instanceof AttendanceMainActivity);
        assertEquals("定位失败，请检查是否开启定位", StartDriver.latestToast());

        // the phone gets a position. The real location client keeps asking for a fix every second
        // (scan span 1000 ms); the stand-in delivers one fix per start, so it is restarted here
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.6);
        fix.setLongitude(114.3);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager phone = shadowOf((android.location.LocationManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.LOCATION_SERVICE));
        phone.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        LocationManager.stop();
        LocationManager.start();
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("东门移动考勤") && !StartDriver.visibleTexts(screen).contains("西门移动考勤"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("东门移动考勤") && !texts.contains("西门移动考勤"));

        driver.click("bottomBtn");
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("王五"));
        StandInServer.Request sent = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if ("/person/4204".equals(r.path)) {
                sent = r;
            }
        }
        assertNotNull("the photo is sent", sent);
        assertEquals("7", sent.fields.get("deviceId"));
        texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("王五"));

        // the screen is left; when the client starts again (without a position) it hears nothing
        phone.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, null);
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(screen);
        in.callActivityOnStop(screen);
        in.callActivityOnDestroy(screen);
        org.robolectric.shadows.ShadowToast.reset();
        LocationManager.start();
        driver.settle();
        assertNull(StartDriver.latestToast());
    }
}
