package cn.dorbetec.zz.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.StandInServer;

/**
 * 考勤设置, opened from mobile attendance (/attendance/index) by a user whom the server lets manage
 * the points (person/4008): the screen lists the project's attendance points (app, itype 4000); a
 * point's row opens its details (itype 4005), not saved without its name and saved again (itype 4001)
 * under its id with it; a long press removes a point (itype 4004) after its prompt. The screen's add
 * button stays hidden, so no new point is made from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class AttendanceSettingActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataWith(tmp.newFolder("data"),
                "person/4008/default.json", "{\"ret\":1,\"obj\":{\"type\":1,\"isOpenMobileAttendance\":1}}",
                "app/4000.list.json", "[{\"deviceId\":7,\"deviceName\":\"东门移动考勤\",\"attendanceRange\":300},"
                        + "{\"deviceId\":8,\"deviceName\":\"西门移动考勤\",\"attendanceRange\":200}]",
                "app/4001.object.json", "true",
                "app/4005.object.json", "{\"deviceId\":7,\"deviceName\":\"东门考勤点\",\"enableLocation\":1,"
                        + "\"enableScenePhoto\":2,\"attendanceRange\":250,\"lat\":30.5,\"lon\":114.3}",
                "app/4004.object.json", "true"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void settingsListThePointsAPointNeedsItsNameIsEditedAndRemoved() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        driver.openRoute("/attendance/index");
        Activity screen = driver.click("settingBtn");

        assertTrue("in front: " + screen, screen instanceof AttendanceSettingActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("东门移动考勤", "西门移动考勤")));
        assertTrue("the list asks for itype 4000: " + driver.server().getRequests(), !driver.requests("4000").isEmpty());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("考勤设置"));
        assertTrue("shows " + texts, texts.contains("东门移动考勤") && texts.contains("西门移动考勤"));

        // a point's row: its details come from the server; without a name it is not sent, with
        // it it is saved under its id
        Activity edit = driver.clickCell("东门移动考勤");
        assertTrue("opens the point, not " + edit, edit instanceof AttendanceCreateActivity);
        assertEquals("7", driver.requests("4005").get(0).fields.get("deviceId"));
        driver.settleUntil(() -> "东门考勤点".equals(((EditText) StartDriver.view(edit, "name_edit")).getText().toString()));
        EditText name = (EditText) StartDriver.view(edit, "name_edit");
        assertEquals("东门考勤点", name.getText().toString());
        name.setText("");
        shadowOf(edit).clickMenuItem(R.id.text);
        driver.settle();
        assertEquals("请输入考勤名称", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("4001").isEmpty());

        name.setText("东门考勤点");
        shadowOf(edit).clickMenuItem(R.id.text);
        driver.settleUntil(() -> edit.isFinishing());
        assertEquals("the point is sent", 1, driver.requests("4001").size());
        StandInServer.Request saved = driver.requests("4001").get(0);
        assertEquals("7", saved.fields.get("deviceId"));
        assertEquals("东门考勤点", saved.fields.get("deviceName"));
        assertEquals("1", saved.fields.get("deviceMobileEnableLocation"));
        assertEquals("250", saved.fields.get("deviceMobileAttendanceRange"));
        assertEquals("30.5", saved.fields.get("locationLat"));
        assertEquals("114.3", saved.fields.get("locationLon"));
        assertEquals("保存成功", StartDriver.latestToast());
        assertTrue(edit.isFinishing());

        // a long press on a row asks first, then removes the point
        driver.longClickCell("西门移动考勤");
        // the dialog's title says 删除 too: its positive button is pressed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settleUntil(() -> "删除成功".equals(StartDriver.latestToast()) && driver.requests("4000").size() == 2);
        assertEquals("8", driver.requests("4004").get(0).fields.get("deviceId"));
        assertEquals("删除成功", StartDriver.latestToast());
        assertEquals("the list is asked again", 2, driver.requests("4000").size());
    }
}
