package cn.dorbetec.zz.checkhome;

import static org.junit.Assert.assertEquals;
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
import java.util.List;

import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;

/**
 * 验房: after login the problem list asks the server for the project's problems (app, itype 31502
 * CH_LIST_PROBLEM) and shows each one's description, place and people.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CheckHomeListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        File dir = new File(data, "gddnMobileCheck/zhgd/project/listProblem");
        dir.mkdirs();
        Files.write(new File(dir, "31502.list.json").toPath(),
                ("[{\"mid\":\"1002\",\"troubleId\":\"t1\",\"status\":\"0\",\"type\":\"0\",\"level\":\"1\",\"memName\":\"张工\",\"checkPlace\":\"3号楼\",\"improverName\":\"李工\","
                        + "\"troubleDescription\":\"卫生间墙面空鼓\",\"gmtCreate\":1700000000000,"
                        + "\"projectName\":\"示例项目\",\"troubleLocation\":\"1单元\"},"
                        + "{\"mid\":\"1001\",\"troubleId\":\"t2\",\"status\":\"0\",\"type\":\"1\",\"level\":\"2\",\"memName\":\"王工\",\"checkPlace\":\"5号楼\",\"improverName\":\"赵工\","
                        + "\"troubleDescription\":\"窗框渗水\",\"gmtCreate\":1700003600000,"
                        + "\"projectName\":\"示例项目\",\"troubleLocation\":\"2单元\"}]").getBytes("UTF-8"));
        File sum = new File(data, "gddnMobileCheck/zhgd/project/troubleStatistics");
        sum.mkdirs();
        Files.write(new File(sum, "31507.object.json").toPath(),
                ("{\"unresolved\":\"7\",\"resolved\":\"12\",\"total\":\"19\",\"list\":[{\"name\":\"墙面\",\"num\":\"8\"},"
                        + "{\"name\":\"门窗\",\"num\":\"11\"}]}").getBytes("UTF-8"));
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    @Test
    public void listShowsTheProblemsTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, CheckHomeListActivity.class));
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof CheckHomeListActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("卫生间墙面空鼓"));
        assertTrue("shows " + texts, texts.contains("张工"));
        assertTrue("shows " + texts, texts.contains("示例项目/1单元"));
    }

    /** The statistics (title button) show the project's problem counts (31507). */
    @Test
    public void statisticsShowTheProjectsCounts() {
        Activity list = open();
        ((CheckHomeListActivity) list).sharedTitleView.getButtonStringRight().performClick();
        Activity sum = driver.settle();
        assertTrue("in front: " + sum, sum instanceof CheckHomeSumActivity);
        List<String> texts = StartDriver.visibleTexts(sum);
        assertTrue("shows " + texts, texts.contains("7") && texts.contains("12") && texts.contains("19"));
    }

    /** A new problem is not sent without its category. */
    @Test
    public void aNewProblemNeedsItsCategory() {
        Activity list = open();
        StartDriver.view(list, "ivAdd").performClick();
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof CheckHomeNewActivity);
        ((CheckHomeNewActivity) form).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("请选择检查类别~", StartDriver.latestToast());
        assertTrue(!form.isFinishing());
    }

    private Activity open() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, CheckHomeListActivity.class));
        return driver.settle();
    }
}
