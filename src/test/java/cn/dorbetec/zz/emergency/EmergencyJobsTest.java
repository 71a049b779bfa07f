/*
 * Three tests of 一键应急 run through the app's start, login and work grid. setUp writes the people,
 * measure and SMS notice answers and plugs the grid cell, shortens the driver's quiet spell and
 * builds a driver. One test also writes a running-emergency answer and opens the running list from
 * the cell. The other two open the SMS notice by route and check the fields of the last 4129
 * request sent on save. tearDown stops the driver and clears the property so the shorter spell
 * does not reach other tests.
 */
package cn.dorbetec.zz.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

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
import java.util.List;

import cn.dorbetec.zz.emergency.activity.EmergencyActionListActivity;
import cn.dorbetec.zz.emergency.activity.EmergencyActionNotifyAddAcitvity;
import cn.dorbetec.zz.emergency.activity.EmergencyActionOnListActivity;
import cn.dorbetec.zz.emergency.activity.EmergencyMsgActivity;
import stubs.server.StandInServer;

/**
 * 一键应急 while an emergency runs: the work grid's cell finds it running (4140) and opens the
 * running emergency, whose people are listed (4135); a person opens the measure's details. The
 * measures' SMS notice shows its text and phones (4131), and a phone added is saved with them (4129),
 * as is its edited text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmergencyJobsTest {

    /**
     * Each test gets a fresh directory; setUp makes its data folder inside it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Built in setUp, so tearDown can stop it without a null check.
     */
    private StartDriver driver;
    /**
     * Kept so a test can add answers before launching.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        // The 4131 phoneList is a JSON string that holds an array, so the phones are parsed from
        // inside a string, not from a nested array.
        data = StartDriver.dataWith(tmp.newFolder("data"),
                "emergency/4135.list.json", "[{\"memberId\":\"1001\",\"status\":1},{\"memberId\":\"1002\",\"status\":0}]",
                "emergency/4125.list.json", "[{\"measuresId\":\"81\",\"comment\":\"疏散现场人员\"},{\"measuresId\":\"82\",\"comment\":\"切断电源\"}]",
                "emergency/4131.object.json", "{\"comment\":\"现场发生险情，请立即执行应急措施\","
                        + "\"phoneList\":\"[{\\\"phone\\\":\\\"13900000001\\\"},{\\\"phone\\\":\\\"13900000002\\\"}]\"}");
        // Plugs the 一键应急 cell for the emergency module under 项目施工, which the first test's
        // clickCell finds by that text.
        StartDriver.plugs(data, "项目施工", "emergency", "一键应急");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        // Clears the shortened settle so it does not carry over to later tests in the same
        // process.
        System.clearProperty("start.settle");
    }

    @Test
    public void theCellOpensTheRunningEmergencyAndAPersonsMeasure() throws Exception {
        // Only this test writes the 4140 flag, which makes the cell open the running emergency.
        StartDriver.answer(data, "emergency/4140.object.json", "{\"flag\":true}");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity on = driver.clickCell("一键应急");
        assertTrue("in front: " + on, on instanceof EmergencyActionOnListActivity);
        List<String> texts = StartDriver.visibleTexts(on);
        // Member status 1 shows as 站内信已查看 and status 0 as 站内信未查看.
        assertTrue("shows " + texts, texts.contains("站内信已查看") && texts.contains("站内信未查看"));

        // Clicking the unread person opens the measure's detail screen.
        Activity measure = driver.clickCell("站内信未查看");
        assertTrue("in front: " + measure, measure instanceof EmergencyMsgActivity);
        texts = StartDriver.visibleTexts(measure);
        assertTrue("shows " + texts, texts.contains("应急措施详情") && texts.contains("负责人") && texts.contains("站内信未查看"));
    }

    @Test
    public void theSmsNoticeKeepsItsPhonesAndSavesANewOne() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // The measure list is reached by route instead of the grid cell.
        driver.openRoute("/constraction/TO_Emergency_ac");
        Activity list = driver.click("llAction");
        assertTrue("in front: " + list, list instanceof EmergencyActionListActivity);
        Activity notice = driver.click("llNotify");
        assertTrue("in front: " + notice, notice instanceof EmergencyActionNotifyAddAcitvity);
        // The notice text comes from the 4131 comment.
        assertEquals("现场发生险情，请立即执行应急措施", ((TextView) StartDriver.view(notice, "etContent")).getText().toString());
        List<String> texts = StartDriver.visibleTexts(notice);
        assertTrue("shows " + texts, texts.contains("13900000001") && texts.contains("13900000002"));

        // The new phone row is the third child, after the two loaded phones, and its etContent
        // field takes the number.
        driver.click("tvAddPhone");
        android.view.ViewGroup phones = (android.view.ViewGroup) StartDriver.view(notice, "llPhoneCell");
        ((EditText) phones.getChildAt(2).findViewById(com.sytevio.wq.modules.work.R.id.etContent)).setText("13900000003");
        // The right title button saves the notice and sends 4129.
        driver.click("topbanner_button_string_right");
        StandInServer.Request sent = last("4129");
        // The phones go in their row order, joined by commas with no spaces.
        assertEquals("13900000001,13900000002,13900000003", sent.fields.get("phones"));
        // The screen closes after a save.
        assertTrue("closes", notice.isFinishing());
    }

    @Test
    public void theEditedSmsNoticeTextIsSaved() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        driver.openRoute("/constraction/TO_Emergency_ac");
        driver.click("llAction");
        Activity notice = driver.click("llNotify");
        assertTrue("in front: " + notice, notice instanceof EmergencyActionNotifyAddAcitvity);
        ((EditText) StartDriver.view(notice, "etContent")).setText("现场发生火情，请立即撤离");
        driver.click("topbanner_button_string_right");
        // The edited text goes in the comment field of the last 4129 request.
        assertEquals("现场发生火情，请立即撤离", last("4129").fields.get("comment"));
    }

    /**
     * Returns the latest request of that itype and fails, listing every request, when none was
     * sent.
     */
    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
