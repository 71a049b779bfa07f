/*
 * Exercises UserService.getDataFromServer against a StandInServer that serves JSON files from a
 * temporary folder. The contact and monitor modules are registered so that request codes resolve
 * to paths. A Recorder subclass of ServiceRequester logs each callback in order, and send() pumps
 * the main looper until one arrives. Each test then checks the exact callback sequence, the parsed
 * ResultEx and what the server recorded.
 */
package com.sytevio.wq.component.utils.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactModuleIntercepter;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.monitor.MonitorConfig;
import cn.dorbetec.monitor.data.MonitorRequestType;
import com.sytevio.wq.ModuleHandler;
import stubs.server.StandInServer;

/** The form request stack (UserService, ServiceRequester, ResultEx) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        File data = tmp.getRoot();
        // Files are found by path and itype. The .object and .list suffixes mark an object or an
        // array of data, while a bare .json file is the whole answer, here with a non-zero ret and
        // a msg.
        write(data, "project/3103.object.json", "{\"pjId\":\"3001\",\"title\":\"示例项目\"}");
        write(data, "gddnDust/dust/data/list/32001.list.json", "[{\"pjId\":\"3001\"}]");
        write(data, "project/3104.json", "{\"ret\":-2,\"msg\":\"项目不存在\"}");
        write(data, "project/3105.json", "{\"ret\":10001,\"msg\":\"登录已失效\"}");
        // The base URL is read from the started server and written to UserService.httpServ, the
        // address every request below goes to.
        server = new StandInServer(data, System.out).start(0);
        UserService.httpServ = server.getBaseUrl();
        // the modules join as the program joins them: from their interceptor / registration
        new ContactModuleIntercepter().init(RuntimeEnvironment.getApplication());
        ModuleHandler.getModules().registerModule(MonitorConfig.getInstance());
        // The login mid 1001 and the company 2001 must be set before any send, because the first
        // test expects both as request fields.
        LoginUserData user = new LoginUserData();
        user.setMid("1001");
        SytevioApplication.getInstance().setLoginUser(user);
        SytevioApplication.setgMCoId("2001");
    }

    @After
    public void tearDown() {
        // The login user and the company are static, so they are cleared to keep this session out
        // of other tests.
        server.stop();
        SytevioApplication.getInstance().setLoginUser(null);
        SytevioApplication.setgMCoId(null);
    }

    @Test
    public void successGoesToOnResultWithTheObjectAtTheAliasPath() {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        params.put("pjId", "3001");
        Recorder r = send(params);
        // A success calls onResult exactly once and nothing else.
        assertEquals(List.of("result"), r.calls);
        assertTrue(r.result.isSuccess());
        assertEquals("示例项目", r.result.getDataObject(WorkerProject.class).getTitle());
        StandInServer.Request seen = server.getRequests().get(0);
        // PM_DETAILS resolves to itype 3103 under /project. The itype travels both as the recorded
        // itype and as a form field, next to mid and mCoId.
        assertEquals("/project", seen.path);
        assertEquals("3103", seen.itype);
        assertEquals("3103", seen.fields.get("itype"));
        assertEquals("3001", seen.fields.get("pjId"));
        assertEquals("1001", seen.fields.get("mid"));
        assertEquals("2001", seen.fields.get("mCoId"));

        // codes of 30000 and above add their path to the alias
        r = send(new ServiceParams(MonitorRequestType.MONITOR_ENVIRONMENT_PROJECT.order()));
        assertEquals("/gddnDust/dust/data/list", server.getRequests().get(1).path);
        // The array answer parses through getDataArray.
        assertEquals("3001", r.result.getDataArray(WorkerProject.class).get(0).getPjId());
    }

    @Test
    public void errorAnswersAndNoAnswerGoToTheErrorCallbacks() {
        Recorder r = send(new ServiceParams(ContactRequestType.PM_PROJECT_TOP.order()));
        // A non-zero ret calls onError with that ret, then still onResult with an unsuccessful
        // result, and the msg is shown as a toast.
        assertEquals(List.of("error -2", "result"), r.calls);
        assertFalse(r.result.isSuccess());
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());

        r = send(new ServiceParams(ContactRequestType.PM_PROJECT_CACEL_TOP.order()));
        assertEquals(List.of("error 10001", "result"), r.calls);
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());

        // With the server stopped no answer comes: onFailure, then onError with ERROR_NET, and no
        // onResult at all.
        server.stop();
        r = send(new ServiceParams(ContactRequestType.PM_DETAILS.order()));
        assertEquals(List.of("failure", "error " + ResultEx.ERROR_NET), r.calls);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Results reach the main looper, which under Robolectric runs only when idled. The loop idles
     * it every 10 ms until the first callback lands or 15 seconds pass. Callbacks that follow in
     * the same idle are recorded too, which is why two-entry sequences can be compared.
     */
    private static Recorder send(ServiceParams params) {
        Recorder r = new Recorder();
        UserService.getDataFromServer(params, r);
        long end = System.currentTimeMillis() + 15000;
        while (r.calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertFalse("no callback", r.calls.isEmpty());
        return r;
    }

    private static void write(File root, String path, String text) throws Exception {
        File f = new File(root, path);
        // Creates the folders of the path first, such as project or the deeper gddnDust one.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Records the callbacks in order; onErrorMsg and onFailure keep their own behaviour. */
    private static class Recorder extends ServiceRequester {
        /**
         * Callback names in arrival order, with the error code appended to each onError entry.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The last ResultEx passed to onResult, or null when onResult never ran.
         */
        ResultEx result;

        @Override
        public void onResult(ResultEx result) {
            this.result = result;
            calls.add("result");
        }

        @Override
        public void onError(Integer errCode) {
            calls.add("error " + errCode);
        }

        @Override
        public void onFailure(Throwable t, String strMsg) {
            calls.add("failure");
            // Chained so the default failure handling still runs after the entry is recorded.
            super.onFailure(t, strMsg);
        }
    }
}
