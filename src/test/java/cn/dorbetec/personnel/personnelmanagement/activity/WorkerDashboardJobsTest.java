/*
 * Drives worker management from login through its dashboard jobs, against JSON answers written to
 * a temporary folder, some of which single tests overwrite before they log in. open logs in and
 * opens the tab host; home and workTab return the home or work tab's activity through
 * WorkerBottomActivityTest.tab; last returns the newest request logged for a type, failing when
 * there is none. Each test follows one path: on-site units and work types with sending a worker
 * off, a day's punches and their paging, the year summary and share, area move-outs and their
 * counts, group filters, the project change and the year report.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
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

import java.util.List;

import cn.dorbetec.personnel.personnelmanagement.ft.WorkerWorkDetailsFt;
import stubs.server.StandInServer;

/**
 * 人员管理 (/wq/construction_workerbottom_ac) from the start: the home tab's on-site units and work
 * types, the workers on site and sending one off, a day record's punches, the year's summary and
 * its share link, the statistical areas with a worker moved out of one, and the group picker
 * (/construction/wq_workergroup_ac) that filters an area's workers, the day's records and the summary,
 * in company mode the project change (/construction/wq_main_ac) that reopens it for another project,
 * and the year's report (its popup, page, share and floating button).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class WorkerDashboardJobsTest {

    /**
     * A new folder for each test, so the answers one test overwrites never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // The workers served for a unit or a work type; timeCount 1.5 has to show as 1时30分.
        String people = "[{\"wkId\":\"w1\",\"name\":\"孙七\",\"worker_name\":\"孙七\",\"timeCount\":1.5,\"rDate\":\"1765000000000\"},"
                + "{\"wkId\":\"w2\",\"name\":\"周八\",\"worker_name\":\"周八\",\"timeCount\":2,\"rDate\":\"1765000000000\"}]";
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // One 3030 answer serves both pies; each row holds a unit's counts and a profession id,
        // with cooperatorId 11/12 and professionId 501/502 for the two rows.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                // the on-site pie: by unit (type 1) and by work type (type 2) in one answer
                "person/3030.json", "{\"ret\":1,\"msg\":\"\",\"object\":\"30\",\"list\":["
                        + "{\"name\":\"甲劳务公司\",\"personCount\":\"20\",\"workerSceneCount\":\"18\",\"manageSceneCount\":\"2\",\"safetyOfficerCount\":\"1\","
                        + "\"cooperatorId\":\"11\",\"cId\":\"11\",\"workerCnt\":\"20\",\"professionId\":501},"
                        + "{\"name\":\"乙劳务公司\",\"personCount\":\"10\",\"workerSceneCount\":\"9\",\"manageSceneCount\":\"1\",\"safetyOfficerCount\":\"1\","
                        + "\"cooperatorId\":\"12\",\"cId\":\"12\",\"workerCnt\":\"10\",\"professionId\":502}]}",
                "person/3020.list.json", "[{\"wkId\":\"w1\",\"worker_name\":\"孙七\",\"onTime\":1765000000000,\"offTime\":1765030000000,"
                        + "\"status\":1,\"rDate\":\"1765000000000\"},{\"wkId\":\"w2\",\"worker_name\":\"周八\",\"onTime\":1765000000000,\"status\":1,"
                        + "\"rDate\":\"1765000000000\"}]",
                "person/3023.list.json", people,
                "person/3022.list.json", "[{\"type\":1,\"recordTime\":1765000000000,\"deviceName\":\"东门闸机\"},"
                        + "{\"type\":2,\"recordTime\":1765030000000,\"deviceName\":\"西门闸机\"}]",
                "app/3022.list.json", "[{\"type\":1,\"recordTime\":1765000000000,\"deviceName\":\"东门闸机\"},"
                        + "{\"type\":2,\"recordTime\":1765030000000,\"deviceName\":\"西门闸机\"}]",
                "person/3091.list.json", "[{\"workerId\":\"w1\",\"workerName\":\"孙七\",\"recordDate\":\"2026-11\",\"totalDays\":\"22\",\"dayCount\":\"20\"},"
                        + "{\"workerId\":\"w2\",\"workerName\":\"周八\",\"recordDate\":\"2026-12\",\"totalDays\":\"22\",\"dayCount\":\"15\"}]",
                "person/3093.object.json", "{\"url\":\"http://127.0.0.1/share/attendance\"}",
                "attendance/api_attendance_app_statisticalArea_listStatisticalAreaAndNumber.list.json",
                "[{\"areaId\":1,\"areaName\":\"一号楼\",\"number\":2},{\"areaId\":-1,\"areaName\":\"外出\",\"number\":3}]",
                "attendance/api_attendance_app_statisticalArea_listStatisticalAreaWorker.list.json",
                "[{\"workerId\":\"w1\",\"name\":\"孙七\",\"areaName\":\"一号楼\",\"inTime\":\"2026-12-15 08:00:00\"},"
                        + "{\"workerId\":\"w2\",\"name\":\"周八\",\"areaName\":\"一号楼\",\"inTime\":\"2026-12-15 08:10:00\"}]",
                "project/3115.list.json", "[{\"pjId\":\"3001\",\"coId\":\"2001\",\"title\":\"示例项目\",\"pjSaveType\":1},"
                        + "{\"pjId\":\"3002\",\"coId\":\"2001\",\"title\":\"二号项目\",\"pjSaveType\":1}]",
                "lw/3119.list.json", "[{\"gId\":\"g1\",\"cId\":\"11\",\"name\":\"木工班\",\"pjId\":\"3001\"},"
                        + "{\"gId\":\"g2\",\"cId\":\"12\",\"name\":\"钢筋班\",\"pjId\":\"3001\"}]"));
    }

    @After
    public void tearDown() {
        // The property is cleared so that other test classes run with the default quiet time.
        driver.stop();
        System.clearProperty("start.settle");
    }

    /** Logs in and opens the worker management the way the project list does (its tab host). */
    private Activity open() {
        // The login steps come first in this order, since the route only opens for a logged-in
        // user.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity host = driver.openRoute("/wq/construction_workerbottom_ac");
        assertTrue("opens the tab host, not " + host, host instanceof WorkerBottomActivity);
        return host;
    }

    /** The home tab of the worker management. */
    private Activity home() {
        // A new login on each call, so home and workTab are each used once per test.
        return WorkerBottomActivityTest.tab(open());
    }

    /** The work tab (出工记录) of the worker management, shown by a click on it. */
    private Activity workTab() {
        Activity host = open();
        // The tab is chosen by its label 工作, then read from the host.
        driver.clickText("工作");
        return WorkerBottomActivityTest.tab(host);
    }

    /**
     * Fails with the type's name when nothing was sent, rather than with an index error; otherwise
     * returns the newest request of that type.
     */
    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("no request " + itype, !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

    @Test
    public void onSiteUnitsListTheirWorkersAndOneIsSentOff() {
        Activity home = home();
        StartDriver.view(home, "tvMore").performClick();
        Activity units = driver.settle();
        assertTrue("opens the units on site, not " + units, units instanceof WorkerCompanyListActivity);
        List<String> texts = StartDriver.visibleTexts(units);
        // "20/18/2" is the first unit's personCount, workerSceneCount and manageSceneCount.
        assertTrue(texts.toString(), texts.contains("甲劳务公司") && texts.contains("乙劳务公司") && texts.contains("20/18/2"));

        driver.clickCell("乙劳务公司");
        Activity onSite = driver.current();
        assertTrue("opens the unit's workers, not " + onSite, onSite instanceof WorkerWorkActivity);
        // Picking 乙劳务公司 asks 3023 for its cooperator 12 under cId.
        assertEquals("12", last("3023").fields.get("cId"));
        texts = StartDriver.visibleTexts(onSite);
        // 孙七's timeCount of 1.5 hours shows as 1时30分.
        assertTrue(texts.toString(), texts.contains("孙七") && texts.contains("周八") && texts.contains("1时30分"));

        // The count is taken before sending off, so the check below sees exactly one new list
        // request.
        int asked = driver.requests("3023").size();
        driver.clickInRow("周八", "tvTimeOff");
        driver.clickInDialog("确定");
        // 周八 is sent off under 3024 with wkId w2, and the list is then asked for once more.
        assertEquals("w2", last("3024").fields.get("wkId"));
        assertEquals("the list is asked for again", asked + 1, driver.requests("3023").size());
    }

    @Test
    public void aDaysRecordOpensItsPunches() {
        workTab();
        driver.clickText("周八");
        Activity details = driver.current();
        assertTrue("opens the record's punches, not " + details, details instanceof WorkerWorkDetailsActivity);
        // The punches are asked for with the record's wkId and its rDate passed unchanged as
        // recordDate.
        StandInServer.Request asked = last("3022");
        assertEquals("w2", asked.fields.get("wkId"));
        assertEquals("1765000000000", asked.fields.get("recordDate"));
        List<String> texts = StartDriver.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("东门闸机") && texts.contains("西门闸机"));
    }

    /** A day record with a full page of punches: the end of the list asks for the next page. */
    @Test
    public void aDaysRecordsNextPageOfPunchesIsAskedFor() throws Exception {
        // Fifteen punches a minute apart, the page the test treats as full, so the list asks for a
        // second page.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"type\":1,\"recordTime\":").append(1765000000000L + i * 60000L)
                    .append(",\"deviceName\":\"东门闸机\"}");
        }
        // Overwrites the punches answer before login, so the details screen receives the fifteen
        // rows.
        StartDriver.answer(tmp.getRoot(), "person/3022.list.json", rows.append("]").toString());
        workTab();
        driver.clickText("周八");
        Activity details = driver.current();
        assertTrue("opens the record's punches, not " + details, details instanceof WorkerWorkDetailsActivity);
        // The first request asks for page "1".
        assertEquals("1", last("3022").fields.get("page"));
        WorkerWorkDetailsFt ft = (WorkerWorkDetailsFt) ((WorkerWorkDetailsActivity) details).getSupportFragmentManager().getFragments().get(0);
        // loadMore is private to the list view, so it is called by reflection on the fragment's
        // list; that is the call the end of the list would make.
        java.lang.reflect.Method loadMore = PullToRefreshListView.class.getDeclaredMethod("loadMore");
        loadMore.setAccessible(true);
        loadMore.invoke(ft.plListView);
        driver.settle();
        // The next request asks for page "2".
        assertEquals("2", last("3022").fields.get("page"));
    }

    @Test
    public void aDaysRecordsPunchesShowOnceAfterTheScreenIsRecreated() {
        workTab();
        driver.clickText("周八");
        // The screen is recreated, and the test then checks that the fragment was not added a
        // second time.
        driver.current().recreate();
        driver.settle();
        Activity details = driver.current();
        assertTrue("the record's punches, not " + details, details instanceof WorkerWorkDetailsActivity);
        // Exactly one fragment, and 东门闸机 shown once, so the rows are not duplicated by a second
        // fragment.
        assertEquals(1, ((WorkerWorkDetailsActivity) details).getSupportFragmentManager().getFragments().size());
        assertEquals(1, java.util.Collections.frequency(StartDriver.visibleTexts(details), "东门闸机"));
    }

    @Test
    public void workTypesListTheirMembersWhoArePunchedOutAndShowTheirPunches() {
        Activity home = home();
        // Switching the pie to work types asks 3030 again with type "2".
        StartDriver.view(home, "tvWorkerType").performClick();
        driver.settle();
        assertEquals("2", last("3030").fields.get("type"));
        StartDriver.view(home, "tvMore").performClick();
        Activity types = driver.settle();
        assertTrue("opens the work types, not " + types, types instanceof WorkerTypeActivity);
        List<String> texts = StartDriver.visibleTexts(types);
        // "10人" is 乙劳务公司's count of 10.
        assertTrue(texts.toString(), texts.contains("甲劳务公司") && texts.contains("10人"));

        driver.clickCell("乙劳务公司");
        Activity members = driver.current();
        assertTrue("opens the members, not " + members, members instanceof WorkerMemberActivity);
        // The second row's professionId 502 is sent under professionId.
        assertEquals("502", last("3023").fields.get("professionId"));
        texts = StartDriver.visibleTexts(members);
        // Members are numbered from 1, and the header counts the 2 workers on site.
        assertTrue(texts.toString(), texts.contains("1 孙七") && texts.contains("2 周八") && texts.contains("现场人员(2)"));

        // The row's end button, confirmed in the dialog, sends 周八 off under 3024 with wkId w2.
        driver.clickInRow("2 周八", "endTextView");
        driver.clickInDialog("确定");
        assertEquals("w2", last("3024").fields.get("wkId"));
        assertEquals("收工成功", StartDriver.latestToast());

        // Clicking the row itself opens his punches, asked for under 3022 with w2.
        driver.clickCell("2 周八");
        Activity punches = driver.current();
        assertTrue("opens the member's punches, not " + punches, punches instanceof WorkerMemberDetailsActivity);
        assertEquals("w2", last("3022").fields.get("wkId"));
        texts = StartDriver.visibleTexts(punches);
        assertTrue(texts.toString(), texts.contains("周八") && texts.contains("东门闸机") && texts.contains("西门闸机"));
    }

    @Test
    public void theYearsSummaryIsSharedAndOpensAWorkersYear() {
        Activity work = workTab();
        ((com.sytevio.wq.component.activity.SharedTitleActivity) work).sharedTitleView.getButtonStringRight2().performClick();
        Activity sum = driver.settle();
        assertTrue("opens the summary, not " + sum, sum instanceof WorkerSumActivity);

        ((WorkerSumActivity) sum).sharedTitleView.getButtonStringRight().performClick();
        // The month choices show in a popup window, read from the application's shadow.
        PopupWindow months = Shadows.shadowOf(sum.getApplication()).getLatestPopupWindow();
        clickText(months.getContentView(), "全年");
        driver.settle();
        // After choosing 全年, the summary asks for the whole year, sending its mYear as recordDate.
        assertEquals(String.valueOf(((WorkerSumActivity) sum).mYear), last("3091").fields.get("recordDate"));

        driver.click("ivWorkerShare");
        // The share link is asked for under 3093 with shareType "2" and the same year.
        StandInServer.Request share = last("3093");
        assertEquals("2", share.fields.get("shareType"));
        assertEquals(String.valueOf(((WorkerSumActivity) sum).mYear), share.fields.get("recordDate"));
        android.app.AlertDialog sheet = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("the share sheet shows", sheet != null && sheet.isShowing());
        // The share sheet's first item is 微信好友.
        assertEquals("微信好友", Shadows.shadowOf(sheet).getItems()[0]);
        // The sheet is dismissed before the summary's rows are clicked again.
        sheet.dismiss();

        driver.clickText("周八");
        Activity year = driver.current();
        assertTrue("opens the worker's year, not " + year, year instanceof PersonnelYearSumActivity);
        assertEquals("w2", last("3091").fields.get("wkId"));
        List<String> texts = StartDriver.visibleTexts(year);
        // The worker's year lists each month by the recordDate from the 3091 answer.
        assertTrue(texts.toString(), texts.contains("2026-11") && texts.contains("2026-12"));

        driver.clickText("2026-12");
        Activity month = driver.current();
        assertTrue("opens the month, not " + month, month instanceof PersonnelMonthSumActivity);
        // Clicking 2026-12 opens that month for w2 under 3092.
        assertEquals("w2", last("3092").fields.get("wkId"));
    }

    @Test
    public void anAreasWorkerIsMovedOut() {
        Activity home = home();
        StartDriver.view(home, "tvAreaMore").performClick();
        Activity areas = driver.settle();
        assertTrue("opens the areas, not " + areas, areas instanceof WorkerAreaNumberActivity);
        List<String> texts = StartDriver.visibleTexts(areas);
        // Areas come from their own answer, 一号楼 with 2 workers and 外出 with 3.
        assertTrue(texts.toString(), texts.contains("一号楼") && texts.contains("外出"));

        driver.clickCell("一号楼");
        Activity workers = driver.current();
        assertTrue("opens the area's workers, not " + workers, workers instanceof WorkerAreaListWorkActivity);
        // The area's workers are asked for with its areaId "1".
        assertEquals("1", last("/api/attendance/app/statisticalArea/listStatisticalAreaWorker").fields.get("areaId"));
        texts = StartDriver.visibleTexts(workers);
        assertTrue(texts.toString(), texts.contains("孙七") && texts.contains("周八"));

        driver.clickInRow("周八", "tv_remove");
        driver.clickInDialog("确定");
        StandInServer.Request removed = last("/api/attendance/app/statisticalArea/removeStatisticalAreaWorker");
        // One worker moved out alone is sent under wkIds, with the area's id.
        assertEquals("w2", removed.fields.get("wkIds"));
        assertEquals("1", removed.fields.get("areaId"));
        assertTrue(StartDriver.visibleTexts(workers).toString(), !StartDriver.visibleTexts(workers).contains("周八"));

        // moving out the ticked ones: none ticked, then one
        driver.click("tv_all_dao");
        // The bulk move-out with nothing ticked stops at this toast.
        assertEquals("请选择人员", StartDriver.latestToast());
        driver.clickInRow("孙七", "ivSelect");
        driver.click("tv_all_dao");
        driver.clickInDialog("确定");
        // With 孙七 ticked, the bulk move-out sends only w1 and he leaves the list.
        assertEquals("w1", last("/api/attendance/app/statisticalArea/removeStatisticalAreaWorker").fields.get("wkIds"));
        assertTrue(StartDriver.visibleTexts(workers).toString(), !StartDriver.visibleTexts(workers).contains("孙七"));

        // back on the areas, the area's workers count as outside
        workers.onBackPressed();
        driver.settle();
        texts = StartDriver.visibleTexts(areas);
        // Each moved worker leaves 一号楼 and counts under 外出: 2 - 2 = 0 and 3 + 2 = 5, each count
        // showing before its area's name.
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, List.of("0", "一号楼", "5", "外出")) >= 0);
    }

    /** An area with more workers than its first page: a worker moved out takes one off its count. */
    @Test
    public void aWorkerMovedOutOfALargeAreaTakesOneOffItsCount() throws Exception {
        // The area now holds 20, more than its first page, so the count after leaving cannot come
        // from the loaded rows.
        StartDriver.answer(tmp.getRoot(), "attendance/api_attendance_app_statisticalArea_listStatisticalAreaAndNumber.list.json",
                "[{\"areaId\":1,\"areaName\":\"一号楼\",\"number\":20},{\"areaId\":-1,\"areaName\":\"外出\",\"number\":3}]");
        StartDriver.view(home(), "tvAreaMore").performClick();
        Activity areas = driver.settle();
        driver.clickCell("一号楼");
        Activity workers = driver.current();
        driver.clickInRow("周八", "tv_remove");
        driver.clickInDialog("确定");
        workers.onBackPressed();
        driver.settle();
        List<String> texts = StartDriver.visibleTexts(areas);
        // One worker moved out: 20 - 1 = 19 for 一号楼 and 3 + 1 = 4 for 外出.
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, List.of("19", "一号楼", "4", "外出")) >= 0);
    }

    @Test
    public void aWorkerMovedOutAloneLeavesTheTickedOnesTicked() {
        StartDriver.view(home(), "tvAreaMore").performClick();
        driver.settle();
        driver.clickCell("一号楼");
        Activity workers = driver.current();
        // 孙七 is ticked first, and the test then checks that moving 周八 alone leaves this tick in
        // place.
        driver.clickInRow("孙七", "ivSelect");
        // another worker moved out alone: only that worker leaves the list
        driver.clickInRow("周八", "tv_remove");
        driver.clickInDialog("确定");
        assertEquals("w2", last("/api/attendance/app/statisticalArea/removeStatisticalAreaWorker").fields.get("wkIds"));
        List<String> texts = StartDriver.visibleTexts(workers);
        assertTrue(texts.toString(), texts.contains("孙七") && !texts.contains("周八"));
        // the ticked worker is still the one the bulk move-out takes
        driver.click("tv_all_dao");
        driver.clickInDialog("确定");
        // The bulk move-out still sends only w1, the worker ticked earlier.
        assertEquals("w1", last("/api/attendance/app/statisticalArea/removeStatisticalAreaWorker").fields.get("wkIds"));
    }

    @Test
    public void aPickedGroupFiltersAnAreasWorkersTheDaysRecordsAndTheSummary() {
        Activity host = open();
        StartDriver.view(WorkerBottomActivityTest.tab(host), "tvAreaMore").performClick();
        Activity areas = driver.settle();
        driver.clickCell("一号楼");
        Activity workers = driver.current();
        // The last shown tvTitle is the list header's, which follows the title bar's view of the
        // same id.
        lastWithId(workers, "tvTitle").performClick();
        Activity groups = driver.settle();
        assertTrue("opens the groups, not " + groups, groups instanceof cn.dorbetec.zz.workermodule.activity.WorkerGroupActivity);
        // The groups are asked for under pjId 3001.
        assertEquals("3001", last("3119").fields.get("pjId"));
        List<String> texts = StartDriver.visibleTexts(groups);
        assertTrue(texts.toString(), texts.contains("木工班") && texts.contains("钢筋班"));
        driver.clickCell("钢筋班");
        // The picker returns to the same area activity, not a new one.
        assertTrue("back on the area's workers, not " + driver.current(), driver.current() == workers);
        StandInServer.Request asked = last("/api/attendance/app/statisticalArea/listStatisticalAreaWorker");
        assertEquals("g2", asked.fields.get("gId"));
        // Picking 钢筋班 sends its gId g2 and the group's cId 12.
        assertEquals("12", asked.fields.get("cId"));
        assertTrue(StartDriver.visibleTexts(workers).contains("钢筋班"));
        workers.onBackPressed();
        driver.settle();
        // Two backs return to the host, where the work tab is chosen.
        areas.onBackPressed();
        driver.settle();

        driver.clickText("工作");
        Activity work = WorkerBottomActivityTest.tab(host);
        lastWithId(work, "tvTitle").performClick();
        groups = driver.settle();
        assertTrue("opens the groups, not " + groups, groups instanceof cn.dorbetec.zz.workermodule.activity.WorkerGroupActivity);
        driver.clickCell("木工班");
        driver.settle();
        // On the work tab, 木工班 filters the day's records under gId g1.
        assertEquals("g1", last("3020").fields.get("gId"));
        assertTrue(StartDriver.visibleTexts(work).toString(), StartDriver.visibleTexts(work).contains("木工班"));

        ((com.sytevio.wq.component.activity.SharedTitleActivity) work).sharedTitleView.getButtonStringRight2().performClick();
        Activity sum = driver.settle();
        assertTrue("opens the summary, not " + sum, sum instanceof WorkerSumActivity);
        StartDriver.view(sum, "tvWorkerTitle").performClick();
        driver.settle();
        driver.clickCell("钢筋班");
        assertTrue("back on the summary, not " + driver.current(), driver.current() == sum);
        // On the summary, 钢筋班 filters under gId g2 and its name shows on the screen.
        assertEquals("g2", last("3091").fields.get("gId"));
        assertTrue(StartDriver.visibleTexts(sum).toString(), StartDriver.visibleTexts(sum).contains("钢筋班"));
    }

    @Test
    public void anotherProjectReloadsTheDashboard() throws Exception {
        // Gives the company a 人员管理 function under c_person_browse before login.
        StartDriver.answer(tmp.getRoot(), "company/6006.list.json", "[{\"funCode\":\"c_person_browse\",\"funName\":\"人员管理\"}]");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // company mode, as choosing the company in the switch takes it (and restarts), and the monitor centre's
        // project pick (ProjectSelectActivity), whose 工地出勤 opens the worker management
        cn.dorbetec.contactmodule.contact.data.CompanyInfoData co = new cn.dorbetec.contactmodule.contact.data.CompanyInfoData();
        // Switches to company 2001 and sets the worker project to 3001, the state in which the
        // title bar offers the project change.
        co.setCoId("2001");
        cn.dorbetec.contactmodule.contact.ContactDataUtil.changeCoDo(co);
        driver.openRoute("/PASSPORT/WELCOME");
        cn.dorbetec.contactmodule.ContactApplicationLogic.setgWorkerPjId("3001");
        Activity home = WorkerBottomActivityTest.tab(driver.openRoute("/wq/construction_workerbottom_ac"));
        View change = ((com.sytevio.wq.component.activity.SharedTitleActivity) home).sharedTitleView.getButtonStringRight();
        // The right title button is shown only in company mode.
        assertTrue("切换项目 shows in company mode", change.isShown());
        change.performClick();
        Activity projects = driver.settle();
        assertTrue("opens the projects, not " + projects, projects instanceof cn.dorbetec.zz.workermodule.activity.WorkerChangeProjectActivity);
        List<String> texts = StartDriver.visibleTexts(projects);
        assertTrue(texts.toString(), texts.contains("示例项目") && texts.contains("二号项目"));

        // The count is taken before the pick, so the check below sees the dashboard ask again.
        int asked = driver.requests("3030").size();
        driver.clickCell("二号项目");
        Activity host = driver.current();
        assertTrue("opens the worker management again, not " + host + " (" + StartDriver.latestToast() + ")",
                host instanceof WorkerBottomActivity && WorkerBottomActivityTest.tab(host) != home);
        assertEquals("3002", last("3119").fields.get("pjId"));
        // Both the group list and the dashboard ask for the chosen project 3002.
        assertEquals("the dashboard asks for the chosen project", "3002", last("3030").fields.get("pjId"));
        assertTrue(driver.requests("3030").size() > asked);
    }

    @Test
    public void theYearsReportOpensFromItsPopupAndIsShared() throws Exception {
        // The report answer is written before login, so the home tab receives it and shows its
        // popup.
        StartDriver.answer(tmp.getRoot(), "person/3101.object.json", "{\"activityId\":\"a1\",\"title\":\"2026年度总结\","
                + "\"url\":\"http://127.0.0.1/annual\",\"isRead\":1,\"shareTitle\":\"项目年度报告\",\"shareDescribe\":\"一年的出勤\"}");
        Activity home = home();
        // The home tab asks for the report of project 3001.
        assertEquals("3001", last("3101").fields.get("pjId"));
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the report's popup shows", popup != null && popup.isShowing());
        // The button's id is resolved by name, since the popup is a dialog and not one of the
        // home's views.
        popup.findViewById(home.getResources().getIdentifier("btnGetInto", "id", home.getPackageName())).performClick();
        Activity page = driver.settle();
        assertTrue("opens the report, not " + page, page instanceof CommonWebViewActivity);
        StandInServer.Request opened = last("3102");
        // Opening the report logs actionType "1" with its activity id and project.
        assertEquals("1", opened.fields.get("actionType"));
        assertEquals("a1", opened.fields.get("activityId"));
        assertEquals("3001", opened.fields.get("pjId"));
        List<String> texts = StartDriver.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("2026年度总结") && texts.contains("分享"));
        // The web view loads the answer's url.
        assertEquals("http://127.0.0.1/annual",
                Shadows.shadowOf((android.webkit.WebView) StartDriver.view(page, "wbRoot")).getLastLoadedUrl());

        ((CommonWebViewActivity) page).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        // Sharing logs actionType "4".
        assertEquals("4", last("3102").fields.get("actionType"));
        android.app.AlertDialog sheet = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("the share sheet shows", sheet != null && sheet.isShowing());
        sheet.dismiss();

        // back on the dashboard, its floating button opens the report again
        page.onBackPressed();
        driver.settle();
        StartDriver.view(home, "ivToAd").performClick();
        // The message argument calls driver.settle() before assertTrue runs, so driver.current()
        // is read after the screen has settled.
        assertTrue("opens the report, not " + driver.settle(), driver.current() instanceof CommonWebViewActivity);
        // The floating button logs actionType "3".
        assertEquals("3", last("3102").fields.get("actionType"));
    }

    /** The last shown view with the id name in the screen's tree (a list's header comes after the title bar). */
    private static View lastWithId(Activity a, String idName) {
        // Resolves the id by its name within the activity's package, then collects every shown
        // view with it.
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        List<View> found = new java.util.ArrayList<>();
        withId(a.getWindow().getDecorView(), id, found);
        assertTrue("no " + idName + " shown on " + a, !found.isEmpty());
        // The last match in tree order is returned.
        return found.get(found.size() - 1);
    }

    /**
     * Pre-order walk that keeps a view only when its id matches and it is shown, so hidden views
     * with the same id are skipped.
     */
    private static void withId(View v, int id, List<View> found) {
        if (v.getId() == id && v.isShown()) {
            found.add(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            withId(((android.view.ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /**
     * The return ends only the current call, so a parent keeps scanning its siblings, and every
     * TextView with the text gets clicked.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickText(g.getChildAt(i), text);
            }
        }
    }
}
