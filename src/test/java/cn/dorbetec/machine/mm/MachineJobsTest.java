/*
 * Drives the machine module through a whole app start under Robolectric. Each test launches the
 * app, passes the permission screen, logs in, opens a module screen by route or by grid cell, and
 * then clicks through it as a user would. Server answers are written as per-itype JSON files into
 * this test's own copy of the data folder. The test then reads back what the screens sent from the
 * driver's recorded requests. Sends that a screen queues go out only when runStartedServices is
 * called, so tests call it before checking them. The company-mode tests change process-wide state,
 * which tearDown resets for the next test.
 */
package cn.dorbetec.machine.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.AssistantIndexActivity;
import cn.dorbetec.machine.mm.assistant.MachineManManagerActivity;
import cn.dorbetec.machine.mm.personmanage.MachineWorkerManAddActivity;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import com.sytevio.wq.data.LoginUserData;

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
import java.util.List;

import stubs.server.StandInServer;

/**
 * Jobs of the machine module (机管大师) from the start: the main screen's first tab is the
 * assistant; its "设备人员管理" cell lists the machine people by certificate state (itype 4091),
 * a person opens with the server's details (4085), and saving the edit queues it and sends it
 * (4084) with the fields on the screen; the ledger tab's nodes open and an edit is sent. Also the
 * people's safety education, special checks and a scanned machine, and company mode (the ledger
 * spot check, departments and their projects, overdue maintenance, people by post), a machine's
 * edit and a new machine, daily checks, sensor alarms, lease fees and the compliance grade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MachineJobsTest {

    /**
     * A fresh folder for each test, so an answer one test rewrites never reaches another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        // copyOfData gives this test its own data folder. Tests that override an answer below
        // write it into the same folder before driver.launch().
        data = StartDriver.copyOfData(tmp.newFolder("data"));
        // The people list travels as a JSON string inside the 4091 object, hence the escaped
        // quotes. Its two entries make the screen's heading read 证件过期（2）.
        String people = "[{\\\"manId\\\":\\\"61\\\",\\\"wkId\\\":\\\"701\\\",\\\"mName\\\":\\\"孙师傅\\\",\\\"type\\\":1,\\\"typeId\\\":\\\"3\\\",\\\"typeName\\\":\\\"塔式起重机司机\\\"},"
                + "{\\\"manId\\\":\\\"62\\\",\\\"wkId\\\":\\\"702\\\",\\\"mName\\\":\\\"周师傅\\\",\\\"type\\\":1,\\\"typeId\\\":\\\"3\\\",\\\"typeName\\\":\\\"塔式起重机司机\\\"}]";
        StartDriver.answer(data, "machine/4091.object.json", "{\"overdueQuaList\":\"" + people + "\"}");
        // Details of the person with manId 62. operation_num and certification_acthor fill the
        // edit screen, and come back as operationNum and certificationActhor in the 4084 send.
        StartDriver.answer(data, "machine/4085.object.json", "{\"manId\":\"62\",\"wkId\":\"702\",\"mName\":\"周师傅\",\"type\":1,"
                + "\"typeId\":\"3\",\"typeName\":\"塔式起重机司机\",\"operation_num\":\"T-2024-88\",\"certification_acthor\":\"市住建局\","
                + "\"number\":\"2\",\"censusRegister\":\"江苏南京\"}");
        // The project's ledger machines. m1 is the machine the node, maintenance and edit tests
        // expect to be asked about.
        StartDriver.answer(data, "machine/4156.list.json",
                "[{\"machineId\":\"m1\",\"name\":\"塔式起重机\",\"number\":\"1\",\"code\":\"TC-01\",\"isSelf\":1},"
                        + "{\"machineId\":\"m2\",\"name\":\"施工升降机\",\"number\":\"2\",\"code\":\"SC-02\",\"isSelf\":1}]");
        // Nodes of machine m1. The planned-entry node's sourceId s1 is what the 4142, 4143 and
        // 4163 requests must carry.
        StartDriver.answer(data, "machine/4157.list.json",
                "[{\"nodeType\":1,\"nodeName\":\"计划进场\",\"sourceId\":\"s1\",\"machineId\":\"m1\",\"date\":1700000000000,\"readed\":1},"
                        + "{\"nodeType\":3,\"nodeName\":\"专项方案\",\"sourceId\":\"s2\",\"machineId\":\"m1\",\"date\":1700100000000,\"readed\":1}]");
        StartDriver.answer(data, "machine/4163.list.json",
                "[{\"viewId\":\"o1\",\"content\":\"进场资料齐全\",\"createId\":\"1002\",\"gmtCreate\":1700000000000},"
                        + "{\"viewId\":\"o2\",\"content\":\"请补充检测报告\",\"createId\":\"1002\",\"gmtCreate\":1700100000000}]");
        // currentCount 3 and count 20 become the text 本月已维保3次，总共维保20次 on the maintenance screen.
        StartDriver.answer(data, "machine/4082.object.json", "{\"currentCount\":3,\"count\":20,\"outCurrentCount\":1,\"outCount\":2}");
        // Maintenance records. The record with number "1" shows as 1# and opens machine m1.
        StartDriver.answer(data, "machine/4081.list.json",
                "[{\"id\":\"x1\",\"machineId\":\"m1\",\"number\":\"1\",\"type\":1,\"date\":1700000000000},"
                        + "{\"id\":\"x2\",\"machineId\":\"m2\",\"number\":\"2\",\"type\":1,\"date\":1700100000000}]");
        // The planned-entry node's date. The admin's save sends this same 1700000000000 back as
        // nodeDate.
        StartDriver.answer(data, "machine/4142.object.json", "{\"time\":1700000000000}");
        // Two records for wkId 702, each with its file list held as a JSON string.
        // aSafetyEducationRecordWithoutPhotosIsListed replaces this answer with an empty file
        // list.
        StartDriver.answer(data, "machine/4121.list.json",
                "[{\"machineSafetyEducationRecordId\":\"e1\",\"wkId\":\"702\",\"educationDate\":1700049600000,\"file\":\"[{\\\"fileUuid\\\":\\\"u1\\\"}]\"},"
                        + "{\"machineSafetyEducationRecordId\":\"e2\",\"wkId\":\"702\",\"educationDate\":1702641600000,\"file\":\"[{\\\"fileUuid\\\":\\\"u1\\\"}]\"}]");
        StartDriver.answer(data, "app/31411.object.json", "{\"manType\":1,\"checkName\":\"塔吊专项检查\",\"templateId\":\"t1\"}");
        // Two special checks. The second, with status 2 and isMaintenance 2, is the one the test
        // expects to show 待维保. The first one's specialId 71 is what the delete sends.
        StartDriver.answer(data, "app/31401.list.json",
                "[{\"specialId\":71,\"number\":\"1\",\"type\":1,\"checkName\":\"张检查\",\"gmtCreate\":1700000000000,\"status\":1,\"machineId\":\"m1\"},"
                        + "{\"specialId\":72,\"number\":\"2\",\"type\":2,\"checkName\":\"李检查\",\"gmtCreate\":1700100000000,\"status\":2,"
                        + "\"isMaintenance\":2,\"isChecked\":1,\"machineId\":\"m2\"}]");
        // The machine the company spot check draws: type 1 with number "3" reads 塔式起重机 3# on that
        // screen.
        StartDriver.answer(data, "machine/4166.object.json", "{\"machineId\":\"m9\",\"type\":1,\"number\":\"3\",\"projectName\":\"示例项目\"}");
        // Each department's projects are again a JSON string inside the department. The second
        // department's projectList is an empty list.
        String projects = "[{\\\"pjId\\\":\\\"3001\\\",\\\"title\\\":\\\"示例项目\\\",\\\"machineSum\\\":2,\\\"machineNodeSum\\\":5},"
                + "{\\\"pjId\\\":\\\"3002\\\",\\\"title\\\":\\\"二号项目\\\",\\\"machineSum\\\":1,\\\"machineNodeSum\\\":2}]";
        StartDriver.answer(data, "machine/4054.list.json",
                "[{\"departName\":\"一分部\",\"machineSum\":\"3\",\"nodeSum\":\"7\",\"projectList\":\"" + projects + "\"},"
                        + "{\"departName\":\"二分部\",\"machineSum\":\"0\",\"nodeSum\":\"0\",\"projectList\":\"[]\"}]");
        // toJSONString turns each nested list into a quoted JSON string, so voList arrives as a
        // string at both levels. The second overdue project has no voList at all.
        String overdue = "[{\"machineId\":\"m1\",\"type\":1,\"number\":\"1\"}]";
        String overdueProjects = "[{\"title\":\"示例项目\",\"count\":\"1\",\"voList\":" + com.alibaba.fastjson.JSON.toJSONString(overdue) + "},"
                + "{\"title\":\"二号项目\",\"count\":\"1\"}]";
        // count "2" becomes the heading 本月维保已逾期（2）. Each project's title and count read as
        // 示例项目(1).
        StartDriver.answer(data, "machine/4094.object.json",
                "{\"count\":\"2\",\"voList\":" + com.alibaba.fastjson.JSON.toJSONString(overdueProjects) + "}");
        // Posts with their counts: name and count make the row 塔式起重机司机（3）, and typeId 3 is what
        // opening that post sends to 4092.
        StartDriver.answer(data, "machine/4088.object.json", "{\"allCount\":5,\"manTypes\":" + com.alibaba.fastjson.JSON.toJSONString(
                "[{\"name\":\"塔式起重机司机\",\"count\":3,\"type\":1,\"typeId\":3},{\"name\":\"信号司索工\",\"count\":2,\"type\":1,\"typeId\":4}]") + "}");
        // These projects carry no count field, which is why the post screen's project row reads
        // 示例项目（null）.
        StartDriver.answer(data, "machine/4092.object.json", "{\"projectList\":" + com.alibaba.fastjson.JSON.toJSONString(
                "[{\"pjId\":\"3001\",\"title\":\"示例项目\"},{\"pjId\":\"3002\",\"title\":\"二号项目\"}]") + "}");
        // The people of one project, listed once a project row on the post screen unfolds.
        StartDriver.answer(data, "machine/4087.list.json",
                "[{\"manId\":\"63\",\"mName\":\"吴师傅\",\"type\":1},{\"manId\":\"64\",\"mName\":\"郑师傅\",\"type\":1}]");
        // companyAssistant reaches the module through the 机管大师 grid cell that this sets up.
        StartDriver.plugs(data, "项目施工", "machine", "机管大师");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // Built last, from the folder the answers above were written into.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        // The driver is stopped first; the lines after it clear state that outlives the driver.
        driver.stop();
        // the mode a company switch sets, and the machine module's company flag, are the process's
        ContactApplicationLogic.setCurrentMode(null);
        // Reset after every test, project mode included, because JUnit does not fix the order of
        // the tests.
        com.sytevio.wq.modules.work.ConstructionConfig.isMMCompany = false;
        // Clears the shorter settle time so it does not carry into other tests in the same
        // process.
        System.clearProperty("start.settle");
    }

    @Test
    public void peopleByCertificateStateOpenAndTheEditIsSent() {
        // The same order as a first start: permission screen, then login, and only then the module
        // route.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        // the first tab's screen, as the tab host shows it
        Intent tab = StartDriver.tab(main, main.tabHost, "0").getIntent();
        // Starting the tab's intent from the host brings the assistant to the front, which settle
        // then returns.
        main.startActivity(tab);
        Activity assistant = driver.settle();
        assertTrue("in front: " + assistant, assistant instanceof AssistantIndexActivity);

        // clickCell clicks the grid cell with this text and returns whichever screen is in front
        // afterwards.
        Activity people = driver.clickCell("设备人员管理");
        assertTrue("in front: " + people, people instanceof MachineManManagerActivity);
        List<String> texts = StartDriver.visibleTexts(people);
        // The count in 证件过期（2） comes from the two entries of overdueQuaList.
        assertTrue("shows " + texts, texts.contains("证件过期（2）") && texts.contains("周师傅"));

        Activity person = driver.clickText("周师傅");
        assertTrue("in front: " + person, person instanceof MachineWorkerManAddActivity);
        // Opening a person asks 4085 with the clicked row's manId sent as id.
        assertEquals("62", last("4085").fields.get("id"));
        assertEquals("T-2024-88", ((TextView) StartDriver.view(person, "etOperationNum")).getText().toString());

        ((TextView) StartDriver.view(person, "etOperationNum")).setText("T-2024-99");
        StartDriver.view(person, "tv_commite").performClick();
        driver.settle();
        // The save closes the screen before anything is sent; the send waits in a started service.
        assertTrue("the screen closes", person.isFinishing());
        // Runs the services the save started, which is when 4084 goes out. Without this call,
        // last("4084") fails.
        driver.runStartedServices();
        StandInServer.Request sent = last("4084");
        assertEquals("62", sent.fields.get("id"));
        assertEquals("T-2024-99", sent.fields.get("operationNum"));
        // This value came from 4085 and was not edited, so the send carries every field on the
        // screen, not only the changed one.
        assertEquals("市住建局", sent.fields.get("certificationActhor"));
    }

    /**
     * The ledger tab lists the project's machines (4156) and their lifecycle nodes (4157); the
     * planned-entry node opens with its date (4142), the admin's save is sent as its edit (4143) and
     * its 检查意见 tab lists the node's opinions (4163).
     */
    @Test
    public void ledgerNodesOpenAndAnEditIsSent() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        // Tab "1" is the ledger, which asks 4156 and 4157 as it opens.
        Intent tab = StartDriver.tab(main, main.tabHost, "1").getIntent();
        main.startActivity(tab);
        Activity ledger = driver.settle();
        List<String> texts = StartDriver.visibleTexts(ledger);
        // The "2" and the node name come from the 4156 and 4157 answers.
        assertTrue("shows " + texts, texts.contains("2") && texts.contains("计划进场"));

        Activity node = driver.clickText("计划进场");
        assertTrue("in front: " + node, node instanceof cn.dorbetec.machine.mm.machineaccount.enterplan.EnterPlanActivity);
        // The date request is keyed by the node's sourceId, not by the machine id.
        assertEquals("s1", last("4142").fields.get("sourceId"));

        // the node's inspection opinions (4163)
        driver.clickText("检查意见");
        assertEquals("s1", last("4163").fields.get("sourceId"));
        List<String> opinions = StartDriver.visibleTexts(node);
        assertTrue("shows " + opinions, opinions.contains("进场资料齐全"));
        // Goes back to the 详情 tab before saving, so the save runs from the details.
        driver.clickText("详情");

        ((com.sytevio.wq.component.activity.SharedTitleActivity) node).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        driver.runStartedServices();
        // Checked only after the queued service has run, since 4143 is sent from it.
        assertEquals("s1", last("4143").fields.get("sourceId"));
        // nodeDate is the untouched 4142 time, sent back as a number string.
        assertEquals("1700000000000", last("4143").fields.get("nodeDate"));
    }

    /**
     * The ledger's 垂直度测量 node opens (4181); a deviation typed into its dialog is saved with the
     * edit (4180).
     */
    @Test
    public void aMeasuresDeviationIsSaved() throws Exception {
        // Replaces the node list with a single 垂直度测量 node of nodeType 7, so the click below opens
        // the measure screen.
        StartDriver.answer(data, "machine/4157.list.json",
                "[{\"nodeType\":7,\"nodeName\":\"垂直度测量\",\"sourceId\":\"s7\",\"machineId\":\"m1\",\"date\":1700000000000,\"readed\":1}]");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        main.startActivity(StartDriver.tab(main, main.tabHost, "1").getIntent());
        driver.settle();
        Activity node = driver.clickText("垂直度测量");
        assertTrue("in front: " + node, node instanceof cn.dorbetec.machine.mm.machineaccount.measure.MeasureActivity);
        // The measure screen sends the node's sourceId under the name measureId.
        assertEquals("s7", last("4181").fields.get("measureId"));

        // The positive-deviation row opens a dialog. Its first EditText, found depth-first, takes
        // the typed value.
        StartDriver.view(node, "ll_measure_positive").performClick();
        ((TextView) find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.EditText.class)).setText("5");
        driver.clickInDialog("确定");
        ((com.sytevio.wq.component.activity.SharedTitleActivity) node).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        // No services are run here, so 4180 must already have gone out from the save during
        // settle.
        assertEquals("5", last("4180").fields.get("forwardDeviation"));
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
        // 1# is the record with number "1" in the 4081 answer.
        assertTrue("shows " + texts, texts.contains("本月已维保3次，总共维保20次") && texts.contains("1#"));

        Activity machine = driver.clickText("1#");
        assertTrue("in front: " + machine, machine instanceof cn.dorbetec.machine.mm.assistant.maintain.MaintenanceDetailsActivity);
        // The details screen asks 4081 again for m1. last() returns that later request rather than
        // the list screen's first one.
        assertEquals("m1", last("4081").fields.get("machineId"));
    }

    /**
     * A person's 安全教育记录 lists the records of the person's wkId (4121); the admin's new record is
     * not sent without a photo, nor left in the send queue that a module screen hands on again.
     */
    @Test
    public void safetyEducationIsListedAndANewRecordNeedsAPhoto() {
        // assistant() leaves the first tab's grid in front.
        assistant();
        driver.clickCell("设备人员管理");
        driver.clickText("周师傅");
        // click finds the view by its id name and returns the screen in front after the click.
        Activity list = driver.click("tvSafeteEducationList");
        assertTrue("in front: " + list, list instanceof cn.dorbetec.machine.mm.personmanage.safety.SafetyEducationListActivity);
        // wkId 702 comes from the person's 4085 details, not from the list row.
        assertEquals("702", last("4121").fields.get("wkId"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("培训日期：2023年11月15日") && texts.contains("培训日期：2023年12月15日"));

        Activity form = driver.click("topbanner_button_right");
        assertTrue("in front: " + form, form instanceof cn.dorbetec.machine.mm.personmanage.safety.AddSafeEducationActivity);
        driver.click("tvCommite");
        // The form refuses to send without at least one photo and says so in this toast.
        assertEquals("请至少选择一张照片！", StartDriver.latestToast());
        // inCommonDo is the call a module screen makes to hand the send queue on again. Running it
        // and then the started services shows that no 4122 was left waiting.
        com.sytevio.wq.utils.ModuleUtil.inCommonDo();
        driver.runStartedServices();
        assertTrue("nothing sent", driver.requests("4122").isEmpty());
    }

    /**
     * 设备运行监控 of a week with hangings but no overloads (4165 leaves out the overload list) draws
     * the seven-day chart.
     */
    @Test
    public void runMonitorOfAWeekWithoutOverloadsDrawsTheWeeksChart() throws Exception {
        // Using today's date keeps the one hanging inside the seven-day window, whatever day the
        // test runs.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The single object carries aWeekHangingList but no overload list; the screen must still
        // draw its chart from that.
        StartDriver.answer(data, "machine/4165.list.json", "[{\"aWeekHangingList\":"
                + com.alibaba.fastjson.JSON.toJSONString("[{\"time\":\"" + today + " 08:00:00\",\"number\":3}]") + "}]");
        assistant();
        Activity monitor = driver.clickCell("设备运行监控");
        assertTrue("in front: " + monitor, monitor instanceof cn.dorbetec.machine.mm.assistant.monitor.RunMonitorActivity);
        // The monitor asks 4165 with number "1".
        assertEquals("1", last("4165").fields.get("number"));
        List<String> texts = StartDriver.visibleTexts(monitor);
        assertTrue("shows " + texts, texts.contains("7天吊次") && texts.contains("超载次数"));
    }

    /** A safety education record without photos (its file an empty list) is listed too. */
    @Test
    public void aSafetyEducationRecordWithoutPhotosIsListed() throws Exception {
        // The same person and date as the default answer, but file is an empty list, so the row
        // must be drawn without any photo.
        StartDriver.answer(data, "machine/4121.list.json",
                "[{\"machineSafetyEducationRecordId\":\"e1\",\"wkId\":\"702\",\"educationDate\":1700049600000,\"file\":\"[]\"}]");
        assistant();
        driver.clickCell("设备人员管理");
        driver.clickText("周师傅");
        Activity list = driver.click("tvSafeteEducationList");
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("培训日期：2023年11月15日"));
    }

    /**
     * 专项检查 lists the project's checks (app 31401); a long press deletes one (31413). A checker
     * scans a machine's code from the start button: the scan output names the machine and its
     * 开始检查 opens the check of that machine.
     */
    @Test
    public void specialChecksAreListedDeletedAndAScannedMachineIsChecked() {
        assistant();
        Activity checks = driver.clickCell("专项检查");
        assertTrue("in front: " + checks, checks instanceof cn.dorbetec.machine.mm.assistant.special.SpecialCheckMainActivity);
        List<String> texts = StartDriver.visibleTexts(checks);
        // 待维保 comes from the second check's isMaintenance 2.
        assertTrue("shows " + texts, texts.contains("张检查") && texts.contains("李检查") && texts.contains("待维保"));

        // The long press opens a confirmation, and its 确定 sends 31413 for that row's specialId.
        driver.longClickCell("张检查");
        driver.clickInDialog("确定");
        assertEquals("71", last("31413").fields.get("specialId"));
        assertEquals("删除成功！", StartDriver.latestToast());

        // The start button leads to btn_scan, which opens the QR scan screen.
        driver.click("iv_special_start");
        Activity scan = driver.click("btn_scan");
        assertTrue("in front: " + scan, scan instanceof com.sytevio.wq.modules.qr.QRScanActivity);
        ((TextView) find(scan.getWindow().getDecorView(), android.widget.EditText.class)).setText(
                "{\"sType\":4,\"sId\":\"m1\",\"info\":\"{\\\"machineId\\\":\\\"m1\\\",\\\"type\\\":1,\\\"number\\\":\\\"1\\\"}\"}");
        // The code is typed into the scan screen's EditText. Its info names type 1 and number "1",
        // so the output reads 塔式起重机1#, with no space.
        Activity output = driver.clickText("确定");
        assertTrue("in front: " + output, output instanceof cn.dorbetec.machine.mm.assistant.special.SpecialScanOutputActivity);
        assertEquals("塔式起重机1#", ((TextView) StartDriver.view(output, "tv_machine_name")).getText().toString());
        // tv_check (开始检查) opens the check list with the scanned machine's id in the intent.
        Activity check = driver.click("tv_check");
        assertTrue("in front: " + check, check instanceof cn.dorbetec.machine.mm.assistant.special.SpecialCheckDetailListActivity);
        assertEquals("m1", check.getIntent().getStringExtra("machineId"));
    }

    /**
     * Company mode (/constraction/mmcompanybottom): 查台账 draws a machine at random (4166) and its
     * ledger opens; 重点关注 lists the departments (4054), a department unfolds its projects and a
     * project opens its machine list (4174 for that project).
     */
    @Test
    public void companyLedgerCheckDrawsAMachineAndListsDepartmentsProjects() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // The route is opened directly; tab "1" is the spot check, which asks 4166 as it opens.
        MMCompanyBottomActivity main = (MMCompanyBottomActivity) driver.openRoute("/constraction/mmcompanybottom");
        main.startActivity(StartDriver.tab(main, main.tabHost, "1").getIntent());
        Activity check = driver.settle();
        assertTrue("in front: " + check, check instanceof cn.dorbetec.machine.mm.checkaccount.MMCompanyAccountActivity);
        // Built from the type 1 and number "3" in 4166, with a space before the number, unlike the
        // scan output.
        assertEquals("塔式起重机 3#", ((TextView) StartDriver.view(check, "machineName")).getText().toString());
        assertEquals("示例项目", ((TextView) StartDriver.view(check, "pjName")).getText().toString());

        // tvSure opens the drawn machine's ledger. Finishing it and settling brings the spot check
        // back for the next tab.
        Activity ledger = driver.click("tvSure");
        assertTrue("in front: " + ledger, ledger instanceof cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity);
        ledger.finish();
        driver.settle();

        driver.clickText("重点关注");
        List<String> texts = StartDriver.visibleTexts(check);
        assertTrue("shows " + texts, texts.contains("一分部") && texts.contains("二分部"));
        // clickInRow clicks the llItem view in the row that holds this text, which unfolds the
        // department's two projects.
        driver.clickInRow("一分部", "llItem");
        texts = StartDriver.visibleTexts(check);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("二号项目"));
        // Project rows are indented with four spaces, so the text must match that indent exactly.
        Activity machines = driver.clickInRow("    示例项目", "llBase");
        assertTrue("in front: " + machines, machines instanceof cn.dorbetec.machine.mm.assistant.machine.MachineListActivity);
        // 3001 is the pjId of 示例项目 in the first department's projectList.
        assertEquals("3001", last("4174").fields.get("pjId"));
    }

    /**
     * 机管大师 in company mode: the grid's cell opens the company screens, whose 维保管理 lists the
     * projects with overdue maintenance (4094); a project unfolds its machines and a machine opens
     * its maintenance records (4096 for that machine).
     */
    @Test
    public void companyMaintenanceListsProjectsAndAMachinesRecords() {
        // companyAssistant sets company mode before the grid click, so the cell opens the company
        // screens.
        companyAssistant();
        Activity maintenance = driver.clickCell("维保管理");
        assertTrue("in front: " + maintenance,
                maintenance instanceof cn.dorbetec.machine.mm.assistant.maintaincompany.MaintenanceManageActivity);
        List<String> texts = StartDriver.visibleTexts(maintenance);
        assertTrue("shows " + texts, texts.contains("本月维保已逾期（2）") && texts.contains("示例项目(1)"));
        // projects() counts NodeProject items. That gives 2 for the two titles in voList, whether
        // or not their rows are drawn.
        assertEquals(2, projects(maintenance));

        // Unfolding 示例项目 shows the machine from its voList: type 1 with number "1" reads 塔式起重机 1#.
        driver.clickInRow("示例项目(1)", "llItem");
        Activity records = driver.clickText("塔式起重机 1#");
        assertTrue("in front: " + records, records instanceof cn.dorbetec.machine.mm.assistant.maintaincompany.NodeRecordActivity);
        assertEquals("m1", last("4096").fields.get("machineId"));
    }

    /**
     * Company mode's 设备人员管理 lists the people by post (4088) and a post opens with its count,
     * asking for the projects that have them (4092 for that post); a project unfolds its people (4087).
     */
    @Test
    public void companyPeopleByPostListThePostsProjects() {
        companyAssistant();
        Activity people = driver.clickCell("设备人员管理");
        assertTrue("in front: " + people,
                people instanceof cn.dorbetec.machine.mm.personmanage.company.CompanyMachineManListActivity);
        List<String> texts = StartDriver.visibleTexts(people);
        assertTrue("shows " + texts, texts.contains("塔式起重机司机（3）") && texts.contains("信号司索工（2）"));

        Activity post = driver.clickInRow("塔式起重机司机（3）", "llItem");
        assertTrue("in front: " + post,
                post instanceof cn.dorbetec.machine.mm.personmanage.company.CompanyMachineManDetailsActivity);
        // Opening the post sends its typeId 3, not its name.
        assertEquals("3", last("4092").fields.get("typeId"));
        texts = StartDriver.visibleTexts(post);
        assertTrue("shows " + texts, texts.contains("塔式起重机司机（3）"));

        // The 4092 projects carry no count, so the row text ends in （null） and must be matched as
        // drawn.
        driver.clickInRow("示例项目（null）", "llItem");
        assertEquals("3001", last("4087").fields.get("pjId"));
        texts = StartDriver.visibleTexts(post);
        // Both names come from the 4087 answer, listed under the unfolded project.
        assertTrue("shows " + texts, texts.contains("吴师傅") && texts.contains("郑师傅"));
    }

    /**
     * Company mode's people by 按项目部, when the server answers no projects (4092), show no rows,
     * not the posts of the other tab.
     */
    @Test
    public void companyPeopleByProjectWithoutProjectsShowNoPosts() throws Exception {
        // The body "null" leaves the 4092 answer without any projects.
        StartDriver.answer(data, "machine/4092.object.json", "null");
        companyAssistant();
        Activity people = driver.clickCell("设备人员管理");
        // The default tab still shows the posts from 4088.
        assertTrue(StartDriver.visibleTexts(people).toString(), StartDriver.visibleTexts(people).contains("塔式起重机司机（3）"));

        driver.clickText("按项目部");
        // Exactly one 4092 request: opening the post tab sends none, and switching to the project
        // tab sends one.
        assertEquals(1, driver.requests("4092").size());
        List<String> texts = StartDriver.visibleTexts(people);
        // With nothing to show, the project tab must not keep the post tab's rows.
        assertTrue("shows " + texts, !texts.contains("塔式起重机司机（3）") && !texts.contains("信号司索工（2）"));
    }

    /**
     * The ledger's selected machine opens its details (4173) and the admin's save is sent as its
     * update (4172); a new machine from 在用设备's add button is not queued without its self number.
     */
    @Test
    public void aMachineIsEditedAndANewOneNeedsItsNumber() throws Exception {
        // The details carry both modelId and modelName. The screen shows the name and the update
        // sends the id.
        StartDriver.answer(data, "machine/4173.object.json", "{\"machineId\":\"m1\",\"type\":1,\"number\":\"1\",\"isSelf\":1,"
                + "\"code\":\"TC-01\",\"modelId\":\"md1\",\"modelName\":\"QTZ80\",\"producerId\":\"p1\",\"producerName\":\"中联重科\"}");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        main.startActivity(StartDriver.tab(main, main.tabHost, "1").getIntent());
        driver.settle();
        // llDetails on the ledger opens the selected machine's details.
        Activity machine = driver.click("llDetails");
        assertTrue("in front: " + machine, machine instanceof cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity);
        assertEquals("m1", last("4173").fields.get("machineId"));
        assertEquals("QTZ80", ((TextView) StartDriver.view(machine, "tvMachineLawCode")).getText().toString());
        // The title bar's string button saves. The screen closes and the update waits in a started
        // service.
        driver.click("topbanner_button_string_right");
        assertTrue("the screen closes", machine.isFinishing());
        driver.runStartedServices();
        assertEquals("m1", last("4172").fields.get("machineId"));
        // machineModel carries modelId md1, not the QTZ80 shown on the screen.
        assertEquals("md1", last("4172").fields.get("machineModel"));

        // Back to the first tab, whose rlMachineSum leads to 在用设备.
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        driver.settle();
        // The in-use list's right image button in the title bar opens a blank MachineAddActivity.
        Activity online = driver.click("rlMachineSum");
        ((com.sytevio.wq.component.activity.SharedTitleActivity) online).sharedTitleView.getButtonRight().performClick();
        Activity add = driver.settle();
        assertTrue("in front: " + add, add instanceof cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity);
        driver.click("topbanner_button_string_right");
        // Saving without a self number is refused with this toast.
        assertEquals("请选择自编号~", StartDriver.latestToast());
        // The services are run anyway, so an add queued despite the toast would show up as a 4171
        // request.
        driver.runStartedServices();
        assertTrue("nothing sent", driver.requests("4171").isEmpty());
    }

    /**
     * A machine whose details carry no status offers to re-enable it from its 退场/重新启用 row, and
     * the confirmed choice is sent (4175).
     */
    @Test
    public void aMachineWithoutStatusOffersToReEnableIt() throws Exception {
        // The details have no status field, which is the case where llReUse offers re-enabling.
        StartDriver.answer(data, "machine/4173.object.json", "{\"machineId\":\"m1\",\"type\":1,\"number\":\"1\",\"isSelf\":1}");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        main.startActivity(StartDriver.tab(main, main.tabHost, "1").getIntent());
        driver.settle();
        Activity machine = driver.click("llDetails");
        assertTrue("in front: " + machine, machine instanceof cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity);
        driver.click("llReUse");
        driver.clickInDialog("确定");
        // The confirmed dialog sends 4175 for the machine whose details are open.
        assertEquals("m1", last("4175").fields.get("machineId"));
        assertEquals("1", last("4175").fields.get("type"));
    }

    /**
     * 日常检查 hosts the inspection module's list of the machine checks (3702 of the machine source);
     * its add button opens a new inspection of that source.
     */
    @Test
    public void dailyChecksOfTheMachineSourceAreListedAndANewOneOpens() throws Exception {
        // Two inspections that the inspection module lists under the machine source.
        StartDriver.answer(data, "inspect/3702.list.json",
                "[{\"inspectId\":\"n1\",\"checkProject\":\"塔吊基础\",\"mName\":\"张工\",\"mid\":\"1001\",\"date\":1700000000000},"
                        + "{\"inspectId\":\"n2\",\"checkProject\":\"升降机防坠器\",\"mName\":\"张工\",\"mid\":\"1001\",\"date\":1700100000000}]");
        assistant();
        Activity checks = driver.clickCell("日常检查");
        assertTrue("in front: " + checks, checks instanceof cn.dorbetec.machine.mm.assistant.InspectMMActivity);
        // The machine source goes out in the request as mSourceType "2".
        assertEquals("2", last("3702").fields.get("mSourceType"));
        List<String> texts = StartDriver.visibleTexts(checks);
        assertTrue("shows " + texts, texts.contains("塔吊基础"));
        android.widget.ListView list = (android.widget.ListView) find(checks.getWindow().getDecorView(), android.widget.ListView.class);
        // Header and footer views are subtracted, so the result shows each record takes exactly
        // one row.
        assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        Activity add = driver.click("ivAdd");
        assertTrue("in front: " + add, add instanceof cn.dorbetec.inspect.InspectNewActivity);
        // With a default of 0, a missing sourceType extra fails the assertion.
        assertEquals(2, add.getIntent().getIntExtra("sourceType", 0));
    }

    /**
     * 传感器报警 shows the project's online/offline machines and its alarm kinds (4109); a kind opens
     * the machines that raised it.
     */
    @Test
    public void sensorAlarmsListTheKindsAndAKindsMachines() throws Exception {
        // towerWarnList is a JSON string holding one warned machine; aWeek is an empty list
        // string.
        String warned = com.alibaba.fastjson.JSON.toJSONString(
                "[{\"number\":\"1\",\"name\":\"塔式起重机\",\"startTime\":1700000000000,\"endTime\":1700003600000}]");
        StartDriver.answer(data, "machine/4109.object.json", "{\"onLines\":3,\"offLines\":1,\"warn\":2,\"police\":1,"
                + "\"towerWarnList\":" + warned + ",\"aWeek\":\"[]\"}");
        assistant();
        Activity alarms = driver.clickCell("传感器报警");
        assertTrue("in front: " + alarms, alarms instanceof cn.dorbetec.machine.mm.assistant.monitor.MonitorListActivity);
        List<String> texts = StartDriver.visibleTexts(alarms);
        // onLines 3, warn 2 and police 1 become these three texts.
        assertTrue("shows " + texts, texts.contains("在线（3台）") && texts.contains("提醒（2次）") && texts.contains("报警（1次）"));

        // The 提醒 kind opens the machines in towerWarnList, where number "1" shows as 1#.
        Activity details = driver.clickText("提醒（2次）");
        assertTrue("in front: " + details, details instanceof cn.dorbetec.machine.mm.assistant.monitor.MonitorDetailsActivity);
        texts = StartDriver.visibleTexts(details);
        assertTrue("shows " + texts, texts.contains("1#") && texts.contains("塔式起重机"));
    }

    /**
     * 租赁设备履约 lists this month's leased machines with their fees (4196); a fee changed in its
     * dialog updates the machine's total and 确定 sends the month (4198).
     */
    @Test
    public void leaseFeesAreListedEditedAndSent() throws Exception {
        // Fees of 100, 200 and 50 add up to each machine's cost of 350.
        String fees = com.alibaba.fastjson.JSON.toJSONString(
                "[{\"dismantlingCost\":100,\"dismantling\":\"安拆费\"},{\"dismantlingCost\":200,\"dismantling\":\"租赁费\"},"
                        + "{\"dismantlingCost\":50,\"dismantling\":\"维保费\"}]");
        StartDriver.answer(data, "machine/4196.list.json", "[{\"machineName\":\"塔式起重机1#\",\"cost\":350,\"rentalEquipmentChild\":" + fees + "},"
                + "{\"machineName\":\"施工升降机2#\",\"cost\":350,\"rentalEquipmentChild\":" + fees + "}]");
        assistant();
        Activity lease = driver.clickCell("租赁设备履约");
        assertTrue("in front: " + lease, lease instanceof cn.dorbetec.machine.mm.assistant.project.leasecontract.LeaseContractActivity2);
        List<String> texts = StartDriver.visibleTexts(lease);
        assertTrue("shows " + texts, texts.contains("塔式起重机1#") && texts.contains("施工升降机2#") && texts.contains("350.0"));

        // The row's llLease opens the fee dialog for that machine.
        driver.clickInRow("塔式起重机1#", "llLease");
        ((TextView) find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.EditText.class)).setText("300");
        driver.clickInDialog("确定");
        texts = StartDriver.visibleTexts(lease);
        // 450.0 is the total when the 200 fee becomes 300: 100 + 300 + 50. The shown total is
        // therefore worked out from the fees, not read from the cost field.
        assertTrue("shows " + texts, texts.contains("450.0"));

        ((com.sytevio.wq.component.activity.SharedTitleActivity) lease).sharedTitleView.getButtonStringRight().performClick();
        // The save sends 4198 during settle, with no queued service to run.
        driver.settle();
        String sent = last("4198").fields.get("cumulativeSum");
        // cumulativeSum is the JSON text of all the rows, and it must hold the new 300.
        assertTrue(sent, sent.contains("300"));
        assertEquals("修改成功~", StartDriver.latestToast());
    }

    /**
     * 租赁设备履约 with three leased machines: the third one's fee changed below the fold is sent
     * under its own row number (4198).
     */
    @Test
    public void leaseFeesOfThreeMachinesAreAllSent() throws Exception {
        String fees = com.alibaba.fastjson.JSON.toJSONString(
                "[{\"dismantlingCost\":100,\"dismantling\":\"安拆费\"},{\"dismantlingCost\":200,\"dismantling\":\"租赁费\"},"
                        + "{\"dismantlingCost\":50,\"dismantling\":\"维保费\"}]");
        // The third machine's maintenance fee of 70 makes its cost 370 and sets its row apart in
        // the send.
        String third = com.alibaba.fastjson.JSON.toJSONString(
                "[{\"dismantlingCost\":100,\"dismantling\":\"安拆费\"},{\"dismantlingCost\":200,\"dismantling\":\"租赁费\"},"
                        + "{\"dismantlingCost\":70,\"dismantling\":\"维保费\"}]");
        StartDriver.answer(data, "machine/4196.list.json", "[{\"machineName\":\"塔式起重机1#\",\"cost\":350,\"rentalEquipmentChild\":" + fees + "},"
                + "{\"machineName\":\"施工升降机2#\",\"cost\":350,\"rentalEquipmentChild\":" + fees + "},"
                + "{\"machineName\":\"塔式起重机3#\",\"cost\":370,\"rentalEquipmentChild\":" + third + "}]");
        assistant();
        Activity lease = driver.clickCell("租赁设备履约");
        // the third machine is below the fold: the list is scrolled to it and its lease fee changed
        ((android.widget.ListView) find(lease.getWindow().getDecorView(), android.widget.ListView.class)).setSelection(2);
        driver.settle();
        driver.clickInRow("塔式起重机3#", "llLease");
        ((TextView) find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                android.widget.EditText.class)).setText("300");
        driver.clickInDialog("确定");

        ((com.sytevio.wq.component.activity.SharedTitleActivity) lease).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        String sent = null;
        // Walks the sent rows and keeps the machineCost of the row whose type is "3", the third
        // machine's row number.
        for (Object row : com.alibaba.fastjson.JSON.parseArray(last("4198").fields.get("cumulativeSum"))) {
            if ("3".equals(((com.alibaba.fastjson.JSONObject) row).getString("type"))) {
                sent = ((com.alibaba.fastjson.JSONObject) row).getString("machineCost");
            }
        }
        // Both the edited 300 and the untouched 70 must be in that row. If no row has type "3",
        // sent stays null and the message shows the whole payload.
        assertTrue(last("4198").fields.get("cumulativeSum"), sent != null && sent.contains("300") && sent.contains("70"));
    }

    /**
     * 建筑起重机械管理合规检查 opens the project's grade: its items (4322) and totals (4328); an item opens
     * its machines or people (4325).
     */
    @Test
    public void complianceGradeListsItsItemsAndAnItemsDetails() throws Exception {
        StartDriver.answer(data, "machine/4322.list.json",
                "[{\"checkName\":\"进场资料\",\"detailId\":\"g1\",\"checkType\":2,\"actualGrade\":10,\"systemGrade\":8,\"companyGrade\":8},"
                        + "{\"checkName\":\"安装资料\",\"detailId\":\"g2\",\"checkType\":3,\"actualGrade\":10,\"systemGrade\":10,\"companyGrade\":10}]");
        // managerGrade 16 is the total the grade screen must show.
        StartDriver.answer(data, "machine/4328.object.json", "{\"systemGrade\":\"18\",\"managerGrade\":\"16\",\"companyGrade\":\"18\"}");
        assistant();
        Activity grade = driver.clickCell("建筑起重机械管理合规检查");
        assertTrue("in front: " + grade, grade instanceof cn.dorbetec.machine.mm.assistant.company.checkandrate.GradeActivity);
        List<String> texts = StartDriver.visibleTexts(grade);
        assertTrue("shows " + texts, texts.contains("进场资料") && texts.contains("安装资料") && texts.contains("16"));

        // The item's cell opens its details, and the checkType 2 of 进场资料 is sent to 4325.
        Activity details = driver.clickCell("进场资料");
        assertTrue("in front: " + details, details instanceof cn.dorbetec.machine.mm.assistant.project.checkcompliance.GradeDetailsActivity);
        assertEquals("2", last("4325").fields.get("checkType"));
        assertTrue("shows " + StartDriver.visibleTexts(details), StartDriver.visibleTexts(details).contains("进场资料规则"));
    }

    /** Logs in, takes company mode and opens the machine module's company screens from the grid cell. */
    private Activity companyAssistant() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // as choosing the company (no project) in the switch sets it
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
        // The cast fails here if company mode did not take effect.
        MMCompanyBottomActivity main = (MMCompanyBottomActivity) driver.clickCell("机管大师");
        // Tab "0" is the company grid, and the screen settle returns is the one the tests click
        // on.
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        return driver.settle();
    }

    /** The projects a screen's list holds (rows below the screen's fold are not drawn). */
    private static int projects(Activity a) {
        // Counts adapter items rather than child views, so projects in rows below the fold are
        // counted too.
        android.widget.ListView list = (android.widget.ListView) find(a.getWindow().getDecorView(), android.widget.ListView.class);
        int n = 0;
        for (int i = 0; i < list.getCount(); i++) {
            // Only NodeProject items count; any other entries in the list are skipped.
            n += list.getItemAtPosition(i) instanceof cn.dorbetec.machine.mm.assistant.maintaincompany.data.NodeProject ? 1 : 0;
        }
        return n;
    }

    /**
     * The project-mode path most tests share: log in, open the module by route, bring tab 0's
     * assistant grid to the front and return it.
     */
    private Activity assistant() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        MMBottomActivity main = (MMBottomActivity) driver.openRoute("/constraction/mmbottom");
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        return driver.settle();
    }

    /**
     * Depth-first, parent before its children, it returns the first view of the given type, the
     * root included. It returns null when none matches, so a caller that casts and calls setText
     * would throw.
     */
    private static android.view.View find(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Fails the test, listing every recorded request, when itype was never asked. Otherwise it
     * returns the latest request, so a screen that asks the same itype twice is checked on its
     * last ask.
     */
    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
