/*
 * Opens the acceptance detail screen through a CCBimStage built with a canned 210703 answer and
 * stopped after each test. The first test checks the request and the shown fields, then taps
 * tv_location and expects a FileScanActivity in front showing the floor drawing's file name, plus
 * a 23622 request. The second test appends a head row and a record row to the screen's adapter,
 * built from the data of its first row, and checks the texts those rows bind.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import com.sytevio.wq.modules.file.FileScanActivity;

import cn.dorbetec.module.ccbim.acceptance.AcceptanceDetailActivity;
import cn.dorbetec.module.ccbim.acceptance.adapter.AcceptanceDetailAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

/**
 * 验收单详情, opened as the acceptance list opens a row (its id and type): it shows the acceptance
 * the server answers (210703), and a tap on its location opens the marked drawing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class AcceptanceDetailActivityTest {

    private CCBimStage stage;

    @Before
    public void setUp() throws Exception {
        // The inspectionDetail part supplies the project and floor names the head row shows
        // together, and the floorFileInfo that the location tap opens. The answer has no question
        // count field.
        stage = new CCBimStage("app/210703.object.json", "{\"rectifyId\":5,\"serialNo\":\"YS-0005\",\"status\":1,"
                + "\"approverId\":\"1002\",\"creatorName\":\"张工\",\"createTimeStamp\":1700000000000,"
                + "\"flowApplyDetails\":[],\"informedManList\":[],"
                + "\"inspectionDetail\":{\"projectName\":\"示例项目\",\"floorName\":\"3层\",\"questionLocation\":\"0.5,0.5\","
                + "\"floorFileInfo\":{\"fileName\":\"3层平面.dwg\",\"fileUuid\":\"u-3\",\"fileSize\":2048}}}");
    }

    @After
    public void tearDown() {
        stage.stop();
    }

    @Test
    public void showsTheAcceptanceAndItsLocationOpensTheDrawing() {
        Intent extras = new Intent();
        // ID 5 matches the rectifyId of the canned answer, and TYPE 8 is the quality acceptance
        // kind the list screen passes; both tests use the same pair.
        extras.putExtra(Constant.ID, 5);
        extras.putExtra(Constant.TYPE, 8);
        AcceptanceDetailActivity screen = stage.open(AcceptanceDetailActivity.class, extras);
        assertTrue("asks for the acceptance: " + stage.itypes(), stage.itypes().contains("210703"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("张工") && texts.contains("YS-0005"));

        StartDriver.view(screen, "tv_location").performClick();
        // The activity returned after settling is checked, so a tap that opened nothing would
        // leave the detail screen here and fail the next assertion.
        Activity front = stage.driver.settle();
        assertTrue("the drawing opens, not " + front, front instanceof FileScanActivity);
        assertTrue(StartDriver.visibleTexts(front).toString(), StartDriver.visibleTexts(front).contains("3层平面.dwg"));
        assertTrue("reports the drawing as opened: " + stage.itypes(), stage.itypes().contains("23622"));
    }

    @Test
    public void rowsOfTheRectifyHeadAndRecordTypesShow() {
        Intent extras = new Intent();
        extras.putExtra(Constant.ID, 5);
        extras.putExtra(Constant.TYPE, 8);
        AcceptanceDetailActivity screen = stage.open(AcceptanceDetailActivity.class, extras);
        AcceptanceDetailAdapter adapter = StartDriver.adapter(screen, AcceptanceDetailAdapter.class);
        // The first adapter row holds the parsed RectifyDetailData; reusing it lets the added rows
        // bind the same canned acceptance.
        RectifyDetailData data = (RectifyDetailData) adapter.getData().get(0).getData();
        // The rows are added by hand with an empty string as the second argument, so their binding
        // is tested directly on the data.
        adapter.addData(new ExpandItemData<>(AcceptanceDetailAdapter.TYPE_HEAD1, "", data));
        adapter.addData(new ExpandItemData<>(AcceptanceDetailAdapter.TYPE_RECORD, "", data));
        stage.driver.settle();
        List<String> texts = StartDriver.visibleTexts(screen);
        // The head row joins the project and floor names with a space. The canned answer carries
        // no question count, so the record header is expected to read null in that place.
        assertTrue(texts.toString(), texts.contains("示例项目 3层") && texts.contains("现场记录：（问题共计：null个）"));
    }
}
