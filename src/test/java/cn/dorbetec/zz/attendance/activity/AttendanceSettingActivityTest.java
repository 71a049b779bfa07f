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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.List;

import stubs.server.StandInServer;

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
        File data = tmp.newFolder("data");
        copy(StartDriver.dataFolder().toPath(), data.toPath());
        File app = new File(data, "app");
        app.mkdirs();
        Files.write(new File(app, "4000.list.json").toPath(),
                "[{\"deviceId\":7,\"deviceName\":\"东门移动考勤\",\"attendanceRange\":300}]".getBytes("UTF-8"));
        driver = new StartDriver(data);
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
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= "4000".equals(r.itype);
        }
        assertTrue("the list asks for itype 4000: " + driver.server().getRequests(), asked);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("考勤设置"));
        assertTrue("shows " + texts, texts.contains("东门移动考勤"));
    }

    static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
