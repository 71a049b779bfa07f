package cn.dorbetec.zz.communist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/** The party-building screen lists the messages the server answers (itype 31601, page 1). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommunistBuildMainActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The screen is expected to join this answer's date and title into 【2024-07-01】主题党日 and to
        // show its content 学习交流 as is.
        StartDriver.answer(tmp.getRoot(), "app/31601.list.json", "[{\"infoId\":\"9001\",\"title\":\"主题党日\",\"date\":\"2024-07-01\","
                + "\"content\":\"学习交流\",\"replyCnt\":2,\"praiseCnt\":5}]");
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        // The screen sends its requests to this static address, so it must hold this server's base
        // URL before the activity is built.
        UserService.httpServ = server.getBaseUrl();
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
    public void listsTheMessagesOfTheServer() throws Exception {
        CommunistBuildMainActivity activity = Robolectric.buildActivity(CommunistBuildMainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        // Polls at most 300 rounds, stopping early once the dated title is collected. Each round
        // moves the main looper's clock on by 100 ms, so posted work runs, and sleeps 20 ms of
        // real time, so the server's answer can arrive.
        for (int i = 0; i < 300 && !texts.contains("【2024-07-01】主题党日"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Emptied each round, so texts holds only the latest walk of the tree and the failure
            // message shows the current screen.
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("【2024-07-01】主题党日"));
        assertTrue(texts.toString(), texts.contains("学习交流"));
        // Takes request 0, so the list request must be the first one the screen sends.
        StandInServer.Request seen = server.getRequests().get(0);
        assertEquals("31601", seen.itype);
        assertEquals("1", seen.fields.get("page"));
    }

    private static void collect(View v, List<String> out) {
        // A hidden view is skipped together with all its children, so texts in hidden rows or
        // panels never count as shown.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
