/*
 * Drives the app from login to the work grid and on into the personnel location screens, checking
 * what they show and what they ask of the server. setUp answers four GPS paths with fixed JSON,
 * adds the location cells to the driver's data and starts a StartDriver whose server URL goes into
 * a system property. tearDown stops the driver and clears that property. Each test first calls
 * toGrid, then opens a cell or a route, waits with settleUntil where loading is asynchronous, and
 * asserts on visible texts and recorded requests.
 */
package cn.dorbetec.zz.location.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import android.view.View;
import android.view.ViewGroup;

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

import stubs.server.StandInServer;

import java.util.List;

/**
 * The work grid's "人员定位" cell: a user without the project's location view (P_LOCATION_VIEW)
 * stays on the grid with a notice; with it, the cell's location screen asks the site location
 * service for its areas (listArea). The "GPS人员定位" cell lists the members and alarms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class LabourLocationIndexActivityTest {

    /**
     * Gives each test a fresh folder for the server's answers, deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Pairs each GPS path with the JSON body that answers it: two members (w1 with gpsStatus
        // 1, w2 with 0), two alarms, a successful voice reply and two track periods for the online
        // record.
        java.io.File data = StartDriver.dataWith(tmp.getRoot(),
                "personLocationGps/gps/findPersonDtoByAreaId/default.json", "{\"ret\":1,\"list\":["
                        + "{\"wkId\":\"w1\",\"workerId\":\"w1\",\"workerName\":\"王五\",\"phone\":\"13900000001\",\"groupName\":\"钢筋班\","
                        + "\"professionName\":\"钢筋工\",\"gpsStatus\":1,\"imei\":\"860001\",\"cooperatorName\":\"甲劳务公司\"},"
                        + "{\"wkId\":\"w2\",\"workerId\":\"w2\",\"workerName\":\"赵六\",\"phone\":\"13900000002\",\"groupName\":\"木工班\","
                        + "\"professionName\":\"木工\",\"gpsStatus\":0,\"imei\":\"860002\",\"cooperatorName\":\"乙劳务公司\"}]}",
                "personLocationGps/gps/addVoice/default.json", "{\"ret\":1,\"obj\":true}",
                "personLocationGps/gps/findGpsAlarmList/default.json", "{\"ret\":1,\"list\":["
                        + "{\"workerId\":1,\"workerName\":\"王五\",\"alarmTime\":1765000000000,\"comment\":\"王五发出SOS求救\",\"blng\":116.4,\"blat\":39.9},"
                        + "{\"workerId\":2,\"workerName\":\"赵六\",\"alarmTime\":1765001000000,\"comment\":\"赵六离开施工区域\",\"blng\":116.4,\"blat\":39.9}]}",
                "personLocationGps/gps/workerTracks/default.json", "{\"ret\":1,\"list\":["
                        + "{\"startTime\":\"08:00\",\"endTime\":\"12:00\",\"gpsStatus\":1},"
                        + "{\"startTime\":\"13:00\",\"endTime\":\"17:30\",\"gpsStatus\":2}]}");
        // Adds the two location modules, with the labels the tests click, to the data the driver
        // starts from.
        StartDriver.plugs(data, "项目施工", "personLocation", "人员定位", "personLocationGps", "GPS人员定位");
        driver = new StartDriver(data);
        // The URL belongs to the driver's own server, so it can only be set once the driver
        // exists; tearDown clears it again.
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
    }

    /**
     * Searches depth-first from v for the first TextView whose text equals text exactly, and
     * returns null when no view in the tree matches. contentEquals compares against any
     * CharSequence, so styled text still matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gpsLocationListsMembersAndAlarmsAndSendsAVoiceMessage() {
        toGrid();
        Activity screen = driver.clickCell("GPS人员定位");
        assertTrue("opens the location screen, not " + screen, screen instanceof LabourLocationIndexActivity);
        // The members and alarms load asynchronously, so the test waits until both members' rows
        // and the first alarm show. Each row label is the name, three spaces and the phone, e.g.
        // 王五 then 13900000001.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("王五   13900000001", "赵六   13900000002", "王五发出SOS求救")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("王五   13900000001") && texts.contains("甲劳务公司")
                && texts.contains("赵六   13900000002"));
        assertTrue(texts.toString(), texts.contains("王五发出SOS求救"));

        // Taps the voice button in 王五's row. The dialog it opens is the latest one, and its fields
        // are looked up by resource name through getIdentifier.
        driver.clickInRow("王五   13900000001", "voiceTextView");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View dv = dialog.getWindow().getDecorView();
        ((EditText) dv.findViewById(screen.getResources().getIdentifier("broadcastEditTextView", "id", screen.getPackageName())))
                .setText("请到一号楼集合");
        // The confirmation appears in a new dialog, so the wait re-reads the latest dialog on each
        // pass instead of reusing the one held in dialog.
        dv.findViewById(screen.getResources().getIdentifier("sureBtn", "id", screen.getPackageName())).performClick();
        driver.settleUntil(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "语音播报发送成功") != null);
        List<StandInServer.Request> all = driver.requestsTo("/personLocationGps/gps/addVoice");
        assertTrue("the message is sent", !all.isEmpty());
        // The last addVoice request is the one this tap sent. It must carry 王五's wkId w1 and the
        // typed message as comment.
        StandInServer.Request sent = all.get(all.size() - 1);
        assertEquals("w1", sent.fields.get("wkId"));
        assertEquals("请到一号楼集合", sent.fields.get("comment"));
        View tips = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("confirms", withText(tips, "语音播报发送成功") != null);
    }

    @Test
    public void onlineRecordListsTheDevicesPeriods() {
        toGrid();
        // Opens the route directly rather than through a cell; toGrid runs first so the user is
        // logged in.
        Activity screen = driver.openRoute("/location/online");
        assertTrue("opens the online record, not " + screen, screen instanceof LabourLocationOnlineRecordActivity);
        // The first track, 08:00 to 12:00 with gpsStatus 1, is expected as the period text 08:00 至
        // 12:00 shown beside 在线.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("08:00 至 12:00", "在线")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("08:00 至 12:00") && texts.contains("在线"));
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("sytevio.server");
    }

    /** Logs in (which loads the project's functions) and shows the work grid. */
    private Activity toGrid() {
        // Steps through launch, the permission screen and login in that order. It then taps main
        // tab index 1, which the tests use as the work grid.
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        StartDriver.mainTabs(main).get(1).performClick();
        // Settles at most three times until 人员定位 shows, which gives the function list time to load
        // without the loop running forever.
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("人员定位"); i++) {
            driver.settle();
        }
        return main;
    }

    @Test
    public void openedFromTheGridItAsksForTheAreas() {
        toGrid();
        Activity screen = driver.clickCell("人员定位");
        assertTrue("opens the location screen, not " + screen, screen instanceof LabourLocationIndexActivity);
        // listArea is requested when the screen opens, so its presence shows that the user got
        // through to the screen.
        assertTrue("asks for the areas", !driver.requestsTo("/personLocation/personLocation/listArea").isEmpty());
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("实时定位"));
    }

    @Test
    public void userWithoutTheGrantStaysOnTheGrid() throws Exception {
        // the project grants the user none of its functions
        StartDriver.answer(tmp.getRoot(), "app/3204.list.json", "[]");
        // The empty function list must be answered before toGrid, because logging in loads the
        // project's functions. With none granted, the tap leaves main in front, asks for no areas
        // and shows the 无项目级查看权限 toast.
        Activity main = toGrid();
        Activity screen = driver.clickCell("人员定位");
        assertTrue(screen == main);
        assertTrue(driver.requestsTo("/personLocation/personLocation/listArea").isEmpty());
        assertTrue(String.valueOf(StartDriver.latestToast()), "无项目级查看权限".equals(StartDriver.latestToast()));
    }
}
