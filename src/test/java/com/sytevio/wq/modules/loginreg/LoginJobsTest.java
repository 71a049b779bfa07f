package com.sytevio.wq.modules.loginreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The login screen's jobs from the start: a refused password, a login that keeps no password, the
 * expired-password change the server asks for (ret -17), registration with a verification code,
 * finding the password by phone, each against the stand-in server, and the code check opened by
 * its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginJobsTest {

    /**
     * Number typed on registration and reset. The tests expect it back as the request's phoneNo
     * and as text on the code check screen.
     */
    private static final String PHONE = "13900000000";

    /**
     * Gives each test its own data folder, so answer files rewritten by one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        // The driver stays null if loginScreen failed before building it.
        if (driver != null) {
            driver.stop();
        }
    }

    /** The login screen, with the server answering the login (passport, itype 202) with loginAnswer. */
    private Activity loginScreen(String loginAnswer) throws Exception {
        // Works on a copy so the answer files can be replaced without touching the example data.
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        if (loginAnswer != null) {
            // Removes the default answer for itype 202, so the answer written next is the one left
            // for the login.
            new File(data, "passport/202.object.json").delete();
            StartDriver.answer(data, "passport/202.json", loginAnswer);
        }
        driver = new StartDriver(data);
        driver.launch();
        // The assertion fails early if the start sequence no longer ends on the login screen.
        Activity screen = driver.passPermissionScreen();
        assertTrue(screen instanceof LoginActivity);
        return screen;
    }

    @Test
    public void refusedPasswordShowsTheServersMessage() throws Exception {
        // A ret of -1 keeps the user on the login screen with the server's msg as a toast and sets
        // no login user.
        loginScreen("{\"ret\":-1,\"msg\":\"账号或密码错误\"}");
        Activity screen = driver.login("13800000000", "wrong");
        assertTrue(screen instanceof LoginActivity);
        assertEquals("账号或密码错误", StartDriver.latestToast());
        assertNull(SytevioApplication.getInstance().getLoginUser());
    }

    @Test
    public void aPasswordLoginKeepsNoPassword() throws Exception {
        loginScreen(null);
        driver.login("13800000000", "123456");
        // After a successful password login, the common MMKV store must not hold a "user_pwd" key.
        assertFalse(MmkvUtils.getInstance().getCommon().containsKey("user_pwd"));
    }

    @Test
    public void expiredPasswordIsChanged() throws Exception {
        // A ret of -17 makes the login open a dialog with three fields. The test fills them in
        // tree order: old password, new password, repeat.
        loginScreen("{\"ret\":-17,\"msg\":\"密码已过期，请修改密码\"}");
        driver.login("13800000000", "Old12345");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<EditText> fields = edits(dialog);
        fields.get(0).setText("Old12345");
        fields.get(1).setText("New12345");
        fields.get(2).setText("New12346");
        driver.clickInDialog("确定");
        // The mismatch is refused with a toast while the dialog stays open, so the same field
        // references are reused below.
        assertEquals("两次输入的密码不一致", StartDriver.latestToast());

        fields.get(2).setText("New12345");
        driver.clickInDialog("确定");
        assertEquals("更新成功", StartDriver.latestToast());
        // The change request is the last one sent. Only the presence of oldPwd is checked, not its
        // value.
        StandInServer.Request last = last();
        assertEquals("13800000000", last.fields.get("account"));
        assertTrue(last.fields.containsKey("oldPwd"));
    }

    @Test
    public void expiredPasswordTakesOtherSpecialCharacters() throws Exception {
        loginScreen("{\"ret\":-17,\"msg\":\"密码已过期，请修改密码\"}");
        driver.login("13800000000", "Old12345");
        List<EditText> fields = edits(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        fields.get(0).setText("Old12345");
        // A new password with '-' and '?' in it must be accepted.
        fields.get(1).setText("new-pass?1");
        fields.get(2).setText("new-pass?1");
        driver.clickInDialog("确定");
        assertEquals("更新成功", StartDriver.latestToast());
    }

    @Test
    public void registrationWithAVerificationCode() throws Exception {
        loginScreen(null);
        // With agree true, codeAndPassword also ticks the rule box before going on.
        driver.click("login_btn_new");
        codeAndPassword(true);
        assertEquals("注册成功", StartDriver.latestToast());
        assertEquals(PHONE, last().fields.get("phoneNo"));
        assertTrue("back on the login screen", driver.current() instanceof LoginActivity);
    }

    @Test
    public void passwordFoundByPhone() throws Exception {
        loginScreen(null);
        // The forget button offers a choice in a dialog, and the phone option leads to the same
        // screens as registration.
        driver.click("login_btn_forget");
        driver.clickInDialog("通过手机号找回");
        codeAndPassword(false);
        assertEquals("密码已重置", StartDriver.latestToast());
        assertEquals(PHONE, last().fields.get("phoneNo"));
    }

    @Test
    public void registrationCheckOpensByItsRoute() throws Exception {
        Activity login = loginScreen(null);
        // Opens the code check screen by its route, with the phone number and type as extras.
        // settle returns the screen then in front.
        ARouter.getInstance().build("/console/regioncheck").withString("phoneNumber", PHONE)
                .withString("type", "1").navigation(login);
        Activity check = driver.settle();
        assertEquals("RegCheckActivity", check.getClass().getSimpleName());
        assertTrue(StartDriver.visibleTexts(check).contains(PHONE));
    }

    /** Phone number, the code sent to it, then the password twice. */
    private void codeAndPassword(boolean agree) {
        Activity reg = driver.current();
        assertEquals("RegActivity", reg.getClass().getSimpleName());
        ((EditText) StartDriver.view(reg, "reg_et_phone")).setText(PHONE);
        if (agree) {
            // The rule box is ticked only for registration. The reset flow goes on without it.
            StartDriver.view(reg, "iv_rule").setSelected(true);
        }
        Activity check = driver.click("reg_btn_next");
        assertEquals("RegCheckActivity", check.getClass().getSimpleName());
        ((EditText) StartDriver.view(check, "reg_check_et_code")).setText("123456");
        Activity pwd = driver.click("reg_check_btn_next");
        // By this point the code check request is the last one sent, and it must carry the typed
        // code.
        assertEquals("123456", last().fields.get("checkCode"));
        // The password screen's first two fields, in tree order, are the password and its repeat.
        List<EditText> fields = edits(pwd.getWindow().getDecorView());
        fields.get(0).setText("New12345");
        fields.get(1).setText("New12345");
        driver.clickText("完成");
    }

    private StandInServer.Request last() {
        List<StandInServer.Request> requests = driver.server().getRequests();
        // Throws on an empty request list, so it must only be called after some request was made.
        return requests.get(requests.size() - 1);
    }

    private static List<EditText> edits(View root) {
        List<EditText> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth-first and parent before children, which fixes the field order the tests index by.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
