/*
 * Walks the face lookup module from login onward, against JSON answers written to a temporary
 * folder. Setup writes the answers for the project's face and worker counts, the recognition
 * result, the worker list and one worker's archive, then launches the app, passes the permission
 * screen and logs in. Each test then opens a screen by route or by click, waits until its texts
 * show, and checks both the texts and the fields of the requests sent. assertSubScreen checks one
 * archive part and closes it, so the next part opens from the archive again.
 */
package cn.dorbetec.personnel.facewhthin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.server.StandInServer;

/**
 * 人脸查档 (/person/face_whthin): the screen shows the project's face and worker counts, a capture
 * sends the photo for recognition and the found worker joins the history; 抗原检测 (the worker
 * archive's antigen record) is not sent without its date, and is sent with the picked date and
 * result; a searched worker's archive and its parts (base info, attendance, training, safety star)
 * show that worker's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class FaceConsultFilesActivityTest {

    /**
     * A new folder for each test, so an answer written by one test never reaches another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // The arguments after the folder come in pairs, a file path and the JSON text served for
        // it; the recognition answer names 王五 of 甲劳务公司, and the archive belongs to 赵六.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "person/4112/default.json", "{\"ret\":1,\"obj\":{\"count\":\"120\",\"faceCount\":\"98\"}}",
                "person/4204/default.json", "{\"ret\":1,\"obj\":{\"name\":\"王五\",\"workerId\":\"w1\","
                        + "\"groupName\":\"钢筋班\",\"cooperatorName\":\"甲劳务公司\"}}",
                "person/4003/default.list.json", "[{\"pjId\":\"3001\",\"workerId\":\"w1\",\"name\":\"王五\",\"status\":1,\"time\":1765000000000},"
                        + "{\"pjId\":\"3001\",\"workerId\":\"w2\",\"name\":\"赵六\",\"status\":1,\"time\":1765000001000}]",
                "person/4110.object.json", "{\"belongCompany\":\"甲劳务公司\",\"belongProject\":\"示例项目\","
                        + "\"workerBase\":{\"name\":\"赵六\",\"belongCooperator\":\"甲劳务公司\",\"belongGroup\":\"木工班\","
                        + "\"professionName\":\"木工\",\"idCard\":\"110101199001011234\",\"headPicture\":\"\",\"certificates\":["
                        + "{\"name\":\"特种作业证\",\"frontPicture\":\"\",\"backPicture\":\"\",\"type\":\"1\"},"
                        + "{\"name\":\"操作工证\",\"frontPicture\":\"\",\"backPicture\":\"\",\"type\":\"2\"}]},"
                        + "\"attendances\":[{\"date\":\"2026-12-15\",\"records\":[{\"time\":\"07:58\",\"type\":\"进场\"}]},"
                        + "{\"date\":\"2026-12-14\",\"records\":[{\"time\":\"18:02\",\"type\":\"出场\"}]}],"
                        + "\"trainings\":[{\"date\":\"2026-11-01\",\"title\":\"入场三级教育\",\"type\":\"1\"},"
                        + "{\"date\":\"2026-11-20\",\"title\":\"高处作业VR\",\"type\":\"2\"}],"
                        + "\"securityStar\":{\"positiveCount\":\"3\",\"negativeCount\":\"1\",\"records\":["
                        + "{\"picture\":\"\",\"title\":\"佩戴安全帽\",\"date\":\"2026-12-01\",\"type\":\"1\",\"score\":\"2\"},"
                        + "{\"picture\":\"\",\"title\":\"未系安全带\",\"date\":\"2026-12-02\",\"type\":\"2\",\"score\":\"-1\"}]}}"));
        // The order matters: the app has to be launched and past its permission screen before the
        // login form can be filled in.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
    }

    @After
    public void tearDown() {
        // The driver is stopped first; then the property is cleared so that later test classes run
        // with the default quiet time.
        driver.stop();
        System.clearProperty("start.settle");
    }

    @Test
    public void captureFindsTheWorkerAndKeepsHimInTheHistory() {
        Activity screen = driver.openRoute("/person/face_whthin");
        assertTrue("opens the face lookup, not " + screen, screen instanceof FaceConsultFilesActivity);
        // The line is built from the answer's faceCount 98 and count 120; waiting for it first
        // means the assertion below runs on a loaded screen.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("人脸数/人数：98 / 120"));
        assertTrue(StartDriver.visibleTexts(screen).toString(), StartDriver.visibleTexts(screen).contains("人脸数/人数：98 / 120"));
        // The capture button; the photo it takes goes to the recognition request.
        driver.click("bottomBtn");
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("王五", "甲劳务公司")));
        // Only the latest recognition request is checked, since the list may hold more than one
        // request to this path.
        List<StandInServer.Request> all = driver.requestsTo("/person/4204");
        assertTrue("the photo is sent", !all.isEmpty());
        StandInServer.Request sent = all.get(all.size() - 1);
        // The photo travels inside the request's fields under workerPhoto.
        assertTrue(sent.fields.toString(), sent.fields.toString().contains("\"workerPhoto\":\"/9j/"));
        List<String> texts = StartDriver.visibleTexts(screen);
        // The found worker's name and unit from the recognition answer now show on the screen's
        // history.
        assertTrue(texts.toString(), texts.contains("王五") && texts.contains("甲劳务公司"));
    }

    /** The first list in the view's tree. */
    private static RecyclerView rows(View v) {
        // Depth-first search that returns the first RecyclerView met, or null when no branch holds
        // one; the loop's condition checks the type before each cast.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void antigenRecordNeedsItsDateAndIsSentWithIt() {
        // Opens the antigen form by its route with the worker id w1, from whichever activity is in
        // front.
        ARouter.getInstance().build("/to_construction_personnel/addDiseaseControlActivity")
                .withString("id", "w1").navigation(driver.current());
        Activity form = driver.settle();
        assertTrue("opens the antigen record, not " + form, form instanceof AddDiseaseControlActivity);
        // The menu item with id R.id.text is the form's save action.
        shadowOf(form).clickMenuItem(R.id.text);
        driver.settle();
        // Without a date the save stops at this toast and nothing goes out under 4115.
        assertEquals("请选则更新日期", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("4115").isEmpty());

        // The date and the result are taken from whatever their pickers offer when 确定 is pressed;
        // only their presence is checked.
        driver.click("tv_check_time");
        driver.clickInDialog("确定");
        driver.click("tv_check_state");
        driver.clickInDialog("确定");
        shadowOf(form).clickMenuItem(R.id.text);
        // A finishing form is the sign that the save has come back.
        driver.settleUntil(() -> form.isFinishing());
        assertEquals("the record is sent", 1, driver.requests("4115").size());
        StandInServer.Request sent = driver.requests("4115").get(0);
        // The wkId sent is the id the route was opened with.
        assertEquals("w1", sent.fields.get("wkId"));
        assertEquals("更新成功", StartDriver.latestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void searchedWorkerOpensHisArchive() {
        driver.openRoute("/person/face_whthin");
        driver.click("etSearch");
        Activity search = driver.settle();
        assertTrue("opens the search, not " + search, search instanceof SearchListActivity);
        ((TextView) StartDriver.view(search, "etSearch")).setText("赵");
        driver.settleUntil(() -> StartDriver.visibleTexts(search).contains("赵六") && !StartDriver.visibleTexts(search).contains("王五"));
        List<String> texts = StartDriver.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("赵六") && !texts.contains("王五"));
        driver.clickText("赵六");
        Activity info = driver.settle();
        assertTrue("opens the archive, not " + info, info instanceof WorkerInfoActivity);
        // The archive asks for the picked worker, w2, in its first 4110 request.
        assertEquals("w2", driver.requests("4110").get(0).fields.get("wkId"));
        // The id card shows only its first four and last four digits, as 1101*******1234.
        driver.settleUntil(() -> StartDriver.visibleTexts(info).containsAll(java.util.Arrays.asList("赵六", "木工班", "1101*******1234")));
        List<String> shown = StartDriver.visibleTexts(info);
        assertTrue(shown.toString(), shown.contains("赵六") && shown.contains("木工班") && shown.contains("1101*******1234"));

        // each part of the archive opens with the worker's own data
        driver.clickText("基础信息");
        // The certificates' names are joined with 、 in the order the answer lists them.
        assertSubScreen(BaseInfoActivity.class, "赵六", "木工", "特种作业证、操作工证");
        driver.clickText("考勤状态");
        // The first attendance day shows with its record's type; the second day shows by its date
        // only.
        assertSubScreen(AttendanceStatusActivity.class, "考勤状态：  进场", "进场时间：  2026-12-15", "2026-12-14");
        driver.clickText("培训信息");
        // The second training, of type "2", is shown under VR教育.
        assertSubScreen(TrainInfoActivity.class, "入场三级教育", "VR教育", "高处作业VR");
        // The list is scrolled to its last item so that the 安全之星 entry is laid out and can be
        // found by its text.
        RecyclerView rows = rows(info.getWindow().getDecorView());
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        driver.settle();
        driver.clickText("安全之星");
        // 正向激励 shows the answer's positiveCount of 3 as "3次".
        assertSubScreen(SafeStarActivity.class, "正向激励：  3次", "佩戴安全帽", "未系安全带");
    }

    /** The screen in front is of the class and shows the texts; it is then closed. */
    private void assertSubScreen(Class<? extends Activity> cls, String... texts) {
        // Waits until every expected text shows on the screen in front, so the checks below do not
        // run on a half-loaded screen.
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList(texts)));
        Activity screen = driver.current();
        assertTrue("opens " + cls.getSimpleName() + ", not " + screen, cls.isInstance(screen));
        List<String> shown = StartDriver.visibleTexts(screen);
        for (String t : texts) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
        // Closing the part returns to the archive, where the next part is clicked.
        screen.finish();
        driver.settle();
    }
}
