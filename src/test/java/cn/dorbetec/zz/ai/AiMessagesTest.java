package cn.dorbetec.zz.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import cn.dorbetec.zz.ai.ui.AiMsgCenterListActivity;
import cn.dorbetec.zz.ai.ui.AiMsgListActivity;

/**
 * 慧眼AI messages from the start: the alarms pushed to the user (kept in the message table) are
 * listed for the current project, an alarm opens its record with its camera, and its
 * one-key emergency opens the emergency screen. The 慧眼AI main screen shows the day's report and
 * the day's snapshots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AiMessagesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        // the user may start an emergency from an alarm (itype 8007)
        StartDriver.answer(data, "eyeai/8007.object.json", "{\"res\":true}");
        // the day's report: cameras (eyeai /queryTodayCamera) and alarms by algorithm (8004)
        StartDriver.answer(data, "eyeai/queryTodayCamera.object.json",
                "{\"onlineRadio\":\"80\",\"onlineNum\":4,\"offlineNum\":1,\"cameraNum\":\"5\",\"algNum\":\"6\"}");
        StartDriver.answer(data, "app/8004.list.json",
                "[{\"algType\":1,\"algTypeName\":\"安全帽识别\",\"total\":3,\"violationLevel\":1},"
                        + "{\"algType\":2,\"algTypeName\":\"烟火识别\",\"total\":2,\"violationLevel\":1}]");
        StartDriver.answer(data, "app/8009.list.json",
                "[{\"msgId\":1,\"alarmMsg\":\"未戴安全帽\",\"cameraName\":\"东门摄像头\",\"algTypeName\":\"安全帽识别\",\"capTime\":1700049600000},"
                        + "{\"msgId\":2,\"alarmMsg\":\"烟火告警\",\"cameraName\":\"塔吊摄像头\",\"algTypeName\":\"烟火识别\",\"capTime\":1700053200000}]");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    @Test
    public void pushedAlarmsAreListedAndOneOpensItsRecord() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // two alarms as the push receiver keeps them
        pushed("m1", 1700000000000L, "{\"msgId\":1,\"alarmMsg\":\"未戴安全帽\",\"cameraName\":\"东门摄像头\",\"algTypeName\":\"安全帽识别\","
                + "\"type\":1,\"read\":1,\"projectId\":\"3001\",\"companyId\":\"2001\",\"capTime\":1700000000000}");
        pushed("m2", 1700003600000L, "{\"msgId\":2,\"alarmMsg\":\"烟火告警\",\"cameraName\":\"塔吊摄像头\",\"algTypeName\":\"烟火识别\","
                + "\"type\":1,\"read\":1,\"projectId\":\"3001\",\"companyId\":\"2001\",\"capTime\":1700003600000}");

        Activity center = driver.openRoute("/AI/MSGCENTER");
        assertTrue("in front: " + center, center instanceof AiMsgCenterListActivity);
        List<String> texts = StartDriver.visibleTexts(center);
        assertTrue("shows " + texts, texts.contains("安全帽识别") && texts.contains("未戴安全帽"));
        assertEquals(2, cn.dorbetec.inspect.InspectJobsTest.listed(center).size());

        Activity record = driver.clickCell("安全帽识别");
        assertTrue("in front: " + record, record instanceof AiMsgListActivity);
        texts = StartDriver.visibleTexts(record);
        assertTrue("shows " + texts, texts.contains("东门摄像头"));

        // the alarm's one-key emergency: no emergency runs (4140), so the emergency screen opens
        StartDriver.view(record, "tvEmergency").performClick();
        Activity emergency = driver.settle();
        assertTrue("in front: " + emergency, emergency instanceof cn.dorbetec.zz.emergency.activity.EmergencyAcitvity);
    }

    /**
     * 慧眼AI (/AI/AIMAIN) for the project: the day's report shows the cameras online and the alarms
     * by algorithm (8004), and an algorithm opens its alarm records (8008); the records tab lists
     * the day's snapshots (8009).
     */
    @Test
    public void theDaysReportShowsCamerasAndAlarmsAndTheRecordsTabItsSnapshots() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity main = driver.openRoute("/AI/AIMAIN");
        assertTrue("in front: " + main, main instanceof cn.dorbetec.zz.ai.ui.AiMainActivity);
        List<String> texts = StartDriver.visibleTexts(main);
        assertTrue("shows " + texts, texts.contains("在线摄像头数\n4") && texts.contains("安全帽识别") && texts.contains("烟火识别"));

        Activity records = driver.clickText("安全帽识别");
        assertTrue("in front: " + records, records instanceof AiMsgListActivity);
        assertEquals("1", last("8008").fields.get("algType"));
        records.finish();
        driver.settle();

        driver.clickText("记录");
        texts = StartDriver.visibleTexts(main);
        assertTrue("shows " + texts, texts.contains("东门摄像头"));
        assertEquals(2, cn.dorbetec.inspect.InspectJobsTest.listed(main).size());
        assertTrue("asked 8009", !driver.requests("8009").isEmpty());
    }

    private stubs.server.StandInServer.Request last(String itype) {
        List<stubs.server.StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

    private static void pushed(String id, long time, String attach) {
        MsgCenterData m = new MsgCenterData();
        m.setId(id);
        m.setCoId("2001");
        m.setPjId("3001");
        m.setGmtCreate(time);
        m.setAttach(attach);
        SytevioApplication.getInstance().getDbUtil().save(m, false);
    }
}
