package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.acceptance.AcceptanceDetailActivity;
import cn.dorbetec.module.ccbim.acceptance.AcceptanceListActivity;
import stubs.server.StandInServer;

/**
 * 质量验收 from the program's start: the grid cell lists the acceptances the server answers
 * (210700), a row opens its acceptance (210703), and its approver refuses it with a remark
 * (210704); a refusal without a remark is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimAcceptanceJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void theApproverOpensAnAcceptanceAndRefusesIt() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[]{"qualityacceptance", "质量验收"},
                "app/210700.list.json", "["
                        + "{\"rectifyId\":5,\"serialNo\":\"YS-0005\",\"approverId\":\"1002\",\"status\":1,\"createTimeStamp\":1700000000000},"
                        + "{\"rectifyId\":6,\"serialNo\":\"YS-0006\",\"approverId\":\"1001\",\"status\":1,\"createTimeStamp\":1700000000000}]",
                "app/210703.object.json", "{\"rectifyId\":6,\"serialNo\":\"YS-0006\",\"status\":1,\"flowApplyId\":31,"
                        + "\"approverId\":\"1001\",\"creatorName\":\"张工\",\"createTimeStamp\":1700000000000,"
                        + "\"flowApplyDetails\":[],\"informedManList\":[],"
                        + "\"inspectionDetail\":{\"projectName\":\"示例项目\",\"floorName\":\"3层\"}}");
        Activity list = start.openCell("质量验收");
        assertTrue("the cell opens the acceptances, not " + list, list instanceof AcceptanceListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("YS-0005") && texts.contains("YS-0006"));

        Activity detail = start.driver.clickCell("YS-0006");
        assertTrue("the row opens its acceptance, not " + detail, detail instanceof AcceptanceDetailActivity);
        assertEquals("6", start.requests("210703").get(0).fields.get("id"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("张工"));

        StartDriver.view(detail, "tv_refunse").performClick();
        start.driver.settle();
        // the feedback dialog: sent without a remark, the refusal is not sent
        android.view.View send = (android.view.View) field(detail, "btnSend");
        send.performClick();
        start.driver.settle();
        assertEquals("请填写处理意见", StartDriver.latestToast());
        assertTrue(start.requests("210704").isEmpty());

        ((EditText) field(detail, "etContent")).setText("混凝土强度报告缺失");
        send.performClick();
        start.driver.settle();
        List<StandInServer.Request> sent = start.requests("210704");
        assertEquals("the refusal is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("混凝土强度报告缺失", sent.get(0).fields.get("remark"));
        assertEquals("4", sent.get(0).fields.get("operation"));
        assertEquals("6", sent.get(0).fields.get("taskId"));
        assertEquals("提交成功", StartDriver.latestToast());
        assertEquals("the detail is asked for again", 2, start.requests("210703").size());
    }
}
