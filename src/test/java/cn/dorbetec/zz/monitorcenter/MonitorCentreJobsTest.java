/*
 * Drives the monitor centre's rule screens through the whole app and checks the requests they
 * send. The first test answers the function, subsystem, content, rule and contact queries with
 * JSON, fixes the time zone and waits until the management grant loads. It then syncs contacts,
 * opens a content's warning rule, and edits its push rule through the time picker, the switch and
 * the contact screen. The second test calls the notice-people view model directly and counts its
 * requests. tearDown restores the zone saved when the test object was made and stops the driver if
 * one was created.
 */
package cn.dorbetec.zz.monitorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.zz.monitorcenter.activity.NoticePeopleActivity;
import cn.dorbetec.zz.monitorcenter.activity.WarningRuleActivity;
import cn.dorbetec.zz.monitorcenter.view.MemberGridView;
import cn.dorbetec.contactmodule.construction.OrganizationContactActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;

import com.blankj.utilcode.util.Utils;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.start.StartDriver;

import stubs.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The monitor centre's settings from the program's start: a subsystem's content opens its warning
 * rule, and its push rule is saved (a start later than the end refused, then the push switched
 * off, the people to notify chosen through /company/contact, and sent with them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitorCentreJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    /**
     * Captured before any test changes the default zone, so tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // driver is only assigned partway through each test, so it is still null if the test
        // failed before that point.
        if (driver != null) {
            driver.stop();
        }
    }

    @Test
    public void contentOpensItsWarningRuleAndItsPushRuleIsSavedWithChosenPeople() throws Exception {
        // the example user's functions, and managing the monitor centre
        String functions = new String(Files.readAllBytes(new File("stubs/server/example/company/6006.list.json").toPath()),
                StandardCharsets.UTF_8).trim();
        // Drops the closing ] of the example array and appends the p_iot_monitor_manage entry.
        // This relies on the trimmed file ending in ].
        functions = functions.substring(0, functions.length() - 1)
                + ",{\"funCode\":\"p_iot_monitor_manage\",\"funName\":\"监控中心管理\"}]";
        // Two subsystems, with the contents of 塔机监控: 超载 on rule r61 with push on, and 风速 with push
        // off.
        String states = "[{\"companyId\":2001,\"projectId\":3001,\"subSystemName\":\"塔机监控\",\"subSystemType\":\"1\",\"catalogStatus\":1},"
                + "{\"companyId\":2001,\"projectId\":3001,\"subSystemName\":\"升降机监控\",\"subSystemType\":\"2\",\"catalogStatus\":0}]";
        String contents = "[{\"companyId\":2001,\"projectId\":3001,\"monitorContent\":\"超载\",\"monitorId\":61,\"subSystemType\":\"1\","
                + "\"ruleUuid\":\"r61\",\"pushOn\":1,\"notifyAdministratorOn\":0,\"pushUser\":[]},"
                + "{\"companyId\":2001,\"projectId\":3001,\"monitorContent\":\"风速\",\"monitorId\":62,\"subSystemType\":\"1\","
                + "\"ruleUuid\":\"r62\",\"pushOn\":0,\"notifyAdministratorOn\":0,\"pushUser\":[]}]";
        // Rule r61 has a top level of 90 and a window from 08:00:00 to 18:00:00. The push rule
        // shares that window and starts with no users.
        String warning = "{\"companyId\":2001,\"projectId\":3001,\"subSystemType\":\"1\",\"monitorContent\":\"超载\",\"ruleUuid\":\"r61\","
                + "\"enableStatus\":0,\"monitorRate\":2,\"floorLevelOn\":-1,\"floorLevel\":0,\"topLevelOn\":1,\"topLevel\":90,"
                + "\"startTime\":\"08:00:00\",\"endTime\":\"18:00:00\",\"monitorRuleDirection\":\"\"}";
        String push = "{\"companyId\":2001,\"projectId\":3001,\"monitorId\":61,\"monitorContent\":\"超载\",\"subSystemType\":\"1\","
                + "\"pushRate\":1,\"pushOn\":1,\"notifyAdministratorOn\":0,\"startTime\":\"08:00:00\",\"endTime\":\"18:00:00\",\"pushUser\":[]}";
        // company/3138 answers two contacts, mid 1201 王工 and mid 1202 李工, whose ids later come
        // back as pushUsers.
        File data = StartDriver.dataWith(tmp.getRoot(), "company/6006.list.json", functions,
                "iotMonitorCenter/monitorCenter/project/modelStatus/default.list.json", states,
                "iotMonitorCenter/monitorCenter/project/modelMonitorContent/default.list.json", contents,
                "iotMonitorCenter/monitorCenter/project/monitorRuleDetail/default.object.json", warning,
                "iotMonitorCenter/monitorCenter/project/pushRuleDetail/default.object.json", push,
                "company/3138.list.json", "[{\"mid\":\"1201\",\"mName\":\"王工\"},{\"mid\":\"1202\",\"mName\":\"李工\"}]",
                "iotMonitorCenter/monitorCenter/project/updatePushRule/default.json", "{\"ret\":1,\"msg\":\"\",\"obj\":true}");
        // the device's zone, in which the code writes the picked times (GMT+08:00)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // Waits at most ten settles for the appended grant to load after login.
        for (int i = 0; i < 10 && !PermissionUtils.permisssion(JurisdictionEnum.P_IOT_MONITOR_MANAGE); i++) {
            driver.settle();
        }
        // the company's address book, as its contacts screen syncs it
        ContactUtil.syncContact(null);
        driver.settle();
        Activity centre = driver.openRoute(MessageTypeEnum.MONITOR.getUrl());
        shadowOf(centre).clickMenuItem(centre.getResources().getIdentifier("menu_img", "id", centre.getPackageName()));
        driver.settle();
        Activity contentsScreen = driver.clickCell("塔机监控");

        // rl_rule in the 超载 row opens that content's warning rule. The detail request must carry
        // its ruleUuid, r61.
        Activity screen = driver.clickInRow("监测内容:超载", "rl_rule");
        assertEquals(WarningRuleActivity.class, screen.getClass());
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("超载", "启用")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the content's warning rule: " + texts, texts.contains("超载") && texts.contains("启用"));
        assertTrue("of that content", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.contains("project/monitorRuleDetail") && "r61".equals(r.fields.get("ruleUuid"))));
        screen.finish();
        // Finishing the rule screen returns to the contents screen, which settle reports as
        // current.
        assertEquals(contentsScreen, driver.settle());

        screen = driver.clickInRow("监测内容:超载", "rl_member");
        assertEquals(NoticePeopleActivity.class, screen.getClass());
        // A 23:00 start falls after the 18:00:00 end, so saving through the text menu item shows
        // the toast and sends no updatePushRule.
        startAt(23);
        shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier("text", "id", screen.getPackageName()));
        driver.settle();
        assertEquals("开始时间不能晚于结束时间", StartDriver.latestToast());
        assertTrue("sends nothing", driver.server().getRequests().stream().noneMatch(r -> r.path.contains("updatePushRule")));

        startAt(7);
        // The first CheckBox is the one clicked as the push switch. Flipping it while push is on
        // leads to pushRuleStatus 0 in the sent rule.
        List<CheckBox> switches = new ArrayList<>();
        StartDriver.collect(screen.getWindow().getDecorView(), CheckBox.class, switches);
        switches.get(0).performClick();

        MemberGridView people = find(screen.getWindow().getDecorView(), MemberGridView.class);
        // Tapping the grid's first child opens the organisation contacts. 确定 returns to the rule
        // screen with both chosen names shown.
        people.performItemClick(people.getChildAt(0), 0, 0);
        Activity contacts = driver.settle();
        assertEquals(OrganizationContactActivity.class, contacts.getClass());
        driver.clickCell("王工");
        driver.clickCell("李工");
        assertEquals(screen, driver.clickText("确定"));
        assertTrue("the chosen people: " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("王工", "李工")));
        shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier("text", "id", screen.getPackageName()));
        // Saving closes the rule screen, so waiting for the contents screen ensures the request
        // has been made before it is read.
        Activity back = driver.settleUntil(() -> driver.current() == contentsScreen);

        StandInServer.Request sent = driver.server().getRequests().stream()
                .filter(r -> r.path.contains("project/updatePushRule")).findFirst().orElse(null);
        assertTrue("sends the rule", sent != null);
        assertEquals("r61", sent.fields.get("ruleUuid"));
        assertEquals("push off", "0", sent.fields.get("pushRuleStatus"));
        // Only the hour, 07:, is checked, because the picker's minute and second wheels are left
        // untouched. The end keeps 18:00:00.
        assertTrue("from seven: " + sent.fields, sent.fields.get("startTime").startsWith("07:"));
        assertEquals("18:00:00", sent.fields.get("endTime"));
        assertEquals("1201,1202", sent.fields.get("pushUsers"));
        assertEquals("closes", contentsScreen, back);
    }

    /** Taps the push rule's start time and picks the hour in the time picker. */
    private void startAt(int hour) {
        driver.click("startTime");
        // The picker is the latest dialog, and its wheels are collected in tree order.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        StartDriver.collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // year, month, day, hour, minute, second
        wheels.get(3).setValue(hour);
        driver.clickInDialog("确定");
    }

    /**
     * Returns the first view of the given type in depth-first collection order, or null when there
     * is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        List<T> found = new ArrayList<>();
        StartDriver.collect(v, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void aChangedAdministratorSwitchAndChangedPeopleAreSentOnceEach() throws Exception {
        File data = StartDriver.dataWith(tmp.getRoot(),
                "iotMonitorCenter/monitorCenter/project/changePushAdminStatus/default.json", "{\"ret\":1,\"msg\":\"\",\"obj\":true}",
                "iotMonitorCenter/monitorCenter/project/changePushUsers/default.json", "{\"ret\":1,\"msg\":\"\",\"obj\":true}");
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");

        // Calls the view model once per change, so a second request for either endpoint could only
        // come from the view model itself.
        cn.dorbetec.zz.monitorcenter.vm.NoticePeopleVM rule = new cn.dorbetec.zz.monitorcenter.vm.NoticePeopleVM();
        rule.changePushAdminStatus(2001, 61, "r61", "1", 1);
        rule.changePushUsers(2001, 61, "r61", "1", "1201,1202");
        driver.settle();
        assertEquals("the switch, once", 1, driver.requestsTo("project/changePushAdminStatus").size());
        assertEquals("the people, once", 1, driver.requestsTo("project/changePushUsers").size());
    }
}
