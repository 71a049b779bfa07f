package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.StandInServer;

/**
 * 长期未出勤人员名单 (/labor/long_term_absence, the debug menu's route): lists the workers the server
 * says have long been absent; in batch exit, none chosen is refused, and the chosen worker leaves the
 * project once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class LaborLongTermAbsenceActivityTest {

    /**
     * A fresh folder per test; the driver's data and the server's answer files live under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The list answer holds two workers, w31 and w32. Only w32 is ticked later, so the exit
        // must carry that id alone.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "attendance/api/attendance/app/getLongUnattendanceList/default.list.json",
                "[{\"workerId\":\"w31\",\"name\":\"冯一\",\"professionName\":\"钢筋工\",\"groupName\":\"钢筋班\",\"cooperatorName\":\"甲劳务公司\"},"
                        + "{\"workerId\":\"w32\",\"name\":\"陈二\",\"professionName\":\"木工\",\"groupName\":\"木工班\",\"cooperatorName\":\"乙劳务公司\"}]"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void absentWorkersAreListedAndTheChosenOneExits() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/labor/long_term_absence");
        assertTrue("opens the absentees, not " + screen, screen instanceof LaborLongTermAbsenceActivity);
        // Waits for both names, because the list fills only after the server's answer arrives.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("冯一", "陈二")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("冯一") && texts.contains("陈二"));

        driver.clickText("批量退场");
        // Pressed before any row is ticked, so the expected result is the refusal toast rather
        // than a confirming dialog.
        driver.click("exitBtn");
        assertEquals("请选择人员", StartDriver.latestToast());
        driver.clickInRow("陈二", "checkBox");
        // With a worker ticked, the press opens an AlertDialog whose positive button is pressed on
        // the next line.
        driver.click("exitBtn");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settleUntil(() -> "退场成功".equals(StartDriver.latestToast()));
        StandInServer.Request exit = null;
        // Keeps the last request sent to the exit path, so a repeated send still leaves one
        // request to check.
        for (StandInServer.Request r : driver.server().getRequests()) {
            if ("/person/3085".equals(r.path)) {
                exit = r;
            }
        }
        assertTrue("the exit is sent", exit != null);
        // Only w32 is sent; the unticked worker does not appear in wkIds.
        assertEquals("w32", exit.fields.get("wkIds"));
        assertEquals("退场成功", StartDriver.latestToast());
    }
}
