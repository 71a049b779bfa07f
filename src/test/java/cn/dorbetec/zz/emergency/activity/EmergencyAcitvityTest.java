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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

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
        Path data = tmp.getRoot().toPath();
        Path example = StartDriver.dataFolder().toPath();
        try (Stream<Path> files = Files.walk(example)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(example.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        Files.write(data.resolve("company/3210.list.json"), ("[{\"menus\":[{\"categoryNo\":\"construction\","
                + "\"categoryName\":\"项目施工\",\"coId\":\"2001\",\"pjId\":\"3001\",\"plugs\":[{\"plugNo\":\"emergency\","
                + "\"plugName\":\"一键应急\",\"coId\":\"2001\",\"pjId\":\"3001\"}]}]}]").getBytes(StandardCharsets.UTF_8));
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data.toFile());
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
        List<View> tabs = new ArrayList<>();
        collect(StartDriver.view(main, "bar_tab"), tabs);
        tabs.get(1).performClick();
        for (int i = 0; i < 3 && !StartDriver.visibleTexts(main).contains("一键应急"); i++) {
            driver.settle();
        }
        Activity screen = driver.clickCell("一键应急");
        assertTrue("opens the emergency screen, not " + screen, screen instanceof EmergencyAcitvity);
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("张工"));
        assertEquals(View.VISIBLE, StartDriver.view(screen, "ivStart").getVisibility());
        List<String> itypes = new ArrayList<>();
        driver.server().getRequests().forEach(r -> itypes.add(r.itype));
        assertTrue(itypes.toString(), itypes.contains("4140") && itypes.contains("4137") && itypes.contains("4138"));
    }

    /**
     * Starting an emergency: the start button asks for confirmation and the login password, which
     * the server checks (passport, itype 309); then the emergency starts (4132) and the running
     * emergency's screen lists who was told (4135), and ending it (4133) closes that screen.
     */
    @Test
    public void startWithThePasswordRunsTheEmergencyUntilItIsEnded() throws Exception {
        write("emergency/4135.list.json", "[{\"memberId\":\"1001\",\"status\":1},{\"memberId\":\"1002\",\"status\":0}]");
        Activity screen = openEmergency();
        StartDriver.view(screen, "ivStart").performClick();
        confirm(null);
        confirm("123456");
        Activity on = driver.settle();
        assertTrue("the running emergency, not " + on, on instanceof EmergencyActionOnListActivity);
        assertTrue(itypes().toString(), itypes().contains("309") && itypes().contains("4132"));
        List<String> texts = StartDriver.visibleTexts(on);
        assertTrue(texts.toString(), texts.contains("站内信已查看") && itypes().contains("4135"));

        ((EmergencyActionOnListActivity) on).sharedTitleView.getButtonStringRight().performClick();
        confirm(null);
        driver.settle();
        assertTrue(itypes().toString(), itypes().contains("4133"));
        assertTrue("the running emergency's screen closes", on.isFinishing());
    }

    /**
     * Measures: the emergency screen's 应急措施 lists them (4125); a new measure is saved (4126)
     * with its text. While the server refuses it the screen stays with the text; once it takes it
     * the screen closes and the list is asked again.
     */
    @Test
    public void aNewMeasureIsSavedAndARefusalKeepsIt() throws Exception {
        write("emergency/4125.list.json", "[{\"measuresId\":\"81\",\"comment\":\"疏散现场人员\"},{\"measuresId\":\"82\",\"comment\":\"切断电源\"}]");
        write("emergency/4126.json", "{\"ret\":-1,\"msg\":\"暂无权限\"}");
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

        Files.delete(tmp.getRoot().toPath().resolve("emergency/4126.json"));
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

    /** A wrong login password (the server answers -210) is told and starts nothing. */
    @Test
    public void wrongPasswordStartsNothing() throws Exception {
        write("passport/309.json", "{\"ret\":-210,\"msg\":\"密码错误\"}");
        Activity screen = openEmergency();
        StartDriver.view(screen, "ivStart").performClick();
        confirm(null);
        confirm("654321");
        driver.settle();
        assertEquals("登录密码错误~", StartDriver.latestToast());
        assertTrue(itypes().toString(), itypes().contains("309") && !itypes().contains("4132"));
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

    private static void findEntries(View v, List<View> out) {
        if (v instanceof android.widget.EditText) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findEntries(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private List<String> itypes() {
        List<String> itypes = new ArrayList<>();
        driver.server().getRequests().forEach(r -> itypes.add(r.itype));
        return itypes;
    }

    private void write(String name, String json) throws Exception {
        Path f = tmp.getRoot().toPath().resolve(name);
        Files.createDirectories(f.getParent());
        Files.write(f, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void collect(View v, List<View> out) {
        if (v.getClass().getSimpleName().equals("BottomBarTab")) {
            out.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
