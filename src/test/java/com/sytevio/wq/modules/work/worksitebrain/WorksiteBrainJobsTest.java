/*
 * Each test passes its own answers to openBrain, which builds the data, logs in and opens the
 * grid's 工地大脑 cell on main tab 1. The tests then check the progress page with its clip list, the
 * construction and business pages, and the brain's cards when two answers are empty lists. after()
 * checks that a value directly follows its label in the visible text order. listOf() searches the
 * view tree depth-first for a list with a given row count.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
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
 * The worksite brain's pages from the program's start: the work grid's 工地大脑 cell, then the
 * brain's progress, green-construction and business cards, and a progress video to the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class WorksiteBrainJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        // A test that fails before openBrain builds the driver would otherwise raise a
        // NullPointerException here and hide the real failure.
        if (driver != null) {
            driver.stop();
        }
    }

    /** Starts with a copy of the example data and the answers, logs in and opens the brain from the grid. */
    private Activity openBrain(String... answers) throws Exception {
        File data = StartDriver.dataWith(tmp.getRoot(), answers);
        // The utility library is initialised with the test application before the driver starts
        // the app.
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // Tab 1 holds the grid with the 工地大脑 cell; clickCell returns the activity it opened.
        driver.mainTab(main, 1);
        Activity brain = driver.clickCell("工地大脑");
        assertTrue("opens the worksite brain, not " + brain, brain instanceof WorksiteBrainActivity);
        return brain;
    }

    @Test
    public void progressPageShowsTheBarsAndAClipOpensThePlayer() throws Exception {
        // the brain's codes 32117-32120 are also the lift's, which the request table finds first
        openBrain("gddnElevator/app/company/getDeviceInfo/32119.object.json",
                "{\"projectbudget\":123456,\"budget\":60000,\"cost\":30000,\"totalTime\":600,\"startTime\":300}",
                "gddnElevator/app/company/getDeviceAlarmInfo/32120.list.json",
                "[{\"imageSrc\":\"http://127.0.0.1/f/1.jpg\",\"videoSrc\":\"http://127.0.0.1/f/1.mp4\"},"
                        + "{\"imageSrc\":\"http://127.0.0.1/f/2.jpg\",\"videoSrc\":\"http://127.0.0.1/f/2.mp4\"}]");
        Activity screen = driver.click("rlProgress");

        assertEquals(WorksiteProgressActivity.class, screen.getClass());
        List<String> texts = StartDriver.visibleTexts(screen);
        // The two labels are expected for the answer's startTime 300 and projectbudget 123456.
        assertTrue("days and budget bars: " + texts, texts.contains("300.0(天)") && texts.contains("12.3(亿元)"));
        // Passes if any 32119 request carried a dateTime field.
        assertTrue("of the chosen day", driver.requests("32119").stream().anyMatch(r -> r.fields.get("dateTime") != null));

        // The clip answer has two entries, so the first list in the tree with exactly 2 rows is
        // taken to be the clips.
        RecyclerView clips = listOf(screen.getWindow().getDecorView(), 2);
        // the page scrolls; the clips' row is laid out where it is
        clips.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // An exact 1200 by 800 layout gives both rows view holders; without it,
        // findViewHolderForAdapterPosition(1) would return null.
        clips.layout(0, 0, 1200, 800);
        // Position 1 is the second clip, so the player must get 2.mp4, not 1.mp4.
        clips.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen = driver.settle();
        assertEquals(WorksiteVideoActivity.class, screen.getClass());
        assertEquals("plays the second clip", "http://127.0.0.1/f/2.mp4",
                screen.getIntent().getStringExtra("WORKSITEBRAIN_VIDEOURL"));
    }

    @Test
    public void greenAndBusinessPagesShowTheServersFigures() throws Exception {
        // Four answers: electricity, water, the month's money and the claims.
        openBrain("gddnElevator/app/monitor/device/getDeviceVendorList/32118.object.json",
                "{\"zyd\":\"5200\",\"comsumptionOfElectricity\":\"43\",\"rate\":\"92\"}",
                "gddnElevator/app/monitor/device/saveMonitorDevice/32117.object.json",
                "{\"municipalWater\":\"880\",\"recycleWater\":\"210\",\"comsumptionOfWater\":\"17\",\"rate\":\"88\"}",
                "gddn/gddn/mobile/businessAnalysis/32126.object.json",
                "{\"monthbudget\":\"120\",\"monthapproval\":\"80\",\"monthcost\":\"60\",\"monthunpaid\":\"20\"}",
                "gddn/gddn/mobile/projectClaim/32127.object.json",
                "{\"projecttime\":\"2\",\"visacost\":\"15\",\"claim\":\"1\"}");
        Activity screen = driver.click("rlConstruction");

        assertEquals(WorksiteConstructionActivity.class, screen.getClass());
        List<String> texts = StartDriver.visibleTexts(screen);
        // Each pair needs the value as the very next text after its label, e.g. 5200 right after
        // 总用电(kWh).
        assertTrue("electricity: " + texts, after(texts, "总用电(kWh)", "5200") && after(texts, "节电指数", "92"));
        assertTrue("water: " + texts, after(texts, "总市政用水(m³)", "880") && after(texts, "总回收用水(m³)", "210"));

        // Closing the construction page and settling brings the brain back in front, so the next
        // click lands on its rlDealin card.
        screen.finish();
        driver.settle();
        screen = driver.click("rlDealin");
        assertEquals(WorksiteDealinActivity.class, screen.getClass());
        texts = StartDriver.visibleTexts(screen);
        // monthbudget 120 is expected after 累计报销 and monthunpaid 20 after 未付金额.
        assertTrue("the month's money: " + texts, after(texts, "累计报销", "120") && after(texts, "未付金额", "20"));
        assertTrue("the claims: " + texts, after(texts, "获签工期(份)", "2") && after(texts, "获签费用(万)", "15"));
    }

    @Test
    public void aDayWithoutAttendanceOrConcreteShowsTheCards() throws Exception {
        // Both answers are empty lists, as the test's name puts it, a day without attendance or
        // concrete.
        Activity brain = openBrain("gddnTowerCrane/device/add/32100.list.json", "[]",
                "gddnTowerCrane/device/changeStatus/32102.list.json", "[]");
        driver.settle();

        List<String> texts = StartDriver.visibleTexts(brain);
        // The page must not be finishing, no trade name may show, and the concrete card label and
        // weather text must still be present.
        assertTrue("no trades, the concrete card kept: " + texts, !brain.isFinishing()
                && !texts.contains("钢筋工") && texts.contains("料单总量(t)") && texts.contains("多云"));
    }

    private static boolean after(List<String> texts, String label, String value) {
        // Uses the first occurrence of the label; a missing label (-1) or a label in last place
        // both give false.
        int i = texts.indexOf(label);
        return i >= 0 && i + 1 < texts.size() && value.equals(texts.get(i + 1));
    }

    /** The first list on the screen that holds as many rows as given. */
    private static RecyclerView listOf(View v, int rows) {
        // A list with no adapter is skipped rather than dereferenced.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() == rows) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in order and the first match returns, so the outermost-first,
            // leftmost list wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) v).getChildAt(i), rows);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no list matches; a caller that dereferences it then fails with a
        // NullPointerException.
        return null;
    }
}
