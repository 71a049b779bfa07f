/*
 * Checks how the BIM module plugs into the work grid after its interceptor's init. setUp registers
 * the module, sets the BIM project to 3001 and builds a bare Activity whose started intents the
 * tests read back. Each test then resolves plug names or ids, or calls workClick, and inspects the
 * intent it started or the lack of one.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.global.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.module.ccbim.contract.activity.ContractListActivity;
import cn.dorbetec.module.ccbim.data.CCBimWorkItemEnum;
import cn.dorbetec.module.ccbim.impl.CCBimWorkImpl;
import cn.dorbetec.module.ccbim.rectify.RectifyListActivity;
import cn.dorbetec.platform.PlatformApplication;

/**
 * The BIM module registers itself from its interceptor: the work grid then knows its plugs, and a
 * click on one of its cells opens the cell's screen with the project the cell works on.
 */
@RunWith(RobolectricTestRunner.class)
public class CCBimWorkImplTest {

    private Activity activity;

    /**
     * Runs before each test, so every test starts with the module registered and project 3001 set.
     */
    @Before
    public void setUp() {
        new CCBimInterceptor().init(RuntimeEnvironment.getApplication());
        PlatformApplication.setgCCBimPjId("3001");
        // A bare host Activity. Its shadow records the intents that workClick starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns from the queue and gives
     * null when none is left. Two calls therefore read two starts in order.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theWorkGridKnowsTheModulesPlugs() {
        assertSame(CCBimWorkItemEnum.YJ_CONTRACT, WorkHander.getInstance().keyOfPlugNo("yj_contract"));
        assertSame(CCBimWorkItemEnum.SAFERECTIFY, WorkHander.getInstance().keyOfPlugNo("SafeRectify"));
    }

    @Test
    public void aCellOpensItsScreenWithTheBimProject() {
        // workClick returns true when a BIM cell handled the id.
        assertTrue(WorkHander.getInstance().workClick(activity, CCBimWorkItemEnum.YJ_CONTRACT.getId()));
        Intent intent = started();
        assertEquals(ContractListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("合同管理", intent.getStringExtra(SharedTitleActivity.KEY_TITLE));
        // The cell hands the BIM project set in setUp, 3001, under KEY_COID.
        assertEquals("3001", intent.getStringExtra(SharedTitleActivity.KEY_COID));
    }

    @Test
    public void safetyAndQualityRectifyShareOneScreenAndDifferInType() {
        CCBimWorkImpl work = CCBimWorkImpl.getInstance();
        assertTrue(work.workClick(activity, CCBimWorkItemEnum.SAFERECTIFY.getId()));
        Intent safety = started();
        assertTrue(work.workClick(activity, CCBimWorkItemEnum.QUALITYRECTIFY.getId()));
        Intent quality = started();
        assertEquals(RectifyListActivity.class.getName(), safety.getComponent().getClassName());
        assertEquals(RectifyListActivity.class.getName(), quality.getComponent().getClassName());
        // One screen serves both lists. The TYPE extra is 1 for the safety list and 2 for the
        // quality list.
        assertEquals(1, safety.getIntExtra(Constant.TYPE, 0));
        assertEquals(2, quality.getIntExtra(Constant.TYPE, 0));
    }

    @Test
    public void theDrawingCacheIsFoundByItsIdAndOpensNoRectifyList() {
        // pulgIdOf maps an id back to the same enum constant.
        assertSame(CCBimWorkItemEnum.TUZHIDOWN, CCBimWorkItemEnum.pulgIdOf(CCBimWorkItemEnum.TUZHIDOWN.getId()));
        assertSame(CCBimWorkItemEnum.QUALITYRECTIFY, CCBimWorkItemEnum.pulgIdOf(CCBimWorkItemEnum.QUALITYRECTIFY.getId()));
        CCBimWorkImpl.getInstance().workClick(activity, CCBimWorkItemEnum.TUZHIDOWN.getId());
        assertNull(started());
    }

    @Test
    public void anIdOfNoBimCellIsLeftToOtherModules() {
        // An id no BIM cell owns gives null, not false, and starts nothing.
        assertNull(CCBimWorkImpl.getInstance().workClick(activity, 987654));
        assertNull(started());
    }
}
