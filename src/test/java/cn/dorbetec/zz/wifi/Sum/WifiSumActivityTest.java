package cn.dorbetec.zz.wifi.Sum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The WiFi education home tab (the first tab of /constraction/wifi) shows the project's overall
 * figures that the server answers (itype 4785): passed today, passed in all, questions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WifiSumActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        File f = new File(tmp.getRoot(), "wifi/4785.object.json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), "{\"todayThroughSum\":\"12\",\"throughSum\":\"340\",\"questionSum\":\"25\"}"
                .getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        UserService.httpServ = server.getBaseUrl();
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        SytevioApplication.getInstance().setLoginUser(user);
        ModuleHandler.getModules().registerModule(ConstructionConfig.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
        SytevioApplication.getInstance().setLoginUser(null);
    }

    @Test
    public void showsTheProjectsFigures() throws Exception {
        WifiSumActivity screen = Robolectric.buildActivity(WifiSumActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !texts.contains("340"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            texts = StartDriver.visibleTexts(screen);
        }
        assertTrue(texts.toString(), texts.contains("12") && texts.contains("340") && texts.contains("25"));
        List<String> itypes = new ArrayList<>();
        server.getRequests().forEach(r -> itypes.add(r.itype));
        assertTrue(itypes.toString(), itypes.contains("4785"));
    }
}
