/*
 * Exercises the 进度填报 flow and the node-rank work panel through the whole app, with BimStart or a
 * StartDriver answering each request path from files. The first test opens the cell, checks the
 * tree and the title, then follows the floating button to the report list and a node to its
 * details. It then checks that the node's taskId was sent and leaves through the toolbar's arrow.
 * The second test switches the rank panel's level tab, binds the panel's row again, and checks
 * that the tab and list are back on the first level and that the rebind sent no request.
 */
package cn.dorbetec.zz.scheduleplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import cn.dorbetec.module.ccbim.BimStart;
import cn.dorbetec.zz.scheduleplan.activity.ScheduleDetailsActivity;
import cn.dorbetec.zz.scheduleplan.activity.ScheduleIndexActivity;
import cn.dorbetec.zz.scheduleplan.activity.ScheduleReportActivity;
import cn.dorbetec.zz.schedulemanage.ScheduleStart;

/**
 * 进度填报 from the program's start: the grid cell shows the project's plan tree
 * (task/findScheduleTaskView), its 进度填报 button lists the nodes to report on
 * (task/findScheduleByTaskName), and a node opens its details (schedulePlan/getTaskDetail); the
 * work tab's node ranking panel (company/getScheduleRankNodeControl) by level tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class SchedulePlanJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each test sets only one of these; tearDown stops each one that is non-null.
     */
    private BimStart start;
    private StartDriver driver;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
        if (driver != null) {
            driver.stop();
        }
    }

    /**
     * Two top nodes, where n1 holds the children n11 and n12. The same answer serves both the tree
     * view and the report list, so both screens show the same four nodes.
     */
    private static final String TREE = "{\"ret\":1,\"msg\":\"\",\"obj\":{\"updateTime\":1765000000000,\"scheduleList\":["
            + "{\"taskId\":\"n1\",\"taskName\":\"基础施工\",\"taskLevel\":1,\"scheduleCondit\":0,\"status\":1,\"children\":["
            + "{\"taskId\":\"n11\",\"taskName\":\"土方开挖\",\"taskLevel\":2,\"scheduleCondit\":0,\"status\":1},"
            + "{\"taskId\":\"n12\",\"taskName\":\"桩基施工\",\"taskLevel\":2,\"scheduleCondit\":0,\"status\":1}]},"
            + "{\"taskId\":\"n2\",\"taskName\":\"主体施工\",\"taskLevel\":1,\"scheduleCondit\":0,\"status\":0}]}}";

    /**
     * Depth-first search for a shown TextView whose text equals text. Children are walked from
     * last to first, so when two views match, the one added later wins; this lets it pick the
     * floating button over the title bar's text.
     */
    private static View withText(View v, String text) {
        // contentEquals compares the CharSequence directly, so styled text still matches.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no shown view in this subtree has the text.
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView rows(Activity a) {
        return (androidx.recyclerview.widget.RecyclerView) StartDriver.view(a, "recyclerView");
    }

    @Test
    public void thePlanTreeShowsAndANodeOpensItsDetails() throws Exception {
        // After the plug pair, the arguments come as request path and answer pairs.
        start = new BimStart(tmp.getRoot(), new String[]{"schedulePlan", "进度填报"},
                "schedulePlan/task/findScheduleTaskView/default.json", TREE,
                "schedulePlan/task/findScheduleByTaskName/default.json", TREE,
                "schedulePlan/schedulePlan/getTaskDetail/default.json", "{\"ret\":1,\"msg\":\"\",\"obj\":{\"taskName\":\"桩基施工\","
                        + "\"planStartTime\":1764000000000,\"planEndTime\":1766000000000,\"planDays\":23}}");
        Activity index = start.openCell("进度填报");
        assertTrue("the cell opens the plan, not " + index, index instanceof ScheduleIndexActivity);
        // Waits on the driver until the tree's first node shows, since the answer arrives after
        // the screen opens.
        start.driver.settleUntil(() -> StartDriver.visibleTexts(index).contains("基础施工"));
        List<String> texts = StartDriver.visibleTexts(index);
        assertTrue(texts.toString(), texts.contains("基础施工"));
        assertEquals("the title bar shows the title", "进度填报",
                ((TextView) StartDriver.view(index, "tv_title")).getText().toString());
        // Four rows: n1 with n11 and n12 under it, then n2.
        assertEquals("the first node opens with its two children, then the second node", 4, rows(index).getAdapter().getItemCount());

        // the floating button (added last) of the same name as the title
        withText(index.getWindow().getDecorView(), "进度填报").performClick();
        // settle returns the activity that is in front once the app is quiet.
        Activity report = start.driver.settle();
        assertTrue("the button opens the report list, not " + report, report instanceof ScheduleReportActivity);
        // Brings position 2 into view so its row, 桩基施工, is laid out and can be clicked by its
        // text.
        rows(report).scrollToPosition(2);
        start.driver.settle();
        Activity details = start.driver.clickCell("桩基施工");
        assertTrue("the node opens its details, not " + details, details instanceof ScheduleDetailsActivity);
        assertEquals("the title bar", "节点详情", ((TextView) StartDriver.view(details, "tv_title")).getText().toString());
        // Reads the request before the last one, which allows one request after the detail
        // request; its taskId must be the clicked node's n12.
        assertEquals("n12", start.driver.server().getRequests().get(start.driver.server().getRequests().size() - 2).fields.get("taskId"));
        List<String> shown = StartDriver.visibleTexts(details);
        // the detail's answer may come after the screen is quiet the first time
        for (int i = 0; i < 10 && !shown.contains("桩基施工"); i++) {
            start.driver.settle();
            shown = StartDriver.visibleTexts(details);
        }
        // 23 is the planDays value from the detail answer.
        assertTrue(shown.toString(), shown.contains("桩基施工") && shown.contains("23"));
        // the title bar's back arrow (the screen sets up its own right button) leaves the details
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) StartDriver.view(details, "toolbar");
        // Clicks every ImageButton in the toolbar; the navigation arrow is one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue("the back arrow closes the details", details.isFinishing());
    }

    private static final String RANK = "schedulePlan/company/getScheduleRankNodeControl/default.json";

    /**
     * A ranking with a single project; the name tells which answer the list was built from.
     */
    private static String rank(String name) {
        return "{\"ret\":1,\"msg\":\"\",\"list\":[{\"projectId\":\"3001\",\"projectName\":\"" + name + "\",\"scale1\":40}]}";
    }

    /** The levels of the node ranking asked for, oldest first. */
    private List<String> rankLevels() {
        // Collects the nodeLevel field of each rank request, in the order the requests were made.
        return driver.requestsTo("getScheduleRankNodeControl").stream().map(r -> r.fields.get("nodeLevel")).collect(Collectors.toList());
    }

    @Test
    public void theNodeRankPanelKeepsItsTabAndListInStepWhenBoundAgain() throws Exception {
        // Board mode is on, there are no custom plugins, and the only panel is
        // panel_splan_node_rank, answered first with the first-level ranking.
        File data = StartDriver.dataWith(tmp.getRoot(),
                "app/appBoardMode.object.json", "{\"isOpenBoard\":\"1\"}",
                "app/customPluginList.list.json", "[]",
                "app/panelList.list.json", "[{\"panelId\":\"1\",\"panelNo\":\"panel_splan_node_rank\",\"panelName\":\"节点管控排名\",\"orderNum\":1}]",
                RANK, rank("一级项目"));
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        // Waits until the panel's name shows in the work tab.
        Activity main = ScheduleStart.toGrid(driver, "节点管控排名");
        driver.settleUntil(() -> StartDriver.visibleTexts(main).contains("一级项目"));
        assertTrue(StartDriver.visibleTexts(main).toString(), StartDriver.visibleTexts(main).contains("一级项目"));
        TabLayout tabs = (TabLayout) StartDriver.view(main, "tbCtrl");
        // Replaces the answer before tab 1 is selected, so the next rank request returns 二级项目.
        StartDriver.answer(data, RANK, rank("二级项目"));
        tabs.getTabAt(1).select();
        driver.settleUntil(() -> StartDriver.visibleTexts(main).contains("二级项目"));
        assertTrue(StartDriver.visibleTexts(main).toString(), StartDriver.visibleTexts(main).contains("二级项目"));

        // the panel's row is bound again in the same holder, as after scrolling away and back
        View row = tabs;
        // Walks up from the tabs to the panel list's direct child, which is the panel's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView panels = (RecyclerView) row.getParent();
        // With no item animator, notifyItemChanged binds the same holder again instead of creating
        // a second holder for a change animation.
        panels.setItemAnimator(null);
        // The number of rank requests made before the rebind; only later requests are compared.
        int asked = rankLevels().size();
        panels.getAdapter().notifyItemChanged(panels.getChildAdapterPosition(row));
        driver.settle();
        // Looked up again, since the rebind may have replaced the view.
        tabs = (TabLayout) StartDriver.view(main, "tbCtrl");
        assertEquals("the first level's tab", 0, tabs.getSelectedTabPosition());
        List<String> texts = StartDriver.visibleTexts(main);
        assertTrue("the first level's list under its tab: " + texts, texts.contains("一级项目") && !texts.contains("二级项目"));
        tabs.getTabAt(1).select();
        driver.settle();
        // A single later request with nodeLevel "2" shows that the rebind asked nothing and that
        // selecting tab 1 asked once.
        assertEquals("binding again asks nothing; the tab asks the second level once", Collections.singletonList("2"), rankLevels().subList(asked, rankLevels().size()));
    }
}
