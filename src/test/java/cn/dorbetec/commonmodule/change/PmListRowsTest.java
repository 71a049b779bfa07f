package cn.dorbetec.commonmodule.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.change.assist.PmSaiXuanParam;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;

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
import java.util.List;

import stubs.server.StandInServer;

/**
 * 项目管理 from the work grid: the project list (project, itype 3106) shows every project the server
 * sends, each row as high as its content (pm_project_cell wraps its height), not one row a screen;
 * with a filter chosen, a search sends its title and a cleared search no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PmListRowsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own copy of the data folder, so rewriting the project list below
        // changes only that copy.
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        // Files.write with no open options creates or truncates the file, so these two projects
        // replace whatever list the copy brought for itype 3106.
        Files.write(new File(data, "project/3106.list.json").toPath(),
                ("[{\"pjId\":\"3001\",\"coId\":\"2001\",\"title\":\"示例项目\",\"address\":\"示例路1号\",\"projectLogo\":\"\",\"pjSaveType\":1},"
                        + "{\"pjId\":\"3002\",\"coId\":\"2001\",\"title\":\"第二项目\",\"address\":\"示例路2号\",\"projectLogo\":\"\",\"pjSaveType\":1}]")
                        .getBytes(StandardCharsets.UTF_8));
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void projectListShowsBothProjects() {
        Activity screen = projectList();
        View first = row(screen.getWindow().getDecorView(), "示例项目");
        View second = row(screen.getWindow().getDecorView(), "第二项目");
        assertNotNull("the first project has a row: " + StartDriver.visibleTexts(screen), first);
        assertNotNull("the second project has a row: " + StartDriver.visibleTexts(screen), second);
        // row only returns a view whose parent is a RecyclerView, so this cast holds once the null
        // checks above have passed.
        RecyclerView list = (RecyclerView) second.getParent();
        // A row lower than the list shows that rows wrap their content, and the second row's top
        // lying inside the list's height shows that both rows fit on one screen.
        assertTrue("a row is lower than the list (" + first.getHeight() + " of " + list.getHeight() + ")",
                first.getHeight() < list.getHeight());
        assertTrue("the second row lies inside the list (top " + second.getTop() + " of " + list.getHeight() + ")",
                second.getTop() < list.getHeight());
    }

    /** With a filter chosen, a cleared search asks for the list without the searched title. */
    @Test
    public void aClearedSearchAsksForEveryProject() {
        PmListActivity screen = (PmListActivity) projectList();
        // The filter view and its parameter are set directly on the activity, so the search runs
        // as if a filter had been chosen.
        screen.pmSaiXuanView = new PmListActivity.PmSaiXuanView();
        screen.pmSaiXuanView.saiXuanData = new PmSaiXuanParam(ContactRequestType.PM_LIST_SEARCH.order());
        EditText search = searchBox(screen.getWindow().getDecorView());
        search.setText("示例");
        // The search is fired through the editor action, the way the keyboard's search key would
        // fire it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        List<StandInServer.Request> sent = driver.requests("3106");
        // The last 3106 request is the one this search caused.
        assertEquals("示例", sent.get(sent.size() - 1).fields.get("title"));

        // Clearing the text sends no editor action, so the test expects the text change alone to
        // ask for the list again, with no title field in that request.
        search.setText("");
        driver.settle();
        sent = driver.requests("3106");
        assertNull(sent.get(sent.size() - 1).fields.get("title"));
    }

    /** Logs in and opens 项目管理 from the work grid. */
    private Activity projectList() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // The grid's cell text may not show after the first pass, so the loop settles up to three
        // more times and stops as soon as 项目管理 appears.
        StartDriver.mainTabs(main).get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("项目管理"); i++) {
            driver.settle();
        }
        Activity screen = driver.clickCell("项目管理");
        assertEquals("PmListActivity", screen.getClass().getSimpleName());
        return screen;
    }

    /**
     * Returns the first EditText met in a depth-first walk in child order, or null when there is
     * none; on a screen with several text fields the first one wins.
     */
    private static EditText searchBox(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = searchBox(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    private static View row(View v, String text) {
        // A view is checked before its children, so the outermost RecyclerView child that shows
        // the text is returned, never a view nested deeper inside that row.
        if (v.getParent() instanceof RecyclerView && shows(v, text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = row(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // A TextView, EditText included, is matched on its whole text with contentEquals and its
        // children are not searched; 示例 against 示例项目 is false.
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
