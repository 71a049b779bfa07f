/*
 * Drives the app from launch through the permission screen and login, then opens
 * InspectMainActivity and checks the texts it shows. setUp writes two canned server answers into a
 * fresh temporary data folder and builds the driver on that folder. tearDown stops the driver
 * after each test. The test waits for a server figure to appear on screen before it reads the
 * texts.
 */
package cn.dorbetec.inspect;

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
import java.util.List;

/**
 * 安全检查 home: after login the inspect main screen asks whether the company runs expert
 * inspections (app, itype 31308) and for the project's task figures (app, itype 31306
 * INSPECT_INDEX), and shows the figures the server sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InspectMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The 31308 answer is false, and the 31306 answer carries the figures. Of these, 12, 7 and
        // 2 come back in the texts asserted below, for example totalTaskNum 12 as 任务总量12.
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "app/31308.object.json", "{\"result\":false}",
                "app/31306.object.json",
                "{\"totalTaskNum\":12,\"pendingTaskNum\":3,\"waitForRectified\":2,\"waitForCheck\":1,"
                        + "\"finishNum\":7,\"passRate\":85,\"overdueNum\":\"1\",\"unOverdueNum\":\"4\","
                        + "\"rectifiedNum\":2,\"recheckedNum\":3}");
        // Each test gets its own driver on this folder, because JUnit runs the Before and After
        // pair around every test.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void homeShowsTheTaskFiguresTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // the user allows the camera and location, which the screen asks for when it opens
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The TITLE extra is the 安全检查 text that the assertions expect the screen to show.
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        // settle hands back the activity now in front, and the next line checks that it is
        // InspectMainActivity.
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof InspectMainActivity);
        // Reading only after the total shows up means the figures from the 31306 answer are on
        // screen when the texts are gathered.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("任务总量12"));
        // The texts are gathered again after the wait, so the assertions see the filled-in screen.
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("安全检查"));
        assertTrue("shows " + texts, texts.contains("已完成7"));
        assertTrue("shows " + texts, texts.contains("待复检3"));
        assertTrue("shows " + texts, texts.contains("待整改2"));
        assertTrue("shows " + texts, texts.contains("任务总量12"));
    }
}
