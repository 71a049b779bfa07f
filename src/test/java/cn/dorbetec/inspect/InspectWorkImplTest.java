/*
 * Checks in one test that InspectInterceptor.init registers the pie and line layout with the
 * WorkHander singleton. It also checks that InspectWorkImpl maps panel numbers to view types by
 * the current mode. That mode is global state set through ContactApplicationLogic, so each
 * setCurrentMode call must come before the lookups it governs.
 */
package cn.dorbetec.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The inspect module's work-grid handler: its interceptor registers it, it offers the pie and
 * line panel, and it claims only the safety and quality panels, as a pie in project mode and as a
 * line chart in company mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InspectWorkImplTest {

    @Test
    public void registersItsPanelAndClaimsTheInspectionPanelsByMode() {
        new InspectInterceptor().init(RuntimeEnvironment.getApplication());
        // Accumulates with |= over every registered panel type, so one matching entry is enough
        // even when other entries are present.
        boolean offered = false;
        for (WorkTypeXml xml : WorkHander.getInstance().modulePanelViewTypes()) {
            offered |= xml.getPanelType() == WorkData.ViewTypeEnum.Pie_PolyLine.value()
                    && xml.getXmlResource() == R.layout.item_panel_pie_poly_line;
        }
        assertTrue("the interceptor registers the inspect panel", offered);

        InspectWorkImpl impl = new InspectWorkImpl();
        // In project mode, both the safety panel and the quality panel resolve to Pie_PolyLine.
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
        assertEquals(WorkData.ViewTypeEnum.Pie_PolyLine.value(), impl.getModulePanelViewTypeByPanelNo("panel_security_check"));
        assertEquals(WorkData.ViewTypeEnum.Pie_PolyLine.value(), impl.getModulePanelViewTypeByPanelNo("panel_quality_inspection"));
        // Switching to company mode changes the answer for the same safety panel to Line_Chart.
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
        assertEquals(WorkData.ViewTypeEnum.Line_Chart.value(), impl.getModulePanelViewTypeByPanelNo("panel_security_check"));
        // A panel other than the two inspection panels gets 0, meaning the handler does not claim
        // it.
        assertEquals(0, impl.getModulePanelViewTypeByPanelNo("panel_attendance"));
        // A null panel number also yields 0 rather than throwing.
        assertEquals(0, impl.getModulePanelViewTypeByPanelNo(null));
    }
}
