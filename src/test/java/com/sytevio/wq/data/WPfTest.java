/*
 * Checks that three key-value stores keep their entries apart in three ways: one by company, one
 * by user, and one shared by all. The test writes a value to each store, then switches the
 * logged-in user or the company id and reads the values back. WPf entries stay with company 2001,
 * WPfMid entries stay with user 1001, and WPfCommon entries are seen under every login.
 */
package com.sytevio.wq.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sytevio.wq.SytevioApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

/** WPf keeps a company's settings, WPfMid a user's, WPfCommon the app's. */
@RunWith(RobolectricTestRunner.class)
public class WPfTest {

    /**
     * Runs after every test. The login user and the company id live on the application object, not
     * the test instance.
     */
    @After
    public void tearDown() {
        // Clearing both values here keeps one test's login from reaching the next test.
        SytevioApplication.getInstance().setLoginUser(null);
        SytevioApplication.setgMCoId(null);
    }

    @Test
    public void eachStoreIsScopedToItsCompanyOrUserAndCommonIsShared() {
        // Starting state is user 1001 in company 2001. Each of the three stores gets one entry
        // under this login.
        loginAs("1001", "2001");
        WorkerProject project = new WorkerProject();
        project.setPjId("3001");
        WPf.getInstance().put(CommonHks.worker_project, project);
        WPfMid.getInstance().put("board_mode", "grid");
        WPfCommon.getInstance().put("typekey", "1");

        // Same company, new user. Only WPfMid should lose its entry.
        loginAs("1002", "2001"); // another user in the same company
        assertEquals("3001", WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class).getPjId());
        assertNull(WPfMid.getInstance().get("board_mode", String.class));
        assertEquals("1", WPfCommon.getInstance().get("typekey", String.class));

        // Same user, new company. Only WPf should lose its entry, and WPfMid's "grid" comes back.
        loginAs("1001", "2002"); // the same user in another company
        assertNull(WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class));
        assertEquals("grid", WPfMid.getInstance().get("board_mode", String.class));
        assertEquals("1", WPfCommon.getInstance().get("typekey", String.class));
    }

    /**
     * Sets both the user's mid and the company id. The stores read them at each put and get, so
     * each call changes which entries a later get sees.
     */
    private static void loginAs(String mid, String coId) {
        LoginUserData user = new LoginUserData();
        user.setMid(mid);
        SytevioApplication.getInstance().setLoginUser(user);
        SytevioApplication.setgMCoId(coId);
    }
}
