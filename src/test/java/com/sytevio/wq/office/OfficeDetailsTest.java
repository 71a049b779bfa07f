package com.sytevio.wq.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sytevio.wq.R;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintActivity;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintDetailActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;
import stubs.server.StandInServer;

/**
 * The office details opened from a list row: a safety complaint's talk (its row on the
 * complaint list, /OA/COMPLAINTDETAIL). The user's team role comes from the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2400dp")
public class OfficeDetailsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * 安全投诉 opens with the role the login set (a leader: the filing button shows); a complaint
     * in progress opens its talk, which shows the history and sends a message, not an empty one.
     */
    @Test
    public void complaintRowOpensItsTalkWhichSendsAMessage() {
        Activity list = driver.clickCell("安全投诉");
        assertTrue("in front: " + list, list instanceof ComplaintActivity);
        assertEquals(View.VISIBLE, ((ComplaintActivity) list).sharedTitleView.getButtonRight().getVisibility());

        Activity screen = driver.clickText("脚手架未设防护网");
        assertTrue("in front: " + screen, screen instanceof ComplaintDetailActivity);
        assertTrue(StartDriver.visibleTexts(screen).contains("明天上午九点到三号楼验收钢筋。"));
        assertEquals(View.VISIBLE, StartDriver.view(screen, "llChat").getVisibility());

        driver.click("btnTalkSend");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.talk_empty), StartDriver.latestToast());
        assertNull(find("21010"));

        ((EditText) StartDriver.view(screen, "etTalkContent")).setText("防护网已补挂，请复查。");
        driver.click("btnTalkSend");
        StandInServer.Request sent = find("21010");
        assertTrue("the server was asked for 21010: " + driver.server().getRequests(), sent != null);
        assertEquals("防护网已补挂，请复查。", sent.fields.get("content"));
        assertEquals("c1", sent.fields.get("safetyComplaintId"));
        assertEquals("1002", sent.fields.get("safetyComplaintMsgToMid"));
        assertTrue(StartDriver.visibleTexts(screen).contains("防护网已补挂，请复查。"));
    }

    /** A finished complaint (status 2) opens its talk without the input bar. */
    @Test
    public void finishedComplaintShowsNoInputBar() {
        driver.clickCell("安全投诉");
        Activity screen = driver.clickText("夜间施工噪音");
        assertTrue("in front: " + screen, screen instanceof ComplaintDetailActivity);
        assertEquals(View.GONE, StartDriver.view(screen, "llChat").getVisibility());
    }

    private StandInServer.Request find(String itype) {
        StandInServer.Request last = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                last = r;
            }
        }
        return last;
    }
}
