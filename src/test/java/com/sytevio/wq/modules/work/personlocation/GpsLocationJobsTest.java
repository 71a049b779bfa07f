/*
 * Drives the GPS person location screens from a PL_ALARMRECORD_GPS message, with answers in a
 * temporary folder. It checks shown texts, the fields of recorded requests, and the map's internal
 * lists, which field reads by reflection. openFromAlarmMessage logs in, grants fine location and
 * opens the tab host; back closes the front screen and settles. The map test follows one path:
 * overlays and tile layer, a marker to a track, a refused date window, a tap in an area to its
 * people, a track from a row and a manager's detail. find returns the first view of a type in a
 * tree.
 */
package com.sytevio.wq.modules.work.personlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.impl.ConstructionMsgListImpl;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ProjectManDetailActivity;
import com.sytevio.wq.modules.work.personlocationgps.PersonLocationGpsBottomActivity;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.AlarmRecordGpsListActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.PersonListActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.PersonLocusActivity;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.RealTimeLocationActivitry;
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

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

/**
 * 人员定位 (GPS) from a GPS alarm message of the message list: an alarm row opens the worker's
 * alarms under his header; the real-time map draws the areas, the workers and the tile layer, a
 * worker's marker leads to his track of the day (a window across days refused), and a tap in an
 * area lists its people, whose rows open a track and a person's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class GpsLocationJobsTest {

    /**
     * Common prefix of the answer paths under the GPS endpoints.
     */
    private static final String GPS = "personLocationGps/gps/";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Two area triangles and two workers give the four map overlays checked later; 赵六 at
        // latitude 30.025 is the marker picked by latitude. Of the two tile layers, only the first
        // one's range 12 to 18 is expected on the provider. The alarms g1 and g2 belong to workers
        // w1 and w2, and the alarm screen must show 越界报警 and 超时报警 for them.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                GPS + "findGpsAlarmList/30904.list.json",
                "[{\"gId\":\"g1\",\"workerId\":\"w1\",\"areaName\":\"一号楼\",\"comment\":\"王五越出施工区域\",\"alarmTime\":1765000000000,\"alarmType\":3},"
                        + "{\"gId\":\"g2\",\"workerId\":\"w2\",\"areaName\":\"二号楼\",\"comment\":\"赵六停留超时\",\"alarmTime\":1765001000000,\"alarmType\":1}]",
                GPS + "findWorkerDetailByWorkerId/30909.object.json",
                "{\"workerId\":\"w1\",\"workerName\":\"王五\",\"phone\":\"13900000005\",\"groupName\":\"木工班\",\"professionName\":\"木工\",\"cooperatorName\":\"三建劳务\"}",
                GPS + "findAreaList/30901.list.json",
                "[{\"gpsSpotList\":[{\"blat\":30.0,\"blng\":120.0},{\"blat\":30.0,\"blng\":120.01},{\"blat\":30.01,\"blng\":120.01}]},"
                        + "{\"gpsSpotList\":[{\"blat\":30.02,\"blng\":120.02},{\"blat\":30.02,\"blng\":120.03},{\"blat\":30.03,\"blng\":120.03}]}]",
                GPS + "findPositionList/30902.list.json",
                "[{\"workerName\":\"王五\",\"imei\":\"im1\",\"blat\":30.005,\"blng\":120.005,\"address\":\"一号楼北侧\",\"phone\":\"13900000005\",\"groupName\":\"木工班\",\"professionName\":\"木工\"},"
                        + "{\"workerName\":\"赵六\",\"imei\":\"im2\",\"blat\":30.025,\"blng\":120.025,\"address\":\"二号楼南侧\",\"phone\":\"13900000006\",\"groupName\":\"钢筋班\",\"professionName\":\"钢筋工\"}]",
                GPS + "findTileLayerConfig/30911.object.json", "{\"isOpen\":1}",
                GPS + "findTileLayerList/30912.list.json", "[{\"rangeStart\":12,\"rangeEnd\":18},{\"rangeStart\":3,\"rangeEnd\":19}]",
                GPS + "findTrajectoryInfo/30903.object.json",
                "{\"startTime\":\"08:00\",\"endTime\":\"11:30\",\"startAddress\":\"南门\",\"endAddress\":\"二号楼南侧\",\"mileage\":\"3.5\","
                        + "\"gpsPositionTrajectoryDtoList\":[{\"blat\":30.01,\"blng\":120.01},{\"blat\":30.02,\"blng\":120.02},{\"blat\":30.025,\"blng\":120.025}]}",
                // the people of the tapped area and, in the same answer, the area for the header
                GPS + "findPersonDtoByAreaId/30905.json",
                "{\"ret\":1,\"msg\":\"\",\"list\":[{\"workerId\":\"w1\",\"workerName\":\"王五\",\"imei\":\"im1\",\"manType\":1,\"phone\":\"13900000005\",\"groupName\":\"木工班\",\"professionName\":\"木工\",\"cooperatorName\":\"三建劳务\"},"
                        + "{\"workerId\":\"m7\",\"workerName\":\"钱七\",\"imei\":\"im7\",\"manType\":2,\"phone\":\"13900000007\",\"professionName\":\"管理人员\"}],"
                        + "\"object\":{\"areaName\":\"一号楼作业区\",\"count\":2}}",
                "project/6000.object.json", "{\"name\":\"钱七\",\"age\":\"41\",\"mobile\":\"13900000007\",\"gpsImei\":\"im7\"}"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Logs in and opens the GPS location tabs from a GPS alarm message, as its row does. */
    private PersonLocationGpsBottomActivity openFromAlarmMessage() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // the map asks for the location permission; the user has granted it
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TalkListData talk = new TalkListData();
        // The business type decides where levelTwoItemClick leads; the cast on the return line
        // fails the test if it opens anything but the GPS tabs.
        talk.setBusiness_type(ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value());
        talk.setBusiness_id("g1");
        ConstructionMsgListImpl.getInstance().levelTwoItemClick(main, talk);
        return (PersonLocationGpsBottomActivity) driver.settle();
    }

    private void back() {
        // Back goes to whatever activity is in front, and settle lets the screen below resume
        // before the next step.
        driver.current().onBackPressed();
        driver.settle();
    }

    @Test
    public void alarmRowOpensTheWorkersAlarms() {
        openFromAlarmMessage();
        // The row 王五越出施工区域 is alarm g1 of worker w1, and clicking it opens that worker's alarms.
        Activity own = driver.clickCell("王五越出施工区域");
        assertTrue("the worker's alarms, not " + own, own instanceof AlarmRecordGpsListActivity);
        // The header's detail request carries wkId w1.
        assertEquals("w1", driver.requests("30909").get(0).fields.get("wkId"));
        // The last 30904 request is used because the tab host's own alarm list asked first; the
        // newest one filters by w1.
        assertEquals("w1", driver.requests("30904").get(driver.requests("30904").size() - 1).fields.get("wkId"));
        List<String> texts = StartDriver.visibleTexts(own);
        // 木工班   木工 is groupName and professionName joined with three spaces, and the exact spacing
        // is compared.
        assertTrue(texts.toString(), texts.containsAll(List.of("人员报警记录", "王五", "木工班   木工", "13900000005", "三建劳务",
                "一号楼", "越界报警", "二号楼", "超时报警")));
    }

    @Test
    public void realTimeMapLeadsToTracksAndAreaPeople() throws Exception {
        PersonLocationGpsBottomActivity host = openFromAlarmMessage();
        // Tab 0 is the real-time map, and settle runs before its overlays are counted.
        RealTimeLocationActivitry map = (RealTimeLocationActivitry) StartDriver.tab(host, host.tabHost, "0");
        driver.settle();
        // two areas and two workers drawn, and the project's tile layer with the first layer's levels
        assertEquals(4, ((List<?>) field(map.mBaiduMap, "overlays")).size());
        List<?> tiles = (List<?>) field(map.mBaiduMap, "tileOverlays");
        // Only one tile overlay, although two layers are listed; its provider levels are
        // rangeStart 12 and rangeEnd 18 of the first.
        assertEquals(1, tiles.size());
        UrlTileProvider provider = (UrlTileProvider) field(field(tiles.get(0), "options"), "tileProvider");
        assertEquals(18, provider.getMaxDisLevel());
        assertEquals(12, provider.getMinDisLevel());

        // a worker's marker shows him; his card opens his track
        Marker zhao = null;
        for (Object o : (List<?>) field(map.mBaiduMap, "overlays")) {
            // Latitude is compared exactly with ==, which holds only if the marker keeps the value
            // as parsed from the answer.
            if (o instanceof Marker && ((Marker) o).getPosition().latitude == 30.025) {
                zhao = (Marker) o;
            }
        }
        assertNotNull(zhao);
        ((BaiduMap.OnMarkerClickListener) field(map.mBaiduMap, "onMarkerClickListener")).onMarkerClick(zhao);
        List<String> texts = StartDriver.visibleTexts(host);
        // The card shows 赵六's name, address, phone and group with profession joined by one space.
        assertTrue(texts.toString(), texts.containsAll(List.of("赵六", "二号楼南侧", "13900000006", "钢筋班 钢筋工")));
        // The card view llGpsSupernatant opens the track, whose 30903 request asks by 赵六's imei
        // im2.
        StartDriver.view(map, "llGpsSupernatant").performClick();
        Activity locus = driver.settle();
        assertTrue("the track, not " + locus, locus instanceof PersonLocusActivity);
        assertEquals("im2", driver.requests("30903").get(0).fields.get("imei"));
        BaiduMap locusMap = ((PersonLocusActivity) locus).mBaiduMap;
        // the line, its start and its end
        assertEquals(3, ((List<?>) field(locusMap, "overlays")).size());
        // The camera centers on the last track point, latitude 30.025, within 1e-9.
        assertEquals(30.025, locusMap.getMapStatus().target.latitude, 1e-9);
        // Index 2 is the end marker, after the line and the start; clicking it shows the track's
        // summary.
        Marker end = (Marker) ((List<?>) field(locusMap, "overlays")).get(2);
        ((BaiduMap.OnMarkerClickListener) field(locusMap, "onMarkerClickListener")).onMarkerClick(end);
        texts = StartDriver.visibleTexts(locus);
        // 3.5km is the mileage 3.5 with km appended.
        assertTrue(texts.toString(), texts.containsAll(List.of("赵六的轨迹", "08:00", "11:30", "南门", "二号楼南侧", "3.5km")));

        // a window of more than a day is refused
        StartDriver.view(locus, "llStartTime").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // A start two days back makes the window wider than a day, so 确定 only shows the toast.
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(twoDaysAgo.get(Calendar.YEAR),
                twoDaysAgo.get(Calendar.MONTH), twoDaysAgo.get(Calendar.DAY_OF_MONTH));
        driver.clickInDialog("确定");
        assertEquals("选择时间段不能跨天，请选择24小时内的轨迹", StartDriver.latestToast());
        // Still one 30903 request: the refused window does not ask for a new track.
        assertEquals("no new track asked for", 1, driver.requests("30903").size());
        // Closes the track, back to the map, whose listeners are used next.
        back();

        // a tap in an area lists its people
        ((BaiduMap.OnMapClickListener) field(map.mBaiduMap, "onMapClickListener")).onMapClick(new LatLng(30.005, 120.005));
        Activity people = driver.settle();
        assertTrue("the area's people, not " + people, people instanceof PersonListActivity);
        assertEquals("30.005", driver.requests("30905").get(0).fields.get("blat"));
        assertEquals("120.005", driver.requests("30905").get(0).fields.get("blng"));
        texts = StartDriver.visibleTexts(people);
        // 一号楼作业区 and 当前人数:2 come from the object part of the 30905 answer and the rows from its
        // list; 木工班  木工 here uses two spaces, unlike the alarm header.
        assertTrue(texts.toString(), texts.containsAll(List.of("一号楼作业区", "当前人数:2", "王五", "木工班  木工", "三建劳务", "钱七", "管理人员")));
        Activity track = driver.clickCell("王五");
        assertTrue("the track, not " + track, track instanceof PersonLocusActivity);
        // Index 1 is the second 30903 request, this row's track for 王五's imei im1.
        assertEquals("im1", driver.requests("30903").get(1).fields.get("imei"));
        back();
        // a manager's photo opens the person's detail
        Activity detail = driver.clickInRow("钱七", "ivGpsHead");
        assertTrue("the person detail, not " + detail, detail instanceof ProjectManDetailActivity);
        // 钱七's workerId m7 goes out as managerId in the 6000 detail request.
        assertEquals("m7", driver.requests("6000").get(0).fields.get("managerId"));
        texts = StartDriver.visibleTexts(detail);
        // 41岁 is the age 41 with the screen's suffix, and im7 is the gpsImei.
        assertTrue(texts.toString(), texts.containsAll(List.of("钱七", "41岁", "13900000007", "im7")));
    }

    /**
     * A project without a tile layer config: the map and a worker's track open without the layer;
     * the track is drawn while the track's permission prompt is still open.
     */
    @Test
    public void withoutTileConfigTheMapAndTrackOpen() throws Exception {
        // Removing the tile config answer leaves the map with no tile overlay.
        new java.io.File(tmp.getRoot(), GPS + "findTileLayerConfig/30911.object.json").delete();
        PersonLocationGpsBottomActivity host = openFromAlarmMessage();
        RealTimeLocationActivitry map = (RealTimeLocationActivitry) StartDriver.tab(host, host.tabHost, "0");
        driver.settle();
        assertEquals(0, ((List<?>) field(map.mBaiduMap, "tileOverlays")).size());
        ((BaiduMap.OnMarkerClickListener) field(map.mBaiduMap, "onMarkerClickListener"))
                .onMarkerClick((Marker) ((List<?>) field(map.mBaiduMap, "overlays")).stream().filter(o -> o instanceof Marker).findFirst().get());
        // the track asks for the permission again; its answer comes after the track
        org.robolectric.Shadows.shadowOf(map.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StartDriver.view(map, "llGpsSupernatant").performClick();
        // The activity settle returns sits in front of the track, as the permission prompt;
        // finishing it leaves the track as the current activity.
        driver.settle().finish();
        Activity locus = driver.current();
        assertTrue("the track, not " + locus, locus instanceof PersonLocusActivity);
        // Line, start and end are already drawn although the prompt was never answered with a
        // grant.
        assertEquals(3, ((List<?>) field(((PersonLocusActivity) locus).mBaiduMap, "overlays")).size());
    }

    /** A field of the map stand-in, which keeps what it is given but hands back only some of it. */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the owner's runtime class, not inherited
        // ones; nested calls chain through objects, as in reading tileProvider from options.
        Field f = owner.getClass().getDeclaredField(name);
        // setAccessible lets the private field be read.
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Depth-first in child order: returns the view itself if it has the type, else the first match
     * among its descendants, or null when none does.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
