/*
 * Opens the company video monitoring screen with two answer files in a temporary folder, one
 * giving the camera count 12 and one listing a single project. It checks the count text and the
 * data held by the project list's adapter. setUp writes the answers, creates the driver and makes
 * company 2001 the current organization on the ContactApplicationLogic singleton, and tearDown
 * stops the driver. findList walks the window's view tree to reach the project list without
 * knowing its id.
 */
package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.modules.work.monitor.data.VideoProjectData;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterMainActivity;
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

/**
 * The company's video monitoring: the camera count and the projects with cameras the stand-in
 * server answers (videoProduction /videoCenter/v2/company/monitorInfoAnalyze and getProjectList).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoCenterMainTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("monitor-video").toFile();
        // monitorNum is sent as the string "12", which the test later expects unchanged in
        // tv_count.
        StartDriver.answer(data, "videoProduction/videoCenter_v2_company_monitorInfoAnalyze.object.json",
                "{\"monitorNum\":\"12\",\"accessProject\":\"3\",\"monitorOnlineRate\":85.5}");
        // A list answer with one project; its projectName is what the adapter's first item must
        // carry, and the location fields are not checked.
        StartDriver.answer(data, "videoProduction/videoCenter_v2_company_getProjectList.list.json",
                "[{\"projectId\":\"3001\",\"projectName\":\"示例项目\",\"monitorNum\":4,\"monitorOnlineRate\":75.0,"
                        + "\"province\":\"江苏省\",\"city\":\"南京市\",\"district\":\"鼓楼区\"}]");
        driver = new StartDriver(data);
        // The organization is set on a process-wide singleton with module COMPANY and id 2001, so
        // whatever reads the current organization during the test sees a company.
        CurrentOrganizationData company = new CurrentOrganizationData();
        company.setModule(CurrentOrganizationModule.COMPANY);
        company.setCoId("2001");
        ContactApplicationLogic.getInstance().setCurrentOrganization(company);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheCameraCountAndTheProjectsWithCameras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCenterMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        Activity screen = driver.settle();

        assertTrue("opens video monitoring, not " + screen, screen instanceof VideoCenterMainActivity);
        // The shown count is the monitorNum string exactly, with no formatting added.
        assertEquals("12", ((TextView) StartDriver.view(screen, "tv_count")).getText().toString());
        // The list is found by type from the decor view, so the first RecyclerView in the tree is
        // taken to be the project list.
        RecyclerView list = findList(screen.getWindow().getDecorView());
        assertNotNull("a project list", list);
        // The cast requires the adapter to be a BaseQuickAdapter; getData gives the items handed
        // to it, so the checks run on data rather than on drawn rows.
        BaseQuickAdapter<?, ?> projects = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("lists the project the server sent", 1, projects.getData().size());
        // Index 0 is the only item, parsed as a VideoProjectData from the answer.
        assertEquals("示例项目", ((VideoProjectData) projects.getData().get(0)).getProjectName());
    }

    /**
     * Depth-first in child order: returns the view itself if it is a RecyclerView, else the first
     * one found among its descendants, or null when the subtree holds none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        // Views that are neither a RecyclerView nor a ViewGroup are leaves and fall through to
        // null.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
