package cn.dorbetec.zz.emergency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The work grid's "一键应急" cell asks whether the user is on emergency leave (itype 4140); a user
 * who is not gets the emergency screen, which shows the safety director the server names (4138)
 * and the start button for a user who may start (4137).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmergencyAcitvityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        Path data = tmp.getRoot().toPath();
        Path example = StartDriver.dataFolder().toPath();
        try (Stream<Path> files = Files.walk(example)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(example.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        Files.write(data.resolve("company/3210.list.json"), ("[{\"menus\":[{\"categoryNo\":\"construction\","
                + "\"categoryName\":\"项目施工\",\"coId\":\"2001\",\"pjId\":\"3001\",\"plugs\":[{\"plugNo\":\"emergency\","
                + "\"plugName\":\"一键应急\",\"coId\":\"2001\",\"pjId\":\"3001\"}]}]}]").getBytes(StandardCharsets.UTF_8));
        driver = new StartDriver(data.toFile());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void gridCellOpensTheEmergencyScreenWithTheDirector() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        List<View> tabs = new ArrayList<>();
        collect(StartDriver.view(main, "bar_tab"), tabs);
        tabs.get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("一键应急"); i++) {
            driver.settle();
        }
        Activity screen = driver.clickCell("一键应急");
        assertTrue("opens the emergency screen, not " + screen, screen instanceof EmergencyAcitvity);
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("张工"));
        assertEquals(View.VISIBLE, StartDriver.view(screen, "ivStart").getVisibility());
        List<String> itypes = new ArrayList<>();
        driver.server().getRequests().forEach(r -> itypes.add(r.itype));
        assertTrue(itypes.toString(), itypes.contains("4140") && itypes.contains("4137") && itypes.contains("4138"));
    }

    private static void collect(View v, List<View> out) {
        if (v.getClass().getSimpleName().equals("BottomBarTab")) {
            out.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
