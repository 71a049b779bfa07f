package cn.dorbetec.commonmodule.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * 项目管理 from the work grid: the project list (project, itype 3106) shows every project the server
 * sends, each row as high as its content (pm_project_cell wraps its height), not one row a screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PmListRowsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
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
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        StartDriver.mainTabs(main).get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("项目管理"); i++) {
            driver.settle();
        }
        Activity screen = driver.clickCell("项目管理");
        assertEquals("PmListActivity", screen.getClass().getSimpleName());

        View first = row(screen.getWindow().getDecorView(), "示例项目");
        View second = row(screen.getWindow().getDecorView(), "第二项目");
        assertNotNull("the first project has a row: " + StartDriver.visibleTexts(screen), first);
        assertNotNull("the second project has a row: " + StartDriver.visibleTexts(screen), second);
        RecyclerView list = (RecyclerView) second.getParent();
        assertTrue("a row is lower than the list (" + first.getHeight() + " of " + list.getHeight() + ")",
                first.getHeight() < list.getHeight());
        assertTrue("the second row lies inside the list (top " + second.getTop() + " of " + list.getHeight() + ")",
                second.getTop() < list.getHeight());
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    private static View row(View v, String text) {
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
