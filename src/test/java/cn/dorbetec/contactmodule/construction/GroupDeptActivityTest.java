/*
 * Runs the department and member pickers in Robolectric over rows written straight into the local
 * database. setUp logs in a user of company 20001 and saves three departments through save. Each
 * test starts a picker from the application with a GroupDeptEntity, or its member subtype, as the
 * parcelable extra. It settles until a known name shows, then reads the visible texts, taps a name
 * or inspects a row.
 */
package cn.dorbetec.contactmodule.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.dorbetec.contactmodule.construction.data.GroupDeptEntity;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The department picker lists the company's departments in use from the local table as a tree
 * (a sub-department under its parent); in single mode a tap on a name returns that department.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupDeptActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
        // The coId set here matches the coId given to every saved row and to each picker's entity.
        LoginUserData user = new LoginUserData();
        user.setMid("10001");
        user.setCoId("20001");
        SytevioApplication.getInstance().setLoginUser(user);
        // d1 heads a tree with d2 under it, and d3 has status 0, which makes it the one the first
        // test expects to be left out.
        save("d1", null, "工程部", 1);
        save("d2", "d1", "测量组", 1);
        save("d3", null, "已撤销部", 0);
    }

    private static void save(String id, String parentId, String name, int status) {
        // Every department is saved under company 20001, the same coId the entities ask for.
        DepartmentData d = new DepartmentData();
        d.setDepartmentId(id);
        d.setParentId(parentId);
        d.setDepartmentName(name);
        d.setCoId("20001");
        d.setStatus(status);
        SytevioApplication.getInstance().getDbUtil().save(d, true);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listsTheDepartmentsAndReturnsThePickedOne() {
        GroupDeptEntity entity = new GroupDeptEntity();
        entity.setSingle(true);
        entity.setCoid("20001");
        entity.setTitle("选择部门");
        Application app = RuntimeEnvironment.getApplication();
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, since
        // there is no activity task to join.
        Intent intent = new Intent(app, GroupDeptActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable(Constant.DATA, entity);
        intent.putExtras(bundle);
        app.startActivity(intent);
        Activity screen = driver.settle();
        assertTrue("in front: " + screen, screen instanceof GroupDeptActivity);

        // the tree is read from the local table in the background
        java.util.List<String> texts = StartDriver.visibleTexts(screen);
        // Up to five more settles, ending as soon as 工程部 shows, give the background read time to
        // fill the tree.
        for (int i = 0; i < 5 && !texts.contains("工程部"); i++) {
            driver.settle();
            texts = StartDriver.visibleTexts(screen);
        }
        assertTrue("shows " + texts, texts.contains("工程部"));
        assertTrue("leaves out the department not in use: " + texts, !texts.contains("已撤销部"));

        android.view.View name = findText(screen.getWindow().getDecorView(), "工程部");
        // In single mode a tap on the name alone picks it, so the screen should finish with d1's
        // id under Constant.ID and its name under Constant.KEY.
        name.performClick();
        driver.settle();
        assertTrue(screen.isFinishing());
        assertEquals("d1", shadowOf(screen).getResultIntent().getStringExtra(Constant.ID));
        assertEquals("工程部", shadowOf(screen).getResultIntent().getStringExtra(Constant.KEY));
    }

    /** A top department stored with parent id "0" heads its tree, down to the third level. */
    @Test
    public void listsATreeUnderATopDepartmentWithParentZero() {
        // A parent id of "0" is stored here instead of null, and d4 to d6 form a chain three
        // levels deep.
        save("d4", "0", "技术部", 1);
        save("d5", "d4", "设计组", 1);
        save("d6", "d5", "结构小组", 1);
        GroupDeptEntity entity = new GroupDeptEntity();
        entity.setSingle(true);
        entity.setCoid("20001");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GroupDeptActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable(Constant.DATA, entity);
        intent.putExtras(bundle);
        app.startActivity(intent);
        Activity screen = driver.settle();
        java.util.List<String> texts = StartDriver.visibleTexts(screen);
        // The wait keys on 工程部 from setUp, not on the new names, so it only shows that the list
        // has loaded.
        for (int i = 0; i < 5 && !texts.contains("工程部"); i++) {
            driver.settle();
            texts = StartDriver.visibleTexts(screen);
        }
        // All three levels must be visible without a tap, so the tree is expected to be open down
        // to the third level.
        assertTrue("shows " + texts, texts.contains("技术部") && texts.contains("设计组") && texts.contains("结构小组"));
    }

    /** The member picker lists the departments with the count of the company's members in them. */
    @Test
    public void memberPickerListsTheDepartmentsAndCountsTheirMembers() {
        cn.dorbetec.contactmodule.contact.data.EnterpriseContact contact = new cn.dorbetec.contactmodule.contact.data.EnterpriseContact();
        contact.setId("c1");
        contact.setMid("m1");
        contact.setmName("张三");
        contact.setCoId("20001");
        contact.setStatus(1);
        contact.setDepartment_id("d1");
        // One active member of company 20001 in d1 should give that department a count of one.
        SytevioApplication.getInstance().getDbUtil().save(contact, true);
        cn.dorbetec.contactmodule.construction.data.GroupDeptMemberEntity entity = new cn.dorbetec.contactmodule.construction.data.GroupDeptMemberEntity();
        entity.setCoid("20001");
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, GroupDeptMemberActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Constant.DATA, (android.os.Parcelable) entity));
        Activity screen = driver.settle();
        for (int i = 0; i < 5 && !StartDriver.visibleTexts(screen).contains("工程部"); i++) {
            driver.settle();
        }
        java.util.List<String> texts = StartDriver.visibleTexts(screen);
        // The count is checked as any visible text ending in (1), which the single member saved in
        // d1 should produce.
        assertTrue("shows " + texts, texts.contains("工程部") && texts.stream().anyMatch(t -> t.endsWith("(1)")));
    }

    /** In single mode neither picker shows the rows' check boxes: a tap on a name picks it. */
    @Test
    public void singleModeShowsNoCheckBoxes() {
        for (Class<?> picker : new Class<?>[]{GroupDeptActivity.class, GroupDeptMemberActivity.class}) {
            // The member entity is held in a GroupDeptEntity variable, so both pickers get
            // setSingle and setCoid through the same calls.
            GroupDeptEntity entity = picker == GroupDeptActivity.class ? new GroupDeptEntity()
                    : new cn.dorbetec.contactmodule.construction.data.GroupDeptMemberEntity();
            entity.setSingle(true);
            entity.setCoid("20001");
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(app, picker).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Constant.DATA, (android.os.Parcelable) entity);
            app.startActivity(intent);
            Activity screen = driver.settle();
            for (int i = 0; i < 5 && !StartDriver.visibleTexts(screen).contains("工程部"); i++) {
                driver.settle();
            }
            assertTrue("shows " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("工程部"));
            // The parent of the name's TextView is taken as the row, and cb_select is looked up by
            // name at run time so that one line serves both pickers' layouts.
            android.view.View row = (android.view.View) findText(screen.getWindow().getDecorView(), "工程部").getParent();
            android.view.View box = row.findViewById(screen.getResources().getIdentifier("cb_select", "id", screen.getPackageName()));
            assertTrue(picker.getSimpleName() + " shows a check box", !box.isShown());
            // Finishing and settling before the next round lets the next picker come to the front.
            screen.finish();
            driver.settle();
        }
    }

    private static android.view.View findText(android.view.View v, String text) {
        // Matches the whole text after toString, walking depth first in child order, and returns
        // the first match or null.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
