package cn.dorbetec.zz.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.modules.work.data.PatrolPoint;
import com.sytevio.wq.modules.work.patrol.PatrolListActivity;
import com.sytevio.wq.modules.work.patrol.PatrolLogDetailsActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;
import stubs.server.StandInServer;

/**
 * 移动巡更 from the start: the patrol list shows the project's logs (patrol, itype 3301) and a
 * log opens with its point and note and asks for its results (3306); a scanned point opens the
 * new log with the point's details (3304), which is not saved without a note and a photo; routes
 * lead to their points and a point to its new log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PatrolJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        write(data, "patrol/3301.list.json",
                "[{\"noteId\":\"91\",\"pointId\":\"11\",\"pointName\":\"东大门\",\"note\":\"大门锁闭正常\",\"memberId\":\"1001\","
                        + "\"cTime\":1700000000000,\"address\":\"1号岗\",\"noteStatus\":1},"
                        + "{\"noteId\":\"92\",\"pointId\":\"12\",\"pointName\":\"配电房\",\"note\":\"配电房门未关\",\"memberId\":\"1001\","
                        + "\"cTime\":1700003600000,\"address\":\"2号岗\",\"noteStatus\":2}]");
        write(data, "patrol/3302.list.json",
                "[{\"routeId\":\"r1\",\"routeName\":\"夜间巡更路线\",\"success\":2},{\"routeId\":\"r2\",\"routeName\":\"白班巡更路线\",\"success\":1}]");
        write(data, "patrol/3303.list.json",
                "[{\"pointId\":\"11\",\"pointName\":\"东大门\",\"success\":2},{\"pointId\":\"12\",\"pointName\":\"配电房\",\"success\":1}]");
        write(data, "patrol/3304.object.json", "{\"pointId\":\"11\",\"pointName\":\"东大门\",\"pjId\":\"3001\"}");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    private void login() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @Test
    public void listShowsTheLogsAndALogOpensWithItsPointAndNote() {
        login();
        Activity list = driver.openRoute("/constraction/patrollist");
        assertTrue("in front: " + list, list instanceof PatrolListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("东大门"));

        AdapterView<?> rows = findList(list);
        int first = -1;
        int logs = 0;
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof cn.dorbetec.zz.patrol.data.PatrolData) {
                logs++;
                first = first < 0 ? i : first;
            }
        }
        assertEquals("both logs are listed", 2, logs);
        rows.performItemClick(null, first + 1, first + 1);
        Activity log = driver.settle();
        assertTrue("in front: " + log, log instanceof PatrolLogDetailsActivity);
        texts = StartDriver.visibleTexts(log);
        assertTrue("shows " + texts, texts.contains("配电房") && texts.contains("配电房门未关"));
        assertEquals("92", last("3306").fields.get("noteId"));
    }

    /**
     * From the list's start button: the user's routes (3302), a route's points (3303 for the
     * route) and a point not yet patrolled starts its log (3304 for the point).
     */
    @Test
    public void routesLeadToTheirPointsAndAPointToItsNewLog() {
        login();
        PatrolListActivity list = (PatrolListActivity) driver.openRoute("/constraction/patrollist");
        list.patrolListFt.ivAddButton.performClick();
        Activity routes = driver.settle();
        assertTrue("in front: " + routes, routes instanceof PatrolRouterActivity);
        assertTrue(StartDriver.visibleTexts(routes).toString(), StartDriver.visibleTexts(routes).contains("夜间巡更路线"));

        buttonInRow(routes, "夜间巡更路线").performClick();
        Activity points = driver.settle();
        assertTrue("in front: " + points, points instanceof PatrolPointActivity);
        assertEquals("r1", last("3303").fields.get("routeId"));
        assertTrue(StartDriver.visibleTexts(points).toString(), StartDriver.visibleTexts(points).contains("东大门"));

        buttonInRow(points, "东大门").performClick();
        Activity log = driver.settle();
        assertTrue("in front: " + log, log instanceof PatrolNewActivity);
        assertEquals("11", last("3304").fields.get("pointId"));
    }

    /** The button of the list row that shows the text. */
    private static android.view.View buttonInRow(Activity a, String text) {
        AdapterView<?> rows = findList(a);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View row = rows.getChildAt(i);
            if (shows(row, text)) {
                return row.findViewById(a.getResources().getIdentifier("btnView", "id", a.getPackageName()));
            }
        }
        throw new AssertionError("no row shows " + text + ": " + StartDriver.visibleTexts(a));
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aScannedPointsLogNeedsANoteAndAPhoto() {
        login();
        // the scanned code's point, as the scan handler reads it
        PatrolPoint point = new com.google.gson.Gson().fromJson("{\"pointId\":\"11\"}", PatrolPoint.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patrolPoint", point);
        ARouter.getInstance().build("/constraction/patrolnew").with(bundle).navigation(driver.current());
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof PatrolNewActivity);
        assertEquals("11", last("3304").fields.get("pointId"));

        Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        assertEquals("请填写巡更日志！", StartDriver.latestToast());

        ((TextView) StartDriver.view(form, "editText")).setText("大门锁闭正常");
        Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        assertEquals("请拍照上传！", StartDriver.latestToast());
        for (StandInServer.Request r : driver.server().getRequests()) {
            assertTrue("nothing sent: " + r, !"3300".equals(r.itype));
        }
        assertTrue(!form.isFinishing());
    }

    private static AdapterView<?> findList(Activity a) {
        AdapterView<?> found = find(a.getWindow().getDecorView());
        assertTrue("a list is shown", found != null);
        return found;
    }

    private static AdapterView<?> find(android.view.View v) {
        if (v instanceof AdapterView && v.isShown()) {
            return (AdapterView<?>) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                AdapterView<?> f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private StandInServer.Request last(String itype) {
        StandInServer.Request found = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                found = r;
            }
        }
        assertTrue("asked for " + itype, found != null);
        return found;
    }

    private static void write(File data, String name, String json) throws Exception {
        File f = new File(data, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
