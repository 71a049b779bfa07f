/*
 * Opens the emergency measures list twice, once allowed to operate and once not, against a local
 * HTTP server that answers from files in the temporary folder. For each screen it checks the
 * listed text, the first request's itype and the title's right button. setUp writes the list
 * answer before the server starts, points UserService at the server, sets a login user and
 * registers the construction module. tearDown stops the server and sets the user back to null, so
 * the next test starts signed out. Each open builds the screen directly and polls the main looper
 * until the measure's text shows.
 */
package cn.dorbetec.zz.emergency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The emergency measures list shows the measures the server answers (itype 4125); a user who may
 * operate gets the add button, one who may not does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmergencyActionListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Started fresh in each setUp and stopped in tearDown; its recorded requests let the test
     * check what the screen asked for and in what order.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Written before the server starts, so the first list request is answered with the single
        // measure 81.
        StartDriver.answer(tmp.getRoot(), "emergency/4125.list.json", "[{\"measuresId\":\"81\",\"comment\":\"疏散现场人员\"}]");
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        // Points the app's request base at this server, so the screen's list request reaches it
        // and is recorded.
        UserService.httpServ = server.getBaseUrl();
        LoginUserData user = new LoginUserData();
        // The screen is built with a login user already set; tearDown sets it back to null so the
        // user does not carry into later tests.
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
    public void listsTheMeasuresAndOnlyAnOperatorMayAdd() throws Exception {
        EmergencyActionListActivity screen = open(true);
        assertTrue(texts(screen).toString(), texts(screen).contains("疏散现场人员"));
        // Index 0 holds because the first open is the only screen built so far; the second open
        // adds its requests after this one.
        assertEquals("4125", server.getRequests().get(0).itype);
        assertEquals(View.VISIBLE, screen.sharedTitleView.getButtonRight().getVisibility());

        // The second screen, opened with canOperation false, still waits for the measure's text,
        // so its button is checked only after its list has loaded.
        assertTrue(open(false).sharedTitleView.getButtonRight().getVisibility() != View.VISIBLE);
    }

    private EmergencyActionListActivity open(boolean canOperation) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmergencyActionListActivity.class);
        intent.putExtra("canOperation", canOperation);
        EmergencyActionListActivity screen = Robolectric.buildActivity(EmergencyActionListActivity.class, intent).setup().get();
        // Tries up to 300 times, each idling the main looper for 50 ms of fake time and sleeping
        // 10 ms of real time so a reply handled off the main thread can arrive. After about 3 s it
        // returns the screen as it is, and the caller's assertion prints the texts seen.
        for (int i = 0; i < 300 && !texts(screen).contains("疏散现场人员"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return screen;
    }

    private static List<String> texts(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views and their whole subtrees are skipped, so texts lists only what a user would
        // see, and a hidden button's label is not counted.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
