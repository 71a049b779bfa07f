package com.sytevio.wq.modules.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.modules.loginreg.LoginActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.server.StandInServer;

/**
 * The main screen's tabs after login with the example data: the message tab lists its rows, the
 * change-organization screen lists the user's companies from the server (company, itype 3200), and
 * logging out from the general settings returns to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainTabsTest {

    private StartDriver driver;
    /**
     * Holds the result of login cast to the main activity; if login ends on another screen, the
     * cast throws in setUp and every test fails there.
     */
    private BottomMenuActivity main;

    @Before
    public void setUp() throws Exception {
        // The order matters: launch first, then the permission screen, then login, each acting on
        // the screen the step before left in front.
        driver = new StartDriver(StartDriver.dataFolder());
        driver.launch();
        driver.passPermissionScreen();
        main = (BottomMenuActivity) driver.login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void messageTabListsTheMonitorRow() {
        driver.mainTab(main, 0);
        List<String> texts = StartDriver.visibleTexts(main);
        assertTrue("shows " + texts, texts.contains("您可以配置各类监控预警报警的通知规则"));
    }

    @Test
    public void changeOrganizationListsTheCompanies() {
        driver.mainTab(main, 1);
        Activity screen = driver.click("tv_title");
        assertEquals("SwitchGroupActivity", screen.getClass().getSimpleName());
        boolean asked = false;
        // The flag is ORed, so a single request with itype 3200 anywhere in the log, in any order
        // and however often, is enough.
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= "3200".equals(r.itype);
        }
        assertTrue("asks for the companies: " + driver.server().getRequests(), asked);
        assertTrue("shows " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("示例建设公司"));
    }

    @Test
    public void logoutReturnsToTheLoginScreen() {
        driver.mainTab(main, 2);
        Activity settings = driver.click("trSetting");
        assertEquals("SettingGeneralActivity", settings.getClass().getSimpleName());
        // findText gives null when no label matches, so a missing label fails here with a
        // NullPointerException and not with an assertion.
        findText(settings.getWindow().getDecorView(), "退出登录").performClick();
        Activity screen = driver.settle();
        assertTrue("in front: " + screen, screen instanceof LoginActivity);
        // Logging out must also clear the application's logged-in user, not only change the
        // screen.
        assertNull(SytevioApplication.getInstance().getLoginUser());
    }

    /**
     * Searches depth-first in child order and returns the first match; contentEquals compares
     * characters, so a styled CharSequence with the same text still matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
