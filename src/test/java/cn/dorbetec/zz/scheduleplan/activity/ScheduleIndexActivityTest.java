/*
 * Opens ScheduleIndexActivity directly, without login, and checks the task rows it lists from a
 * StandInServer that answers from one file. setUp writes that file under tmp at the task tree's
 * request path, starts the server and sets sytevio.server to its base URL; tearDown stops the
 * server and clears the property. The test polls the main looper until a RecyclerView with items
 * appears. It then binds every adapter position into a new holder and collects the texts, so rows
 * that are not laid out on screen are read as well.
 */
package cn.dorbetec.zz.scheduleplan.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * 进度计划 of a project: the screen asks for the project's task tree
 * (schedulePlan/task/findScheduleTaskView) and lists the top tasks with their progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduleIndexActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The folder path matches the request path, and default.json is the file answered for it.
        File f = new File(tmp.getRoot(), "schedulePlan/task/findScheduleTaskView/default.json");
        f.getParentFile().mkdirs();
        // One top task with one level-2 child; neither has an id.
        Files.write(f.toPath(), ("{\"ret\":1,\"msg\":\"\",\"obj\":{\"updateTime\":1765000000000,\"scheduleList\":["
                + "{\"taskName\":\"基础施工\",\"taskLevel\":1,\"scheduleCondit\":0,\"children\":["
                + "{\"taskName\":\"土方开挖\",\"taskLevel\":2,\"scheduleCondit\":0}]}]}}")
                .getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        System.setProperty("sytevio.server", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("sytevio.server");
    }

    @Test
    public void listsTheTasksTheServerSends() throws Exception {
        // The screen is built with an ID extra of 3001.
        Intent intent = new Intent().putExtra("ID", "3001");
        ScheduleIndexActivity screen = Robolectric.buildActivity(ScheduleIndexActivity.class, intent).setup().get();
        RecyclerView list = null;
        // Up to 100 rounds of idling the main looper with a 50 ms sleep, about five seconds, so an
        // answer handled away from the main thread can arrive.
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Searched again each round, since the list may be added or given an adapter later.
            list = find(screen.getWindow().getDecorView());
            Thread.sleep(50);
        }
        assertTrue("rows", list != null && list.getAdapter().getItemCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A fresh holder per position binds rows that are not attached to the screen as well,
            // such as the child row.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            texts(row.itemView, texts);
        }
        assertTrue("shows " + texts, texts.contains("基础施工"));
        assertTrue("shows " + texts, texts.contains("土方开挖"));
    }

    /**
     * Returns the first RecyclerView that has an adapter, searching depth-first in child order;
     * null if there is none.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View v, List<String> out) {
        // Skips invisible and gone views along with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; the rest are trimmed before they are collected.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
