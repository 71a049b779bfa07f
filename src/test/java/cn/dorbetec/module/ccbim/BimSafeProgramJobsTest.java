/*
 * Opens the 安全方案 list from login with a served 210800 answer and checks the programme rows, the
 * files page a programme's ll_files opens, the toast for a programme without files, a file that
 * has no fileSize, and the category filter. The files shown come from each programme's attachFiles
 * in the list answer.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.safeprogram.SafeProgramFileListActivity;
import cn.dorbetec.module.ccbim.safeprogram.SafeProgramListActivity;

/**
 * 安全方案 from the program's start: the grid cell lists the programmes the server answers
 * (210800); a programme's files open in their list, one without files says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimSafeProgramJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    @Test
    public void theProgrammesShowAndTheirFilesOpen() throws Exception {
        // The first programme has two attached files and the second an empty attachFiles, so one
        // ll_files tap opens a files page and the other stays on the list.
        start = new BimStart(tmp.getRoot(), new String[]{"safeprogram", "安全方案"},
                "app/210800.list.json", "["
                        + "{\"name\":\"高支模专项方案\",\"subItem\":\"模板工程\",\"editorName\":\"张工\",\"createTime\":\"1700000000000\","
                        + "\"attachFiles\":[{\"fileName\":\"高支模方案.pdf\",\"fileUuid\":\"f-1\",\"fileSize\":20480,\"addTime\":\"1700000000000\"},"
                        + "{\"fileName\":\"计算书.docx\",\"fileUuid\":\"f-2\",\"fileSize\":10240,\"addTime\":\"1700000000000\"}]},"
                        + "{\"name\":\"临时用电方案\",\"subItem\":\"临电\",\"editorName\":\"李工\",\"createTime\":\"1700000000000\",\"attachFiles\":[]}]");
        // The list must be the programme screen before the row taps, since clickInRow searches the
        // screen in front.
        Activity list = start.openCell("安全方案");
        assertTrue("the cell opens the programmes, not " + list, list instanceof SafeProgramListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("高支模专项方案"));

        Activity files = start.clickInRow("高支模专项方案", "ll_files");
        assertTrue("the programme's files open, not " + files, files instanceof SafeProgramFileListActivity);
        List<String> names = StartDriver.visibleTexts(files);
        assertTrue(names.toString(), names.contains("高支模方案.pdf") && names.contains("计算书.docx"));
        // Closing the files page and settling brings the list back to the front, which the next
        // clickInRow needs.
        files.finish();
        start.driver.settle();
        Activity same = start.clickInRow("临时用电方案", "ll_files");
        // An empty attachFiles leaves the list in front; only the toast reports it.
        assertTrue(same instanceof SafeProgramListActivity);
        assertEquals("该安全方案无附件", StartDriver.latestToast());
    }

    @Test
    public void aFileWithoutASizeShowsInTheProgrammesFiles() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[]{"safeprogram", "安全方案"},
                "app/210800.list.json", "[{\"name\":\"高支模专项方案\",\"subItem\":\"模板工程\",\"editorName\":\"张工\",\"createTime\":\"1700000000000\","
                        + "\"attachFiles\":[{\"fileName\":\"高支模方案.pdf\",\"fileUuid\":\"f-1\",\"addTime\":\"1700000000000\"}]}]");
        start.openCell("安全方案");
        Activity files = start.clickInRow("高支模专项方案", "ll_files");
        assertTrue("the programme's files open, not " + files, files instanceof SafeProgramFileListActivity);
        assertTrue(StartDriver.visibleTexts(files).toString(), StartDriver.visibleTexts(files).contains("高支模方案.pdf"));
    }

    @Test
    public void theFilterAsksForTheChosenCategory() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[]{"safeprogram", "安全方案"},
                "app/210800.list.json", "[{\"name\":\"高支模专项方案\",\"subItem\":\"模板工程\",\"editorName\":\"张工\",\"createTime\":\"1700000000000\",\"attachFiles\":[]}]");
        start.openCell("安全方案");
        // iv_filter opens the filter, the A类 text picks a category and btn_sure applies it, each
        // as a tap by the driver.
        start.driver.click("iv_filter");
        start.driver.clickText("A类");
        start.driver.click("btn_sure");
        List<stubs.server.StandInServer.Request> asked = start.requests("210800");
        // The last 210800 request is the one btn_sure caused, and its subItem carries the chosen
        // category's text.
        assertEquals("A类", asked.get(asked.size() - 1).fields.get("subItem"));
    }
}
