package cn.dorbetec.zz.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * 安全培训 from the work grid: the training list asks the server for the notes (app, itype
 * 31001 FIND_TRAINING_NOTE_LIST) and shows each note's title and status; a note opens and is
 * saved, a new one needs its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SafetyTrainingListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "safetyTraining/training/note/findTrainingNoteList/31001.list.json",
                "[{\"noteId\":\"n1\",\"trainingType\":1,\"trainingStatus\":\"进行中\","
                        + "\"noteTitle\":\"脚手架搭设安全培训\",\"startTime\":1700000000000},"
                        + "{\"noteId\":\"n2\",\"trainingType\":1,\"trainingStatus\":\"未开始\","
                        + "\"noteTitle\":\"临时用电安全培训\",\"startTime\":1700100000000}]",
                "safetyTraining/training/note/findTrainingNoteDetail/31006.object.json",
                "{\"noteId\":\"n1\",\"trainingType\":1,\"trainingWay\":1,\"noteTitle\":\"脚手架搭设安全培训\","
                        + "\"startTime\":1700000000000,\"endTime\":1700007200000,\"trainingPlace\":\"项目部会议室\","
                        + "\"content\":\"搭设与拆除要点\",\"isSign\":2,\"isSendMsg\":2,\"signStartBeforeTraining\":30,\"signEndAfterTraining\":30}",
                "safetyTraining/training/note/findMemberOrWorker/31008.list.json",
                "[{\"noteId\":\"n1\",\"workerId\":\"m1\",\"workerName\":\"张工\",\"companyId\":\"2001\",\"manType\":\"2\",\"signType\":\"2\"},"
                        + "{\"noteId\":\"n1\",\"workerId\":\"m2\",\"workerName\":\"李工\",\"companyId\":\"2001\",\"manType\":\"2\",\"signType\":\"2\"}]",
                "safetyTraining/training/note/findTrainingNoteQrcode/31013.object.json", "\"https://qr.example/n1\"",
                "safetyTraining/training/attendance/deviceList/31010.list.json",
                "[{\"deviceId\":\"d1\",\"name\":\"大门考勤机\",\"device_manufacturer_key\":\"海康\",\"checked\":2},"
                        + "{\"deviceId\":\"d2\",\"name\":\"后门考勤机\",\"device_manufacturer_key\":\"海康\",\"checked\":1}]",
                "safetyTraining/training/vr/trainingVRList/31003.list.json",
                "[{\"deviceSn\":\"VR-001\"},{\"deviceSn\":\"VR-002\"}]");
        // the work grid offers 安全培训, which the user may view in the project
        StartDriver.plugs(data, "项目施工", "safetyTraining", "安全培训");
        StartDriver.answer(data, "company/6006.list.json",
                "[{\"funCode\":\"p_safety_training_view\",\"funName\":\"安全培训\"}]");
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
    public void listShowsTheNotesTheServerSends() {
        Activity screen = openList();

        assertTrue("in front: " + screen, screen instanceof SafetyTrainingListActivity);
        assertTrue("the list asks for itype 31001: " + driver.server().getRequests(), !driver.requests("31001").isEmpty());
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("脚手架搭设安全培训"));
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("进行中"));
    }

    /**
     * A note of the list opens with the server's details (31006); saving it after a change of
     * place and of way (a disclosure assessment) sends the note with them (safetyTraining
     * /training/note/updateTrainingNote) and closes the screen.
     */
    @Test
    public void aNoteOpensWithItsDetailsAndTheChangeIsSaved() {
        Activity list = openList();
        Activity note = driver.clickCell("脚手架搭设安全培训");
        assertTrue("in front: " + note, note instanceof TrainingActivity);
        StandInServer.Request asked = last("31006");
        assertEquals("n1", asked.fields.get("noteId"));
        assertTrue("shows " + StartDriver.visibleTexts(note), StartDriver.visibleTexts(note).contains("项目部会议室"));

        // the way becomes a disclosure assessment (交底考核), picked on its screen
        Activity way = driver.click("llTrainingWay");
        assertTrue("in front: " + way, way instanceof TrainingWayActivity);
        driver.click("llAssessment");
        assertTrue("shows " + StartDriver.visibleTexts(note),
                StartDriver.visibleTexts(note).contains(note.getString(R.string.training_disclosure_assessment)));
        ((android.widget.TextView) StartDriver.view(note, "tvTrainingAddress")).setText("二号会议室");
        ((TrainingActivity) note).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        StandInServer.Request sent = last("/training/note/updateTrainingNote");
        assertEquals("n1", sent.fields.get("noteId"));
        assertEquals("二号会议室", sent.fields.get("trainingPlace"));
        assertEquals("脚手架搭设安全培训", sent.fields.get("noteTitle"));
        assertEquals("4", sent.fields.get("trainingType"));
        assertTrue("closes", note.isFinishing());
    }

    /**
     * A new note without a title is refused with the screen's own message, and nothing is sent;
     * with its title and place it is sent (addTrainingNote); its VR setting lists the VR devices, and a new device needs its number.
     */
    @Test
    public void aNewNoteNeedsItsTitleIsSentWithItAndItsVrDevicesAreManaged() {
        Activity list = openList();
        ((SafetyTrainingListActivity) list).sharedTitleView.getButtonRight().performClick();
        Activity note = driver.settle();
        assertTrue("in front: " + note, note instanceof TrainingActivity);
        ((TrainingActivity) note).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        assertEquals(note.getString(R.string.training_input_title), StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("/training/note/addTrainingNote").isEmpty());

        // with its title and place (typed in their input dialogs) it is sent and the form closes
        typeIn("llTrainingTitle", "高处作业安全培训");
        typeIn("llTrainingAddress", "项目部会议室");
        ((TrainingActivity) note).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        StandInServer.Request added = last("/training/note/addTrainingNote");
        assertEquals("高处作业安全培训", added.fields.get("noteTitle"));
        assertEquals("项目部会议室", added.fields.get("trainingPlace"));
        assertEquals("1", added.fields.get("trainingType"));
        assertTrue("closes", note.isFinishing());
        ((SafetyTrainingListActivity) list).sharedTitleView.getButtonRight().performClick();
        driver.settle();

        // the VR devices (31003); a new one needs its number, then is added (31002)
        Activity vr = driver.click("llVRSetting");
        assertTrue("in front: " + vr, vr instanceof VRListActivity);
        java.util.List<String> texts = StartDriver.visibleTexts(vr);
        assertTrue("shows " + texts, texts.contains("设备编号VR-001") && texts.contains("设备编号VR-002"));
        ((VRListActivity) vr).sharedTitleView.getButtonRight().performClick();
        driver.settle();
        android.app.AlertDialog input = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        input.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals(vr.getString(R.string.training_input_device_number), StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("31002").isEmpty());

        ((VRListActivity) vr).sharedTitleView.getButtonRight().performClick();
        driver.settle();
        input = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        editText(input.getWindow().getDecorView()).setText("VR-003");
        input.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals("VR-003", last("31002").fields.get("deviceSn"));
    }

    /** The new form's type row opens the type picker (request 200); the type picked there shows on the form. */
    @Test
    public void theTypeRowOpensThePickerAndThePickedTypeShows() {
        Activity list = openList();
        ((SafetyTrainingListActivity) list).sharedTitleView.getButtonRight().performClick();
        Activity note = driver.settle();
        StartDriver.view(note, "llTrainingType").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(200, asked.requestCode);
        Activity type = driver.settle();
        assertTrue("in front: " + type, type instanceof TrainingTypeActivity);
        driver.click("llSafe");
        shadowOf(note).receiveResult(asked.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals(note.getString(R.string.training_safety_disclosure),
                ((android.widget.TextView) StartDriver.view(note, "tvTrainingType")).getText().toString());
    }

    /** Types the text into the input dialog that the row opens, and confirms it. */
    private void typeIn(String rowId, String text) {
        driver.click(rowId);
        android.app.AlertDialog input = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        editText(input.getWindow().getDecorView()).setText(text);
        input.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    private static android.widget.EditText editText(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The note's project members (31008 for the note) are listed; a long press on one, confirmed,
     * takes the member off the note (31016) and the list is asked for again; the sign-in screen
     * signs the note's people in at once, shows the note's QR code and adds an attendance machine.
     */
    @Test
    public void aNotesMembersAreListedOneIsTakenOffAndAllAreSignedInItsQrShownAndADeviceAdded() {
        openList();
        Activity note = driver.clickCell("脚手架搭设安全培训");
        Activity people = driver.click("llTrainingProjectNum");
        assertTrue("in front: " + people, people instanceof PeopleActivity);
        StandInServer.Request asked = last("31008");
        assertEquals("n1", asked.fields.get("noteId"));
        assertEquals("2", asked.fields.get("manType"));
        java.util.List<String> texts = StartDriver.visibleTexts(people);
        assertTrue("shows " + texts, texts.contains("张工") && texts.contains("李工"));

        driver.longClickCell("李工");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        StandInServer.Request sent = last("31016");
        assertEquals("n1", sent.fields.get("noteId"));
        assertEquals("m2", sent.fields.get("workerId"));
        assertEquals(2, driver.requests("31008").size());
        people.finish();
        driver.settle();

        // on-site sign-in: the note's people, none signed yet, are all signed in at once (31009)
        Activity sign = driver.click("ivSign");
        assertTrue("in front: " + sign, sign instanceof TrainingSignWayActivity);
        texts = StartDriver.visibleTexts(sign);
        assertTrue("shows " + texts, texts.contains("张工") && texts.contains("李工"));
        ((TrainingSignWayActivity) sign).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        StandInServer.Request signed = last("31009");
        assertEquals("n1", signed.fields.get("noteId"));
        assertEquals("1", signed.fields.get("signType"));

        // the QR tab shows the note's sign-in code (31013)
        driver.clickText("二维码");
        assertEquals("n1", last("31013").fields.get("noteId"));
        assertEquals(android.view.View.VISIBLE, StartDriver.view(sign, "ivQr").getVisibility());
        // the attendance-machine tab lists the project's devices (31010) and a tap adds one to the note (31011)
        driver.clickText("考勤机");
        assertEquals("n1", last("31010").fields.get("noteId"));
        driver.clickCell("设备名称大门考勤机");
        StandInServer.Request added = last("31011");
        assertEquals("d1", added.fields.get("deviceId"));
        assertEquals("n1", added.fields.get("noteId"));
    }

    /** A member the server sends without a sign type is listed on the sign-in screen and signed in by a tap. */
    @Test
    public void aMemberWithoutSignTypeIsListedAndSignedInByATap() throws Exception {
        StartDriver.answer(new File(tmp.getRoot(), "data"), "safetyTraining/training/note/findMemberOrWorker/31008.list.json",
                "[{\"noteId\":\"n1\",\"workerId\":\"m3\",\"workerName\":\"王工\",\"companyId\":\"2001\",\"manType\":\"2\"},"
                        + "{\"noteId\":\"n1\",\"workerId\":\"m1\",\"workerName\":\"张工\",\"companyId\":\"2001\",\"manType\":\"2\",\"signType\":\"2\"}]");
        openList();
        driver.clickCell("脚手架搭设安全培训");
        Activity sign = driver.click("ivSign");
        assertTrue("in front: " + sign, sign instanceof TrainingSignWayActivity);
        driver.clickCell("王工");
        StandInServer.Request signed = last("31009");
        assertEquals("m3", signed.fields.get("workerId"));
        assertEquals("1", signed.fields.get("signType"));
    }

    /** Logs in and opens 安全培训 from the work grid, as a user does. */
    private Activity openList() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        return driver.clickCell("安全培训");
    }

    private StandInServer.Request last(String itype) {
        java.util.List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + " (toast " + StartDriver.latestToast() + "): " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

    /** Kept for the other modules' tests that still call it; this class uses StartDriver.dataWith. */
    public static void copy(Path from, Path to) throws Exception {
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
