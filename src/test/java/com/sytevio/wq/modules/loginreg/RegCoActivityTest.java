/*
 * Opens RegCoActivity directly with a registered user carrying an inviting company's id and name,
 * without going through login. The test taps the invitation and expects the join request (itype
 * 3205) to carry that company's coId. It also expects the success screen in front, naming the
 * company.
 */
package com.sytevio.wq.modules.loginreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * After registering with an invitation, the screen offers the inviting company; a tap on the
 * invitation asks to join it (company, itype 3205 with its coId) and the success screen names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegCoActivityTest {

    /**
     * A fresh folder for each test keeps copied data from being shared between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        // Files.walk yields each directory before its contents, so every directory is created
        // before files are copied into it.
        try (Stream<Path> files = Files.walk(StartDriver.dataFolder().toPath())) {
            Path from = StartDriver.dataFolder().toPath();
            for (Path p : (Iterable<Path>) files::iterator) {
                // Each entry's path relative to the example folder is reapplied under the copy.
                Path target = data.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The driver is only built here, not launched. The test starts its screen itself.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        // setUp always sets driver before returning, so no null check is needed.
        driver.stop();
    }

    @Test
    public void joiningTheInvitingCompanyShowsTheSuccessScreen() {
        LoginUserData regUser = new LoginUserData();
        regUser.setMid("10002");
        regUser.setJoinStatus("3");
        regUser.setInCoId("c7");
        regUser.setInCoName("华东建工集团");
        // The same user object is set as the login user and passed as the "regUser" extra.
        SytevioApplication.getInstance().setLoginUser(regUser);
        Application app = RuntimeEnvironment.getApplication();
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from the application
        // context rather than from an activity.
        app.startActivity(new Intent(app, RegCoActivity.class).putExtra("regUser", regUser)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = driver.settle();
        assertTrue("in front: " + screen, screen instanceof RegCoActivity);
        assertTrue("offers " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("华东建工集团邀请你加入"));

        screen.findViewById(com.sytevio.wq.R.id.reg_co_tv_show).performClick();
        Activity done = driver.settle();

        // Keeps the last 3205 request if several were sent. It stays null if none was.
        StandInServer.Request join = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if ("3205".equals(r.itype)) {
                join = r;
            }
        }
        assertTrue("asks to join: " + driver.server().getRequests(), join != null);
        assertEquals("c7", join.fields.get("coId"));
        assertTrue("in front: " + done, done instanceof RegSuccessActivity);
        assertTrue("shows " + StartDriver.visibleTexts(done),
                StartDriver.visibleTexts(done).contains("你已加入华东建工集团"));
    }
}
