package cn.dorbetec.machine.mm.assistant.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.R;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * A new special check of a scanned machine lists the check items the server answers (itype 31403)
 * with their state; it cannot be submitted while an item is still open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SpecialCheckDetailListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The single item has isSubmit 0, which the test expects to be shown as 未提交 and to block
        // the submit; its checkName is the text the polling loop waits for.
        StartDriver.answer(tmp.getRoot(), "app/31403.object.json", "{\"specialId\":7,\"templateId\":3,\"machineName\":\"塔式起重机\",\"machineNum\":\"2\","
                + "\"checkName\":\"月度检查\",\"infoVoList\":[{\"checkName\":\"基础部分\",\"isSubmit\":\"0\","
                + "\"status\":\"1\",\"templateInfoId\":\"11\"}]}");
        // The server is started with 0 instead of a fixed port, so the test reads the real address
        // back through getBaseUrl rather than assuming one.
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        UserService.httpServ = server.getBaseUrl();
        // A logged-in user with mid 1001 is set on the application singleton; tearDown resets it
        // to null.
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        SytevioApplication.getInstance().setLoginUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
        SytevioApplication.getInstance().setLoginUser(null);
    }

    @Test
    public void listsTheItemsAndHoldsTheSubmitWhileOneIsOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCheckDetailListActivity.class);
        intent.putExtra("manType", 1);
        intent.putExtra("machineId", "501");
        SpecialCheckDetailListActivity screen = Robolectric.buildActivity(SpecialCheckDetailListActivity.class, intent).setup().get();
        // Polls at most 300 rounds. Each round runs 50 ms of main-looper time and then sleeps 10
        // ms of real time so other threads can run. The loop stops as soon as the item name is
        // visible. If it never appears, the assertion below fails and prints the texts that were
        // seen.
        for (int i = 0; i < 300 && !texts(screen).contains("基础部分"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("基础部分"));
        assertTrue(texts.toString(), texts.contains("未提交"));
        assertTrue(texts.toString(), texts.contains("塔式起重机 2#"));
        // The first recorded request must be the item list, and it must carry the machineId extra
        // given in the intent.
        assertEquals("501", server.getRequests().get(0).fields.get("machineId"));

        // the submit row closes the list
        RecyclerView list = find(screen.getWindow().getDecorView());
        // The submit row is the last adapter position, so scrolling there lets the RecyclerView
        // bind it; until then tv_check_desc may not be in the view tree for findViewById.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.findViewById(R.id.tv_check_desc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal toast names the open item, 基础部分, taken from the canned answer.
        assertEquals("请先完成基础部分", ShadowToast.getTextOfLatestToast());
        // Every recorded request must be the 31403 list call; any other itype would mean the tap
        // sent an update despite the refusal.
        for (StandInServer.Request r : server.getRequests()) {
            assertEquals("only the item list is asked for, no update is sent", "31403", r.itype);
        }
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView met in child order,
     * or null if there is none.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Returns the text of every visible TextView in the activity's window in depth-first order,
     * with duplicates kept.
     */
    private static List<String> texts(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE ends the walk at that node, so texts inside a hidden parent
        // are skipped even when the child itself is visible.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Buttons and EditTexts extend TextView, so their texts are collected too.
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
