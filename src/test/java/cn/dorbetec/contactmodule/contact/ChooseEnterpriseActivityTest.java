package cn.dorbetec.contactmodule.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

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
 * 加入企业: the search sends the keyword (company, itype 3206) and lists the companies found; a
 * tap on one asks to join it (itype 3205 with its coId) and the screen closes. An empty keyword
 * sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChooseEnterpriseActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        copy(StartDriver.dataFolder().toPath(), data.toPath());
        File dir = new File(data, "company");
        // The company folder may be missing from the copy, so it is created before the list file
        // is written into it.
        dir.mkdirs();
        Files.write(new File(dir, "3206.list.json").toPath(),
                "[{\"coId\":\"c9\",\"coName\":\"华东建工集团\",\"coNo\":\"HD001\"}]".getBytes("UTF-8"));
        driver = new StartDriver(data);
        LoginUserData user = new LoginUserData();
        user.setMid("10001");
        SytevioApplication.getInstance().setLoginUser(user);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private StandInServer.Request request(String itype) {
        // Returns the first recorded request of that itype, or null. Because the empty search
        // sends nothing, the first 3206 request is the keyword search.
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void searchListsTheCompaniesAndATapAsksToJoin() {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, ChooseEnterpriseActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ChooseEnterpriseActivity screen = (ChooseEnterpriseActivity) driver.settle();

        // An empty keyword must leave no 3206 request at all, which request shows by returning
        // null.
        screen.search("");
        driver.settle();
        assertTrue("nothing sent for an empty keyword", request("3206") == null);

        screen.search("建工");
        driver.settle();
        StandInServer.Request search = request("3206");
        assertTrue("searches: " + driver.server().getRequests(), search != null);
        assertEquals("建工", search.fields.get("keyword"));
        assertTrue("/company".equals(search.path) || search.path.startsWith("/company"));
        ListView list = screen.findViewById(cn.dorbetec.contactmodule.R.id.lvCompany);
        // The adapter holds exactly the one company written in setUp.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue("shows " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("华东建工集团"));

        // Clicks the first row at position 0 with id 0, the way a tap reaches the list's item
        // listener.
        list.performItemClick(list.getChildAt(0), 0, 0);
        driver.settle();
        StandInServer.Request join = request("3205");
        assertTrue("asks to join: " + driver.server().getRequests(), join != null);
        assertEquals("c9", join.fields.get("coId"));
        // After the join request the screen should be finishing and a toast should have been
        // shown.
        assertTrue("closes once the server has it", screen.isFinishing());
        assertFalse(StartDriver.latestToast() == null);
    }

    static void copy(Path from, Path to) throws Exception {
        // Files.walk is closed by try-with-resources and visits each directory before its
        // contents, so target folders exist before files are copied into them. The root maps to an
        // empty relative path and so to the target folder itself.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // The relative path is resolved as a string, so it is joined using the target
                // folder's file system.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    // REPLACE_EXISTING lets the copy run over a folder that already holds some of
                    // the files.
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
