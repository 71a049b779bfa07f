/*
 * Drives the quality-record screens end to end, then checks the record detail adapter's row
 * recycling in isolation. setUp writes canned server answers and the grid cell into a fresh data
 * folder and builds the driver from it, and tearDown stops that driver. The first test is one
 * ordered walk: grid, procedures, records, detail, then a new record. Each step clicks on the
 * screen the previous step brought to the front. The second test builds the adapter directly and
 * needs neither the driver nor the answers.
 */
package cn.dorbetec.zz.subwayquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import cn.dorbetec.zz.subwayquality.activity.SubwayDetailActivity;
import cn.dorbetec.zz.subwayquality.activity.SubwayQualityNickedActivity;
import cn.dorbetec.zz.subwayquality.activity.SubwaySegmentMakeActivity;
import cn.dorbetec.zz.subwayquality.adapter.SubwayDeatilAdapter;
import cn.dorbetec.zz.subwayquality.data.SubwayInfo;
import stubs.server.StandInServer;

/**
 * 质量留痕 from the work grid's cell (/subway/main): the project's procedures (pushConfig, itype
 * /procedure/list) with the total count; a procedure opens its segment records (/mark/list), a
 * record its detail (/mark/info); a new record needs its part (施工部位), then is saved (/mark/save)
 * and the records are asked for again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class SubwayQualityNickedActivityTest {

    /**
     * A new folder for each test, so answers written by one test never reach the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Procedure totals 3 and 2 add up to the 共5条记录 asserted below. Child p1 is 管片拼装, the
        // procedure the test clicks, so p1 is the procedureId expected on both /mark/list and
        // /mark/save.
        File data = StartDriver.dataWith(tmp.newFolder("data"),
                "pushConfig/procedure_list.list.json",
                "[{\"name\":\"盾构施工\",\"total\":\"3\",\"children\":[{\"nodeId\":\"p1\",\"name\":\"管片拼装\"},{\"nodeId\":\"p2\",\"name\":\"同步注浆\"}]},"
                        + "{\"name\":\"车站主体\",\"total\":\"2\",\"children\":[]}]",
                "pushConfig/mark_list.list.json",
                "[{\"markId\":\"m1\",\"procedure\":\"管片拼装\",\"recordItem\":\"第12环\",\"workname\":\"盾构施工\",\"gmtCreate\":1765000000000},"
                        + "{\"markId\":\"m2\",\"procedure\":\"管片拼装\",\"recordItem\":\"第13环\",\"workname\":\"盾构施工\",\"gmtCreate\":1765100000000}]",
                "pushConfig/mark_info.object.json",
                "{\"markId\":\"m2\",\"procedure\":\"管片拼装\",\"recordItem\":\"第13环\",\"workContent\":\"螺栓复紧完成\",\"gmtCreate\":1765100000000}",
                "pushConfig/mark_save.object.json", "true");
        // Written into the same data folder before the driver is created from it, so the grid can
        // offer the 质量留痕 cell that the test clicks.
        StartDriver.plugs(data, "项目施工", "marklefts", "质量留痕");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void recordsOfAProcedureTheirDetailAndANewOne() {
        // Launch, permission screen and login come in the order a user meets them; the grid cell
        // is only clicked after login.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.clickCell("质量留痕");
        assertTrue("in front: " + screen, screen instanceof SubwayQualityNickedActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("盾构施工") && texts.contains("共5条记录"));

        Activity records = driver.clickCell("管片拼装");
        assertTrue("in front: " + records, records instanceof SubwaySegmentMakeActivity);
        // The first list request carries the nodeId of the child that was clicked, not its name.
        assertEquals("p1", driver.requests("/mark/list").get(0).fields.get("procedureId"));
        texts = StartDriver.visibleTexts(records);
        // Each record row shows its recordItem after the 施工部位: prefix, one row per entry of
        // mark_list.
        assertTrue("shows " + texts, texts.contains("施工部位:第12环") && texts.contains("施工部位:第13环"));

        Activity detail = driver.clickCell("施工部位:第13环");
        assertTrue("in front: " + detail, detail instanceof SubwayDetailActivity);
        // The clicked row 第13环 is entry m2, so the info request must name m2 rather than the first
        // entry.
        assertEquals("m2", driver.requests("/mark/info").get(0).fields.get("markId"));
        texts = StartDriver.visibleTexts(detail);
        assertTrue("shows " + texts, texts.contains("螺栓复紧完成"));
        // Finishing the detail and settling brings the records screen back, which the menu click
        // below acts on.
        detail.finish();
        driver.settle();

        // The records screen's 添加 and the form's save share the menu id R.id.text, so the same
        // click is used for both.
        org.robolectric.Shadows.shadowOf(records).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        Activity form = driver.settle();
        // The form must be a fresh instance, not the detail screen finished above.
        assertTrue("添加 opens a new record, not " + form, form instanceof SubwayDetailActivity && form != detail);
        org.robolectric.Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        // An empty 施工部位 is refused with a toast before any request, so no save is recorded.
        assertEquals("请输入施工部位", StartDriver.latestToast());
        assertTrue(driver.requests("/mark/save").isEmpty());

        ((EditText) StartDriver.view(form, "et_value")).setText("第14环");
        // The same save click, now with 第14环 in the part field.
        org.robolectric.Shadows.shadowOf(form).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        List<StandInServer.Request> sent = driver.requests("/mark/save");
        assertEquals("saved once: " + driver.server().getRequests(), 1, sent.size());
        assertEquals("第14环", sent.get(0).fields.get("recordItem"));
        // The new form carries the procedure of the records screen it was opened from.
        assertEquals("p1", sent.get(0).fields.get("procedureId"));
        assertEquals("保存成功", StartDriver.latestToast());
        assertTrue("the form closes", form.isFinishing());
        // 2 = the first load of the records plus the reload after the save.
        assertEquals("the records are asked for again", 2, driver.requests("/mark/list").size());
    }

    @Test
    public void aRecycledRowWritesOnlyIntoTheItemItNowShows() {
        SubwayInfo part = new SubwayInfo();
        part.setTitle("施工部位");
        part.setValue("第12环");
        SubwayInfo content = new SubwayInfo();
        content.setTitle("施工内容");
        content.setValue("");
        for (SubwayInfo info : new SubwayInfo[]{part, content}) {
            // Both items use the same single-line edit type, so one view holder can show either of
            // them.
            info.setItemType(SubwayDeatilAdapter.EDIT_SINGLE);
            info.setMax(50);
            info.setEnable(true);
            info.setCanEdit(true);
        }
        SubwayDeatilAdapter adapter = new SubwayDeatilAdapter(new java.util.ArrayList<>(java.util.Arrays.asList(part, content)));
        // Only one holder is created and then bound twice, standing in for a row that is scrolled
        // away and reused.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), SubwayDeatilAdapter.EDIT_SINGLE);
        adapter.bindViewHolder(row, 0);
        // the row scrolls off and comes back for the second item; the user types into it
        adapter.bindViewHolder(row, 1);
        ((EditText) row.getView(com.sytevio.wq.modules.work.R.id.et_value)).setText("螺栓复紧完成");
        // The text typed after the rebind must leave item 0 unchanged and land only in item 1.
        assertEquals("第12环", part.getValue());
        assertEquals("螺栓复紧完成", content.getValue());
    }
}
