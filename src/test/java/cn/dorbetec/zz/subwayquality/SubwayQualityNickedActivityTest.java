package cn.dorbetec.zz.subwayquality;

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

import cn.dorbetec.zz.subwayquality.activity.SubwayQualityNickedActivity;
import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;

/**
 * 质量留痕 (/subway/main): after login the screen asks for the project's procedures
 * (pushConfig, itype /procedure/list) and shows each group, its procedures and the total count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubwayQualityNickedActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        File dir = new File(data, "pushConfig");
        dir.mkdirs();
        Files.write(new File(dir, "procedure_list.list.json").toPath(),
                ("[{\"name\":\"盾构施工\",\"total\":\"3\",\"children\":[{\"nodeId\":\"p1\",\"name\":\"管片拼装\"}]},"
                        + "{\"name\":\"车站主体\",\"total\":\"2\",\"children\":[]}]").getBytes("UTF-8"));
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheProceduresTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, SubwayQualityNickedActivity.class));
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof SubwayQualityNickedActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("盾构施工"));
        assertTrue("shows " + texts, texts.contains("管片拼装"));
        assertTrue("shows " + texts, texts.contains("共5条记录"));
    }
}
