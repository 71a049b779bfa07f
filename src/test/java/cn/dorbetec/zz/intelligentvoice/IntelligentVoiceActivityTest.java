package cn.dorbetec.zz.intelligentvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import cn.dorbetec.zz.intelligentvoice.activity.IntelligentVoiceActivity;
import stubs.server.StandInServer;

/**
 * 智能语音 from the start: the screen of a scanned big screen tells it that the scan succeeded
 * (gddnSjkbV5 /api/zhgd/gddnVoiceControl/app/push, with the screen's sid and project); a
 * recording that brings no speech (the speech service is a stand-in) asks for the command again
 * and gives back the start button; a recognized command is shown and pushed to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntelligentVoiceActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    @Test
    public void scanIsReportedAndARecordingWithoutSpeechIsAskedAgain() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        // the user allows recording, which the screen asks for
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Bundle screen = new Bundle();
        screen.putInt("projectId", 3001);
        screen.putString("sid", "screen-7");
        ARouter.getInstance().build("/intelligent/voice").withBundle("intelligentData", screen).navigation(driver.current());
        Activity voice = driver.settle();
        assertTrue("in front: " + voice, voice instanceof IntelligentVoiceActivity);
        List<StandInServer.Request> pushes = driver.requests("/api/zhgd/gddnVoiceControl/app/push");
        assertTrue("the scan is reported", !pushes.isEmpty());
        StandInServer.Request push = pushes.get(pushes.size() - 1);
        assertEquals("screen-7", push.fields.get("sid"));
        assertEquals("3001", push.fields.get("projectId"));
        assertEquals("扫码成功", push.fields.get("message"));

        StartDriver.view(voice, "iv_start").performClick();
        driver.settle();
        assertEquals("请重新录入指令", StartDriver.latestToast());
        assertEquals(View.VISIBLE, StartDriver.view(voice, "iv_start").getVisibility());
        assertEquals(View.GONE, StartDriver.view(voice, "ll_wave").getVisibility());

        // a spoken command, as the recognizer's listener hands over its final result
        StartDriver.view(voice, "iv_start").performClick();
        driver.settle();
        android.os.Handler handler = (android.os.Handler) org.robolectric.util.ReflectionHelpers.getField(voice, "handler");
        handler.obtainMessage(com.sytevio.utils.bdasr.recog.IStatus.STATUS_FINISHED, 0, 1, "打开塔吊监控").sendToTarget();
        driver.settle();
        assertTrue("shows " + StartDriver.visibleTexts(voice), StartDriver.visibleTexts(voice).contains("打开塔吊监控"));
        pushes = driver.requests("/api/zhgd/gddnVoiceControl/app/push");
        push = pushes.get(pushes.size() - 1);
        assertEquals("打开塔吊监控", push.fields.get("message"));
        assertEquals("1", push.fields.get("type"));
        assertEquals("screen-7", push.fields.get("sid"));
    }
}
