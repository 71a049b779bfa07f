package cn.dorbetec.machine.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.AssistantIndexActivity;
import cn.dorbetec.machine.mm.assistant.MachineManManagerActivity;
import cn.dorbetec.machine.mm.personmanage.MachineWorkerManAddActivity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * Jobs of the machine module (机管大师) from the start: the main screen's first tab is the
 * assistant; its "设备人员管理" cell lists the machine people by certificate state (itype 4091),
 * a person opens with the server's details (4085), and saving the edit queues it and sends it
 * (4084) with the fields on the screen; the ledger tab's nodes open and an edit is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MachineJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        SafetyTrainingListActivityTest.copy(StartDriver.dataFolder().toPath(), data.toPath());
        String people = "[{\\\"manId\\\":\\\"61\\\",\\\"wkId\\\":\\\"701\\\",\\\"mName\\\":\\\"孙师傅\\\",\\\"type\\\":1,\\\"typeId\\\":\\\"3\\\",\\\"typeName\\\":\\\"塔式起重机司机\\\"},"
                + "{\\\"manId\\\":\\\"62\\\",\\\"wkId\\\":\\\"702\\\",\\\"mName\\\":\\\"周师傅\\\",\\\"type\\\":1,\\\"typeId\\\":\\\"3\\\",\\\"typeName\\\":\\\"塔式起重机司机\\\"}]";
        write(data, "machine/4091.object.json", "{\"overdueQuaList\":\"" + people + "\"}");
        write(data, "machine/4085.object.json", "{\"manId\":\"62\",\"wkId\":\"702\",\"mName\":\"周师傅\",\"type\":1,"
                + "\"typeId\":\"3\",\"typeName\":\"塔式起重机司机\",\"operation_num\":\"T-2024-88\",\"certification_acthor\":\"市住建局\","
                + "\"number\":\"2\",\"censusRegister\":\"江苏南京\"}");
        write(data, "machine/4156.list.json",
                "[{\"machineId\":\"m1\",\"name\":\"塔式起重机\",\"number\":\"1\",\"code\":\"TC-01\",\"isSelf\":1},"
                        + "{\"machineId\":\"m2\",\"name\":\"施工升降机\",\"number\":\"2\",\"code\":\"SC-02\",\"isSelf\":1}]");
        write(data, "machine/4157.list.json",
                "[{\"nodeType\":1,\"nodeName\":\"计划进场\",\"sourceId\":\"s1\",\"machineId\":\"m1\",\"date\":1700000000000,\"readed\":1},"
                        + "{\"nodeType\":3,\"nodeName\":\"专项方案\",\"sourceId\":\"s2\",\"machineId\":\"m1\",\"date\":1700100000000,\"readed\":1}]");
        write(data, "machine/4082.object.json", "{\"currentCount\":3,\"count\":20,\"outCurrentCount\":1,\"outCount\":2}");
        write(data, "machine/4081.list.json",
                "[{\"id\":\"x1\",\"machineId\":\"m1\",\"number\":\"1\",\"type\":1,\"date\":1700000000000},"
                        + "{\"id\":\"x2\",\"machineId\":\"m2\",\"number\":\"2\",\"type\":1,\"date\":1700100000000}]");
        write(data, "machine/4142.object.json", "{\"time\":1700000000000}");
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
    public void peopleByCertificateStateOpenAndTheEditIsSent() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        // the first tab's screen, as the tab host shows it
        Intent tab = StartDriver.tab(main, main.tabHost, "0").getIntent();
        main.startActivity(tab);
        Activity assistant = driver.settle();
        assertTrue("in front: " + assistant, assistant instanceof AssistantIndexActivity);

        Activity people = driver.clickCell("设备人员管理");
        assertTrue("in front: " + people, people instanceof MachineManManagerActivity);
        List<String> texts = StartDriver.visibleTexts(people);
        assertTrue("shows " + texts, texts.contains("证件过期（2）") && texts.contains("周师傅"));

        AdapterView<?> grid = (AdapterView<?>) StartDriver.view(people, "sc_overdue");
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity person = driver.settle();
        assertTrue("in front: " + person, person instanceof MachineWorkerManAddActivity);
        assertEquals("62", last("4085").fields.get("id"));
        assertEquals("T-2024-88", ((TextView) StartDriver.view(person, "etOperationNum")).getText().toString());

        ((TextView) StartDriver.view(person, "etOperationNum")).setText("T-2024-99");
        StartDriver.view(person, "tv_commite").performClick();
        driver.settle();
        assertTrue("the screen closes", person.isFinishing());
        runStartedService("4084");
        StandInServer.Request sent = last("4084");
        assertEquals("62", sent.fields.get("id"));
        assertEquals("T-2024-99", sent.fields.get("operationNum"));
        assertEquals("市住建局", sent.fields.get("certificationActhor"));
    }

    /**
     * The ledger tab lists the project's machines (4156) and their lifecycle nodes (4157); the
     * planned-entry node opens with its date (4142) and the admin's save is sent as its edit (4143).
     */
    @Test
    public void ledgerNodesOpenAndAnEditIsSent() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        Intent tab = StartDriver.tab(main, main.tabHost, "1").getIntent();
        main.startActivity(tab);
        Activity ledger = driver.settle();
        List<String> texts = StartDriver.visibleTexts(ledger);
        assertTrue("shows " + texts, texts.contains("2") && texts.contains("计划进场"));

        android.widget.ListView nodes = findList(ledger.getWindow().getDecorView());
        int at = -1;
        for (int i = 0; i < nodes.getCount() && at < 0; i++) {
            if (nodes.getItemAtPosition(i) instanceof com.sytevio.wq.modules.work.data.NodeData) {
                at = i;
            }
        }
        assertTrue("the nodes are listed", nodes != null && at >= 0);
        nodes.performItemClick(null, at, at);
        Activity node = driver.settle();
        assertTrue("in front: " + node, node instanceof cn.dorbetec.machine.mm.machineaccount.enterplan.EnterPlanActivity);
        assertEquals("s1", last("4142").fields.get("sourceId"));

        ((com.sytevio.wq.component.activity.SharedTitleActivity) node).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        runStartedService("4143");
        assertEquals("s1", last("4143").fields.get("sourceId"));
        assertEquals("1700000000000", last("4143").fields.get("nodeDate"));
    }

    /**
     * 维修保养 from the assistant: the month's totals (4082) and maintenance records (4081); a
     * machine's number opens that machine's maintenance (4081 for the machine).
     */
    @Test
    public void maintenanceShowsTheMonthAndAMachinesRecords() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        driver.settle();
        Activity maintenance = driver.clickCell("维修保养");
        assertTrue("in front: " + maintenance, maintenance instanceof cn.dorbetec.machine.mm.assistant.maintain.MaintenanceActivity);
        List<String> texts = StartDriver.visibleTexts(maintenance);
        assertTrue("shows " + texts, texts.contains("本月已维保3次，总共维保20次") && texts.contains("1#"));

        android.view.View number = find(maintenance.getWindow().getDecorView(), "1#");
        number.performClick();
        Activity machine = driver.settle();
        assertTrue("in front: " + machine, machine instanceof cn.dorbetec.machine.mm.assistant.maintain.MaintenanceDetailsActivity);
        assertEquals("m1", last("4081").fields.get("machineId"));
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static android.widget.ListView findList(android.view.View v) {
        if (v instanceof android.widget.ListView && v.isShown()) {
            android.widget.ListView list = (android.widget.ListView) v;
            for (int i = 0; i < list.getCount(); i++) {
                if (list.getItemAtPosition(i) instanceof com.sytevio.wq.modules.work.data.NodeData) {
                    return list;
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView f = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Runs the send queue the screen started, as the system would. */
    private void runStartedService(String itype) {
        Intent intent = null;
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intent = next;
        }
        assertTrue("a service was started", intent != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < 5 && !asked(itype); i++) {
            driver.settle();
        }
    }

    private boolean asked(String itype) {
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                return true;
            }
        }
        return false;
    }

    private StandInServer.Request last(String itype) {
        StandInServer.Request found = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (itype.equals(r.itype)) {
                found = r;
            }
        }
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), found != null);
        return found;
    }

    private static void write(File data, String name, String json) throws Exception {
        File f = new File(data, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
