package cn.dorbetec.module.ccbim;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.start.StartDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.platform.PlatformApplication;

/**
 * The stand-in server on a copy of the example data plus the answers a test adds, the BIM module
 * registered as at the program's start, and the session of the example user (mid 1001) in its
 * company (2001) and project (3001), as a login leaves it.
 */
public class CCBimStage {

    final StartDriver driver;

    private final Path data;

    /** answers: pairs of file (under the data folder) and its text */
    public CCBimStage(String... answers) throws IOException {
        data = Files.createTempDirectory("ccbim-data");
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
        for (int i = 0; i + 1 < answers.length; i += 2) {
            Path to = data.resolve(answers[i]);
            Files.createDirectories(to.getParent());
            Files.write(to, answers[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        driver = new StartDriver(data.toFile());
        // as at the program's start, the module registers itself (its requests then go to its own paths)
        new CCBimInterceptor().init(RuntimeEnvironment.getApplication());
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        user.setmName("Site Manager");
        SytevioApplication.getInstance().setLoginUser(user);
        SytevioApplication.setgMCoId("2001");
        ContactApplicationLogic.setgWorkerPjId("3001");
        PlatformApplication.setgCCBimPjId("3001");
    }

    /** Opens a screen as the program does and lets its requests finish. */
    <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        driver.settle();
        return screen;
    }

    /** Clicks the first list or grid cell of the screen that shows the text; returns the screen in front after. */
    Activity clickCell(Activity screen, String text) {
        android.view.View cell = findCell(screen.getWindow().getDecorView(), text);
        if (cell == null) {
            throw new AssertionError("no cell showing \"" + text + "\"; the screen shows " + StartDriver.visibleTexts(screen));
        }
        cell.performClick();
        Activity front = driver.settle();
        return front != null ? front : screen;
    }

    private static android.view.View findCell(android.view.View v, String text) {
        if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && shows(v, text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = findCell(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The itypes the server was asked for, in order. */
    java.util.List<String> itypes() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (stubs.server.StandInServer.Request r : driver.server().getRequests()) {
            out.add(r.itype);
        }
        return out;
    }

    void stop() {
        driver.stop();
        deleteAll(data.toFile());
    }

    private static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteAll(c);
            }
        }
        f.delete();
    }
}
