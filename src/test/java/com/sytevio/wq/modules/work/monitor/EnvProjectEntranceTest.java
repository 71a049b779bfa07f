/*
 * Checks the project environment screen reached in three ways. The first is the work grid's
 * environment cell, whose intent carries no project id. The second is a work-panel card that
 * passes its own device. The third is a direct start for a gas device. setUp writes the dust count
 * and device-list answers, starts a StartDriver, initialises the monitor module and sets up
 * project 3001 in project mode with dust-view permission. Tests that need other answers overwrite
 * them in the same folder before they start the screen.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.dorbetec.commonmodule.work.PanelExtraData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.MonitorInterceptor;
import cn.dorbetec.monitor.data.MonitorWorkItemEnum;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.monitor.data.EnvRefreshEvent;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectEntranceActivity;
import com.sytevio.wq.start.StartDriver;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * In a project, the environment cell (MonitorWorkImpl.workClick, no extras) opens the project's
 * environment monitoring: its device count and first dust device as the stand-in server answers
 * (gddnDust /dust/device/getDustMonitorNum and /dust/device/getDeviceList).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnvProjectEntranceTest {

    /**
     * Built in setUp and stopped in tearDown.
     */
    private StartDriver driver;
    /**
     * Kept as a field so a test can replace an answer file in the same folder after setUp and
     * before it starts the screen.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("monitor-envpj").toFile();
        // dustCount 3 and poisonCount 2 add up to the 5 that tv_devicenum must show.
        StartDriver.answer(data, "gddnDust/dust_device_getDustMonitorNum.object.json",
                "{\"dustCount\":3,\"poisonCount\":2,\"dustOnline\":2,\"poisonOnline\":1}");
        // A single dust device at the east gate, online, so it is also the first device the screen
        // picks.
        StartDriver.answer(data, "gddnDust/dust_device_getDeviceList.list.json",
                "[{\"deviceId\":11,\"deviceType\":1,\"deviceSn\":\"YC-01\",\"positionName\":\"东门\",\"status\":1,\"projectId\":3001}]");
        driver = new StartDriver(data);
        // This runs before any test clicks the environment cell through WorkHander.
        new MonitorInterceptor().init(RuntimeEnvironment.getApplication());
        CurrentOrganizationData project = new CurrentOrganizationData();
        project.setModule(CurrentOrganizationModule.PROJECT);
        project.setCoId("2001");
        project.setPjId("3001");
        ContactApplicationLogic.getInstance().setCurrentOrganization(project);
        // The worker's project id and the project mode are set as well as the organization, so
        // every source the screen might read for the project gives 3001.
        ContactApplicationLogic.setgWorkerPjId("3001");
        // The grid test checks that the device-list request carries pjId 3001.
        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
        // the user may view the project's dust monitoring
        MmkvUtils.getInstance().getPjId().encode("PERMISSION_FUNCTION_DATA",
                Collections.singleton(JurisdictionEnum.PJ_DUST_VIEW.value()));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void environmentCellOpensTheProjectsDevices() {
        // A bare activity stands in for the work grid; it only has to be the context the cell's
        // intent is started from.
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        // workClick must report that it handled the environment item's id.
        assertTrue(WorkHander.getInstance().workClick(grid, MonitorWorkItemEnum.ENV_MONITOR.getId()));
        // The shadow records the intent instead of running it, so the test can inspect its extras
        // before it starts the screen.
        Intent started = shadowOf(grid).getNextStartedActivity();
        // The extras bundle may be null; in either case no PRJ_ID string may be present.
        assertNull("the cell puts no extras", started.getExtras() == null ? null : started.getExtras().getString(EnvConstant.PRJ_ID));
        // The recorded intent is started again from the application, which needs
        // FLAG_ACTIVITY_NEW_TASK because it is not an activity.
        RuntimeEnvironment.getApplication().startActivity(started.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = driver.settle();

        assertTrue("opens the project's environment monitoring, not " + screen, screen instanceof EnvProjectEntranceActivity);
        // 3 dust devices plus 2 poison devices give 5.
        assertEquals("5", ((TextView) StartDriver.view(screen, "tv_devicenum")).getText().toString());
        // The area text joins position name, serial number and the online word for status 1, each
        // separated by a dash.
        assertEquals("东门-YC-01-在线", ((TextView) StartDriver.view(screen, "tv_area")).getText().toString());
        // The project id has to reach the device-list request even though the cell passed no
        // extras.
        assertTrue("asked for the project's devices", driver.requests("/dust/device/getDeviceList").stream()
                .anyMatch(r -> "3001".equals(r.fields.get("pjId"))));
    }

    @Test
    public void aDeviceListRefreshShowsTheFirstDeviceNotThePanelsDevice() throws Exception {
        // Two dust devices this time, so the first device in the list (11) differs from the device
        // the panel passes (12).
        StartDriver.answer(data, "gddnDust/dust_device_getDeviceList.list.json",
                "[{\"deviceId\":11,\"deviceType\":1,\"deviceSn\":\"YC-01\",\"positionName\":\"东门\",\"status\":1,\"projectId\":3001},"
                        + "{\"deviceId\":12,\"deviceType\":1,\"deviceSn\":\"YC-02\",\"positionName\":\"西门\",\"status\":1,\"projectId\":3001}]");
        // the work panel's dust card passes its device, as MyWorkFragment does
        PanelExtraData panel = new PanelExtraData();
        // The panel describes device 12 at the west gate; the screen must show this device first
        // instead of the list's first device.
        panel.setDeviceType(1);
        panel.setDeviceId("12");
        panel.setDevicePosition("西门");
        panel.setDeviceSn("YC-02");
        panel.setStatue(1);
        panel.setIsAssociation(0);
        // The panel travels under the key "extra", and the screen is started directly, without the
        // work grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvProjectEntranceActivity.class)
                .putExtra("extra", panel).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        Activity screen = driver.settle();
        // Before any refresh, the area line shows the panel's device.
        assertEquals("西门-YC-02-在线", ((TextView) StartDriver.view(screen, "tv_area")).getText().toString());

        // a device was added or changed: the list reloads and the first device is chosen
        EventBus.getDefault().post(new EnvRefreshEvent());
        // The event makes the screen reload its device list, and settle lets the reply arrive.
        driver.settle();
        // After the reload the first listed device (11) is chosen, not the panel's device (12).
        assertEquals("东门-YC-01-在线", ((TextView) StartDriver.view(screen, "tv_area")).getText().toString());
    }

    @Test
    public void gasDeviceShowsTheOxygenAverageUnderOxygen() throws Exception {
        // One gas device (deviceType 2), so the screen asks for gas readings instead of dust
        // readings.
        StartDriver.answer(data, "gddnDust/dust_device_getDeviceList.list.json",
                "[{\"deviceId\":31,\"deviceType\":2,\"deviceSn\":\"QT-01\",\"positionName\":\"隧道口\",\"status\":1,\"projectId\":3001}]");
        // The oxygen status value 20.5 differs from the average 20.9, so the assertion can tell
        // which figure appears under the oxygen label.
        StartDriver.answer(data, "gddnDust/project_gasDevice_getGasDeviceNewStatus.list.json",
                "[{\"type\":10,\"value\":20.5,\"threshold\":19.5,\"maxThreshold\":23.5}]");
        // avgOxygen 20.9 and avgAmmonia 5.5 are the figures the screen must show, each after its
        // gas name.
        StartDriver.answer(data, "gddnDust/project_gasDevice_getGasDeviceRunData.object.json",
                "{\"monitorAvgValueDto\":{\"avgAmmonia\":5.5,\"avgOxygen\":20.9},\"poisonMonitorHisDto\":[]}");
        // Started directly, with a PRJ_ID extra, rather than through the work cell.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                EnvProjectEntranceActivity.class).putExtra(EnvConstant.PRJ_ID, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = driver.settle();

        // Device 31 is the only device in the list, so the run-data request must name it.
        assertTrue("asked for the gas device's run data", driver.requests("/project/gasDevice/getGasDeviceRunData").stream()
                .anyMatch(r -> "31".equals(r.fields.get("deviceId"))));
        java.util.List<String> texts = StartDriver.visibleTexts(screen);
        // Both labelled averages must appear as exact texts, which shows that the oxygen average
        // comes from avgOxygen.
        assertTrue("the oxygen average under oxygen: " + texts, texts.contains("氧气:20.9") && texts.contains("氨气:5.5"));
    }
}
