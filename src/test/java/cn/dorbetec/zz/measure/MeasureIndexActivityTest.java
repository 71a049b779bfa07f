/*
 * Walks the measuring module from the work grid to a task's details, checking the numbers it
 * shows, how meter readings fill its fields and which save and commit requests it sends. setUp
 * answers the progress, task list, task detail and place queries with fixed JSON. The task detail
 * holds one area with three points, judged between -5 and 5 around a base of 0. Each test logs in
 * and grants location before clicking 实测实量, then reads views by resource name and server requests
 * by itype.
 */
package cn.dorbetec.zz.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import cn.dorbetec.zz.measure.activity.MeasureIndexActivity;
import cn.dorbetec.zz.measure.activity.MeasureTaskActivity;
import cn.dorbetec.zz.measure.activity.MeasureTaskDetailsActivity;
import cn.dorbetec.zz.measure.model.MeasureNumberFixData;
import cn.dorbetec.zz.measure.view.MeasureDetailsModifyNumberDialog;
import stubs.server.StandInServer;

/**
 * 实测实量 from the work grid's cell: the measuring home shows the project's measuring progress that
 * the server sends (app, itype 32303 MEASURE_PROGRESS); its task button lists the measuring tasks
 * (32304), a task opens with its measuring points (32306); a ruler's reading (the broadcast the
 * Bluetooth service sends) fills the point in focus; a task is not committed without its place, and
 * is saved with its points (32307), and a saved task committed at a place (32309) stays open while
 * the server refuses the commit. The screen sets itself up once location is allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class MeasureIndexActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    /**
     * Kept as a field because one test rewrites an answer in this folder mid-test to change the
     * server's reply.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        // One area with three points, p1 to p3, judged against -5 to 5 around baseValue 0, with no
        // revisions. A reading outside that range fails.
        String area = "{\"areaId\":\"a1\",\"status\":1,\"standardSnapshotId\":\"s1\",\"standardName\":\"表面平整度\",\"baseValue\":0,"
                + "\"judgeStartValue\":-5,\"judgeEndValue\":5,\"pointVOList\":[{\"pointId\":\"p1\"},{\"pointId\":\"p2\"},{\"pointId\":\"p3\"}],"
                + "\"pointReviseVOList\":[]}";
        // The first progress row is 25% of 120 and the second is 50%. The task list holds t1 and
        // t2, the detail answer is t2's, and 32309 offers a single place, 1号楼.
        data = StartDriver.dataWith(tmp.newFolder("data"),
                "app/32303.list.json", "[{\"totalCount\":120,\"underwayCount\":30,\"finishCount\":30,\"finishRate\":\"25\"},"
                        + "{\"totalCount\":8,\"underwayCount\":2,\"finishCount\":4,\"finishRate\":\"50\"}]",
                "app/32304.list.json", "[{\"taskId\":\"t1\",\"templateId\":\"tp1\",\"typeName\":\"混凝土工程\",\"placeName\":\"1号楼-3层\","
                        + "\"passRate\":\"80\",\"status\":2,\"isRead\":1},"
                        + "{\"taskId\":\"t2\",\"templateId\":\"tp1\",\"typeName\":\"砌筑工程\",\"placeName\":\"2号楼-1层\",\"passRate\":\"\","
                        + "\"status\":3,\"isRead\":0}]",
                "app/32306.object.json", "{\"taskId\":\"t2\",\"unitName\":\"示例劳务\",\"typeName\":\"砌筑工程\",\"gmtCreate\":1765000000000,"
                        + "\"status\":3,\"statusDescription\":\"本地\",\"passRate\":\"0\",\"currentPoints\":0,\"totalPoints\":3,"
                        + "\"itemSnapshotDtoList\":[{\"taskId\":\"t2\",\"itemSnapshotId\":\"i1\",\"typeName\":\"表面平整度\",\"status\":1,"
                        + "\"standardSnapshotDtoList\":[{\"standardSnapshotId\":\"s1\",\"standardName\":\"表面平整度\",\"baseValue\":0,"
                        + "\"judgeStartValue\":-5,\"judgeEndValue\":5}],\"areaVOList\":[" + area + "]}]}",
                "app/32309.list.json", "[{\"placeId\":\"b1\",\"placeName\":\"1号楼\"}]");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void gridCellOpensTheProgressThenTasksAndTheirPoints() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // the user allows location, which the measuring devices' Bluetooth needs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is granted before the click because the screen sets itself up only once
        // location is allowed.
        Activity screen = driver.clickCell("实测实量");

        assertTrue("in front: " + screen, screen instanceof MeasureIndexActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        // The title percentages come from finishRate: "25" in the first progress row and "50" in
        // the second. 120 is the first row's totalCount.
        assertTrue("shows " + texts, texts.contains("测量部位覆盖进度(25%)"));
        assertTrue("shows " + texts, texts.contains("120"));
        assertTrue("shows " + texts, texts.contains("测量任务进度(50%)"));

        Activity tasks = driver.click("measure_task_btn");
        assertTrue("in front: " + tasks, tasks instanceof MeasureTaskActivity);
        texts = StartDriver.visibleTexts(tasks);
        assertTrue("shows " + texts, texts.contains("混凝土工程") && texts.contains("砌筑工程"));

        Activity task = driver.clickCell("砌筑工程");
        assertTrue("in front: " + task, task instanceof MeasureTaskDetailsActivity);
        // Opening 砌筑工程 asks 32306 for the row's taskId, t2.
        assertEquals("t2", driver.requests("32306").get(0).fields.get("taskId"));
        EditText point = (EditText) StartDriver.view(task, "et_number");
        // The reading goes to the field in focus, so focus must be set before the broadcast.
        point.requestFocus();
        // a distance meter's reading, as the Bluetooth service hands it on
        task.sendBroadcast(new Intent("com.sytevio.wq.modules.work.measure.bluetooth.ACTION_DATA_AVAILABLE")
                .setPackage(task.getPackageName())
                .putExtra("device_type", "测距仪")
                .putExtra("com.sytevio.wq.modules.work.measure.bluetooth.EXTRA_DATA", "0.003m\r\n"));
        // The broadcast is handled asynchronously. After settling, 0.003 m reads as 3 mm and shows
        // as 3.0.
        driver.settle();
        assertEquals("3.0", point.getText().toString());

        // Committing without a place is refused with a toast and no 32307 request. Saving has no
        // such check: it sends once, with commitType 1 and the 3.0 reading inside itemList.
        driver.click("tv_commit");
        assertEquals("检查部位不能为空", StartDriver.latestToast());
        assertTrue(driver.requests("32307").isEmpty());
        driver.click("tv_save");
        List<StandInServer.Request> saved = driver.requests("32307");
        assertEquals("saved once: " + driver.server().getRequests(), 1, saved.size());
        assertEquals("1", saved.get(0).fields.get("commitType"));
        assertTrue(saved.get(0).fields.get("itemList"), saved.get(0).fields.get("itemList").contains("3.0"));
    }

    @Test
    public void aSavedTaskIsCommittedOnlyWhenTheServerTakesTheCommit() throws Exception {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        driver.clickCell("实测实量");
        driver.click("measure_task_btn");
        Activity task = driver.clickCell("砌筑工程");
        assertTrue("in front: " + task, task instanceof MeasureTaskDetailsActivity);
        // every point of the area measured, within its limits
        List<EditText> points = new java.util.ArrayList<>();
        // Gathers the point fields in layout order; the area's three points, p1 to p3, give three
        // fields.
        collectPoints(task.getWindow().getDecorView(), points);
        assertEquals(3, points.size());
        for (EditText point : points) {
            // 2 lies within -5 to 5, so every point passes and the save goes through.
            point.setText("2");
        }
        driver.settle();
        driver.click("tv_save");
        assertEquals(1, driver.requests("32307").size());

        // the server now refuses the task, e.g. as another user changed it
        StartDriver.answer(data, "app/32307.json", "{\"ret\":0,\"msg\":\"任务已变更\"}");
        // From here 32307 answers ret 0, so the commit below is refused. The place dialog's
        // sureBtn accepts its only entry, 1号楼, which the place field then shows.
        driver.click("tv_place");
        android.app.Dialog places = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        places.findViewById(task.getResources().getIdentifier("sureBtn", "id", task.getPackageName())).performClick();
        driver.settle();
        assertEquals("1号楼", ((android.widget.TextView) StartDriver.view(task, "tv_place")).getText().toString());
        driver.click("tv_commit");
        List<StandInServer.Request> sent = driver.requests("32307");
        // The commit reuses 32307 with commitType 2. The refused answer must keep the task screen
        // from finishing.
        assertEquals("committed: " + driver.server().getRequests(), "2", sent.get(sent.size() - 1).fields.get("commitType"));
        assertTrue("the refused commit leaves the task open", !task.isFinishing());
    }

    /**
     * A tape typing its reading ends it with a full-width stop: the field shows ten times the
     * reading, and that value is the one checked against the limits (here past them by 3 mm).
     */
    @Test
    public void aReadingEndedWithAFullWidthStopIsCheckedAsShown() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        driver.clickCell("实测实量");
        driver.click("measure_task_btn");
        Activity task = driver.clickCell("砌筑工程");
        EditText point = (EditText) StartDriver.view(task, "et_number");
        point.requestFocus();
        // Typing 0, 。 and 8 key by key leaves 8.0 in the field, ten times the 0.8 typed. 8 lies 3
        // beyond the upper limit of 5, hence 3.00mm and the visible ll_modify row.
        for (String key : new String[]{"0", "。", "8"}) {
            point.getText().append(key);
        }
        driver.settle();
        assertEquals("8.0", point.getText().toString());
        assertEquals("the area shows its failing point", android.view.View.VISIBLE, StartDriver.view(task, "ll_modify").getVisibility());
        List<String> texts = StartDriver.visibleTexts(task);
        assertTrue("shows " + texts, texts.contains("数值不达标：与合格值相差3.00mm"));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aFixedValueTypedAfterScrollingGoesOnlyIntoItsOwnPoint() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The measuring home only serves as the dialog's host; the test builds the list of fixes
        // itself.
        Activity screen = driver.clickCell("实测实量");
        // the fix dialog of an area with more points than the screen holds, as the task screen makes it
        List<MeasureNumberFixData> fixes = new java.util.ArrayList<>();
        // Forty fixes, p0 to p39, are far more rows than the 740dp screen shows, so the
        // RecyclerView has to reuse row views.
        for (int i = 0; i < 40; i++) {
            MeasureNumberFixData fix = new MeasureNumberFixData();
            fix.setPointId("p" + i);
            fixes.add(fix);
        }
        MeasureDetailsModifyNumberDialog dialog = new MeasureDetailsModifyNumberDialog(screen, fixes);
        dialog.show();
        driver.settle();
        RecyclerView list = dialog.findViewById(screen.getResources().getIdentifier("recyclerView", "id", screen.getPackageName()));
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView).setText("1");
        // the user scrolls to the last points, whose fields reuse the first rows, and fills them
        for (int i = 0; i < 10; i++) {
            // Ten half-screen scrolls move well past the first rows, toward the end of the list.
            list.scrollBy(0, list.getHeight() / 2);
        }
        driver.settle();
        // Each row still bound must show empty text, not the 1 typed into a reused view, before it
        // is filled with its position plus one. Position 39 gets 40.
        for (int i = 1; i < 40; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                assertEquals("point " + i + " shows its own value", "", ((EditText) row.itemView).getText().toString());
                ((EditText) row.itemView).setText(String.valueOf(i + 1));
            }
        }
        // Typed values land in the fix objects, so fix 0 keeps 1. Fix 39 holds 40 only if row 39
        // was bound after the scrolling.
        assertEquals("1", fixes.get(0).getPointValue());
        assertEquals("40", fixes.get(39).getPointValue());
    }

    /**
     * Adds v when it is an EditText whose id is et_number, resolved in v's own package, then
     * visits its children in order, so fields come out in layout order.
     */
    private static void collectPoints(android.view.View v, List<EditText> into) {
        if (v instanceof EditText && v.getId() == v.getResources().getIdentifier("et_number", "id", v.getContext().getPackageName())) {
            into.add((EditText) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectPoints(((android.view.ViewGroup) v).getChildAt(i), into);
            }
        }
    }
}
