package cn.dorbetec.zz.schedulemanage;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        StartDriver.mainTabs(main).get(1).performClick();
        for (int i = 0; i < 4 && !StartDriver.visibleTexts(main).contains(cell); i++) {
            driver.settle();
        }
        return main;
    }
}
