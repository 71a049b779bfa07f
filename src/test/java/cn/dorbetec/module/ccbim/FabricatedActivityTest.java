/*
 * Opens the 装配式管理 screen directly and checks its three navigation entries and the intents two of
 * them start. Each tap is read back from the screen's shadow in start order.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dorbetec.module.ccbim.fabricated.ComponentQrActivity;
import cn.dorbetec.module.ccbim.fabricated.FabricatedActivity;
import cn.dorbetec.module.ccbim.fabricated.PrefabricatedModelActivity;

/** 装配式管理 (/bim/fabricated): three entries, each opening its screen under its own title. */
@RunWith(RobolectricTestRunner.class)
public class FabricatedActivityTest {

    @Test
    public void entriesOpenModelsAndComponentScan() {
        FabricatedActivity screen = Robolectric.buildActivity(FabricatedActivity.class).setup().get();
        assertTrue(StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("模型", "扫码统计", "构件扫码")));
        RecyclerView nav = (RecyclerView) StartDriver.view(screen, "mRecyclerView");
        // Exactly three entries, one per expected text.
        assertEquals(3, nav.getAdapter().getItemCount());

        // Child 0 is the first laid-out row, the 模型 entry.
        nav.getChildAt(0).performClick();
        Intent models = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrefabricatedModelActivity.class.getName(), models.getComponent().getClassName());
        assertEquals("模型列表", models.getStringExtra(SharedTitleActivity.KEY_TITLE));

        // Child 2 is the third row. The models intent was already taken, so the next started
        // intent is this one's.
        nav.getChildAt(2).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComponentQrActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen gets "3" in its KEY_COID extra.
        assertEquals("3", scan.getStringExtra(SharedTitleActivity.KEY_COID));
    }
}
