/*
 * Drives the schedule screens from login through the app's route, using answer files written into
 * a temporary data folder, and checks what was sent by itype through driver.requests. setUp writes
 * two answers: one month answer with two schedules an hour apart around 09:00 today, and one
 * detail answer. Each test first calls openFromTheStart and then calls driver.settle after every
 * tap, so the front screen and the request log are current when read. Each test gets its own
 * folder and driver, and tearDown stops the driver.
 */
package cn.dorbetec.zz.oa.ui.crm.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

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
import java.util.Calendar;

import stubs.server.StandInServer;

/**
 * 日程 (CRM schedule) from the start (/OA/SCHEDULER): the calendar tab asks the server for the
 * month's schedules (itype 3900) and lists those of the day; a chosen schedule's detail (3904) opens
 * its edit form, which sends it back with its id (3902); the add button opens a new schedule, which
 * needs a topic before it is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduleMainActivityTest {

    /**
     * Gives each test a new empty folder for its data, so answers written by one test cannot reach
     * another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Only hour and minute are set, so seconds and milliseconds stay those of now; the
        // asserted row text has only hours and minutes, so they do not show.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 0);
        // Example: start is today at 09:00, so schedule 6 runs 08:00-09:00 and schedule 7 runs
        // 09:00-10:00 (3600000 ms is one hour); the detail answer is for schedule 7 alone.
        long start = c.getTimeInMillis();
        // two schedules of the day
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "app/3900.list.json", "[{\"id\":6,\"topic\":\"工地例会\",\"scheduleType\":1,\"startTime\":" + (start - 3600000L)
                        + ",\"endTime\":" + start + "},{\"id\":7,\"topic\":\"拜访客户张总\",\"scheduleType\":2,\"startTime\":"
                        + start + ",\"endTime\":" + (start + 3600000L) + "}]",
                "app/3904.object.json", "{\"id\":7,\"topic\":\"拜访客户张总\",\"scheduleType\":2,\"reminderType\":1,\"startTime\":" + start
                        + ",\"endTime\":" + (start + 3600000L) + ",\"summaries\":[\"已确认二期报价\"],\"customers\":[\"张总\"]}");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Scans every 3902 request for one whose id field equals id and whose topic field equals
     * topic; a null id matches only a request with no id value, which is how a new schedule is
     * told from an edited one.
     */
    private boolean sent(String id, String topic) {
        for (StandInServer.Request r : driver.requests("3902")) {
            if (java.util.Objects.equals(id, r.fields.get("id")) && topic.equals(r.fields.get("topic"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The route opens only after launch, the permission screen and login, in that order; the
     * assertion fails the test at once if another screen is in front, so the cast below cannot
     * fail.
     */
    private ScheduleMainActivity openFromTheStart() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/OA/SCHEDULER");
        assertTrue("in front: " + screen, screen instanceof ScheduleMainActivity);
        return (ScheduleMainActivity) screen;
    }

    @Test
    public void theChosenScheduleOfTheDayIsEditedAndSentWithItsId() {
        ScheduleMainActivity screen = openFromTheStart();
        assertFalse("asks for the month (itype 3900)", driver.requests("3900").isEmpty());
        // The first fragment of the manager is taken as the user's own calendar tab, so the test
        // relies on it being added first.
        Fragment mine = screen.getSupportFragmentManager().getFragments().get(0);
        ListView list = mine.getView().findViewById(com.sytevio.wq.R.id.lvSchedule);
        // Two rows, one per schedule in the 3900 answer.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue("lists " + list.getAdapter().getItem(1),
                String.valueOf(list.getAdapter().getItem(1)).startsWith("拜访客户张总 09:00-10:00"));
        // Position and id 1 pick the second row, schedule 7, so the detail request must carry id
        // "7".
        list.performItemClick(null, 1, 1);
        Activity detail = driver.settle();
        assertTrue("in front: " + detail, detail instanceof ScheduleDetailActivity);
        assertEquals("7", driver.requests("3904").get(0).fields.get("id"));
        String texts = String.valueOf(StartDriver.visibleTexts(detail));
        assertTrue("shows " + texts, texts.contains("已确认二期报价"));

        // On the detail screen the menu item with id text opens the edit form, which is filled
        // from the 3904 answer.
        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(com.sytevio.wq.R.id.text);
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof ScheduleModifyActivity);
        EditText topic = form.findViewById(com.sytevio.wq.R.id.etTopic);
        assertEquals("拜访客户张总", topic.getText().toString());
        assertTrue(StartDriver.visibleTexts(form).contains("编辑日程"));
        topic.setText("拜访客户张总（改期）");
        // btnSave is looked up by its resource name on the form.
        StartDriver.view(form, "btnSave").performClick();
        driver.settle();
        // Passes only if one 3902 request carries both id 7 and the new topic, so a save sent as a
        // new schedule would fail here.
        assertTrue("sends the edited schedule 7 with itype 3902: " + driver.server().getRequests(), sent("7", "拜访客户张总（改期）"));
        assertTrue("closes when saved", form.isFinishing());
    }

    @Test
    public void theDateSortChosenOnTheSharedTabIsSentAndKeptInItsTitle() {
        ScheduleMainActivity screen = openFromTheStart();
        // The tap selects the shared tab, but the pager only moves to it when drawn, so a frame is
        // drawn before that tab's menu is used.
        driver.clickText("共享");
        drawFrame(screen);
        org.robolectric.Shadows.shadowOf(screen).clickMenuItem(com.sytevio.wq.R.id.schedule_setting);
        driver.settle();
        driver.clickText("按时间排序");
        // Choosing the date sort must send a new 3901 request, so the last one is checked, not the
        // first.
        java.util.List<StandInServer.Request> shared = driver.requests("3901");
        assertEquals("asks for the shared month sorted by date: " + shared,
                String.valueOf(ScheduleMainActivity.SCHEDULE_SORT_DATE), shared.get(shared.size() - 1).fields.get("sort"));

        // back to the user's own tab and again to the shared one: its title keeps the chosen sort
        driver.clickText("日程");
        // Each tab switch is followed by a drawn frame, for the same reason as above.
        drawFrame(screen);
        driver.clickText("共享");
        drawFrame(screen);
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).stream().anyMatch(t -> t.endsWith("(按时间排序)")));
    }

    /** Draws the screen as the device does frame by frame: the pager moves to a tapped tab as it is drawn. */
    private void drawFrame(Activity screen) {
        // Draws the decor view into a bitmap of its own size, so the view must already be laid out
        // with a nonzero width and height, which createBitmap requires. Two rounds are run, each
        // followed by settle so the work the draw posts can run.
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            driver.settle();
        }
    }

    @Test
    public void aNewScheduleNeedsATopicBeforeItIsSent() {
        ScheduleMainActivity screen = openFromTheStart();
        // On the main screen the menu item with id filter is the add button, as the assertion
        // states.
        org.robolectric.Shadows.shadowOf(screen).clickMenuItem(com.sytevio.wq.R.id.filter);
        Activity form = driver.settle();
        assertTrue("the add button opens a new schedule, not " + form, form instanceof ScheduleModifyActivity);
        // Saving with an empty topic must send no 3902 request and only show the toast.
        StartDriver.view(form, "btnSave").performClick();
        driver.settle();
        assertTrue("nothing sent without a topic", driver.requests("3902").isEmpty());
        assertEquals("请输入日程主题", StartDriver.latestToast());

        ((EditText) form.findViewById(com.sytevio.wq.R.id.etTopic)).setText("周会");
        StartDriver.view(form, "btnSave").performClick();
        driver.settle();
        // A null id: the new schedule must be sent without an id.
        assertTrue("sends the new schedule with itype 3902: " + driver.server().getRequests(), sent(null, "周会"));
        assertTrue("closes when saved", form.isFinishing());
    }
}
