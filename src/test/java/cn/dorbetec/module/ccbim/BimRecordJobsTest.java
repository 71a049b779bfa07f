/*
 * Runs the 日志管理 screens from login: the day's list, opening a log, writing and editing logs that
 * reach the server only after the started services run, the title menu's export, paging and
 * refreshing a filtered list, keyword search, and calendar item ids. Each test builds a BimStart
 * over a temporary folder of canned answers keyed by itype, then checks the requests the server
 * recorded, reading the latest one when a screen asks several times. The list answer is fixed, so
 * paging and refreshing get the same rows; only the search test replaces the 24104 answer partway
 * through.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.record.BatImportActivity;
import cn.dorbetec.module.ccbim.record.RecordActivity;
import cn.dorbetec.module.ccbim.record.RecordNewActivity;
import cn.dorbetec.module.ccbim.record.RecordSearchActivity;
import cn.dorbetec.module.ccbim.record.ft.RecordFragment;
import cn.dorbetec.module.ccbim.record.view.calendar.CalendarItem;
import stubs.server.StandInServer;

/**
 * 日志管理 from the program's start: the grid cell shows the day's logs the server answers
 * (24104), a row opens its log, and a new log is written and sent through the send queue (24100);
 * the title menu's 导出 opens the batch import page. A filtered list refreshed after paging asks
 * for the whole day again; a searched keyword lists the server's matches; the calendar's days have
 * ids of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimRecordJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    /**
     * Stamps are taken from the current clock, one and two minutes back, so the rows are recent
     * whatever day the test runs.
     */
    private void startWithTodaysLogs() throws Exception {
        long now = System.currentTimeMillis();
        start = new BimStart(tmp.getRoot(), new String[]{"yj_cons_logs", "日志管理"},
                "ccbim/24104.list.json", "["
                        + "{\"noteId\":\"701\",\"pjId\":\"3001\",\"createId\":\"1001\",\"noteBody\":\"二层梁板钢筋绑扎完成\","
                        + "\"note_status\":1,\"recordType\":1,\"signDate\":" + (now - 60000) + ",\"gmtCreate\":" + (now - 60000) + "},"
                        + "{\"noteId\":\"702\",\"pjId\":\"3001\",\"createId\":\"1001\",\"noteBody\":\"塔吊例行检查\","
                        + "\"note_status\":1,\"recordType\":1,\"signDate\":" + (now - 120000) + ",\"gmtCreate\":" + (now - 120000) + "}]");
    }

    @Test
    public void theDaysLogsShowAndARowOpensItsLog() throws Exception {
        startWithTodaysLogs();
        Activity list = start.openCell("日志管理");
        assertTrue("the cell opens the logs, not " + list, list instanceof RecordActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("二层梁板钢筋绑扎完成") && texts.contains("塔吊例行检查"));
        Activity detail = start.driver.clickCell("塔吊例行检查");
        assertTrue("the row opens its log, not " + detail, detail instanceof RecordNewActivity);
        // The second row is clicked, so noteId 702 shows the detail request follows the tapped row
        // and not the first one.
        assertEquals("asks for the chosen log", "702", start.requests("24103").get(0).fields.get("noteId"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("日志详情"));
    }

    @Test
    public void aNewLogIsSent() throws Exception {
        startWithTodaysLogs();
        start.openCell("日志管理");
        Activity form = start.driver.click("bt_record_float");
        assertTrue("the button opens a new log, not " + form, form instanceof RecordNewActivity);
        ((EditText) StartDriver.view(form, "editText")).setText("三层模板支设");
        ((SharedTitleActivity) form).sharedTitleView.getButtonStringRight().performClick();
        // Without running the started services no 24100 request would be recorded, because the
        // form hands its request to the send queue.
        Activity after = start.runStartedServices();
        assertTrue("the form closes to the logs, not " + after, after instanceof RecordActivity);
        List<StandInServer.Request> sent = start.requests("24100");
        // Exactly one: a repeated send from the queue would make the count 2, and the itype list
        // in the message shows what else went out.
        assertEquals("the log is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("三层模板支设", sent.get(0).fields.get("noteContent"));
        assertEquals("3001", sent.get(0).fields.get("pjId"));
    }

    @Test
    public void aLogWhoseFormHasAChoiceFieldIsEditedAndSent() throws Exception {
        long now = System.currentTimeMillis();
        // This log's 24103 detail answer has two form fields, f1 of fieldType 3 and f2 of
        // fieldType 1, so the edit form is built with both kinds before it is sent.
        start = new BimStart(tmp.getRoot(), new String[]{"yj_cons_logs", "日志管理"},
                "ccbim/24104.list.json", "[{\"noteId\":\"702\",\"pjId\":\"3001\",\"createId\":\"1001\",\"noteBody\":\"塔吊例行检查\","
                        + "\"note_status\":1,\"recordType\":1,\"signDate\":" + (now - 120000) + ",\"gmtCreate\":" + (now - 120000) + "}]",
                "ccbim/24103.object.json", "{\"noteId\":\"702\",\"pjId\":\"3001\",\"createId\":\"1001\",\"noteBody\":\"塔吊例行检查\","
                        + "\"recordType\":1,\"signDate\":" + (now - 120000) + ",\"formField\":["
                        + "{\"fieldId\":\"f1\",\"displayName\":\"天气\",\"fieldType\":3,\"fieldVal\":\"晴\"},"
                        + "{\"fieldId\":\"f2\",\"displayName\":\"施工部位\",\"fieldType\":1,\"fieldVal\":\"三层\"}]}");
        start.openCell("日志管理");
        Activity detail = start.driver.clickCell("塔吊例行检查");
        assertTrue("the row opens its log, not " + detail, detail instanceof RecordNewActivity);
        ((SharedTitleActivity) detail).sharedTitleView.getButtonStringRight().performClick();
        start.driver.settle();
        ((SharedTitleActivity) detail).sharedTitleView.getButtonStringRight().performClick();
        start.runStartedServices();
        List<StandInServer.Request> sent = start.requests("24102");
        assertEquals("the edited log is sent once: " + start.itypes(), 1, sent.size());
        String form = sent.get(0).fields.get("formJson");
        // The edited log must carry its fields back in formJson, checked by the text field's id f2
        // and its value 三层.
        assertTrue(form, form != null && form.contains("f2") && form.contains("三层"));
    }

    @Test
    public void theMenusExportOpensTheBatchImportPage() throws Exception {
        startWithTodaysLogs();
        Activity list = start.openCell("日志管理");
        ((SharedTitleActivity) list).sharedTitleView.getButtonRight().performClick();
        start.driver.settle();
        Activity page = start.clickInPopup("导出");
        assertTrue("导出 opens the batch import page, not " + page, page instanceof BatImportActivity);
        // The page receives its title through the KEY_TITLE extra, so 导出 here shows the menu item
        // fed the page's title.
        assertEquals("导出", page.getIntent().getStringExtra(SharedTitleActivity.KEY_TITLE));
    }

    @Test
    public void aFilteredListRefreshedAfterPagingAsksWithoutThePagesBound() throws Exception {
        startWithTodaysLogs();
        RecordActivity list = (RecordActivity) start.openCell("日志管理");
        RecordFragment logs = null;
        // The RecordFragment is picked out of the attached fragments; if several match, the last
        // one wins.
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            logs = f instanceof RecordFragment ? (RecordFragment) f : logs;
        }
        // the filter screen's member, then a scroll to the end and a pull to refresh
        logs.setbFilter(true);
        logs.setMemberId("1001");
        logs.onRefresh();
        start.driver.settle();
        // loadMore bounds the next page by the last row shown, which the recorded request carries
        // as endDate.
        logs.loadMore();
        start.driver.settle();
        List<StandInServer.Request> asked = start.requests("24104");
        assertTrue("the next page is asked up to the last row: " + asked, asked.get(asked.size() - 1).fields.get("endDate") != null);
        logs.onRefresh();
        start.driver.settle();
        asked = start.requests("24104");
        // After paging, a pull to refresh must drop that bound, so the refreshed filtered list
        // asks again from the whole day.
        assertNull("the refresh asks for the whole day again", asked.get(asked.size() - 1).fields.get("endDate"));
    }

    @Test
    public void aSearchedKeywordListsTheServersMatches() throws Exception {
        startWithTodaysLogs();
        Activity list = start.openCell("日志管理");
        ((SharedTitleActivity) list).sharedTitleView.getIvSer().performClick();
        Activity search = start.driver.settle();
        assertTrue("the search icon opens the search, not " + search, search instanceof RecordSearchActivity);
        // the server's match is a log of three days ago
        long before = System.currentTimeMillis() - 3 * 86400000L;
        // Replacing the 24104 answer after the list has loaded means only requests made from here
        // on get the single match.
        StartDriver.answer(tmp.getRoot(), "ccbim/24104.list.json", "[{\"noteId\":\"703\",\"pjId\":\"3001\",\"createId\":\"1001\","
                + "\"noteBody\":\"塔吊基础验收\",\"note_status\":1,\"recordType\":1,\"signDate\":" + before + ",\"gmtCreate\":" + before + "}]");
        EditText input = (EditText) StartDriver.view(search, "search_bar_btn_et_input");
        input.setText("塔吊");
        // Sends the keyboard's search action to the field, which is what makes the search screen
        // ask the server.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        start.driver.settle();
        List<StandInServer.Request> asked = start.requests("24104");
        assertEquals("塔吊", asked.get(asked.size() - 1).fields.get("noteContent"));
        List<String> texts = StartDriver.visibleTexts(search);
        // Today's log must be absent, so the search list shows only the server's answer and none
        // of the earlier list rows.
        assertTrue(texts.toString(), texts.contains("塔吊基础验收") && !texts.contains("二层梁板钢筋绑扎完成"));
    }

    @Test
    public void calendarDaysWhoseDigitsRunTogetherHaveTheirOwnIds() {
        // The pairs are chosen so that joining year, month and day as plain digits gives the same
        // text: 2024,1,11 and 2024,11,1 both read 2024111, and 2024,0,12 and 2024,1,2 both read
        // 2024012; the ids must still differ.
        assertNotEquals(new CalendarItem(2024, 1, 11, 0).id, new CalendarItem(2024, 11, 1, 0).id);
        assertNotEquals(new CalendarItem(2024, 0, 12, 0).id, new CalendarItem(2024, 1, 2, 0).id);
    }
}
