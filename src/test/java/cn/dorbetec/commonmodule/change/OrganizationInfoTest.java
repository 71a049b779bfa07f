package cn.dorbetec.commonmodule.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The settings tab's organization rows: the organization info of a project (its details, also
 * for a project with no stored coordinates) or of a company (the enterprise info), and the
 * change-organization screen, whose company projects come encrypted (project, itype 3213) and
 * whose project row makes that project the current organization.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrganizationInfoTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    private Activity login(File data) throws Exception {
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        return driver.login("13800000000", "123456");
    }

    /** The example data with a login into the company, without a project. */
    private File companyModeData() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        StartDriver.answer(data, "passport/202.object.json", "{\"mid\":\"1001\",\"mName\":\"张工\",\"mNo\":\"13800000000\","
                + "\"coId\":\"2001\",\"pjId\":\"\",\"currentProjectId\":\"\",\"joinStatus\":\"1\",\"emailStatus\":1,"
                + "\"mobileStatus\":1,\"encryptKey\":\"sytevio-key-1001\",\"joinCompanyCount\":1}");
        StartDriver.answer(data, "login/323.object.json", "{\"coId\":\"2001\",\"coName\":\"示例建设公司\",\"pjId\":\"\","
                + "\"pjName\":\"\",\"currentDepartmentId\":\"\",\"webToken\":\"token-1001\",\"joinStatus\":\"1\"}");
        return data;
    }

    @Test
    public void projectWithoutCoordinatesShowsItsDetails() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        StartDriver.answer(data, "project/3103.object.json", "{\"pjId\":\"3001\",\"coId\":\"2001\",\"title\":\"示例项目\","
                + "\"address\":\"示例路1号\",\"projectLogo\":\"\"}");
        login(data);
        Activity screen = driver.click("tv_org_info");
        assertEquals("PmDetailsAcitvity", screen.getClass().getSimpleName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("示例路1号"));
    }

    @Test
    public void projectMembersFromTheMainScreenAndAMembersDetails() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        StartDriver.answer(data, "project/3140.list.json", "[{\"mid\":\"1002\",\"mName\":\"李四\",\"mNo\":\"13800000002\","
                + "\"department_name\":\"技术部\"},{\"mid\":\"1003\",\"mName\":\"王五\",\"mNo\":\"13800000003\","
                + "\"department_name\":\"安全部\"}]");
        Activity main = login(data);
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(android.R.id.home);
        Activity members = driver.settle();
        assertEquals("ProjectMemberActivity", members.getClass().getSimpleName());
        List<String> texts = StartDriver.visibleTexts(members);
        assertTrue("shows " + texts, texts.contains("李四    技术部") && texts.contains("王五    安全部"));
        Activity detail = driver.clickText("王五    安全部");
        assertEquals("MemberDetailActivity", detail.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(detail), StartDriver.visibleTexts(detail).contains("姓名：王五"));
    }

    @Test
    public void companyShowsItsEnterpriseInfo() throws Exception {
        login(companyModeData());
        assertEquals(CurrentOrganizationModule.COMPANY, SytevioApplication.getInstance().getCurrentModule());
        Activity screen = driver.click("tv_org_info");
        assertEquals("SettingEnterpriseInfoActivity", screen.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("企业名称：示例建设公司"));
    }

    @Test
    public void projectOfTheCompanyBecomesTheCurrentOrganization() throws Exception {
        login(companyModeData());
        Activity screen = driver.click("tv_change_org");
        assertEquals("SwitchGroupActivity", screen.getClass().getSimpleName());
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= "3213".equals(r.itype) && "2001".equals(r.fields.get("coIds"));
        }
        assertTrue("asks for the company's projects", asked);

        screen = driver.clickCell("示例项目");
        assertTrue("back on the main screen: " + screen, screen instanceof BottomMenuActivity);
        assertEquals(CurrentOrganizationModule.PROJECT, SytevioApplication.getInstance().getCurrentModule());
        assertEquals("3001", SytevioApplication.gWorkerPjId());
        assertTrue("the title names the project: " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("示例项目"));
    }
}
