package cn.dorbetec.zz.rebar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import java.util.List;

import cn.dorbetec.zz.rebar.constant.RebarConstant;
import cn.dorbetec.zz.rebar.ui.RebarDetectionActivity;

/**
 * 数钢筋 (/REBAR/LIST) from the start: a project with no counting records yet (the server's
 * answers are empty) shows the empty view; a record of the day's list opens in its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RebarJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = StartDriver.copyOfData(tmp.newFolder("data"));
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private void login() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @Test
    public void emptyAnswersShowTheEmptyView() {
        login();
        Activity screen = driver.openRoute("/REBAR/LIST");
        assertTrue("in front: " + screen, screen instanceof RebarMainActivity);
        assertFalse(driver.requests("180108").isEmpty());
        assertTrue(StartDriver.view(screen, "cl_empty_view").isShown());
    }

    @Test
    public void aRecordOfTheListOpensItsDetail() throws Exception {
        StartDriver.answer(data, "app/180108.object.json", "{\"cntList\":[{\"date\":\"2023-11-15\",\"total\":20}],"
                + "\"dataList\":[{\"recordId\":1,\"readCnt\":\"12\",\"originalPicUuid\":\"p1\",\"readPicUuid\":\"r1\",\"gmtCreate\":1700049600000,\"rebarTypeDesc\":\"螺纹钢\"},"
                + "{\"recordId\":2,\"readCnt\":\"8\",\"originalPicUuid\":\"p2\",\"readPicUuid\":\"r2\",\"gmtCreate\":1700053200000,\"rebarTypeDesc\":\"圆钢\"}]}");
        StartDriver.answer(data, "app/180106.object.json", "{\"modelVersionId\":1,\"fileUuid\":\"\",\"fileMd5\":\"\"}");
        login();
        // the counting model of the server's version is installed: no download is started
        for (String path : new String[]{RebarConstant.REBAR_MODULE_PELEE, RebarConstant.REBAR_MODULE_PELEE_PARAM}) {
            File model = new File(path);
            model.getParentFile().mkdirs();
            java.nio.file.Files.write(model.toPath(), new byte[]{1});
        }
        MmkvUtils.getInstance().getCommon().encode(RebarConstant.REBAR_MODULE_VERSION, 1);
        Activity list = driver.openRoute("/REBAR/LIST");
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("螺纹钢") && texts.contains("圆钢"));
        Activity detail = driver.clickCell("圆钢");
        assertTrue("in front: " + detail, detail instanceof RebarDetectionActivity);
        texts = StartDriver.visibleTexts(detail);
        assertTrue("shows " + texts, texts.contains("详情"));
        assertTrue("shows " + texts, texts.contains("8"));
    }
}
