/*
 * Checks the measurement and structure-detection screens. BimStart drives them from the start
 * screen's grid cells, with server answers given as path and JSON pairs. CCBimStage opens single
 * screens directly with extras. Both cells list the same records answer (RECORDS). They are told
 * apart by the key field each request carries, 质量实测检测类型 or 质量结构检测类型. Each test clicks through the
 * driver, settles, and compares logged requests and visible texts with the answers. tearDown stops
 * whichever of the two a test set.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.actualmeasure.ActualMeasureAddActivity;
import cn.dorbetec.module.ccbim.actualmeasure.ActualMeasureListActivity;
import cn.dorbetec.module.ccbim.actualmeasure.DetectionStandardActivity;
import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionData;
import cn.dorbetec.module.ccbim.actualmeasure.DetectionStatisticsActivity;

/**
 * 实测实量 and 结构检测 from the program's start: the grid cell lists the records the server answers
 * (210406) with the filter the server answers (210409; an empty one leaves the filter empty), a row
 * opens its record with its details (210407), a filter chip narrows the list, and a new record asks
 * for the project before its floors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimMeasureJobsTest {

    /**
     * This gives a fresh folder for each test, and BimStart keeps its answers under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    /**
     * Set by the tests that open a single screen directly.
     */
    private CCBimStage stage;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
        if (stage != null) {
            stage.stop();
        }
    }

    @Test
    public void aDetectionsStandardShowsInTheViewsOfItsLayout() throws Exception {
        // The stage has no answers, because this screen only shows what its extra carries.
        stage = new CCBimStage();
        DetectionData detection = new DetectionData();
        detection.setName("平整度");
        detection.setStandard("≤8mm");
        detection.setRule("2m靠尺");
        Intent extras = new Intent();
        // The record goes in under the key mDetectionData, and each of its three fields must land
        // in its own view.
        extras.putExtra("mDetectionData", detection);
        DetectionStandardActivity screen = stage.open(DetectionStandardActivity.class, extras);
        assertEquals("平整度", ((TextView) StartDriver.view(screen, "tvName")).getText().toString());
        assertEquals("≤8mm", ((TextView) StartDriver.view(screen, "tvStandard")).getText().toString());
        assertEquals("2m靠尺", ((TextView) StartDriver.view(screen, "tvRule")).getText().toString());
    }

    /**
     * These are two records. Measure 11 has 20 points and 18 qualified. Measure 12 has no points
     * and 3 unmeasured. Each test answers 210406 with them.
     */
    private static final String RECORDS = "["
            + "{\"measureId\":11,\"paramValue\":\"混凝土\",\"settingName\":\"一号楼\",\"floorName\":\"3层\",\"unit\":\"301\","
            + "\"stage\":1,\"allPoints\":20,\"allQualifiedPoints\":\"18\",\"proportion\":1,\"lastUpdateTime\":\"2026-12-01\",\"unMeasured\":0,\"creatorName\":\"张工\"},"
            + "{\"measureId\":12,\"paramValue\":\"砌体\",\"settingName\":\"二号楼\",\"floorName\":\"5层\",\"unit\":\"502\","
            + "\"stage\":2,\"allPoints\":0,\"allQualifiedPoints\":\"0\",\"proportion\":0,\"lastUpdateTime\":\"2026-12-02\",\"unMeasured\":3,\"creatorName\":\"李工\"}]";

    @Test
    public void measurementsListARecordOpensAndANewOneAsksForTheProjectFirst() throws Exception {
        // no filter answer (210409): the list still shows
        start = new BimStart(tmp.getRoot(), new String[]{"actualmeasure", "实测实量"},
                "bimplatform/front/qs/detection/detectionList/210406.list.json", RECORDS,
                "bimplatform/front/qs/detection/detectionDetails/210407.list.json", "[{\"name\":\"平整度\",\"points\":2,\"groupNum\":0,"
                        + "\"detailInfoVo\":{\"points\":2,\"qualifiedPoints\":2,\"pointsDetails\":\"[]\"}},"
                        + "{\"name\":\"垂直度\",\"points\":4,\"groupNum\":0,"
                        + "\"detailInfoVo\":{\"points\":4,\"qualifiedPoints\":3,\"pointsDetails\":\"[]\"}}]");
        Activity list = start.openCell("实测实量");
        assertTrue("the cell opens the records, not " + list, list instanceof ActualMeasureListActivity);
        // The 实测实量 cell sends the key 质量实测检测类型.
        assertEquals("质量实测检测类型", start.requests("210406").get(0).fields.get("key"));
        // The filter is asked for once even though it has no answer, and the list still shows.
        assertEquals(1, start.requests("210409").size());
        List<String> texts = StartDriver.visibleTexts(list);
        // A row's title is paramValue, then ——, then settingName, a space, floorName and unit.
        // Measure 11 gives 混凝土——一号楼 3层301.
        assertTrue(texts.toString(), texts.contains("混凝土——一号楼 3层301") && texts.contains("砌体——二号楼 5层502"));

        Activity detail = start.driver.clickCell("砌体——二号楼 5层502");
        assertTrue("the row opens its record, not " + detail, detail instanceof ActualMeasureAddActivity);
        // The detail is asked with id 12, the clicked row's measureId.
        assertEquals("12", start.requests("210407").get(0).fields.get("id"));
        List<String> shown = StartDriver.visibleTexts(detail);
        // The creatorName comes from the row, and both detection names come from the 210407
        // answer.
        assertTrue(shown.toString(), shown.contains("李工") && shown.contains("平整度") && shown.contains("垂直度"));
        detail.finish();
        start.driver.settle();

        // After the detail is finished, bt_add on the list opens an empty form.
        Activity add = start.driver.click("bt_add");
        assertTrue("新建实测实量 opens the form, not " + add, add instanceof ActualMeasureAddActivity);
        // the floors need the project chosen first
        StartDriver.view(add, "tr_floor").performClick();
        start.driver.settle();
        assertEquals("请先选择工程", StartDriver.latestToast());
        // No floor request (210402) is sent without a project.
        assertTrue(start.requests("210402").isEmpty());
    }

    @Test
    public void aMeasureTypeWithoutSubTypesIsNotTakenAsOne() throws Exception {
        // The first type, 砌筑工程, has no children. The second, 混凝土工程, has one child, 平整度.
        start = new BimStart(tmp.getRoot(), new String[]{"actualmeasure", "实测实量"},
                "bimplatform/front/qs/detection/detectionList/210406.list.json", RECORDS,
                "bimplatform/front/qs/detection/paramInfosList/210400.list.json", "[{\"typeId\":1,\"paramValue\":\"砌筑工程\"},"
                        + "{\"typeId\":2,\"paramValue\":\"混凝土工程\",\"children\":[{\"typeId\":21,\"paramValue\":\"平整度\"}]}]");
        start.openCell("实测实量");
        Activity add = start.driver.click("bt_add");
        assertTrue("新建实测实量 opens the form, not " + add, add instanceof ActualMeasureAddActivity);
        // the first type, which has no sub-types, is confirmed as it stands
        StartDriver.view(add, "tr_type").performClick();
        start.driver.clickInDialog("确定");
        assertTrue("the form stays open, not " + start.driver.current(), start.driver.current() == add);
        assertEquals("请选择测量类型", StartDriver.latestToast());
        // The form stays open with the toast, and no 210404 request is sent.
        assertTrue(start.requests("210404").isEmpty());
    }

    @Test
    public void structureDetectionsAreFilteredByAChosenProject() throws Exception {
        // The filter answer offers two projects, settingId 7 (一号楼) and settingId 8 (二号楼). All
        // other filter lists are empty.
        start = new BimStart(tmp.getRoot(), new String[]{"structuredetection", "结构检测"},
                "bimplatform/front/qs/detection/detectionList/210406.list.json", RECORDS,
                "bimplatform/front/qs/detection/detectionFilter/210409.object.json", "{\"settingVos\":[{\"settingId\":7,\"name\":\"一号楼\"},{\"settingId\":8,\"name\":\"二号楼\"}],"
                        + "\"floorInfoVos\":[],\"unitInfoVos\":[],\"memberVos\":[],\"categorys\":[]}");
        Activity list = start.openCell("结构检测");
        assertTrue("the cell opens the records, not " + list, list instanceof ActualMeasureListActivity);
        // The 结构检测 cell sends the key 质量结构检测类型.
        assertEquals("质量结构检测类型", start.requests("210409").get(0).fields.get("key"));

        start.driver.click("iv_filter");
        // the drawer's slide ends where the click sends it (Robolectric draws no animation frames)
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) StartDriver.view(list, "drawerLayout");
        // With animate false, the drawer opens at once.
        drawer.openDrawer(android.view.Gravity.END, false);
        // The layout pass places the opened drawer so its project cells can be clicked.
        drawer.requestLayout();
        start.driver.settle();
        start.driver.clickCell("二号楼");
        start.driver.click("btn_sure");
        List<stubs.server.StandInServer.Request> asked = start.requests("210406");
        assertEquals("the list is asked for again with the chosen project", 2, asked.size());
        // The second request carries settingIds 8, the id of 二号楼, and keeps the structure key.
        assertEquals("8", asked.get(1).fields.get("settingIds"));
        assertEquals("质量结构检测类型", asked.get(1).fields.get("key"));
    }

    @Test
    public void structureStatisticsOfAnotherTypeWithoutResultsDropTheOldRows() throws Exception {
        // The statistics answer holds one floor, 3层, under 测量结果. The types answer offers 回弹法 (5)
        // and 钻芯法 (6).
        start = new BimStart(tmp.getRoot(), new String[]{"structuredetection", "结构检测"},
                "bimplatform/front/qs/detection/detectionList/210406.list.json", RECORDS,
                "bimplatform/front/category/settingList/210401.list.json", "[{\"settingId\":7,\"name\":\"一号楼\"}]",
                "bimplatform/front/qs/detection/paramInfosList/210400.list.json",
                "[{\"typeId\":5,\"paramValue\":\"回弹法\"},{\"typeId\":6,\"paramValue\":\"钻芯法\"}]",
                "bimplatform/front/qs/detection/statisticalChart/210408.object.json",
                "{\"测量结果\":[{\"floorName\":\"3层\",\"proportion\":0.9}]}");
        start.openCell("结构检测");
        Activity stats = start.driver.click("iv_statistics");
        assertTrue("the statistics open, not " + stats, stats instanceof DetectionStatisticsActivity);
        assertTrue(StartDriver.visibleTexts(stats).toString(), StartDriver.visibleTexts(stats).contains("3层"));

        // the other type has nothing measured yet
        StartDriver.answer(tmp.getRoot(), "bimplatform/front/qs/detection/statisticalChart/210408.object.json", "{\"测量结果\":[]}");
        start.driver.click("tv_type");
        start.driver.clickInDialog("钻芯法");
        List<stubs.server.StandInServer.Request> asked = start.requests("210408");
        // Choosing 钻芯法 asks the statistics again with category 6, its typeId.
        assertEquals("6", asked.get(asked.size() - 1).fields.get("category"));
        List<String> shown = StartDriver.visibleTexts(stats);
        // The new type's name shows, and the 3层 row from the first answer is gone.
        assertTrue(shown.toString(), shown.contains("钻芯法") && !shown.contains("3层"));
    }

    @Test
    public void aPointWhoseFormulaCannotBeWorkedOutIsStillSent() throws Exception {
        // The stage has no answers. The form is opened for measure 12 with isDetail 3.
        stage = new CCBimStage();
        cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData record = new cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData();
        record.setMeasureId(12);
        Intent extras = new Intent();
        extras.putExtra("basedata", record);
        extras.putExtra("isDetail", 3);
        ActualMeasureAddActivity form = stage.open(ActualMeasureAddActivity.class, extras);
        // the points page hands back two measured points; the formula names a standard they lack
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.sytevio.wq.data.eventbus.RefreshEvent(
                cn.dorbetec.module.ccbim.data.CCBimRefreshEnum.LOCATION_LIST, "[{\"name\":\"平整度\",\"qsSysDetectionId\":5,\"points\":2,\"groupNum\":2,"
                        + "\"formula\":\"Math.abs(measure - standard) <= 8\",\"detailInfoVo\":{\"pointsList\":["
                        + "{\"measure\":\"3\",\"result\":1},{\"measure\":\"5\",\"result\":1}]}}]"));
        // bt_commit sends the points handed back by the event as a 210405 request.
        StartDriver.view(form, "bt_commit").performClick();
        stage.driver.settle();
        List<stubs.server.StandInServer.Request> sent = stage.driver.requests("210405");
        assertEquals(1, sent.size());
        // infoJson is a JSON array in a string, one entry for each detection.
        com.alibaba.fastjson.JSONArray infos = com.alibaba.fastjson.JSON.parseArray(sent.get(0).fields.get("infoJson"));
        assertEquals("the detection is sent: " + infos, 1, infos.size());
        assertEquals(2, infos.getJSONObject(0).getIntValue("points"));
        // pointsDetails is itself a JSON string, and it holds both measured points even though the
        // formula names a standard that the points lack.
        assertEquals(2, com.alibaba.fastjson.JSON.parseArray(infos.getJSONObject(0).getString("pointsDetails")).size());
    }
}
