/*
 * Checks that the colleague circle screen asks for its posts and shows them. setUp copies the
 * shared data folder into a temp folder, adds a one-post answer under app/21043, and starts the
 * driver. It also sets a login user whose mid and coId match the post's mid and gCoId. The test
 * starts the activity directly, then checks the request log for itype 21043 with forReply 1, and
 * the screen for the post's text.
 */
package com.sytevio.wq.modules.wq.webo;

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
 * 同事圈 (colleague circle): the screen asks the server for the posts (app, itype 21043
 * GET_WEBO_LIST, with forReply=1) and shows each post's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WeBoActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        // The shared data is copied first, so the answer written next is added to, or replaces,
        // the copied files.
        copy(StartDriver.dataFolder().toPath(), data.toPath());
        File dir = new File(data, "app");
        // Creates the folder in case the copy has no app folder; an existing folder is left as it
        // is.
        dir.mkdirs();
        // Encoding as UTF-8 keeps the Chinese post content intact in the answer file.
        Files.write(new File(dir, "21043.list.json").toPath(),
                ("[{\"dynamicId\":\"501\",\"gCoId\":\"20001\",\"mid\":\"10001\",\"time\":\"1700000000000\","
                        + "\"content\":\"今天三号楼封顶了\",\"isPublic\":\"1\"}]").getBytes("UTF-8"));
        driver = new StartDriver(data);
        LoginUserData user = new LoginUserData();
        user.setMid("10001");
        user.setCoId("20001");
        SytevioApplication.getInstance().setLoginUser(user);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsThePostsTheServerSends() {
        Application app = RuntimeEnvironment.getApplication();
        // NEW_TASK is required when an activity is started from an application context rather than
        // from an activity.
        app.startActivity(new Intent(app, WeBoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof WeBoActivity);
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            // Both the itype and the forReply field must match on the same request; |= keeps the
            // flag once any request matches.
            asked |= "21043".equals(r.itype) && "1".equals(r.fields.get("forReply"));
        }
        assertTrue("asks for itype 21043: " + driver.server().getRequests(), asked);
        // Searches the list's string form, so the post still matches when its text is part of a
        // longer view string.
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                String.valueOf(StartDriver.visibleTexts(screen)).contains("今天三号楼封顶了"));
    }

    static void copy(Path from, Path to) throws Exception {
        // try-with-resources closes the walk's stream, which holds open directory handles.
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields each directory before its contents, so createDirectories always
            // runs before files are copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                // Resolving the relative path as a string lets the source and target sit on
                // different file systems.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    // REPLACE_EXISTING lets the copy overwrite files already in the target instead
                    // of throwing.
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
