package cn.dorbetec.zz.dangerwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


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

import cn.dorbetec.zz.dangerwork.activity.DWApplyToPersonActivity;
import cn.dorbetec.zz.dangerwork.activity.DWMainTabActivity;
import cn.dorbetec.zz.dangerwork.activity.DangerWorkApplyListActivity;
import cn.dorbetec.zz.dangerwork.activity.task.DangerWorkTaskActivity;
import stubs.server.StandInServer;

/**
 * 危险作业 from the start: "我发起的" lists the user's permits (dangerWork, itype 6205 with self)
 * and a permit opens with its details (6213); a work type of the home grid (6217) lists its
 * permits, and a new permit of that type is not sent without its applicant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DangerWorkJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        StartDriver.answer(data, "dangerWork/6207.object.json", "{\"approverCount\":0,\"guarderCount\":0,\"applyCount\":2}");
        StartDriver.answer(data, "dangerWork/6217.list.json", "[{\"workName\":\"动火作业\",\"workType\":1},{\"workName\":\"起重吊装\",\"workType\":3}]");
        StartDriver.answer(data, "dangerWork/6205.list.json",
                "[{\"workId\":41,\"serialId\":\"DH-001\",\"applyName\":\"张工\",\"applyDate\":1700000000000,\"status\":1,"
                        + "\"projectName\":\"示例项目\",\"teamName\":\"焊工班\",\"staticType\":\"1\",\"departmentName\":\"一分包\"},"
                        + "{\"workId\":42,\"serialId\":\"DH-002\",\"applyName\":\"李工\",\"applyDate\":1700100000000,\"status\":5,"
                        + "\"projectName\":\"示例项目\",\"teamName\":\"焊工班\",\"staticType\":\"1\",\"departmentName\":\"一分包\"}]");
        StartDriver.answer(data, "dangerWork/6213.object.json", "{\"status\":1,\"approverId\":\"1002\",\"approverName\":\"王经理\","
                + "\"serialId\":\"DH-001\",\"createId\":\"1001\",\"attributes\":\"[]\",\"aproveList\":[]}");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    private Activity home() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity home = driver.openRoute("/danger/work");
        assertTrue("in front: " + home, home instanceof DWMainTabActivity);
        return home;
    }

    @Test
    public void myPermitsAreListedAndOneOpensWithItsDetails() {
        Activity home = home();
        assertEquals("2", ((TextView) StartDriver.view(home, "num_initiate")).getText().toString());
        StartDriver.view(home, "initiate").performClick();
        Activity list = driver.settle();
        assertTrue("in front: " + list, list instanceof DWApplyToPersonActivity);
        assertEquals("1", last("6205").fields.get("self"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.stream().anyMatch(t -> t.startsWith("张工")));

        Activity permit = driver.clickCell("进行中");
        assertTrue("in front: " + permit, permit instanceof DangerWorkTaskActivity);
        assertEquals("41", last("6213").fields.get("workId"));
        texts = StartDriver.visibleTexts(permit);
        assertTrue("shows " + texts, texts.contains("流水号:DH-001") && texts.contains("王经理") && texts.contains("进行中"));
    }

    @Test
    public void aNewPermitOfAWorkTypeNeedsItsApplicant() {
        home();
        Activity list = driver.clickCell("动火作业");
        assertTrue("in front: " + list, list instanceof DangerWorkApplyListActivity);
        StartDriver.view(list, "btn_super").performClick();
        Activity permit = driver.settle();
        assertTrue("in front: " + permit, permit instanceof DangerWorkTaskActivity);
        StartDriver.view(permit, "tv_right").performClick();
        driver.settle();
        assertEquals("请选择申请人员", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("6204").isEmpty());
    }

    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
