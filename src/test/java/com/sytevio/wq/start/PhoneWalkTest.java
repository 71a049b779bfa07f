package com.sytevio.wq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.hubert.guide.core.GuideLayout;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.modules.loginreg.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch only (with native graphics, so
 * texts have their real sizes): the permission screen, the login screen, the main screen's three
 * tabs and a cell of the work grid. On each screen every control shown has a size, lies on the
 * screen and is reached by a touch on its middle. Pictures go to target/phone-walk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    @Test
    public void fromTheStartToTheTabsAndAGridCellByTouch() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
        Activity screen = driver.launch();
        check(screen, "1-permission");
        ScreenCheck.touch(StartDriver.view(screen, "btn_disagree"));
        screen = driver.settle();
        assertTrue("the permission screen leads to the login screen, not " + screen, screen instanceof LoginActivity);

        check(screen, "2-login");
        type(StartDriver.view(screen, "login_et_account"), "13800000000");
        type(StartDriver.view(screen, "login_et_pwd"), "123456");
        View rule = StartDriver.view(screen, "iv_rule");
        if (!rule.isSelected()) {
            ScreenCheck.touch(rule);
        }
        ScreenCheck.touch(StartDriver.view(screen, "login_btn_login"));
        screen = driver.settleUntil(() -> driver.current() instanceof BottomMenuActivity);
        assertTrue("the login leads to the main screen, not " + screen, screen instanceof BottomMenuActivity);

        // the first-run guide over the main screen goes with a touch
        View guide;
        for (int i = 0; i < 5 && (guide = find(screen.getWindow().getDecorView(), GuideLayout.class)) != null; i++) {
            ScreenCheck.touch(guide);
            driver.settle();
        }
        List<View> tabs = StartDriver.mainTabs(screen);
        assertEquals(3, tabs.size());
        // messages, settings, then the work tab with its grid
        for (int i : new int[]{0, 2, 1}) {
            ScreenCheck.touch(tabs.get(i));
            driver.settle();
            check(screen, "3-tab-" + i);
        }
        ScreenCheck.touch(driver.cell("项目管理"));
        screen = driver.settle();
        assertEquals("PmListActivity", screen.getClass().getSimpleName());
        check(screen, "4-project-list");
    }

    private static void type(View field, String text) {
        ScreenCheck.touch(field);
        ((EditText) field).setText(text);
    }

    /** Fails on a control that is 0 px, off the screen or covered; keeps a picture of the screen. */
    private static void check(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        StartDriver.writePng(screen, new File("target/phone-walk", name + ".png"));
        List<String> faults = ScreenCheck.faults(root);
        assertTrue(name + ": " + faults + "\n" + ScreenCheck.report(root), faults.isEmpty());
    }

    private static View find(View v, Class<?> type) {
        List<View> found = new ArrayList<>();
        collect(v, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
