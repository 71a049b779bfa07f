package cn.dorbetec.zz.dangerproject;

import static org.junit.Assert.assertEquals;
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

import stubs.server.StandInServer;
import java.nio.file.Files;
import java.util.List;

import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;

/**
 * 危大工程 (project): opened by its route after login, the home tab shows the project's plan counts
 * (danger2/dangerPlan/getStatusCount) in its header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DangerProjectMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        File counts = new File(data, "danger2/dangerPlan/getStatusCount");
        counts.mkdirs();
        // the example's whole answer would come first: the payload alone, as the Kotlin screen reads it
        new File(counts, "default.json").delete();
        Files.write(new File(counts, "default.object.json").toPath(),
                "{\"total\":\"6\",\"over\":\"1\",\"impling\":\"3\"}".getBytes("UTF-8"));
        File impl = new File(data, "danger2/implementation/getImplPage");
        impl.mkdirs();
        Files.write(new File(impl, "default.json").toPath(),
                ("{\"ret\":1,\"msg\":\"\",\"list\":[{\"implementationId\":\"i1\",\"planId\":\"p1\",\"planName\":\"深基坑开挖\","
                        + "\"procedureName\":\"土方开挖\",\"status\":1,\"planActionDate\":1700000000000},"
                        + "{\"implementationId\":\"i2\",\"planId\":\"p2\",\"planName\":\"高支模搭设\","
                        + "\"procedureName\":\"立杆搭设\",\"status\":1,\"planActionDate\":1700100000000}]}").getBytes("UTF-8"));
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
        System.setProperty("wq.base.url", driver.server().getBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
        System.clearProperty("wq.base.url");
    }

    @Test
    public void homeShowsThePlanCountsTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/dangerproject");

        assertTrue("in front: " + screen, screen instanceof DangerProjectMainActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("危大工程\n6"));
        assertTrue("shows " + texts, texts.contains("实施中\n3"));
        assertTrue("shows " + texts, texts.contains("已完成\n1"));
    }

    /** The home tab lists the project's hazardous sub-projects; one opens its timeline (getTimeAxis). */
    @Test
    public void aSubProjectOfTheListOpensItsTimeline() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/dangerproject");
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("深基坑开挖") && texts.contains("土方开挖"));

        Activity timeline = driver.clickCell("深基坑开挖");
        assertTrue("in front: " + timeline, timeline instanceof cn.dorbetec.zz.dangerproject.activity.DangerPjTimeAxisActivity);
        StandInServer.Request asked = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (r.path.endsWith("implementation/getTimeAxis")) {
                asked = r;
            }
        }
        assertTrue("asks for the timeline", asked != null);
        assertEquals("p1", asked.fields.get("planId"));
    }
}
