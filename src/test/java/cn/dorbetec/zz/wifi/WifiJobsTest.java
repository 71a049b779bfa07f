/*
 * Drives the WiFi education screens end to end under Robolectric. Each test builds a StartDriver
 * over a temporary data folder whose JSON files, named by module path and itype, are what the
 * server hands back. It then launches the app, logs in and opens the WiFi教育 cell, and switches
 * between the tabs of WifiBottomActivity. Every interaction goes through the driver and ends in
 * settle(), which returns the activity now in front. The checks read both the visible texts and
 * the requests the server recorded, the latest of an itype being fetched by last().
 */
package cn.dorbetec.zz.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import cn.dorbetec.zz.wifi.questionlibrary.WifiQuestionLibraryListActivity;
import cn.dorbetec.zz.wifi.questionlibrary.question.WifiQuestionListActivity;
import cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.WifiQuestionDetailsActivity;
import cn.dorbetec.zz.wifi.record.WifiRecordListActivity;
import cn.dorbetec.zz.wifi.setting.answerset.WifiAnswerSetActivity;
import cn.dorbetec.zz.wifi.setting.wifidevice.WifiDeviceAddActivity;
import cn.dorbetec.zz.wifi.setting.wifidevice.WifiDeviceListActivity;
import stubs.server.StandInServer;

