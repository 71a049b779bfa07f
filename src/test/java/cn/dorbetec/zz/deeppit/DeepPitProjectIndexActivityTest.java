package cn.dorbetec.zz.deeppit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import java.util.List;

import cn.dorbetec.zz.deeppit.activity.DeepPitProjectIndexActivity;
import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;
import stubs.server.StandInServer;

/**
 * 深基坑 (project): opened by its route after login, the screen asks for the pits of the login
 * project (gddnDeepPit/pit/monitor/pitList, the project id from the PlatformProvider) and shows each
 * pit with its name and depth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeepPitProjectIndexActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        File pits = new File(data, "gddnDeepPit/pit/monitor/pitList");
        pits.mkdirs();
        Files.write(new File(pits, "default.json").toPath(),
                ("{\"ret\":1,\"msg\":\"\",\"list\":[{\"pitId\":11,\"projectId\":3001,\"pitName\":\"1号基坑\",\"pitDepth\":12.5,"
                        + "\"safetyLevel\":1,\"status\":1,\"monitorContentNumber\":3,\"monitorContentNumberTotal\":5,"
                        + "\"notMonitorContentNumber\":2,\"monitorContentlist\":[]}]}").getBytes("UTF-8"));
        driver = new StartDriver(data);
        System.setProperty("wq.base.url", driver.server().getBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("wq.base.url");
    }

    @Test
    public void showsThePitsOfTheLoginProject() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/deeppit/projectIndex");

        assertTrue("in front: " + screen, screen instanceof DeepPitProjectIndexActivity);
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= r.path.endsWith("/pit/monitor/pitList") && "3001".equals(r.fields.get("pjId"));
        }
        assertTrue("the pits of project 3001 are asked for: " + driver.server().getRequests(), asked);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("1号基坑"));
        assertTrue("shows " + texts, texts.contains("12.5m"));
    }
}
