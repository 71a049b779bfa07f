/*
 * Runs the personnel location screens end to end through StartDriver, starting from login and a
 * click on a cell of the work grid. Each test writes server answers as path and JSON pairs into a
 * temporary data folder, and openCell builds the driver from that folder. The GPS tests read what
 * the BaiduMap object keeps in private fields (overlays, tile overlays, listeners, info window) by
 * reflection and call its listeners directly. All tests then check the requests the server
 * recorded, through last and requestsTo. The beacon test also checks the picture URL held in the
 * image loader's request tag, the drawer's company filter, the row actions and the popup card.
 * Recursive walkers find views by class, by text or by CheckBox label.
 */
package cn.dorbetec.zz.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.dorbetec.zz.location.activity.LabourLocationDrawModelLocusActivity;
import cn.dorbetec.zz.location.activity.LabourLocationIndexActivity;
import cn.dorbetec.zz.location.activity.LabourLocationRealTimeMemberListActivity;
import cn.dorbetec.zz.location.activity.LabourLocationSosActivity;
import cn.dorbetec.zz.location.activity.LabourPersonLucusActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.sytevio.wq.start.StartDriver;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Personnel location from the program's start: the work grid's GPS cell and its beacon cell
 * (人员定位) open the location screen. GPS: the map gets the server's areas, workers and tile
 * layer, a tap lists the workers there, a marker's card opens the worker's track (a start after
 * now refused; a new start, also without a line for the day, asks again for the list and the
 * line); the statistics show the counts and the active count lists those workers; an alarm
 * row opens its SOS. Beacons: the first area's picture, the members (filtered by company in the
 * drawer; an outside worker's place is not shown) and alarms, a member's track (a child region's
 * drawing shows his card over his gateway; on the map, with no worker chosen, it shows none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class LabourLocationJobsTest {

    /**
     * Root for the answer files; the beacon test also writes new answers into it in the middle of
     * the test, and the running driver then serves them.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Stays null until openCell runs, which is why tearDown checks it before stopping.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    /** Logs in with the data (which loads the project's functions) and clicks the grid cell. */
    private Activity openCell(String cell, String... answers) throws Exception {
        // The answers alternate between a path and its body, as openGps and the beacon test pass
        // them.
        File data = StartDriver.dataWith(tmp.getRoot(), answers);
        // Adds the location functions, under the group name and with codes and labels, to the
        // data, so both location cells can appear in the grid after login.
        StartDriver.plugs(data, "项目施工", "personLocation", "人员定位", "personLocationGps", "GPS人员定位");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // Index 1 selects the second main tab, the one that holds the location cells.
        StartDriver.mainTabs(main).get(1).performClick();
        // Settles at most three times, stopping as soon as the cell's text is visible; clickCell
        // runs after the loop whether or not the text appeared.
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains(cell); i++) {
            driver.settle();
        }
        return driver.clickCell(cell);
    }

    /** A field of the Baidu map stand-in, read here because it draws nothing and takes no touch. */
    private static Object mapField(BaiduMap map, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only BaiduMap itself, not its superclasses, and throws when
        // the field is missing, which fails the test.
        Field f = BaiduMap.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(map);
    }

    /**
     * Depth-first and first match wins; callers pass the whole decor view, so with several views
     * of the type the earliest in child order is returned.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Path prefix for the GPS endpoints; answer files add the endpoint name and "default.json",
     * and requestsTo needs a leading "/" before the prefix.
     */
    private static final String GPS = "personLocationGps/gps/";
    private static final String BEACON = "personLocation/personLocation/";

    /** The GPS cell's answers: two areas (a circle and a child polygon), two workers, the tile layers. */
    private Activity openGps(String... more) throws Exception {
        // Holds four base answers: two areas, two worker positions (status 1 and 4), a tile
        // config, and a list of tile levels. Extra pairs from the caller are appended after them.
        List<String> answers = new ArrayList<>(java.util.Arrays.asList(
                GPS + "findAreaList/default.json", "{\"ret\":1,\"list\":["
                        + "{\"areaId\":\"a1\",\"areaName\":\"一号楼\",\"centerLat\":39.9,\"centerLng\":116.4,\"areaType\":2,\"zoneRadius\":30,\"coordinateSystem\":1},"
                        + "{\"areaId\":\"a2\",\"areaName\":\"塔吊区\",\"parentId\":\"a1\",\"centerLat\":39.91,\"centerLng\":116.41,\"areaType\":1,"
                        + "\"gpsSpotList\":[{\"blat\":39.91,\"blng\":116.41},{\"blat\":39.92,\"blng\":116.41},{\"blat\":39.92,\"blng\":116.42}]}]}",
                GPS + "findPositionList/default.json", "{\"ret\":1,\"list\":["
                        + "{\"imei\":\"860001\",\"workerName\":\"王五\",\"blat\":39.9001,\"blng\":116.4001,\"status\":1,\"cooperatorName\":\"甲劳务公司\","
                        + "\"phone\":\"13900000001\",\"groupName\":\"钢筋班\",\"professionName\":\"钢筋工\"},"
                        + "{\"imei\":\"860002\",\"workerName\":\"赵六\",\"blat\":39.9002,\"blng\":116.4002,\"status\":4,\"cooperatorName\":\"乙劳务公司\",\"phone\":\"13900000002\"}]}",
                GPS + "findTileLayerConfig/default.json", "{\"ret\":1,\"obj\":{\"isOpen\":1}}",
                GPS + "findTileLayerList/default.json", "{\"ret\":1,\"list\":[{\"level\":1,\"rangeStart\":15,\"rangeEnd\":20},{\"level\":2,\"rangeStart\":16,\"rangeEnd\":21}]}"));
        answers.addAll(java.util.Arrays.asList(more));
        // The list becomes the varargs array that openCell hands to dataWith.
        Activity screen = openCell("GPS人员定位", answers.toArray(new String[0]));
        assertTrue("opens the location screen, not " + screen, screen instanceof LabourLocationIndexActivity);
        return screen;
    }

    private static List<Overlay> overlays(BaiduMap map) throws ReflectiveOperationException {
        // The field is read as a raw Object, so the cast to a list of overlays cannot be checked
        // at run time.
        @SuppressWarnings("unchecked")
        List<Overlay> list = (List<Overlay>) mapField(map, "overlays");
        return list;
    }

    private static Marker markerAt(BaiduMap map, double lat, double lng) throws ReflectiveOperationException {
        for (Overlay o : overlays(map)) {
            // Positions are compared by their string form, so a marker matches only when it sits
            // on exactly the given coordinates, for example 39.9001, 116.4001 from the position
            // answer.
            if (o instanceof Marker && ((Marker) o).getPosition().toString().equals(new LatLng(lat, lng).toString())) {
                return (Marker) o;
            }
        }
        // Null means no marker there; callers either assert non-null or pass the result straight
        // to the marker listener.
        return null;
    }

    @Test
    public void gpsMapShowsTheServersAreasAndWorkersAndAWorkersMarkerOpensHisTrack() throws Exception {
        Activity screen = openGps(
                GPS + "workersTracks/default.json", "{\"ret\":1,\"list\":[{\"worker\":{\"workerName\":\"王五\"},\"tracks\":["
                        + "{\"startTime\":\"08:00\",\"endTime\":\"09:30\",\"areaId\":\"a1\",\"areaName\":\"一号楼\"},"
                        + "{\"startTime\":\"09:30\",\"endTime\":\"10:00\"}]}]}",
                GPS + "findTrajectoryInfo/default.json", "{\"ret\":1,\"obj\":{\"imei\":\"860001\",\"startAddress\":\"东门\",\"endAddress\":\"西门\","
                        + "\"mileage\":\"1.2\",\"startTime\":\"08:00\",\"endTime\":\"10:00\",\"gpsPositionTrajectoryDtoList\":["
                        + "{\"blat\":39.9001,\"blng\":116.4001},{\"blat\":39.9005,\"blng\":116.4005},{\"blat\":39.901,\"blng\":116.401}]}}");
        BaiduMap map = find(screen.getWindow().getDecorView(), MapView.class).getMap();
        // Polls up to 20 settles until at least eight overlays exist; the exact assertion that
        // follows catches both too few and too many.
        for (int i = 0; i < 20 && overlays(map).size() < 8; i++) {
            driver.settle();
        }
        // circle: fence, pin, name; child polygon: fence, pin, name; one marker a worker
        assertEquals(8, overlays(map).size());
        assertTrue("王五's marker", markerAt(map, 39.9001, 116.4001) != null);
        assertTrue("赵六's marker", markerAt(map, 39.9002, 116.4002) != null);
        // the stand-in draws no tiles, so the layer's levels are read from what it keeps
        List<?> tiles = (List<?>) mapField(map, "tileOverlays");
        // The level list answer has two entries, yet exactly one tile overlay is expected.
        assertEquals("the tile layer, as the config opens it", 1, tiles.size());
        // The overlay, its options and the provider are reached through private fields, because
        // the levels are only kept in them.
        Field options = tiles.get(0).getClass().getDeclaredField("options");
        options.setAccessible(true);
        Object tileOptions = options.get(tiles.get(0));
        Field provider = tileOptions.getClass().getDeclaredField("tileProvider");
        provider.setAccessible(true);
        // 20 is the rangeEnd of the first level entry (15 to 20), not of the second entry (16 to
        // 21).
        assertEquals("levels of the first layer", 20, ((com.baidu.mapapi.map.TileProvider) provider.get(tileOptions)).getMaxDisLevel());

        // a tap on the map lists the workers at that place (the stand-in takes no touch: its listener is called)
        ((BaiduMap.OnMapClickListener) mapField(map, "onMapClickListener")).onMapClick(new LatLng(39.9003, 116.4003));
        // The tap's request is sent during this settle.
        driver.settle();
        // No answer file exists for this endpoint; only the request fields are checked, and the
        // coordinates go as decimal strings, 39.9003 and 116.4003.
        StandInServer.Request near = last(GPS + "findPersonDtoByAreaId");
        assertEquals("39.9003", near.fields.get("blat"));
        assertEquals("116.4003", near.fields.get("blng"));

        // a worker's marker shows his card; the card opens his track (the stand-in draws no info window: its view is read)
        ((BaiduMap.OnMarkerClickListener) mapField(map, "onMarkerClickListener")).onMarkerClick(markerAt(map, 39.9001, 116.4001));
        // Lets the marker click build the info window before its private view is read.
        driver.settle();
        Field shown = InfoWindow.class.getDeclaredField("view");
        shown.setAccessible(true);
        View card = (View) shown.get(mapField(map, "infoWindow"));
        // id looks up view ids by name at run time, because the card's layout is inflated by the
        // screen.
        assertEquals("王五", ((TextView) card.findViewById(id(screen, "tvGpsRename"))).getText().toString());
        assertEquals("甲劳务公司", ((TextView) card.findViewById(id(screen, "tvGpsLocation"))).getText().toString());
        // Clicking the card's outer layout is what opens the track screen.
        card.findViewById(id(screen, "llGpsSupernatant")).performClick();
        // settle returns the activity now in front, which is expected to be the track.
        Activity track = driver.settle();
        assertTrue("opens the track, not " + track, track instanceof LabourPersonLucusActivity);
        assertEquals("王五的轨迹", ((TextView) StartDriver.view(track, "tv_title")).getText().toString());
        // The first worker's imei, 860001, goes out as "imeis" for the track list and as "imei"
        // for the line.
        assertEquals("860001", last(GPS + "workersTracks").fields.get("imeis"));
        assertEquals("860001", last(GPS + "findTrajectoryInfo").fields.get("imei"));
        BaiduMap trackMap = find(track.getWindow().getDecorView(), MapView.class).getMap();
        // Polls until the track map holds three overlays; with a three-point trajectory that is
        // the line and two markers.
        for (int i = 0; i < 20 && overlays(trackMap).size() < 3; i++) {
            driver.settle();
        }
        List<Overlay> drawn = overlays(trackMap);
        // The line is drawn first, so overlay 0 must not be a Marker.
        assertTrue("the line " + drawn, drawn.size() == 3 && !(drawn.get(0) instanceof Marker));
        // The end marker sits on the trajectory's last point, 39.901, 116.401.
        assertTrue("ends at the last point", markerAt(trackMap, 39.901, 116.401) != null);
        StartDriver.view(track, "locusBtn").performClick();
        // The second track entry has no area, and the sheet is expected to label it 区域外. Waiting
        // for that row therefore waits for the whole list to be filled.
        driver.settleUntil(() -> sheetRows().contains("区域外"));
        List<String> rows = sheetRows();
        assertTrue(rows.toString(), rows.contains("王五") && rows.contains("08:00 - 09:30") && rows.contains("一号楼")
                && rows.contains("区域外"));
        // Closes the sheet so the next latest dialog is the date picker.
        ShadowDialog.getLatestDialog().dismiss();

        // a start after now is refused and nothing is asked
        int asked = driver.requestsTo("/" + GPS + "findTrajectoryInfo").size();
        // The number of line requests is counted before the start is changed, so the check below
        // can prove that none was added.
        StartDriver.view(track, "llStartTime").performClick();
        driver.settle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // A date one year ahead is later than now whatever day the test runs.
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.YEAR, 1);
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(next.get(java.util.Calendar.YEAR),
                next.get(java.util.Calendar.MONTH), next.get(java.util.Calendar.DAY_OF_MONTH));
        driver.clickInDialog("确定");
        assertEquals("选择时间不能晚于当前时间！", StartDriver.latestToast());
        // The count must be unchanged, so the refused date sent no line request.
        assertEquals(asked, driver.requestsTo("/" + GPS + "findTrajectoryInfo").size());

        // the toolbar's back button closes the track
        find(StartDriver.view(track, "toolbar"), ImageButton.class).performClick();
        // The toolbar's navigation button is its ImageButton child; clicking it must finish the
        // track screen.
        assertTrue(track.isFinishing());
    }

    @Test
    public void aTrackWithoutALineTakesANewStartAndAsksForTheListAndTheLineOnce() throws Exception {
        // the server has the worker's track list but no line for the day
        Activity screen = openGps(
                GPS + "workersTracks/default.json", "{\"ret\":1,\"list\":[{\"worker\":{\"workerName\":\"王五\"},\"tracks\":["
                        + "{\"startTime\":\"08:00\",\"endTime\":\"09:30\",\"areaId\":\"a1\",\"areaName\":\"一号楼\"}]}]}");
        BaiduMap map = find(screen.getWindow().getDecorView(), MapView.class).getMap();
        // Waits only for the first worker's marker, since this test does not check the overlay
        // count.
        for (int i = 0; i < 20 && markerAt(map, 39.9001, 116.4001) == null; i++) {
            driver.settle();
        }
        ((BaiduMap.OnMarkerClickListener) mapField(map, "onMarkerClickListener")).onMarkerClick(markerAt(map, 39.9001, 116.4001));
        driver.settle();
        Field shown = InfoWindow.class.getDeclaredField("view");
        shown.setAccessible(true);
        ((View) shown.get(mapField(map, "infoWindow"))).findViewById(id(screen, "llGpsSupernatant")).performClick();
        Activity track = driver.settle();
        assertTrue("opens the track, not " + track, track instanceof LabourPersonLucusActivity);
        // A second settle lets the track screen's first requests go out before they are counted.
        driver.settle();
        // Counts are taken after the first requests, so the asserts below compare differences:
        // each endpoint exactly one more.
        int lists = driver.requestsTo("/" + GPS + "workersTracks").size();
        int lines = driver.requestsTo("/" + GPS + "findTrajectoryInfo").size();

        // the day's start, taken as it is shown, asks again for the list and the line
        StartDriver.view(track, "llStartTime").performClick();
        driver.settle();
        // Confirms the picker without changing the date it shows.
        driver.clickInDialog("确定");
        driver.settle();
        assertTrue("the screen stays", !track.isFinishing());
        // Re-sending the same start date still asks for the list again, and asks for the line
        // exactly once.
        assertEquals("the list is asked again", lists + 1, driver.requestsTo("/" + GPS + "workersTracks").size());
        assertEquals("the line is asked once", lines + 1, driver.requestsTo("/" + GPS + "findTrajectoryInfo").size());
    }

    @Test
    public void statisticsShowTheServersCountsAndTheActiveCountListsTheWorkers() throws Exception {
        Activity screen = openGps(
                GPS + "findStatisticalCount/default.json", "{\"ret\":1,\"obj\":{\"activeCount\":\"5\",\"areaOut\":\"2\",\"offlineCount\":\"1\"}}",
                GPS + "findPersonnelDistribution/default.json", "{\"ret\":1,\"list\":[{\"areaName\":\"一号楼\",\"personCountRate\":\"60%\",\"personCount\":3},"
                        + "{\"areaName\":\"塔吊区\",\"personCountRate\":\"40%\",\"personCount\":2}]}",
                GPS + "findProfessionCount/default.json", "{\"ret\":1,\"list\":[{\"professionName\":\"钢筋工\",\"count\":\"3\"},{\"professionName\":\"木工\",\"count\":\"2\"}]}",
                GPS + "findWorkerDurationCount/default.json", "{\"ret\":1,\"list\":[{\"areaName\":\"一号楼\",\"duration\":6},{\"areaName\":\"塔吊区\",\"duration\":2}]}",
                GPS + "areaProfessiondistri/default.json", "{\"ret\":1,\"list\":[{\"areaName\":\"一号楼\",\"steelBar\":2,\"woodworking\":1},{\"areaName\":\"塔吊区\",\"steelBar\":1}]}",
                GPS + "findWorkerActiveList/default.json", "{\"ret\":1,\"total\":2,\"list\":["
                        + "{\"workerId\":\"w1\",\"name\":\"王五\",\"phone\":\"13900000001\",\"groupName\":\"钢筋班\",\"professionName\":\"钢筋工\",\"cooperatorName\":\"甲劳务公司\"},"
                        + "{\"workerId\":\"w2\",\"name\":\"赵六\",\"phone\":\"13900000002\",\"groupName\":\"木工班\",\"professionName\":\"木工\",\"cooperatorName\":\"乙劳务公司\"}]}");
        // Switches to the statistics tab, which asks for every statistics endpoint answered above.
        driver.clickText("统计分析");
        // Waits for both the count text and a distribution rate, so the top of the page is filled.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("活跃(人)\n5", "40%")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("活跃(人)\n5") && texts.contains("区域外(人)\n2") && texts.contains("离线(人)\n1"));
        assertTrue(texts.toString(), texts.contains("一号楼") && texts.contains("60%") && texts.contains("塔吊区") && texts.contains("40%"));
        // the ranking, at the end of the page
        View title = null;
        // The loop keeps the last shown view with the title text, in tree order.
        for (View v : shownWithText(screen.getWindow().getDecorView(), "工种活跃人数排名")) {
            title = v;
        }
        // Climbs from the title until its parent is the page's RecyclerView; the view reached is
        // the page row that holds the title.
        while (!(title.getParent() instanceof RecyclerView)) {
            title = (View) title.getParent();
        }
        RecyclerView page = (RecyclerView) title.getParent();
        // Scrolls to the last row, so the ranking at the end of the page is bound and its
        // profession names become visible.
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        driver.settle();
        texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("钢筋工") && texts.contains("木工"));
        // The time sent with the counts is kept to compare with the active list's request.
        long time = Long.parseLong(last(GPS + "findStatisticalCount").fields.get("time"));

        // The count text includes a newline, so the click target's text is the label and the count
        // together.
        Activity list = driver.clickText("活跃(人)\n5");
        assertTrue("opens the active workers, not " + list, list instanceof LabourLocationRealTimeMemberListActivity);
        // A list row shows the name, three spaces and the phone.
        driver.settleUntil(() -> StartDriver.visibleTexts(list).contains("赵六   13900000002"));
        StandInServer.Request sent = last(GPS + "findWorkerActiveList");
        // The active list is asked with status "1" and with the same time value as the counts, so
        // both views describe one moment.
        assertEquals("1", sent.fields.get("status"));
        assertEquals(String.valueOf(time), sent.fields.get("time"));
        List<String> shown = StartDriver.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains("王五   13900000001") && shown.contains("赵六   13900000002")
                && shown.contains("当前人数：2人"));
    }

    @Test
    public void anAlarmRowShowsItsPlaceOnTheMap() throws Exception {
        // Two alarm rows with different places and dates.
        Activity screen = openGps(GPS + "findGpsAlarmList/default.json", "{\"ret\":1,\"list\":["
                + "{\"workerId\":1,\"workerName\":\"王五\",\"alarmTime\":1765000000000,\"comment\":\"王五发出SOS求救\",\"blng\":116.41,\"blat\":39.91,\"alarmDate\":\"2025-12-06 13:46\"},"
                + "{\"workerId\":2,\"workerName\":\"赵六\",\"alarmTime\":1765001000000,\"comment\":\"赵六发出SOS求救\",\"blng\":116.42,\"blat\":39.92,\"alarmDate\":\"2025-12-06 14:03\"}]}");
        driver.clickText("报警记录");
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("王五发出SOS求救"));
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("王五发出SOS求救"));
        // Clicks the second alarm's row, to show that the screen uses that row's data and not the
        // first row's.
        Activity sos = driver.clickCell("赵六发出SOS求救");
        assertTrue("opens the SOS, not " + sos, sos instanceof LabourLocationSosActivity);
        BaiduMap map = find(sos.getWindow().getDecorView(), MapView.class).getMap();
        // The marker sits on the second alarm's blat and blng, and the map holds nothing else.
        assertTrue("the alarm's marker", markerAt(map, 39.92, 116.42) != null);
        assertEquals(1, overlays(map).size());
        // The SOS screen shows the alarm's alarmDate string as it was sent.
        assertTrue(StartDriver.visibleTexts(sos).toString(), StartDriver.visibleTexts(sos).contains("2025-12-06 14:03"));
    }

    @Test
    public void beaconCellShowsTheAreaPictureMembersAndAlarmsAndARowOpensTheTrack() throws Exception {
        // The beacon answers: two areas, the first with one child and a gateway; a picture with
        // partitions and two gateways; two members; two companies; two alarms; counts; and two
        // history positions.
        Activity screen = openCell("人员定位",
                BEACON + "listArea/default.json", "{\"ret\":1,\"list\":["
                        + "{\"areaId\":\"b1\",\"areaName\":\"一号楼\",\"children\":[{\"areaId\":\"b11\",\"areaName\":\"一层\",\"gatewayDeviceList\":[{\"deviceNumber\":\"g1\",\"position\":\"东门\"}]}]},"
                        + "{\"areaId\":\"b2\",\"areaName\":\"二号楼\",\"children\":[]}]}",
                BEACON + "areaPicture/default.json", "{\"ret\":1,\"obj\":{\"fileUuid\":\"http://127.0.0.1:9/plan-b1.png\",\"wide\":100,\"height\":100,"
                        + "\"areaPartitionDtoList\":[{\"areaId\":\"b11\",\"areaName\":\"一层\",\"xCoord\":20,\"yCoord\":20,\"totalPersons\":\"1\"}],"
                        + "\"gatwayDeviceDtoList\":[{\"xCoord\":10,\"yCoord\":10,\"deviceMac\":\"m1\",\"position\":\"东门\",\"count\":\"1\"},"
                        + "{\"xCoord\":50,\"yCoord\":50,\"deviceMac\":\"m2\",\"position\":\"西门\",\"count\":\"1\"}]}}",
                BEACON + "listPersonPosition/default.json", "{\"ret\":1,\"list\":["
                        + "{\"workerId\":\"w1\",\"workerName\":\"王五\",\"workerPhone\":\"13900000001\",\"unitName\":\"甲劳务公司\",\"beaconStatus\":1,\"beacon\":\"bc1\","
                        + "\"areaId\":\"b11\",\"areaName\":\"一层\",\"ownerDeviceMac\":\"m1\",\"groupName\":\"钢筋班\",\"professionName\":\"钢筋工\"},"
                        + "{\"workerId\":\"w2\",\"workerName\":\"赵六\",\"workerPhone\":\"13900000002\",\"unitName\":\"乙劳务公司\",\"beaconStatus\":0,\"beacon\":\"bc2\","
                        + "\"areaId\":\"b11\",\"groupName\":\"木工班\",\"professionName\":\"木工\"}]}",
                BEACON + "listCorps/default.json", "{\"ret\":1,\"list\":[{\"cooperatorId\":\"c1\",\"unitName\":\"甲劳务公司\"},{\"cooperatorId\":\"c2\",\"unitName\":\"乙劳务公司\"}]}",
                BEACON + "findPoliceNoteList/default.json", "{\"ret\":1,\"list\":["
                        + "{\"workerName\":\"王五\",\"warningTime\":1765000000000,\"comment\":\"王五进入危险区域\",\"blng\":116.4,\"blat\":39.9},"
                        + "{\"workerName\":\"赵六\",\"warningTime\":1765001000000,\"comment\":\"赵六信标低电量\",\"blng\":116.4,\"blat\":39.9}]}",
                BEACON + "findStatisticalCount/default.json", "{\"ret\":1,\"obj\":{\"activeCount\":\"1\",\"areaOut\":\"1\",\"offlineCount\":\"4\"}}",
                BEACON + "findHistoricalPosition/default.json", "{\"ret\":1,\"list\":[{\"workerName\":\"王五\",\"positions\":["
                        + "{\"entryTime\":\"08:00\",\"leaveTime\":\"09:00\",\"areaId\":\"b11\",\"areaName\":\"一层\",\"deviceMac\":\"m1\",\"deviceName\":\"东门\"},"
                        + "{\"entryTime\":\"09:00\",\"leaveTime\":\"10:00\",\"areaId\":\"b11\",\"areaName\":\"一层\",\"deviceMac\":\"m2\",\"deviceName\":\"西门\"}]}]}");
        assertTrue("opens the location screen, not " + screen, screen instanceof LabourLocationIndexActivity);
        // Waits for the members, the alarms, a count and the area name, and also for the image
        // loader to have tagged the picture view.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList(
                "赵六   13900000002", "赵六信标低电量", "区域外(人)\n1", "一号楼"))
                && StartDriver.view(screen, "photoView").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        // the first area's picture, handed to the image loader
        assertEquals("b1", last(BEACON + "areaPicture").fields.get("areaId"));
        assertEquals("一号楼", ((TextView) StartDriver.view(screen, "regionChoiceView")).getText().toString());
        assertEquals("http://127.0.0.1:9/plan-b1.png", pictureOf(screen));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("王五   13900000001") && texts.contains("赵六   13900000002")
                && texts.contains("甲劳务公司") && texts.contains("活跃") && texts.contains("区域外"));
        assertTrue(texts.toString(), texts.contains("王五进入危险区域") && texts.contains("赵六信标低电量"));
        // beacons count no offline workers
        assertTrue(texts.toString(), texts.contains("活跃(人)\n1") && texts.contains("区域外(人)\n1") && !texts.contains("离线(人)\n4"));

        // the drawer's companies (listCorps) filter the members (the drawer slides in on a device's frames)
        driver.clickText("人员列表");
        // The toolbar's right button opens the drawer.
        StartDriver.view(screen, "toolBarRightImgBtn").performClick();
        driver.settle();
        // Child 1 of the DrawerLayout is the drawer panel, and its child 0 is the list of groups.
        ViewGroup side = (ViewGroup) find(screen.getWindow().getDecorView(), DrawerLayout.class).getChildAt(1);
        RecyclerView groups = (RecyclerView) side.getChildAt(0);
        // Scrolls to the list's end so that the company rows are bound and their CheckBoxes can be
        // found.
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        driver.settle();
        CheckBox company = checkBox(side, "乙劳务公司");
        company.performClick();
        // the drawer's 确定 (sureBtn; the closed drawer stays hidden under Robolectric, so not by its text)
        driver.click("sureBtn");
        // The member list is asked again with corpId c2, the cooperatorId of the second company in
        // listCorps.
        assertEquals("c2", last(BEACON + "listPersonPosition").fields.get("corpId"));

        // a worker outside the areas is not shown
        driver.clickInRow("赵六   13900000002", "statusTextView");
        assertEquals("为保护隐私，区域外人员不显示实时位置", StartDriver.latestToast());

        // The trajectory cell of the first member's row opens the drawing track screen.
        Activity locus = driver.clickInRow("王五   13900000001", "trajectoryTextView");
        assertTrue("opens the track, not " + locus, locus instanceof LabourLocationDrawModelLocusActivity);
        // the drawing's answer asks for the tracks
        driver.settleUntil(() -> StartDriver.view(locus, "photoView").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null
                && !driver.requestsTo("/" + BEACON + "findHistoricalPosition").isEmpty());
        assertEquals("王五的轨迹", ((TextView) StartDriver.view(locus, "tv_title")).getText().toString());
        // The first member's beacon, bc1, is sent as "beacons".
        assertEquals("bc1", last(BEACON + "findHistoricalPosition").fields.get("beacons"));
        assertEquals("http://127.0.0.1:9/plan-b1.png", pictureOf(locus));
        StartDriver.view(locus, "locusBtn").performClick();
        // Each history row is shown as the area name, a dash and the device name; waiting for the
        // second row waits for the whole list.
        driver.settleUntil(() -> sheetRows().contains("一层 - 西门"));
        List<String> rows = sheetRows();
        assertTrue(rows.toString(), rows.contains("08:00 - 09:00") && rows.contains("一层 - 东门") && rows.contains("一层 - 西门"));

        // the child region 一层 picked: its drawing (a picture that loads) puts the worker's card over his gateway m1
        ShadowDialog.getLatestDialog().dismiss();
        // Makes the server send the bitmap as text at a plan path, then replaces the picture
        // answer with one pointing there through the sytevio.server property. The new answer's
        // gateways are one without a deviceMac and m1 at x 2.
        StartDriver.answer(tmp.getRoot(), "plan/b11.bmp/default.txt", bmp());
        StartDriver.answer(tmp.getRoot(), BEACON + "areaPicture/default.json", "{\"ret\":1,\"obj\":{\"fileUuid\":\""
                + System.getProperty("sytevio.server") + "plan/b11.bmp\",\"wide\":4,\"height\":1,\"gatwayDeviceDtoList\":["
                + "{\"xCoord\":1,\"yCoord\":0,\"position\":\"北门\"},{\"xCoord\":2,\"yCoord\":0,\"deviceMac\":\"m1\",\"position\":\"东门\"}]}}");
        // Picking the child region makes the screen ask for its picture again and get the new
        // answer.
        pickChildRegion(locus);
        // A drawable on the picture view means the bitmap really loaded, unlike the first picture
        // URL.
        driver.settleUntil(() -> ((android.widget.ImageView) StartDriver.view(locus, "photoView")).getDrawable() != null);
        // The latest popup window of the application is taken as the card that was placed over
        // gateway m1.
        android.widget.PopupWindow card = org.robolectric.Shadows.shadowOf(locus.getApplication()).getLatestPopupWindow();
        List<String> cardTexts = new ArrayList<>();
        texts(card.getContentView(), cardTexts);
        assertTrue("the card shows the worker: " + cardTexts, card.isShowing() && cardTexts.contains("王五"));

        // back on the map, the same child region with no worker chosen opens no card (none over the gateway without an address)
        locus.finish();
        driver.clickText("实时定位");
        pickChildRegion(screen);
        driver.settleUntil(() -> "一层".equals(((TextView) StartDriver.view(screen, "regionChoiceView")).getText().toString())
                && ((android.widget.ImageView) StartDriver.view(screen, "photoView")).getDrawable() != null);
        // The latest popup is still the track's card, so picking the region on the map opened no
        // new popup.
        assertEquals(card, org.robolectric.Shadows.shadowOf(locus.getApplication()).getLatestPopupWindow());
    }

    /** Picks the first child region (一层) of the screen's region picker. */
    private void pickChildRegion(Activity a) {
        // Opens the region dialog, whose NumberPickers are collected in tree order.
        StartDriver.view(a, "regionChoiceView").performClick();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        StartDriver.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        // The second wheel holds the child regions of the chosen area; its value is set directly
        // before the dialog is confirmed.
        wheels.get(1).setValue(1);
        driver.clickInDialog("确定");
    }

    /** A 4 by 1 bitmap (BMP) whose bytes are all below 0x80, so that the server sends it as text. */
    private static String bmp() {
        // Header bytes as the table gives them; the table is shorter than the file.
        int[] head = {'B', 'M', 66, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0, 4, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0, 0, 0, 0, 0, 12};
        byte[] b = new byte[66];
        for (int i = 0; i < b.length; i++) {
            // Indexes past the table are zero up to 53, and from 54 to 65 they are the letter A,
            // so every byte stays below 0x80.
            b[i] = (byte) (i < head.length ? head[i] : i >= 54 ? 'A' : 0);
        }
        // ISO-8859-1 maps each byte to one char of the same value, so the string carries the bytes
        // unchanged.
        return new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The address the image loader was given for the drawing view of the screen. */
    private static String pictureOf(Activity a) throws ReflectiveOperationException {
        // The image loader stores its request object in the view's custom target tag.
        View photo = StartDriver.view(a, "photoView");
        Object request = photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request's private "model" field holds the GlideUrl that was loaded, and toStringUrl
        // gives its address as a string.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return ((com.bumptech.glide.load.model.GlideUrl) model.get(request)).toStringUrl();
    }

    /**
     * Asserts that at least one request went to the path, then returns the most recent one, whose
     * fields the tests read.
     */
    private StandInServer.Request last(String path) {
        List<StandInServer.Request> all = driver.requestsTo("/" + path);
        assertTrue("asks " + path, !all.isEmpty());
        return all.get(all.size() - 1);
    }

    /**
     * Collects every shown TextView whose text equals the given text, in tree order, with parents
     * before children.
     */
    private static List<View> shownWithText(View v, String text) {
        List<View> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(shownWithText(g.getChildAt(i), text));
            }
        }
        return out;
    }

    /**
     * Returns the first CheckBox in child order whose label equals the text exactly, or null when
     * none matches.
     */
    private static CheckBox checkBox(View v, String text) {
        if (v instanceof CheckBox && text.contentEquals(((CheckBox) v).getText())) {
            return (CheckBox) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                CheckBox found = checkBox(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a view id by its resource name in the activity's own package.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** The texts of the dialog in front (the track's bottom sheet, filled by its answer). */
    private static List<String> sheetRows() {
        List<String> rows = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rows);
        return rows;
    }

    /**
     * Appends the text of every shown TextView in tree order; hidden views are skipped, but their
     * children are still visited.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }
}
