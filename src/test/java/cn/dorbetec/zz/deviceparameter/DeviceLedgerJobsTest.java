/*
 * Two tests drive the app from launch and login to the equipment ledger route, with answers given
 * to StartDriver.dataWith. The first switches tabs by their text and checks the supplier and
 * personnel rows, and it checks that each list request carried pjId 3001. The second goes from a
 * project's tower count to a machine and then to its install node, and checks the node's detail
 * texts and the ids sent for it. Each test builds its own driver, which tearDown stops.
 */
package cn.dorbetec.zz.deviceparameter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * The equipment ledger from the program's start (its route, as the work grid's 设备台账 cell opens
 * it): the 供应商 and 人员 tabs list the project's suppliers and people; a machine's node opens its
 * details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceLedgerJobsTest {

    /**
     * A fresh directory per test holds that test's answer files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set inside each test; null if the test fails before building it.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        // Skips stopping when no driver was built.
        if (driver != null) {
            driver.stop();
        }
    }

    @Test
    public void supplierAndPeopleTabsListTheProjectsOwn() throws Exception {
        // 江南起重's gmtEffective is the one checked with the 安全许可证有效期 label; in the personnel rows,
        // towerDriverCertificate 3 of towerDriver 4 shows as 3/4.
        File data = StartDriver.dataWith(tmp.getRoot(),
                "zjxjMachine/machine/supplier/list/default.list.json",
                "[{\"id\":1,\"supplierName\":\"华东机械\",\"qualificationLevel\":\"一级\",\"gmtEffective\":\"2027-06-30\","
                        + "\"towerNum\":2,\"elevatorNum\":1},"
                        + "{\"id\":2,\"supplierName\":\"江南起重\",\"qualificationLevel\":\"二级\",\"gmtEffective\":\"2026-12-31\","
                        + "\"towerNum\":1,\"elevatorNum\":0}]",
                "zjxjMachine/personnel/list/default.list.json",
                "[{\"projectName\":\"示例项目\",\"towerDriver\":4,\"towerDriverCertificate\":3,\"signalEngineer\":2,"
                        + "\"signalEngineerCertificate\":2,\"elevatorDriver\":1,\"elevatorDriverCertificate\":1},"
                        + "{\"projectName\":\"二期项目\",\"towerDriver\":2,\"towerDriverCertificate\":2,\"signalEngineer\":1,"
                        + "\"signalEngineerCertificate\":0,\"elevatorDriver\":0,\"elevatorDriverCertificate\":0}]");
        // Initializes the utilcode library before the driver starts the app.
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // Opens the ledger by its route, as its work grid cell would.
        driver.openRoute("/constraction/deviceparameter");

        // Switches to the supplier tab by its visible text.
        Activity screen = driver.clickText("供应商");
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("华东机械", "江南起重")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the suppliers: " + texts, texts.contains("华东机械") && texts.contains("江南起重")
                && texts.contains("资质等级: 一级") && texts.contains("安全许可证有效期: 2026-12-31"));
        // The pjId 3001 appears in none of this test's supplier answers, so it comes from outside
        // the list rows.
        assertTrue("of the project", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.endsWith("machine/supplier/list") && "3001".equals(r.fields.get("pjId"))));

        screen = driver.clickText("人员");
        // Waits for the first project's tower driver count, certified over total.
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).containsAll(java.util.Arrays.asList("示例项目", "3/4", "二期项目")));
        texts = StartDriver.visibleTexts(screen);
        assertTrue("the people: " + texts, texts.contains("示例项目") && texts.contains("3/4") && texts.contains("二期项目"));
        assertTrue("of the project", driver.server().getRequests().stream()
                .anyMatch(r -> r.path.endsWith("personnel/list") && "3001".equals(r.fields.get("pjId"))));
    }

    @Test
    public void nodeRowOpensItsDetails() throws Exception {
        // Machine TC-02 has id 52, both nodes belong to device 52, and the detail's
        // qualificationLevel 2 shows as 二级; gmtEffective is in epoch milliseconds and shows as a
        // year/month/day date.
        File data = StartDriver.dataWith(tmp.getRoot(),
                "zjxjMachine/machine/overview/default.list.json",
                "[{\"projectId\":3001,\"projectName\":\"示例项目\",\"towerNum\":2,\"elevatorNum\":1},"
                        + "{\"projectId\":3002,\"projectName\":\"二期项目\",\"towerNum\":1,\"elevatorNum\":0}]",
                "zjxjMachine/machine/list/default.list.json",
                "[{\"id\":51,\"equipmentNumber\":\"TC-01\",\"supplierName\":\"华东机械\"},"
                        + "{\"id\":52,\"equipmentNumber\":\"TC-02\",\"supplierName\":\"江南起重\"}]",
                "zjxjMachine/machine/node/list/default.list.json",
                "[{\"itemType\":1,\"id\":1,\"nodeId\":1,\"nodeName\":\"安装\",\"nodeType\":1,\"deviceId\":52,\"gmtNode\":1765000000000},"
                        + "{\"itemType\":2,\"id\":2,\"nodeId\":2,\"nodeName\":\"维保\",\"nodeType\":2,\"deviceId\":52,\"gmtNode\":1765100000000}]",
                "zjxjMachine/machine/node/detail/default.object.json",
                "{\"qualificationLevel\":2,\"gmtEffective\":1798000000000}");
        Utils.init(RuntimeEnvironment.getApplication());
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // The route, then the tower count in 示例项目's row, then machine TC-02 lead to its node list.
        Activity screen = driver.openRoute("/constraction/deviceparameter");
        driver.clickInRow("示例项目", "tv_tower");
        driver.clickCell("TC-02");

        // Opens the 安装 node, nodeId 1 with nodeType 1.
        screen = driver.clickCell("安装");
        driver.settleUntil(() -> StartDriver.visibleTexts(driver.current()).contains("资质等级: 二级"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("the install node's details: " + texts, texts.contains("资质等级: 二级") && texts.contains("安装证有效期: 2026/12/23"));
        // The detail request must name device 52 and the clicked node's id and type.
        assertTrue("of that node", driver.server().getRequests().stream().anyMatch(r -> r.path.endsWith("node/detail")
                && "52".equals(r.fields.get("deviceId")) && "1".equals(r.fields.get("nodeId")) && "1".equals(r.fields.get("nodeType"))));
    }
}