/**
 * WiFi教育 from the work grid: the statistics tab shows the use (4785, 4786); the records tab lists the answer records (wifi, itype 4770); the
 * question-bank tab lists the libraries (4771), a library opens its questions (4772) and a
 * question its details with the answer (4773), and a question is deleted (4784); the settings tab
 * saves the answer settings and manages the WiFi devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WifiJobsTest {

    /**
     * A fresh folder for each test, so answers written in setUp or rewritten by one test never
     * carry into the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Built in setUp over the data folder and stopped in tearDown; the tests reach the app only
     * through it.
     */
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The folder must stay named data, because aLibraryWithoutIsSystemOffersItsStatusMenu
        // rewrites an answer through tmp.getRoot() plus data.
        File data = tmp.newFolder("data");
        StartDriver.copyOfData(data);
        // The file name pairs the module path with the itype and marks a list payload. Record r1,
        // with 4 of 5 answers correct, is the one the records tab is checked for as 答题:(4/5).
        StartDriver.answer(data, "wifi/4770.list.json",
                "[{\"recordId\":\"r1\",\"name\":\"孙师傅\",\"wifiName\":\"工地WiFi-1\",\"answerNumber\":5,\"answerCorrectNumber\":4,"
                        + "\"answerQuestionDate\":1700000000000,\"whetherThrough\":\"通过\",\"isThrough\":1},"
                        + "{\"recordId\":\"r2\",\"name\":\"周师傅\",\"wifiName\":\"工地WiFi-2\",\"answerNumber\":5,\"answerCorrectNumber\":2,"
                        + "\"answerQuestionDate\":1700003600000,\"whetherThrough\":\"未通过\",\"isThrough\":2}]");
        // L1 has openSum 5 of sum 5, so the list labels it 安全常识（5/5）, the cell the second test
        // clicks. L2 differs in isSystem and openStatus.
        StartDriver.answer(data, "wifi/4771.list.json",
                "[{\"libraryId\":\"L1\",\"name\":\"安全常识\",\"isSystem\":1,\"openStatus\":1,\"openSum\":5,\"sum\":5},"
                        + "{\"libraryId\":\"L2\",\"name\":\"用电安全\",\"isSystem\":2,\"openStatus\":3,\"openSum\":0,\"sum\":4}]");
        // The questions of a library; q2 is the one later long-pressed and deleted.
        StartDriver.answer(data, "wifi/4772.list.json",
                "[{\"questionId\":\"q1\",\"name\":\"进入施工现场必须佩戴什么？\",\"openStatus\":1},"
                        + "{\"questionId\":\"q2\",\"name\":\"高处作业必须系挂什么？\",\"openStatus\":1}]");
        // questionItemList is itself a JSON string holding an array, hence the doubled escaping.
        // Its first item, 安全帽, must appear on the details screen.
        StartDriver.answer(data, "wifi/4773.object.json",
                "{\"name\":\"进入施工现场必须佩戴什么？\",\"answer\":1,\"managerType\":\"单选题\","
                        + "\"questionItemList\":\"[{\\\"name\\\":\\\"安全帽\\\"},{\\\"name\\\":\\\"耳机\\\"}]\"}");
        // The three counts arrive as strings and must show verbatim as 3, 120 and 450.
        StartDriver.answer(data, "wifi/4785.object.json",
                "{\"todayThroughSum\":\"3\",\"throughSum\":\"120\",\"questionSum\":\"450\"}");
        // q1, rate 0.4 against 0.3 for q2, is the question whose name the statistics tab is
        // checked for.
        StartDriver.answer(data, "wifi/4786.list.json",
                "[{\"questionId\":\"q1\",\"name\":\"进入施工现场必须佩戴什么？\",\"rate\":0.4,\"questionType\":\"单选题\"},"
                        + "{\"questionId\":\"q2\",\"name\":\"高处作业必须系挂什么？\",\"rate\":0.3,\"questionType\":\"单选题\"}]");
        // Two devices whose names the device list must show.
        StartDriver.answer(data, "wifi/4775.list.json",
                "[{\"equipmentId\":\"e1\",\"equipmentName\":\"生活区设备\",\"serialNumber\":\"SN-001\",\"wifiName\":\"工地WiFi-1\"},"
                        + "{\"equipmentId\":\"e2\",\"equipmentName\":\"办公区设备\",\"serialNumber\":\"SN-002\",\"wifiName\":\"工地WiFi-2\"}]");
        // the work grid offers WiFi教育
        StartDriver.plugs(data, "项目施工", "wifiEducation", "WiFi教育");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        // Clearing the property as well keeps the shorter settle time from reaching other test
        // classes in the same JVM.
        driver.stop();
        System.clearProperty("start.settle");
    }

    /**
     * The path every test needs: launch, pass the permission screen, log in with a fixed phone
     * number and password, then click the WiFi教育 cell. The cast holds because that cell opens
     * WifiBottomActivity.
     */
    private WifiBottomActivity open() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        return (WifiBottomActivity) driver.clickCell("WiFi教育");
    }

    /**
     * Takes the Intent behind the tab with the given tag and starts it from the main activity.
     * Settling afterwards makes the returned Activity the one now in front. Tags 0 to 3 are the
     * statistics, records, question-bank and settings tabs.
     */
    private Activity tab(WifiBottomActivity main, String tag) {
        Intent tab = StartDriver.tab(main, main.tabHost, tag).getIntent();
        main.startActivity(tab);
        return driver.settle();
    }

    /**
     * The statistics tab shows the project's use (4785) and the questions answered wrong most
     * (4786); the records tab the answer records.
     */
    @Test
    public void statisticsShowTheUseAndRecordsListTheAnswers() {
        WifiBottomActivity main = open();
        Activity sum = tab(main, "0");
        List<String> texts = StartDriver.visibleTexts(sum);
        // The counts from 4785 and a question from 4786 both reach the statistics screen.
        assertTrue("shows " + texts, texts.contains("3") && texts.contains("120") && texts.contains("450"));
        assertTrue("shows " + texts, texts.contains("进入施工现场必须佩戴什么？"));

        Activity records = tab(main, "1");
        assertTrue("in front: " + records, records instanceof WifiRecordListActivity);
        texts = StartDriver.visibleTexts(records);
        assertTrue("shows " + texts, texts.contains("工地WiFi-1") && texts.contains("答题:(4/5)"));
        // At least one request with itype 4770 must have been recorded for the list.
        assertTrue(driver.server().getRequests().stream().anyMatch(r -> "4770".equals(r.itype)));
    }

    @Test
    public void aLibraryOpensItsQuestionsAQuestionItsAnswerAndOneIsDeleted() {
        Activity libraries = tab(open(), "2");
        assertTrue("in front: " + libraries, libraries instanceof WifiQuestionLibraryListActivity);
        // The label joins the name with openSum and sum in full-width brackets: 安全常识 with 5 and 5
        // gives 安全常识（5/5）.
        Activity questions = driver.clickCell("安全常识（5/5）");
        assertTrue("in front: " + questions, questions instanceof WifiQuestionListActivity);
        // Opening the library sends 4772 with that library's id.
        assertEquals("L1", last("4772").fields.get("libraryId"));

        Activity question = driver.clickCell("进入施工现场必须佩戴什么？");
        assertTrue("in front: " + question, question instanceof WifiQuestionDetailsActivity);
        assertEquals("q1", last("4773").fields.get("questionId"));
        List<String> texts = StartDriver.visibleTexts(question);
        assertTrue("shows " + texts, texts.contains("单选题") && texts.contains("安全帽"));
        // Finishing the details and settling puts the question list back in front for the long
        // press.
        question.finish();
        driver.settle();

        // a long press offers to delete a question, which is sent after confirming
        driver.longClickCell("高处作业必须系挂什么？");
        // Choosing 删除 raises a confirm dialog; the request goes out after its positive button is
        // clicked.
        driver.clickInDialog("删除");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        StandInServer.Request deleted = last("4784");
        assertEquals("q2", deleted.fields.get("questionId"));
        // The delete carries both the question id and the id of the library it was opened from.
        assertEquals("L1", deleted.fields.get("libraryId"));
        assertEquals("删除成功~", StartDriver.latestToast());
    }

    /** A library the server sends without isSystem offers its status menu on a long press. */
    @Test
    public void aLibraryWithoutIsSystemOffersItsStatusMenu() throws Exception {
        // Overwrites the library answer before open(), so the list is built from one library that
        // has no isSystem field.
        StartDriver.answer(new File(tmp.getRoot(), "data"), "wifi/4771.list.json",
                "[{\"libraryId\":\"L3\",\"name\":\"临时题库\",\"openStatus\":1,\"openSum\":2,\"sum\":2}]");
        tab(open(), "2");
        driver.longClickCell("临时题库（2/2）");
        // Choosing 停用 is enough for 4782 to be sent, with no confirm step clicked, carrying type
        // 3.
        driver.clickInDialog("停用");
        StandInServer.Request sent = last("4782");
        assertEquals("L3", sent.fields.get("libraryId"));
        assertEquals("3", sent.fields.get("type"));
    }

    /**
     * The settings tab opens the answer settings, saved once their numbers and title are given
     * (4774), and the devices (4775); a new device needs its name and, with a name and
     * a serial number, is sent (4776) and the form closes.
     */
    @Test
    public void answerSettingsAreSavedAndDevicesAreListedAndANewOneNeedsItsName() {
        tab(open(), "3");
        // the answer settings (4781) need the number of questions; with the numbers and the title
        // they are saved (4774)
        Activity answerSet = driver.click("tv_wifi_answer_set");
        assertTrue("in front: " + answerSet, answerSet instanceof WifiAnswerSetActivity);
        // Saving with nothing typed must stop at the toast asking for the number of questions and
        // send nothing.
        StartDriver.view(answerSet, "topbanner_button_string_right").performClick();
        driver.settle();
        assertEquals("请输入答题数量~", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("4774").isEmpty());
        // Each row opens an input dialog, which typeIn fills and confirms.
        typeIn("llWfAnswerNum", "10");
        typeIn("llWfPassNum", "6");
        typeIn("llWfName", "入场安全答题");
        StartDriver.view(answerSet, "topbanner_button_string_right").performClick();
        driver.settle();
        StandInServer.Request saved = last("4774");
        assertEquals("10", saved.fields.get("questionNumber"));
        assertEquals("6", saved.fields.get("throughNumber"));
        assertEquals("入场安全答题", saved.fields.get("title"));
        assertEquals("答题设置成功~", StartDriver.latestToast());
        // The screen finishes itself after a successful save.
        assertTrue("closes", answerSet.isFinishing());
        // Settling brings the settings tab back in front for the device click.
        driver.settle();

        Activity devices = driver.click("tv_wifi_device");
        assertTrue("in front: " + devices, devices instanceof WifiDeviceListActivity);
        List<String> texts = StartDriver.visibleTexts(devices);
        assertTrue("shows " + texts, texts.contains("生活区设备") && texts.contains("办公区设备"));

        // The right button of the top banner opens the add form.
        Activity form = driver.click("topbanner_button_right");
        assertTrue("in front: " + form, form instanceof WifiDeviceAddActivity);
        StartDriver.view(form, "topbanner_button_string_right").performClick();
        driver.settle();
        assertEquals("请输入设备名称~", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("4776").isEmpty());

        ((TextView) StartDriver.view(form, "tvEquipmentName")).setText("食堂设备");
        ((TextView) StartDriver.view(form, "tvSerialNumber")).setText("SN-003");
        StartDriver.view(form, "topbanner_button_string_right").performClick();
        driver.settle();
        StandInServer.Request sent = last("4776");
        assertEquals("食堂设备", sent.fields.get("equipmentName"));
        assertEquals("SN-003", sent.fields.get("serialNumber"));
        assertEquals("添加设备成功~", StartDriver.latestToast());
        assertTrue("closes", form.isFinishing());
    }

    /** A form opened with extras but no device to edit is the add form and saves. */
    @Test
    public void aFormWithOtherExtrasAddsADevice() {
        WifiBottomActivity main = open();
        // An Intent with extras but no device to edit must still give the add form, which saves
        // with 4776.
        main.startActivity(new Intent(main, WifiDeviceAddActivity.class).putExtra("from", "list"));
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof WifiDeviceAddActivity);
        // Unlike the previous test, the values go in through the rows' input dialogs.
        typeIn("llEquipmentName", "食堂设备");
        typeIn("llSerialNumber", "SN-003");
        StartDriver.view(form, "topbanner_button_string_right").performClick();
        driver.settle();
        StandInServer.Request sent = last("4776");
        assertEquals("食堂设备", sent.fields.get("equipmentName"));
        assertEquals("SN-003", sent.fields.get("serialNumber"));
    }

    /** Types the text into the input dialog that the row opens, and confirms it. */
    private void typeIn(String rowId, String text) {
        // The dialog is taken as the latest one shown, so the row click must be what opened it.
        driver.click(rowId);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) edit(dialog.getWindow().getDecorView())).setText(text);
        // The positive button confirms the text, and settling lets the screen take it in before
        // the next step.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    /**
     * Depth-first search of the view tree, children in index order. It returns the view itself if
     * it is an EditText, else the first one found below it, or null when there is none.
     */
    private static android.view.View edit(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = edit(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Returns the latest request of that itype and fails the test when none was made, so callers
     * can read its fields without a null check.
     */
    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype, !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

}
