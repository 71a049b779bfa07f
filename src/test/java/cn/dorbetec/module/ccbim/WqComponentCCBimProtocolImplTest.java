/*
 * Checks how the BIM protocol previews files: an .xlsx file starts the Office web viewer with the
 * file's name, version and page, and a .jpg file starts nothing and shows a toast instead. Both
 * tests pass the same map of file values, with only the file name changed.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.dorbetec.module.ccbim.impl.WqComponentCCBimProtocolImpl;
import cn.dorbetec.module.ccbim.projectfile.activity.OfficeFileWebViewActivity;

/** The BIM protocol previews Office files on the web viewer and refuses other files. */
@RunWith(RobolectricTestRunner.class)
public class WqComponentCCBimProtocolImplTest {

    /**
     * A plain activity is the launching context; JUnit makes a new test instance for each test, so
     * each test gets a fresh activity and an empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds the string map openOffice365 reads; every value is a string, including the page
     * number and the power code.
     */
    private static HashMap<String, String> file(String name) {
        HashMap<String, String> values = new HashMap<>();
        values.put("path", "home/bucket/f1");
        values.put("filename", name);
        values.put("versionId", "v7");
        values.put("nodeId", "n3");
        values.put("powerCode", "1");
        values.put("pageNumber", "3");
        return values;
    }

    @Test
    public void anOfficeFileOpensTheWebViewerAtItsPage() {
        new WqComponentCCBimProtocolImpl().openOffice365(activity, file("进度计划.xlsx"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfficeFileWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("进度计划.xlsx", intent.getStringExtra("filename"));
        assertEquals("v7", intent.getStringExtra("versionId"));
        // The page goes in as the string "3" and comes out as the int extra 3.
        assertEquals(3, intent.getIntExtra("pageNumber", 0));
    }

    @Test
    public void anyOtherFileIsNotPreviewed() {
        new WqComponentCCBimProtocolImpl().openOffice365(activity, file("现场.jpg"));
        // Runs the main looper's pending tasks, so a toast posted by the refusal is shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The refusal shows up only as this toast, while the queue of started intents stays empty.
        assertEquals("暂不支持预览此文件", ShadowToast.getTextOfLatestToast());
    }
}
