/*
 * Initialises the interceptors of the measure, hydropower and schedule modules with the
 * application, then reads the shared WorkHander registry to check that it offers each module's
 * panel type with its layout. It then asks each module's work implementation for the view types of
 * panel numbers, its own and another module's, where 0 means the module does not draw that panel.
 * The registry is read through a single instance that the init calls fill, so those calls must
 * come before the checks.
 */
package cn.dorbetec.zz.scheduleplan.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.hydropower.HydroPowerInterceptor;
import cn.dorbetec.hydropower.HydroPowerWorkImpl;
import cn.dorbetec.zz.measure.MeasureInterceptor;
import cn.dorbetec.zz.measure.MeasureWorkImpl;

import com.sytevio.wq.modules.work.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The measure, hydropower and schedule modules join the work panels through their interceptors'
 * init: the registry then offers their panel layouts, and each handler maps its own panel numbers
 * to its view types (0 for a panel it does not draw).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PanelHandlersTest {

    @Test
    public void interceptorsRegisterThePanelsOfTheirModules() {
        Application app = RuntimeEnvironment.getApplication();
        // Each init must run before modulePanelViewTypes is read below.
        new MeasureInterceptor().init(app);
        new HydroPowerInterceptor().init(app);
        new SchedulePlanInterceptor().init(app);

        List<WorkTypeXml> types = WorkHander.getInstance().modulePanelViewTypes();
        assertTrue(offers(types, WorkData.ViewTypeEnum.Pie_Horizontal.value(), R.layout.item_panel_pie_horizontal));
        assertTrue(offers(types, WorkData.ViewTypeEnum.Pie_Schedule_Plan.value(), R.layout.item_panel_pie_schedule_plan));
        assertTrue(offers(types, WorkData.ViewTypeEnum.Company_Schedule_Plan_Delay.value(), R.layout.item_panel_company_delay));

        assertEquals(WorkData.ViewTypeEnum.Pie_Horizontal.value(),
                new MeasureWorkImpl().getModulePanelViewTypeByPanelNo("panel_actual_measure"));
        // The measure module answers 0 for the hydropower module's panel.
        assertEquals(0, new MeasureWorkImpl().getModulePanelViewTypeByPanelNo("panel_distribution_box_monitoring"));
        assertEquals(WorkData.ViewTypeEnum.Line_Chart.value(),
                HydroPowerWorkImpl.getInstance().getModulePanelViewTypeByPanelNo("panel_distribution_box_monitoring"));
        assertEquals(WorkData.ViewTypeEnum.Bar_Chart.value(),
                HydroPowerWorkImpl.getInstance().getModulePanelViewTypeByPanelNo("panel_water_electricity_consumption"));
        // The hydropower module likewise answers 0 for the measure module's panel.
        assertEquals(0, HydroPowerWorkImpl.getInstance().getModulePanelViewTypeByPanelNo("panel_actual_measure"));
        assertEquals(WorkData.ViewTypeEnum.Company_Schedule_Plan_Ctrl.value(),
                new SchedulePlanWorkImpl().getModulePanelViewTypeByPanelNo("panel_splan_node_rank"));
    }

    /**
     * True only when one entry has both the panel type and the layout; a matching type with
     * another layout does not count.
     */
    private static boolean offers(List<WorkTypeXml> types, int panelType, int layout) {
        for (WorkTypeXml type : types) {
            if (type.getPanelType() == panelType && type.getXmlResource() == layout) {
                return true;
            }
        }
        return false;
    }
}
