/*
 * Checks which work-panel view types the labour handler claims in each current mode, and that the
 * attendance handler is registered with its layout. The interceptor's init must run first, because
 * it registers the entries that the WorkHander lookup later reads. The mode is a shared setting,
 * switched through ContactApplicationLogic between the two groups of assertions.
 */
package cn.dorbetec.zz.labor.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.zz.labor.ls.impl.AttendanceImpl;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The labour module's work-grid handler: its interceptor registers it, the site-attendance panel is
 * a line chart in every mode, and the 7-day attendance trend panel is one only in project mode;
 * the attendance handler it registers too offers the today-attendance panel and claims only it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PersonWorkImplTest {

    @Test
    public void claimsTheAttendancePanelsByMode() {
        // Runs before any lookup, so the registered panel types exist when modulePanelViewTypes is
        // read further down.
        new PersonInterceptor().init(RuntimeEnvironment.getApplication());
        PersonWorkImpl impl = new PersonWorkImpl();

        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
        assertEquals(WorkData.ViewTypeEnum.Line_Chart.value(), impl.getModulePanelViewTypeByPanelNo("panel_site_attendance"));
        assertEquals(WorkData.ViewTypeEnum.Line_Chart.value(), impl.getModulePanelViewTypeByPanelNo("panel_site_attendanceRecord"));

        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
        assertEquals(WorkData.ViewTypeEnum.Line_Chart.value(), impl.getModulePanelViewTypeByPanelNo("panel_site_attendance"));
        // In CO mode the trend panel is not claimed and the lookup gives 0, the same value
        // returned for an unknown panel number and for null.
        assertEquals(0, impl.getModulePanelViewTypeByPanelNo("panel_site_attendanceRecord"));
        assertEquals(0, impl.getModulePanelViewTypeByPanelNo("panel_security_check"));
        assertEquals(0, impl.getModulePanelViewTypeByPanelNo(null));

        // The OR runs over every registered entry, so the check passes if any one entry pairs the
        // ATTENDANCE type with the today-attendance layout.
        boolean offered = false;
        for (WorkTypeXml xml : WorkHander.getInstance().modulePanelViewTypes()) {
            offered |= xml.getPanelType() == WorkData.ViewTypeEnum.ATTENDANCE.value()
                    && xml.getXmlResource() == R.layout.panel_today_attendance;
        }
        assertTrue("the interceptor registers the attendance panel", offered);
        assertEquals(WorkData.ViewTypeEnum.ATTENDANCE.value(), AttendanceImpl.getInstance().getModulePanelViewTypeByPanelNo("panel_today_attendance"));
        // The attendance handler claims only its own panel; the site-attendance number, which the
        // labour handler claims, gives 0 here.
        assertEquals(0, AttendanceImpl.getInstance().getModulePanelViewTypeByPanelNo("panel_site_attendance"));
    }
}
