/*
 * Checks the hot-work permit screens in two ways. BimStart drives the app from the start screen
 * through its grid cell, with server answers given as path and JSON pairs. CCBimStage opens
 * HotWorkDetailActivity directly with extras and its own answers. A test may use either one, so
 * tearDown stops whichever was set. Each test then clicks through the driver, which returns the
 * activity on top, and checks the toasts, visible texts and logged requests.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.data.global.Constant;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.acceptance.AcceptanceListActivity;
import cn.dorbetec.module.ccbim.hotwork.HotWorkAddActivity;
import cn.dorbetec.module.ccbim.hotwork.HotWorkDetailActivity;
import cn.dorbetec.module.ccbim.hotwork.adapter.HotWorkDetailAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

/**
 * 动火审批 from the program's start: the grid cell lists the hot-work permits the server answers
 * (210700, rType 9), a row opens its permit (210707), and a new permit is not sent without its
 * applying unit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimHotWorkJobsTest {

    /**
     * This gives a fresh folder for each test, and BimStart keeps its answers under it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    /**
     * Set only by tests that open a screen directly through openRefusedPermit.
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

    /** A refused permit (status 2), complete but for its inspector. */
    private static final String REFUSED = "{\"rectifyId\":22,\"serialNo\":\"DH-0022\",\"status\":2,\"flowApplyId\":51,"
            + "\"approverId\":\"1002\",\"creatorName\":\"王工\",\"createTimeStamp\":1765100000000,"
            + "\"unitId\":3,\"unit\":\"一公司\",\"checkItemName\":\"钢梁焊接\",\"rectifyDateStamp\":1765100000000,"
            + "\"endDateStamp\":1765200000000,\"floorId\":\"f1\",\"operator\":\"张三\",\"companion\":\"李四\","
            + "\"comments\":\"三层钢梁焊接\",\"certificateFiles\":[{\"fileUuid\":\"c1\",\"fileName\":\"证.jpg\",\"fileType\":1}],"
            + "\"flowNodes\":[{\"memberId\":\"1002\",\"memberName\":\"李工\"}],"
            + "\"inspectionDetail\":{\"projectName\":\"一号楼\",\"floorName\":\"3层\",\"questionNum\":2},"
            + "\"flowApplyDetails\":[],\"informedManList\":[]}";

    /**
     * The extras give ID 22, which matches REFUSED's rectifyId, and TYPE 9, the same rType the
     * listing sends. The 210701 answer has empty filter lists, so the screens that ask for it get
     * an answer.
     */
    private HotWorkDetailActivity openRefusedPermit() throws Exception {
        stage = new CCBimStage("app/210707.object.json", REFUSED,
                "bimplatform/rectify/acceptanceFilterList/210701.object.json", "{\"checkItems\":[],\"subProjects\":[]}");
        Intent extras = new Intent();
        extras.putExtra(Constant.ID, 22);
        extras.putExtra(Constant.TYPE, 9);
        return stage.open(HotWorkDetailActivity.class, extras);
    }

    @Test
    public void aRelaunchedPermitIsNotSentWithoutItsInspector() throws Exception {
        HotWorkDetailActivity detail = openRefusedPermit();
        // On the refused permit, tv_sure opens the form to submit it again, and settle returns the
        // form that it opened.
        StartDriver.view(detail, "tv_sure").performClick();
        Activity add = stage.driver.settle();
        assertTrue("重新发起 opens the form, not " + add, add instanceof HotWorkAddActivity);
        StartDriver.view(add, "btn_sure").performClick();
        stage.driver.settle();
        // The inspector is checked before anything is sent. The form must not be finishing, or the
        // check passed.
        assertEquals("请先选择检查人", StartDriver.latestToast());
        assertTrue("the form stays open", !add.isFinishing());
    }

    @Test
    public void rowsOfTheRectifyHeadAndRecordTypesShow() throws Exception {
        HotWorkDetailActivity detail = openRefusedPermit();
        // StartDriver.adapter finds the detail screen's adapter by its class.
        HotWorkDetailAdapter adapter = StartDriver.adapter(detail, HotWorkDetailAdapter.class);
        // Item 0 holds the RectifyDetailData parsed from REFUSED, and it is reused for the rows
        // added next.
        RectifyDetailData data = (RectifyDetailData) adapter.getData().get(0).getData();
        // A head row and a record row are added over that same data, so their layouts bind
        // REFUSED's inspectionDetail.
        adapter.addData(new ExpandItemData<>(HotWorkDetailAdapter.TYPE_HEAD1, "", data));
        adapter.addData(new ExpandItemData<>(HotWorkDetailAdapter.TYPE_RECORD, "", data));
        stage.driver.settle();
        List<String> texts = StartDriver.visibleTexts(detail);
        // "一号楼 3层" joins projectName and floorName with a space. The count 2 comes from
        // questionNum.
        assertTrue(texts.toString(), texts.contains("一号楼 3层") && texts.contains("现场记录：（问题共计：2个）"));
    }

    @Test
    public void hotWorkPermitsListAPermitOpensAndANewOneNeedsItsUnit() throws Exception {
        // The list answer has two permits, 21 and 22. Only 22 has a 210707 detail answer, and it
        // is the one clicked below.
        start = new BimStart(tmp.getRoot(), new String[]{"hotwork", "动火审批"},
                "app/210700.list.json", "["
                        + "{\"rectifyId\":21,\"serialNo\":\"DH-0021\",\"approverId\":\"1002\",\"status\":1,\"createTimeStamp\":1765000000000},"
                        + "{\"rectifyId\":22,\"serialNo\":\"DH-0022\",\"approverId\":\"1001\",\"status\":1,\"createTimeStamp\":1765100000000}]",
                "app/210707.object.json", "{\"rectifyId\":22,\"serialNo\":\"DH-0022\",\"status\":1,\"flowApplyId\":51,"
                        + "\"approverId\":\"1001\",\"creatorName\":\"王工\",\"createTimeStamp\":1765100000000,"
                        + "\"flowApplyDetails\":[],\"informedManList\":[]}",
                "bimplatform/rectify/acceptanceFilterList/210701.object.json", "{\"checkItems\":[],"
                        + "\"subProjects\":[{\"id\":1,\"name\":\"一号楼\"},{\"id\":2,\"name\":\"二号楼\"}]}");
        Activity list = start.openCell("动火审批");
        assertTrue("the cell opens the permits, not " + list, list instanceof AcceptanceListActivity);
        // The listing is asked with rType 9.
        assertEquals("9", start.requests("210700").get(0).fields.get("rType"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("DH-0021") && texts.contains("DH-0022"));

        Activity detail = start.driver.clickCell("DH-0022");
        assertTrue("the row opens its permit, not " + detail, detail instanceof HotWorkDetailActivity);
        // The id sent is the clicked row's rectifyId, 22, and creatorName 王工 from the detail
        // answer must show.
        assertEquals("22", start.requests("210707").get(0).fields.get("id"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("王工"));
        // Finishing the detail and settling brings the list back on top, where btn_sure opens a
        // new form. Inside the form, the same id submits it.
        detail.finish();
        start.driver.settle();

        Activity add = start.driver.click("btn_sure");
        assertTrue("新建动火审批 opens the form, not " + add, add instanceof HotWorkAddActivity);
        start.driver.click("btn_sure");
        assertEquals("请先选择申请单位", StartDriver.latestToast());
        // Without an applying unit nothing is sent: no 210706 request, and the form is still on
        // top.
        assertTrue(start.requests("210706").isEmpty());
        assertTrue(start.driver.current() == add);
    }

    @Test
    public void aPlaceWithoutFloorsIsNotTakenAsTheLocation() throws Exception {
        // The location answer has one project whose floors list is empty.
        start = new BimStart(tmp.getRoot(), new String[]{"hotwork", "动火审批"},
                "app/210700.list.json", "[]",
                "bimplatform/rectify/acceptanceFilterList/210701.object.json", "{\"checkItems\":[],\"subProjects\":[]}",
                "bimplatform/qs/locationList/210300.list.json", "[{\"projectName\":\"一号楼\",\"floors\":[]}]");
        start.openCell("动火审批");
        Activity add = start.driver.click("btn_sure");
        assertTrue("新建动火审批 opens the form, not " + add, add instanceof HotWorkAddActivity);
        // tr_setting opens the location dialog. Confirming it while the project has no floors must
        // leave the form on top.
        start.driver.click("tr_setting");
        assertTrue(start.driver.clickInDialog("确定") == add);
    }
}
