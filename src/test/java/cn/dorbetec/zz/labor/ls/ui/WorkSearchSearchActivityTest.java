package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

/**
 * The worker search (/constraction/worksearch_search) lists, from the local worker table, the
 * current company's workers who are in the project (status 1), not those who have left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WorkSearchSearchActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static WorkerData worker(String wkId, String name, int status) {
        WorkerData w = new WorkerData();
        w.setWkId(wkId);
        w.setName(name);
        w.setCoId("2001");
        w.setStatus(status);
        return w;
    }

    @Test
    public void listsTheCompanysWorkersWhoAreIn() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        SytevioApplication.getInstance().getDbUtil().save(worker("w1", "王五", 1), false);
        SytevioApplication.getInstance().getDbUtil().save(worker("w2", "赵六", 0), false);
        Activity screen = driver.openRoute("/constraction/worksearch_search");
        assertTrue("opens the worker search, not " + screen, screen instanceof WorkSearchSearchActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("王五"));
        assertFalse(texts.toString(), texts.contains("赵六"));
    }
}
