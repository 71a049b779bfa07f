/*
 * Checks that the company environment-monitoring screen shows the device count and the monitored
 * projects that the server answers. setUp writes both answers into a temporary folder, starts a
 * StartDriver on it and makes company 2001 the current organization. The test starts the screen,
 * reads the count from its visible texts and the project from the list adapter's data. tearDown
 * stops the driver.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainEntranceActivity;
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
 * The company's environment monitoring: the device count and the monitored projects the stand-in
 * server answers (gddnDust /dust/company/statistics and /dust/company/statisticsProjectInfo).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnvMainEntranceTest {

    /**
     * Built fresh in each setUp and stopped in tearDown.
     */
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("monitor-env").toFile();
        // monitorDeviceNum 7 differs from the dust count 5 and the air count 2, so the text 7 can
        // only come from the total.
        StartDriver.answer(data, "gddnDust/dust_company_statistics.object.json", "{\"monitorDeviceNum\":7,\"dustDeviceNum\":5,\"airDeviceNum\":2}");
        // Exactly one project, so the list adapter must end up holding one item.
        StartDriver.answer(data, "gddnDust/dust_company_statisticsProjectInfo.list.json",
                "[{\"projectId\":3001,\"projectName\":\"示例项目\",\"projectAddr\":\"示例路1号\",\"pmTen\":40}]");
        driver = new StartDriver(data);
        CurrentOrganizationData company = new CurrentOrganizationData();
        company.setModule(CurrentOrganizationModule.COMPANY);
        company.setCoId("2001");
        // Company mode, so the screen loads company statistics rather than those of a single
        // project.
        ContactApplicationLogic.getInstance().setCurrentOrganization(company);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheCompanysDevicesAndMonitoredProjects() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvMainEntranceActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        Activity screen = driver.settle();

        assertTrue("opens environment monitoring, not " + screen, screen instanceof EnvMainEntranceActivity);
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows the device count the server sent: " + texts, texts.contains("7"));
        // The check reads the adapter's data instead of the visible texts, so it passes even if
        // the row has not been laid out yet; the view is found by its id name "recycle".
        BaseQuickAdapter<?, ?> projects = (BaseQuickAdapter<?, ?>)
                ((RecyclerView) StartDriver.view(screen, "recycle")).getAdapter();
        assertEquals("lists the monitored project the server sent", 1, projects.getData().size());
        // The adapter holds EnvMainProject items, so the cast fails if the list is bound to some
        // other type.
        assertEquals("示例项目", ((EnvMainProject) projects.getData().get(0)).getProjectName());
    }
}
