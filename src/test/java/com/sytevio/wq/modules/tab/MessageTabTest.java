/*
 * setUp logs in, writes two conversation rows and one member-application message straight into the
 * user's database, and only then opens tab 0, so the list is built from those rows. Tests act
 * through long-press dialogs and cell clicks found by text. They check both the visible texts and
 * the stored rows, using row and unreadApplications, which query the database with SQL where
 * clauses.
 */
package com.sytevio.wq.modules.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The message tab after login: the conversations of the current project from the user's database,
 * pinned first; a long press offers pin, read and delete; a row opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageTabTest {

    /**
     * Titles of the two conversation rows; they are used both to find the cells and to compare
     * positions in the visible texts.
     */
    private static final String APPLY = "成员申请";
    private static final String NEWS = "业务动态";

    private StartDriver driver;
    private BottomMenuActivity main;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver(StartDriver.dataFolder());
        driver.launch();
        driver.passPermissionScreen();
        main = (BottomMenuActivity) driver.login("13800000000", "123456");
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        // Both rows carry the same coId 2001 and pjId 3001, so both fall in the current project;
        // their times differ by 1000 ms, with NEWS the later one.
        db.save(talk("t-apply", 9001, APPLY, 1765000000000L));
        db.save(talk("t-news", 23, NEWS, 1765000001000L));
        // readed = 1 is what unreadApplications counts, so this row makes the unread count start
        // at 1; business type 9001 matches the APPLY conversation.
        MsgCenterData apply = new MsgCenterData();
        apply.setId("mc-1");
        apply.setBusiness_type(9001);
        apply.setCoId("2001");
        apply.setPjId("3001");
        apply.setReaded(1);
        apply.setTitle("王工申请加入项目");
        apply.setGmtCreate(1765000000000L);
        db.save(apply);
        // The tab is opened after the rows are saved so that the list reads them.
        driver.mainTab(main, 0);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The id doubles as the business id; sort_number 0 means not pinned, and pinning sets it to 1,
     * which the pin test checks.
     */
    private static TalkListData talk(String id, int businessType, String title, long time) {
        TalkListData t = new TalkListData();
        t.setId(id);
        t.setBusiness_id(id);
        t.setBusiness_type(businessType);
        t.setTitle(title);
        t.setContent(title);
        t.setCoId("2001");
        t.setPjId("3001");
        t.setTime(time);
        t.setSort_number(0);
        t.setCount(0);
        t.setLevel(1);
        return t;
    }

    @Test
    public void pinPutsTheRowFirstAndDeleteRemovesIt() {
        List<String> texts = StartDriver.visibleTexts(main);
        // indexOf gives -1 for a missing text, so both rows must be shown before the dialogs run.
        assertTrue("shows " + texts, texts.indexOf(NEWS) >= 0 && texts.indexOf(APPLY) >= 0);

        driver.longClickCell(APPLY);
        driver.clickInDialog("聊天置顶");
        texts = StartDriver.visibleTexts(main);
        assertTrue("the pinned row comes first: " + texts, texts.indexOf(APPLY) < texts.indexOf(NEWS));
        // The pin must be stored on the row, not only shown in the list order.
        assertEquals(Integer.valueOf(1), row("t-apply").getSort_number());

        driver.longClickCell(NEWS);
        driver.clickInDialog("删除该聊天");
        assertFalse("deleted: " + StartDriver.visibleTexts(main), StartDriver.visibleTexts(main).contains(NEWS));
        // Relies on findByWhere giving null once the row is gone.
        assertNull(row("t-news"));
    }

    @Test
    public void markReadClearsTheApplicationCount() {
        assertEquals(1, unreadApplications());
        driver.longClickCell(APPLY);
        driver.clickInDialog("标记为已读");
        assertEquals(0, unreadApplications());
    }

    @Test
    public void applicationRowOpensTheApplications() {
        Activity screen = driver.clickCell(APPLY);
        assertEquals("MemberApplyListActivity", screen.getClass().getSimpleName());
        boolean shown = false;
        for (String text : StartDriver.visibleTexts(screen)) {
            // Matched by prefix, so the cell may show more after the title.
            shown |= text.startsWith("王工申请加入项目");
        }
        assertTrue("shows " + StartDriver.visibleTexts(screen), shown);
        assertEquals("opening the list reads them", 0, unreadApplications());
    }

    private static TalkListData row(String id) {
        return SytevioApplication.getInstance().getDbUtil().findByWhere(TalkListData.class, "id = '" + id + "'");
    }

    private static int unreadApplications() {
        List<MsgCenterData> rows = SytevioApplication.getInstance().getDbUtil()
                .findAllByWhere(MsgCenterData.class, "business_type = 9001 AND readed = 1");
        // A null result counts as zero unread rows.
        return rows == null ? 0 : rows.size();
    }
}
