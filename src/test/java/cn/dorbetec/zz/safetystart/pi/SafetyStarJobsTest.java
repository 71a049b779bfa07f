/*
 * Runs the behaviour safety star feature through StartDriver against answers written in setUp, one
 * for each itype the screens ask for. One test adds its own company login answer before launching.
 * Each test launches, passes permissions and logs in, then opens /behaviorSafetyStar/index, or
 * starts an activity itself, and starts tab intents by hand. It then drives taps and dialogs and
 * checks visible texts, toasts and the fields of recorded requests. last() returns the newest
 * request of an itype. The start.settle property is set in setUp and cleared in tearDown.
 */
package cn.dorbetec.zz.safetystart.pi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralAddActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralListActivity;
import stubs.server.StandInServer;

/**
 * 行为安全之星 of a project from the start: the first tab lists the behaviour records (itype
 * 4632); a row opens the record as the server has it (4633), a worker's photo opens the worker's
 * records of the month (4635); a new behaviour needs its worker and is sent (4630) with the worker
 * picked from the labour groups and the event; the ranking shows the rewards and a manager
 * disqualifies; the group statistics show the groups' shares.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that every row of a short list is laid out
@Config(sdk = 35, qualifiers = "h1500dp")
public class SafetyStarJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private File data;

    @Before
    public void setUp() throws Exception {
        // The folder is created first; copyOfData's return value is not used, since data already
        // names the folder.
        data = tmp.newFolder("data");
        StartDriver.copyOfData(data);
        // No behaviorType is given here; the reward name 安全币 is what the list and ranking append
        // to counts, as in "+5安全币" and "35安全币".
        StartDriver.answer(data, "positiveIncentive/4611.object.json", "{\"isOpenChange\":1,\"rewardName\":\"安全币\"}");
        // Record b1 has status 1 with 5 tickets, and b2 has status 2 with a score of 3; the list
        // is expected to show "+5安全币" for b1.
        StartDriver.answer(data, "positiveIncentive/4632.list.json",
                "[{\"behaviorId\":\"b1\",\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"event\":\"正确佩戴安全带\","
                        + "\"status\":1,\"ticketNumber\":5,\"memberName\":\"张工\",\"gmtDate\":1700000000000,\"pjId\":\"3001\"},"
                        + "{\"behaviorId\":\"b2\",\"wkId\":\"w2\",\"workerName\":\"周师傅\",\"groupName\":\"钢筋班\",\"event\":\"未戴安全帽\","
                        + "\"status\":2,\"scoreNumber\":3,\"memberName\":\"张工\",\"gmtDate\":1700003600000,\"pjId\":\"3001\"}]");
        // Detail of b1, whose comment and group are checked on the record screen.
        StartDriver.answer(data, "positiveIncentive/4633.object.json",
                "{\"behaviorId\":\"b1\",\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"event\":\"正确佩戴安全带\","
                        + "\"status\":1,\"ticketNumber\":5,\"memberName\":\"张工\",\"comment\":\"高处作业全程系挂\"}");
        // The manager check the ranking's long press relies on.
        StartDriver.answer(data, "positiveIncentive/4636.object.json", "{\"flag\":true}");
        // Ranking: w1 has 35 tickets and w2 has 20, both still qualified
        // (isAssessmentQualification 1).
        StartDriver.answer(data, "positiveIncentive/4601.list.json",
                "[{\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"ticketNumber\":35,\"isAssessmentQualification\":1},"
                        + "{\"wkId\":\"w2\",\"workerName\":\"周师傅\",\"groupName\":\"钢筋班\",\"ticketNumber\":20,\"isAssessmentQualification\":1}]");
        // Group shares: 木工班 has 6 of 12 people rewarded (50), and 钢筋班 has 2 of 8 (25).
        StartDriver.answer(data, "positiveIncentive/4602.list.json",
                "[{\"groupName\":\"木工班\",\"unitName\":\"甲劳务公司\",\"groupMan\":12,\"ticketMan\":6,\"ticketPercent\":\"50\"},"
                        + "{\"groupName\":\"钢筋班\",\"unitName\":\"乙劳务公司\",\"groupMan\":8,\"ticketMan\":2,\"ticketPercent\":\"25\"}]");
        // The next answers feed the worker picker.
        StartDriver.answer(data, "lw/4932.object.json", "{\"workerType\":1}");
        // Companies come first, then groups under a company, then the group's workers. Picking
        // 甲劳务公司, 木工班 and 孙师傅 leads to cId c1, gId g1 and wkId w1.
        StartDriver.answer(data, "lw/4510.list.json", "[{\"cId\":\"c1\",\"name\":\"甲劳务公司\"},{\"cId\":\"c2\",\"name\":\"乙劳务公司\"}]");
        StartDriver.answer(data, "lw/3119.list.json", "[{\"gId\":\"g1\",\"cId\":\"c1\",\"name\":\"木工班\",\"status\":1},{\"gId\":\"g2\",\"cId\":\"c1\",\"name\":\"钢筋班\",\"status\":1}]");
        StartDriver.answer(data, "lw/3121.list.json", "[{\"wkId\":\"w1\",\"gId\":\"g1\",\"name\":\"孙师傅\",\"groupName\":\"木工班\",\"personVerify\":1},{\"wkId\":\"w3\",\"gId\":\"g1\",\"name\":\"吴师傅\",\"groupName\":\"木工班\",\"personVerify\":1}]");
        // Picking e1 fills the number with its 5 tickets; e2 would give 3.
        StartDriver.answer(data, "positiveIncentive/4634.list.json", "[{\"eventId\":\"e1\",\"event\":\"正确佩戴安全带\",\"ticketNumber\":\"5\"},{\"eventId\":\"e2\",\"event\":\"主动清理通道\",\"ticketNumber\":\"3\"}]");
        // the user may manage the behaviours (adds them)
        StartDriver.answer(data, "company/6006.list.json",
                "[{\"funCode\":\"p_safe_behavestar\",\"funName\":\"行为安全之星\"},{\"funCode\":\"p_behavior_manage\",\"funName\":\"行为管理\"}]");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // The property is already set when the driver is built and when every step runs.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        // Cleared so other test classes keep the driver's default quiet spell.
        System.clearProperty("start.settle");
    }

    @Test
    public void recordsListARowOpensTheRecordAndAPhotoTheWorkersMonth() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // openRoute returns the activity in front, here the bottom tab screen.
        BehavioralSafetyStarBottomActivity main = (BehavioralSafetyStarBottomActivity) driver.openRoute("/behaviorSafetyStar/index");
        // The tab's intent is taken from the tab host and started by hand; the list is then the
        // activity in front after settling.
        Intent tab = StartDriver.tab(main, main.tabHost, "0").getIntent();
        main.startActivity(tab);
        Activity list = driver.settle();
        assertTrue("in front: " + list, list instanceof BehavioralListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("孙师傅") && texts.contains("正确佩戴安全带") && texts.contains("+5安全币"));

        // A row opens the record in BehavioralAddActivity, filled from the 4633 answer.
        Activity record = driver.clickCell("孙师傅");
        assertTrue("in front: " + record, record instanceof BehavioralAddActivity);
        assertEquals("b1", last("4633").fields.get("behaviorId"));
        texts = StartDriver.visibleTexts(record);
        assertTrue("shows " + texts, texts.contains("高处作业全程系挂") && texts.contains("木工班"));
        // Finishing the record and settling puts the list back in front before the next click.
        record.finish();
        driver.settle();

        // clickInRow taps the ivIcon view inside the row that shows 孙师傅, not the row itself.
        Activity month = driver.clickInRow("孙师傅", "ivIcon");
        assertTrue("in front: " + month, month instanceof BehavioralDetailsActivity);
        assertTrue(StartDriver.visibleTexts(month).toString(), StartDriver.visibleTexts(month).contains("孙师傅"));
        assertEquals("w1", last("4635").fields.get("wkId"));
        month.finish();
        driver.settle();

        // a manager adds a positive behaviour from the title menu; it needs its worker
        StartDriver.view(list, "topbanner_button_right").performClick();
        // The title menu is read as the ListView inside the latest popup window.
        android.widget.ListView menu = (android.widget.ListView) org.robolectric.Shadows
                .shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("添加正向行为", ((com.sytevio.wq.component.view.title_pop.TitleItem) menu.getAdapter().getItem(0)).mTitle);
        // Clicks the first item, 添加正向行为, checked just above.
        menu.performItemClick(null, 0, 0);
        Activity add = driver.settle();
        assertTrue("in front: " + add, add instanceof BehavioralAddActivity);
        // Sending without a worker must be refused: only the toast below appears, and no 4630
        // request is made.
        StartDriver.view(add, "topbanner_button_string_right").performClick();
        driver.settle();
        assertEquals("请选择工人~", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("4630").isEmpty());

        // the worker is picked from the labour companies' groups, the event from the event list
        // (4634), whose tickets fill the number; the behaviour is then sent (4630)
        driver.click("tvWorkerName");
        // Each clickText follows one level of the picker: company, group, worker.
        driver.clickText("甲劳务公司");
        driver.clickText("木工班");
        driver.clickText("孙师傅");
        driver.click("llEvent");
        driver.clickText("正确佩戴安全带");
        List<String> shown = StartDriver.visibleTexts(add);
        // The 5 shown is the ticket count copied from event e1.
        assertTrue("shows " + shown, shown.contains("孙师傅") && shown.contains("5"));
        StartDriver.view(add, "topbanner_button_string_right").performClick();
        driver.settle();
        // The newest 4630 request carries the picked worker, group and event, the event's 5
        // tickets as number, and type "1".
        StandInServer.Request sent = last("4630");
        assertEquals("w1", sent.fields.get("wkId"));
        assertEquals("g1", sent.fields.get("gId"));
        assertEquals("e1", sent.fields.get("eventId"));
        assertEquals("5", sent.fields.get("number"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("添加行为成功~", StartDriver.latestToast());
    }

    /** The reward level picker of a positive behaviour names each level once. */
    @Test
    public void theRewardLevelsOfAPositiveBehaviourAreDistinct() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK; status 1
        // opens the add screen for a positive behaviour.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BehavioralAddActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("status", 1);
        org.robolectric.RuntimeEnvironment.getApplication().startActivity(intent);
        Activity add = driver.settle();
        assertTrue("in front: " + add, add instanceof BehavioralAddActivity);
        // llOption opens the dialog holding the level wheel.
        driver.click("llOption");
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // collect gathers every NumberPicker under the dialog's decor view; the first is the level
        // wheel.
        StartDriver.collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.NumberPicker.class, wheels);
        List<String> levels = java.util.Arrays.asList(wheels.get(0).getDisplayedValues());
        // A HashSet of the displayed values must hold 6 entries, so any repeated level would make
        // it smaller.
        assertEquals(levels.toString(), 6, new java.util.HashSet<>(levels).size());
    }

    /**
     * The safety-star tab ranks the workers by reward (4601); a manager (4636) takes a worker's
     * qualification away with a long press, which is sent for the month (4603).
     */
    @Test
    public void rankingShowsTheRewardsAManagerDisqualifiesAndTheGroupsAreCounted() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        BehavioralSafetyStarBottomActivity main = (BehavioralSafetyStarBottomActivity) driver.openRoute("/behaviorSafetyStar/index");
        // the first tab shows first and learns whether the user manages the star
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        driver.settle();
        // Tab "1" is the ranking; it is started after tab "0" has settled.
        main.startActivity(StartDriver.tab(main, main.tabHost, "1").getIntent());
        Activity ranking = driver.settle();
        List<String> texts = StartDriver.visibleTexts(ranking);
        // "35安全币" joins w1's 35 tickets with the reward name from 4611.
        assertTrue("shows " + texts, texts.contains("孙师傅") && texts.contains("35安全币"));

        // A long press on the worker's row asks for confirmation in an AlertDialog.
        driver.longClickCell("孙师傅");
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The positive button confirms, which sends 4603.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        StandInServer.Request sent = last("4603");
        assertEquals("w1", sent.fields.get("wkId"));
        // The request names the worker and the month by year and month fields.
        assertTrue(sent.fields.toString(), sent.fields.containsKey("year") && sent.fields.containsKey("month"));

        // the group statistics tab shows the groups' shares of rewarded workers (4602)
        main.startActivity(StartDriver.tab(main, main.tabHost, "2").getIntent());
        Activity groups = driver.settle();
        texts = StartDriver.visibleTexts(groups);
        // The company name is shown inside full-width parentheses, and "总人数 12" comes from
        // groupMan.
        assertTrue("shows " + texts, texts.contains("木工班") && texts.contains("（甲劳务公司）") && texts.contains("总人数 12"));
        assertTrue(last("4602").fields.toString(), last("4602").fields.containsKey("month"));
    }

    /**
     * A company user (logged in without a project) sees the company home: today's and the month's
     * behaviours, rewards given and exchanges (app 4607), the projects' statistics (4605) and the
     * people's (4606); a project row opens that project's people.
     */
    @Test
    public void theCompanyHomeShowsRewardsAndExchangesAndAProjectOpensItsPeople() throws Exception {
        // With this login answer, tab "0" opens CompanyHomeActivity instead of the behaviour list.
        // webTokenExpireSecond is 30 days (30 × 86400 = 2592000).
        StartDriver.answer(data, "login/323.object.json",
                "{\"coId\":\"2001\",\"coName\":\"示例建设公司\",\"pjId\":\"\",\"webToken\":\"token-1001\",\"joinStatus\":\"1\","
                        + "\"participate\":true,\"teamRoleId\":0,\"webTokenCreateTime\":1700000000000,\"webTokenExpireSecond\":2592000}");
        // Only the exchange counts (6, 58) and ticket counts (17, 260) are checked below; the
        // behaviour counts are not.
        StartDriver.answer(data, "app/4607.object.json",
                "{\"dayPraiseBehaviorCount\":\"4\",\"dayCriticismBehaviorCount\":\"1\",\"monthPraiseBehaviorCount\":\"40\","
                        + "\"monthCriticismBehaviorCount\":\"9\",\"dayTicketNumber\":\"17\",\"monthTicketNumber\":\"260\","
                        + "\"dayExchangeCount\":\"6\",\"monthExchangeCount\":\"58\"}");
        // 二期项目 carries projectId 3002, which the people screen is expected to receive.
        StartDriver.answer(data, "app/4605.list.json",
                "[{\"projectId\":\"3001\",\"projectName\":\"示例项目\",\"praiseCount\":\"30\",\"criticismCount\":\"5\",\"ticketSum\":\"200\"},"
                        + "{\"projectId\":\"3002\",\"projectName\":\"二期项目\",\"praiseCount\":\"10\",\"criticismCount\":\"4\",\"ticketSum\":\"60\"}]");
        StartDriver.answer(data, "app/4606.list.json",
                "[{\"wkId\":\"w1\",\"workerName\":\"孙师傅\",\"groupName\":\"木工班\",\"unitName\":\"一分包\",\"ticketSum\":\"35\",\"scoreSum\":\"0\",\"projectId\":\"3001\"},"
                        + "{\"wkId\":\"w2\",\"workerName\":\"周师傅\",\"groupName\":\"钢筋班\",\"unitName\":\"二分包\",\"ticketSum\":\"20\",\"scoreSum\":\"3\",\"projectId\":\"3001\"}]");
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        BehavioralSafetyStarBottomActivity main = (BehavioralSafetyStarBottomActivity) driver.openRoute("/behaviorSafetyStar/index");
        main.startActivity(StartDriver.tab(main, main.tabHost, "0").getIntent());
        Activity home = driver.settle();
        assertTrue("in front: " + home, home instanceof cn.dorbetec.zz.safetystart.pi.safetystar.CompanyHomeActivity);
        List<String> texts = StartDriver.visibleTexts(home);
        assertTrue("shows " + texts, texts.contains("6") && texts.contains("58") && texts.contains("17") && texts.contains("260"));
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("二期项目"));
        // Only that 4606 was asked for is checked, not the rows it shows.
        assertTrue("the people's statistics are asked for", !driver.requests("4606").isEmpty());

        Activity people = driver.clickCell("二期项目");
        assertTrue("in front: " + people, people instanceof cn.dorbetec.zz.safetystart.pi.safetystar.CompanyPersonalBehaviorActivity);
        // The project row passes its projectId to the people screen as the "ID" extra.
        assertEquals("3002", people.getIntent().getStringExtra("ID"));
    }

    /**
     * Fails with the itype named if no such request was recorded; otherwise returns the newest
     * one.
     */
    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype, !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

}
