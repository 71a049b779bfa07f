package cn.dorbetec.remotemsgmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.R;

import cn.dorbetec.commonmodule.msgcenter.MsgCenterActivity;
import cn.dorbetec.commonmodule.msgcenter.MsgListActivity;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.remotemsgmodule.receiver.refresh.GeTuiMsgReceiver;
import cn.dorbetec.zz.emergency.activity.EmergencyMsgActivity;
import cn.dorbetec.zz.location.activity.LabourLocationIndexActivity;

import com.igexin.sdk.message.GTTransmitMessage;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.modules.conversation.talk.TalkActivity;
import com.sytevio.wq.modules.loginreg.RegActivity;
import com.sytevio.wq.modules.loginreg.RegCheckActivity;
import com.sytevio.wq.start.StartDriver;

import stubs.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Push after login, from the start: the push provider (PushsgProviderImpl, found through ARouter)
 * picks Getui on this device, the main screen starts it, the client id it hands to
 * GeTuiMsgReceiver is reported to the server, and a pushed message makes the app fetch the
 * messages waiting for it. The code login (RegCheckActivity) sets push up the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushTest {

    private static final String ACCOUNT = "13800000000";
    private static final String PASSWORD = "123456";
    /** MsgRequestType.REPORT_GETUI_CLIENTID and RequestType.GET_MSG_UNARRIVED (app). */
    private static final String REPORT_CLIENT_ID = "312";
    private static final String MSG_UNARRIVED = "21112";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    /** The client id report that GeTuiMsgReceiver sends (the Java stack, not the Kotlin home API). */
    private StandInServer.Request clientIdReport() {
        List<StandInServer.Request> reports = driver.requests(REPORT_CLIENT_ID);
        for (StandInServer.Request r : reports) {
            if (r.fields.containsKey("mFlag")) {
                return r;
            }
        }
        throw new AssertionError("no client id report among " + reports + "; toast: " + StartDriver.latestToast());
    }

    @Test
    public void loginReportsClientIdAndPushFetchesWaitingMessages() throws Exception {
        driver = new StartDriver(StartDriver.copyOfData(tmp.newFolder()));
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login(ACCOUNT, PASSWORD);
        assertTrue("login ends on the main screen, not " + main, main instanceof BottomMenuActivity);
        driver.runStartedServices();

        StandInServer.Request report = clientIdReport();
        assertFalse(report.fields.get("mFlag").isEmpty());
        assertEquals("3", report.fields.get("pushType"));

        int fetched = driver.requests(MSG_UNARRIVED).size();
        GeTuiMsgReceiver receiver = Robolectric.buildService(GeTuiMsgReceiver.class).create().get();
        receiver.onReceiveMessageData(receiver, new GTTransmitMessage("{\"msgType\":1}".getBytes()));
        driver.settle();
        assertEquals(fetched + 1, driver.requests(MSG_UNARRIVED).size());
    }

    /**
     * A waiting business message (an emergency started) becomes its row of the message tab, counted
     * unread once however often the waiting messages are fetched; one of another project is not listed.
     * The row opens the emergency, whose details request carries the pushed emergency's id.
     */
    @Test
    public void aWaitingEmergencyBecomesItsMessageListRow() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder(), "app/21112.list.json",
                "[{\"msgType\":4132,\"globalMsgId\":\"90010\",\"title\":\"三号楼基坑险情\",\"projectId\":\"3001\","
                        + "\"message\":\"{\\\"emergencyId\\\":\\\"e601\\\",\\\"createId\\\":\\\"1002\\\",\\\"gCoId\\\":\\\"2001\\\"}\"},"
                        + "{\"msgType\":4132,\"globalMsgId\":\"90011\",\"title\":\"二期基坑险情\",\"projectId\":\"3002\","
                        + "\"message\":\"{\\\"emergencyId\\\":\\\"e2\\\",\\\"createId\\\":\\\"1002\\\",\\\"gCoId\\\":\\\"2001\\\"}\"}]");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login(ACCOUNT, PASSWORD);
        // a push makes the app fetch the waiting messages again
        GeTuiMsgReceiver receiver = Robolectric.buildService(GeTuiMsgReceiver.class).create().get();
        receiver.onReceiveMessageData(receiver, new GTTransmitMessage("{\"msgType\":1}".getBytes()));
        driver.settle();
        driver.mainTab(main, 0);
        driver.settleUntil(() -> countOfRow(main.getWindow().getDecorView(), "三号楼基坑险情") != null);

        TextView count = countOfRow(main.getWindow().getDecorView(), "三号楼基坑险情");
        assertTrue("no row for the emergency among " + StartDriver.visibleTexts(main), count != null);
        assertEquals("1", count.isShown() ? count.getText().toString() : "");
        assertFalse("not another project's: " + StartDriver.visibleTexts(main),
                StartDriver.visibleTexts(main).contains("二期基坑险情"));

        // the row opens the emergency, whose details are asked for by the pushed emergency's id
        Activity details = driver.clickCell("三号楼基坑险情");
        assertTrue("the row opens EmergencyMsgActivity, not " + details, details instanceof EmergencyMsgActivity);
        List<StandInServer.Request> asked = driver.requests("4136");
        assertFalse("no details request", asked.isEmpty());
        assertEquals("e601", asked.get(asked.size() - 1).fields.get("emergencyId"));
        assertEquals("1001", asked.get(asked.size() - 1).fields.get("memberId"));
    }

    /**
     * A row not opened (a BIM task) keeps its count when a chat that opens fetches the waiting messages
     * again; opening a business row (an inspection) after that fetch clears its count in the message
     * list's table, and the badge's sum drops by it.
     */
    @Test
    public void anOpenedRowIsClearedAndAnotherKeepsItsCountOnAFetchAgain() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder());
        String waiting = new String(Files.readAllBytes(new File(data, "app/21112.list.json").toPath()), "UTF-8");
        StartDriver.answer(data, "app/21112.list.json", waiting.substring(0, waiting.lastIndexOf(']'))
                + ",{\"msgType\":2213,\"globalMsgId\":\"90010\",\"title\":\"新的安全检查\",\"projectId\":\"3001\","
                + "\"message\":\"{\\\"inspectId\\\":\\\"501\\\",\\\"type\\\":1,\\\"comment\\\":\\\"脚手架连墙件缺失\\\"}\"},"
                + "{\"msgType\":20704,\"globalMsgId\":\"90030\",\"title\":\"王工发布了任务：塔吊基础复核\",\"projectId\":\"3001\","
                + "\"message\":\"{\\\"taskId\\\":\\\"k2\\\",\\\"projectId\\\":\\\"3001\\\",\\\"taskTitle\\\":\\\"塔吊基础复核\\\"}\"}]");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login(ACCOUNT, PASSWORD);
        driver.mainTab(main, 0);
        driver.settleUntil(() -> countOf("脚手架连墙件缺失") != null && countOf("塔吊基础复核") != null);
        assertEquals(Integer.valueOf(1), countOf("脚手架连墙件缺失"));
        assertEquals(Integer.valueOf(1), countOf("塔吊基础复核"));

        Activity chat = driver.clickCell("张工");
        assertTrue("the chat opens, not " + chat, chat instanceof TalkActivity);
        assertEquals("the BIM task row's count after the chat fetched again", Integer.valueOf(1), countOf("塔吊基础复核"));
        chat.finish();
        driver.settle();

        int badge = badge();
        driver.clickCell("脚手架连墙件缺失").finish();
        driver.settle();
        assertEquals("the opened row's count", Integer.valueOf(0), countOf("脚手架连墙件缺失"));
        assertEquals("the badge's sum", badge - 1, badge());
        assertEquals("the BIM task row's count", Integer.valueOf(1), countOf("塔吊基础复核"));
    }

    /** The count (gCoId) of the message list's row with the title, null when there is none. */
    private static Integer countOf(String title) {
        return SytevioApplication.getInstance().getDbUtil().findAll(TalkListData.class).stream()
                .filter(row -> title.equals(row.getTitle())).findFirst()
                .map(row -> row.getgCoId() == null ? Integer.valueOf(0) : row.getgCoId()).orElse(null);
    }

    /** The sum of the rows' counts that the bottom bar's badge shows (BottomMenuActivity.refreshMsgCount). */
    private static int badge() {
        TalkListData sum = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class,
                MsgUtils.getUnReadMsgCount(7, ContactApplicationLogic.getgMCoId(),
                        ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "").toString());
        return sum == null || sum.getgCoId() == null ? 0 : sum.getgCoId();
    }

    /**
     * A waiting GPS alarm (6100) becomes its row of the message tab; the row opens its message-centre
     * entry, and with the location permission granted the entry opens the GPS location page on its
     * alarm records, asked for with the alarm's type.
     */
    @Test
    public void aWaitingGpsAlarmsEntryOpensTheAlarmsOfItsType() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder(), "app/21112.list.json",
                "[{\"msgType\":6100,\"globalMsgId\":\"90801\",\"title\":\"王五在东区围挡超时停留\",\"projectId\":\"3001\","
                        + "\"message\":\"{\\\"gId\\\":\\\"g801\\\",\\\"alarmType\\\":1,\\\"areaName\\\":\\\"东区围挡\\\",\\\"projectId\\\":\\\"3001\\\","
                        + "\\\"warningTime\\\":1765100000000,\\\"workerId\\\":\\\"1002\\\",\\\"gCoId\\\":\\\"2001\\\"}\"}]");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login(ACCOUNT, PASSWORD);
        driver.mainTab(main, 0);

        Activity centre = driver.clickCell("东区围挡");
        assertTrue("the row opens MsgCenterActivity, not " + centre, centre instanceof MsgCenterActivity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the entry shows its title above its time
        String entry = StartDriver.visibleTexts(centre).stream().filter(t -> t.startsWith("王五在东区围挡超时停留"))
                .findFirst().orElseThrow(() -> new AssertionError("no entry among " + StartDriver.visibleTexts(centre)));
        Activity location = driver.clickText(entry);
        assertTrue("the entry opens LabourLocationIndexActivity, not " + location, location instanceof LabourLocationIndexActivity);
        driver.settleUntil(() -> !driver.requestsTo("/personLocationGps/gps/findGpsAlarmList").isEmpty());
        List<StandInServer.Request> asked = driver.requestsTo("/personLocationGps/gps/findGpsAlarmList");
        assertFalse("no alarm list request", asked.isEmpty());
        assertEquals("1", asked.get(asked.size() - 1).fields.get("alarmType"));
    }

    /** The unread count of the shown list row whose title is the text, null when no row shows it. */
    private static TextView countOfRow(View v, String title) {
        if (v.getParent() instanceof RecyclerView) {
            TextView t = v.findViewById(R.id.tv_title);
            return v.isShown() && t != null && title.contentEquals(t.getText()) ? (TextView) v.findViewById(R.id.tv_count) : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = countOfRow(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A waiting BIM model message (a folder added, 23615) is kept in the message centre: its row in
     * the message tab opens the project's model messages, which list it.
     */
    @Test
    public void aWaitingModelMessageIsListedByItsRow() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder(), "app/21112.list.json",
                "[{\"msgType\":23615,\"globalMsgId\":\"90020\",\"title\":\"李四新建了文件夹：结构图纸\",\"projectId\":\"3001\","
                        + "\"message\":\"{\\\"nodeId\\\":\\\"n1\\\",\\\"nodeType\\\":1,\\\"pjId\\\":\\\"3001\\\","
                        + "\\\"name\\\":\\\"结构图纸\\\",\\\"modifyId\\\":\\\"1002\\\"}\"}]");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login(ACCOUNT, PASSWORD);
        driver.mainTab(main, 0);

        Activity list = driver.clickCell("李四新建了文件夹：结构图纸");
        assertTrue("the row opens the model messages, not " + list, list instanceof MsgListActivity);
        String shown = String.join("\n", StartDriver.visibleTexts(list));
        assertTrue("lists the message: " + shown, shown.contains("李四新建了文件夹：结构图纸"));
    }

    @Test
    public void codeLoginSetsUpPush() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder());
        StartDriver.answer(data, "app/205.object.json",
                new String(Files.readAllBytes(new File(data, "passport/202.object.json").toPath()), "UTF-8"));
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.click("tvMore");
        Activity reg = driver.clickText("短信验证码登录");
        assertTrue("the code login opens RegActivity, not " + reg, reg instanceof RegActivity);
        ((EditText) StartDriver.view(reg, "reg_et_phone")).setText(ACCOUNT);
        StartDriver.view(reg, "iv_rule").setSelected(true);
        Activity check = driver.click("reg_btn_next");
        assertTrue("the code is asked for on RegCheckActivity, not " + check, check instanceof RegCheckActivity);
        ((EditText) StartDriver.view(check, "reg_check_et_code")).setText("123456");
        Activity main = driver.click("reg_check_btn_next");
        assertTrue("the code login ends on the main screen, not " + main + "; toast: " + StartDriver.latestToast(),
                main instanceof BottomMenuActivity);
        driver.runStartedServices();
        assertEquals("3", clientIdReport().fields.get("pushType"));
    }
}
