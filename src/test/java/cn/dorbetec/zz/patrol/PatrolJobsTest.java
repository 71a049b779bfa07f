package cn.dorbetec.zz.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PicturePagerActivity;
import com.sytevio.wq.modules.work.data.PatrolPoint;
import com.sytevio.wq.modules.work.patrol.PatrolListActivity;
import com.sytevio.wq.modules.work.patrol.PatrolLogDetailsActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import stubs.server.StandInServer;

/**
 * 移动巡更 from the work grid: the patrol list shows the project's logs (patrol, itype 3301), a log
 * opens with its point and note and asks for its results (3306), and the user's own log is deleted
 * (3305); a scanned point opens the new log with the point's details (3304) and its last log,
 * which is not saved without a note and a photo and is sent (3300) with the photo the camera took;
 * routes lead to their points and a point to its new log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PatrolJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        StartDriver.copyOfData(data);
        StartDriver.answer(data, "patrol/3301.list.json",
                "[{\"noteId\":\"91\",\"pointId\":\"11\",\"pointName\":\"东大门\",\"note\":\"大门锁闭正常\",\"memberId\":\"1001\","
                        + "\"cTime\":1700000000000,\"address\":\"1号岗\",\"noteStatus\":1},"
                        + "{\"noteId\":\"92\",\"pointId\":\"12\",\"pointName\":\"配电房\",\"note\":\"配电房门未关\",\"memberId\":\"1001\","
                        + "\"cTime\":1700003600000,\"address\":\"2号岗\",\"noteStatus\":2}]");
        StartDriver.answer(data, "patrol/3302.list.json",
                "[{\"routeId\":\"r1\",\"routeName\":\"夜间巡更路线\",\"success\":2},{\"routeId\":\"r2\",\"routeName\":\"白班巡更路线\",\"success\":1}]");
        StartDriver.answer(data, "patrol/3303.list.json",
                "[{\"pointId\":\"11\",\"pointName\":\"东大门\",\"success\":2},{\"pointId\":\"12\",\"pointName\":\"配电房\",\"success\":1}]");
        // the file upload (app, itype 1) gives the photo's id
        StartDriver.answer(data, "app/1.object.json", "{\"fileUuid\":\"f-patrol-1\"}");
        StartDriver.answer(data, "patrol/3304.object.json", "{\"pointId\":\"11\",\"pointName\":\"东大门\",\"pjId\":\"3001\"}");
        // the work grid offers 移动巡更
        StartDriver.plugs(data, "项目施工", "patrol", "移动巡更");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    private void login() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @Test
    public void listShowsTheLogsALogOpensWithItsPointAndNoteAndOneIsDeleted() {
        login();
        Activity list = driver.clickCell("移动巡更");
        assertTrue("in front: " + list, list instanceof PatrolListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("东大门"));

        AdapterView<?> rows = findList(list);
        int logs = 0;
        int second = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof cn.dorbetec.zz.patrol.data.PatrolData && ++logs == 2) {
                second = i;
            }
        }
        assertEquals("both logs are listed", 2, logs);
        rows.performItemClick(null, second, second);
        Activity log = driver.settle();
        assertTrue("in front: " + log, log instanceof PatrolLogDetailsActivity);
        texts = StartDriver.visibleTexts(log);
        assertTrue("shows " + texts, texts.contains("配电房") && texts.contains("配电房门未关"));
        assertEquals("92", last("3306").fields.get("noteId"));
        log.finish();
        driver.settle();

        // the user's own log is deleted after confirming (3305)
        driver.clickInRow("1号岗", "tvDelete");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals("91", last("3305").fields.get("noteId"));
        assertEquals("删除成功", StartDriver.latestToast());
        assertTrue(!StartDriver.visibleTexts(list).contains("1号岗"));
    }

    /**
     * The list is pulled to refresh while the delete confirmation is open, and a new log now
     * comes first: the log the user chose is the one removed.
     */
    @Test
    public void aLogDeletedAfterARefreshIsTheOneChosen() throws Exception {
        login();
        PatrolListActivity list = (PatrolListActivity) driver.clickCell("移动巡更");
        driver.clickInRow("1号岗", "tvDelete");
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();

        // another log was written meanwhile
        StartDriver.answer(new File(tmp.getRoot(), "data"), "patrol/3301.list.json",
                "[{\"noteId\":\"93\",\"pointId\":\"13\",\"pointName\":\"北门\",\"note\":\"北门正常\",\"memberId\":\"1001\","
                        + "\"cTime\":1700007200000,\"address\":\"3号岗\",\"noteStatus\":1},"
                        + "{\"noteId\":\"91\",\"pointId\":\"11\",\"pointName\":\"东大门\",\"note\":\"大门锁闭正常\",\"memberId\":\"1001\","
                        + "\"cTime\":1700000000000,\"address\":\"1号岗\",\"noteStatus\":1}]");
        list.patrolListFt.onPullMore();
        driver.settle();
        assertTrue(StartDriver.visibleTexts(list).toString(), StartDriver.visibleTexts(list).contains("3号岗"));

        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals("91", last("3305").fields.get("noteId"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, !texts.contains("1号岗") && texts.contains("3号岗"));
    }

    /**
     * From the list's start button: the user's routes (3302), a route's points (3303 for the
     * route) and a point not yet patrolled starts its log (3304 for the point).
     */
    @Test
    public void routesLeadToTheirPointsAndAPointToItsNewLog() {
        login();
        PatrolListActivity list = (PatrolListActivity) driver.clickCell("移动巡更");
        list.patrolListFt.ivAddButton.performClick();
        Activity routes = driver.settle();
        assertTrue("in front: " + routes, routes instanceof PatrolRouterActivity);
        assertTrue(StartDriver.visibleTexts(routes).toString(), StartDriver.visibleTexts(routes).contains("夜间巡更路线"));

        Activity points = driver.clickInRow("夜间巡更路线", "btnView");
        assertTrue("in front: " + points, points instanceof PatrolPointActivity);
        assertEquals("r1", last("3303").fields.get("routeId"));
        assertTrue(StartDriver.visibleTexts(points).toString(), StartDriver.visibleTexts(points).contains("东大门"));

        Activity log = driver.clickInRow("东大门", "btnView");
        assertTrue("in front: " + log, log instanceof PatrolNewActivity);
        assertEquals("11", last("3304").fields.get("pointId"));
    }

    @Test
    public void aScannedPointsLogNeedsANoteAndAPhotoAndIsSentWithThem() throws Exception {
        login();
        // the scanned code's point, as the scan handler reads it
        PatrolPoint point = new com.google.gson.Gson().fromJson("{\"pointId\":\"11\"}", PatrolPoint.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patrolPoint", point);
        ARouter.getInstance().build("/constraction/patrolnew").with(bundle).navigation(driver.current());
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof PatrolNewActivity);
        assertEquals("11", last("3304").fields.get("pointId"));

        // the point's details show its name and its last log (3301 for the point)
        Activity details = driver.click("llPonit");
        assertTrue("in front: " + details, details instanceof PatrolPonitDetailsActivity);
        assertEquals("11", last("3301").fields.get("pointId"));
        List<String> texts = StartDriver.visibleTexts(details);
        assertTrue("shows " + texts, texts.contains("东大门") && texts.toString().contains(" 正常"));
        details.finish();
        driver.settle();

        Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        assertEquals("请填写巡更日志！", StartDriver.latestToast());

        ((TextView) StartDriver.view(form, "editText")).setText("大门锁闭正常");
        Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        assertEquals("请拍照上传！", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("3300").isEmpty());
        assertTrue(!form.isFinishing());

        // the user takes a photo: the camera writes it where it was asked to, and the picture
        // pager shows it; leaving the pager keeps it
        AdapterView<?> grid = findList(form);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        driver.settle();
        File photo = new File(SelectMediaUtils.filePathOriginal);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Shadows.shadowOf(form).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        Activity pager = driver.settle();
        assertTrue("in front: " + pager, pager instanceof PicturePagerActivity);
        pager.onBackPressed();
        driver.settle();

        Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        StandInServer.Request sent = last("3300");
        assertEquals("大门锁闭正常", sent.fields.get("note"));
        assertEquals("11", sent.fields.get("pointId"));
        assertEquals("f-patrol-1", sent.fields.get("urls"));
        assertTrue("closes", form.isFinishing());
    }

    /** The user presses back, stays (cancels the exit) and takes another photo: the first one is kept. */
    @Test
    public void aCancelledExitKeepsThePhotosTakenBefore() throws Exception {
        login();
        Bundle bundle = new Bundle();
        bundle.putSerializable("patrolPoint", new com.google.gson.Gson().fromJson("{\"pointId\":\"11\"}", PatrolPoint.class));
        ARouter.getInstance().build("/constraction/patrolnew").with(bundle).navigation(driver.current());
        Activity form = driver.settle();
        takePhoto(form, 0);
        form.onBackPressed();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.settle();
        takePhoto(form, 1);
        assertEquals(2, ((com.sytevio.wq.modules.picture.PictureGridView) findList(form)).getAddedPaths().size());
    }

    /** Taps the grid's add cell at the position, lets the camera write a photo and leaves the pager that shows it. */
    private void takePhoto(Activity form, int addCell) throws Exception {
        findList(form).performItemClick(null, addCell, addCell);
        driver.settle();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
                new File(SelectMediaUtils.filePathOriginal));
        Shadows.shadowOf(form).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        driver.settle().onBackPressed();
        driver.settle();
    }

    private static AdapterView<?> findList(Activity a) {
        AdapterView<?> found = find(a.getWindow().getDecorView());
        assertTrue("a list is shown", found != null);
        return found;
    }

    private static AdapterView<?> find(android.view.View v) {
        if (v instanceof AdapterView && v.isShown()) {
            return (AdapterView<?>) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                AdapterView<?> f = find(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype, !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

}
