package com.sytevio.wq.modules.work.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * The settings tab's "my files" row opens the file screen (/oamain/file_ac), which shows the
 * user's folders and files as the server answers them (app, itype 21034 = RequestType.FOLD_FILE_QUERY);
 * a folder opens its own list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FileActivityTest {

    /**
     * A per-test copy, so that rewriting answer files never touches the shared example folder.
     */
    private Path data;
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("file-data");
        Path example = StartDriver.dataFolder().toPath();
        try (Stream<Path> files = Files.walk(example)) {
            // Files.walk yields each directory before its contents, so every target directory
            // exists before a file is copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(example.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        // d1 is the row the test later opens as a folder; f1 carries a url and a size. The same
        // answer serves every 21034 request, whatever its fields.
        Files.write(data.resolve("app/21034.list.json"), ("["
                + "{\"docId\":\"d1\",\"docName\":\"施工图纸\",\"docType\":1,\"canManager\":1,\"canDown\":1},"
                + "{\"docId\":\"f1\",\"docName\":\"安全规范.pdf\",\"docType\":2,\"url\":\"http://127.0.0.1/a.pdf\","
                + "\"fileSize\":\"2.0M\",\"canDown\":1}]").getBytes(StandardCharsets.UTF_8));
        driver = new StartDriver(data.toFile());
    }

    @After
    public void tearDown() throws IOException {
        driver.stop();
        try (Stream<Path> files = Files.walk(data)) {
            // Reverse order puts each child path before its parent, so files go before the
            // directories that hold them and every directory is empty when it is deleted.
            files.sorted((a, b) -> b.compareTo(a)).map(Path::toFile).forEach(File::delete);
        }
    }

    @Test
    public void settingsFileRowShowsTheUsersFiles() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        assertTrue("on the main screen: " + main, main instanceof BottomMenuActivity);
        driver.mainTab(main, 2);

        Activity screen = driver.click("trFile");
        assertTrue("the file screen opens: " + screen, screen instanceof FileActivity);
        StandInServer.Request ask = lastAsk("21034");
        // ownType 1 is the field that asks for the user's own files.
        assertEquals("the user's own files", "1", ask.fields.get("ownType"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("施工图纸") && texts.contains("安全规范.pdf"));

        ListView list = (ListView) StartDriver.view(screen, "pl_attach").findViewById(android.R.id.list);
        // The first data row sits just after the header views, so its position equals the header
        // count; getChildAt uses the same number as a child index, which holds only while the list
        // is not scrolled.
        int folder = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(folder), folder, folder);
        Activity inFolder = driver.settle();
        // Opening a folder starts a new FileActivity instance, not a reload of the same one.
        assertTrue("the folder opens: " + inFolder, inFolder instanceof FileActivity && inFolder != screen);
        assertEquals("asks for the folder's content", "d1", lastAsk("21034").fields.get("docParentId"));
        // The answer file is unchanged, so the folder's list repeats the same names.
        assertTrue(StartDriver.visibleTexts(inFolder).contains("施工图纸"));
    }

    @Test
    public void searchAfterAFurtherPageAsksForPageOne() throws Exception {
        StringBuilder rows = new StringBuilder("[");
        // 15 rows are written, which the test takes as a full page, so reaching the end asks for a
        // further page.
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"docId\":\"f").append(i).append("\",\"docName\":\"文件")
                    .append(i).append(".pdf\",\"docType\":2,\"url\":\"http://127.0.0.1/a.pdf\",\"canDown\":1}");
        }
        Files.write(data.resolve("app/21034.list.json"), (rows + "]").getBytes(StandardCharsets.UTF_8));
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        driver.mainTab(main, 2);
        Activity screen = driver.click("trFile");
        assertTrue("the file screen opens: " + screen, screen instanceof FileActivity);

        // the user scrolls to the end of a full page: the next page is asked for
        Method loadMore = PullToRefreshListView.class.getDeclaredMethod("loadMore");
        loadMore.setAccessible(true);
        loadMore.invoke(StartDriver.view(screen, "pl_attach"));
        driver.settle();
        assertEquals("2", lastAsk("21034").fields.get("page"));

        EditText input = (EditText) StartDriver.view(screen, "etInput");
        input.setText("文件");
        // Sends the search action as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        StandInServer.Request search = lastAsk("21034");
        assertEquals("文件", search.fields.get("keyword"));
        // After page 2 was loaded, a new keyword must reset paging to 1; otherwise the search
        // would skip its first results.
        assertEquals("a search starts again at page one", "1", search.fields.get("page"));
    }

    private StandInServer.Request lastAsk(String itype) {
        StandInServer.Request last = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                last = r;
            }
        }
        // Fails with the itype in the message instead of returning null.
        assertTrue("the server was asked for " + itype, last != null);
        return last;
    }
}
