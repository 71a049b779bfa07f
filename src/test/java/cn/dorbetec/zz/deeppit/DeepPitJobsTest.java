/*
 * Drives the app from launch and login into the deep pit screens, with the driver's server
 * answering each endpoint from the JSON given to StartDriver.dataWith. One long test walks the
 * company dashboard, its week's alarms, a project's pits, a pit's alarm records and monitoring
 * situation, an item's points, a point's detail and its record list. At each step it checks the
 * screen's class and visible texts, and at several steps it checks that the request carried the
 * chosen id. The steps depend on one another: each finished screen must hand control back to the
 * screen kept in a local variable before the next click.
 */
package cn.dorbetec.zz.deeppit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.dorbetec.zz.deeppit.activity.DeepPitCompanyAlarmRecordActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitCompanyIndexActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitMonitorItemDetailActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitMonitorItemPointRecordActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitMonitorSituationActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitProjectAlarmRecordActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitMonitorItemPointDetailActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitMonitorItemPointsActivity;
import cn.dorbetec.zz.deeppit.activity.DeepPitProjectIndexActivity;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Deep pits from the program's start: the company dashboard (its route, as the monitor centre
 * opens it) and its week's alarms, a project row to the project's pits, a pit's alarm records and its
 * monitoring situation (an item's alarm values), its monitoring items, an item to its points, a point to its
 * details and its full record list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class DeepPitJobsTest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; the answer files are
     * written under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The test itself builds the driver, so it is still null if the test fails before that, which
     * is why tearDown checks for null.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        // Skips stopping when the test failed before a driver existed.
        if (driver != null) {
            driver.stop();
        }
    }

    /** The text of the screen's title bar. */
    private static String title(Activity screen) {
        // Finds the view by its id name; the cast fails if the screen has no TextView with that
        // id.
        return ((TextView) StartDriver.view(screen, "tv_title")).getText().toString();
    }

    /**
     * Wraps the members in a success envelope; the payload must be members without braces, e.g.
     * ok("\"list\":[]") gives {"ret":1,"msg":"","list":[]}.
     */
    private static String ok(String payload) {
        return "{\"ret\":1,\"msg\":\"\"," + payload + "}";
    }

    @Test
    public void companyDashboardToAProjectsPitsAlarmsSituationItemsPointsAndAPointsRecords() throws Exception {
        // The second row, 城西二期 with projectId 3002, is the one clicked later, and its id is
        // checked on the pitList request.
        String projects = "[{\"projectId\":3001,\"projectName\":\"城东一期\",\"pitNumber\":2,\"monitorPointNumber\":10,"
                + "\"zdmonitorPointNumber\":4,\"alarmRecordFrequencyTotal\":3},"
                + "{\"projectId\":3002,\"projectName\":\"城西二期\",\"pitNumber\":1,\"monitorPointNumber\":6,"
                + "\"zdmonitorPointNumber\":0,\"alarmRecordFrequencyTotal\":0}]";
        // Only item 71 carries thresholds; its accumulativeAlarmValue 30 and rateAlarmValue 3
        // later show on the item detail as 30.0 and 3.0.
        String items = "[{\"monitorId\":71,\"monitorName\":\"桩顶水平位移\",\"deviceType\":1,\"monitorPointNumberTotal\":8,"
                + "\"accumulativeWarningValue\":24,\"accumulativeAlarmValue\":30,\"rateWarningValue\":2,\"rateAlarmValue\":3},"
                + "{\"monitorId\":72,\"monitorName\":\"深层水平位移\",\"deviceType\":2,\"monitorPointNumberTotal\":4}]";
        // Pit 11's alarmRecordFrequencyTotal of 2 makes the row text 近7日报警2次 that later clicks use
        // to find the row, and its pitDepth 12.5 shows as 12.5m.
        String pits = "[{\"pitId\":11,\"projectId\":3002,\"pitName\":\"1号基坑\",\"pitDepth\":12.5,\"safetyLevel\":1,\"status\":1,"
                + "\"monitorContentNumber\":2,\"notMonitorContentNumber\":0,\"alarmRecordFrequencyTotal\":2,\"monitorContentlist\":" + items + "},"
                + "{\"pitId\":12,\"projectId\":3002,\"pitName\":\"2号基坑\",\"pitDepth\":8,\"safetyLevel\":2,\"status\":1,"
                + "\"monitorContentlist\":[]}]";
        // The point list as an object with total and list; monitorType 1 shows as [自动] and 2 as
        // [人工], so point 902 appears as [人工]ZQS-2.
        String points = "{\"total\":2,\"list\":[{\"pointId\":901,\"pointCode\":\"ZQS-1\",\"pointName\":\"ZQS-1\",\"monitorType\":1,"
                + "\"cumulativeChange\":1.5,\"changeRate\":0.2,\"alarmRecords\":1,\"deviceTime\":1765000000000},"
                + "{\"pointId\":902,\"pointCode\":\"ZQS-2\",\"pointName\":\"ZQS-2\",\"monitorType\":2,"
                + "\"cumulativeChange\":0.5,\"changeRate\":0.1,\"alarmRecords\":0,\"deviceTime\":1765000000000}]}";
        // dataWith takes the root, then pairs of endpoint path and answer; the pitNumber total of
        // 5 becomes the dashboard's 近七日报警项目5个, and the pit sevenAlarm rows' monitorType 1 and 2
        // give [自动]ZQS-1 and [人工]SC-3.
        File data = StartDriver.dataWith(tmp.getRoot(),
                "gddnDeepPit/company/pit/pitNumber/default.json", ok("\"obj\":{\"oneSafetyLevel\":1,\"twoSafetyLevel\":2,"
                        + "\"threeSafetyLevel\":0,\"monitorPointNumber\":16,\"zdmonitorPointNumber\":4,\"alarmRecordFrequencyTotal\":5}"),
                "gddnDeepPit/company/pit/monitoringLive/default.json", ok("\"list\":" + projects),
                "gddnDeepPit/company/pit/sevenAlarm/default.json", ok("\"list\":[{\"projectName\":\"城东一期\",\"lastAlarmTime\":1765000000000,"
                        + "\"alarmMonitorName\":\"桩顶水平位移\",\"alarmRecordFrequencyTotal\":\"3\"},{\"projectName\":\"城南三期\","
                        + "\"lastAlarmTime\":1765000000000,\"alarmMonitorName\":\"支撑轴力\",\"alarmRecordFrequencyTotal\":\"2\"}]"),
                "gddnDeepPit/pit/monitor/pitList/default.json", ok("\"list\":" + pits),
                "gddnDeepPit/pit/monitor/dashBoard/default.json", ok("\"obj\":{\"cumulativeChange\":1.5,\"changeRate\":0.2}"),
                "gddnDeepPit/pit/monitor/filterPointAndPointList/default.json", ok("\"obj\":" + points),
                "gddnDeepPit/pit/monitor/curveAnalysis/default.json", ok("\"obj\":{}"),
                "gddnDeepPit/pit/monitor/sevenAlarm/default.json", ok("\"list\":[{\"pointCode\":\"ZQS-1\",\"monitorName\":\"桩顶水平位移\","
                        + "\"deviceTime\":\"2025-12-06 10:00\",\"alarmName\":\"累计超限\",\"monitorType\":1,\"explanation\":\"超报警值\"},"
                        + "{\"pointCode\":\"SC-3\",\"monitorName\":\"深层水平位移\",\"deviceTime\":\"2025-12-06 11:00\","
                        + "\"alarmName\":\"速率超限\",\"monitorType\":2,\"explanation\":\"速率过快\"}]"),
                "gddnDeepPit/pit/monitor/alarmDistribution/default.json", ok("\"obj\":{\"alarmRecordFrequencyTotal\":2,"
                        + "\"list\":[{\"monitorName\":\"桩顶水平位移\",\"alarmRecordFrequency\":1},{\"monitorName\":\"深层水平位移\",\"alarmRecordFrequency\":1}]}"),
                "gddnDeepPit/pit/monitor/onePointSevenAlarm/default.json", ok("\"obj\":{\"total\":2,\"list\":["
                        + "{\"deviceTime\":1765000000000,\"alarmName\":\"累计超限\",\"explanation\":\"超报警值\"},"
                        + "{\"deviceTime\":1765003600000,\"alarmName\":\"速率超限\",\"explanation\":\"速率过快\"}]}"));
        // Initializes the utilcode library with the Robolectric application before the driver
        // starts any screen.
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        // Launch, the permission screen and login run in this order, each before the next.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");

        // Opens the dashboard by its route rather than through a menu.
        Activity screen = driver.openRoute("/deeppit/companyIndex");
        assertEquals(DeepPitCompanyIndexActivity.class, screen.getClass());
        assertEquals("基坑监测", title(screen));
        // The condition reads driver.current() on each poll, so it waits on whatever screen is in
        // front until all three texts show.
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("近七日报警项目5个", "城东一期", "城西二期")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the alarms of the week: " + texts, texts.contains("近七日报警项目5个"));
        assertTrue("both projects: " + texts, texts.contains("城东一期") && texts.contains("城西二期"));

        // Kept so the test can check that finishing the alarm list returns here.
        Activity dashboard = screen;
        screen = driver.click("tvAlarmTip");
        assertEquals(DeepPitCompanyAlarmRecordActivity.class, screen.getClass());
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("城南三期", "预报警项：支撑轴力")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the week's alarms by project: " + texts, texts.contains("城南三期") && texts.contains("预报警项：支撑轴力"));
        // settle returns the activity now in front, which must be the dashboard again.
        screen.finish();
        assertEquals(dashboard, driver.settle());

        // Clicking project 3002's row opens its pit list.
        screen = driver.clickCell("城西二期");
        assertEquals(DeepPitProjectIndexActivity.class, screen.getClass());
        // The title is 示例项目, not the clicked row's name.
        assertEquals("in project mode, the current project's name", "示例项目", title(screen));
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("1号基坑", "12.5m")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the project's pits: " + texts, texts.contains("1号基坑") && texts.contains("12.5m"));
        // Confirms the pit list was asked for the clicked project, pjId 3002.
        assertTrue("of the chosen project", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.endsWith("/pit/monitor/pitList") && "3002".equals(r.fields.get("pjId"))));
        Activity projectPits = screen;

        // Finds the row showing 近7日报警2次, pit 11, and clicks its alarm tip rather than the row.
        screen = driver.clickInRow("近7日报警2次", "tvAlarmTip");
        assertEquals(DeepPitProjectAlarmRecordActivity.class, screen.getClass());
        assertEquals("报警记录", title(screen));
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("[自动]ZQS-1", "[人工]SC-3")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the pit's alarm records: " + texts, texts.contains("[自动]ZQS-1") && texts.contains("[人工]SC-3"));
        // The alarm records must belong to pit 11.
        assertTrue("of the chosen pit", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.endsWith("/pit/monitor/sevenAlarm") && "11".equals(r.fields.get("pitId"))));
        screen.finish();
        assertEquals(projectPits, driver.settle());

        // The same pit row, through its situation link this time.
        screen = driver.clickInRow("近7日报警2次", "tvMonitorSituation");
        assertEquals(DeepPitMonitorSituationActivity.class, screen.getClass());
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("桩顶水平位移", "深层水平位移")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the pit's items: " + texts, texts.contains("桩顶水平位移") && texts.contains("深层水平位移"));
        // Selecting the second tab and settling lets its page lay out before the item cell is
        // clicked.
        TabLayout tabs = (TabLayout) StartDriver.view(screen, "tabLayout");
        tabs.getTabAt(1).select();
        driver.settle();
        screen = driver.clickCell("桩顶水平位移");
        assertEquals(DeepPitMonitorItemDetailActivity.class, screen.getClass());
        assertEquals("the item's name", "桩顶水平位移", title(screen));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the item's alarm values: " + texts, texts.contains("30.0") && texts.contains("3.0"));
        // Two screens are closed: the item detail, then the situation screen that settle puts in
        // front, leaving the pit list.
        screen.finish();
        driver.settle().finish();
        assertEquals(projectPits, driver.settle());

        // In the pit list the item name appears as a cell under pit 11; clicking it opens that
        // item's points.
        screen = driver.clickCell("桩顶水平位移");
        assertEquals(DeepPitMonitorItemPointsActivity.class, screen.getClass());
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("[自动]ZQS-1", "[人工]ZQS-2")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the item's points: " + texts, texts.contains("[自动]ZQS-1") && texts.contains("[人工]ZQS-2"));
        // The points request must carry item 71's monitorId.
        assertTrue("of the chosen item", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.endsWith("/filterPointAndPointList") && "71".equals(r.fields.get("monitorId"))));

        // Opens point 902, the [人工] one.
        screen = driver.clickCell("[人工]ZQS-2");
        assertEquals(DeepPitMonitorItemPointDetailActivity.class, screen.getClass());
        // The curve answer is an empty object; the test only checks that it was asked for point
        // 902.
        assertTrue("the chosen point's curve", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.endsWith("/curveAnalysis") && "902".equals(r.fields.get("pointId"))));

        // The detail's more-data link opens the full record list.
        screen = driver.click("tvMoreData");
        assertEquals(DeepPitMonitorItemPointRecordActivity.class, screen.getClass());
        // Each record shows as its alarmName in brackets followed by its explanation.
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("[累计超限]超报警值", "[速率超限]速率过快")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the point's records: " + texts, texts.contains("[累计超限]超报警值") && texts.contains("[速率超限]速率过快"));
    }
}
