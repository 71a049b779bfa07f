/*
 * Builds the photo-row screen directly with Robolectric from an intent made by intent(), taps its
 * save menu item, and then reads either the toast or the result the screen set before finishing.
 * An empty row must show the note toast and stay open. A row with a note and one photo path must
 * finish with RESULT_OK and with the position, note and paths extras.
 */
package cn.dorbetec.zz.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.modules.work.data.DemandImageList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A photo row of a patrol is filled in on its own screen: saving needs a note and at least one
 * photo, and hands the row's position, note and photos back to the patrol screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PatrolAddImageActivityTest {

    @Test
    public void savingNeedsANoteAndPhotosAndHandsTheRowBack() {
        // A new DemandImageList has no note and no photo, so save stops at the first check, the
        // note.
        Activity empty = Robolectric.buildActivity(PatrolAddImageActivity.class, intent(new DemandImageList()))
                .setup().get();
        shadowOf(empty).clickMenuItem(cn.dorbetec.contactmodule.R.id.text);
        assertEquals("请填写说明！", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        DemandImageList row = new DemandImageList();
        row.setDescribed("配电箱已检查");
        row.setImgUrls(new ArrayList<>(Arrays.asList("/sdcard/patrol/1.jpg")));
        Activity filled = Robolectric.buildActivity(PatrolAddImageActivity.class, intent(row)).setup().get();
        shadowOf(filled).clickMenuItem(cn.dorbetec.contactmodule.R.id.text);

        assertTrue(filled.isFinishing());
        ShadowActivity shadow = shadowOf(filled);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // 2 is the position that intent() put into the intent; -1 would mean the extra is missing.
        assertEquals(2, result.getIntExtra("position", -1));
        assertEquals("配电箱已检查", result.getStringExtra("note"));
        assertEquals(Arrays.asList("/sdcard/patrol/1.jpg"), result.getStringArrayListExtra("paths"));
    }

    /**
     * Sets the comment on the given row itself before it is put into the intent, next to the title
     * and the fixed position 2.
     */
    private static Intent intent(DemandImageList row) {
        row.setComment("配电箱");
        return new Intent().putExtra("title", "配电箱").putExtra("position", 2).putExtra("imageData", row);
    }
}
