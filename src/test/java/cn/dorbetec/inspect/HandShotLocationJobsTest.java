/*
 * Runs the hazard snapshot flow from launch with a Robolectric shadow for Geocoder and a GPS last
 * known location, then checks the address, the refused send without a photo, the photo upload and
 * the fields of the final send. DeviceGeocoder is registered in @Config, so every Geocoder lookup
 * in the test returns ADDRESS. setUp writes an empty snapshot list and the upload answer before
 * the driver is built. tearDown stops the driver and clears the settle property that setUp sets,
 * so other tests get the default.
 */
package cn.dorbetec.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import stubs.server.StandInServer;

/**
 * A new hazard snapshot from the start, on a device that knows where it is: the snapshot's address
 * comes from the location fix (the device's GPS position and its Geocoder's address, without the
 * address's first two characters). Sending needs a photo: the user picks one in the picture
 * selector's gallery, names the area, and the snapshot is sent with the uploaded photo's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = HandShotLocationJobsTest.DeviceGeocoder.class)
public class HandShotLocationJobsTest {

    /**
     * Full address line. The text the form shows and sends, 上海市黄浦区人民大道200号, is this string without
     * its first two characters.
     */
    private static final String ADDRESS = "中国上海市黄浦区人民大道200号";

    /** The device's Geocoder: one address for any position. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setAddressLine(0, ADDRESS);
            return Collections.singletonList(a);
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Shortens the quiet spell that settle waits for. It is set before the driver is created.
        System.setProperty("start.settle", "600");
        // The upload answer supplies f-shot-1, the photo id that the final send must carry.
        driver = new StartDriver(StartDriver.dataWith(tmp.newFolder("data"),
                "checkConveniently/api_check-conveniently_handyshot_app_list.list.json", "[]",
                // the file upload (app, itype 1) gives the photo's id
                "app/1.object.json", "{\"fileUuid\":\"f-shot-1\"}"));
    }

    @After
    public void tearDown() {
        // setUp always creates the driver, so it is stopped without a null check; the property is
        // cleared afterwards.
        driver.stop();
        System.clearProperty("start.settle");
    }

    @Test
    public void aNewSnapshotTakesItsAddressFromTheLocationFixAndIsSentWithItsPhoto() throws Exception {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // Camera and fine location are granted after login and before the snapshot screens open.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix with the current time and 10 m accuracy, set as the location manager's last
        // known location for the GPS provider.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Activity list = driver.openRoute("/to_construction_inspect/patrolrecordlistnewactivity");
        assertTrue("in front: " + list, list instanceof HandShortRecordListActivity);
        Activity form = driver.click("take_photo");
        assertTrue("in front: " + form, form instanceof HandShortRecordAddActivity);

        ZSuperTextView address = (ZSuperTextView) StartDriver.view(form, "suLocation");
        // The address is empty until the location row is tapped, so the value checked below comes
        // from the fix.
        assertTrue("no address before the fix", address.getRightString() == null || address.getRightString().isEmpty());
        address.performClick();
        // Waits for the geocoded address to reach the row, since it arrives some time after the
        // tap.
        driver.settleUntil(() -> "上海市黄浦区人民大道200号".equals(address.getRightString()));
        assertEquals("上海市黄浦区人民大道200号", address.getRightString());

        // with content but no photo the snapshot is not sent
        ((EditText) StartDriver.view(form, "etContent")).setText("配电箱未上锁");
        StartDriver.view(form, "enter_btn").performClick();
        driver.settle();
        assertEquals("请选择照片", StartDriver.latestToast());
        // No request reached the add path, so the missing photo stopped the send.
        assertTrue("nothing sent", driver.requests("/api/check-conveniently/handyshot/app/add").isEmpty());

        // the user picks a photo in the picture selector's gallery
        File photo = tmp.newFile("shot.jpg");
        // A real 64×48 JPEG on disk gives the upload a file to read.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Activity gallery = driver.clickText("+");
        assertTrue("in front: " + gallery, gallery instanceof PictureSelectorSupporterActivity);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the picture selector's result listener with the file, as a pick in the gallery
        // would, then closes the gallery.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        gallery.finish();
        driver.settle();
        // and names the area
        StartDriver.view(form, "suArea").performClick();
        // The area row opens an AlertDialog; the first EditText among its views gets the area
        // name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEdit(dialog.getWindow().getDecorView())).setText("2号楼");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();

        StartDriver.view(form, "enter_btn").performClick();
        // The send carries the upload's id, so the upload finishes before the post; waiting until
        // the form is finishing covers both.
        driver.settleUntil(() -> form.isFinishing());
        List<StandInServer.Request> sent = driver.requests("/api/check-conveniently/handyshot/app/add");
        // On failure, the message lists every recorded request.
        assertEquals("sent once: " + driver.server().getRequests(), 1, sent.size());
        assertEquals("配电箱未上锁", sent.get(0).fields.get("issueDesc"));
        assertEquals("2号楼", sent.get(0).fields.get("areaName"));
        assertEquals("上海市黄浦区人民大道200号", sent.get(0).fields.get("position"));
        assertEquals("f-shot-1", sent.get(0).fields.get("fileUuids"));
        // The recorded upload names its file part by the file's name.
        assertEquals("the photo is uploaded", "<file shot.jpg>", driver.requests("1").get(0).fields.get("file"));
        assertTrue("closes", form.isFinishing());
    }

    /**
     * Depth first, returns the first EditText or null when there is none; the root itself counts.
     */
    private static View findEdit(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findEdit(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
