/*
 * Checks that the login user and the company id set through SytevioApplication are stored beyond
 * memory. restart() clears the static company id by reflection, then builds a new application on
 * the current base context, whose onCreate must read both back.
 */
package com.sytevio.wq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.sytevio.wq.data.LoginUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/** The login user and the current company are read back when the program starts again. */
@RunWith(RobolectricTestRunner.class)
public class SessionRestartTest {

    @Test
    public void loginUserAndCompanySurviveARestart() throws Exception {
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        user.setmName("Site Manager");
        SytevioApplication.getInstance().setLoginUser(user);
        SytevioApplication.setgMCoId("2001");

        SytevioApplication again = restart();
        assertEquals("1001", again.getLoginUser().getMid());
        assertEquals("Site Manager", again.getLoginUser().getmName());
        assertEquals("2001", SytevioApplication.getgMCoId());

        // Clearing the user must be stored too, so the next restart finds none.
        again.setLoginUser(null);
        assertNull(restart().getLoginUser());
    }

    /** A new Application object on the same files, with the session held in memory forgotten. */
    private static SytevioApplication restart() throws Exception {
        // gMCoId is a static field, so without resetting it the company check would pass from
        // memory alone.
        Field coId = ContactApplicationLogic.class.getDeclaredField("gMCoId");
        coId.setAccessible(true);
        coId.set(null, null);
        SytevioApplication app = new com.sytevio.wq.data.global.SytevioApplication();
        // attachBaseContext is protected on ContextWrapper; calling it by reflection gives the new
        // application the running one's files before onCreate.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        Application current = RuntimeEnvironment.getApplication();
        attach.invoke(app, current.getBaseContext());
        app.onCreate();
        return app;
    }
}
