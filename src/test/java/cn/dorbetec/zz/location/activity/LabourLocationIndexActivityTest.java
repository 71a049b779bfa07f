package cn.dorbetec.zz.location.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * The work grid's "人员定位" cell: a user without the project's location view (P_LOCATION_VIEW)
 * stays on the grid with a notice; the location screen, opened as the cell opens it, asks the
 * site location service for its areas (listArea).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LabourLocationIndexActivityTest {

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
                + "\"categoryName\":\"项目施工\",\"coId\":\"2001\",\"pjId\":\"3001\",\"plugs\":[{\"plugNo\":\"personLocation\","
                + "\"plugName\":\"人员定位\",\"coId\":\"2001\",\"pjId\":\"3001\"}]}]}]").getBytes(StandardCharsets.UTF_8));
        driver = new StartDriver(data.toFile());
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("sytevio.server");
    }

    private Activity toGrid() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        List<View> tabs = new ArrayList<>();
        collect(StartDriver.view(main, "bar_tab"), tabs);
        tabs.get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("人员定位"); i++) {
            driver.settle();
        }
        return main;
    }

    private boolean askedForAreas() {
        for (stubs.server.StandInServer.Request r : driver.server().getRequests()) {
            if (r.path.startsWith("/personLocation/personLocation/listArea")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void openedAsTheGridOpensItAsksForTheAreas() {
        Activity main = toGrid();
        // what ConstructionWorkImpl does for the "人员定位" cell once the user holds P_LOCATION_VIEW
        ARouter.getInstance().build("/location/index").withInt("TYPE", 1).navigation(main);
        Activity screen = driver.settle();
        assertTrue("opens the location screen, not " + screen, screen instanceof LabourLocationIndexActivity);
        assertTrue("asks for the areas", askedForAreas());
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("实时定位"));
    }

    @Test
    public void userWithoutTheGrantStaysOnTheGrid() {
        Activity main = toGrid();
        Activity screen = driver.clickCell("人员定位");
        assertTrue(screen == main);
        assertFalse(askedForAreas());
        assertTrue(String.valueOf(StartDriver.latestToast()), "无项目级查看权限".equals(StartDriver.latestToast()));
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
