package cn.dorbetec.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.dorbetec.zz.training.SafetyTrainingListActivityTest;
import stubs.server.StandInServer;

/**
 * Jobs of the safety inspection from the start: the records tab lists the project's inspections
 * and a row opens its detail, where the rectifier replies; hazard snapshots are listed and one is
 * turned into a new inspection, which is not sent while its check item is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InspectJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        write(data, "inspect/inspect_findInspectFrontList.list.json",
                "[{\"inspectId\":501,\"createName\":\"张工\",\"comment\":\"脚手架缺少扣件\",\"checkProject\":\"脚手架\","
                        + "\"createTime\":\"2024-05-01 09:00\",\"status\":1,\"type\":1,\"dangerClasses\":1,\"memberName\":\"李工\",\"fileList\":[]},"
                        + "{\"inspectId\":502,\"createName\":\"王工\",\"comment\":\"临边防护缺失\",\"checkProject\":\"临边防护\","
                        + "\"createTime\":\"2024-05-02 10:00\",\"status\":2,\"type\":2,\"dangerClasses\":2,\"memberName\":\"赵工\",\"fileList\":[]}]");
        write(data, "inspect/inspect_findInspectFrontDetail.object.json",
                "{\"inspectId\":502,\"projectName\":\"示例项目\",\"checkerName\":\"王工\",\"unitName\":\"一分包\","
                        + "\"position\":\"5号楼\",\"checkProject\":\"临边防护\",\"comment\":\"临边防护缺失\",\"status\":2,"
                        + "\"type\":2,\"dangerClasses\":2,\"day\":3,\"memberName\":\"赵工\",\"createTime\":\"2024-05-02 10:00\","
                        + "\"pjId\":\"3001\",\"revert\":true,\"subStatus\":0}");
        write(data, "checkConveniently/api_check-conveniently_handyshot_app_list.list.json",
                "[{\"handyShotId\":71,\"name\":\"张工\",\"uploadTime\":\"2024-05-03 08:00\",\"issueDesc\":\"配电箱未上锁\","
                        + "\"areaName\":\"2号楼\",\"position\":\"一层\",\"rectifyStatus\":1,\"workerPhotoUuid\":\"u71\"},"
                        + "{\"handyShotId\":72,\"name\":\"李工\",\"uploadTime\":\"2024-05-03 09:00\",\"issueDesc\":\"安全帽未佩戴\","
                        + "\"areaName\":\"3号楼\",\"position\":\"二层\",\"rectifyStatus\":1,\"workerPhotoUuid\":\"u71\"}]");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    private Activity login() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // the user allows the camera and location, which the screens ask for when they open
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        return main;
    }

    @Test
    public void recordsListTheServersInspectionsAndARowOpensItsDetail() {
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        Activity screen = driver.settle();
        assertTrue("in front: " + screen, screen instanceof InspectMainActivity);
        StartDriver.view(screen, "tv_check_record").performClick();
        driver.settle();
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("脚手架缺少扣件"));
        assertEquals(2, listed(screen).size());

        Activity detail = driver.clickCell("脚手架缺少扣件");
        assertTrue("in front: " + detail, detail instanceof InspectRecordDetailActivity);
        StandInServer.Request asked = last("/inspect/findInspectFrontDetail");
        assertEquals("501", asked.fields.get("inspectId"));
        texts = StartDriver.visibleTexts(detail);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("王工") && texts.contains("一分包"));
    }

    /**
     * Rectification: a record waiting for it offers the rectifier's reply, which needs content;
     * with it the reply is sent (app, itype 3705) for the record and the screen closes.
     */
    @Test
    public void aRectificationReplyNeedsContentAndIsSent() {
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        Activity screen = driver.settle();
        StartDriver.view(screen, "tv_check_record").performClick();
        driver.settle();
        Activity detail = driver.clickCell("脚手架缺少扣件");
        // the server marks the record as open to a reply (revert)
        TextView reply = (TextView) StartDriver.view(detail, "tv_reply");
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.performClick();
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof InspectReplyActivity);

        StartDriver.view(form, "toolBarRightTextBtn").performClick();
        driver.settle();
        assertEquals("内容不能为空！", StartDriver.latestToast());

        ((TextView) StartDriver.view(form, "editText")).setText("已补齐扣件");
        StartDriver.view(form, "toolBarRightTextBtn").performClick();
        driver.settle();
        StandInServer.Request sent = last("3705");
        assertEquals("501", sent.fields.get("inspectId"));
        assertEquals("已补齐扣件", sent.fields.get("content"));
        assertEquals("提交成功", StartDriver.latestToast());
        assertTrue("closes", form.isFinishing());
    }

    @Test
    public void snapshotsAreListedAndOneBecomesAnInspectionThatNeedsItsItem() {
        login();
        Activity list = driver.openRoute("/to_construction_inspect/patrolrecordlistnewactivity");
        assertTrue("in front: " + list, list instanceof HandShortRecordListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("#隐患随手拍#配电箱未上锁"));
        assertEquals(2, listed(list).size());

        View row = rowShowing(list, "#隐患随手拍#配电箱未上锁");
        row.findViewById(list.getResources().getIdentifier("tv_check", "id", list.getPackageName())).performClick();
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof InspectNewActivity);
        texts = StartDriver.visibleTexts(form);
        assertTrue("takes the snapshot: " + texts, texts.contains("配电箱未上锁") && texts.contains("2号楼"));

        StartDriver.view(form, "tvSend").performClick();
        driver.settle();
        assertEquals("请选择检查项目~", StartDriver.latestToast());
        for (StandInServer.Request r : driver.server().getRequests()) {
            assertTrue("nothing sent: " + r, !"3701".equals(r.itype));
        }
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

    /** The items of the shown list (the program's own adapter). */
    public static List<?> listed(Activity a) {
        RecyclerView rv = shownList(a.getWindow().getDecorView());
        assertTrue("a list is shown", rv != null);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown()
                && ((RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView f = shownList(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View rowShowing(Activity a, String text) {
        View row = find(a.getWindow().getDecorView(), text);
        assertTrue("a row shows " + text, row != null);
        return row;
    }

    private static View find(View v, String text) {
        if (v.getParent() instanceof RecyclerView && contains(v, text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void write(File data, String name, String json) throws Exception {
        File f = new File(data, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
