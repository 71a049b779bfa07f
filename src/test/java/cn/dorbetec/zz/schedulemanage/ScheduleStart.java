package cn.dorbetec.zz.schedulemanage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sytevio.wq.start.StartDriver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the schedule job tests add to StartDriver's helpers: the project's function grants in a data
 * folder, and the way to the work grid after login (which loads those grants).
 */
public final class ScheduleStart {

    private ScheduleStart() {
    }

    /** A copy of the example data into folder, with the given plugs (plugNo, plugName pairs) and project grants. */
    public static File data(File folder, String[] plugs, String... grants) throws IOException {
        StartDriver.copyOfData(folder);
        if (plugs != null) {
            StartDriver.plugs(folder, "项目施工", plugs);
        }
        if (grants.length > 0) {
            String given = new String(Files.readAllBytes(new File(folder, "app/3204.list.json").toPath()), StandardCharsets.UTF_8).trim();
            StringBuilder s = new StringBuilder(given.substring(0, given.length() - 1));
            for (String g : grants) {
                s.append(",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"").append(g).append("\",\"code\":1,\"departCodes\":[]}");
            }
            StartDriver.answer(folder, "app/3204.list.json", s.append("]").toString());
        }
        return folder;
    }

    /** Logs in (which loads the project's function grants) and shows the work tab; waits until the cell shows. */
    public static Activity toGrid(StartDriver driver, String cell) {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        List<View> tabs = new ArrayList<>();
        collectTabs(StartDriver.view(main, "bar_tab"), tabs);
        tabs.get(1).performClick();
        for (int i = 0; i < 4 && !StartDriver.visibleTexts(main).contains(cell); i++) {
            driver.settle();
        }
        return main;
    }

    private static void collectTabs(View v, List<View> out) {
        if (v.getClass().getSimpleName().equals("BottomBarTab")) {
            out.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTabs(g.getChildAt(i), out);
            }
        }
    }
}
