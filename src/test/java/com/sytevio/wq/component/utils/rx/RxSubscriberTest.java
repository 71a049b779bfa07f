/*
 * Runs the Retrofit call that the program makes for loginProject against a StandInServer serving
 * files from a temporary folder. The service comes from RetrofitUtils and RxSchedulers.io_main()
 * is composed in. A recording RxSubscriber logs onSuccess, onFailure and onComplete in order.
 * loginProject() idles the main looper until onComplete has run. The tests then compare the
 * callback sequence, the parsed object and what the server recorded.
 */
package com.sytevio.wq.component.utils.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.MyProjectData;
import com.sytevio.wq.modules.api.PassPortApiService;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

/** The Retrofit stack (RetrofitUtils, RxSchedulers, RxSubscriber) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        File data = tmp.getRoot();
        // 323 is the success answer; 324 and 325 are whole-answer files carrying a non-zero ret
        // and a msg.
        write(data, "login/323.object.json", "{\"coId\":\"2001\",\"pjId\":\"3001\",\"webToken\":\"token-1001\"}");
        write(data, "login/324.json", "{\"ret\":-5,\"msg\":\"项目已停用\"}");
        write(data, "login/325.json", "{\"ret\":10001,\"msg\":\"登录已失效\"}");
        server = new StandInServer(data, System.out).start(0);
        // Points the request stack at the server before the first call is built.
        UserService.httpServ = server.getBaseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void successGoesToOnSuccessWithTheObject() {
        Recorder r = loginProject(PassportRequestType.PROJECT_DATA.order());
        // A success gives onSuccess, then onComplete with COMPLETE_SUCCESS.
        assertEquals(List.of("success", "complete " + RxSubscriber.COMPLETE_SUCCESS), r.calls);
        assertEquals("2001", r.object.getCoId());
        assertEquals("token-1001", r.object.getWebToken());
        StandInServer.Request seen = server.getRequests().get(0);
        assertEquals("/login", seen.path);
        assertEquals("323", seen.itype);
        // The map passed to loginProject arrives as a form field.
        assertEquals("1", seen.fields.get("terminalSourceType"));
    }

    @Test
    public void errorAnswersAndNoAnswerGoToOnFailure() {
        // A raw number reaches the error file 324 directly.
        Recorder r = loginProject(324);
        // A non-zero ret becomes onFailure with the ret as code and the msg as text, then
        // onComplete with COMPLETE_FAIL; onSuccess is not called.
        assertEquals(List.of("failure -5 项目已停用", "complete " + RxSubscriber.COMPLETE_FAIL), r.calls);
        assertEquals("项目已停用", ShadowToast.getTextOfLatestToast());

        r = loginProject(325);
        assertEquals(List.of("failure 10001 登录已失效", "complete " + RxSubscriber.COMPLETE_FAIL), r.calls);

        // With no server the code is -1, and the text after it comes from the network error, so
        // only the start is checked.
        server.stop();
        r = loginProject(PassportRequestType.PROJECT_DATA.order());
        assertEquals(2, r.calls.size());
        assertTrue(r.calls.get(0), r.calls.get(0).startsWith("failure -1 "));
        assertEquals("complete " + RxSubscriber.COMPLETE_FAIL, r.calls.get(1));
    }

    /** The call as the program makes it (SwitchCompanyFt, LoginActivity). */
    private static Recorder loginProject(int itype) {
        Recorder r = new Recorder();
        // The same chain the program uses: the service from RetrofitUtils, io_main composed, and
        // the recorder subscribed.
        RetrofitUtils.getInstance().create(PassPortApiService.class)
                .loginProject(Map.<String, Object>of("terminalSourceType", "1"), itype)
                .compose(RxSchedulers.io_main())
                .subscribe(r);
        long end = System.currentTimeMillis() + 15000;
        // Waits on done, which onComplete sets, rather than on any first callback, so both entries
        // are present. It gives up after 15 seconds and the assertion then shows what was seen.
        while (!r.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no end of the call: " + r.calls, r.done);
        return r;
    }

    private static void write(File root, String path, String text) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Records the callbacks in order; onFailure keeps its own behaviour. */
    private static class Recorder extends RxSubscriber<BaseResult<MyProjectData>> {
        final List<String> calls = new ArrayList<>();
        /**
         * The object from the last successful result, or null when onSuccess never ran.
         */
        MyProjectData object;
        /**
         * Read by the waiting loop; it stays false until onComplete runs.
         */
        boolean done;

        @Override
        public void onSuccess(BaseResult<MyProjectData> result) {
            object = result.getObject();
            calls.add("success");
        }

        @Override
        public void onFailure(int code, String msg) {
            calls.add("failure " + code + " " + msg);
            // Chained so the default failure handling still runs; the toast checked for 324
            // appears with it.
            super.onFailure(code, msg);
        }

        @Override
        protected void onComplete(int state) {
            calls.add("complete " + state);
            // Set only after the entry is added, so the loop never stops before the complete entry
            // is in calls.
            done = true;
        }
    }
}
