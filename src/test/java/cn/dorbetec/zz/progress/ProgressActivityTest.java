/*
 * Runs the progress screen with no login flow. setUp writes the 31701 answer file into the
 * temporary folder, starts a StandInServer on that folder, points UserService.httpServ at it, sets
 * a logged-in user and saves one conversation row for the task. The test builds the screen, polls
 * until its list has rows, then binds the first row by hand and collects its visible texts.
 * tearDown stops the server and clears the user.
 */
package cn.dorbetec.zz.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.TalkListData;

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
 * 进度任务: the progress screen asks for the project's to-do tasks (app, itype 31701
 * FIND_TODO_LIST) and lists them with their executor, sponsor and the unread count of the task's
 * conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProgressActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        File f = new File(tmp.getRoot(), "bimplatform/task/findToDoList/31701.list.json");
        // The parent folders are made first so that Files.write has a folder to write into.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("[{\"taskId\":\"t1\",\"taskTitle\":\"主体结构验收\",\"approverName\":\"张工\","
                + "\"createName\":\"李经理\",\"gmtCreateTime\":1765000000000,\"status\":1}]")
                .getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        // Points the app's requests at the server started above.
        UserService.httpServ = server.getBaseUrl();
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        SytevioApplication.getInstance().setLoginUser(user);
        // one unread conversation of the task: its count is shown on the task's row
        TalkListData talk = new TalkListData();
        talk.setId("talk-t1");
        // business_id t1 ties the conversation to the task whose taskId is t1, and its count 4 is
        // the number the row must show.
        talk.setBusiness_id("t1");
        talk.setBusiness_type(3045);
        talk.setLevel(2);
        talk.setStatus(1);
        talk.setCount(4);
        talk.setTime(1765000000000L);
        talk.setSort_number(0);
        SytevioApplication.getInstance().getDbUtil().save(talk);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that a later test does not start with this user logged in.
        SytevioApplication.getInstance().setLoginUser(null);
    }

    @Test
    public void listsTheTasksTheServerSends() throws Exception {
        ProgressActivity screen = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        RecyclerView list = null;
        // Runs up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 seconds in
        // all; the loop ends early once a RecyclerView with an adapter holds at least one item.
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = find(screen.getWindow().getDecorView());
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // the row as the list binds it
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        List<String> texts = new ArrayList<>();
        texts(row.itemView, texts);
        assertTrue("shows " + texts, texts.contains("主体结构验收"));
        assertTrue("shows " + texts, texts.contains("当前执行人：张工"));
        assertTrue("shows " + texts, texts.contains("发起人：李经理"));
        assertTrue("shows " + texts, texts.contains("4"));
    }

    /**
     * Searches depth-first and returns the first RecyclerView that already has an adapter,
     * skipping those without one, or null when there is none yet.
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
        // A view that is not VISIBLE is skipped with its whole subtree; empty texts are left out
        // and the others are trimmed, so the contains checks match exact strings.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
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
