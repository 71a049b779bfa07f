package cn.dorbetec.zz.measure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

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

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.dorbetec.zz.measure.activity.MeasureIndexActivity;
import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;

/**
 * 实测实量: the work grid's cell opens the measuring home, which shows the project's measuring
 * progress that the server sends (app, itype 32303 MEASURE_PROGRESS): the share of covered parts and
 * their total. The screen sets itself up once location is allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MeasureIndexActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        Files.write(new File(new File(data, "app"), "32303.list.json").toPath(),
                ("[{\"totalCount\":120,\"underwayCount\":30,\"finishCount\":30,\"finishRate\":\"25\"},"
                        + "{\"totalCount\":8,\"underwayCount\":2,\"finishCount\":4,\"finishRate\":\"50\"}]").getBytes("UTF-8"));
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void gridCellOpensTheProgressTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // the user allows location, which the measuring devices' Bluetooth needs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = driver.clickCell("实测实量");

        assertTrue("in front: " + screen, screen instanceof MeasureIndexActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("测量部位覆盖进度(25%)"));
        assertTrue("shows " + texts, texts.contains("120"));
        assertTrue("shows " + texts, texts.contains("测量任务进度(50%)"));
    }
}
