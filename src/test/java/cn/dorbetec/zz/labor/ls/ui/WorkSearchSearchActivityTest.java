/*
 * Drives the app from launch through the permission screen and login, opens the worker search
 * route, and checks which worker names appear among the visible texts. The first test saves two
 * workers of one company straight into the local table through the application's database helper,
 * one with status 1 and one with status 0. The second test starts from data whose server answer
 * for the worker list holds the same two workers, types part of a card number and fires the search
 * action. Both tests expect the status-1 name and reject the status-0 name. setUp creates the
 * driver, the second test replaces it, and tearDown stops whichever driver is current.
 */
package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

/**
 * The worker search (/constraction/worksearch_search) lists, from the local worker table, the
 * current company's workers who are in the project (status 1), not those who have left, also
 * when searched by the real-name card number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WorkSearchSearchActivityTest {

    /**
     * Used only by the second test, as the root of its own data folder; JUnit removes it after
     * each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Every test begins with a driver on the default data folder, so the first test runs
        // without any server answers of its own.
        driver = new StartDriver(StartDriver.dataFolder());
    }

    @After
    public void tearDown() {
        // Stops the current driver, which after the second test is the replacement rather than the
        // one from setUp.
        driver.stop();
    }

    /**
     * All workers get the same company id, "2001", which is the coId in the second test's JSON, so
     * the status is the only field that tells the two rows apart.
     */
    private static WorkerData worker(String wkId, String name, int status) {
        WorkerData w = new WorkerData();
        w.setWkId(wkId);
        w.setName(name);
        w.setCoId("2001");
        w.setStatus(status);
        return w;
    }

    @Test
    public void listsTheCompanysWorkersWhoAreIn() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // The rows are saved after login and before the route opens, so they are in the table when
        // the screen first reads it.
        SytevioApplication.getInstance().getDbUtil().save(worker("w1", "王五", 1), false);
        SytevioApplication.getInstance().getDbUtil().save(worker("w2", "赵六", 0), false);
        Activity screen = driver.openRoute("/constraction/worksearch_search");
        assertTrue("opens the worker search, not " + screen, screen instanceof WorkSearchSearchActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("王五"));
        assertFalse(texts.toString(), texts.contains("赵六"));
    }

    @Test
    public void aSearchByCardNumberListsOnlyTheWorkersWhoAreIn() throws Exception {
        // the screen syncs the project's workers from the server into the local table
        driver.stop();
        // The setUp driver is stopped first so that only one driver runs; the new data folder
        // carries a JSON answer under the given path holding both workers with card numbers.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(), "lw/3121.list.json",
                "[{\"wkId\":\"w1\",\"gId\":\"g1\",\"coId\":\"2001\",\"status\":1,\"name\":\"王五\",\"timecard\":\"K1001\"},"
                        + "{\"wkId\":\"w2\",\"gId\":\"g1\",\"coId\":\"2001\",\"status\":0,\"name\":\"赵六\",\"timecard\":\"K1002\"}]"));
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/worksearch_search");
        android.widget.EditText field = editOf(screen.getWindow().getDecorView());
        // "K100" is a prefix of both card numbers (K1001 and K1002), so both rows match the text
        // and only the status can leave the second one out.
        field.setText("K100");
        // Calls the field's editor action with the search action id, as the keyboard's search key
        // would, instead of typing a key event.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Lets the search's pending work finish before the visible texts are read.
        driver.settle();
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("王五"));
        assertFalse(texts.toString(), texts.contains("赵六"));
    }

    /**
     * Depth-first walk that returns the first EditText in child order, or null when the tree holds
     * none.
     */
    private static android.widget.EditText editOf(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.EditText found = editOf(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
