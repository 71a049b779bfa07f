/*
 * Drives the app from launch and login through the message centre's second-level click handler, to
 * check where personnel-location alarm messages lead. Before each test, setUp fills a fresh data
 * folder with canned JSON answers keyed by path and number, so every screen renders known records.
 * The first test follows a beacon alarm into the location tabs and then into one worker's alarm
 * history. It then grants the fine location permission and follows a GPS alarm. The other two
 * tests open the GPS tabs and switch to the statistics tab: one checks the area headcounts, the
 * other reloads with an empty answer and expects no rows.
 */
package com.sytevio.wq.modules.work.personlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;


import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.impl.ConstructionMsgListImpl;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.PersonalAlarmRecordActivity;
import com.sytevio.wq.modules.work.personlocationgps.PersonLocationGpsBottomActivity;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.SumGpsActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 人员定位 alarm messages (the message centre's personnel-location items): a beacon alarm opens the
 * location tabs on the alarm records of the month, and a record the worker's own alarms; a GPS
 * alarm (once the user has granted the location permission its map asks for) opens the GPS location
 * tabs on its alarm records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class PersonLocationBottomActivityTest {

    /**
     * JUnit gives each test its own folder and deletes it afterwards. An answer one test rewrites,
     * such as the emptied area answer, therefore never reaches another test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Built anew in setUp for every test, so no test sees another's screens or recorded requests.
     */
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Paths and bodies alternate in pairs. In each alarm list the first record (p1, g1)
        // matches the id the tests put in their messages. The answer filed under 30813 is a full
        // envelope with ret, list and object, because one reply feeds both the worker's alarms and
        // the header. The area answer's workList is a JSON array carried inside a string, hence
        // the double escaping.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "personLocation/personLocation/findPoliceNoteList/30809.list.json",
                "[{\"policeNoteId\":\"p1\",\"beaconId\":\"b1\",\"comment\":\"王五进入重点区域\",\"warningTime\":1765000000000,\"warningType\":\"2\"},"
                        + "{\"policeNoteId\":\"p2\",\"beaconId\":\"b2\",\"comment\":\"赵六停留超时\",\"warningTime\":1765001000000,\"warningType\":\"1\"}]",
                // the worker's alarms and, in the same answer, the worker for the header
                "personLocation/personLocation/findPoliceNoteListByBeaconId/30813.json",
                "{\"ret\":1,\"msg\":\"\",\"list\":[{\"policeNoteId\":\"p1\",\"beaconId\":\"b1\",\"comment\":\"王五进入重点区域\",\"warningTime\":1765000000000,\"warningType\":\"2\"},"
                        + "{\"policeNoteId\":\"p3\",\"beaconId\":\"b1\",\"comment\":\"王五停留超时\",\"warningTime\":1764000000000,\"warningType\":\"1\"}],"
                        + "\"object\":{\"workerName\":\"王五\",\"workerPhone\":\"13900000005\",\"groupName\":\"木工班\",\"cooperatorName\":\"三建劳务\"}}",
                "personLocationGps/gps/findTileLayerConfig/30911.object.json", "{\"isOpen\":0}",
                "personLocationGps/gps/findGpsAlarmList/30904.list.json",
                "[{\"gId\":\"g1\",\"workerId\":\"w1\",\"areaName\":\"一号楼\",\"comment\":\"王五越出施工区域\",\"alarmTime\":1765000000000,\"alarmType\":3},"
                        + "{\"gId\":\"g2\",\"workerId\":\"w2\",\"areaName\":\"二号楼\",\"comment\":\"赵六停留超时\",\"alarmTime\":1765001000000,\"alarmType\":1}]",
                "personLocationGps/gps/areaProfessiondistri/30907.object.json",
                "{\"workList\":\"[\\\"木工\\\",\\\"钢筋工\\\"]\",\"children\":[{\"areaName\":\"一号楼作业区\",\"sum\":5,"
                        + "\"snapshotDtoList\":[{\"professionName\":\"木工\",\"count\":\"3\"},{\"professionName\":\"钢筋工\",\"count\":\"2\"}]}]}"));
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the driver built in setUp is always stopped before the
        // next test builds its own.
        driver.stop();
    }

    /**
     * Sets only the business type and id, which is all this test relies on; every other field of
     * the message keeps its default.
     */
    private static TalkListData message(int businessType, String businessId) {
        TalkListData talk = new TalkListData();
        talk.setBusiness_type(businessType);
        talk.setBusiness_id(businessId);
        return talk;
    }

    @Test
    public void alarmMessagesOpenTheAlarmRecords() {
        // Launch, the permission screen and login must come in this order; the activity returned
        // by login is the context for the click handler.
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");

        // The id p1 is the first record of the beacon alarm list, whose comment the location tabs
        // are expected to show.
        ConstructionMsgListImpl.getInstance().levelTwoItemClick(main,
                message(ConstructionMsgBusinessType.PL_ALARMRECORD.value(), "p1"));
        Activity host = driver.settle();
        assertTrue("opens the location tabs, not " + host, host instanceof PersonLocationBottomActivity);
        List<String> texts = StartDriver.visibleTexts(host);
        // Both the p1 comment and the 报警记录 label must be present, so the tabs open on the alarm
        // records and not just any tab.
        assertTrue(texts.toString(), texts.contains("王五进入重点区域") && texts.contains("报警记录"));
        // Tapping p1's row sends the request filed under 30813; its beaconId must be b1, the
        // beacon of p1, and not that of the other record.
        Activity own = driver.clickCell("王五进入重点区域");
        assertTrue("opens the worker's alarms, not " + own, own instanceof PersonalAlarmRecordActivity);
        assertEquals("the chosen record's beacon", "b1", driver.requests("30813").get(0).fields.get("beaconId"));
        texts = StartDriver.visibleTexts(own);
        // The 30813 answer holds two alarms, p1 and p3, with warning types 2 and 1. The check
        // needs both comments, the label shown for each type, and the header fields from the
        // answer's object.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王五进入重点区域", "重点区域", "王五停留超时", "超时提醒",
                "王五", "木工班", "三建劳务", "13900000005")));

        // the GPS map asks for the location permission; the user has granted it
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted before this click; g1 is the first GPS alarm, whose comment is
        // checked below.
        ConstructionMsgListImpl.getInstance().levelTwoItemClick(main,
                message(ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value(), "g1"));
        Activity gps = driver.settle();
        assertTrue("opens the GPS location tabs, not " + gps, gps instanceof PersonLocationGpsBottomActivity);
        texts = StartDriver.visibleTexts(gps);
        assertTrue(texts.toString(), texts.contains("王五越出施工区域"));
    }

    @Test
    public void gpsSumTabShowsTheAreasHeadcounts() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // Granted as in the first test, before the GPS message is clicked.
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConstructionMsgListImpl.getInstance().levelTwoItemClick(main,
                message(ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value(), "g1"));
        // The cast doubles as the check: anything else in front fails with a ClassCastException.
        PersonLocationGpsBottomActivity gps = (PersonLocationGpsBottomActivity) driver.settle();

        // Switches the tab host to the tab tagged "1" and returns that tab's activity; settle then
        // lets its area request be answered.
        Activity sum = StartDriver.tab(gps, gps.tabHost, "1");
        driver.settle();
        assertTrue("the statistics tab, not " + sum, sum instanceof SumGpsActivity);
        // the list sits in a scroll view of a tab's embedded window: lay its rows out as a frame would
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(sum, "rvAreaType");
        // The width is the decor view's exact width. The height is unspecified, so the list grows
        // to hold every row instead of being cut to zero height.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(gps.getWindow().getDecorView().getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        // Texts are read from the host window, because the tab's views sit in it.
        List<String> texts = StartDriver.visibleTexts(gps);
        // the area rows come from the answer's children (ChildrenData, filled through its setters)
        assertTrue(texts.toString(), texts.contains("一号楼作业区") && texts.contains("5人"));
    }

    @Test
    public void gpsSumTabEmptiesTheAreasForAnHourWithoutThem() throws Exception {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConstructionMsgListImpl.getInstance().levelTwoItemClick(main,
                message(ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value(), "g1"));
        PersonLocationGpsBottomActivity gps = (PersonLocationGpsBottomActivity) driver.settle();
        Activity sum = StartDriver.tab(gps, gps.tabHost, "1");
        driver.settle();
        // The answer is replaced only after the first load, so the first request still gets the
        // one-area answer and only the reload gets the empty one.
        StartDriver.answer(tmp.getRoot(), "personLocationGps/gps/areaProfessiondistri/30907.object.json", "{\"workList\":\"[]\",\"children\":[]}");
        // The title's right button opens a dialog; confirming with 确定 reloads the areas.
        StartDriver.view(sum, "topbanner_button_string_right").performClick();
        driver.clickInDialog("确定");
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(sum, "rvAreaType");
        // Two requests: one when the tab opened, and one after the dialog was confirmed.
        assertEquals("the chosen hour's areas", 2, driver.requests("30907").size());
        // A count of 0 shows that the earlier one-area row was cleared rather than kept.
        assertEquals("no areas in that hour", 0, rows.getAdapter().getItemCount());
    }
}
