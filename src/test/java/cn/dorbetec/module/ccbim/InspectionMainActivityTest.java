/*
 * Checks that each quality entry of the BIM quality screen starts the right list screen with the
 * right type extra. The test builds the screen, finds its grid by walking the view tree, clicks
 * three entries by their names and reads the intent each click starts. Each intent is checked for
 * its target class and its type extra.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.sytevio.wq.data.global.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dorbetec.module.ccbim.acceptance.AcceptanceListActivity;
import cn.dorbetec.module.ccbim.check.activity.InspectionListActivity;
import cn.dorbetec.module.ccbim.check.activity.InspectionMainActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyListActivity;

/**
 * 质量管理 (/bim/quanlity): its entries open the quality inspections (list type 4), the quality
 * rectify orders (type 2) and the quality acceptances (type 8).
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionMainActivityTest {

    @Test
    public void entriesOpenTheQualityScreens() {
        // setup() takes the activity through its full start, so its layout is attached to the
        // window and find can reach the grid from the decor view.
        InspectionMainActivity screen = Robolectric.buildActivity(InspectionMainActivity.class).setup().get();
        GridView grid = find(screen.getWindow().getDecorView());
        // Five entries in all; the three checked below are looked up by name rather than by
        // position, so reordering the grid does not break them.
        assertEquals(5, grid.getAdapter().getCount());

        // Each call reads only the intent its own click started, because getNextStartedActivity
        // hands out each started intent once and removes it from the queue.
        Intent inspections = click(screen, grid, "质量检查");
        assertEquals(InspectionListActivity.class.getName(), inspections.getComponent().getClassName());
        // The inspection list takes its type as the string "4" under param_coid, while the rectify
        // and acceptance lists take an int under Constant.TYPE.
        assertEquals("4", inspections.getStringExtra("param_coid"));

        Intent rectify = click(screen, grid, "质量整改");
        assertEquals(RectifyListActivity.class.getName(), rectify.getComponent().getClassName());
        assertEquals(2, rectify.getIntExtra(Constant.TYPE, 0));

        Intent acceptance = click(screen, grid, "质量验收");
        assertEquals(AcceptanceListActivity.class.getName(), acceptance.getComponent().getClassName());
        assertEquals(8, acceptance.getIntExtra(Constant.TYPE, 0));
    }

    /**
     * Scans the adapter for the CCBimWorkItemEnum whose name matches, clicks that position and
     * returns the intent the click started; every item is cast to the enum, so a grid holding
     * other item types fails here.
     */
    private static Intent click(InspectionMainActivity screen, GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((cn.dorbetec.module.ccbim.data.CCBimWorkItemEnum) grid.getAdapter().getItem(i)).getName())) {
                // No view is passed, only the position and the adapter's id for it, which is what
                // the grid's item listener receives.
                grid.performItemClick(null, i, grid.getAdapter().getItemId(i));
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        // Reached only when no item carries the name, so a renamed entry fails with its name in
        // the message.
        throw new AssertionError("no entry " + name);
    }

    /**
     * Depth-first search of the view tree that returns the first GridView met, or null when none
     * is found in any branch.
     */
    private static GridView find(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = find(((ViewGroup) v).getChildAt(i));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }
}
