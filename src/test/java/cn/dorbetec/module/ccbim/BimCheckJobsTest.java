/*
 * Drives the BIM safety check screens in two ways: BimStart opens a grid cell from the program's
 * start with canned answers, and CCBimStage opens a screen directly. The first test walks from
 * 安全管理 to the daily list, a row's detail, the new-check form and its item tree, and asserts that
 * the commit is refused without a location. It then opens the weekly and monthly lists and reads
 * the cType of the last two list requests. The second test pages the model list, searches, and
 * checks that paging restarts at page 1 and keeps the search word. tearDown stops whichever helper
 * was created.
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

import cn.dorbetec.module.ccbim.check.activity.InspectionListActivity;
import cn.dorbetec.module.ccbim.check.activity.ModelLocationListActivity;
import cn.dorbetec.module.ccbim.check.activity.SafeCheckItemActivity;
import cn.dorbetec.module.ccbim.check.activity.SafeInspectionAddActivity;
import cn.dorbetec.module.ccbim.check.activity.SafeInspectionDetailActivity;
import cn.dorbetec.module.ccbim.check.activity.SafeMainActivity;

/**
 * 安全日检, 周检 and 月检 from the program's start: the 安全管理 cell shows the safety items, 安全日检
 * lists the server's daily checks (210303, cType 1), a row opens its check (210304), a new check
 * takes a check item from the server's items (210301) and is not sent without its location; 安全周检
 * and 安全月检 list their own type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimCheckJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    private CCBimStage stage;

    /**
     * Each test creates only one of start and stage, so both are null-checked before stopping.
     */
    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
        if (stage != null) {
            stage.stop();
        }
    }

    /** The check items: a tree whose nodes hold their children as JSON text (childNodes). */
    private static final String ITEMS = "[{\"id\":\"1\",\"nodeName\":\"安全防护\",\"childNodes\":" + com.alibaba.fastjson.JSON.toJSONString(
            "[{\"id\":\"11\",\"nodeName\":\"临边防护\",\"childNodes\":" + com.alibaba.fastjson.JSON.toJSONString(
                    "[{\"id\":\"111\",\"detailId\":111,\"nodeName\":\"防护栏杆高度\"},{\"id\":\"112\",\"detailId\":112,\"nodeName\":\"挡脚板\"}]")
                    + "},{\"id\":\"12\",\"nodeName\":\"洞口防护\"}]")
            + "},{\"id\":\"2\",\"nodeName\":\"施工用电\"}]";

    @Test
    public void dailyChecksListACheckOpensAndANewOneTakesAnItemButNeedsItsLocation() throws Exception {
        // The array holds the cell's code and label. The remaining arguments alternate answer
        // paths with their JSON texts: two daily checks, the check item tree, and the filter lists
        // with two inspectors.
        start = new BimStart(tmp.getRoot(), new String[]{"bim_safetyManage", "安全管理"},
                "bimplatform/inspection/inspectionList/210303.list.json", "["
                        + "{\"inspectionId\":41,\"serialNo\":\"AQ-0041\",\"createTimeStamp\":1765000000000,\"questionNum\":\"2\",\"creatorName\":\"张工\"},"
                        + "{\"inspectionId\":42,\"serialNo\":\"AQ-0042\",\"createTimeStamp\":1765100000000,\"questionNum\":\"0\",\"creatorName\":\"李工\"}]",
                "bimplatform/checkItem/checkItemList/210301.list.json", ITEMS,
                "bimplatform/inspection/inspectionAllFilterList/210311.object.json", "{\"subProjects\":[],\"floors\":[],\"floorUnits\":[],"
                        + "\"stages\":[],\"inspectors\":[{\"mid\":\"1002\",\"name\":\"李工\"},{\"mid\":\"1003\",\"name\":\"王工\"}]}");
        // The cell is opened by its route, /bim/safe, rather than by its label.
        Activity safe = start.openCell("/bim/safe");
        assertTrue("the cell /bim/safe opens 安全管理, not " + safe, safe instanceof SafeMainActivity);

        Activity list = start.driver.clickText("安全日检");
        assertTrue("安全日检 opens the checks, not " + list, list instanceof InspectionListActivity);
        // The first 210303 request comes from the daily list and must carry cType 1.
        assertEquals("1", start.requests("210303").get(0).fields.get("cType"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("AQ-0041") && texts.contains("AQ-0042"));

        // AQ-0042 is the second row, so an id of 42 in the 210304 request shows that the tapped
        // row's own inspectionId is sent, not the first row's.
        Activity detail = start.driver.clickCell("AQ-0042");
        assertTrue("the row opens its check, not " + detail, detail instanceof SafeInspectionDetailActivity);
        assertEquals("42", start.requests("210304").get(0).fields.get("id"));
        // The detail screen is finished and the looper settled so that bt_add below is clicked on
        // the list screen again.
        detail.finish();
        start.driver.settle();

        Activity add = start.driver.click("bt_add");
        assertTrue("新建安全日常检查 opens the form, not " + add, add instanceof SafeInspectionAddActivity);
        StartDriver.view(add, "trChectItem").performClick();
        Activity items = start.driver.settle();
        assertTrue("the check item row opens the items, not " + items, items instanceof SafeCheckItemActivity);
        // 临边防护 is a second-level node whose childNodes text holds the leaves 防护栏杆高度 and 挡脚板, so
        // tapping it shows those leaves.
        start.driver.clickCell("临边防护");
        // Tapping iv_check in the 挡脚板 row chooses that leaf. The screen then in front must be the
        // very form instance opened above, not a new one.
        Activity back = start.driver.clickInRow("挡脚板", "iv_check");
        assertTrue("the chosen item goes back to the form, not " + back, back == add);
        assertTrue(StartDriver.visibleTexts(add).toString(), StartDriver.visibleTexts(add).contains("挡脚板"));

        // With a check item chosen but no location, bt_commit must stop at the toast and send no
        // 210302 request.
        start.driver.click("bt_commit");
        assertEquals("请先选择检查位置！", StartDriver.latestToast());
        assertTrue(start.requests("210302").isEmpty());
        // Closing the form and the list returns to 安全管理, so its next two entries can be tapped.
        add.finish();
        list.finish();
        start.driver.settle();

        start.driver.clickText("安全周检");
        // The weekly list is closed at once; only the request it made is checked.
        start.driver.current().finish();
        start.driver.settle();
        start.driver.clickText("安全月检");
        List<stubs.server.StandInServer.Request> asked = start.requests("210303");
        // The two most recent 210303 requests come from the weekly and the monthly list, in that
        // order, so their cType values are 2 and 3.
        assertEquals("2", asked.get(asked.size() - 2).fields.get("cType"));
        assertEquals("3", asked.get(asked.size() - 1).fields.get("cType"));
    }

    @Test
    public void theModelListAsksForTheSearchedWordFromItsFirstPage() throws Exception {
        // Fifteen models are answered, so position 14 is the last row and scrolling there reaches
        // the end of the list.
        StringBuilder models = new StringBuilder("[");
        for (int i = 1; i <= 15; i++) {
            models.append(i > 1 ? "," : "").append("{\"name\":\"模型").append(i).append("\",\"fileSize\":1024,\"addDate\":1765000000000}");
        }
        stage = new CCBimStage("bimplatform/inspection/projectModelList/210250.list.json", models.append("]").toString());
        ModelLocationListActivity screen = stage.open(ModelLocationListActivity.class, null);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(screen, "recyclerview");
        list.scrollToPosition(14);
        stage.driver.settle();
        // Reaching the end of the first page must make the screen ask for page 2.
        assertEquals("the next page is asked for", "2", last(stage.driver.requests("210250")).fields.get("page"));

        android.widget.EditText search = (android.widget.EditText) StartDriver.view(screen, "et_search");
        search.setText("一号楼");
        // The search runs on the IME search action, the same action the keyboard's search key
        // sends.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        stage.driver.settle();
        stubs.server.StandInServer.Request asked = last(stage.driver.requests("210250"));
        assertEquals("一号楼", asked.fields.get("searchWord"));
        // A new search starts again at page 1 and carries the word.
        assertEquals("1", asked.fields.get("page"));
        // Scrolling back to the top and then to row 14 again must trigger the next-page request
        // once more, now for the searched list.
        list.scrollToPosition(0);
        stage.driver.settle();
        list.scrollToPosition(14);
        stage.driver.settle();
        asked = last(stage.driver.requests("210250"));
        assertEquals("2", asked.fields.get("page"));
        assertEquals("the next page is of the searched word too", "一号楼", asked.fields.get("searchWord"));
    }

    /**
     * Returns the last element. On an empty list, get(-1) throws IndexOutOfBoundsException, which
     * fails the test.
     */
    private static stubs.server.StandInServer.Request last(List<stubs.server.StandInServer.Request> asked) {
        return asked.get(asked.size() - 1);
    }
}
