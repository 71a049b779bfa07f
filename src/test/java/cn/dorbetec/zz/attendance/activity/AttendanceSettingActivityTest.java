package cn.dorbetec.zz.attendance.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;


/**
 * 考勤设置: the screen asks for the project's mobile attendance points (app, itype 4000) and lists
 * the names the server sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AttendanceSettingActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataWith(tmp.newFolder("data"),
                "app/4000.list.json", "[{\"deviceId\":7,\"deviceName\":\"东门移动考勤\",\"attendanceRange\":300}]"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listShowsTheAttendancePointsTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, AttendanceSettingActivity.class));
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof AttendanceSettingActivity);
        assertTrue("the list asks for itype 4000: " + driver.server().getRequests(), !driver.requests("4000").isEmpty());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("考勤设置"));
        assertTrue("shows " + texts, texts.contains("东门移动考勤"));
    }
}
