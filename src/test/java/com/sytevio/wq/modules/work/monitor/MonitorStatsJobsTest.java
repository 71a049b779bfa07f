/*
 * Drives monitoring screens of the app end to end under Robolectric. Each test writes a data
 * folder in which the given answer paths return the given JSON bodies, starts the app through
 * launch, the permission screen and login, and reaches a screen by route, clicks or menu items. It
 * then checks what is shown, the chart and adapter contents, and the requests the server side
 * recorded with their fields. The StartDriver held in a field carries a test's steps and is
 * stopped after it. Helper methods find views depth-first, scroll lists, grant a pending location
 * request, type into dialogs and read a player's address by reflection.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.CombinedChartView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.start.StartDriver;

import stubs.server.StandInServer;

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
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * More monitoring jobs from the program's start (launch, permission screen, login), each opened
 * the way the app opens it, against a copy of the example data with the answers it needs: the
 * tower crane and lift statistics tabs (company and project), a lift's work records, the company
 * environment alarms and coverage, a camera's detail view and playback, crane, lift and video
 * messages waiting on the server as rows of the message tab (a company's crane message as the
 * company's row), the crane edit form, the company crane
 * scope filter, the project's new environment device form, the work tab's crane and lift panels, a crane's and a lift's driver records, a labour crane's
 * face devices (adding one) and drivers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitorStatsJobsTest {

    /**
     * A fresh folder per test holds that test's copy of the example data, so answers set by one
     * test do not reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by startWith, or by a test that builds its own driver. It stays null when setup fails
     * before the driver exists, which tearDown allows for.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        // The null check covers a test that failed while building its data, before any driver was
        // made.
        if (driver != null) {
            // Stopping after each test keeps screens and recorded requests from carrying over to
            // the next test.
            driver.stop();
        }
    }

    /**
     * Answers come as pairs, an answer path followed by the body that path returns, laid over the
     * example data in the temporary folder. The steps run in a set order: the library's Utils gets
     * the application before the app code runs, and location is denied before launch. The login
     * comes only after the permission screen is passed.
     */
    private void startWith(String... answers) throws IOException {
        File data = StartDriver.dataWith(tmp.getRoot(), answers);
        Utils.init(RuntimeEnvironment.getApplication());
        // Denying both location permissions makes screens that need location ask for them, and
        // allowLocation then answers that request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        // The tests later expect this user's current project to be sent as pjId 3001.
        driver.login("13800000000", "123456");
    }

    /**
     * Answers the front screen's latest permission request as granted and returns the screen in
     * front afterwards. When nothing was requested, the current screen comes back unchanged, so it
     * can be called on screens that did not ask.
     */
    private Activity allowLocation() {
        Activity dialog = driver.current();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        if (request == null) {
            return dialog;
        }
        // The grant is registered with the application before the result is delivered, so the
        // screen finds the permission held when it checks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted; two permissions give {0, 0}.
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // Settling lets the screen act on the grant, which may open another activity, so the
        // caller gets whatever is now in front.
        return driver.settle();
    }

    /** A company's ranking of projects, two of them. */
    private static final String RANK = "[{\"projectName\":\"示例项目\",\"illegalNum\":3,\"alarmNum\":5},"
            + "{\"projectName\":\"二期项目\",\"illegalNum\":1,\"alarmNum\":2}]";
    /** Two days of a company's devices and warnings. */
    private static final String DAYS = "[{\"reportDate\":\"12-13\",\"deviceNum\":4,\"monitorDeviceNum\":3,\"onlineDeviceNum\":2,"
            + "\"warnNum\":2,\"alarmNum\":1,\"illegalNum\":1,\"warningNum\":2},"
            + "{\"reportDate\":\"12-14\",\"deviceNum\":4,\"monitorDeviceNum\":3,\"onlineDeviceNum\":3,"
            + "\"warnNum\":3,\"alarmNum\":2,\"illegalNum\":0,\"warningNum\":3}]";

    /**
     * Company crane statistics: DAYS answers app/32105 with two days whose warnNum 2 and 3 add to
     * 5, alarmNum 1 and 2 to 3, and illegalNum 1 and 0 to 1. These are the three 次 counts expected
     * on screen.
     */
    @Test
    public void towerCraneCompanyStatisticsShowTheWarningsAndRankTheProjects() throws Exception {
        // The app/32104 object holds alarmNum 2 and illegalNum 1, the project counts checked as 2
        // 个 and 1 个. RANK answers app/32103 with the two projects to rank.
        startWith("app/32105.list.json", DAYS, "app/32103.list.json", RANK,
                "app/32104.object.json", "{\"projectNum\":4,\"alarmNum\":2,\"alarmRate\":50,\"illegalNum\":1,\"illegalRate\":25}");
        driver.openRoute("/monitor/tc_company");
        // The company screen asks for location when it opens, and granting it lets the screen go
        // on before the statistics tab is clicked.
        allowLocation();
        Activity screen = driver.clickText("监控统计");

        // Texts are compared whole, so 5次 must be a text on its own and not part of a longer one.
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("sums the warnings, alarms and violations of the days: " + texts,
                texts.contains("5次") && texts.contains("3次") && texts.contains("1次"));
        assertTrue("the projects with alarms and violations: " + texts, texts.contains("2 个") && texts.contains("1 个"));
        assertTrue("ranks the projects by violations: " + texts, texts.contains("示例项目") && texts.contains("二期项目"));
        // The ranking request is checked only for carrying both a start and an end time, not for
        // their values.
        assertTrue("asked for the last week", driver.requests("32103").stream()
                .anyMatch(r -> r.fields.get("startTime") != null && r.fields.get("endTime") != null));
    }

    /**
     * Project crane statistics: each of the two dataStatis entries should become one bar, and the
     * alarmStatis rows give each crane's three alarm values.
     */
    @Test
    public void towerCraneProjectStatisticsChartEachCrane() throws Exception {
        String statis = "{\"dataStatis\":[{\"deviceId\":11,\"deviceName\":\"1号塔吊\",\"warnNum\":2,\"alarmNum\":1,\"illegalNum\":0,"
                + "\"maxLoad\":8.5,\"hangCheng\":300,\"workHours\":120,\"hoisTingNum\":40},"
                + "{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"warnNum\":1,\"alarmNum\":0,\"illegalNum\":1,"
                + "\"maxLoad\":6.0,\"hangCheng\":200,\"workHours\":90,\"hoisTingNum\":30}],"
                + "\"alarmStatis\":[{\"name\":\"1号塔吊\",\"value\":[1,0,2],\"valueNew\":[1,0,2]},"
                + "{\"name\":\"2号塔吊\",\"value\":[0,1,0],\"valueNew\":[0,1,0]}]}";
        // app/32085 answers an empty device list, so the monitor part of the screen has no cranes
        // to load.
        startWith("app/32086.object.json", statis, "app/32085.object.json", "{\"deviceList\":[]}");
        driver.openRoute("/monitor/tc_project");
        Activity screen = driver.clickText("监控统计");

        CombinedChart weight = ((CombinedChartView) StartDriver.view(screen, "com_chart")).getChartView();
        // Two entries in the first bar data set, one per crane in dataStatis.
        assertEquals("a bar a crane", 2, weight.getData().getBarData().getDataSetByIndex(0).getEntryCount());
        // The x axis formatter is expected to label value 2 with the second crane, so the bars are
        // placed from 1 upward rather than from 0.
        assertEquals("under its name", "2号塔吊", weight.getXAxis().getValueFormatter().getFormattedValue(2));
        assertTrue("asked for the project's week", driver.requests("32086").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId")) && r.fields.get("startTime") != null));

        // Switching to the month is expected to send another 32086 request with a different
        // startTime.
        driver.click("tv_month");
        // Counting distinct startTime values across all 32086 requests gives 2, one for the week
        // and one for the month. The count would stay 1 if the month reused the week's range.
        assertEquals("and for its month", 2, driver.requests("32086").stream().map(r -> r.fields.get("startTime")).distinct().count());
    }

    /**
     * Lift company statistics use DAYS for both the devices request (32119) and the alarms request
     * (32120). The 32109 object's alertNum 3 and alarmNum 2 are the project counts expected as 3 个
     * and 2 个.
     */
    @Test
    public void liftCompanyStatisticsShowTheAlarmsAndRankTheProjects() throws Exception {
        startWith("app/32119.list.json", DAYS, "app/32120.list.json", DAYS, "app/32110.list.json", RANK,
                "app/32109.object.json", "{\"projectNum\":4,\"alarmNum\":2,\"alarmRate\":50,\"alertNum\":3,\"alertRate\":75}");
        driver.openRoute("/monitor/lift_company");
        allowLocation();
        Activity screen = driver.clickText("监控统计");

        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the projects with warnings and alarms: " + texts, texts.contains("3 个") && texts.contains("2 个"));
        assertTrue("ranks the projects by alarms: " + texts, texts.contains("示例项目") && texts.contains("二期项目"));
        // Each of the two requests only needs to have been made at least once.
        assertTrue("asked for the last week's devices and alarms", !driver.requests("32119").isEmpty()
                && !driver.requests("32120").isEmpty());
    }

    /**
     * Lift project statistics: the two lifts in the work answer become two bars in
     * barchart_weight, and the driver alarm answer supplies the names expected in the drivers'
     * legend.
     */
    @Test
    public void liftProjectStatisticsChartEachLift() throws Exception {
        // One lift of deviceType 1 in the device list is enough to open the screen, while the
        // chart takes its lifts from the work answer, which has two.
        String lifts = "[{\"deviceId\":21,\"deviceName\":\"1号梯\",\"deviceType\":1,\"status\":1,\"statusRight\":1}]";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_alarm_statistical.list.json",
                "[{\"deviceName\":\"1号梯\",\"warningNum\":2,\"alarmNum\":1},{\"deviceName\":\"2号梯\",\"warningNum\":0,\"alarmNum\":3}]",
                "gddnElevator/app_project_work_statistical.list.json",
                "[{\"deviceName\":\"1号梯\",\"sumLoad\":1200,\"manned\":30,\"workHours\":6,\"workNum\":20},"
                        + "{\"deviceName\":\"2号梯\",\"sumLoad\":900,\"manned\":20,\"workHours\":5,\"workNum\":15}]",
                "gddnElevator/app_project_driver_alarm_statistical.list.json",
                "[{\"driverName\":\"李师傅\",\"value\":[1,0,2]},{\"driverName\":\"王师傅\",\"value\":[0,1,0]}]");
        driver.openRoute("/monitor/lift_project");
        Activity screen = driver.clickText("监控统计");

        CombinedChart weight = ((CombinedChartView) StartDriver.view(screen, "barchart_weight")).getChartView();
        assertEquals("a bar a lift", 2, weight.getData().getBarData().getDataSetByIndex(0).getEntryCount());
        // As with cranes, axis value 2 is expected to carry the second lift's name.
        assertEquals("under its name", "2号梯", weight.getXAxis().getValueFormatter().getFormattedValue(2));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("a drivers' legend: " + texts, texts.contains("李师傅") && texts.contains("王师傅"));
        // The work request must carry project 3001 and a start time.
        assertTrue("asked for the project's week", driver.requests("app/project/work/statistical").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId")) && r.fields.get("startTime") != null));
    }

    /**
     * Lift work records: on a lift's page the load link opens the record screen, checked against
     * the today and fifteen-day answers, and that screen's own link opens one day's runs.
     */
    @Test
    public void liftWorkRecordsShowTodayTheFifteenDaysAndTheDaysRuns() throws Exception {
        String lifts = "[{\"deviceId\":21,\"deviceName\":\"1号梯\",\"deviceType\":1,\"status\":1,\"statusRight\":1},"
                + "{\"deviceId\":22,\"deviceName\":\"2号梯\",\"deviceType\":1,\"status\":1,\"statusRight\":1}]";
        // The monitor devices repeat the two lifts with their serial numbers, both under project
        // 3001.
        String devices = "[{\"deviceId\":21,\"deviceName\":\"1号梯\",\"deviceSn\":\"SN21\",\"deviceType\":1,\"projectId\":\"3001\"},"
                + "{\"deviceId\":22,\"deviceName\":\"2号梯\",\"deviceSn\":\"SN22\",\"deviceType\":1,\"projectId\":\"3001\"}]";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_monitorDevice.list.json", devices,
                "gddnElevator/app_project_getRealIndicators.object.json", "{\"realData\":{\"driverName\":\"李师傅\"}}",
                "gddnElevator/app_project_device_work_today.object.json", "{\"todayLoad\":1200,\"workNum\":8,\"workDuration\":3.5}",
                "gddnElevator/app_project_device_work_fifteen.object.json", "{\"avgLoad\":950.5,\"avgLoadTimes\":6,\"avgDuration\":2.5,"
                        + "\"workList\":[{\"time\":\"12-13\",\"loadValue\":900,\"numOfPeople\":20,\"loadTimes\":6,\"workDuration\":2},"
                        + "{\"time\":\"12-14\",\"loadValue\":1001,\"numOfPeople\":25,\"loadTimes\":6,\"workDuration\":3}]}",
                "gddnElevator/app_project_device_getWorkDataDetail.list.json",
                "[{\"runstartime\":\"08:00:00\",\"runendtime\":\"08:05:00\",\"loadvalue\":650,\"numberofpeople\":9,\"workState\":0},"
                        + "{\"runstartime\":\"09:00:00\",\"runendtime\":\"09:06:00\",\"loadvalue\":1800,\"numberofpeople\":12,\"workState\":1}]");
        driver.openRoute("/monitor/lift_project");
        // Lifts of deviceType 1 are clicked by name plus the 左笼 suffix, while the deviceType 0
        // lifts in later tests are clicked by bare name.
        driver.clickCell("1号梯左笼");
        Activity screen = driver.click("tv_weight_more");

        // The class name is compared as a string, so a moved or renamed screen fails here first.
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.LiftMonitorRecordActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // todayLoad 1200 is expected with two decimals as 1200.00 and avgLoad 950.5 as 950.50,
        // each above its label after a newline.
        assertTrue("today's load and the fifteen days' mean: " + texts,
                texts.contains("1200.00\n累计载重(kg)") && texts.contains("950.50\n日均载重(kg)"));
        List<StandInServer.Request> today = driver.requests("app/project/device/work/today");
        // Exactly one today request is required, so a repeated load would fail the size check even
        // with correct fields.
        assertTrue("asked for a lift's work of today and of fifteen days", today.size() == 1
                && "3001".equals(today.get(0).fields.get("pjId")) && !driver.requests("app/project/device/work/fifteen").isEmpty());
        // The deviceId the app sent for today is kept so the run detail request can be tied to the
        // same lift without assuming which id it is.
        String lift = today.get(0).fields.get("deviceId");

        screen = driver.click("tv_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.LiftMonitorRecordDetailActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        // loadvalue 650 and 1800 show with one decimal and a kg suffix. 异常 must appear, and only
        // the second run, with workState 1, differs from the first.
        assertTrue("lists the day's runs: " + texts, texts.contains("650.0kg") && texts.contains("1800.0kg") && texts.contains("异常"));
        assertTrue("of that lift", driver.requests("app/project/device/getWorkDataDetail").stream()
                .anyMatch(r -> lift.equals(r.fields.get("deviceId")) && r.fields.get("time") != null));
    }

    /**
     * Company environment alarms: the category counts give noiseNum 2. The same two alarms answer
     * both the category detail and the alarm record requests.
     */
    @Test
    public void environmentCompanyAlarmsByCategoryOpenTheirProjectsAndTheRecords() throws Exception {
        String alarms = "[{\"projectName\":\"示例项目\",\"province\":\"江苏省\",\"city\":\"南京市\",\"district\":\"鼓楼区\","
                + "\"alarmTypeName\":\"噪声超标\",\"value\":72,\"startTime\":\"2026-12-15 08:10\",\"threshold\":70},"
                + "{\"projectName\":\"二期项目\",\"province\":\"江苏省\",\"city\":\"苏州市\",\"district\":\"姑苏区\","
                + "\"alarmTypeName\":\"噪声超标\",\"value\":75,\"startTime\":\"2026-12-15 09:20\",\"threshold\":70}]";
        startWith("gddnDust/dust_company_getTodayAlarmCategoryProjectNum.object.json",
                "{\"dustNum\":3,\"noiseNum\":2,\"windNum\":0,\"tempNum\":0,\"airNum\":1}",
                "gddnDust/dust_company_getAlarmCategoryDetail.list.json", alarms,
                "gddnDust/dust_company_getAlarmRecord.list.json", alarms);
        driver.openRoute("/environment/monitor/main");
        Activity screen = driver.click("rl_alarm");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainAlarmActivity", screen.getClass().getName());
        // The row text is the category name with noiseNum 2 in brackets.
        screen = driver.clickCell("噪声超标报警项目(2)");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainAlarmListActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("under the category: " + texts, texts.contains("噪声超标报警项目"));
        assertTrue("lists the projects of the category: " + texts, texts.contains("示例项目") && texts.contains("二期项目"));
        // The noise row is expected to send monitorCategory 2, compared as a string because
        // request fields are strings.
        assertTrue("asked for the noise category", driver.requests("/dust/company/getAlarmCategoryDetail").stream()
                .anyMatch(r -> "2".equals(r.fields.get("monitorCategory"))));

        // Closing the category list and settling brings the alarm screen back to the front, so
        // tv_more is clicked there and not on the closing list.
        screen.finish();
        driver.settle();
        screen = driver.click("tv_more");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainAlarmRecordActivity", screen.getClass().getName());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the first record: " + texts, texts.contains("示例项目") && texts.contains("2026-12-15 08:10"));
        // Only the first record may be on screen, so the second is read from the adapter's data
        // list at index 1.
        List<?> records = ((BaseQuickAdapter<?, ?>) ((RecyclerView) StartDriver.view(screen, "recyclerview")).getAdapter()).getData();
        assertEquals("and holds both", "二期项目", ((EnvCategoryAlarmDeatil) records.get(1)).getProjectName());
        // The record request is checked only for having both a start and an end time.
        assertTrue("of today", driver.requests("/dust/company/getAlarmRecord").stream()
                .anyMatch(r -> r.fields.get("startTime") != null && r.fields.get("endTime") != null));
    }

    /**
     * Company environment coverage: noDustDeviceProjectsNum 2 gives the 无扬尘监测设备项目(2) row. Its
     * project list must come from a request with type 1.
     */
    @Test
    public void environmentCompanyCoverageListsTheProjectsWithoutMonitoring() throws Exception {
        startWith("gddnDust/dust_company_statisticsNoMonitorProject.object.json",
                "{\"noDustDeviceProjectsNum\":2,\"noAirDeviceProjectsNum\":1,\"noMonitorDeviceProjectsNum\":1}",
                "gddnDust/dust_company_getProjectMonitorDetail.list.json",
                "[{\"projectName\":\"三期项目\",\"address\":\"示例路3号\"},{\"projectName\":\"四期项目\",\"address\":\"示例路4号\"}]");
        driver.openRoute("/environment/monitor/main");
        // The coverage entry is reached through rl_root and then the 未实施监测的项目 text, in that order.
        driver.click("rl_root");
        Activity screen = driver.clickText("未实施监测的项目");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainDeviceActivity", screen.getClass().getName());
        screen = driver.clickCell("无扬尘监测设备项目(2)");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvUnMonitorProjectListActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("under the category: " + texts, texts.contains("无扬尘监测设备项目"));
        assertTrue("lists its projects: " + texts, texts.contains("三期项目") && texts.contains("四期项目"));
        assertTrue("asked for the projects without dust devices", driver.requests("/dust/company/getProjectMonitorDetail").stream()
                .anyMatch(r -> "1".equals(r.fields.get("type"))));
    }

    /**
     * Camera detail: the second camera is picked, so the check on cam-2 shows the detail follows
     * the clicked row and not the first one.
     */
    @Test
    public void cameraDetailPlaysTheCameraAndItsPlayback() throws Exception {
        String cameras = "[{\"cameraUuid\":\"cam-1\",\"cameraName\":\"东门摄像头\",\"areaName\":\"大门\",\"platformId\":5,"
                + "\"cameraFunctionCodeName\":\"出入口\",\"onlineStatus\":0,\"platformType\":1},"
                + "{\"cameraUuid\":\"cam-2\",\"cameraName\":\"塔吊吊钩\",\"areaName\":\"作业区\",\"platformId\":5,"
                + "\"cameraFunctionCodeName\":\"塔吊\",\"onlineStatus\":0,\"platformType\":1}]";
        // Two platforms are listed, and both cameras use platformId 5.
        startWith("videoProduction/videoCenter_v2_project_getDeviceList.list.json", cameras,
                "videoProduction/videoCenter_v2_company_videoPlatform_list.list.json",
                "[{\"platformId\":5,\"platformName\":\"海康平台\",\"platformType\":\"1\"},{\"platformId\":6,\"platformName\":\"大华平台\",\"platformType\":\"3\"}]",
                "videoProduction/videoCenter_v2_capability_getPlayUrl.object.json", "{\"data\":\"rtmp://127.0.0.1/live/cam-2\"}",
                "videoProduction/videoCenter_v2_capability_playBackUrl.object.json", "{\"data\":\"http://127.0.0.1/back/cam-2.m3u8\"}");
        driver.openRoute("/monitor/project_video");
        driver.clickCell("塔吊吊钩");
        Activity screen = driver.click("tvDetails");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterDetailActivity", screen.getClass().getName());
        assertTrue("under the camera's name: " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("视频监控-塔吊吊钩"));
        // platformId 5 from the camera list must be sent as the string 5 together with the
        // camera's uuid.
        assertTrue("asked for that camera's stream", driver.requests("/videoCenter/v2/capability/getPlayUrl").stream()
                .anyMatch(r -> "cam-2".equals(r.fields.get("cameraUuid")) && "5".equals(r.fields.get("platformId"))));
        // The player must be set up with exactly the URL in the getPlayUrl answer's data field.
        assertEquals("hands the stream to the player", "rtmp://127.0.0.1/live/cam-2", playing(screen));

        screen = driver.click("ivPlayback");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.video.VideoIscPlaybackIJKActivity", screen.getClass().getName());
        // The playback request must name the same camera and carry a begin time.
        assertTrue("asked for that camera's playback", driver.requests("/videoCenter/v2/capability/playBackUrl").stream()
                .anyMatch(r -> "cam-2".equals(r.fields.get("cameraUuid")) && r.fields.get("beginTime") != null));
        // The playback screen's player must hold the playBackUrl answer's address.
        assertEquals("plays it back", "http://127.0.0.1/back/cam-2.m3u8", playing(screen));
    }

    /**
     * Playback ruler under a comma-decimal locale: only the camera list and platforms are
     * answered, and scrolling the ruler must change the time shown under it.
     */
    @Test
    public void playbackRulerShowsTheTimeWhereTheDecimalMarkIsAComma() throws Exception {
        startWith("videoProduction/videoCenter_v2_project_getDeviceList.list.json",
                "[{\"cameraUuid\":\"cam-2\",\"cameraName\":\"塔吊吊钩\",\"platformId\":5,\"onlineStatus\":0,\"platformType\":1}]",
                "videoProduction/videoCenter_v2_company_videoPlatform_list.list.json",
                "[{\"platformId\":5,\"platformName\":\"海康平台\",\"platformType\":\"1\"}]");
        driver.openRoute("/monitor/project_video");
        driver.clickCell("塔吊吊钩");
        driver.click("tvDetails");
        Activity screen = driver.click("ivPlayback");
        TextView time = (TextView) StartDriver.view(screen, "tvTime");
        String before = time.getText().toString();

        // The JVM default locale is shared by every test in the run, so it is saved here and
        // restored in finally even if the scroll throws.
        Locale locale = Locale.getDefault();
        // Germany writes decimals with a comma, 1,5 rather than 1.5, and it applies only while the
        // ruler scrolls.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Scrolling the ruler to x 1000 must move the time. If the text stayed the same, the
            // assertion below fails.
            StartDriver.view(screen, "hsRuler").scrollTo(1000, 0);
        } finally {
            Locale.setDefault(locale);
        }
        // before was read under the original locale, before the scroll.
        assertFalse("the time under the ruler moves: " + before, before.equals(time.getText().toString()));
    }

    /** The address the screen's video player was set up with. */
    private static String playing(Activity screen) throws ReflectiveOperationException {
        // Takes the first GSYBaseVideoPlayer in the screen's view tree. If there is none, player
        // is null and reading the instance field below throws a NullPointerException.
        GSYBaseVideoPlayer player = find(screen.getWindow().getDecorView(), GSYBaseVideoPlayer.class);
        // getDeclaredField looks only at fields declared in GSYBaseVideoPlayer itself, not in its
        // superclasses.
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        // mUrl is not public, so access checks are turned off before it is read.
        url.setAccessible(true);
        return (String) url.get(player);
    }

    /**
     * Depth-first search from v that checks a view before its children and the children in index
     * order. It returns the first view of the type, or null when nothing in the tree matches; a
     * matching v is returned directly.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The first child subtree holding a match ends the search, so an earlier sibling's
                // match wins over a later one.
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Monitoring messages held on the server: WAITING puts three messages of project 3001 and one
     * of 3002 behind app/21112. The message tab must show only the current project's messages, and
     * a crane, a lift and a video message open their own screens.
     */
    @Test
    public void craneAndLiftMessagesOpenTheProjectsMonitoringAndOneOfAnotherProjectIsRefused() throws Exception {
        // the example user may view the project's cranes and lifts (app/3204)
        startWith("app/32085.object.json", "{\"deviceList\":[]}",
                "app/32111.list.json", "[]", "app/32112.object.json", "{\"onlineRate\":0.5}",
                "app/21112.list.json", WAITING);
        // main is kept so each later step can check it is back in front.
        Activity main = driver.current();

        // The lift view right may not be known right after login, so the main looper is settled up
        // to ten times until it is. The bound keeps the loop from hanging, and if the right never
        // arrives the checks below fail instead.
        for (int i = 0; i < 10 && !JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_LIFT_VIEW.value()); i++) {
            driver.settle();
        }
        // the messages the server held for the user came with the login: rows of the message tab
        driver.mainTab(main, 0);
        // The rows carry the kind of message and its title as separate texts.
        List<String> texts = StartDriver.visibleTexts(main);
        assertTrue("the project's crane, lift and video messages: " + texts, texts.contains("塔吊监控提醒")
                && texts.contains("1号塔吊超载报警") && texts.contains("升降机监控提醒") && texts.contains("1号梯限位报警")
                && texts.contains("视频监控提醒") && texts.contains("东门摄像头离线"));
        // The 3002 message must be missing from the tab even though the server sent it.
        assertFalse("not another project's: " + texts, texts.contains("二期塔吊风速报警"));

        Activity screen = driver.clickCell("塔吊监控提醒");
        assertEquals("a crane message opens the project's cranes",
                "com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity", screen.getClass().getName());
        // Each opened screen is closed, and main must be in front again before the next row is
        // clicked.
        screen.finish();
        assertEquals(main, driver.settle());

        screen = driver.clickCell("升降机监控提醒");
        assertEquals("a lift message opens the project's lifts",
                "com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity", screen.getClass().getName());
        screen.finish();
        assertEquals(main, driver.settle());

        // another project's message, found by the message search
        shadowOf(main).clickMenuItem(main.getResources().getIdentifier("menu_search", "id", main.getPackageName()));
        // The search menu item opens a search screen, and its first EditText is filled and sent
        // with the search action, as the keyboard's search key would do.
        Activity search = driver.settle();
        EditText searched = find(search.getWindow().getDecorView(), EditText.class);
        searched.setText("塔吊");
        searched.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        // The cell text joins the row's two lines, the kind and the title, with a newline.
        screen = driver.clickCell("塔吊监控提醒\n二期塔吊风速报警");
        // For another project's message the click must leave the search screen in front and open
        // nothing.
        assertEquals("a message of another project opens nothing", search, screen);
        // The toast text is compared with the app's please_change_project string, read from main's
        // resources.
        assertEquals(main.getString(com.sytevio.wq.modules.work.R.string.please_change_project), StartDriver.latestToast());
        search.finish();
        assertEquals(main, driver.settle());

        // The video row is clicked last, after the search screen has closed and main is back.
        screen = driver.clickCell("视频监控提醒");
        assertEquals("a video message opens the video messages",
                "com.sytevio.wq.modules.work.monitor.ui.video.VideoMonitorMessageActivity", screen.getClass().getName());
        assertTrue(StartDriver.visibleTexts(screen).contains("视频监控消息"));
    }

    /**
     * Monitoring messages the server holds for the user (app, itype 21112): a crane alarm, a lift
     * alarm and a camera's message of the project, a crane alarm of another project.
     */
    private static final String WAITING = "[" + waiting(7101, "91001", "3001", "1号塔吊超载报警") + ","
            + waiting(7102, "91002", "3001", "1号梯限位报警") + "," + waiting(7301, "91003", "3001", "东门摄像头离线") + ","
            + waiting(7101, "91004", "3002", "二期塔吊风速报警") + "]";

    /**
     * Builds one message in the server's JSON shape, with an empty JSON object as text in the
     * message field. Values are joined in unescaped, so the ids and titles passed here hold no
     * quotes or backslashes. waiting(7101, "91001", "3001", t) gives msgType 7101, globalMsgId
     * 91001 and projectId 3001.
     */
    private static String waiting(int msgType, String id, String pjId, String title) {
        return "{\"msgType\":" + msgType + ",\"globalMsgId\":\"" + id + "\",\"title\":\"" + title
                + "\",\"projectId\":\"" + pjId + "\",\"message\":\"{}\"}";
    }

    /**
     * A company's crane message (7111) is a row of the company, not of the pushed project: in company
     * mode the message tab shows it, and it opens the company's cranes.
     */
    @Test
    public void companyCraneMessageIsARowOfTheCompanyAndOpensItsCranes() throws Exception {
        // The functions answer grants cp_tower_view in company 2001 with an empty pjId. The single
        // message of type 7111 names project 3001, which must not make it a project row.
        startWith("app/3204.list.json", "[{\"coId\":\"2001\",\"pjId\":\"\",\"functionCode\":\"cp_tower_view\",\"code\":1,\"departCodes\":[]}]",
                "app/21112.list.json", "[" + waiting(7111, "91005", "3001", "示例项目群塔碰撞预警") + "]");
        Activity main = driver.current();
        // as choosing the company (no project) in the switch sets it
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
        // The company crane right is waited for in the same bounded way as the lift right above,
        // after company mode is set.
        for (int i = 0; i < 10 && !JurisdictionUtil.isJurisdiction(JurisdictionEnum.CP_TOWER_VIEW.value()); i++) {
            driver.settle();
        }
        driver.mainTab(main, 0);
        List<String> texts = StartDriver.visibleTexts(main);
        // In company mode the row is titled 塔吊监控 rather than the project row's 塔吊监控提醒.
        assertTrue("the company's crane message: " + texts, texts.contains("塔吊监控") && texts.contains("示例项目群塔碰撞预警"));

        driver.clickCell("塔吊监控");
        // The company cranes screen requests location when it opens, so the grant is given here
        // and the screen returned is the one checked.
        Activity screen = allowLocation();
        assertEquals("a company crane message opens the company's cranes",
                "com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMainActivity", screen.getClass().getName());
    }

    /**
     * Crane device form: the chosen crane's detail fills the form, and saving sends those fields
     * back as one update.
     */
    @Test
    public void craneDeviceFormShowsTheCranesFieldsAndSavesThem() throws Exception {
        String cranes = "{\"deviceList\":[{\"deviceId\":11,\"deviceName\":\"1号塔吊\",\"status\":1},"
                + "{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"status\":0}]}";
        String detail = "{\"deviceId\":12,\"code\":\"T-02\",\"filingNo\":\"苏A-T0012\",\"deviceName\":\"2号塔吊\",\"deviceSn\":\"SN12\","
                + "\"propertyUnit\":\"华东机械\",\"installUnit\":\"江南安装\",\"specModel\":\"QTZ80\",\"driverName\":\"王师傅\","
                + "\"hookPlatformId\":\"5\",\"hookVideoId\":\"cam-2\",\"hookVideoName\":\"塔吊吊钩\"}";
        // 32085 lists the cranes, 32087 answers the chosen crane's data with its filing number,
        // and 32098 answers the detail the form is filled from.
        startWith("app/32085.object.json", cranes, "app/32087.object.json", "{\"device\":{\"filingNo\":\"苏A-T0012\"}}",
                "app/32098.object.json", detail);
        driver.openRoute("/monitor/tc_project");
        driver.clickCell("2号塔吊");
        Activity form = driver.click("tv_device_no");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.ModifyTcDeviceActivity", form.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(form);
        assertTrue("shows the crane's fields: " + texts, texts.contains("苏A-T0012") && texts.contains("T-02"));
        // The hook camera row may sit below the first screenful, so the list is scrolled until
        // 塔吊吊钩 shows.
        assertTrue("and its hook camera", scrollTo(form, "塔吊吊钩"));

        RecyclerView rows = (RecyclerView) StartDriver.view(form, "recyclerview");
        // Only rows that are laid out can be clicked, so the list is scrolled to its last row and
        // settled before 保存 is clicked.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        driver.settle();
        Activity screen = driver.clickText("保存");
        List<StandInServer.Request> saved = driver.requests("32101");
        // Exactly one 32101 request is allowed.
        assertEquals("sends the crane as an update", 1, saved.size());
        String data = saved.get(0).fields.get("data");
        // The data field is the crane as JSON text and is checked by substrings, so each field
        // must appear in exactly that form: deviceId as the number 12, hookPlatformId as the
        // string 5.
        assertTrue("with its fields: " + data, data.contains("\"deviceId\":12") && data.contains("\"code\":\"T-02\"")
                && data.contains("\"filingNo\":\"苏A-T0012\"") && data.contains("\"specModel\":\"QTZ80\"")
                && data.contains("\"hookPlatformId\":\"5\"") && data.contains("\"hookVideoId\":\"cam-2\""));
        // The form must be finishing and a different screen must be in front.
        assertTrue("and closes the form", form.isFinishing() && screen != form);
    }

    /**
     * Lift device form: the detail nests the device and a driver per cage. The saved data must
     * hold driverName from driverNameAndCage next to the device's own fields.
     */
    @Test
    public void liftDeviceFormShowsTheLiftsFieldsAndSavesThem() throws Exception {
        String lifts = "[{\"deviceId\":23,\"deviceName\":\"3号梯\",\"deviceType\":0,\"status\":1}]";
        String devices = "[{\"deviceId\":23,\"deviceName\":\"3号梯\",\"deviceSn\":\"SN23\",\"deviceType\":0,\"projectId\":\"3001\"}]";
        String detail = "{\"device\":{\"code\":\"L-03\",\"filingNo\":\"苏A-S0023\",\"deviceName\":\"3号梯\",\"deviceType\":0,"
                + "\"propertyUnit\":\"华东机械\",\"specModel\":\"SC200\",\"supplyDetailQueries\":[{\"cage\":0,\"deviceSn\":\"SN23\"}]},"
                + "\"driverNameAndCage\":[{\"cage\":0,\"driverName\":\"李师傅\",\"identityCard\":\"320100\",\"workerId\":\"77\"}]}";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_monitorDevice.list.json", devices,
                "gddnElevator/app_device_detail.object.json", detail);
        driver.openRoute("/monitor/lift_project");
        driver.clickCell("3号梯");
        Activity form = driver.click("tv_device_no");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.ModifyLiftDeviceActivity", form.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(form);
        assertTrue("shows the lift's fields: " + texts, texts.contains("苏A-S0023") && texts.contains("L-03"));
        assertTrue("and its driver", scrollTo(form, "李师傅"));

        RecyclerView rows = (RecyclerView) StartDriver.view(form, "recyclerview");
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        driver.settle();
        Activity screen = driver.clickText("保存");
        // The lift update goes out as 32115, and exactly one such request is allowed.
        List<StandInServer.Request> saved = driver.requests("32115");
        assertEquals("sends the lift as an update", 1, saved.size());
        String data = saved.get(0).fields.get("data");
        assertTrue("with its fields: " + data, data.contains("\"deviceId\":23") && data.contains("\"code\":\"L-03\"")
                && data.contains("\"filingNo\":\"苏A-S0023\"") && data.contains("\"propertyUnit\":\"华东机械\"")
                && data.contains("\"specModel\":\"SC200\"") && data.contains("\"driverName\":\"李师傅\""));
        assertTrue("and closes the form", form.isFinishing() && screen != form);
    }

    /**
     * A deviceType 1 lift whose detail has neither supplyDetailQueries nor driverNameAndCage must
     * still open its form with its code and filing number.
     */
    @Test
    public void doubleCageLiftWithoutMonitorDevicesShowsItsForm() throws Exception {
        String lifts = "[{\"deviceId\":24,\"deviceName\":\"4号梯\",\"deviceType\":1,\"status\":1}]";
        String devices = "[{\"deviceId\":24,\"deviceName\":\"4号梯\",\"deviceSn\":\"SN24\",\"deviceType\":1,\"projectId\":\"3001\"}]";
        String detail = "{\"device\":{\"code\":\"L-04\",\"filingNo\":\"苏A-S0024\",\"deviceName\":\"4号梯\",\"deviceType\":1}}";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_monitorDevice.list.json", devices,
                "gddnElevator/app_device_detail.object.json", detail);
        driver.openRoute("/monitor/lift_project");
        driver.clickCell("4号梯左笼");
        Activity form = driver.click("tv_device_no");

        List<String> texts = StartDriver.visibleTexts(form);
        assertTrue("shows the lift's fields: " + texts, texts.contains("苏A-S0024") && texts.contains("L-04"));
    }

    /** Scrolls the screen's first list row by row until a row shows the text. */
    private static boolean scrollTo(Activity screen, String text) {
        // Takes the first RecyclerView found depth-first and needs it to have an adapter;
        // otherwise a NullPointerException follows.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper after each scroll lets the row be bound before the texts are
            // read. A three-row list is tried at positions 0, 1 and 2 and gives false if none
            // shows the text.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (StartDriver.visibleTexts(screen).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Company crane scope filter: 江苏省 holds two sites, and 杭州工地 is a second top-level entry; none
     * of the sites has children.
     */
    @Test
    public void craneCompanyScopeFilterNarrowsTheMapToAnArea() throws Exception {
        String map = "[{\"name\":\"江苏省\",\"pointx\":32.0,\"pointy\":118.7,\"deviceNum\":3,\"childList\":["
                + "{\"name\":\"鼓楼工地\",\"projectId\":\"3001\",\"pointx\":32.06,\"pointy\":118.76,\"deviceNum\":2,\"childList\":[]},"
                + "{\"name\":\"姑苏工地\",\"projectId\":\"3002\",\"pointx\":31.3,\"pointy\":120.6,\"deviceNum\":1,\"childList\":[]}]},"
                + "{\"name\":\"杭州工地\",\"projectId\":\"3002\",\"pointx\":30.2,\"pointy\":120.1,\"deviceNum\":1,\"childList\":[]}]";
        // Only the map is answered, so the other parts of the company screen run on the example
        // data.
        startWith("app/32106.list.json", map);
        driver.openRoute("/monitor/tc_company");
        // The location grant lets the map screen go on, and the returned screen is the one whose
        // tv_city is checked.
        Activity screen = allowLocation();

        driver.click("tv_city");
        assertTrue("the scope tree under the whole country: " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).containsAll(Arrays.asList("全国", "江苏省")));
        // the last area's row lies below the first area's places: scrolled to, as a user does
        driver.cell("杭州工地");
        // Clicking the icon in 江苏省's row, not the row itself, is what picks the area.
        driver.clickInRow("江苏省", "tv_icon");
        // After the pick, tv_city must read the chosen area's name.
        assertEquals("an area narrows the map to it", "江苏省", ((TextView) StartDriver.view(screen, "tv_city")).getText().toString());
    }

    /**
     * New environment device form: the user gains the right to manage dust devices, fills every
     * field through its dialog, saves, and the device list must load again.
     */
    @Test
    public void environmentNewDeviceFormSendsTheFilledDeviceAndClosesAndTheListReloads() throws Exception {
        // the example user's functions in the project, and managing the dust devices
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/app/3204.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // The example list is read relative to the working directory, trimmed, and its last
        // character cut off and replaced by one more entry and a closing bracket. This relies on
        // the trimmed file ending with the array's closing bracket, and the user keeps every
        // example function while gaining pj_dust_manage in project 3001.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"pj_dust_manage\",\"code\":1,\"departCodes\":[]}]";
        // The device list starts empty, the maker list holds one maker with supplyId 7, and the
        // add request answers true.
        startWith("app/3204.list.json", functions,
                "gddnDust/dust_device_getDeviceListPage.list.json", "[]",
                "gddnDust/dust_device_supply_list.list.json", "[{\"supplyId\":7,\"companyName\":\"环测科技\"}]",
                "gddnDust/dust_device_add.object.json", "true");
        driver.openRoute("/environment/monitor");
        // left_head leads to the device list, whose menu_img item opens the new device form.
        Activity list = driver.click("left_head");
        shadowOf(list).clickMenuItem(list.getResources().getIdentifier("menu_img", "id", list.getPackageName()));
        Activity form = driver.settle();
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectDeviceInfoActivity", form.getClass().getName());

        // The type dialog is confirmed without changing its choice, which the checks expect to be
        // dust, sent as deviceType 1 when the makers are asked for.
        driver.clickCell("设备类型");
        driver.clickInDialog("确定");
        driver.clickCell("设备厂商");
        assertTrue("asked for the dust devices' makers", driver.requests("/dust/device/supply/list").stream()
                .anyMatch(r -> "1".equals(r.fields.get("deviceType"))));
        driver.clickInDialog("确定");
        driver.clickCell("设备编号");
        // The number is typed right after its row opens the input dialog, because typeInDialog
        // takes the latest dialog.
        typeInDialog("YC-09");
        driver.clickCell("安装日期");
        // The date picker is confirmed unchanged, so installDate is expected to be the current
        // date.
        driver.clickInDialog("确定");
        driver.clickCell("安装位置");
        typeInDialog("南门");
        List<String> texts = StartDriver.visibleTexts(form);
        assertTrue("the form shows the choices and a switch row for dust: " + texts, texts.containsAll(
                Arrays.asList("扬尘噪声", "环测科技", "YC-09", "南门", "关联智能开关")));
        // The list request count before saving is kept, so a reload after the form closes shows as
        // a larger count.
        int listed = driver.requests("/dust/device/getDeviceListPage").size();

        // The menu item with id text saves the form.
        shadowOf(form).clickMenuItem(form.getResources().getIdentifier("text", "id", form.getPackageName()));
        Activity screen = driver.settle();
        List<StandInServer.Request> added = driver.requests("/dust/device/add");
        assertEquals("sends the new device", 1, added.size());
        String data = added.get(0).fields.get("data");
        // today is formatted in the form installDate is expected in, yyyy-MM-dd in the default
        // time zone.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // isAssociation is expected as 0 because the 关联智能开关 row is never switched on.
        assertTrue("with its fields: " + data, "3001".equals(added.get(0).fields.get("pjId"))
                && data.contains("\"deviceType\":1") && data.contains("\"supplyId\":7") && data.contains("\"supplyName\":\"环测科技\"")
                && data.contains("\"deviceSn\":\"YC-09\"") && data.contains("\"installDate\":\"" + today + "\"")
                && data.contains("\"positionName\":\"南门\"") && data.contains("\"isAssociation\":0"));
        assertTrue("closes the form", form.isFinishing() && screen != form);
        // Any further list request after closing counts as the reload.
        assertTrue("and the list asks again", driver.requests("/dust/device/getDeviceListPage").size() > listed);
    }

    /** Types the text into the input dialog in front and confirms it. */
    private void typeInDialog(String text) {
        // Takes the most recently shown dialog and its first EditText, so it must be called right
        // after the click that opens an input dialog. Clicking 确定 confirms the typed text.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), android.widget.EditText.class).setText(text);
        driver.clickInDialog("确定");
    }

    /**
     * Work tab panels: the screen is 2000dp tall so both panels can be laid out together. The data
     * is built here without startWith, with board mode on and a panel list holding the crane and
     * the lift panel, and ScheduleStart.toGrid brings the app to the grid with the crane panel.
     */
    @Test
    @Config(sdk = 35, qualifiers = "h2000dp")
    public void workTabCraneAndLiftPanelsShowTheServersNumbersAndOpenTheirScreens() throws Exception {
        // the example user may view the project's cranes and lifts (app/3204)
        File data = StartDriver.dataWith(tmp.getRoot(), "app/appBoardMode.object.json", "{\"isOpenBoard\":\"1\"}",
                "app/customPluginList.list.json", "[]",
                "app/panelList.list.json", "[{\"panelId\":\"1\",\"panelNo\":\"panel_tc_monitor\",\"plugNo\":\"tcMonitor\","
                        + "\"panelName\":\"塔吊面板\",\"orderNum\":1},{\"panelId\":\"2\",\"panelNo\":\"panel_lift_monitor\","
                        + "\"plugNo\":\"liftMonitor\",\"panelName\":\"升降机面板\",\"orderNum\":2}]",
                "gddnTowerCrane/project_home_statis.object.json", "{\"deviceNum\":2,\"onlineRate\":50,\"alarmNum\":3,"
                        + "\"curves\":[{\"reportDate\":\"12-13\",\"onlineRate\":40},{\"reportDate\":\"12-14\",\"onlineRate\":50}]}",
                "gddnElevator/app_elevator_getOnLineDevice.object.json", "{\"deviceNum\":4,\"onlineRate\":\"75\",\"alarmNum\":6,"
                        + "\"dataList\":[{\"reportDate\":\"12-13\",\"onlineRate\":70},{\"reportDate\":\"12-14\",\"onlineRate\":75}]}",
                "app/32085.object.json", "{\"deviceList\":[]}", "app/32111.list.json", "[]", "app/32112.object.json", "{\"onlineRate\":0.5}");
        // Utils gets the application here as startWith would, since this test does not go through
        // startWith.
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        Activity main = cn.dorbetec.zz.schedulemanage.ScheduleStart.toGrid(driver, "塔吊面板");

        List<String> texts = StartDriver.visibleTexts(main);
        // Each figure is one text starting with the value and ending with its label: deviceNum 2
        // gives 2 台, onlineRate 50 gives 50.0 %, alarmNum 3 gives 3 次.
        assertTrue("the cranes' panel: " + texts, texts.stream().anyMatch(t -> t.startsWith("2 台") && t.endsWith("在场塔吊"))
                && texts.stream().anyMatch(t -> t.startsWith("50.0 %") && t.endsWith("实时在线率"))
                && texts.stream().anyMatch(t -> t.startsWith("3 次") && t.endsWith("今日防护告知")));
        // The crane panel's numbers must be asked for with project 3001.
        assertTrue("of the project", driver.requests("/project/home/statis").stream().anyMatch(r -> "3001".equals(r.fields.get("pjId"))));
        Activity screen = driver.clickText("塔吊面板");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneProjectMonitorActivity", screen.getClass().getName());
        // The crane screen is closed and settled so main is in front again for the lift panel.
        screen.finish();
        driver.settle();

        texts = StartDriver.visibleTexts(main);
        // The lift answer sends onlineRate as the string 75, still expected as 75.0 %, next to 4 台
        // and 6 次.
        assertTrue("the lifts' panel: " + texts, texts.stream().anyMatch(t -> t.startsWith("4 台") && t.endsWith("在场升降机"))
                && texts.stream().anyMatch(t -> t.startsWith("75.0 %") && t.endsWith("实时在线率"))
                && texts.stream().anyMatch(t -> t.startsWith("6 次") && t.endsWith("今日防护告知")));
        screen = driver.clickText("升降机面板");
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity", screen.getClass().getName());
    }

    /**
     * Crane driver records: with isLabour 0 in the crane's data, the driver's name opens the
     * records of that crane.
     */
    @Test
    public void craneDriverNameOpensTheDriversRecordsOfThatCrane() throws Exception {
        String cranes = "{\"deviceList\":[{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"status\":1}]}";
        String records = "[{\"checkDate\":\"2026-12-14\",\"driverName\":\"王师傅\",\"idCard\":\"320100\",\"specialNo\":\"T-88\","
                + "\"firstDriverDate\":\"07:50\",\"lastDriverDate\":\"17:30\"},"
                + "{\"checkDate\":\"2026-12-14\",\"driverName\":\"李师傅\",\"idCard\":\"320200\",\"specialNo\":\"T-89\","
                + "\"firstDriverDate\":\"08:10\",\"lastDriverDate\":\"16:00\"}]";
        startWith("app/32085.object.json", cranes,
                "app/32087.object.json", "{\"driverName\":\"王师傅\",\"isLabour\":\"0\",\"device\":{\"filingNo\":\"苏A-T0012\"}}",
                "app/32092.list.json", records);
        driver.openRoute("/monitor/tc_project");
        driver.clickCell("2号塔吊");
        Activity screen = driver.click("tv_driver_name");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.DriverActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // 特种作业证：T-88 is the first record's specialNo after its label.
        assertTrue("lists the day's drivers: " + texts, texts.containsAll(Arrays.asList("2026-12-14", "王师傅", "李师傅", "特种作业证：T-88")));
        assertTrue("of that crane", driver.requests("32092").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId")) && "12".equals(r.fields.get("deviceId"))));
    }

    /**
     * Labour crane: with isLabour 1 the driver's name opens the face device and driver screen,
     * where a face device is added and the drivers are listed.
     */
    @Test
    public void craneDriverNameOfALabourCraneOpensItsFaceDevicesAndDrivers() throws Exception {
        String cranes = "{\"deviceList\":[{\"deviceId\":12,\"deviceName\":\"2号塔吊\",\"status\":1}]}";
        startWith("app/32085.object.json", cranes,
                "app/32087.object.json", "{\"driverName\":\"王师傅\",\"isLabour\":\"1\",\"device\":{\"filingNo\":\"苏A-T0012\"}}",
                "gddnTowerCrane/faceDevice_registerFaceDriverList.list.json",
                "[{\"deviceSn\":\"FACE-01\",\"supplyName\":\"华安人脸\",\"installTime\":1765000000000,\"disableTime\":1765600000000}]",
                "gddnTowerCrane/project_driver_getDriveInfo.object.json",
                "{\"workerId\":\"77\",\"driverName\":\"王师傅\",\"identityCard\":\"320100\",\"gmtCreate\":1765000000000}",
                "gddnTowerCrane/project_driver_registerDriverList.list.json",
                "[{\"workerId\":\"78\",\"driverName\":\"李师傅\",\"identityCard\":\"320200\",\"isAbsences\":true,"
                        + "\"gmtCreate\":1764000000000,\"gmtModify\":1764500000000}]",
                "gddnTowerCrane/faceDevice/getFaceDeviceVendorList/32408.list.json", "[{\"supplyId\":\"9\",\"companyName\":\"华安人脸\"}]",
                "gddnTowerCrane/faceDevice/checkDeviceSnBySaveFaceDevice/32412.object.json", "{\"deviceStatus\":\"1\",\"productName\":\"人脸一体机\"}");
        driver.openRoute("/monitor/tc_project");
        driver.clickCell("2号塔吊");
        Activity screen = driver.click("tv_driver_name");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerDriverInfoActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        // Face devices are expected with SN- before deviceSn and the maker after 厂商：.
        assertTrue("the crane's former face devices: " + texts, texts.contains("SN-FACE-01") && texts.contains("厂商：华安人脸"));
        assertTrue("of that crane", driver.requests("/faceDevice/registerFaceDriverList").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId")) && "12".equals(r.fields.get("deviceId"))));

        // The menu item with id text opens the add form.
        shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier("text", "id", screen.getPackageName()));
        Activity form = driver.settle();
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerAddDeviceActivity", form.getClass().getName());
        // llTM opens the maker choice, where 华安人脸 is the 32408 answer's maker with supplyId 9.
        driver.click("llTM");
        driver.clickText("华安人脸");
        ((TextView) StartDriver.view(form, "etSN")).setText("FACE-02");
        // After tvSure the info screen must be the one in front again.
        assertEquals(screen, driver.click("tvSure"));
        // The save goes out as 32412 with supplyId 9, the typed number and the crane's deviceId
        // 12.
        assertTrue("saves the crane's face device", driver.requests("32412").stream().anyMatch(r -> "9".equals(r.fields.get("supplyId"))
                && "FACE-02".equals(r.fields.get("deviceSn")) && "12".equals(r.fields.get("deviceId"))));
        texts = StartDriver.visibleTexts(screen);
        // The 32412 answer's deviceStatus 1 is expected to show as 在线 next to SN-FACE-02.
        assertTrue("and shows it: " + texts, texts.contains("SN-FACE-02") && texts.contains("在线"));

        // The 机械司机 tab lists the driver on duty from getDriveInfo and the former drivers, each
        // with the identity card after 身份证号:.
        driver.clickText("机械司机");
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the driver on duty and the former drivers: " + texts, texts.contains("王师傅") && texts.contains("李师傅")
                && texts.contains("身份证号:320200"));
    }

    /**
     * A lift whose data has isLabour 2 and face device FACE-23 opens the driver records, which
     * must be asked for with that face device's number.
     */
    @Test
    public void liftDriverNameOpensTheDriversRecordsOfItsFaceDevice() throws Exception {
        String lifts = "[{\"deviceId\":23,\"deviceName\":\"3号梯\",\"deviceType\":0,\"status\":1}]";
        String devices = "[{\"deviceId\":23,\"deviceName\":\"3号梯\",\"deviceSn\":\"SN23\",\"deviceType\":0,\"projectId\":\"3001\"}]";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_monitorDevice.list.json", devices,
                "gddnElevator/app_project_getRealIndicators.object.json", "{\"alarmStatus\":{\"alarmNum\":0},\"device\":{\"deviceName\":\"3号梯\"},\"realData\":{\"driverName\":\"李师傅\",\"isLabour\":\"2\","
                        + "\"elevatorFaceDeviceMonitorVo\":{\"deviceSn\":\"FACE-23\"}}}",
                "app/32113.list.json", "[{\"checkDate\":\"2026-12-14\",\"driverName\":\"李师傅\",\"idCard\":\"320100\","
                        + "\"specialNo\":\"S-23\",\"firstDriverDate\":\"07:40\",\"lastDriverDate\":\"17:10\"}]");
        driver.openRoute("/monitor/lift_project");
        driver.clickCell("3号梯");
        Activity screen = driver.click("tv_driver_name");

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.DriverActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the lift's drivers: " + texts, texts.contains("李师傅") && texts.contains("特种作业证：S-23"));
        assertTrue("signed in at its face device", driver.requests("32113").stream()
                .anyMatch(r -> "23".equals(r.fields.get("deviceId")) && "FACE-23".equals(r.fields.get("deviceSn"))));
    }

    /**
     * Labour lift: with isLabour 1 the driver's name opens the former face devices. A new device
     * is refused without a number and, once numbered, is saved and shown with its drivers.
     */
    @Test
    public void liftDriverNameOfALabourLiftOpensItsFaceDevicesAndANewOneNeedsItsNumber() throws Exception {
        String lifts = "[{\"deviceId\":23,\"deviceName\":\"3号梯\",\"deviceType\":0,\"status\":1},"
                + "{\"deviceId\":24,\"deviceName\":\"4号梯\",\"deviceType\":0,\"status\":1}]";
        String devices = "[{\"deviceId\":23,\"deviceName\":\"3号梯\",\"deviceSn\":\"SN23\",\"deviceType\":0,\"projectId\":\"3001\"},"
                + "{\"deviceId\":24,\"deviceName\":\"4号梯\",\"deviceSn\":\"SN24\",\"deviceType\":0,\"projectId\":\"3001\"}]";
        startWith("app/32111.list.json", lifts, "app/32112.object.json", "{\"onlineRate\":0.5}",
                "gddnElevator/app_project_monitorDevice.list.json", devices,
                "gddnElevator/app_project_getRealIndicators.object.json", "{\"alarmStatus\":{\"alarmNum\":0},\"device\":{\"deviceName\":\"3号梯\"},"
                        + "\"realData\":{\"driverName\":\"李师傅\",\"isLabour\":\"1\"}}",
                "gddnElevator/app_faceDevice_getOldFaceDeviceList.list.json",
                "[{\"deviceSn\":\"FACE-21\",\"supplyName\":\"华安人脸\",\"installTime\":1765000000000,\"disableTime\":1765600000000},"
                        + "{\"deviceSn\":\"FACE-22\",\"supplyName\":\"华安人脸\",\"installTime\":1764000000000,\"disableTime\":1764600000000}]",
                "gddnElevator/app/faceDevice/getFaceDeviceVendorList/32415.list.json",
                "[{\"supplyId\":\"9\",\"companyName\":\"华安人脸\"},{\"supplyId\":\"10\",\"companyName\":\"中控人脸\"}]",
                "gddnElevator/app/faceDevice/saveFaceMonitorDevice/32417.object.json", "{\"onLine\":\"1\",\"productName\":\"人脸一体机\"}",
                "gddnElevator/app/faceDriver/getFaceDriverList/32423.object.json",
                "{\"list\":[{\"driverName\":\"李师傅\"},{\"driverName\":\"张师傅\"}]}");
        driver.openRoute("/monitor/lift_project");
        // The lift screen holds a page per lift side by side, each with a tv_driver_name view, so
        // the view cannot be clicked by id alone.
        Activity lift = driver.clickCell("3号梯");
        // the lifts are pages side by side: the driver of the page in view
        View name = null;
        for (View v : lift.getWindow().getDecorView().findViewById(android.R.id.content).getTouchables()) {
            // The loop keeps the last touchable with that id whose rect is on screen, the one on
            // the page in view.
            if (v.getId() == StartDriver.view(lift, "tv_driver_name").getId() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                name = v;
            }
        }
        // If no such view is visible, name is still null and performClick throws.
        name.performClick();
        Activity screen = driver.settle();

        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerDriverInfoActivity", screen.getClass().getName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the lift's former face devices: " + texts, texts.contains("SN-FACE-21") && texts.contains("厂商：华安人脸"));
        assertTrue("of that lift", driver.requests("/app/faceDevice/getOldFaceDeviceList").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId")) && "23".equals(r.fields.get("deviceId"))));

        shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier("text", "id", screen.getPackageName()));
        Activity form = driver.settle();
        assertEquals("com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerAddDeviceActivity", form.getClass().getName());
        driver.click("llTM");
        driver.clickText("中控人脸");
        // Confirming with an empty number must give the 请输入设备编码（SN） toast.
        driver.click("tvSure");
        assertEquals("请输入设备编码（SN）", StartDriver.latestToast());
        // No 32417 request may go out before a number is typed.
        assertTrue("nothing is sent without the number", driver.requests("32417").isEmpty());
        ((TextView) StartDriver.view(form, "etSN")).setText("FACE-24");
        assertEquals(screen, driver.click("tvSure"));
        // The save must carry supplyId 10 for 中控人脸, the number, lift 23 and cage 0.
        assertTrue("saves the lift's face device: " + driver.requests("32417"), driver.requests("32417").stream()
                .anyMatch(r -> "10".equals(r.fields.get("supplyId")) && "FACE-24".equals(r.fields.get("deviceSn"))
                        && "23".equals(r.fields.get("deviceId")) && "0".equals(r.fields.get("cage"))));
        texts = StartDriver.visibleTexts(screen);
        // The authenticated drivers come from the 32423 answer's list, joined with a comma after
        // 认证司机：.
        assertTrue("and shows it with its drivers: " + texts, texts.contains("SN-FACE-24") && texts.contains("在线")
                && texts.contains("认证司机：李师傅,张师傅"));
        // The driver list must be asked for by the new device's number.
        assertTrue("asked by its number", driver.requests("32423").stream().anyMatch(r -> "FACE-24".equals(r.fields.get("deviceSn"))));
    }

    /** The driver pick of the special-worker screen opened without a device checks the current driver. */
    @Test
    public void driverPickWithoutADeviceChecksTheCurrentDriver() throws Exception {
        // The driver list holds two workers, and workerId 78 is 李师傅.
        startWith("gddnTowerCrane/project_driver_getDriverList.list.json",
                "[{\"workerId\":77,\"workerName\":\"王师傅\",\"idCard\":\"320100\"},"
                        + "{\"workerId\":78,\"workerName\":\"李师傅\",\"idCard\":\"320200\"}]");
        Activity main = driver.current();
        // The screen is started from main with only the current driver as EXTRA_DATA, so no device
        // is passed.
        main.startActivity(new android.content.Intent(main, com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerSpecialWorkerActivity.class)
                .putExtra(com.sytevio.wq.data.global.Constant.EXTRA_DATA, new com.sytevio.wq.modules.work.monitor.data.TowerDriverData(78, "李师傅")));
        driver.settle();
        Activity screen = driver.clickText("机械司机");
        // The id of check is looked up by name at run time, and each row's CheckBox is taken from
        // inside the cell showing that worker's name.
        int check = screen.getResources().getIdentifier("check", "id", screen.getPackageName());
        android.widget.CheckBox current = driver.cell("李师傅").findViewById(check);
        android.widget.CheckBox other = driver.cell("王师傅").findViewById(check);
        // 李师傅, workerId 78 as in the extra, must be checked, and 王师傅 must not.
        assertTrue("the current driver is checked", current.isChecked());
        assertTrue("the other is not", !other.isChecked());
    }
}
