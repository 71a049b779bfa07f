package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.service.JurisdictionService;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftMainCompanyActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerCraneMainActivity;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterModuleActivity;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterProjectActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * Monitoring jobs from the program's start (launch, permission screen, login), each opened the way
 * the app opens it: the company tower crane and lift maps (their routes, as the work grid and the
 * push messages open them), and the project video centre with its camera list, whose row opens the
 * multi-camera view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitorCompanyJobsTest {

    /** Two countries' worth of map nodes, each down to a district with a project. */
    private static final String MAP = "[" + node("中国", 35.2, 105.2, 3, 2, 4, 3,
            "[" + node("江苏省", 32.0, 118.7, 2, 1, 3, 2,
                    "[" + node("南京市", 32.0, 118.7, 2, 1, 3, 2,
                            "[" + node("鼓楼区", 32.06, 118.76, 2, 1, 3, 2, "[]") + "]") + "]") + "]")
            + "," + node("海外", 1.3, 103.8, 1, 1, 1, 0,
            "[" + node("新加坡", 1.3, 103.8, 1, 1, 1, 0, "[]") + "]") + "]";

    private static String node(String name, double x, double y, int devices, int projects, int monitored, int online,
                               String children) {
        return "{\"name\":\"" + name + "\",\"pointx\":" + x + ",\"pointy\":" + y + ",\"deviceNum\":" + devices
                + ",\"projectNum\":" + projects + ",\"monitorDeviceNum\":" + monitored + ",\"onlineDeviceNum\":" + online
                + ",\"projectId\":\"3001\",\"childList\":" + children + "}";
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    /** Copies the example data, adds the answers, starts the program and logs in. */
    private void startWith(String... answers) throws IOException {
        Path data = tmp.getRoot().toPath();
        Path example = new File("stubs/server/example").toPath();
        try (Stream<Path> files = Files.walk(example)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(example.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        for (int i = 0; i < answers.length; i += 2) {
            Path f = data.resolve(answers[i]);
            Files.createDirectories(f.getParent());
            Files.write(f, answers[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // as the library's start-up provider does in each run of the app
        Utils.init(RuntimeEnvironment.getApplication());
        // a new user: nothing granted yet
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        driver = new StartDriver(data.toFile());
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    /**
     * A new user declined the permission screen, so a map screen asks for location itself; the
     * user allows it in the system's dialog.
     */
    private Activity allowLocation() {
        Activity dialog = driver.current();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        assertTrue("asks for location: " + dialog, request != null
                && Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return driver.settle();
    }

    @Test
    public void towerCraneCompanyMapSumsTheCountriesAndMarksThem() throws Exception {
        startWith("app/32106.list.json", MAP);
        driver.openRoute("/monitor/tc_company");
        Activity screen = allowLocation();

        assertTrue("opens the company tower cranes, not " + screen, screen instanceof TowerCraneMainActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("sums the devices of both countries: " + texts, texts.contains("4台\n塔吊设备总数"));
        assertEquals("one marker a country", 2, overlaysOnTheMap(screen));
        assertTrue("asked for the map", driver.server().getRequests().stream().anyMatch(r -> "32106".equals(r.itype)));
    }

    @Test
    public void liftCompanyMapSumsTheCountriesAndMarksThem() throws Exception {
        startWith("app/32107.list.json", MAP);
        driver.openRoute("/monitor/lift_company");
        Activity screen = allowLocation();

        assertTrue("opens the company lifts, not " + screen, screen instanceof LiftMainCompanyActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the sums: " + texts, texts.stream().anyMatch(t -> t.startsWith("4")));
        assertEquals("one marker a country", 2, overlaysOnTheMap(screen));
        assertTrue("asked for the map", driver.server().getRequests().stream().anyMatch(r -> "32107".equals(r.itype)));
    }

    @Test
    public void projectCameraRowOpensTheMultiCameraViewOnThatCamera() throws Exception {
        String cameras = "[{\"cameraUuid\":\"cam-1\",\"cameraName\":\"东门摄像头\",\"areaName\":\"大门\","
                + "\"cameraFunctionCodeName\":\"出入口\",\"onlineStatus\":0,\"platformType\":1},"
                + "{\"cameraUuid\":\"cam-2\",\"cameraName\":\"塔吊吊钩\",\"areaName\":\"作业区\","
                + "\"cameraFunctionCodeName\":\"塔吊\",\"onlineStatus\":0,\"platformType\":1}]";
        startWith("videoProduction/videoCenter_v2_project_getDeviceList.list.json", cameras,
                "videoProduction/videoCenter_v2_capability_getPlayUrl.object.json",
                "{\"data\":\"rtmp://127.0.0.1/live/cam-2\"}");
        Activity list = driver.openRoute("/monitor/project_video");
        assertTrue("opens the project's cameras, not " + list, list instanceof VideoCenterProjectActivity);

        Activity screen = driver.clickCell("塔吊吊钩");

        assertTrue("opens the multi-camera view, not " + screen, screen instanceof VideoCenterModuleActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the chosen camera: " + texts, texts.contains("塔吊吊钩"));
        assertTrue("asked for the chosen camera's stream", driver.server().getRequests().stream()
                .anyMatch(r -> "/videoCenter/v2/capability/getPlayUrl".equals(r.itype)
                        && "cam-2".equals(r.fields.get("cameraUuid"))));
        GSYBaseVideoPlayer player = find(screen.getWindow().getDecorView(), GSYBaseVideoPlayer.class);
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals("hands the stream to the player", "rtmp://127.0.0.1/live/cam-2", url.get(player));
    }

    @Test
    public void timeLapseTabPlaysTheFirstPlansClips() throws Exception {
        // the example user's functions in the project, and time-lapse photography
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/app/3204.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"p_spzx_delayvideo\",\"code\":1,\"departCodes\":[]}]";
        startWith("app/3204.list.json", functions,
                "videoProduction/videoCenter_v2_timeLapse_getTimeLapsePlans.list.json",
                "[{\"planId\":7,\"planName\":\"主体施工\",\"startTime\":\"2025-12-01\",\"cameraUuid\":\"cam-1\",\"cameraName\":\"东门摄像头\"},"
                        + "{\"planId\":8,\"planName\":\"基坑开挖\",\"cameraUuid\":\"cam-2\",\"cameraName\":\"塔吊吊钩\"}]",
                "videoProduction/videoCenter_v2_timeLapse_getTimeLapsePlanContainDate.object.json",
                "{\"videoStartTime\":1765000000000,\"videoEndTime\":1765600000000}",
                "videoProduction/videoCenter_v2_timeLapse_getTimeLapseVideos.list.json",
                "[{\"videoUrl\":\"http://127.0.0.1/lapse/7-1.mp4\"},{\"videoUrl\":\"http://127.0.0.1/lapse/7-2.mp4\"}]");
        // the project's functions are fetched as when the project is chosen
        SytevioApplication app = SytevioApplication.getInstance();
        JurisdictionUtil.getAll(app, SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId());
        Robolectric.buildIntentService(JurisdictionService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        driver.openRoute("/monitor/project_video");
        Activity screen = driver.click("tvTabPhotography");

        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("lists the plans: " + texts, texts.contains("主体施工") && texts.contains("最早于2025-12-01开始录制"));
        assertTrue("asked for the first plan's clips in its range", driver.server().getRequests().stream()
                .anyMatch(r -> "/videoCenter/v2/timeLapse/getTimeLapseVideos".equals(r.itype)
                        && "7".equals(r.fields.get("planId")) && "1765000000000".equals(r.fields.get("startDate"))));
        GSYBaseVideoPlayer player = find(screen.getWindow().getDecorView(), GSYBaseVideoPlayer.class);
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals("plays the first clip", "http://127.0.0.1/lapse/7-1.mp4", url.get(player));
    }

    private static int overlaysOnTheMap(Activity screen) throws ReflectiveOperationException {
        TextureMapView map = find(screen.getWindow().getDecorView(), TextureMapView.class);
        Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        return ((List<?>) overlays.get(map.getMap())).size();
    }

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
