/*
 * Writes the list and model-version answers at setup, then logs in and installs both model files
 * with version 1. It then starts RebarMainActivity by Intent from the screen left after login. The
 * test checks that the title, the day from cntList and the record's type are shown.
 */
package cn.dorbetec.zz.rebar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.utils.MmkvUtils;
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

import cn.dorbetec.zz.rebar.constant.RebarConstant;

/**
 * 数钢筋 (/REBAR/LIST): after login the record list asks for the project's counting records (app,
 * itype 180108 REBAR_RECORD_SEARCH) and shows them under their day; the installed counting model
 * is of the server's version (180106), so none is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RebarMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // dataWith builds the data folder from path and body pairs: here the records list (180108)
        // and the model version (180106).
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "app/180108.object.json", "{\"cntList\":[{\"date\":\"2023-11-15\",\"total\":12}],"
                        + "\"dataList\":[{\"recordId\":1,\"readCnt\":\"12\",\"gmtCreate\":1700049600000,"
                        + "\"rebarTypeDesc\":\"螺纹钢\"}]}",
                "app/180106.object.json", "{\"modelVersionId\":1,\"fileUuid\":\"\",\"fileMd5\":\"\"}");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listShowsTheRecordsTheServerSends() throws Exception {
        driver.launch();
        driver.passPermissionScreen();
        // login returns the activity in front after logging in; it is used below as the context
        // that starts the list.
        Activity main = driver.login("13800000000", "123456");
        // the counting model of the server's version (1) is installed: no download is started
        for (String path : new String[]{RebarConstant.REBAR_MODULE_PELEE, RebarConstant.REBAR_MODULE_PELEE_PARAM}) {
            File model = new File(path);
            // Files.write needs the parent directory to exist.
            model.getParentFile().mkdirs();
            Files.write(model.toPath(), new byte[]{1});
        }
        // Version 1 equals modelVersionId in the 180106 answer written at setup.
        MmkvUtils.getInstance().getCommon().encode(RebarConstant.REBAR_MODULE_VERSION, 1);
        // Started by Intent rather than by route, unlike the other rebar tests.
        main.startActivity(new Intent(main, RebarMainActivity.class));
        // settle returns the activity in front once the app has gone quiet.
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof RebarMainActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("数钢筋"));
        // 2023-11-15 comes from cntList, the day the records are grouped under.
        assertTrue("shows " + texts, texts.contains("2023-11-15"));
        assertTrue("shows " + texts, texts.contains("螺纹钢"));
    }
}
