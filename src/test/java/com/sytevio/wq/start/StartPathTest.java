package com.sytevio.wq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.modules.loginreg.LoginActivity;
import com.sytevio.wq.modules.tab.MyWorkFragment;
import com.sytevio.wq.modules.tab.SetttingFragment;
import com.sytevio.wq.modules.tab.SyteVioMessageFragment;

import stubs.server.StandInServer;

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

/**
 * The start path against the stand-in server with the example data: launcher, permission screen,
 * login, the main screen's three tabs, and the work grid: the plugs the server sends, a cell opening
 * its module, the project's grants (app/3204) that a login loads deciding whether a cell opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartPathTest {

    /**
     * toMainScreen logs in with these and expects the main screen, so the example data must accept
     * this pair.
     */
    private static final String ACCOUNT = "13800000000";
    private static final String PASSWORD = "123456";

    /**
     * Plugs of the example data that the construction module knows (ConstructionWorkItemEnum):
     * "projectManage" opens the project list through ConstructionWorkImpl.workClick.
     */
    private static final String GRID_CELL = "项目管理";
    /**
     * Only checked to be visible next to GRID_CELL; no test clicks it.
     */
    private static final String OTHER_CELL = "安全检查";
    /** A plug of the example data that no module of the app registers. */
    private static final String UNKNOWN_PLUG = "未注册应用";

    /**
     * Gives the grants test a new folder for its changed data copy, so the shared example data
     * stays as it is.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Replaced during the grants test; tearDown stops whichever driver is current at the end.
     */
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
    }

    @After
    public void tearDown() {
        // Stopping here covers both the setUp driver and any driver a test put in its place.
        driver.stop();
    }

    private Activity toLoginScreen() {
        driver.launch();
        Activity screen = driver.passPermissionScreen();
        assertTrue("a first start ends on the login screen, not " + screen, screen instanceof LoginActivity);
        return screen;
    }

    private BottomMenuActivity toMainScreen() {
        toLoginScreen();
        // The failure message carries the latest toast, so a failed login shows the reason the app
        // gave.
        Activity screen = driver.login(ACCOUNT, PASSWORD);
        assertTrue("login ends on the main screen, not " + screen + "; toast: " + StartDriver.latestToast(),
                screen instanceof BottomMenuActivity);
        return (BottomMenuActivity) screen;
    }

    @Test
    public void loginWithGoodPasswordReachesMainScreen() {
        toMainScreen();
        assertNotNull(SytevioApplication.getInstance().getLoginUser());
        assertNotNull(SytevioApplication.getgMCoId());
    }

    @Test
    public void noErrorToastFromLaunchToMainScreen() {
        toMainScreen();
        // Lets background work finish first, so a toast posted after the main screen appears is
        // still caught.
        driver.settle();
        assertNull("no toast from launch to the main screen", StartDriver.latestToast());
    }

    @Test
    public void loginWithEmptyPasswordStays() {
        toLoginScreen();
        // Counted before the attempt: an empty password must be turned down before any request
        // goes out, so the count stays the same.
        int requests = driver.server().getRequests().size();
        Activity screen = driver.login(ACCOUNT, "");
        assertTrue(screen instanceof LoginActivity);
        assertNull(SytevioApplication.getInstance().getLoginUser());
        assertEquals("nothing is sent", requests, driver.server().getRequests().size());
    }

    @Test
    public void mainScreenShowsThreeTabs() {
        BottomMenuActivity main = toMainScreen();
        List<View> tabs = StartDriver.mainTabs(main);
        assertEquals(3, tabs.size());
        // Listed in tab order, so index 0 is messages, 1 is work and 2 is settings. After each
        // click its fragment must exist and not be hidden.
        Class<?>[] pages = {SyteVioMessageFragment.class, MyWorkFragment.class, SetttingFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.get(i).performClick();
            driver.settle();
            Fragment page = fragment(main, pages[i]);
            assertNotNull(pages[i].getSimpleName() + " is loaded", page);
            assertFalse(pages[i].getSimpleName() + " shows after its tab", page.isHidden());
        }
    }

    @Test
    public void workGridShowsPlugsAndCellOpensItsModule() {
        BottomMenuActivity main = toMainScreen();
        // Index 1 is the work tab.
        StartDriver.mainTabs(main).get(1).performClick();
        // the plugs come in the background after the main screen opened
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains(GRID_CELL); i++) {
            // Up to three settle rounds, stopping early once the cell shows; if it never appears,
            // the assertion below fails and lists the texts.
            driver.settle();
        }
        boolean asked = false;
        // Looks through every recorded request for itype "3210", the plug list request.
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= "3210".equals(r.itype);
        }
        assertTrue("the plug list is asked for", asked);
        List<String> texts = StartDriver.visibleTexts(main);
        assertTrue("the grid shows the plugs: " + texts, texts.contains(GRID_CELL) && texts.contains(OTHER_CELL));
        assertFalse("a plug that no module knows has no cell: " + texts, texts.contains(UNKNOWN_PLUG));
        Activity screen = driver.clickCell(GRID_CELL);
        // Checked by simple name, since the screen's class is not imported here.
        assertEquals("PmListActivity", screen.getClass().getSimpleName());
    }

    @Test
    public void loginLoadsTheProjectsGrantsForTheGridsCells() throws Exception {
        // the project grants 人脸查档 (p_face_view), not 行为安全之星 (p_safe_behavestar)
        File data = StartDriver.dataWith(tmp.getRoot(), "app/3204.list.json",
                "[{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"p_face_view\",\"code\":1,\"departCodes\":[]}]");
        // Adds a group with two cells, each given as code and then title; only p_face_view is
        // granted in the 3204 list above.
        StartDriver.plugs(data, "项目施工", "faceRecognition", "人脸查档", "Safe_behave_star", "行为安全之星");
        // The old driver is stopped before a new one starts over the changed data.
        driver.stop();
        driver = new StartDriver(data);
        BottomMenuActivity main = toMainScreen();
        StartDriver.mainTabs(main).get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("人脸查档"); i++) {
            driver.settle();
        }
        Activity screen = driver.clickCell("行为安全之星");
        // An identity check: the click must give back the very same main screen instance.
        assertTrue("an ungranted cell stays on the grid, not " + screen, screen == main);
        assertEquals("您在该项目没有权限", StartDriver.latestToast());
        screen = driver.clickCell("人脸查档");
        assertEquals("a granted cell opens its screen", "FaceConsultFilesActivity", screen.getClass().getSimpleName());
    }

    /**
     * Returns the first managed fragment of the given type, or null if there is none; the tab test
     * fails on null.
     */
    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
