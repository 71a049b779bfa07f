package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * 新增人员 (the workers tab's add menu of 劳务分包, shown to a user who may edit the project's
 * workers): the ID-card step does not go on before both sides of the card are verified, and its
 * front side opens the card camera; a new participating unit is not sent without the name the
 * project requires, and is sent with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class LaborAddMenuTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "lw/4510.list.json", "[{\"cId\":\"c1\",\"name\":\"甲劳务公司\"},{\"cId\":\"c2\",\"name\":\"乙劳务公司\"}]",
                "project/3116.object.json", "{\"flag\":true}",
                "lw/3124.object.json", "{\"roleId\":1}",
                "lw/4205.json", "{\"ret\":1,\"object\":{\"platRequireParams\":[{\"dictId\":\"unit_name\"}]}}"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Opens the workers tab's add menu and picks the item. */
    private Activity addMenu(String item) {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity host = driver.openRoute("/constraction/participatbottom");
        Activity tab = ((android.app.ActivityGroup) host).getLocalActivityManager().getCurrentActivity();
        StartDriver.view(tab, "topbanner_button_right").performClick();
        driver.settle();
        PopupWindow popup = shadowOf(driver.current().getApplication()).getLatestPopupWindow();
        assertTrue("the add menu shows", popup != null && popup.isShowing());
        android.widget.ListView items = (android.widget.ListView) popup.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            android.view.View row = items.getChildAt(i);
            if (row.toString().length() > 0 && rowShows(row, item)) {
                items.performItemClick(row, i, items.getItemIdAtPosition(i));
                return driver.settle();
            }
        }
        throw new AssertionError("the add menu has no " + item);
    }

    private static boolean rowShows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (rowShows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void idCardStepNeedsBothSides() {
        Activity a = addMenu("新增人员");
        assertTrue("opens the ID-card step, not " + a, a instanceof LaborAddIdentityTipsActivity);
        driver.click("tvNext");
        assertEquals("请完成身份验证", StartDriver.latestToast());
        assertTrue(driver.current() == a);
        shadowOf(a.getApplication()).grantPermissions("android.permission.CAMERA");
        driver.click("ivFront");
        Activity cam = driver.clickInDialog("拍照");
        assertTrue("the front side opens the card camera, not " + cam, cam instanceof IdDiscernActivity);
        assertEquals(1, cam.getIntent().getIntExtra("CONSTANT_TYPE", 0));
    }

    @Test
    public void newUnitNeedsItsRequiredNameAndIsSentWithIt() {
        Activity form = addMenu("新增参建单位");
        assertTrue("opens the new unit, not " + form, form instanceof ParticipationCompanyNewActivity);
        driver.click("topbanner_button_string_right");
        assertEquals("请填写企业名称~", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("3753").isEmpty());

        driver.click("ll_labor_name");
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText input = (android.widget.EditText) editOf(dialog.getWindow().getDecorView());
        input.setText("戊建设公司");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        driver.click("topbanner_button_string_right");
        assertEquals("the unit is sent", 1, driver.requests("3753").size());
        assertEquals("戊建设公司", driver.requests("3753").get(0).fields.get("name"));
    }

    private static android.view.View editOf(android.view.View v) {
        if (v instanceof android.widget.EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = editOf(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
