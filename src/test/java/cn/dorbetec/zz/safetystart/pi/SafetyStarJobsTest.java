package cn.dorbetec.zz.safetystart.pi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralAddActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralListActivity;
import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;
import stubs.server.StandInServer;

/**
 * 行为安全之星 of a project from the start: the first tab lists the behaviour records (itype
 * 4632); a row opens the record as the server has it (4633), a worker's photo opens the worker's
 * records of the month (4635); the ranking shows the rewards and a manager disqualifies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SafetyStarJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        write(data, "positiveIncentive/4611.object.json", "{\"isOpenChange\":1,\"rewardName\":\"安全币\"}");
        write(data, "positiveIncentive/4632.list.json",
                "[{\"behaviorId\":\"b1\",\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"event\":\"正确佩戴安全带\","
                        + "\"status\":1,\"ticketNumber\":5,\"memberName\":\"张工\",\"gmtDate\":1700000000000,\"pjId\":\"3001\"},"
                        + "{\"behaviorId\":\"b2\",\"wkId\":\"w2\",\"workerName\":\"周师傅\",\"groupName\":\"钢筋班\",\"event\":\"未戴安全帽\","
                        + "\"status\":2,\"scoreNumber\":3,\"memberName\":\"张工\",\"gmtDate\":1700003600000,\"pjId\":\"3001\"}]");
        write(data, "positiveIncentive/4633.object.json",
                "{\"behaviorId\":\"b1\",\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"event\":\"正确佩戴安全带\","
                        + "\"status\":1,\"ticketNumber\":5,\"memberName\":\"张工\",\"comment\":\"高处作业全程系挂\"}");
        write(data, "positiveIncentive/4636.object.json", "{\"flag\":true}");
        write(data, "positiveIncentive/4601.list.json",
                "[{\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"ticketNumber\":35,\"isAssessmentQualification\":1},"
                        + "{\"wkId\":\"w2\",\"workerName\":\"周师傅\",\"groupName\":\"钢筋班\",\"ticketNumber\":20,\"isAssessmentQualification\":1}]");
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
    public void recordsListARowOpensTheRecordAndAPhotoTheWorkersMonth() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        BehavioralSafetyStarBottomActivity main = (BehavioralSafetyStarBottomActivity) driver.openRoute("/behaviorSafetyStar/index");
        Intent tab = StartDriver.tab(main, main.tabHost, "0").getIntent();
        main.startActivity(tab);
        Activity list = driver.settle();
        assertTrue("in front: " + list, list instanceof BehavioralListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("孙师傅") && texts.contains("正确佩戴安全带") && texts.contains("+5安全币"));

        Activity record = driver.clickCell("孙师傅");
        assertTrue("in front: " + record, record instanceof BehavioralAddActivity);
        assertEquals("b1", last("4633").fields.get("behaviorId"));
        texts = StartDriver.visibleTexts(record);
        assertTrue("shows " + texts, texts.contains("高处作业全程系挂") && texts.contains("木工班"));
        record.finish();
        driver.settle();

        View photo = firstRow(list).findViewById(list.getResources().getIdentifier("ivIcon", "id", list.getPackageName()));
        photo.performClick();
        Activity month = driver.settle();
        assertTrue("in front: " + month, month instanceof BehavioralDetailsActivity);
        assertTrue(StartDriver.visibleTexts(month).toString(), StartDriver.visibleTexts(month).contains("孙师傅"));
        assertEquals("w1", last("4635").fields.get("wkId"));
    }

    /**
     * The safety-star tab ranks the workers by reward (4601); a manager (4636) takes a worker's
     * qualification away with a long press, which is sent for the month (4603).
     */
    @Test
    public void rankingShowsTheRewardsAndAManagerDisqualifies() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        BehavioralSafetyStarBottomActivity main = (BehavioralSafetyStarBottomActivity) driver.openRoute("/behaviorSafetyStar/index");
        // the first tab shows first and learns whether the user manages the star
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        driver.settle();
        main.startActivity(StartDriver.tab(main, main.tabHost, "1").getIntent());
        Activity ranking = driver.settle();
        List<String> texts = StartDriver.visibleTexts(ranking);
        assertTrue("shows " + texts, texts.contains("孙师傅") && texts.contains("35安全币"));

        View row = rowWith(ranking, "孙师傅");
        row.performLongClick();
        driver.settle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        StandInServer.Request sent = last("4603");
        assertEquals("w1", sent.fields.get("wkId"));
        assertTrue(sent.fields.toString(), sent.fields.containsKey("year") && sent.fields.containsKey("month"));
    }

    private static View rowWith(Activity a, String text) {
        View row = findRow(a.getWindow().getDecorView(), text);
        assertTrue("a row shows " + text, row != null);
        return row;
    }

    private static View findRow(View v, String text) {
        if (v.getParent() instanceof RecyclerView && v.isShown() && shows(v, text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findRow(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View firstRow(Activity a) {
        View row = find(a.getWindow().getDecorView());
        assertTrue("a row is shown", row != null);
        return row;
    }

    private static View find(View v) {
        if (v.getParent() instanceof RecyclerView && v.isShown() && v instanceof ViewGroup
                && v.findViewById(v.getResources().getIdentifier("ivIcon", "id", v.getContext().getPackageName())) != null) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private StandInServer.Request last(String itype) {
        StandInServer.Request found = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                found = r;
            }
        }
        assertTrue("asked for " + itype, found != null);
        return found;
    }

    private static void write(File data, String name, String json) throws Exception {
        File f = new File(data, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
