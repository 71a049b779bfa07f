package cn.dorbetec.zz.schedulemanage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.start.StartDriver;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.service.JurisdictionService;
import stubs.server.StandInServer;

/**
 * What the schedule and progress job tests share: a data folder copied from the example with the
 * work-grid plugs and project grants a test needs, the way to the work grid after login, and the
 * requests the stand-in server got.
 */
public final class ScheduleStart {

    private ScheduleStart() {
    }

    /** A copy of the example data into folder, with the given plugs (plugNo, plugName pairs) and project grants. */
    public static File data(File folder, String[] plugs, String... grants) throws IOException {
        Path data = folder.toPath();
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
        if (plugs != null) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i + 1 < plugs.length; i += 2) {
                s.append(s.length() == 0 ? "" : ",").append("{\"plugNo\":\"").append(plugs[i])
                        .append("\",\"plugName\":\"").append(plugs[i + 1]).append("\",\"coId\":\"2001\",\"pjId\":\"3001\"}");
            }
            write(folder, "company/3210.list.json", "[{\"menus\":[{\"categoryNo\":\"construction\",\"categoryName\":\"项目施工\","
                    + "\"coId\":\"2001\",\"pjId\":\"3001\",\"plugs\":[" + s + "]}]}]");
        }
        if (grants.length > 0) {
            String given = new String(Files.readAllBytes(data.resolve("app/3204.list.json")), StandardCharsets.UTF_8).trim();
            StringBuilder s = new StringBuilder(given.substring(0, given.length() - 1));
            for (String g : grants) {
                s.append(",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"").append(g).append("\",\"code\":1,\"departCodes\":[]}");
            }
            write(folder, "app/3204.list.json", s.append("]").toString());
        }
        return folder;
    }

    public static void write(File data, String path, String text) throws IOException {
        File f = new File(data, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Logs in and shows the work tab; waits until the cell shows. */
    public static Activity toGrid(StartDriver driver, String cell) {
        return toGrid(driver, cell, true);
    }

    /** Logs in, loads the project's function grants if asked, and shows the work tab; waits until the cell shows. */
    public static Activity toGrid(StartDriver driver, String cell, boolean grants) {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        List<View> tabs = new ArrayList<>();
        collectTabs(StartDriver.view(main, "bar_tab"), tabs);
        if (grants) {
            // what choosing the project starts: the project's function grants (app, itype 3204)
            SytevioApplication app = SytevioApplication.getInstance();
            JurisdictionUtil.getAll(app, SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId());
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (JurisdictionService.class.getName().equals(started.getComponent().getClassName())) {
                    Robolectric.buildIntentService(JurisdictionService.class, started).create().handleIntent();
                }
            }
            driver.settle();
        }
        tabs.get(1).performClick();
        for (int i = 0; i < 4 && !StartDriver.visibleTexts(main).contains(cell); i++) {
            driver.settle();
        }
        return main;
    }

    /** Logs in and returns the main screen. */
    public static Activity login(StartDriver driver) {
        driver.launch();
        driver.passPermissionScreen();
        return driver.login("13800000000", "123456");
    }

    /** The requests whose itype or path holds the text. */
    public static List<StandInServer.Request> requests(StartDriver driver, String text) {
        List<StandInServer.Request> found = new ArrayList<>();
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (text.equals(r.itype) || (r.path != null && r.path.contains(text))) {
                found.add(r);
            }
        }
        return found;
    }

    /** The last request whose itype or path holds the text, or null. */
    public static StandInServer.Request last(StartDriver driver, String text) {
        List<StandInServer.Request> found = requests(driver, text);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The first shown list with an adapter under v. */
    public static RecyclerView list(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the services the program started since (the send queue, AttachService, that posts a
     * form's queued request), as the device would, and lets their requests finish.
     */
    public static Activity runStartedServices(StartDriver driver) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<?> cls = Class.forName(next.getComponent().getClassName());
                if (android.app.IntentService.class.isAssignableFrom(cls)) {
                    @SuppressWarnings("unchecked")
                    Class<? extends android.app.IntentService> is = (Class<? extends android.app.IntentService>) cls;
                    Robolectric.buildIntentService(is, next).create().handleIntent();
                } else {
                    @SuppressWarnings("unchecked")
                    Class<? extends android.app.Service> sc = (Class<? extends android.app.Service>) cls;
                    Robolectric.buildService(sc, next).create().startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return driver.settle();
    }

    public static void setText(Activity a, String idName, String text) {
        ((android.widget.TextView) StartDriver.view(a, idName)).setText(text);
    }

    /** Clicks the shown view that shows the text (or its first clickable parent). */
    public static Activity clickText(StartDriver driver, String text) {
        View v = withText(driver.current().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" on " + driver.current() + ": " + StartDriver.visibleTexts(driver.current()));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return driver.settle();
    }

    public static View withText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
