/*
 * Builds the safety star screen directly with Robolectric, without StartDriver. setUp writes one
 * 4611 answer into the temporary root and starts a StandInServer on it. It points UserService at
 * that server, sets a login user with an mid, registers the construction module and switches to
 * company mode. The test polls until the tabs appear, then reads the intents behind tabs "0" and
 * "1".
 */
package cn.dorbetec.zz.safetystart.pi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy;
import cn.dorbetec.zz.safetystart.pi.safetystar.CompanyHomeActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.CompanyPersonalBehaviorActivity;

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

import stubs.server.StandInServer;

/**
 * The behaviour safety star screen builds its tabs from the server's configuration (itype 4611):
 * in company mode the company home and personal statistics, each told the behaviour type to
 * show, the reward name and whether exchange is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BehavioralSafetyStarBottomActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The answer's path is the module folder plus itype and kind, under the folder the server
        // serves.
        File f = new File(tmp.getRoot(), "positiveIncentive/4611.object.json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), "{\"behaviorType\":\"2\",\"isOpenChange\":1,\"rewardName\":\"积分\"}"
                .getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        // Every request the app makes goes to this base URL, so the server can record it.
        UserService.httpServ = server.getBaseUrl();
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        SytevioApplication.getInstance().setLoginUser(user);
        ModuleHandler.getModules().registerModule(ConstructionConfig.getInstance());
        // Company mode is what makes the tabs the company home and the personal statistics.
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
    }

    @After
    public void tearDown() {
        server.stop();
        // The login user and mode are static, so they are reset here to keep later tests from
        // inheriting them.
        SytevioApplication.getInstance().setLoginUser(null);
        ContactApplicationLogic.setCurrentMode(null);
    }

    @Test
    public void tabsFollowTheServersConfiguration() throws Exception {
        BehavioralSafetyStarBottomActivity screen = Robolectric.buildActivity(BehavioralSafetyStarBottomActivity.class).setup().get();
        // The answer arrives on another thread, so the main looper is idled 50 ms at a time with a
        // 10 ms real sleep, up to 300 rounds. That is at most 15 s of looper time, and the loop
        // stops as soon as two tabs exist.
        for (int i = 0; i < 300 && screen.getTabHost().getTabWidget().getTabCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Index 0 checks that the configuration is the first request made.
        assertEquals("4611", server.getRequests().get(0).itype);
        assertEquals("the tabs are built once the configuration answers", 2, screen.getTabHost().getTabWidget().getTabCount());
        Intent personal = StartDriver.tab(screen, screen.getTabHost(), "1").getIntent();
        Intent home = StartDriver.tab(screen, screen.getTabHost(), "0").getIntent();
        assertEquals(CompanyHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(CompanyPersonalBehaviorActivity.class.getName(), personal.getComponent().getClassName());
        // behaviour type "2" (negative) shows the negative side only
        assertEquals(ShowStrategy.NEGATIVE.value(), home.getIntExtra("show_strategy", 0));
        assertEquals("积分", home.getStringExtra("rewards_text"));
        // The default is false, so true shows that isOpenChange 1 reached the home tab.
        assertTrue(home.getBooleanExtra("exchange_switch", false));
    }
}
