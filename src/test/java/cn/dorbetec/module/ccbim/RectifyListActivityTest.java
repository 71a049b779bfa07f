package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Collections;
import java.util.List;

import cn.dorbetec.module.ccbim.rectify.RectifyListActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyUnitListActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyUnitMoreListActivity;

/**
 * 安全整改: the rectify orders the server answers; the user who approves an order at its second
 * step sees 通过 on it, an order someone else approves gets no button. A unit picked in the unit
 * list, or in its full list (查看更多), comes back with its name, mid and id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class RectifyListActivityTest {

    private CCBimStage stage;

    @Before
    public void setUp() throws Exception {
        stage = new CCBimStage("app/210600.list.json", "["
                + "{\"rectifyId\":1,\"serialNo\":\"ZG-0001\",\"approverId\":\"1001\",\"orderNo\":2,\"status\":1,"
                + "\"checkItem\":\"临边防护\",\"createTimeStamp\":1700000000000,\"rectifyDateStamp\":1700086400000},"
                + "{\"rectifyId\":2,\"serialNo\":\"ZG-0002\",\"approverId\":\"1002\",\"orderNo\":2,\"status\":1,"
                + "\"checkItem\":\"脚手架\",\"createTimeStamp\":1700000000000,\"rectifyDateStamp\":1700086400000}]",
                "app/210604.list.json", "[{\"unitId\":12,\"mid\":\"1012\",\"name\":\"二号分包单位\"}]",
                "app/210603.list.json", "[{\"unitId\":13,\"mid\":\"1013\",\"name\":\"三号分包单位\"}]");
    }

    @After
    public void tearDown() {
        stage.stop();
    }

    @Test
    public void showsTheOrdersAndWhoMayPassThem() {
        Intent extras = new Intent();
        extras.putExtra(Constant.TYPE, 1);
        RectifyListActivity screen = stage.open(RectifyListActivity.class, extras);
        assertTrue("asks for the rectify list (210600): " + stage.itypes(), stage.itypes().contains("210600"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("ZG-0001") && texts.contains("ZG-0002"));
        // each list page of the screen shows both orders, and 通过 only on the order the user approves
        assertFalse(texts.toString(), texts.contains("提交"));
        assertEquals(texts.toString(), Collections.frequency(texts, "ZG-0001"), Collections.frequency(texts, "通过"));
    }

    @Test
    public void aUnitPickedInTheFullListComesBackWithItsIdAndMid() {
        Intent extras = new Intent();
        extras.putExtra(Constant.TYPE, 1);
        RectifyUnitListActivity units = stage.open(RectifyUnitListActivity.class, extras);
        StartDriver.view(units, "tv_desc").performClick();
        Activity more = stage.driver.settle();
        assertTrue("查看更多 opens the full list, not " + more, more instanceof RectifyUnitMoreListActivity);
        stage.clickCell(more, "二号分包单位");
        org.robolectric.Shadows.shadowOf(units).receiveResult(more.getIntent(),
                org.robolectric.Shadows.shadowOf(more).getResultCode(), org.robolectric.Shadows.shadowOf(more).getResultIntent());
        Intent picked = org.robolectric.Shadows.shadowOf(units).getResultIntent();
        assertEquals("二号分包单位", picked.getStringExtra(Constant.DATA));
        assertEquals("1012", picked.getStringExtra(Constant.KEY));
        assertEquals(12, picked.getIntExtra(Constant.ID, 0));
    }

    @Test
    public void aUnitPickedInTheShortListComesBackWithItsIdAndMid() {
        Intent extras = new Intent();
        extras.putExtra(Constant.TYPE, 1);
        RectifyUnitListActivity units = stage.open(RectifyUnitListActivity.class, extras);
        stage.clickCell(units, "三号分包单位");
        Intent picked = org.robolectric.Shadows.shadowOf(units).getResultIntent();
        assertEquals("三号分包单位", picked.getStringExtra(Constant.DATA));
        assertEquals("1013", picked.getStringExtra(Constant.KEY));
        // the forms that open the list read the unit id as a number
        assertEquals(13, picked.getIntExtra(Constant.ID, 0));
    }
}
