/*
 * Writes an answer for itype 4101 under the machine folder, starts a local server on that folder
 * and points UserService at it. It then sets a logged-in user, registers ConstructionConfig and
 * runs MachineInterceptor.init before building MMBottomActivity. The test polls the main looper
 * until ConstructionConfig.isMMAdmin turns true. It then checks the request path, two tabs, and
 * that the registered IMachine handler finishes the screen. isMMAdmin is static, so both setUp and
 * tearDown reset it to false.
 */
package cn.dorbetec.machine.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.dorbetec.machine.mm.assistant.AssistantIndexActivity;
import cn.dorbetec.machine.mm.sumreport.SumReportIndexActivity;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IMachine;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.server.StandInServer;

/**
 * The machine module as the router joins it (MachineInterceptor.init): its main screen opens on
 * the assistant tab and takes the machine-admin flag from the server (itype 4101); the registered
 * IMachine closes it when another project's machine screens are to open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MachineInterceptorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The answer is written before the server starts, so the server serves it from the
        // temporary root.
        StartDriver.answer(tmp.getRoot(), "machine/4101.object.json", "{\"flag\":true}");
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        // Requests go to this server because UserService.httpServ is set to its base URL.
        UserService.httpServ = server.getBaseUrl();
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        SytevioApplication.getInstance().setLoginUser(user);
        ModuleHandler.getModules().registerModule(ConstructionConfig.getInstance());
        new MachineInterceptor().init(RuntimeEnvironment.getApplication());
        // Reset after init, so the wait loop below can only end on the flag the screen takes from
        // the server.
        ConstructionConfig.isMMAdmin = false;
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the user set in setUp so it does not carry into other tests.
        SytevioApplication.getInstance().setLoginUser(null);
        ConstructionConfig.isMMAdmin = false;
    }

    @Test
    public void mainScreenTakesTheAdminFlagAndTheHandlerClosesIt() throws Exception {
        MMBottomActivity screen = Robolectric.buildActivity(MMBottomActivity.class).setup().get();
        // Runs up to 300 rounds of 50 ms looper time plus a 10 ms real sleep, about 3 seconds of
        // real waiting in all. The sleep lets work off the main thread progress, while idling
        // delivers posted results.
        for (int i = 0; i < 300 && !ConstructionConfig.isMMAdmin; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("the server's flag", ConstructionConfig.isMMAdmin);
        // The first recorded request went to /machine, which matches the folder the 4101 answer
        // was written under.
        assertEquals("/machine", server.getRequests().get(0).path);
        // the four tabs: assistant, machine account, staff, reports
        assertEquals(AssistantIndexActivity.class, StartDriver.tab(screen, screen.tabHost, "0").getClass());
        // Tab "3" is the reports tab.
        assertEquals(SumReportIndexActivity.class, StartDriver.tab(screen, screen.tabHost, "3").getClass());

        // This handler lookup works because MachineInterceptor.init registered IMachine in setUp.
        IMachine handler = ConstructionExtHandler.getInstance().getProtocal(IMachine.class);
        // Checked before the call, so the later assertion shows that finishActivity is what
        // finished the screen.
        assertFalse(screen.isFinishing());
        handler.finishActivity();
        assertTrue(screen.isFinishing());
    }
}
