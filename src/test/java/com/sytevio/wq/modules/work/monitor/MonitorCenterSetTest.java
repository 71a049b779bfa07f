/*
 * Checks that the monitor centre's message settings in company mode show one row for each
 * subsystem, with its status word, from the server's module-state answer. setUp writes the answer
 * into a temporary folder, starts a StartDriver, points the sytevio.server property at its server
 * and makes company 2001 current. The test starts the settings screen and checks its visible
 * texts. tearDown stops the driver and clears the property.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.monitorcenter.activity.MonitorCenterSetActivity;

import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The monitor center's message settings in company mode: one row per subsystem with its status,
 * as the stand-in server answers the company's module states (monitorCenter/company/modelStatus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitorCenterSetTest {

    /**
     * One subsystem for the company with projectId 0 and catalogStatus 1, which the screen shows
     * as the partly-on word.
     */
    private static final String STATES = "[{\"companyId\":2001,\"projectId\":0,\"subSystemName\":\"塔机监控\","
            + "\"subSystemType\":\"tower\",\"catalogStatus\":1}]";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // A fresh folder for each run, so no answer from another test can leak in.
        File data = Files.createTempDirectory("monitor-center").toFile();
        StartDriver.answer(data, "iotMonitorCenter/monitorCenter/company/modelStatus/default.list.json", STATES);
        driver = new StartDriver(data);
        // This is set after the driver exists, because only then is its server's base URL known.
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
        CurrentOrganizationData company = new CurrentOrganizationData();
        company.setModule(CurrentOrganizationModule.COMPANY);
        company.setCoId("2001");
        // Company mode makes the screen ask for the company's module states instead of a
        // project's.
        ContactApplicationLogic.getInstance().setCurrentOrganization(company);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("sytevio.server");
    }

    @Test
    public void showsEachSubsystemsMessageState() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorCenterSetActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        Activity screen = driver.settle();

        assertTrue("opens the settings screen, not " + screen, screen instanceof MonitorCenterSetActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the subsystem the server sent: " + texts, texts.contains("塔机监控"));
        assertTrue("with its state (catalogStatus 1: partly on): " + texts, texts.contains("部分开启"));
    }
}
