/*
 * Robolectric tests that drive the app from launch through login with StartDriver, feeding server
 * answers as JSON files named by service and itype in a copied data folder. They click views by id
 * or text and check the opened screen's class name and visible texts. companyModeData rewrites the
 * login answers so the session starts in the company, while the other tests keep the example
 * data's project. Requests the app sends are read back from the driver's server to check their
 * itype and fields, and tearDown stops the driver after each test.
 */
package cn.dorbetec.commonmodule.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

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
 * whose project row makes that project the current organization; a new project with its leader
 * picked from the company's organization (departments and their people).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrganizationInfoTest {

    /**
     * Each test gets a fresh folder, removed afterwards, so answers written by one test cannot
     * reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        // driver is still null when a test fails before login, and the check keeps tearDown from
        // adding a NullPointerException to that failure.
        if (driver != null) {
            driver.stop();
        }
    }

    /**
     * The app must be launched and past the permission screen before login; the returned Activity
     * is the screen shown after login.
     */
    private Activity login(File data) throws Exception {
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        return driver.login("13800000000", "123456");
    }

    /** The example data with a login into the company, without a project. */
    private File companyModeData() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        // The empty pjId and currentProjectId in this passport 202 answer and in the login 323
        // answer below give a login without a project; companyShowsItsEnterpriseInfo checks that
        // the module is then COMPANY.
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
        // The project answer carries no coordinate fields at all, so the details screen must open
        // without them and still show the title and address.
        StartDriver.answer(data, "project/3103.object.json", "{\"pjId\":\"3001\",\"coId\":\"2001\",\"title\":\"示例项目\","
                + "\"address\":\"示例路1号\",\"projectLogo\":\"\"}");
        login(data);
        Activity screen = driver.click("tv_org_info");
        assertEquals("PmDetailsAcitvity", screen.getClass().getSimpleName());
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("示例路1号"));
    }

    /** 项目信息 -> 更多: the stored project type (a server id) is shown by the name of the fetched type with that id. */
    @Test
    public void projectMoreDetailsNameTheStoredTypeById() throws Exception {
        // The stored projectType 12 matches the fetched entry with id 12, so 市政工程 is expected;
        // with only two entries, a lookup by list position could not reach index 12.
        login(StartDriver.dataWith(tmp.newFolder("data"),
                "project/3103.object.json", "{\"pjId\":\"3001\",\"coId\":\"2001\",\"title\":\"示例项目\","
                        + "\"address\":\"示例路1号\",\"projectLogo\":\"\",\"projectType\":12}",
                "project/3108.list.json", "[{\"id\":11,\"name\":\"房建工程\"},{\"id\":12,\"name\":\"市政工程\"}]"));
        driver.click("tv_org_info");
        Activity more = driver.click("llMore");
        assertEquals("ProjectDetailsMoreAcitvity", more.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(more), StartDriver.visibleTexts(more).contains("市政工程"));
    }

    @Test
    public void projectMembersFromTheMainScreenAndAMembersDetails() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        StartDriver.answer(data, "project/3140.list.json", "[{\"mid\":\"1002\",\"mName\":\"李四\",\"mNo\":\"13800000002\","
                + "\"department_name\":\"技术部\"},{\"mid\":\"1003\",\"mName\":\"王五\",\"mNo\":\"13800000003\","
                + "\"department_name\":\"安全部\"}]");
        Activity main = login(data);
        // The home item of the main screen's action bar is expected to open the project members
        // list.
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(android.R.id.home);
        // settle lets the started activity come up and returns it.
        Activity members = driver.settle();
        assertEquals("ProjectMemberActivity", members.getClass().getSimpleName());
        List<String> texts = StartDriver.visibleTexts(members);
        // Rows are expected as name, four spaces, department, so member 1002 of 技术部 reads "李四
        // 技术部".
        assertTrue("shows " + texts, texts.contains("李四    技术部") && texts.contains("王五    安全部"));
        Activity detail = driver.clickText("王五    安全部");
        assertEquals("MemberDetailActivity", detail.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(detail), StartDriver.visibleTexts(detail).contains("姓名：王五"));
    }

    @Test
    public void companyShowsItsEnterpriseInfo() throws Exception {
        login(companyModeData());
        // The login answers alone decide the module; no screen is opened before this check.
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
            // The flag is ORed over every recorded request, so any one request with itype 3213 and
            // coIds 2001 passes, whatever its position.
            asked |= "3213".equals(r.itype) && "2001".equals(r.fields.get("coIds"));
        }
        assertTrue("asks for the company's projects", asked);

        // Tapping the project cell is expected to return to BottomMenuActivity with the project
        // module current and the worker project id set to 3001.
        screen = driver.clickCell("示例项目");
        assertTrue("back on the main screen: " + screen, screen instanceof BottomMenuActivity);
        assertEquals(CurrentOrganizationModule.PROJECT, SytevioApplication.getInstance().getCurrentModule());
        assertEquals("3001", SytevioApplication.gWorkerPjId());
        assertTrue("the title names the project: " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("示例项目"));
    }

    /**
     * 切换组织 -> 我的企业 -> 项目模式 -> 新建: saving without a name is refused; the leader is picked
     * from the company's organization (company 3130 departments, 801 people) and the project is sent
     * (project, itype 3100) with its name and leader.
     */
    @Test
    public void newProjectWithALeaderFromTheCompanysOrganization() throws Exception {
        login(StartDriver.dataWith(tmp.newFolder("data"),
                "company/3202.list.json", "[{\"coId\":\"2001\",\"coName\":\"示例建设公司\"}]",
                "company/3130.list.json", "[{\"departmentId\":\"51\",\"parentId\":\"0\",\"departmentName\":\"工程部\",\"coId\":\"2001\",\"status\":1,\"orderNum\":1,\"modifyTime\":1},"
                        + "{\"departmentId\":\"52\",\"parentId\":\"0\",\"departmentName\":\"安全部\",\"coId\":\"2001\",\"status\":1,\"orderNum\":2,\"modifyTime\":2}]",
                "company/801.list.json", "[{\"mid\":\"1101\",\"mName\":\"张工\",\"gCoId\":\"2001\",\"department_id\":\"51\",\"status\":1},"
                        + "{\"mid\":\"1102\",\"mName\":\"李工\",\"gCoId\":\"2001\",\"department_id\":\"52\",\"status\":1}]"));
        driver.click("tv_change_org");
        driver.clickText("我的企业");
        driver.clickText("项目模式");
        Activity form = driver.click("tv_new");
        assertEquals("PmProjectNewAcitvity", form.getClass().getSimpleName());
        driver.clickText("保存");
        // A save tap with no name must keep the form open and only toast this message.
        assertEquals("请填写项目名称", StartDriver.latestToast());

        // the first opening fetches the departments (company 3130) into the local table; whether
        // this screen's own load from the table sees them depends on which ends first, so the
        // picker is opened again, as a user would, to read them from the table
        Activity picker = driver.click("llPjAdmin");
        assertEquals("GroupActivityNew", picker.getClass().getSimpleName());
        picker.finish();
        driver.settle();
        driver.click("llPjAdmin");
        // The department row shows its member count: only 1101 has department_id 51, so 工程部 shows
        // 1.
        driver.clickText("▸ 工程部 (1)");
        // Picking a person closes the picker and returns to the same form instance.
        assertEquals(form, driver.clickText("张工"));
        assertTrue("shows " + StartDriver.visibleTexts(form), StartDriver.visibleTexts(form).contains("张工"));
        driver.click("llPjName");
        // The name is typed into the first EditText found in the latest dialog's view tree.
        EditText name = (EditText) findEdit(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        name.setText("二期工程");
        driver.clickInDialog("确定");
        driver.clickText("保存");
        // The project is sent through a started service, so the request exists only after the
        // driver runs that service.
        driver.runStartedServices();

        List<StandInServer.Request> sent = driver.requests("3100");
        // Exactly one 3100 request is expected, since the refused save sent nothing; its title
        // comes from the dialog and its memberId 1101 from the picker.
        assertEquals(1, sent.size());
        assertEquals("二期工程", sent.get(0).fields.get("title"));
        assertEquals("1101", sent.get(0).fields.get("memberId"));
    }

    /**
     * Searches depth-first in child order and returns the view itself if it is an EditText, else
     * the first match found below it, or null when the tree has none.
     */
    private static View findEdit(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findEdit(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
