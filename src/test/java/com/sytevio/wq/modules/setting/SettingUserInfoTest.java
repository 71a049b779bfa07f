package com.sytevio.wq.modules.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * 个人信息 from the settings tab after login: each edit screen hands its value back and the
 * screen sends it (itype 213, the field of the edit); the new password is checked before it is
 * sent; the QR card shows the user's pass number; the avatar row opens the picture picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingUserInfoTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    private Activity info;

    @Before
    public void setUp() throws Exception {
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        // the area list (itype 216): provinces, then the cities of the one picked
        StartDriver.answer(data, "app/216.list.json", "[{\"id\":31,\"name\":\"上海\"},{\"id\":33,\"name\":\"浙江\"}]");
        driver = new StartDriver(data);
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        info = driver.click("trUserInfo");
        assertEquals("SettingUserInfoActivity", info.getClass().getSimpleName());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void nameSignatureAndCityEditsAreSent() {
        driver.click("tablerow_userinfo_username");
        type(0, "李工");
        assertEquals(info, driver.clickText("保存"));
        assertEquals("李工", sent("mName"));

        driver.click("tablerow_userinfo_signature");
        type(0, "质量为本");
        driver.clickText("保存");
        assertEquals("质量为本", sent("mSign"));

        Activity areas = driver.click("tablerow_userinfo_city");
        assertEquals("ModifyProvinceActivity", areas.getClass().getSimpleName());
        driver.clickText("浙江");
        assertEquals(info, driver.clickText("浙江"));
        assertEquals("33", sent("cityId"));
    }

    @Test
    public void emptyNameIsNotSent() {
        Activity edit = driver.click("tablerow_userinfo_username");
        type(0, "");
        assertEquals(edit, driver.clickText("保存"));
        assertEquals("姓名不能为空", StartDriver.latestToast());
        assertNull(sent("mName"));
    }

    @Test
    public void passwordIsCheckedThenSent() {
        Activity edit = driver.click("tablerow_change_pw");
        type(0, "Abc12345");
        type(1, "Xyz12345");
        type(2, "Xyz12346");
        assertEquals(edit, driver.clickText("完成"));
        assertEquals("两次输入的密码不一致", StartDriver.latestToast());
        assertNull(sent("oldPwd"));

        type(2, "Xyz12345");
        assertEquals(info, driver.clickText("完成"));
        assertNotNull(sent("oldPwd"));
    }

    @Test
    public void qrCardAndAvatarOpenTheirScreens() {
        Activity card = driver.click("tablerow_user_code");
        assertEquals("CoQRActivity", card.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(card), StartDriver.visibleTexts(card).contains("通行证号：13800000000"));
        card.finish();
        driver.settle();
        Activity picker = driver.click("tablerow_userinfo_avatar");
        assertTrue("opens the picture picker: " + picker, picker.getClass().getName().startsWith("com.luck.picture"));
    }

    /** With fewer than two changes made (no_update_count 1), the account number row opens, shows that count, and its change is sent. */
    @Test
    public void accountNumberIsChangedAndSent() {
        assertTrue("open to a change", StartDriver.view(info, "tablerow_userinfo_sytevio").isEnabled());
        Activity edit = driver.click("tablerow_userinfo_sytevio");
        assertEquals("ModifySytevioNameActivity", edit.getClass().getSimpleName());
        assertTrue("shows " + StartDriver.visibleTexts(edit), StartDriver.visibleTexts(edit).contains("通行证号只能修改2次，已修改1次"));
        type(0, "lg2024");
        assertEquals(info, driver.clickText("保存"));
        assertEquals("lg2024", sent("mNo"));
    }

    /** Before the profile has loaded (here its request fails), gender, QR card and avatar taps don't fail. */
    @Test
    public void tapsBeforeTheProfileHasLoaded() throws Exception {
        StartDriver.answer(new File(tmp.getRoot(), "data"), "app/3134.json", "{\"ret\":-1,\"msg\":\"服务繁忙\"}");
        info.finish();
        driver.settle();
        info = driver.click("trUserInfo");
        assertEquals(info, driver.click("tablerow_userinfo_gender"));
        assertEquals(info, driver.click("tablerow_user_code"));
        assertNotNull(driver.click("iv_avatar"));
    }

    /** The value of the field in the last request that carried it, or null. */
    private String sent(String field) {
        String value = null;
        for (StandInServer.Request r : driver.server().getRequests()) {
            if (r.fields.containsKey(field)) {
                value = r.fields.get(field);
            }
        }
        return value;
    }

    private void type(int index, String text) {
        List<EditText> fields = new ArrayList<>();
        collect(driver.current().getWindow().getDecorView(), fields);
        fields.get(index).setText(text);
    }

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
