package cn.dorbetec.zz.safetystart.pi.safetystar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The company home of the behaviour safety star puts the three answers of the server together:
 * today's counts (4607) in the head row, then the projects (4605) and the persons (4606) under
 * their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CompanyHomeActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        write("app/4607.object.json", "{\"dayPraiseBehaviorCount\":\"6\",\"dayCriticismBehaviorCount\":\"2\"}");
        write("app/4605.list.json", "[{\"projectName\":\"示例项目\",\"praiseCount\":\"3\",\"criticismCount\":\"1\",\"ticketSum\":\"20\"}]");
        write("app/4606.list.json", "[{\"workerName\":\"张工\",\"groupName\":\"钢筋班\",\"ticketSum\":\"8\"}]");
        server = new StandInServer(tmp.getRoot(), System.out).start(0);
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
    public void showsProjectsAndPersonsOfTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyHomeActivity.class);
        intent.putExtra("show_strategy", ShowStrategy.ALL.value());
        CompanyHomeActivity screen = Robolectric.buildActivity(CompanyHomeActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !(texts.contains("示例项目") && texts.contains("+6")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            texts.clear();
            collect(screen.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("项目行为统计"));
        assertTrue(texts.toString(), texts.contains("示例项目"));
        assertTrue(texts.toString(), texts.contains("+3"));
        // today's praise and criticism counts in the head row
        assertTrue(texts.toString(), texts.contains("+6"));
        assertTrue(texts.toString(), texts.contains("-2"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void write(String path, String text) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void collect(View v, List<String> out) {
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
