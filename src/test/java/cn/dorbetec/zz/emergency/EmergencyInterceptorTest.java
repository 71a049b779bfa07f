/*
 * Starts a StandInServer with three emergency answers, logs in a user with mid 1001, registers the
 * construction module and runs EmergencyInterceptor.init on the application, which the test builds
 * on. The test then builds the emergency screen directly, waits for the director's name, clicks
 * the action cell and reads the intent it started. Last, it closes the screen through the
 * IEmergency protocol that ConstructionExtHandler returns. tearDown stops the server and clears
 * the login user from the application singleton, which outlives the test.
 */
package cn.dorbetec.zz.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.dorbetec.zz.emergency.activity.EmergencyAcitvity;
import cn.dorbetec.zz.emergency.activity.EmergencyActionListActivity;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IEmergency;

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

import com.sytevio.wq.start.StartDriver;
import stubs.server.StandInServer;

/**
 * The emergency module as the router joins it (EmergencyInterceptor.init): its screen shows the
 * safety director the server names, a user the server lets operate opens the measures with
 * operation rights, and the registered IEmergency closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmergencyInterceptorTest {

    /**
     * Holds the answer files the server reads.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Of the two flag answers, one is false and one is true; the canOperation extra checked
        // later is true.
        StartDriver.answer(tmp.getRoot(), "emergency/4137.object.json", "{\"flag\":false}");
        StartDriver.answer(tmp.getRoot(), "emergency/4139.object.json", "{\"flag\":true}");
        StartDriver.answer(tmp.getRoot(), "emergency/4138.object.json", "{\"name\":\"王安全\"}");
        // Port 0 lets the system pick a free port, which getBaseUrl reads back.
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        // Points the app's requests at this server.
        UserService.httpServ = server.getBaseUrl();
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        // The emergency screen runs as this logged-in user.
        SytevioApplication.getInstance().setLoginUser(user);
        // The module is registered before init runs.
        ModuleHandler.getModules().registerModule(ConstructionConfig.getInstance());
        new EmergencyInterceptor().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the user so the next test does not inherit it.
        SytevioApplication.getInstance().setLoginUser(null);
    }

    @Test
    public void screenShowsTheDirectorOpensTheMeasuresAndTheHandlerClosesIt() throws Exception {
        // setup() takes the screen through create, start and resume.
        EmergencyAcitvity screen = Robolectric.buildActivity(EmergencyAcitvity.class).setup().get();
        TextView manager = screen.findViewById(R.id.tvManager);
        // Up to 300 rounds: each advances the main looper's clock 50 ms and sleeps 10 ms so
        // answers from other threads can arrive, stopping once four requests are seen and the name
        // shows.
        for (int i = 0; i < 300 && (server.getRequests().size() < 4 || !"王安全".equals(manager.getText().toString())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("王安全", manager.getText().toString());

        screen.findViewById(R.id.llAction).performClick();
        // Robolectric records the started intent without opening the next screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmergencyActionListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the server lets this user operate", next.getBooleanExtra("canOperation", false));

        // The screen must still be open before the handler's call, so the later check shows that
        // the call closed it.
        assertFalse(screen.isFinishing());
        ConstructionExtHandler.getInstance().getProtocal(IEmergency.class).finishActivity();
        assertTrue(screen.isFinishing());
    }
}
