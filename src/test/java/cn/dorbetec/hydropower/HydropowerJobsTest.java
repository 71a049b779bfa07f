/*
 * Drives the app from launch through login under Robolectric and checks the smart water and power
 * screens against answers the StartDriver serves from a temporary copy of the example data. Most
 * tests go through startWith, which adds a hydropower function grant plus area and supplier
 * answers, then launches and logs in. Each test then opens a route, clicks through the screens,
 * and asserts the visible texts and the fields of the requests the driver recorded under each
 * request key. The driver field is shared with tearDown, so a test that builds its own driver must
 * still assign it to get it stopped.
 */
package cn.dorbetec.hydropower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.hydropower.activity.HydroPowerAreaListActivity;
import cn.dorbetec.hydropower.activity.HydroPowerDateStatisticsListActivity;
import cn.dorbetec.hydropower.activity.HydroPowerModifyActivity;
import cn.dorbetec.hydropower.activity.IntelligentMeterActivity;
import cn.dorbetec.hydropower.activity.PowerBoxModifyActivity;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.start.StartDriver;
import cn.dorbetec.zz.schedulemanage.ScheduleStart;

import stubs.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Smart water and power from the program's start: a new distribution box through its form (an
 * empty name refused, then sent), a box's details deleted; the meters (enterprise ranking row, the
 * project's areas, an area's usage by month, the meter list, a meter's details); the work tab's
 * distribution-box panel on the open board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HydropowerJobsTest {

    /**
     * Holds each test's data copy, which JUnit deletes after the test, so answers written in one
     * test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Assigned by startWith or by a test itself; it stays null when a test throws before creating
     * it.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        // Skips the stop when no driver was created, so a failure in the setup isn't hidden behind
        // a NullPointerException.
        if (driver != null) {
            driver.stop();
        }
    }

    /** A copy of the example data with the answers, login, and the project's functions with hydropower management. */
    private void startWith(String... answers) throws Exception {
        // The trim matters because the next step cuts off the last character, which must be the
        // array's closing bracket.
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/app/3204.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // Splices one more grant into the JSON array by dropping its final ']' and appending
        // ',{...}]': a list '[{a}]' becomes '[{a},{...p_hydropower_manage...}]'. An empty '[]'
        // would become '[,{...}]', which is not valid JSON, so the example file must hold at least
        // one entry.
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"p_hydropower_manage\",\"code\":1,\"departCodes\":[]}]";
        // Copies the example data into the temporary folder together with the test's path and
        // answer pairs; the three answers below are written after them.
        File data = StartDriver.dataWith(tmp.getRoot(), answers);
        StartDriver.answer(data, "app/3204.list.json", functions);
        // Area ids 5 and 6 and supplier ids 8 and 9 are what the box form sends back: picking 施工区
        // and 德力西 later sends deviceArea 6 and supplyId 9.
        StartDriver.answer(data, "app/31821.list.json", "[{\"id\":5,\"areaName\":\"生活区\"},{\"id\":6,\"areaName\":\"施工区\"}]");
        StartDriver.answer(data, "app/31820.list.json", "[{\"id\":8,\"supplyName\":\"正泰\"},{\"id\":9,\"supplyName\":\"德力西\"}]");
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        // The order is fixed: launch, then the permission screen, then login. Each later step
        // assumes the logged-in main screen is in front.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @Test
    public void boxesAreAddedAnEmptyNameRefusedAndDeleted() throws Exception {
        // The box list holds pids 21 and 22. The details answer (31812) describes pid 22, so
        // opening the second box shows 2号配电箱, PDX-002 and 正泰.
        startWith("app/31801.list.json", "[" + box(21, "1号配电箱") + "," + box(22, "2号配电箱") + "]",
                "app/31812.object.json", "{\"pid\":22,\"pdxName\":\"2号配电箱\",\"pdxId\":\"PDX-002\",\"deviceArea\":\"5\","
                        + "\"deviceAreaName\":\"生活区\",\"supplyId\":\"8\",\"supplyName\":\"正泰\",\"avalue\":\"1\"}");
        // The box screen's menu image opens an empty PowerBoxModifyActivity form.
        Activity main = driver.openRoute("/lot/hydro_power_main");
        shadowOf(main).clickMenuItem(R.id.menu_img);
        Activity form = driver.settle();
        assertEquals(PowerBoxModifyActivity.class, form.getClass());

        // Saving with no name must show the name toast, and the empty 31814 list proves the form
        // stops before any request.
        shadowOf(form).clickMenuItem(R.id.text);
        driver.settle();
        assertEquals("请填写设备名称", StartDriver.latestToast());
        assertTrue("sends nothing", driver.requests("31814").isEmpty());

        ((cn.dorbetec.commonmodule.widge.EditTextRow) StartDriver.view(form, "et_name")).setText("3号配电箱");
        driver.click("tv_area");
        driver.clickInDialog("施工区");
        driver.click("tv_brand");
        driver.clickInDialog("德力西");
        ((cn.dorbetec.commonmodule.widge.EditTextRow) StartDriver.view(form, "et_code")).setText("PDX-003");
        // Counts the box list loads before saving, so the later check can tell that a reload
        // happened after the save.
        int loads = driver.requests("31801").size();
        shadowOf(form).clickMenuItem(R.id.text);
        // settle returns the activity in front once things go quiet; after a successful save it
        // must be the box screen again.
        Activity back = driver.settle();

        // Exactly one send, so the refused attempt queued nothing.
        List<StandInServer.Request> sent = driver.requests("31814");
        assertEquals(1, sent.size());
        assertEquals("3号配电箱", sent.get(0).fields.get("pdxName"));
        assertEquals("6", sent.get(0).fields.get("deviceArea"));
        assertEquals("9", sent.get(0).fields.get("supplyId"));
        assertEquals("PDX-003", sent.get(0).fields.get("pdxId"));
        assertEquals("保存成功", StartDriver.latestToast());
        assertEquals("closes the form", main, back);
        assertTrue("reloads the boxes", driver.requests("31801").size() > loads);

        // the second box's 设备信息 opens its details, which delete it
        RecyclerView list = find(main.getWindow().getDecorView());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Walks the adapter data for ExpandItems of type 5 titled 设备信息 and stops at the second
        // one, which belongs to the second box. Because of && short-circuiting, seen only counts
        // items that pass the other checks. The adapter position adds the header count: with one
        // header and the match at data index 7, row is 8. If fewer than two items match, row stays
        // -1 and the view holder lookup below finds nothing.
        int row = -1;
        for (int i = 0, seen = 0; row < 0 && i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof ExpandItem && ((ExpandItem<?>) item).getItemType() == 5
                    && "设备信息".equals(((ExpandItem<?>) item).getTitle()) && ++seen == 2) {
                row = i + adapter.getHeaderLayoutCount();
            }
        }
        // Scrolling and then an explicit measure and layout at 800 by 2000 make the list bind a
        // view holder for row before it is looked up.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        // The button is looked up by its resource name in the app's package.
        View info = list.findViewHolderForAdapterPosition(row).itemView
                .findViewById(main.getResources().getIdentifier("btn_device", "id", main.getPackageName()));
        info.performClick();
        form = driver.settle();
        assertEquals(PowerBoxModifyActivity.class, form.getClass());
        List<String> texts = StartDriver.visibleTexts(form);
        assertTrue("the box's details: " + texts, texts.contains("2号配电箱") && texts.contains("PDX-002") && texts.contains("正泰"));
        driver.click("btn_delete");
        // Confirming the delete dialog returns the activity in front, which must be the box screen
        // again.
        back = driver.clickInDialog("确定");
        // The delete request carries the box's pid as deviceId, 22 for the second box.
        assertTrue("deletes that box", driver.requests("31818").stream().anyMatch(r -> "22".equals(r.fields.get("deviceId"))));
        assertEquals("删除成功", StartDriver.latestToast());
        assertEquals("closes the details", main, back);
    }

    @Test
    public void workTabPanelShowsTheBoxesOnlineTrend() throws Exception {
        // Builds its own data with the board mode open and two panels, so the work grid lists
        // 配电箱监测 first. The online trend answer gives 3 monitored devices and a rate of 75.
        File data = StartDriver.dataWith(tmp.getRoot(),
                "app/appBoardMode.object.json", "{\"isOpenBoard\":\"1\"}",
                "app/customPluginList.list.json", "[]",
                "app/panelList.list.json", "[{\"panelId\":\"1\",\"panelNo\":\"panel_distribution_box_monitoring\",\"panelName\":\"配电箱监测\",\"orderNum\":1},"
                        + "{\"panelId\":\"2\",\"panelNo\":\"panel_water_electricity_consumption\",\"panelName\":\"用水用电\",\"orderNum\":2}]",
                "gddnSmartPower/pdx_mobile_onlineTrend_project_get.object.json", "{\"currentMonitorDeviceNum\":3,\"currentOnlineRate\":75,"
                        + "\"list\":[{\"onlineRate\":80,\"reportDate\":\"12-07\"},{\"onlineRate\":75,\"reportDate\":\"12-08\"}]}");
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        // Reaches the work grid through this driver with the named panel. driver is assigned just
        // above so tearDown stops it even if this step fails.
        Activity main = ScheduleStart.toGrid(driver, "配电箱监测");
        List<String> texts = StartDriver.visibleTexts(main);
        // The rate 75 must show as '75.0 %'. Count and rate are matched by their start and end
        // because each number comes in one text with its label.
        assertTrue("the boxes' panel: " + texts, texts.contains("近7日在线率趋势")
                && texts.stream().anyMatch(t -> t.startsWith("3 台") && t.endsWith("监控设备"))
                && texts.stream().anyMatch(t -> t.startsWith("75.0 %") && t.endsWith("实时在线率")));
        // The request key here is a path, and pjId 3001 is the project granted by the example
        // data.
        assertTrue("of the project", driver.requests("/pdx/mobile/onlineTrend/project/get").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId"))));
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none; the root itself counts.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds one box row as JSON: its pid, its name, status 0, and eight readings, each with value
     * '1' and status 0. Only the first reading gets no leading comma, so box(21, "1号配电箱") yields
     * {"pid":21,"name":"1号配电箱","status":0,"distributionBoxStatusLiveDataWithStatusVo":{"currentOfPhaseA":{...},...}}.
     * The name goes in raw, so a quote or backslash in it would break the JSON.
     */
    private static String box(int pid, String name) {
        StringBuilder readings = new StringBuilder();
        for (String key : new String[]{"currentOfPhaseA", "temperatureOfPhaseA", "currentOfPhaseB", "temperatureOfPhaseB",
                "currentOfPhaseC", "temperatureOfPhaseC", "currentOfRemain", "temperatureOfBox"}) {
            readings.append(readings.length() == 0 ? "" : ",").append("\"").append(key)
                    .append("\":{\"name\":\"").append(key).append("\",\"value\":\"1\",\"status\":0}");
        }
        return "{\"pid\":" + pid + ",\"name\":\"" + name + "\",\"status\":0,\"distributionBoxStatusLiveDataWithStatusVo\":{"
                + readings + "}}";
    }

    @Test
    public void searchIconTappedOnTheBoxesTabKeepsTheScreen() throws Exception {
        // Only the ranking answer is added; the enterprise screen opens on its first tab, the
        // boxes.
        startWith("app/31826.list.json", "[{\"projectId\":\"3001\",\"projectName\":\"城东一期\",\"monthAverageValue\":15.0}]");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity index = driver.openRoute("/lot/enterprise/hydro_power_main");
        View search = StartDriver.view(index, "toolBarRightImgBtn");
        assertEquals("the meters' rows offer the search", View.VISIBLE, search.getVisibility());

        // the first tab (the boxes) is open: the tap has no meter page's rows to search
        search.performClick();
        // The tap must neither open another screen nor close this one, so the same activity stays
        // in front.
        assertEquals(index, driver.settle());
    }

    @Test
    public void meterRankingRowOpensTheProjectsAreasMetersAndAMetersDetails() throws Exception {
        // Two ranked projects. The areas answer totals 420.5 over 生活区 (120.5) and 施工区 (300). In
        // the by-time answer, 180.25 is the value the area screen must show. The meter list has
        // two meters in 生活区 and none in 施工区, and the details are those of meter 42.
        startWith("app/31826.list.json", "[{\"projectId\":\"3001\",\"projectName\":\"城东一期\",\"monthAverageValue\":15.0},"
                        + "{\"projectId\":\"3002\",\"projectName\":\"城西二期\",\"monthAverageValue\":25.0}]",
                "app/31802.object.json", "{\"total\":420.5,\"startTime\":1765000000000,\"endTime\":1765600000000,"
                        + "\"statisticsDataByAreaVos\":[{\"areaId\":5,\"areaName\":\"生活区\",\"quantity\":120.5},"
                        + "{\"areaId\":6,\"areaName\":\"施工区\",\"quantity\":300}]}",
                "app/31808.object.json", "{\"statisticsDataByTimeVos\":[{\"quantity\":120.5,\"readTime\":1765000000000,"
                        + "\"startDataTime\":1765000000000,\"endDataTime\":1765086400000},{\"quantity\":180.25,\"readTime\":1765086400000,"
                        + "\"startDataTime\":1765086400000,\"endDataTime\":1765172800000}]}",
                "app/31806.list.json", "[{\"areaName\":\"生活区\",\"areaDevices\":[{\"electricityId\":41,\"deviceName\":\"生活区电表\"},"
                        + "{\"electricityId\":42,\"deviceName\":\"食堂电表\"}]},{\"areaName\":\"施工区\",\"areaDevices\":[]}]",
                "app/31810.object.json", "{\"deviceName\":\"食堂电表\",\"deviceSn\":\"DB-042\",\"deviceAreaName\":\"生活区\",\"deviceAreaId\":5,"
                        + "\"supplyName\":\"正泰\",\"supplyId\":\"8\",\"isMaster\":0,\"ct\":\"1\",\"pt\":\"1\"}");
        // the map's location asked for and granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The screen opens on the box tab. 智能电表 switches to the meter ranking, and tapping 城西二期
        // opens that project's meter screen.
        driver.openRoute("/lot/enterprise/hydro_power_main");
        driver.clickText("智能电表");
        Activity screen = driver.clickCell("城西二期");

        assertEquals(IntelligentMeterActivity.class, screen.getClass());
        List<String> texts = StartDriver.visibleTexts(screen);

        assertTrue("the areas' usage: " + texts, texts.contains("施工区") && texts.contains("420.5"));
        // Counts occurrences rather than checking containment, so a duplicated area row fails the
        // test.
        assertEquals("each area once: " + texts, 1, texts.stream().filter("施工区"::equals).count());
        // pjId 3002 shows that the tapped row, not the first row, drove the request.
        assertTrue("of the chosen project", driver.requests("31802").stream().anyMatch(r -> "3002".equals(r.fields.get("pjId"))));

        // Kept so the test can check that closing the area screen brings it back.
        Activity meter = screen;
        screen = driver.clickCell("施工区");
        assertEquals(HydroPowerDateStatisticsListActivity.class, screen.getClass());
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the area's usage by month: " + texts, texts.contains("施工区用电量") && texts.contains("180.25"));
        assertTrue("of the chosen project's area", driver.requests("31808").stream()
                .anyMatch(r -> "6".equals(r.fields.get("areaId")) && "3002".equals(r.fields.get("pjId"))));
        // Finishing the area screen by hand and settling must bring the meter screen back to the
        // front.
        screen.finish();
        assertEquals(meter, driver.settle());

        // On the meter screen, 智能电表 opens the list of meters grouped by area.
        screen = driver.clickText("智能电表");
        assertEquals(HydroPowerAreaListActivity.class, screen.getClass());
        texts = StartDriver.visibleTexts(screen);

        assertTrue("lists the meters of each area: " + texts, texts.contains("食堂电表"));

        // A long press on the row opens a dialog, and its 详情 entry opens the meter's details.
        driver.longClickCell("食堂电表");
        screen = driver.clickInDialog("详情");
        assertEquals(HydroPowerModifyActivity.class, screen.getClass());
        texts = StartDriver.visibleTexts(screen);

        assertTrue("the meter's details: " + texts, texts.contains("DB-042") && texts.contains("正泰"));
        // 42 is the electricityId of 食堂电表, so the detail request follows the pressed row.
        assertTrue("asked for the chosen meter", driver.requests("31810").stream().anyMatch(r -> "42".equals(r.fields.get("deviceId"))));
    }

    @Test
    public void areaBarsOfTheMeterScreenScaleWithTheirUsage() throws Exception {
        // Two areas with 100 and 200. The bar of the larger one must have a positive width and the
        // smaller one half of it.
        startWith("app/31826.list.json", "[{\"projectId\":\"3001\",\"projectName\":\"城东一期\",\"monthAverageValue\":15.0}]",
                "app/31802.object.json", "{\"total\":300,\"statisticsDataByAreaVos\":[{\"areaId\":5,\"areaName\":\"生活区\",\"quantity\":100},"
                        + "{\"areaId\":6,\"areaName\":\"施工区\",\"quantity\":200}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        driver.openRoute("/lot/enterprise/hydro_power_main");
        driver.clickText("智能电表");
        Activity screen = driver.clickCell("城东一期");
        // Collects every CornerTextView on the screen. The bars are told apart by their text, the
        // quantity with one decimal.
        List<cn.dorbetec.commonmodule.widge.CornerTextView> bars = new java.util.ArrayList<>();
        StartDriver.collect(screen.getWindow().getDecorView(), cn.dorbetec.commonmodule.widge.CornerTextView.class, bars);
        int half = 0, full = 0;
        for (cn.dorbetec.commonmodule.widge.CornerTextView bar : bars) {
            // Each pass keeps the width of the last view with that text; any other view leaves
            // half and full unchanged.
            half = "100.0".contentEquals(bar.getText()) ? bar.getLayoutParams().width : half;
            full = "200.0".contentEquals(bar.getText()) ? bar.getLayoutParams().width : full;
        }
        assertTrue("the fullest bar: " + full, full > 0);
        // Integer division: a full width of 601 expects exactly 300, so the check only passes if
        // the screen drops the fraction the same way.
        assertEquals("half the usage, half the bar", full / 2, half);
    }
}
