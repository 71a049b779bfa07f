package cn.dorbetec.zz.oa.ui.crm.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * 日程 (CRM schedule): the calendar tab asks the server for the month's schedules (itype 3900) and
 * lists those of the chosen day; the new-schedule screen needs a topic before it sends itype 3902;
 * from the start (/OA/SCHEDULER), a chosen schedule's detail opens its edit form, which sends it
 * back with its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduleMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private File data;
    private long start;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        copy(StartDriver.dataFolder().toPath(), data.toPath());
        File dir = new File(data, "app");
        dir.mkdirs();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 0);
        start = c.getTimeInMillis();
        Files.write(new File(dir, "3900.list.json").toPath(),
                ("[{\"id\":7,\"topic\":\"拜访客户张总\",\"scheduleType\":2,\"startTime\":" + start
                        + ",\"endTime\":" + (start + 3600000L) + "}]").getBytes("UTF-8"));
        Files.write(new File(dir, "3904.object.json").toPath(),
                ("{\"id\":7,\"topic\":\"拜访客户张总\",\"scheduleType\":2,\"reminderType\":1,\"startTime\":" + start
                        + ",\"endTime\":" + (start + 3600000L) + ",\"summaries\":[\"已确认二期报价\"],"
                        + "\"customers\":[\"张总\"]}").getBytes("UTF-8"));
        this.data = data;
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private boolean asked(String itype) {
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user of the example data, then the screen as the app opens it. */
    private Activity open(Class<? extends Activity> cls) {
        LoginUserData user = new LoginUserData();
        user.setMid("10001");
        user.setCoId("20001");
        SytevioApplication.getInstance().setLoginUser(user);
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return driver.settle();
    }

    @Test
    public void calendarShowsTodaysScheduleFromTheServer() {
        Activity screen = open(ScheduleMainActivity.class);

        assertTrue("in front: " + screen, screen instanceof ScheduleMainActivity);
        assertTrue("asks for itype 3900: " + driver.server().getRequests(), asked("3900"));
        Fragment mine = ((ScheduleMainActivity) screen).getSupportFragmentManager().getFragments().get(0);
        ListView list = mine.getView().findViewById(com.sytevio.wq.R.id.lvSchedule);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue("lists " + list.getAdapter().getItem(0),
                String.valueOf(list.getAdapter().getItem(0)).startsWith("拜访客户张总 09:00-10:00"));
    }

    @Test
    public void tappingAScheduleOpensItsDetail() {
        Activity screen = open(ScheduleMainActivity.class);
        Fragment mine = ((ScheduleMainActivity) screen).getSupportFragmentManager().getFragments().get(0);
        ListView list = mine.getView().findViewById(com.sytevio.wq.R.id.lvSchedule);
        list.performItemClick(null, 0, 0);
        Activity detail = driver.settle();

        assertTrue("in front: " + detail, detail instanceof ScheduleDetailActivity);
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= "3904".equals(r.itype) && "7".equals(r.fields.get("id"));
        }
        assertTrue("asks for schedule 7 (itype 3904): " + driver.server().getRequests(), asked);
        String texts = String.valueOf(StartDriver.visibleTexts(detail));
        assertTrue("shows " + texts, texts.contains("拜访客户张总"));
        assertTrue("shows " + texts, texts.contains("已确认二期报价"));
    }

    @Test
    public void newScheduleNeedsATopicBeforeItIsSent() {
        ScheduleModifyActivity screen = (ScheduleModifyActivity) open(ScheduleModifyActivity.class);

        screen.save();
        driver.settle();
        assertFalse("nothing sent without a topic", asked("3902"));
        assertEquals("请输入日程主题", StartDriver.latestToast());

        ((EditText) screen.findViewById(com.sytevio.wq.R.id.etTopic)).setText("周会");
        screen.save();
        driver.settle();
        boolean sent = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            sent |= "3902".equals(r.itype) && "周会".equals(r.fields.get("topic"));
        }
        assertTrue("sends the topic with itype 3902: " + driver.server().getRequests(), sent);
        assertTrue("closes when saved", screen.isFinishing());
    }

    @Test
    public void fromTheStartTheChosenScheduleIsEditedAndSentWithItsId() throws Exception {
        // two schedules of the day; the second is chosen
        Files.write(new File(new File(data, "app"), "3900.list.json").toPath(),
                ("[{\"id\":6,\"topic\":\"工地例会\",\"scheduleType\":1,\"startTime\":" + (start - 3600000L)
                        + ",\"endTime\":" + start + "},{\"id\":7,\"topic\":\"拜访客户张总\",\"scheduleType\":2,\"startTime\":"
                        + start + ",\"endTime\":" + (start + 3600000L) + "}]").getBytes("UTF-8"));
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/OA/SCHEDULER");
        assertTrue("in front: " + screen, screen instanceof ScheduleMainActivity);
        Fragment mine = ((ScheduleMainActivity) screen).getSupportFragmentManager().getFragments().get(0);
        ListView list = mine.getView().findViewById(com.sytevio.wq.R.id.lvSchedule);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Activity detail = driver.settle();
        assertTrue("in front: " + detail, detail instanceof ScheduleDetailActivity);

        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(com.sytevio.wq.R.id.text);
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof ScheduleModifyActivity);
        EditText topic = form.findViewById(com.sytevio.wq.R.id.etTopic);
        assertEquals("拜访客户张总", topic.getText().toString());
        assertTrue(StartDriver.visibleTexts(form).contains("编辑日程"));
        topic.setText("拜访客户张总（改期）");
        StartDriver.view(form, "btnSave").performClick();
        driver.settle();
        boolean sent = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            sent |= "3902".equals(r.itype) && "7".equals(r.fields.get("id")) && "拜访客户张总（改期）".equals(r.fields.get("topic"));
        }
        assertTrue("sends the edited schedule 7 with itype 3902: " + driver.server().getRequests(), sent);
        assertTrue("closes when saved", form.isFinishing());
    }

    static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
