/*
 * Builds InspectHiddenTroubleActivity with two InspectItemBase troubles in its DATA extra, filters
 * the list through the search box, then taps the one remaining row and reads the result the
 * activity set before finishing. idle advances the main looper in 100 ms steps with short real
 * sleeps between them, so both delayed posts and work finished on other threads have time to
 * arrive before the list is counted.
 */
package cn.dorbetec.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectItemBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

/**
 * 选择隐患 (picked from the new-inspection screen): the troubles handed over are listed, the search
 * text filters them, and a tap returns the trouble's NAME and ID.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InspectHiddenTroubleActivityTest {

    @Test
    public void searchFiltersAndATapReturnsTheTrouble() {
        ArrayList<InspectItemBase> troubles = new ArrayList<>();
        troubles.add(trouble("t1", "临边防护缺失"));
        troubles.add(trouble("t2", "配电箱未上锁"));
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("DATA", troubles);
        intent.setClassName("cn.dorbetec.zz", InspectHiddenTroubleActivity.class.getName());
        ActivityController<InspectHiddenTroubleActivity> controller =
                Robolectric.buildActivity(InspectHiddenTroubleActivity.class, intent).setup();
        InspectHiddenTroubleActivity screen = controller.get();
        RecyclerView list = screen.getRecycler();
        idle();
        // Both troubles are listed before any search text.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.etSearch)).setText("配电箱");
        idle();
        // 配电箱 matches only t2's name.
        assertEquals(1, list.getAdapter().getItemCount());

        // measure(0, 0) is unspecified in both directions; the fixed layout that follows makes the
        // list bind its single row so the view holder exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf((Activity) screen);
        // The tap sets RESULT_OK with NAME and ID from the tapped item and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("配电箱未上锁", shadow.getResultIntent().getSerializableExtra("NAME"));
        assertEquals("t2", shadow.getResultIntent().getSerializableExtra("ID"));
        assertTrue(screen.isFinishing());
    }

    private static InspectItemBase trouble(String id, String name) {
        InspectItemBase item = new InspectItemBase();
        item.setItemId(id);
        item.setName(name);
        return item;
    }

    /**
     * Twenty rounds of 100 ms of looper time plus 20 ms of real time: about two seconds on the
     * looper and 400 ms of wall time. An interrupt is restored rather than swallowed, and the loop
     * keeps going.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
