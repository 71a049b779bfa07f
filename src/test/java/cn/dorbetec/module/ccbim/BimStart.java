package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The program from its start against a copy of the example data (in the given folder) plus the
 * answers a test adds: launcher, permission screen, login of the example user, the work tab. The
 * work-grid plugs of the copy are the given ones (company/3210), so that the grid shows their cells.
 */
public class BimStart {

    public final StartDriver driver;

    /** plugs: pairs of plugNo and plugName; answers: pairs of file (under the data folder) and its text */
    public BimStart(File folder, String[] plugs, String... answers) throws IOException {
        File data = StartDriver.dataWith(folder, answers);
        StartDriver.plugs(data, "BIM平台", plugs);
        // the project of the login has its BIM project (the same id), as the BIM cells need
        Path login = data.toPath().resolve("login/323.object.json");
        StartDriver.answer(data, "login/323.object.json", new String(Files.readAllBytes(login), StandardCharsets.UTF_8)
                .replace("\"ccbimProjectId\":\"\"", "\"ccbimProjectId\":\"3001\""));
        driver = new StartDriver(data);
    }

    /** Launch, permission screen, login: the main screen with the work tab shown. */
    public Activity toWorkTab() {
        // the user allows the camera, location and storage when a screen asks for them
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_PHONE_STATE);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        assertTrue("login ends on the main screen, not " + main + "; toast: " + StartDriver.latestToast(),
                main instanceof BottomMenuActivity);
        return main;
    }

    /** Logs in and clicks the work-grid cell with the text; the screen in front after. */
    public Activity openCell(String text) {
        toWorkTab();
        return driver.clickCell(text);
    }

    /**
     * Clicks the view with the id name inside the first list row (of the screen in front) that
     * shows the text; the screen in front after.
     */
    public Activity clickInRow(String text, String idName) {
        return driver.clickInRow(text, idName);
    }

    /**
     * Runs the services the program started since (the send queue, AttachService, that posts a
     * form's queued request), as the device would, and lets their requests finish.
     */
    public Activity runStartedServices() {
        return driver.runStartedServices();
    }

    /**
     * Clicks the item showing the text in the popup window shown last (a menu of the title bar, an
     * upload menu), as a finger would: a row of a list or grid as an item click, else the nearest
     * clickable view holding it; the screen in front after.
     */
    public Activity clickInPopup(String text) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup shows \"" + text + "\"");
        }
        android.view.View v = find(popup.getContentView(), text);
        if (v == null) {
            throw new AssertionError("the popup does not show \"" + text + "\"");
        }
        for (android.view.View row = v; row.getParent() instanceof android.view.View; row = (android.view.View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return driver.settle();
            }
        }
        while (!v.isClickable() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        return driver.settle();
    }

    /**
     * Types the code into the scanner in front (QRScanActivity reads a typed code, as this build
     * has no camera scanner) and confirms it; the screen in front after.
     */
    public Activity scan(String code) {
        Activity scanner = driver.current();
        if (!(scanner instanceof com.sytevio.wq.modules.qr.QRScanActivity)) {
            throw new AssertionError("the scanner is not in front but " + scanner);
        }
        editText(scanner.getWindow().getDecorView()).setText(code);
        return driver.clickText("确定");
    }

    private static android.widget.EditText editText(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Hands the result a finished screen set to the screen that started it for the request code,
     * as the system does when the started screen closes; the screen in front after.
     */
    public Activity deliverResult(Activity finished, Activity to, int requestCode) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(finished);
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(to, requestCode, shadow.getResultCode(), shadow.getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return driver.settle();
    }

    /** Prints the view tree of the screen (class, id name, size, visibility), for a failing job. */
    public static void dump(android.view.View v, String indent) {
        String id = "";
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            id = "?";
        }
        System.out.println("[dump] " + indent + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight()
                + " vis " + v.getVisibility() + (v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The requests the server got with the itype. */
    public List<StandInServer.Request> requests(String itype) {
        return driver.requests(itype);
    }

    public List<String> itypes() {
        List<String> out = new ArrayList<>();
        for (StandInServer.Request r : driver.server().getRequests()) {
            out.add(r.itype);
        }
        return out;
    }

    public static List<String> texts(Activity a) {
        return StartDriver.visibleTexts(a);
    }

    public void stop() {
        driver.stop();
    }
}
