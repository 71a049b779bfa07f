/*
 * Runs monitoring scenarios from the program's start and drives each screen the way a user would.
 * Every test calls startWith with pairs of answer path and JSON body; this builds a data folder
 * from the example data plus those answers, starts a StartDriver, passes the permission screen and
 * logs in. The test then opens a route, a list row, a card or a message, and checks visible texts,
 * adapter data and the requests the server recorded. Static helpers build JSON bodies and search
 * the view tree, and allowLocation grants the location request that map screens make.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmRecord;
import com.sytevio.wq.modules.work.monitor.data.TowerRefreshEvent;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftMainCompanyActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMainActivity;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterModuleActivity;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterProjectActivity;
import com.sytevio.wq.start.StartDriver;

import stubs.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Monitoring jobs from the program's start (launch, permission screen, login), each opened the way
 * the app opens it (its route as the work grid and the push messages open it, a list row, a card,
 * a message of the message tab) against a copy of the example data with the answers it needs:
 * tower crane and lift (company maps, a crane's and a lift's real-time readings, a crane's work
 * records and warnings, a lift's warnings), video centre (a camera row opening the multi-camera
 * view, time-lapse), environment (alarms; devices listed and deleted, an empty new device refused),
 * smart water and power (distribution boxes and their records, the enterprise map), equipment
 * ledger, monitor centre (alarms by subsystem, its settings and a subsystem's contents), deep pit,
 * concrete temperature, electronic eye and the worksite brain's safety and quality pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitorJobsTest {

    /** Two countries' worth of map nodes, each down to a district with a project. */
    private static final String MAP = "[" + node("中国", 35.2, 105.2, 3, 2, 4, 3,
            "[" + node("江苏省", 32.0, 118.7, 2, 1, 3, 2,
                    "[" + node("南京市", 32.0, 118.7, 2, 1, 3, 2,
                            "[" + node("鼓楼区", 32.06, 118.76, 2, 1, 3, 2, "[]") + "]") + "]") + "]")
            + "," + node("海外", 1.3, 103.8, 1, 1, 1, 0,
            "[" + node("新加坡", 1.3, 103.8, 1, 1, 1, 0, "[]") + "]") + "]";

    /**
     * Returns one map node as JSON. children is a ready JSON array text, so nodes nest when one
     * node's output goes inside the brackets of its parent. Every node carries projectId 3001. In
     * MAP the two top-level nodes hold 3 and 1 devices, which the company screens add up to 4.
     */
    private static String node(String name, double x, double y, int devices, int projects, int monitored, int online,
                               String children) {
        return "{\"name\":\"" + name + "\",\"pointx\":" + x + ",\"pointy\":" + y + ",\"deviceNum\":" + devices
                + ",\"projectNum\":" + projects + ",\"monitorDeviceNum\":" + monitored + ",\"onlineDeviceNum\":" + online
                + ",\"projectId\":\"3001\",\"childList\":" + children + "}";
    }

    /**
     * Each test gets its own folder, which JUnit deletes afterwards; the concrete refresh test
     * rewrites an answer in it while the screen is open.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Stays null until startWith runs.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        // A test that fails before startWith leaves the driver null, so tearDown skips stopping
        // it.
        if (driver != null) {
            driver.stop();
        }
    }

    /** A copy of the example data with the answers, then starts the program and logs in. */
    private void startWith(String... answers) throws IOException {
        // The answers alternate path and body, and dataWith lays them over a copy of the example
        // data.
        File data = StartDriver.dataWith(tmp.getRoot(), answers);
        // as the library's start-up provider does in each run of the app
        Utils.init(RuntimeEnvironment.getApplication());
        // a new user: nothing granted yet
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The order matters: the driver is built on the prepared folder, the app is launched, the
        // permission screen is passed, and only then does the login happen.
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    /**
     * A new user declined the permission screen, so a map screen asks for location itself; the
     * user allows it in the system's dialog.
     */
    private Activity allowLocation() {
        // The map screen that requested location is the current activity, and it receives the
        // result.
        Activity dialog = driver.current();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        // Fails early with the screen's name if no request was made or if it lacks fine location.
        assertTrue("asks for location: " + dialog, request != null
                && Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Granting at application level makes later permission checks succeed, not just this one
        // callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array holds zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        // The result is delivered the way the system delivers it after the user allows the dialog.
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The screen that settles after the grant is what the map tests make their assertions on.
        return driver.settle();
    }

    @Test
    public void towerCraneCompanyMapSumsTheCountriesAndMarksThem() throws Exception {
        // MAP is served as the answer for itype 32106; the last assertion checks that it was
        // requested.
        startWith("app/32106.list.json", MAP);
        driver.openRoute("/monitor/tc_company");
        // The route opens a map screen that asks for location itself, so the screen under test
        // comes from allowLocation.
        Activity screen = allowLocation();

        assertTrue("opens the company tower cranes, not " + screen, screen instanceof TowerCraneMainActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        // 3 devices in the China node plus 1 overseas give the 4 in the total label, whose count
        // and caption share one text separated by a newline.
        assertTrue("sums the devices of both countries: " + texts, texts.contains("4台\n塔吊设备总数"));
        // Only the two top-level nodes get markers; their nested province, city and district nodes
        // are not counted.
        assertEquals("one marker a country", 2, overlaysOnTheMap(screen));
        assertTrue("asked for the map", !driver.requests("32106").isEmpty());
    }

    @Test
    public void liftCompanyMapSumsTheCountriesAndMarksThem() throws Exception {
        startWith("app/32107.list.json", MAP);
        driver.openRoute("/monitor/lift_company");
        Activity screen = allowLocation();

        assertTrue("opens the company lifts, not " + screen, screen instanceof LiftMainCompanyActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        // Only the leading 4 is checked, because the lift screen's label text around the sum
        // differs from the tower screen's.
        assertTrue("shows the sums: " + texts, texts.stream().anyMatch(t -> t.startsWith("4")));
        // Same MAP and the same count as the tower test: one marker for each top-level node.
        assertEquals("one marker a country", 2, overlaysOnTheMap(screen));
        assertTrue("asked for the map", !driver.requests("32107").isEmpty());
    }

    @Test
    public void projectCameraRowOpensTheMultiCameraViewOnThatCamera() throws Exception {
        // Two cameras; the second is the one clicked, so a view opening on the first would fail
        // the checks.
        String cameras = "[{\"cameraUuid\":\"cam-1\",\"cameraName\":\"东门摄像头\",\"areaName\":\"大门\","
                + "\"cameraFunctionCodeName\":\"出入口\",\"onlineStatus\":0,\"platformType\":1},"
                + "{\"cameraUuid\":\"cam-2\",\"cameraName\":\"塔吊吊钩\",\"areaName\":\"作业区\","
                + "\"cameraFunctionCodeName\":\"塔吊\",\"onlineStatus\":0,\"platformType\":1}]";
        // The play-URL answer wraps the stream address in a data field, and the player must
        // receive it unchanged.
        startWith("videoProduction/videoCenter_v2_project_getDeviceList.list.json", cameras,
                "videoProduction/videoCenter_v2_capability_getPlayUrl.object.json",
                "{\"data\":\"rtmp://127.0.0.1/live/cam-2\"}");
        // openRoute returns the screen the route opened, which must be the project's camera list.
        Activity list = driver.openRoute("/monitor/project_video");
        assertTrue("opens the project's cameras, not " + list, list instanceof VideoCenterProjectActivity);

        // Clicking the row with the camera's name opens the multi-camera view.
        Activity screen = driver.clickCell("塔吊吊钩");

        assertTrue("opens the multi-camera view, not " + screen, screen instanceof VideoCenterModuleActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the chosen camera: " + texts, texts.contains("塔吊吊钩"));
        // The stream request must name cam-2, the camera that was clicked.
        assertTrue("asked for the chosen camera's stream", driver.requests("/videoCenter/v2/capability/getPlayUrl").stream()
                .anyMatch(r -> "cam-2".equals(r.fields.get("cameraUuid"))));
        // The first player found in the view tree is taken as the one showing the chosen camera.
        GSYBaseVideoPlayer player = find(screen.getWindow().getDecorView(), GSYBaseVideoPlayer.class);
        // The URL is read from the player's private mUrl field by reflection, so this breaks if
        // that field is renamed.
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals("hands the stream to the player", "rtmp://127.0.0.1/live/cam-2", url.get(player));
    }

    @Test
    public void timeLapseTabPlaysTheFirstPlansClips() throws Exception {
        // the example user's functions in the project, and time-lapse photography
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/app/3204.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // Removes the closing bracket of the example array and appends one entry that grants
        // time-lapse for company 2001, project 3001; this requires the trimmed file to end with
        // that bracket.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"p_spzx_delayvideo\",\"code\":1,\"departCodes\":[]}]";
        // Plan 7 comes first, and its range answer gives a video start time; two clip URLs follow,
        // and the first should play.
        startWith("app/3204.list.json", functions,
                "videoProduction/videoCenter_v2_timeLapse_getTimeLapsePlans.list.json",
                "[{\"planId\":7,\"planName\":\"主体施工\",\"startTime\":\"2025-12-01\",\"cameraUuid\":\"cam-1\",\"cameraName\":\"东门摄像头\"},"
                        + "{\"planId\":8,\"planName\":\"基坑开挖\",\"cameraUuid\":\"cam-2\",\"cameraName\":\"塔吊吊钩\"}]",
                "videoProduction/videoCenter_v2_timeLapse_getTimeLapsePlanContainDate.object.json",
                "{\"videoStartTime\":1765000000000,\"videoEndTime\":1765600000000}",
                "videoProduction/videoCenter_v2_timeLapse_getTimeLapseVideos.list.json",
                "[{\"videoUrl\":\"http://127.0.0.1/lapse/7-1.mp4\"},{\"videoUrl\":\"http://127.0.0.1/lapse/7-2.mp4\"}]");
        driver.openRoute("/monitor/project_video");
        // click returns the screen after the tab with this id name has been clicked.
        Activity screen = driver.click("tvTabPhotography");

        List<String> texts = StartDriver.visibleTexts(screen);
        // The first plan's start time is shown inside a sentence, so the exact sentence text is
        // checked.
        assertTrue("lists the plans: " + texts, texts.contains("主体施工") && texts.contains("最早于2025-12-01开始录制"));
        // startDate must equal videoStartTime from the range answer, so the clips are requested
        // from the start of the plan's range.
        assertTrue("asked for the first plan's clips in its range", driver.requests("/videoCenter/v2/timeLapse/getTimeLapseVideos").stream()
                .anyMatch(r -> "7".equals(r.fields.get("planId")) && "1765000000000".equals(r.fields.get("startDate"))));
        // The player sits on the same screen; mUrl is read by reflection as in the camera test.
        GSYBaseVideoPlayer player = find(screen.getWindow().getDecorView(), GSYBaseVideoPlayer.class);
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        // Of the two clips in the answer, the first one is handed to the player.
        assertEquals("plays the first clip", "http://127.0.0.1/lapse/7-1.mp4", url.get(player));
    }

    @Test
    public void powerBoxesShowTheirReadingsAndOneBoxsRecords() throws Exception {
        // Box 21 has status 0 and 12.5 A on phase A; box 22 has status 2 and 0 A, so the two
        // status words can be told apart.
        String boxes = "[" + box(21, "1号配电箱", 0, "12.5") + "," + box(22, "2号配电箱", 2, "0") + "]";
        // Two readings for box 21 taken one hour apart (their liveDate values differ by 3600000
        // ms); the first has the 12.5 phase A current that the records screen must show.
        String records = "[{\"deviceId\":21,\"currentOfPhaseA\":\"12.5\",\"currentOfPhaseB\":\"11.0\",\"currentOfPhaseC\":\"10.5\","
                + "\"currentOfRemain\":\"30\",\"temperatureOfPhaseA\":\"36\",\"temperatureOfPhaseB\":\"35\",\"temperatureOfPhaseC\":\"34\","
                + "\"temperatureOfBox\":\"30\",\"liveDate\":1765000000000},"
                + "{\"deviceId\":21,\"currentOfPhaseA\":\"13.5\",\"currentOfPhaseB\":\"12.0\",\"currentOfPhaseC\":\"11.5\","
                + "\"currentOfRemain\":\"31\",\"temperatureOfPhaseA\":\"37\",\"temperatureOfPhaseB\":\"36\",\"temperatureOfPhaseC\":\"35\","
                + "\"temperatureOfBox\":\"31\",\"liveDate\":1765003600000}]";
        startWith("app/31801.list.json", boxes, "app/31813.list.json", records);
        // The route opens the water and power main screen, which lists the boxes.
        Activity screen = driver.openRoute("/lot/hydro_power_main");

        List<String> texts = StartDriver.visibleTexts(screen);
        // Status 0 must appear as the normal word.
        assertTrue("shows the first box and its state: " + texts, texts.contains("1号配电箱") && texts.contains("正常"));
        // Each reading is one text with its value and name separated by a newline; scrollTo pages
        // the list until it shows.
        assertTrue("and its phase A current", scrollTo(screen, "12.5\nA相电流") != null);
        // Status 2 must appear as the offline word.
        assertTrue("and the second box, offline", scrollTo(screen, "2号配电箱") != null && scrollTo(screen, "离线") != null);

        // This scrolls back to box 21, so that the records button found next belongs to that box
        // and not to box 22.
        scrollTo(screen, "1号配电箱");
        // scrollTo returns the button's TextView, which is clicked directly.
        scrollTo(screen, "监测记录").performClick();
        screen = driver.settle();
        // The screen is checked by its class name, without a class reference.
        assertEquals("cn.dorbetec.hydropower.activity.HydorBoxMonitorRecordActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("under the box's name: " + texts, texts.contains("1号配电箱"));
        assertTrue("shows the first record's readings: " + texts, texts.stream().anyMatch(t -> t.contains("12.5")));
        // The records request must name box 21, the box whose button was clicked.
        assertTrue("asked for that box's records", driver.requests("31813").stream()
                .anyMatch(r -> "21".equals(r.fields.get("deviceId"))));
    }

    @Test
    public void craneRowOpensItsRealTimeReadings() throws Exception {
        // A list object with two cranes, the second offline (status 0); the detail answer below
        // belongs to whichever crane is clicked.
        String cranes = "{\"alarmNum\":2,\"warnNum\":3,\"illegalNum\":1,\"onlineRate\":75,\"deviceList\":["
                + "{\"deviceId\":11,\"deviceName\":\"1号塔吊\",\"status\":1,\"sumLoad\":12.5,\"sumAlarm\":2},"
                + "{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"status\":0,\"sumLoad\":3.5,\"sumAlarm\":0}]}";
        // The readings include the radius limits 0 and 60 and a filing number, all of which the
        // detail screen must show.
        String realTime = "{\"driverName\":\"王师傅\",\"alarmNum\":4,\"sumLoad\":\"8.5\",\"updateTime\":1765000000000,"
                + "\"device\":{\"filingNo\":\"苏A-T0012\",\"minRadiusThreshold\":0,\"maxRadiusThreshold\":60,"
                + "\"minLoadThreshold\":0,\"maxLoadThreshold\":10},"
                + "\"realData\":{\"radius\":25.5,\"load\":2.5},\"alarmStatus\":{\"limitStatus\":1}}";
        startWith("app/32085.object.json", cranes, "app/32087.object.json", realTime);
        // The second crane may lie below the first screenful, so the list is scrolled to it before
        // the click.
        assertTrue("lists the second crane", scrollTo(driver.openRoute("/monitor/tc_project"), "2号塔吊") != null);
        Activity screen = driver.clickCell("2号塔吊");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneDetailActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // The title joins the crane's name, a space and the crane-type word.
        assertTrue("under the crane's name: " + texts, texts.contains("2号塔吊 塔式起重机"));
        assertTrue("shows its filing number and driver: " + texts, texts.contains("苏A-T0012") && texts.contains("王师傅"));
        // The radius caption and the two limits appear as separate texts.
        assertTrue("and its radius limits: " + texts, texts.containsAll(Arrays.asList("幅度(m)", "0", "60")));
        // The request must name device 12, the crane that was clicked.
        assertTrue("asked for that crane", driver.requests("32087").stream()
                .anyMatch(r -> "12".equals(r.fields.get("deviceId"))));
    }

    @Test
    public void craneRealTimeReadingsReloadWithTheSameStateRows() throws Exception {
        // The detail answer has empty device, readings and alarm objects, so the screen is built
        // with no values.
        startWith("app/32085.object.json", "{\"deviceList\":[{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"status\":0}]}",
                "app/32087.object.json", "{\"driverName\":\"王师傅\",\"device\":{},\"realData\":{},\"alarmStatus\":{}}");
        driver.openRoute("/monitor/tc_project");
        // The alarm-state rows are counted in their container before the reload.
        ViewGroup states = (ViewGroup) StartDriver.view(driver.clickCell("2号塔吊"), "ll_state_container");
        int rows = states.getChildCount();
        // The number of detail requests is noted so the reload can be told apart from the first
        // load.
        int asked = driver.requests("32087").size();

        // The event makes the open detail reload; settle lets the new answer arrive.
        EventBus.getDefault().post(new TowerRefreshEvent());
        driver.settle();
        // There must be at least one row, and more detail requests than before, or the row
        // comparison proves nothing.
        assertTrue("reloaded", rows > 0 && driver.requests("32087").size() > asked);
        // Equal counts mean the reload rebuilt the state rows instead of adding a second set.
        assertEquals("the alarm states once: " + rows, rows, states.getChildCount());
    }

    @Test
    public void craneDetailOpensItsWorkRecordsTheDaysRecordsAndItsWarnings() throws Exception {
        String cranes = "{\"deviceList\":[{\"deviceId\":11,\"deviceName\":\"1号塔吊\",\"status\":1},"
                + "{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"status\":0}]}";
        // Today's load 12.5 must be shown as 12.50 with two decimals; the fifteen days' mean 10.25
        // is shown as it stands.
        String work = "{\"today\":{\"load\":12.5,\"hoistingNum\":8,\"worktime\":6.5,\"hangCheng\":320},"
                + "\"fifteenDays\":{\"load\":10.25,\"hoistingNum\":7,\"worktime\":5,\"list\":["
                + "{\"load\":9,\"hoistingNum\":6,\"worktime\":5,\"hangCheng\":300,\"time\":1764900000000},"
                + "{\"load\":11.5,\"hoistingNum\":8,\"worktime\":5,\"hangCheng\":340,\"time\":1764986400000}]}}";
        // Two lifting records of the day; the second has workState 1, which the screen shows as
        // the abnormal word.
        String records = "[{\"load\":\"3.5\",\"hangCheng\":\"42\",\"workState\":0,\"startRecordTime\":1765000000000,"
                + "\"endRecordTime\":1765000300000},{\"load\":\"4.2\",\"hangCheng\":\"38\",\"workState\":1,"
                + "\"startRecordTime\":1765001000000,\"endRecordTime\":1765001300000}]";
        // alarmType and alarmName are codes that the warning screen turns into the kind and name
        // texts checked below.
        String warnings = "[{\"alarmType\":2,\"alarmName\":5,\"alarmStartTime\":\"2025-12-06 08:10:00\",\"driverName\":\"王师傅\"},"
                + "{\"alarmType\":1,\"alarmName\":8,\"alarmStartTime\":\"2025-12-06 09:20:00\",\"driverName\":\"王师傅\"}]";
        startWith("app/32085.object.json", cranes, "app/32087.object.json", "{\"driverName\":\"王师傅\"}",
                "app/32090.object.json", work, "app/32091.list.json", records, "app/32089.list.json", warnings);
        driver.openRoute("/monitor/tc_project");
        Activity detail = driver.clickCell("2号塔吊");

        // From the crane detail, the load link opens the work records.
        Activity screen = driver.click("tv_weight_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMonitorRecordActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("today's load and the fifteen days' mean: " + texts,
                texts.contains("12.50\n累计吊重(t)") && texts.contains("10.25\n日均吊重(t)"));
        // The work request carries both the crane (12) and the project (3001).
        assertTrue("asked for that crane's work", driver.requests("32090").stream()
                .anyMatch(r -> "12".equals(r.fields.get("deviceId")) && "3001".equals(r.fields.get("pjId"))));

        // From the work records, the more link opens the day's lifting records.
        screen = driver.click("tv_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMonitorRecordDetailActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the day's lifts: " + texts, texts.contains("3.5t") && texts.contains("异常"));
        // Today is formatted in the default time zone, in the same pattern the request's time
        // field must carry.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue("of today", driver.requests("32091").stream()
                .anyMatch(r -> "12".equals(r.fields.get("deviceId")) && today.equals(r.fields.get("time"))));

        // Both record screens are finished to get back to the detail.
        screen.finish();
        driver.current().finish();
        // settle must return the same detail instance, so the warning link is clicked on the crane
        // that was opened.
        assertEquals(detail, driver.settle());
        screen = driver.click("tv_warn_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneWarnRecordActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        // Each kind word and each name word must appear, one pair for each of the two warnings.
        assertTrue("lists the warnings by kind: " + texts, texts.contains("报警") && texts.contains("超重")
                && texts.contains("预警") && texts.contains("风速"));
        // The warning request must also name crane 12.
        assertTrue("asked for that crane's warnings", driver.requests("32089").stream()
                .anyMatch(r -> "12".equals(r.fields.get("deviceId"))));
    }

    @Test
    public void liftRowOpensItsRealTimeReadingsAndItsWarnings() throws Exception {
        // Two double-cage lifts on the project list; the first lift's left cage row is the one
        // clicked.
        String lifts = "[{\"deviceId\":21,\"deviceName\":\"1号梯\",\"deviceType\":1,\"status\":1,\"statusRight\":1},"
                + "{\"deviceId\":22,\"deviceName\":\"2号梯\",\"deviceType\":1,\"status\":1,\"statusRight\":1}]";
        // The device list gives each lift its serial number; the real-time screen asks for the
        // readings of each serial.
        String devices = "[{\"deviceId\":21,\"deviceName\":\"1号梯\",\"deviceSn\":\"SN21\",\"deviceType\":1,\"projectId\":\"3001\"},"
                + "{\"deviceId\":22,\"deviceName\":\"2号梯\",\"deviceSn\":\"SN22\",\"deviceType\":1,\"projectId\":\"3001\"}]";
        // todayLoad 1200 appears with a label and the kg unit in one text.
        String realTime = "{\"updateTime\":1765000000000,\"alarmStatus\":{\"alarmNum\":3},"
                + "\"realData\":{\"filingNo\":\"苏A-S0022\",\"driverName\":\"李师傅\",\"todayLoad\":\"1200\",\"runningState\":1},"
                + "\"device\":{\"maxLoadThreshold\":2000,\"maxHeightThreshold\":120}}";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_monitorDevice.list.json", devices,
                "gddnElevator/app_project_getRealIndicators.object.json", realTime,
                "gddnElevator/app_project_alarm_detail_list.list.json",
                "[{\"deviceTime\":\"08:10:00\",\"alarmType\":\"超载报警\",\"alarmValue\":\"2100kg\",\"driverName\":\"李师傅\"},"
                        + "{\"deviceTime\":\"09:30:00\",\"alarmType\":\"限位预警\",\"alarmValue\":\"118m\",\"driverName\":\"李师傅\"}]");
        driver.openRoute("/monitor/lift_project");
        // Lift rows are named by lift and cage, as in the lift monitoring test.
        Activity screen = driver.clickCell("1号梯左笼");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.LiftRealTimeActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the lift's filing number and driver: " + texts, texts.contains("苏A-S0022") && texts.contains("李师傅"));
        assertTrue("and today's load: " + texts, texts.contains("今日载重1200kg"));
        // Each serial on the project must have had its own readings request for pjId 3001, which
        // shows that there is a page for each lift.
        for (String sn : new String[]{"SN21", "SN22"}) {
            assertTrue("a page a lift of the project, each asking for its readings: " + sn,
                    driver.requests("app/project/getRealIndicators").stream()
                            .anyMatch(r -> sn.equals(r.fields.get("deviceSn")) && "3001".equals(r.fields.get("pjId"))));
        }

        screen = driver.click("tv_warn_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.LiftWarnRecordActivity", screen.getClass().getName());
        // the warnings of the lift whose page holds the link
        List<StandInServer.Request> today = driver.requests("app/project/device/alarm/today");
        // Exactly one request for today's warnings, naming either serial, because which lift's
        // page holds the link is not fixed; the fifteen-day warnings must have been asked for too.
        assertTrue("asked for a lift's warnings of today and of fifteen days", today.size() == 1
                && Arrays.asList("SN21", "SN22").contains(today.get(0).fields.get("deviceSn"))
                && !driver.requests("app/project/device/alarm/fifteen").isEmpty());
        // The lift that today's request named is remembered, so the detail list can be checked
        // against it.
        String lift = today.get(0).fields.get("deviceId");
        // From the warning records, the more link opens the day's warning list.
        screen = driver.click("tv_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.LiftWarnRecordDetailActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the day's warnings: " + texts, texts.contains("超载报警") && texts.contains("2100kg"));
        // The detail request must name the same lift and project 3001.
        assertTrue("of that lift", driver.requests("app/project/alarm/detail/list").stream()
                .anyMatch(r -> lift.equals(r.fields.get("deviceId")) && "3001".equals(r.fields.get("pjId"))));
    }

    @Test
    public void environmentAlarmsByCategoryOpenTheirRecords() throws Exception {
        // Today's categories give dust 3 and noise 2; these are the first two category rows the
        // alarm screen lists.
        String today = "{\"alarmCategory\":{\"dustNum\":3,\"noiseNum\":2,\"windNum\":0,\"tempNum\":0,\"airNum\":1},"
                + "\"alarmTypeList\":[{\"alarmType\":1,\"total\":3},{\"alarmType\":2,\"total\":2}]}";
        // avgNum 2.7 is the seven days' daily mean, which the screen cuts to 2.
        String sevenDays = "{\"avgData\":{\"avgNum\":2.7,\"dustNum\":1.5,\"noiseNum\":1.2},"
                + "\"alarmList\":[{\"time\":\"2025-12-05\",\"dustNum\":2,\"noiseNum\":1},{\"time\":\"2025-12-06\",\"dustNum\":1,\"noiseNum\":2}]}";
        // Two noise records (alarmType 2); their order is kept, so the second is the west gate.
        String alarms = "[{\"positionName\":\"东门\",\"deviceSn\":\"YC-01\",\"value\":\"72dB\",\"threshold\":\"70dB\","
                + "\"startTime\":\"1765008000000\",\"alarmTypeName\":\"噪声超标\",\"alarmType\":2},"
                + "{\"positionName\":\"西门\",\"deviceSn\":\"YC-02\",\"value\":\"75dB\",\"threshold\":\"70dB\","
                + "\"startTime\":\"1765011600000\",\"alarmTypeName\":\"噪声超标\",\"alarmType\":2}]";
        // The environment screen loads the device counts as well as the alarm figures.
        startWith("gddnDust/dust_device_getDustMonitorNum.object.json", "{\"dustCount\":3,\"poisonCount\":2,\"dustOnline\":2,\"poisonOnline\":1}",
                "gddnDust/dust_project_todayAlarmStatis.object.json", today,
                "gddnDust/dust_project_sevenDayAlarmStatis.object.json", sevenDays,
                "gddnDust/dust_project_alarmRecord.list.json", alarms);
        driver.openRoute("/environment/monitor");
        // rl_alarm on the environment screen opens the project's alarm page.
        Activity screen = driver.click("rl_alarm");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectAlarmActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the seven days' daily mean, cut to a whole number: " + texts, texts.contains("日均报警2次"));
        // the category rows (as the list holds them: its rows fill the screen until the row
        // layouts wrap their height)
        RecyclerView categories = (RecyclerView) StartDriver.view(screen, "recycle_item");
        // The category rows are read from the adapter's data, not from the screen.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) categories.getAdapter();
        EnvAlarmData dust = (EnvAlarmData) rows.getData().get(0);
        EnvAlarmData noise = (EnvAlarmData) rows.getData().get(1);
        // Each row's name and value join into the category word and the count with its unit.
        assertEquals("扬尘超标 3次", dust.getName() + " " + dust.getValue());
        assertEquals("噪声超标 2次", noise.getName() + " " + noise.getValue());

        // The adapter's listener is called directly at position 1 (noise), as a tap on that row
        // would call it.
        rows.getOnItemClickListener().onItemClick(rows, categories, 1);
        screen = driver.settle();
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectAlarmRecordActivity", screen.getClass().getName());
        List<?> records = ((BaseQuickAdapter<?, ?>) ((RecyclerView) StartDriver.view(screen, "recyclerview")).getAdapter()).getData();
        // Both noise records from the answer, in the order they came.
        assertEquals("lists the noise records", 2, records.size());
        assertEquals("西门", ((EnvProjectAlarmRecord) records.get(1)).getPositionName());
        // The record request carries category 2 for noise and project 3001.
        assertTrue("asked for the noise category", driver.requests("/dust/project/alarmRecord").stream()
                .anyMatch(r -> "2".equals(r.fields.get("monitorCategory"))
                        && "3001".equals(r.fields.get("pjId"))));
    }

    @Test
    public void environmentDevicesAreListedDeletedAndAnEmptyNewDeviceIsRefused() throws Exception {
        // the example user's functions in the project, and managing the dust devices
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/app/3204.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // Appends an entry granting dust-device management for project 3001 to the example's
        // function list, on the same closing-bracket condition as the time-lapse test.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"pj_dust_manage\",\"code\":1,\"departCodes\":[]}]";
        // Two dust devices; the second is offline and is the one that gets deleted.
        String devices = "[{\"deviceId\":41,\"deviceType\":1,\"positionName\":\"东门\",\"supplyName\":\"环测科技\",\"deviceSn\":\"YC-01\","
                + "\"isOnline\":1},{\"deviceId\":42,\"deviceType\":1,\"positionName\":\"西门\",\"supplyName\":\"环测科技\","
                + "\"deviceSn\":\"YC-02\",\"isOnline\":0}]";
        String menuFunctions = new String(Files.readAllBytes(new File("stubs/server/example/company/6006.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // The company function list gets a menu entry with the same function code.
        menuFunctions = menuFunctions.substring(0, menuFunctions.length() - 1)
                + ",{\"funCode\":\"pj_dust_manage\",\"funName\":\"扬尘设备管理\"}]";
        // The delete answer is the bare body true.
        startWith("app/3204.list.json", functions, "company/6006.list.json", menuFunctions,
                "gddnDust/dust_device_getDeviceListPage.list.json", devices, "gddnDust/dust_device_delete.object.json", "true");
        // The function lists arrive after login, so the test settles up to ten times until the
        // permission shows; after ten tries it goes on anyway.
        for (int i = 0; i < 10 && !PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_MANAGE); i++) {
            driver.settle();
        }
        driver.openRoute("/environment/monitor");
        // left_head on the environment screen opens the device list.
        Activity list = driver.click("left_head");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectDeviceActivity", list.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(list);
        // The serial number appears with its label prefix in one text.
        assertTrue("lists the project's dust devices: " + texts, texts.contains("东门") && texts.contains("SN码：YC-01"));
        // The device request carries project 3001 and deviceType 1 for dust.
        assertTrue("asked for the project's dust devices", driver.requests("/dust/device/getDeviceListPage").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId")) && "1".equals(r.fields.get("deviceType"))));

        // The second device may lie beyond the first screenful.
        assertTrue("lists the second device", scrollTo(list, "西门") != null);
        // A long press on the row offers deletion, and the dialog's confirm button accepts it.
        driver.longClickCell("西门");
        driver.clickInDialog("确定");
        // The delete request names device 42, the west-gate row that was long-pressed.
        assertTrue("deletes that device", driver.requests("/dust/device/delete").stream()
                .anyMatch(r -> "42".equals(r.fields.get("deviceId"))));

        // The menu item's id is looked up by its resource name at run time.
        shadowOf(list).clickMenuItem(list.getResources().getIdentifier("menu_img", "id", list.getPackageName()));
        // The add button opens an empty device form.
        Activity form = driver.settle();
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectDeviceInfoActivity", form.getClass().getName());
        // The form's text menu item submits it with nothing filled in.
        shadowOf(form).clickMenuItem(form.getResources().getIdentifier("text", "id", form.getPackageName()));
        driver.settle();
        // An empty form is refused for its missing device type, and the toast says so.
        assertEquals("a new device without its type is refused", "请选择设备类型", StartDriver.latestToast());
        // No add request may reach the server.
        assertTrue("and not sent", driver.requests("/dust/device/add").isEmpty());
    }

    @Test
    public void ledgerTowerCountOpensTheCranesAndACranesNodes() throws Exception {
        // Two projects; the first row's tower count is the one tapped, so project 3001 is opened.
        String overview = "[{\"projectId\":3001,\"projectName\":\"示例项目\",\"towerNum\":2,\"elevatorNum\":1},"
                + "{\"projectId\":3002,\"projectName\":\"二期项目\",\"towerNum\":1,\"elevatorNum\":0}]";
        // Two cranes; TC-02 (id 52) is opened, and the node answer below belongs to it.
        String machines = "[{\"id\":51,\"equipmentNumber\":\"TC-01\",\"attachmentNum\":3,\"equipmentLife\":10,\"serviceLife\":4,"
                + "\"supplierName\":\"华东机械\",\"whetherIntegrated\":\"是\"},"
                + "{\"id\":52,\"equipmentNumber\":\"TC-02\",\"attachmentNum\":2,\"equipmentLife\":8,\"serviceLife\":2,"
                + "\"supplierName\":\"江南起重\",\"whetherIntegrated\":\"否\"}]";
        // Two nodes of device 52; the detail must show the first node's name.
        String nodes = "[{\"itemType\":1,\"id\":1,\"nodeId\":1,\"nodeName\":\"安装\",\"nodeType\":1,\"deviceId\":52,\"gmtNode\":1765000000000},"
                + "{\"itemType\":1,\"id\":2,\"nodeId\":2,\"nodeName\":\"维保\",\"nodeType\":2,\"deviceId\":52,\"gmtNode\":1765100000000}]";
        startWith("zjxjMachine/machine/overview/default.list.json", overview,
                "zjxjMachine/machine/list/default.list.json", machines,
                "zjxjMachine/machine/node/list/default.list.json", nodes);
        Activity screen = driver.openRoute("/constraction/deviceparameter");
        assertTrue("lists each project's machines: " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("示例项目"));

        // The first RecyclerView in the view tree is taken as the project list.
        RecyclerView projects = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // The tower count view in the first row is found by its id name and clicked directly.
        projects.getChildAt(0).findViewById(screen.getResources().getIdentifier("tv_tower", "id", screen.getPackageName())).performClick();
        screen = driver.settle();
        assertEquals("cn.dorbetec.zz.deviceparameter.activity.DeviceListActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the project's cranes: " + texts, texts.contains("项目名称:示例项目") && texts.contains("TC-01"));
        // The machine list request carries project 3001 and machineType 1 for tower cranes.
        assertTrue("asked for the project's cranes", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("machine/list") && "3001".equals(r.fields.get("pjId"))
                        && "1".equals(r.fields.get("machineType"))));

        // The second crane may lie below the first screenful.
        assertTrue("and the second crane", scrollTo(screen, "TC-02") != null);
        screen = driver.clickCell("TC-02");
        assertEquals("cn.dorbetec.zz.deviceparameter.activity.DeviceDetailActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        // The title joins the equipment number and the crane-type word, with no space.
        assertTrue("under the crane's number: " + texts, texts.contains("TC-02塔式起重机"));
        assertTrue("shows its nodes: " + texts, texts.contains("安装"));
        // The node request names device 52, the crane that was opened.
        assertTrue("asked for that crane's nodes", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("node/list") && "52".equals(r.fields.get("deviceId"))));
    }

    @Test
    public void aCranesNodeTappedBeforeAnotherOpensWithItsOwnDetail() throws Exception {
        // One project with one crane, so the project row and the crane row are unambiguous.
        String overview = "[{\"projectId\":3001,\"projectName\":\"示例项目\",\"towerNum\":1,\"elevatorNum\":0}]";
        String machines = "[{\"id\":51,\"equipmentNumber\":\"TC-01\",\"attachmentNum\":3,\"equipmentLife\":10,\"serviceLife\":4}]";
        // Two nodes of crane 51; the first is the one whose detail must open.
        String nodes = "[{\"itemType\":1,\"id\":1,\"nodeId\":1,\"nodeName\":\"安装\",\"nodeType\":1,\"deviceId\":51,\"gmtNode\":1765000000000},"
                + "{\"itemType\":1,\"id\":2,\"nodeId\":2,\"nodeName\":\"维保\",\"nodeType\":2,\"deviceId\":51,\"gmtNode\":1765100000000}]";
        startWith("zjxjMachine/machine/overview/default.list.json", overview,
                "zjxjMachine/machine/list/default.list.json", machines,
                "zjxjMachine/machine/node/list/default.list.json", nodes,
                "zjxjMachine/machine/node/detail/default.object.json", "{\"qualificationLevel\":1}");
        Activity screen = driver.openRoute("/constraction/deviceparameter");
        RecyclerView projects = find(screen.getWindow().getDecorView(), RecyclerView.class);
        projects.getChildAt(0).findViewById(screen.getResources().getIdentifier("tv_tower", "id", screen.getPackageName())).performClick();
        driver.settle();
        screen = driver.clickCell("TC-01");
        assertEquals("cn.dorbetec.zz.deviceparameter.activity.DeviceDetailActivity", screen.getClass().getName());

        // the install node is tapped, then the maintenance node before the install detail is back
        RecyclerView nodeRows = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // Both rows are clicked before settle runs, so the second tap comes before the first
        // node's detail has loaded.
        nodeRows.getChildAt(0).performClick();
        nodeRows.getChildAt(1).performClick();
        driver.settle();
        List<String> texts = StartDriver.visibleTexts(screen);
        // The detail that shows must carry the first node's qualification level.
        assertTrue("the install node opens with its detail: " + texts, texts.contains("资质等级: 一级"));
    }

    @Test
    public void monitorCentreGroupsAlarmsBySubsystemAndOpensTheirRecords() throws Exception {
        // Two tower crane records, each holding one content row with its value.
        String records = "[" + record(1, "1号塔吊超载报警", "102%") + "," + record(2, "2号塔吊风速报警", "15m/s") + "]";
        // Only the record list is answered; the subsystem rows come from the two messages saved
        // below.
        startWith("iotMonitorCenter/monitorCenter/project/monitorRecordDetailList/default.list.json", records);
        // two monitor messages of the project as the push receiver stores them: tower crane and lift
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        // Each message is saved with its subsystem's message type, so the centre can group them by
        // subsystem.
        db.save(message("m1", MessageTypeEnum.TOWER.getMsgItype(), "1号塔吊超载报警"));
        db.save(message("m2", MessageTypeEnum.LIFT.getMsgItype(), "1号梯限位报警"));
        // The route is the one the monitor message type opens.
        Activity screen = driver.openRoute(MessageTypeEnum.MONITOR.getUrl());

        assertEquals("cn.dorbetec.zz.monitorcenter.activity.MonitorCenterActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // The tower crane row shows its latest message text.
        assertTrue("a row a subsystem with its last message: " + texts, texts.contains("1号塔吊超载报警"));
        // The lift row may lie below, so both its message and its subsystem name are searched for
        // by scrolling.
        assertTrue("and the lift's under its name", scrollTo(screen, "1号梯限位报警") != null
                && scrollTo(screen, "升降机监测") != null);

        // This scrolls back to the tower crane row before clicking it.
        scrollTo(screen, "塔吊监测");
        screen = driver.clickCell("塔吊监测");
        assertEquals("cn.dorbetec.zz.monitorcenter.activity.MonitorDetailActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the tower crane records: " + texts, texts.contains("1号塔吊超载报警"));
        // The record request carries subSystemType 1 for tower cranes and projectId 3001.
        assertTrue("asked for the tower crane subsystem of the project", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("project/monitorRecordDetailList") && "1".equals(r.fields.get("subSystemType"))
                        && "3001".equals(r.fields.get("projectId"))));
    }

    @Test
    public void monitorCentreSettingsOpenASubsystemsContentsAndTheirPushRule() throws Exception {
        // the example user's functions, and managing the monitor centre
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/company/6006.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // Adds the monitor-centre management function to the company list, so the settings menu
        // becomes available.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"funCode\":\"p_iot_monitor_manage\",\"funName\":\"监控中心管理\"}]";
        // Two subsystems of project 3001: catalogStatus 1 shows the partly-on word and 0 shows the
        // not-on word.
        String states = "[{\"companyId\":2001,\"projectId\":3001,\"subSystemName\":\"塔机监控\",\"subSystemType\":\"1\",\"catalogStatus\":1},"
                + "{\"companyId\":2001,\"projectId\":3001,\"subSystemName\":\"升降机监控\",\"subSystemType\":\"2\",\"catalogStatus\":0}]";
        // Two contents of subsystem 1. The first has push on and its push users joined with a
        // comma; the second has push off and shows the no-push word.
        String contents = "[{\"companyId\":2001,\"projectId\":3001,\"monitorContent\":\"超载\",\"monitorId\":61,\"subSystemType\":\"1\","
                + "\"ruleUuid\":\"r61\",\"pushOn\":1,\"notifyAdministratorOn\":0,\"pushUser\":[\"张三\",\"李四\"]},"
                + "{\"companyId\":2001,\"projectId\":3001,\"monitorContent\":\"风速\",\"monitorId\":62,\"subSystemType\":\"1\","
                + "\"ruleUuid\":\"r62\",\"pushOn\":0,\"notifyAdministratorOn\":0,\"pushUser\":[]}]";
        // pushRate 1 is shown as the once-a-day word, and the start time is shown as it stands.
        String rule = "{\"companyId\":2001,\"projectId\":3001,\"monitorId\":61,\"monitorContent\":\"超载\",\"subSystemType\":\"1\","
                + "\"pushRate\":1,\"pushOn\":1,\"notifyAdministratorOn\":0,\"startTime\":\"08:00\",\"endTime\":\"18:00\",\"pushUser\":[]}";
        startWith("company/6006.list.json", functions,
                "iotMonitorCenter/monitorCenter/project/modelStatus/default.list.json", states,
                "iotMonitorCenter/monitorCenter/project/modelMonitorContent/default.list.json", contents,
                "iotMonitorCenter/monitorCenter/project/pushRuleDetail/default.object.json", rule);
        // Waits up to ten settles for the management permission, as the dust test does.
        for (int i = 0; i < 10 && !PermissionUtils.permisssion(JurisdictionEnum.P_IOT_MONITOR_MANAGE); i++) {
            driver.settle();
        }
        Activity centre = driver.openRoute(MessageTypeEnum.MONITOR.getUrl());
        // The centre's menu item, found by id name, opens the settings.
        shadowOf(centre).clickMenuItem(centre.getResources().getIdentifier("menu_img", "id", centre.getPackageName()));
        Activity screen = driver.settle();

        assertEquals("cn.dorbetec.zz.monitorcenter.activity.MonitorCenterSetActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the project's subsystems and their push states: " + texts, texts.contains("塔机监控")
                && texts.contains("部分开启") && texts.contains("升降机监控") && texts.contains("未开启"));

        // Clicking the tower subsystem's row opens its contents.
        screen = driver.clickCell("塔机监控");
        assertEquals("cn.dorbetec.zz.monitorcenter.activity.TowerMonitorActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the subsystem's contents with whom they notify: " + texts, texts.contains("监测内容:超载")
                && texts.contains("张三,李四") && texts.contains("不推送"));
        // The contents request carries subsystem 1 and pjId 3001.
        assertTrue("asked for the tower crane contents of the project", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("project/modelMonitorContent") && "1".equals(r.fields.get("subSystemType"))
                        && "3001".equals(r.fields.get("pjId"))));

        // The rl_member view inside the row that shows the first content opens its push rule.
        screen = driver.clickInRow("监测内容:超载", "rl_member");
        assertEquals("cn.dorbetec.zz.monitorcenter.activity.NoticePeopleActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("shows that content's push rule: " + texts, texts.contains("超载") && texts.contains("每天一次")
                && texts.contains("08:00"));
        // The rule request names the first content's monitorId 61 and ruleUuid r61.
        assertTrue("of that content", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("project/pushRuleDetail") && "61".equals(r.fields.get("monitorId"))
                        && "r61".equals(r.fields.get("ruleUuid"))));
    }

    /**
     * Returns one monitor record as JSON for project 3001 and subsystem 1. The ruleUuid is r
     * followed by the id, and there is one content row carrying the given value.
     */
    private static String record(int id, String title, String value) {
        return "{\"companyId\":2001,\"projectId\":3001,\"projectName\":\"示例项目\",\"monitorId\":" + id
                + ",\"ruleUuid\":\"r" + id + "\",\"subSystemType\":\"1\",\"monitorType\":\"1\",\"pushOn\":1,"
                + "\"messageTitle\":\"" + title + "\",\"notifyTime\":\"2025-12-06 08:00\","
                + "\"monitorRecordListTitle\":{\"monitorId\":" + id + ",\"messageNameTitle\":\"报警内容\","
                + "\"messageValueTitle\":\"报警值\",\"messageTimeTitle\":\"报警时间\"},"
                + "\"monitorRecordContent\":[{\"monitorRecordId\":" + id + ",\"messageNameContent\":\"载重\","
                + "\"messageValueContent\":\"" + value + "\",\"messageTimeContent\":\"08:00\"}]}";
    }

    /**
     * Returns a monitor-centre message for company 2001, project 3001, marked read, created now,
     * with the given subsystem type and content.
     */
    private static MsgCenterData message(String id, int itype, String content) {
        MsgCenterData m = new MsgCenterData();
        m.setId(id);
        m.setItype(itype);
        m.setBusiness_type(MessageTypeEnum.MONITOR.getMsgItype());
        m.setCoId("2001");
        m.setPjId("3001");
        m.setMid("1001");
        m.setReaded(1);
        m.setTitle("监控中心");
        m.setContent(content);
        m.setGmtCreate(System.currentTimeMillis());
        return m;
    }

    @Test
    public void deepPitDetailButtonOpensThatPitsSituation() throws Exception {
        // The list answer is wrapped in ret, msg and list; pit 12 has safety level 2 and is the
        // pit whose detail opens.
        String pits = "{\"ret\":1,\"msg\":\"\",\"list\":[" + pit(11, "1号基坑", 1) + "," + pit(12, "2号基坑", 2) + "]}";
        // The detail answer is wrapped in an obj field, and its safetyLevel 2 shows as the
        // level-two word.
        String detail = "{\"ret\":1,\"msg\":\"\",\"obj\":{\"pitId\":12,\"projectId\":3001,\"pitName\":\"2号基坑\",\"pitDepth\":9.5,\"pitGirth\":320,"
                + "\"safetyLevel\":2,\"supportForm\":\"排桩\",\"monitorLiablePerson\":\"赵工\",\"monitorPerson\":\"钱工\"}}";
        startWith("gddnDeepPit/pit/monitor/pitList/default.json", pits,
                "gddnDeepPit/pit/monitor/pitDetails/default.json", detail);
        Activity screen = driver.openRoute("/deeppit/projectIndex");

        assertTrue("lists the second pit", scrollTo(screen, "2号基坑") != null);
        // The tvDetail button in the row that shows the second pit is clicked.
        screen = driver.clickInRow("2号基坑", "tvDetail");

        assertEquals("cn.dorbetec.zz.deeppit.activity.DeepPitProjectSituationActivity", screen.getClass().getName());
        // The title bar is read by its id name.
        assertEquals("the title bar", "工程概况", ((TextView) StartDriver.view(screen, "tv_title")).getText().toString());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the pit's name: " + texts, texts.contains("基坑名称") && texts.contains("2号基坑"));
        // The safety level may lie below the first screenful.
        assertTrue("and its safety level", scrollTo(screen, "二级") != null);
        // The detail request names pit 12.
        assertTrue("asked for that pit", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("pitDetails") && "12".equals(r.fields.get("pitId"))));
    }

    /**
     * Returns one pit as JSON for project 3001 with the given id, name and safety level; depth,
     * status and monitoring counts are the same for every pit.
     */
    private static String pit(int id, String name, int level) {
        return "{\"pitId\":" + id + ",\"projectId\":3001,\"pitName\":\"" + name + "\",\"pitDepth\":12.5,"
                + "\"safetyLevel\":" + level + ",\"status\":1,\"monitorContentNumber\":3,\"monitorContentNumberTotal\":5,"
                + "\"notMonitorContentNumber\":2,\"monitorContentlist\":[]}";
    }

    @Test
    public void concreteMessageOpensTheTemperatureRecords() throws Exception {
        // the example user's functions, and the concrete temperature messages
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/company/6006.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // Adds the concrete temperature message function, which the message row needs before it
        // opens the records.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"funCode\":\"p_concrete_gjjs_news\",\"funName\":\"大体积混凝土测温\"}]";
        // Two records; the second may need scrolling, and each has one detail row naming its hole.
        String records = "[{\"title\":\"底板测温预警\",\"programName\":\"1号楼底板\",\"noticeDate\":\"2025-12-06 08:00\",\"alarmType\":1,"
                + "\"details\":[{\"content\":\"里表温差26℃(限值25℃)\",\"alarmDate\":\"2025-12-06 07:50\",\"holeName\":\"测孔1\"}]},"
                + "{\"title\":\"承台测温报警\",\"programName\":\"2号楼承台\",\"noticeDate\":\"2025-12-06 09:00\",\"alarmType\":2,"
                + "\"details\":[{\"content\":\"降温速率3℃/d(限值2℃/d)\",\"alarmDate\":\"2025-12-06 08:50\",\"holeName\":\"测孔2\"}]}]";
        startWith("company/6006.list.json", functions,
                "gddnConcrete/api_concrete_message_pageMessageList.list.json", records);
        // Waits up to ten settles for the concrete message permission.
        for (int i = 0; i < 10 && !PermissionUtils.permisssion(JurisdictionEnum.P_CONCRETE_GJJS_NEWS); i++) {
            driver.settle();
        }
        // the message tab's row of the concrete messages, clicked as the tab passes it on
        TalkListData talk = new TalkListData();
        talk.setId("talk-concrete");
        talk.setBusiness_type(MessageTypeEnum.CONCRETE.getMsgItype());
        talk.setLevel(1);
        // The current activity must be a FragmentActivity for the cast, because the handler is
        // given the activity the tab lives in.
        MsgListHandler.getInstance().levelOneItemClick((FragmentActivity) driver.current(), talk);
        Activity screen = driver.settle();

        // The row opens the concrete records screen.
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.ConcreteRecordsActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // The place name appears after its label in one text.
        assertTrue("shows the first record: " + texts, texts.contains("底板测温预警") && texts.contains("部位名称: 1号楼底板"));
        assertTrue("and the second", scrollTo(screen, "承台测温报警") != null);
        // The record request carries project 3001.
        assertTrue("asked for the project's records", driver.requests("/api/concrete/message/pageMessageList").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId"))));
    }

    @Test
    public void refreshedConcreteRecordWithoutDetailsShowsNoneOfTheOldRows() throws Exception {
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/company/6006.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // The same function entry as in the test before.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"funCode\":\"p_concrete_gjjs_news\",\"funName\":\"大体积混凝土测温\"}]";
        startWith("company/6006.list.json", functions, "gddnConcrete/api_concrete_message_pageMessageList.list.json",
                "[{\"title\":\"底板测温预警\",\"programName\":\"1号楼底板\",\"noticeDate\":\"2025-12-06 08:00\",\"alarmType\":1,"
                        + "\"details\":[{\"content\":\"里表温差26℃(限值25℃)\",\"alarmDate\":\"2025-12-06 07:50\",\"holeName\":\"测孔1\"}]}]");
        // Waits for the permission again before the row is clicked.
        for (int i = 0; i < 10 && !PermissionUtils.permisssion(JurisdictionEnum.P_CONCRETE_GJJS_NEWS); i++) {
            driver.settle();
        }
        TalkListData talk = new TalkListData();
        talk.setId("talk-concrete");
        talk.setBusiness_type(MessageTypeEnum.CONCRETE.getMsgItype());
        talk.setLevel(1);
        // The row is clicked as the message tab passes it on.
        MsgListHandler.getInstance().levelOneItemClick((FragmentActivity) driver.current(), talk);
        Activity screen = driver.settle();
        // Before the refresh, the record's one detail row shows its hole name.
        assertTrue("shows the record's hole", StartDriver.visibleTexts(screen).contains("测孔1"));

        // the record has no details any more when the user pulls the list down
        StartDriver.answer(tmp.getRoot(), "gddnConcrete/api_concrete_message_pageMessageList.list.json",
                "[{\"title\":\"底板测温恢复\",\"programName\":\"1号楼底板\",\"noticeDate\":\"2025-12-06 10:00\",\"alarmType\":1,\"details\":[]}]");
        ((com.sytevio.wq.component.mvvm.BaseListActivity<?, ?>) screen).onRefresh();
        // The new answer was written to the same folder, so the refresh request gets it, and
        // settle lets it arrive.
        driver.settle();
        List<String> texts = StartDriver.visibleTexts(screen);
        // The refreshed record has a new title.
        assertTrue("shows the new record: " + texts, texts.contains("底板测温恢复"));
        // With details now empty, no row may be left from the old record's hole.
        assertTrue("and not the old record's hole: " + texts, !texts.contains("测孔1"));
    }

    @Test
    public void electronicEyeMessageOpensItsMessages() throws Exception {
        // No extra answers: the example data is enough, since the messages come from the local
        // database.
        startWith();
        // two electronic-eye messages and a concrete one, as the push receiver stores them
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        // Two electronic-eye messages and one concrete message, so the list can be checked for
        // leaving out the other kind.
        db.save(eyeMessage("e1", MessageTypeEnum.ELECTRONIC_EYE.getMsgItype(), "东门未戴安全帽2人"));
        db.save(eyeMessage("e2", MessageTypeEnum.ELECTRONIC_EYE.getMsgItype(), "塔吊下方闯入1人"));
        db.save(eyeMessage("c1", MessageTypeEnum.CONCRETE.getMsgItype(), "底板测温预警"));
        TalkListData talk = new TalkListData();
        talk.setId("talk-eye");
        talk.setBusiness_type(MessageTypeEnum.ELECTRONIC_EYE.getMsgItype());
        talk.setLevel(1);
        // A level-one row of the electronic-eye type opens the message centre for that type.
        MsgListHandler.getInstance().levelOneItemClick((FragmentActivity) driver.current(), talk);
        Activity screen = driver.settle();

        assertEquals("cn.dorbetec.commonmodule.msgcenter.MsgCenterActivity", screen.getClass().getName());
        // The texts are joined into one string so that each message can be found inside a longer
        // text.
        String shown = String.join("\n", StartDriver.visibleTexts(screen));
        assertTrue("under its title: " + shown, shown.contains("安全电子眼"));
        assertTrue("lists the electronic-eye messages: " + shown, shown.contains("东门未戴安全帽2人") && shown.contains("塔吊下方闯入1人"));
        // The concrete message, saved in the same database, must not appear.
        assertTrue("and no other kind: " + shown, !shown.contains("底板测温预警"));
    }

    /**
     * Builds on message but clears itype and title and sets the given business type, so the
     * message carries only its kind and content.
     */
    private static MsgCenterData eyeMessage(String id, int businessType, String content) {
        MsgCenterData m = message(id, 0, content);
        m.setItype(null);
        m.setBusiness_type(businessType);
        m.setTitle(null);
        return m;
    }

    @Test
    public void worksiteBrainSafetyAndQualityCardsOpenTheirFigures() throws Exception {
        // 32110 is also the lift ranking's code, which the request table finds first: the request
        // goes to that path
        startWith("gddnElevator/app/company/getAlarmProjectRank/32110.object.json", "{\"ljfb\":7,\"sjyl\":3}",
                "gddn/gddn/mobile/qualityInspection/32123.object.json", "{\"jrxzjc\":\"5\",\"jrxzzg\":\"4\",\"bgcwcl\":\"80\"}");
        // The main screen is current right after login.
        Activity main = driver.current();
        // mainTab switches to the tab at index 1, where the worksite brain cell lives.
        driver.mainTab(main, 1);
        Activity brain = driver.clickCell("工地大脑");
        StartDriver.view(brain, "rlSecurity").performClick();
        Activity screen = driver.settle();

        assertEquals("com.sytevio.wq.modules.work.worksitebrain.WorksiteSecurityActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // Each value follows its label in the visible texts, so the next index holds the figure.
        int published = texts.indexOf("危险源累计发布");
        int drills = texts.indexOf("应急演练次数");
        // ljfb 7 must show as the published hazards and sjyl 3 as the drills held.
        assertTrue("shows the hazards published and the drills held: " + texts, published >= 0 && drills >= 0
                && "7".equals(texts.get(published + 1)) && "3".equals(texts.get(drills + 1)));
        // Each request must carry a dateTime for the chosen day.
        assertTrue("of the chosen day", driver.requests("32110").stream()
                .anyMatch(r -> r.fields.get("dateTime") != null));

        // The security screen is closed, and the brain must come back as the same instance.
        screen.finish();
        assertEquals(brain, driver.settle());
        screen = driver.click("rlQuality");
        assertEquals("com.sytevio.wq.modules.work.worksitebrain.WorksiteQualityActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        int added = texts.indexOf("今日新增");
        int rectified = texts.indexOf("今日完成整改");
        // jrxzjc 5 must show as the checks added today and jrxzzg 4 as those rectified.
        assertTrue("shows the checks added and rectified today: " + texts, added >= 0 && rectified >= 0
                && "5".equals(texts.get(added + 1)) && "4".equals(texts.get(rectified + 1)));
        assertTrue("of the chosen day", driver.requests("32123").stream()
                .anyMatch(r -> r.fields.get("dateTime") != null));
    }

    @Test
    public void enterpriseWaterAndPowerMapMarksEachProvince() throws Exception {
        // Two provinces, with no children.
        String provinces = "[{\"name\":\"江苏省\",\"areaType\":1,\"projectNum\":2,\"projectDeviceNum\":6,\"pointx\":32.0,\"pointy\":118.7,"
                + "\"childList\":[]},{\"name\":\"浙江省\",\"areaType\":1,\"projectNum\":1,\"projectDeviceNum\":3,\"pointx\":30.2,"
                + "\"pointy\":120.1,\"childList\":[]}]";
        startWith("app/31824.list.json", provinces);
        driver.openRoute("/lot/enterprise/hydro_power_main");
        // This screen also asks for location itself, so the screen under test comes from
        // allowLocation.
        Activity screen = allowLocation();

        assertEquals("cn.dorbetec.hydropower.enterprise.activity.HydroPowerIndexActivity", screen.getClass().getName());
        // One marker for each province in the answer.
        assertEquals("one marker a province", 2, overlaysOnTheMap(screen));
        assertTrue("asked for the map", !driver.requests("31824").isEmpty());
    }

    /**
     * Returns a distribution box as JSON, with its id, name and status and the phase A current
     * given; every other reading is the same for every box, and each reading has a name, a value
     * and status 0.
     */
    private static String box(int pid, String name, int status, String currentA) {
        return "{\"pid\":" + pid + ",\"name\":\"" + name + "\",\"status\":" + status
                + ",\"distributionBoxStatusLiveDataWithStatusVo\":{"
                + "\"currentOfPhaseA\":{\"name\":\"A相电流\",\"value\":\"" + currentA + "\",\"status\":0},"
                + "\"temperatureOfPhaseA\":{\"name\":\"A相温度\",\"value\":\"36\",\"status\":0},"
                + "\"currentOfPhaseB\":{\"name\":\"B相电流\",\"value\":\"11.0\",\"status\":0},"
                + "\"temperatureOfPhaseB\":{\"name\":\"B相温度\",\"value\":\"35\",\"status\":0},"
                + "\"currentOfPhaseC\":{\"name\":\"C相电流\",\"value\":\"10.5\",\"status\":0},"
                + "\"temperatureOfPhaseC\":{\"name\":\"C相温度\",\"value\":\"34\",\"status\":0},"
                + "\"currentOfRemain\":{\"name\":\"剩余电流\",\"value\":\"30\",\"status\":0},"
                + "\"temperatureOfBox\":{\"name\":\"箱体温度\",\"value\":\"30\",\"status\":0}}}";
    }

    /**
     * Scrolls the screen's list row by row, from where it is, until a view with the text shows
     * (rows are as tall as the list until the row layouts wrap their height).
     */
    private static TextView scrollTo(Activity screen, String text) {
        // The search starts from the decor view, so toolbars and dialogs attached to the window
        // are searched too.
        View root = screen.getWindow().getDecorView();
        TextView found = findText(root, text);
        // Every RecyclerView on the screen is paged, nested lists included.
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            // The loop stops as soon as the text is found, and it skips lists with no adapter.
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Idling the main looper runs the scroll that scrollToPosition posted.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // The list is measured and laid out again at its current size, so the rows bound
                // by the scroll are attached before the next search.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                found = findText(root, text);
            }
        }
        // Returns null if no list brings the text into view.
        return found;
    }

    /**
     * Depth first: it adds v itself when it matches, then searches all of its children.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }

    private static TextView findText(View v, String text) {
        // Only a shown TextView whose whole text equals the wanted text matches; contentEquals
        // compares the characters even when the text is a styled CharSequence.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the subtree matches.
        return null;
    }

    /**
     * Counts the map's overlays through BaiduMap's private overlays list; this breaks if the
     * screen has no TextureMapView or the field is renamed.
     */
    private static int overlaysOnTheMap(Activity screen) throws ReflectiveOperationException {
        TextureMapView map = find(screen.getWindow().getDecorView(), TextureMapView.class);
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        return ((List<?>) overlays.get(map.getMap())).size();
    }

    /**
     * Depth first, returning the first match in child order, which may be v itself.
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

    @Test
    public void alarmRecordsTakeTodayAsTheStartPickedAWhileAfterOpening() throws Exception {
        // An empty list, so the test only looks at the start-time pick and the reload.
        startWith("gddnDust/dust_project_alarmRecord.list.json", "[]");
        alarmRecords(new android.content.Intent());
        // The number of requests after opening is noted, so a reload shows as a higher count.
        int asked = driver.requests("/dust/project/alarmRecord").size();

        // the user looks at the list a while, then picks today as the start
        Thread.sleep(1100);
        driver.click("tv_timestart");
        driver.clickInDialog("确定");
        // The start-after-end toast must not be the latest one.
        assertTrue("not refused: " + StartDriver.latestToast(), !"开始时间不能晚于结束时间".equals(StartDriver.latestToast()));
        assertTrue("reloads the list", driver.requests("/dust/project/alarmRecord").size() > asked);
    }

    @Test
    public void alarmRecordsOfANewCategoryStartFromTheFirstPage() throws Exception {
        // Fifteen rows, as the server answers for any page; one load-more adds another fifteen.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"positionName\":\"东门\",\"deviceSn\":\"YC-").append(i).append("\",\"startTime\":\"1765008000000\",\"alarmType\":2}");
        }
        startWith("gddnDust/dust_project_alarmRecord.list.json", rows + "]");
        // The type extra 2 opens the records on the noise category.
        Activity screen = alarmRecords(new android.content.Intent()
                .putExtra(com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant.type, 2));
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) StartDriver.view(screen, "recyclerview")).getAdapter();
        // Starts loading the second page directly through the adapter's load-more module.
        records.getLoadMoreModule().loadMoreToLoading();
        driver.settle();
        // 15 from the first page plus 15 from the second give 30.
        assertEquals("the second page follows the first", 30, records.getData().size());

        // the user picks the dust category (the picker's first row)
        driver.click("tv_alarmtype");
        // The picker opens on its first row, dust, and confirming picks it.
        driver.clickInDialog("确定");
        // The new category's request must ask for page 1 of category 1.
        assertTrue("asked for the dust category's first page", driver.requests("/dust/project/alarmRecord").stream()
                .anyMatch(r -> "1".equals(r.fields.get("monitorCategory")) && "1".equals(r.fields.get("page"))));
        // 15, not 45, because the list is replaced by the new first page instead of being added
        // to.
        assertEquals("lists that page alone", 15, records.getData().size());
    }

    /** Opens the project's alarm records (as the environment screen does, project 3001) with the given extras. */
    private Activity alarmRecords(android.content.Intent extras) {
        // setClass keeps the extras given by the caller; the screen is started from the
        // application with project 3001 and FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(extras.setClass(RuntimeEnvironment.getApplication(),
                com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectAlarmRecordActivity.class)
                .putExtra(com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant.PRJ_ID, "3001")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        // Returns the records screen once it has settled.
        return driver.settle();
    }
}
