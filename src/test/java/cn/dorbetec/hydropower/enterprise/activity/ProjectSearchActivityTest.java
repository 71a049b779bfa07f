/*
 * Starts ProjectSearchActivity directly with three meter rows and a page type in its intent, then
 * types into the search box and counts the list's rows. The main looper is idled after each text
 * change so that any work the change posts has run before counting.
 */
package cn.dorbetec.hydropower.enterprise.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData;

import com.sytevio.wq.modules.work.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The meter search of 智能水电 lists the rows of the meter page it was opened from whose project
 * name holds the typed text; with no text it lists them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProjectSearchActivityTest {

    @Test
    public void listsTheRowsWhoseProjectNameHoldsTheText() {
        ArrayList<IntelligentMeterItemData> rows = new ArrayList<>();
        // Of these names, two hold 城东 and none holds 南.
        rows.add(new IntelligentMeterItemData("p1", "城东一期", 1.0, 20.0, 15.0, 300.0));
        rows.add(new IntelligentMeterItemData("p2", "城西二期", 2.0, 30.0, 25.0, 400.0));
        rows.add(new IntelligentMeterItemData("p3", "城东三期", 3.0, 40.0, 35.0, 500.0));
        // The rows go in as the DATA extra and the page type as TYPE.
        Intent intent = new Intent().putExtra("DATA", rows).putExtra("TYPE", 2);
        ProjectSearchActivity screen = Robolectric.buildActivity(ProjectSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // With empty search text, all three rows are listed.
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("城东");
        shadowOf(Looper.getMainLooper()).idle();
        // 城东 matches 城东一期 and 城东三期, so two rows remain.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("南");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
