package cn.dorbetec.zz.emergency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
import java.util.ArrayList;
import java.util.List;

/**
 * The work grid's "一键应急" cell asks whether the user is on emergency leave (itype 4140); a user
 * who is not gets the emergency screen, which shows the safety director the server names (4138)
 * and the start button for a user who may start (4137).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmergencyAcitvityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.copyOfData(tmp.getRoot());
        StartDriver.plugs(data, "项目施工", "emergency", "一键应急");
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
    public void gridCellOpensTheEmergencyScreenWithTheDirector() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        StartDriver.mainTabs(main).get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("一键应急"); i++) {
            driver.settle();
        }
        Activity screen = driver.clickCell("一键应急");
        assertTrue("opens the emergency screen, not " + screen, screen instanceof EmergencyAcitvity);
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("张工"));
        assertEquals(View.VISIBLE, StartDriver.view(screen, "ivStart").getVisibility());
        assertTrue(driver.server().getRequests().toString(), asked("4140") && asked("4137") && asked("4138"));
    }

    /**
     * Starting an emergency: the start button asks for confirmation and the login password, which
     * the server checks (passport, itype 309); then the emergency starts (4132) and the running
     * emergency's screen lists who was told (4135), and ending it (4133) closes that screen.
     */
    @Test
    public void startWithThePasswordRunsTheEmergencyUntilItIsEnded() throws Exception {
        StartDriver.answer(tmp.getRoot(), "emergency/4135.list.json", "[{\"memberId\":\"1001\",\"status\":1},{\"memberId\":\"1002\",\"status\":0}]");
        Activity screen = openEmergency();
        StartDriver.view(screen, "ivStart").performClick();
        confirm(null);
        confirm("123456");
        Activity on = driver.settle();
        assertTrue("the running emergency, not " + on, on instanceof EmergencyActionOnListActivity);
        assertTrue(driver.server().getRequests().toString(), asked("309") && asked("4132"));
        List<String> texts = StartDriver.visibleTexts(on);
        assertTrue(texts.toString(), texts.contains("站内信已查看") && asked("4135"));

        ((EmergencyActionOnListActivity) on).sharedTitleView.getButtonStringRight().performClick();
        confirm(null);
        driver.settle();
        assertTrue(driver.server().getRequests().toString(), asked("4133"));
        assertTrue("the running emergency's screen closes", on.isFinishing());
    }

    /**
     * Measures: the emergency screen's 应急措施 lists them (4125); a new measure is saved (4126)
     * with its text. While the server refuses it the screen stays with the text; once it takes it
     * the screen closes and the list is asked again.
     */
    @Test
    public void aNewMeasureIsSavedAndARefusalKeepsIt() throws Exception {
        StartDriver.answer(tmp.getRoot(), "emergency/4125.list.json", "[{\"measuresId\":\"81\",\"comment\":\"疏散现场人员\"},{\"measuresId\":\"82\",\"comment\":\"切断电源\"}]");
        StartDriver.answer(tmp.getRoot(), "emergency/4126.json", "{\"ret\":-1,\"msg\":\"暂无权限\"}");
        Activity screen = openEmergency();
        StartDriver.view(screen, "llAction").performClick();
        EmergencyActionListActivity list = (EmergencyActionListActivity) driver.settle();
        assertTrue(StartDriver.visibleTexts(list).toString(), StartDriver.visibleTexts(list).contains("疏散现场人员"));

        list.sharedTitleView.getButtonRight().performClick();
        EmergencyActionTaskAddAcitvity form = (EmergencyActionTaskAddAcitvity) driver.settle();
        ((android.widget.EditText) StartDriver.view(form, "etContent")).setText("封闭塔吊作业区");
        form.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals("暂无权限", StartDriver.latestToast());
        assertTrue("stays open", !form.isFinishing());

        new File(tmp.getRoot(), "emergency/4126.json").delete();
        long listed = driver.server().getRequests().stream().filter(r -> "4125".equals(r.itype)).count();
        form.sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        stubs.server.StandInServer.Request sent = null;
        for (stubs.server.StandInServer.Request r : driver.server().getRequests()) {
            if ("4126".equals(r.itype)) {
                sent = r;
            }
        }
        assertEquals("封闭塔吊作业区", sent.fields.get("comment"));
        assertEquals("添加成功~", StartDriver.latestToast());
        assertTrue("closes", form.isFinishing());
        assertTrue("the list is asked again",
                driver.server().getRequests().stream().filter(r -> "4125".equals(r.itype)).count() > listed);
    }

    /** The director's row picks one of the project's managers (project 3118) as the new director (4134). */
    @Test
    public void theDirectorIsPickedFromTheProjectsManagers() throws Exception {
        StartDriver.answer(tmp.getRoot(), "project/3118.object.json", "{\"manList\":[{\"sId\":\"1002\",\"mName\":\"李工\"}]}");
        Activity screen = openEmergency();
        driver.click("llManager");
        driver.clickText("李工");
        assertEquals("1002", driver.requests("4134").isEmpty() ? null : driver.requests("4134").get(0).fields.get("securityId"));
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("李工"));
    }

    /** A wrong login password (the server answers -210) is told and starts nothing. */
    @Test
    public void wrongPasswordStartsNothing() throws Exception {
        StartDriver.answer(tmp.getRoot(), "passport/309.json", "{\"ret\":-210,\"msg\":\"密码错误\"}");
        Activity screen = openEmergency();
        StartDriver.view(screen, "ivStart").performClick();
        confirm(null);
        confirm("654321");
        driver.settle();
        assertEquals("登录密码错误~", StartDriver.latestToast());
        assertTrue(driver.server().getRequests().toString(), asked("309") && !asked("4132"));
        assertTrue(driver.current() instanceof EmergencyAcitvity);
    }

    private Activity openEmergency() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/TO_Emergency_ac");
        assertTrue("in front: " + screen, screen instanceof EmergencyAcitvity);
        return screen;
    }

    /** Presses OK on the dialog in front, first typing the text into its entry when one is given. */
    private void confirm(String text) {
        driver.settle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (text != null) {
            List<View> entries = new ArrayList<>();
            findEntries(dialog.getWindow().getDecorView(), entries);
            ((android.widget.EditText) entries.get(0)).setText(text);
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    private boolean asked(String itype) {
        return !driver.requests(itype).isEmpty();
    }

    private static void findEntries(View v, List<View> out) {
        if (v instanceof android.widget.EditText) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findEntries(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
