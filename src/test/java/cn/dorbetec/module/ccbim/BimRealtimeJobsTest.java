/*
 * Drives the app from launch through login to the 监控管理 grid cell with a served device list, then
 * checks that both devices are listed and that tapping a camera row opens the player with that
 * row's stream address. BimStart holds the driver and the server's recorded requests, so
 * assertions on requests read what the screens actually asked for.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.realtime.activity.MonitorPlayerActivity;
import cn.dorbetec.module.ccbim.realtime.activity.RealtimeListActivity;

/**
 * 监控管理 from the program's start: the grid cell lists the project's devices the server answers
 * (26011), and a camera's row opens its video (the player is a plain renderer stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimRealtimeJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Created inside the test, so tearDown stops it only when the test got far enough to build it.
     */
    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    @Test
    public void theDevicesShowAndACameraOpensItsVideo() throws Exception {
        // Each device has its own videoUrl, so the player's extra can be matched to the tapped row
        // rather than to whichever row comes first.
        start = new BimStart(tmp.getRoot(), new String[]{"yj_monitor", "监控管理"},
                "ccbim/26011.list.json", "["
                        + "{\"deviceTag\":\"东门塔吊摄像头\",\"videoUrl\":\"rtmp://127.0.0.1/live/1\",\"fileId\":\"d1\"},"
                        + "{\"deviceTag\":\"北侧围挡摄像头\",\"videoUrl\":\"rtmp://127.0.0.1/live/2\",\"fileId\":\"d2\"}]");
        Activity list = start.openCell("监控管理");
        assertTrue("the cell opens the devices, not " + list, list instanceof RealtimeListActivity);
        // 3001 is the project id BimStart writes into the login answer's ccbimProjectId, so this
        // shows the device request carries the logged-in project.
        assertEquals("3001", start.requests("26011").get(0).fields.get("pjId"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("东门塔吊摄像头") && texts.contains("查看"));
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(list, "recyclerview");
        assertEquals("both devices are listed", 2, rows.getAdapter().getItemCount());

        Activity player = start.clickInRow("东门塔吊摄像头", "ll_item");
        assertTrue("the row opens its video, not " + player, player instanceof MonitorPlayerActivity);
        assertEquals("rtmp://127.0.0.1/live/1", player.getIntent().getStringExtra("videoUrl"));
    }
}
