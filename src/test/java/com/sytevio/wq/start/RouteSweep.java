/*
 * Opens each activity route in path order from the screen left after login, and sums it up as one
 * tab-separated line: path, target class and outcome. Between routes, the screens opened for the
 * previous route are closed, the driver's pending result links are cleared, and the main looper is
 * drained. The driver's private fields are reached by reflection. The report file is written even
 * when the sweep stops on an exception.
 */
package com.sytevio.wq.start;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a check (its name keeps it out of the suite): starts the program once as the start command
 * does, then opens every activity route of the route tables in turn from the main screen and writes
 * what each did (the screen in front, an exception, the last toast) to target/route-sweep.txt.
 *   mvn surefire:test -Dtest=RouteSweep [-Dsweep.routes=/a/b,/c/d] [-Dstart.settle=800]
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RouteSweep {

    @Test
    public void sweep() throws Exception {
        StringBuilder out = new StringBuilder();
        List<Throwable> background = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> background.add(e));
        StartDriver driver = new StartDriver(StartDriver.dataFolder());
        try {
            driver.launch();
            driver.passPermissionScreen();
            Activity main = driver.login("13800000000", "123456");
            out.append("after login: ").append(main.getClass().getName()).append(" toast: ")
                    .append(ShadowToast.getTextOfLatestToast()).append('\n');
            Field f = StartDriver.class.getDeclaredField("controllers");
            f.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<ActivityController<? extends Activity>> controllers = (List<ActivityController<? extends Activity>>) f.get(driver);
            Field w = StartDriver.class.getDeclaredField("waitingForResult");
            w.setAccessible(true);
            // Screens open after login; every controller at or past this index belongs to the
            // route being swept and is closed after it.
            int base = controllers.size();

            Map<String, RouteMeta> routes = routes();
            String only = System.getProperty("sweep.routes");
            for (Map.Entry<String, RouteMeta> e : routes.entrySet()) {
                String path = e.getKey();
                // Matches whole paths. With -Dsweep.routes=/a/b,/c/d the text ",/a/b,/c/d,"
                // contains ",/a/b," but not ",/a/b/x," or ",/a,". An empty or absent property
                // sweeps all routes.
                if (only != null && !only.isEmpty() && !("," + only + ",").contains("," + path + ",")) {
                    continue;
                }
                String cls = e.getValue().getDestination().getName();
                ShadowToast.reset();
                background.clear();
                // Empties the recorded start queue so the settle inside openRoute launches only
                // what this route started.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // drop what the main screen started meanwhile
                }
                String result;
                try {
                    Activity a = driver.openRoute(path);
                    result = "OK  front=" + (a == null ? "-" : a.getClass().getName());
                } catch (Throwable t) {
                    // Catches Throwable, not Exception, so an Error from a route is written as a
                    // line instead of ending the sweep.
                    result = "EXC " + firstLine(t);
                }
                if (!background.isEmpty()) {
                    result += " | BG " + firstLine(background.get(0));
                }
                String toast = ShadowToast.getTextOfLatestToast();
                if (toast != null) {
                    result += " | TOAST " + toast.replace('\n', ' ');
                }
                String line = path + "\t" + cls + "\t" + result;
                System.out.println("[sweep] " + line);
                out.append(line).append('\n');
                // Closes from the newest down, so a screen goes before the one that opened it.
                // remove(i) shrinks the driver's own list, since f.get returned that very list.
                for (int i = controllers.size() - 1; i >= base; i--) {
                    ActivityController<? extends Activity> c = controllers.remove(i);
                    try {
                        if (!c.get().isDestroyed()) {
                            c.get().finish();
                            c.pause().stop().destroy();
                        }
                    } catch (Throwable t) {
                        // the screen failed to close; it is dropped, and what failed is noted
                        System.out.println("[sweep] closing " + c.get().getClass().getName() + ": " + firstLine(t));
                        t.printStackTrace(System.out);
                    }
                }
                ((Map<?, ?>) w.get(driver)).clear();
                // Idling may rethrow what a closed screen left queued; it is retried up to 50
                // times, stopping at the first pass that throws nothing.
                for (int tries = 0; tries < 50; tries++) {
                    try {
                        shadowOf(android.os.Looper.getMainLooper()).idle();
                        break;
                    } catch (Throwable ignored) {
                        // left over from the screen just closed (its broadcasts, its late answers)
                    }
                }
            }
        } finally {
            // Runs after a failure too, so the server stops, the handler is restored and the lines
            // gathered so far still reach the file.
            driver.stop();
            Thread.setDefaultUncaughtExceptionHandler(before);
            File file = new File("target/route-sweep.txt");
            java.nio.file.Files.write(file.toPath(), out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /**
     * Names the innermost cause and the first stack frame from the app's own packages. For a
     * RuntimeException wrapping an IOException thrown in one of those classes, the line gives the
     * IOException, its message, and that frame's class, method and line.
     */
    private static String firstLine(Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String where = "";
        for (StackTraceElement el : root.getStackTrace()) {
            if (el.getClassName().startsWith("com.sytevio") || el.getClassName().startsWith("cn.dorbetec")) {
                where = " @ " + el.getClassName() + "." + el.getMethodName() + ":" + el.getLineNumber();
                break;
            }
        }
        // Newlines become spaces so each result stays on one report line.
        return (root.getClass().getName() + ": " + root.getMessage()).replace('\n', ' ') + where;
    }

    /** The activity routes of every route table, by path. */
    private static Map<String, RouteMeta> routes() throws Exception {
        // A TreeMap keeps the sweep in path order; a path found twice keeps the entry loaded last.
        Map<String, RouteMeta> all = new TreeMap<>();
        for (String root : new String[]{"ARouter$$Root$$App", "ARouter$$Root$$arouterapi"}) {
            Class<?> c;
            try {
                // A root table that is not on the class path is skipped, so a build holding only
                // one of them still sweeps.
                c = Class.forName("com.alibaba.android.arouter.routes." + root);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Map<String, Class<? extends IRouteGroup>> groups = new TreeMap<>();
            ((IRouteRoot) c.getDeclaredConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> g : groups.values()) {
                Map<String, RouteMeta> atlas = new TreeMap<>();
                g.getDeclaredConstructor().newInstance().loadInto(atlas);
                for (Map.Entry<String, RouteMeta> e : atlas.entrySet()) {
                    // Other route types registered in the same groups are left out.
                    if (e.getValue().getType() == RouteType.ACTIVITY) {
                        all.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return all;
    }
}
