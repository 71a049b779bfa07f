/*
 * Opens the acceptance list with TYPE 8 over a CCBimStage whose 210700 answer holds two
 * acceptances, then inspects every 210700 request and the visible texts. Each such request must
 * carry rType 8, and together their listType values must be exactly 1 to 4. Every list page is
 * served the same two rows, so the button checks compare counts rather than fixed numbers.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import cn.dorbetec.module.ccbim.acceptance.AcceptanceListActivity;

/**
 * 质量验收 (type 8): each list page asks for its own list type of quality acceptances; a rejected
 * acceptance offers 重新发起, one being rectified offers 通过 only to its approver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class AcceptanceListActivityTest {

    private CCBimStage stage;

    @Before
    public void setUp() throws Exception {
        // Row YS-0005 (status 1, approver 1001) is the one expected to offer 通过; row YS-0006
        // (status 2) is the one expected to offer 重新发起.
        stage = new CCBimStage("app/210700.list.json", "["
                + "{\"rectifyId\":5,\"serialNo\":\"YS-0005\",\"approverId\":\"1001\",\"status\":1,\"createTimeStamp\":1700000000000},"
                + "{\"rectifyId\":6,\"serialNo\":\"YS-0006\",\"approverId\":\"1002\",\"status\":2,\"createTimeStamp\":1700000000000}]");
    }

    @After
    public void tearDown() {
        stage.stop();
    }

    @Test
    public void showsTheQualityAcceptancesOfEachListType() {
        Intent extras = new Intent();
        extras.putExtra(Constant.TYPE, 8);
        AcceptanceListActivity screen = stage.open(AcceptanceListActivity.class, extras);
        // A sorted set, so neither the order in which the pages ask nor repeated asks from one
        // page change the comparison.
        java.util.Set<String> asked = new java.util.TreeSet<>();
        for (stubs.server.StandInServer.Request r : stage.driver.server().getRequests()) {
            if ("210700".equals(r.itype)) {
                assertEquals("quality acceptances", "8", r.fields.get("rType"));
                asked.add(r.fields.get("listType"));
            }
        }
        assertEquals("待办, 已办, 我发起的, 全部", new java.util.TreeSet<>(java.util.Arrays.asList("1", "2", "3", "4")), asked);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("YS-0005") && texts.contains("YS-0006"));
        // Several pages may show the same rows, so the number of 通过 texts must equal the number of
        // visible YS-0005 rows rather than a fixed count. The line below applies the same rule to
        // 重新发起 and YS-0006.
        assertEquals(texts.toString(), Collections.frequency(texts, "YS-0005"), Collections.frequency(texts, "通过"));
        assertEquals(texts.toString(), Collections.frequency(texts, "YS-0006"), Collections.frequency(texts, "重新发起"));
    }
}
