/*
 * Checks that the company machine-parameter screen lists a project with its tower crane count
 * taken from the server's overview answer. setUp writes that answer into a fresh temporary folder,
 * starts a StartDriver on it, points the sytevio.server system property at the driver's server and
 * makes a company the current organization. The test then starts the screen and reads its visible
 * texts. tearDown stops the driver and clears the property.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.deviceparameter.activity.DeviceMainActivity;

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
 * The company's machine parameters: the device tab lists each project with its tower crane and lift
 * counts, as the stand-in server answers the company's overview (zjxjMachine/machine/overview).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceMainTest {

    /**
     * One project with three tower cranes and two lifts; the two counts differ, so finding the
     * text 3 means the tower count was shown and not the lift count.
     */
    private static final String OVERVIEW = "[{\"projectId\":3001,\"projectName\":\"示例项目\",\"towerNum\":3,"
            + "\"elevatorNum\":2}]";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("monitor-device").toFile();
        // The answer must be written before the driver is built on the folder, so that it is there
        // when the screen asks for it.
        StartDriver.answer(data, "zjxjMachine/machine/overview/default.list.json", OVERVIEW);
        driver = new StartDriver(data);
        // This can only run once the driver exists, because the base URL is known only after its
        // server has started; tearDown removes it again so it does not carry into other tests in
        // the same JVM.
        System.setProperty("sytevio.server", driver.server().getBaseUrl());
        CurrentOrganizationData company = new CurrentOrganizationData();
        // Company mode with company id 2001 and no project, so the screen opens for the whole
        // company.
        company.setModule(CurrentOrganizationModule.COMPANY);
        company.setCoId("2001");
        ContactApplicationLogic.getInstance().setCurrentOrganization(company);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("sytevio.server");
    }

    @Test
    public void listsEachProjectsMachines() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        // The assertions below treat the activity that settle returns as the screen now on show.
        Activity screen = driver.settle();

        assertTrue("opens the machine parameters, not " + screen, screen instanceof DeviceMainActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the project the server sent: " + texts, texts.contains("示例项目"));
        assertTrue("with its tower crane count: " + texts, texts.contains("3"));
    }
}
