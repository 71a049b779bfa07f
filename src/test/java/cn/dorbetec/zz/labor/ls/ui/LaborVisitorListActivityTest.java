/*
 * Checks the visitor screen's pending list and one refusal under Robolectric. setUp gives the
 * server two pending applications. The test logs in, opens the route, waits for both names, taps
 * the second row's refuse button and confirms the dialog. The recorded audit request shows which
 * application was refused and with what result.
 */
package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.server.StandInServer;

/**
 * 访客加入申请 (/labor/visitor_list): the pending tab lists the visitors the server sends, and
 * refusing one (after the confirmation) sends the refusal for that application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class LaborVisitorListActivityTest {

    /**
     * A fresh folder per test, holding the driver's data and answers.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Two applications, ids 31 and 32, both with reviewResult 0. Only 32 is refused below.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "labour/api/lw/app/visitor/listByName/default.list.json",
                "[{\"applyId\":31,\"companyId\":2001,\"projectId\":3001,\"reviewResult\":0,\"personName\":\"钱九\","
                        + "\"idCard\":\"110101199001011234\",\"companyName\":\"丙监理公司\",\"mobile\":\"13900000031\",\"accessAreaName\":\"东门\"},"
                        + "{\"applyId\":32,\"companyId\":2001,\"projectId\":3001,\"reviewResult\":0,\"personName\":\"吴十\","
                        + "\"idCard\":\"110101199001015678\",\"companyName\":\"丁设计院\",\"mobile\":\"13900000032\",\"accessAreaName\":\"西门\"}]"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void pendingVisitorsAreListedAndOneIsRefused() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/labor/visitor_list");
        assertTrue("opens the visitors, not " + screen, screen instanceof LaborVisitorListActivity);
        // Waits for both names, because the rows appear only after the list answer arrives.
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).containsAll(java.util.Arrays.asList("钱九", "吴十")));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("钱九") && texts.contains("吴十"));
        // Taps the refuse button in the second visitor's row only, so the other application stays
        // untouched.
        driver.clickInRow("吴十", "refuseButtonView");
        driver.clickInDialog("确定");
        driver.settleUntil(() -> "审批成功".equals(StartDriver.latestToast()));
        StandInServer.Request audit = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            // Keeps the last matching request if more than one was sent.
            if ("/labour/api/lw/app/visitor/audit".equals(r.path)) {
                audit = r;
            }
        }
        assertTrue("the refusal is sent", audit != null);
        // The application id is sent as a string. The refusal carries review result 2, where the
        // pending rows carry 0.
        assertEquals("32", audit.fields.get("applyIds"));
        assertEquals("2", audit.fields.get("reviewResult"));
        assertEquals("审批成功", StartDriver.latestToast());
    }
}
