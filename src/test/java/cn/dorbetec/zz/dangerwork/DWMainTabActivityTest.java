package cn.dorbetec.zz.dangerwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.dorbetec.zz.dangerwork.activity.DWMainTabActivity;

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
import org.robolectric.annotation.Config;


import stubs.server.StandInServer;

/**
 * 危险作业: the module's main screen opens on its home page, which asks for the user's approval
 * counts (dangerWork, itype 6207) and shows how many wait for approval, are copied to the user
 * and were started by the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DWMainTabActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // approverCount 3, guarderCount 1 and applyCount 2 are expected in num_approval, num_cc
        // and num_initiate in that order.
        StartDriver.answer(tmp.getRoot(), "dangerWork/6207.object.json", "{\"approverCount\":3,\"guarderCount\":1,\"applyCount\":2}");
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
        UserService.httpServ = server.getBaseUrl();
        System.setProperty("sytevio.server", server.getBaseUrl());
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
    public void homeShowsTheApprovalCountsTheServerSends() throws Exception {
        DWMainTabActivity screen = Robolectric.buildActivity(DWMainTabActivity.class).setup().get();
        TextView approval = null;
        // Polls at most 100 rounds: each runs the main looper's pending work and, unless the
        // approval counter already shows 3, sleeps 50 ms so the answer can arrive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            approval = screen.findViewById(R.id.num_approval);
            if (approval != null && "3".contentEquals(approval.getText())) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals("3", approval.getText().toString());
        // The other two counters are read without their own wait, since the same answer fills all
        // three.
        assertEquals("1", ((TextView) screen.findViewById(R.id.num_cc)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.num_initiate)).getText().toString());
    }
}
