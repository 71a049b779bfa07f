package cn.dorbetec.commonmodule.jurisdiction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After login the permission gates of the work grid answer what the stand-in server sent
 * (example data: company/6006): PermissionWork, enqueued by the main screen's sync, fills the store
 * PermissionUtils reads. (The table JurisdictionUtil reads, app/3204, is shown by
 * StartPathTest.loginLoadsTheProjectsGrantsForTheGridsCells.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionCheckTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        assertTrue("login ends on the main screen, not " + main, main instanceof BottomMenuActivity);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void gatesGrantWhatTheServerSentAndDenyTheRest() {
        for (int i = 0; i < 10 && !PermissionUtils.permisssion(JurisdictionEnum.P_FACE_VIEW); i++) {
            driver.settle();
        }
        assertTrue("sent in 6006", PermissionUtils.permisssion(JurisdictionEnum.P_FACE_VIEW));
        assertTrue("sent in 6006", PermissionUtils.permisssion(JurisdictionEnum.P_SAFE_BEHAVESTAR));
        assertFalse("not sent", PermissionUtils.permisssion(JurisdictionEnum.P_HYDROPOWER_MANAGE));
    }
}
