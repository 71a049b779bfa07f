/*
 * Walks the 质量验收 and 安全整改 lists from login to a detail where an approver acts, then checks the
 * requests that action sends. Each test serves a two-row list whose second row has approverId 1001
 * (the first 1002) and a detail for that second row, opens it, sends once with an empty opinion
 * expecting a toast and no request, then fills the opinion and expects exactly one request plus a
 * second detail request. The dialog's views are private to the screens, so the tests reach them by
 * reflection through field.
 */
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
import cn.dorbetec.module.ccbim.rectify.RectifyDetailActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyListActivity;
import stubs.server.StandInServer;

/**
 * 安全整改 from the program's start: the grid cell lists the orders the server answers (210600), a
 * row opens its order (210610), and its approver refuses it (operation 3, which needs an opinion)
 * or passes it (210611). 质量验收 from the program's start: the grid cell lists the acceptances the server answers
 * (210700), a row opens its acceptance (210703), and its approver refuses it with a remark
 * (210704); a refusal without a remark is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimRectifyAcceptanceJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    /**
     * Reads a field declared on the object's own class; a field declared only in a superclass is
     * not found by getDeclaredField and throws NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void theApproverOpensAnAcceptanceAndRefusesIt() throws Exception {
        // Both rows are served, but only row 6, the one the test opens, has a detail answer.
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
        // The detail request's id is the clicked row's rectifyId 6, sent as text.
        assertEquals("6", start.requests("210703").get(0).fields.get("id"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("张工"));

        // tv_refunse opens the feedback dialog for a refusal; the id name is used as it stands in
        // the layout.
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
        // operation 4 is what the refusal puts in the request, and taskId carries the acceptance's
        // id 6 rather than its flowApplyId 31.
        assertEquals("4", sent.get(0).fields.get("operation"));
        assertEquals("6", sent.get(0).fields.get("taskId"));
        assertEquals("提交成功", StartDriver.latestToast());
        // A count of 2 means the detail is loaded once on opening and once more after the
        // successful refusal.
        assertEquals("the detail is asked for again", 2, start.requests("210703").size());
    }

    @Test
    public void theApproverOpensARectifyOrderAndPassesIt() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[]{"saferectify", "安全整改"},
                "app/210600.list.json", "["
                        + "{\"rectifyId\":1,\"serialNo\":\"ZG-0001\",\"approverId\":\"1002\",\"orderNo\":1,\"status\":1,"
                        + "\"checkItem\":\"临边防护\",\"createTimeStamp\":1700000000000,\"rectifyDateStamp\":1700086400000},"
                        + "{\"rectifyId\":2,\"serialNo\":\"ZG-0002\",\"approverId\":\"1001\",\"orderNo\":2,\"status\":1,"
                        + "\"checkItem\":\"脚手架\",\"createTimeStamp\":1700000000000,\"rectifyDateStamp\":1700086400000}]",
                "app/210610.object.json", "{\"rectifyId\":2,\"serialNo\":\"ZG-0002\",\"status\":1,"
                        + "\"orderNo\":2,\"flowApplyId\":41,\"approverId\":\"1001\",\"creatorName\":\"刘工\","
                        + "\"createTimeStamp\":1700000000000,\"flowApplyDetails\":[],\"informedManList\":[],"
                        + "\"inspectionDetail\":{\"projectName\":\"示例项目\",\"floorName\":\"2层\"}}");
        Activity list = start.openCell("安全整改");
        assertTrue("the cell opens the orders, not " + list, list instanceof RectifyListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("ZG-0001") && texts.contains("ZG-0002"));

        Activity detail = start.driver.clickCell("ZG-0002");
        assertTrue("the row opens its order, not " + detail, detail instanceof RectifyDetailActivity);
        // The id sent is the tapped row's rectifyId 2, as text.
        assertEquals("2", start.requests("210610").get(0).fields.get("id"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("刘工"));

        // a refusal needs an opinion
        StartDriver.view(detail, "tv_refunse").performClick();
        start.driver.settle();
        // Here the screen keeps the dialog, not the button, in a field, so the send button is
        // looked up in the dialog's holder view by the btn_send resource id via getIdentifier.
        android.view.View send = ((android.view.ViewGroup) field(detail, "dialog").getClass().getMethod("getHolderView")
                .invoke(field(detail, "dialog"))).findViewById(detail.getResources().getIdentifier("btn_send", "id", detail.getPackageName()));
        send.performClick();
        start.driver.settle();
        assertEquals("请填写处理意见", StartDriver.latestToast());
        assertTrue(start.requests("210611").isEmpty());

        // tv_sure switches the same dialog to a pass, so the send button found for the refusal now
        // sends the pass.
        StartDriver.view(detail, "tv_sure").performClick();
        start.driver.settle();
        ((EditText) field(detail, "etContent")).setText("已整改完毕");
        send.performClick();
        start.driver.settle();
        List<StandInServer.Request> sent = start.requests("210611");
        assertEquals("the pass is sent once: " + start.itypes(), 1, sent.size());
        assertEquals("已整改完毕", sent.get(0).fields.get("content"));
        // operationType 2 marks the pass, and flowApplyId 41 comes from the served detail, not
        // from the list row.
        assertEquals("2", sent.get(0).fields.get("operationType"));
        assertEquals("41", sent.get(0).fields.get("flowApplyId"));
        assertEquals("提交成功", StartDriver.latestToast());
        // Once on opening and once after the pass succeeds, giving 2 detail requests.
        assertEquals("the order is asked for again", 2, start.requests("210610").size());
    }
}
