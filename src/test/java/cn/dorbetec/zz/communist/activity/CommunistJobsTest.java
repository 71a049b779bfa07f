/*
 * Drives the app from launch, through the permission screen and login, to the party-building feed
 * route, using a StartDriver over a fresh copy of the data folder. That copy's 31601 answer holds
 * two activities, and its 3204 grant list gains a p_partybuilding_manage entry so the manager's
 * controls appear. Each test starts with open(), then clicks rows, dialogs or toolbar buttons and
 * checks the visible texts, the latest toast and the requests recorded by the driver's server,
 * read through last(). tearDown stops the driver and clears start.settle so later tests get the
 * default quiet spell.
 */
package cn.dorbetec.zz.communist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubs.server.StandInServer;

/**
 * 党建管理 from the start: the feed shows the server's activities (app, itype 31601); a user who
 * manages party building deletes one (31607), and a new activity needs its theme and pictures
 * before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommunistJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each test works on its own copy in a new temporary folder, so the answers written below
        // never touch the shared data.
        File data = StartDriver.copyOfData(tmp.newFolder("data"));
        StartDriver.answer(data, "app/31601.list.json",
                "[{\"infoId\":\"9001\",\"title\":\"主题党日\",\"date\":\"2024-07-01\",\"content\":\"学习交流\",\"replyCnt\":2,"
                        + "\"praiseCnt\":5,\"isPraise\":2,\"gmtCreate\":\"2024-07-01 10:00\"},"
                        + "{\"infoId\":\"9002\",\"title\":\"安全生产月\",\"date\":\"2024-06-01\",\"content\":\"宣讲\",\"replyCnt\":0,"
                        + "\"praiseCnt\":1,\"isPraise\":2,\"gmtCreate\":\"2024-06-01 10:00\"}]");
        // the user manages party building in the project (its add button)
        File grants = new File(data, "app/3204.list.json");
        String list = new String(Files.readAllBytes(grants.toPath()), StandardCharsets.UTF_8).trim();
        // Cuts the closing bracket off the trimmed array, appends one more object and closes the
        // array again, so the existing grants stay. This only works while the file ends with ].
        Files.write(grants.toPath(), (list.substring(0, list.length() - 1) + ",{\"coId\":\"2001\",\"pjId\":\"3001\","
                + "\"functionCode\":\"p_partybuilding_manage\",\"code\":1,\"departCodes\":[]}]").getBytes(StandardCharsets.UTF_8));
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // Built last, after the property and the answer files it reads are in place.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
        System.clearProperty("start.settle");
    }

    private Activity open() {
        // The order matters: the route is only opened after launch, the permission screen and
        // login have run.
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity feed = driver.openRoute("/constraction/communist");
        assertTrue("in front: " + feed, feed instanceof CommunistBuildMainActivity);
        return feed;
    }

    @Test
    public void feedShowsTheActivitiesAndTheManagerDeletesOne() {
        Activity feed = open();
        List<String> texts = StartDriver.visibleTexts(feed);
        assertTrue("shows " + texts, texts.contains("【2024-07-01】主题党日") && texts.contains("学习交流"));
        // Borrows the row helper of another test; the count is 2 because the 31601 answer holds
        // two activities.
        assertEquals(2, cn.dorbetec.inspect.InspectJobsTest.listed(feed).size());
        assertEquals("1", last("31601").fields.get("page"));

        // the manager deletes the first activity
        driver.clickInRow("【2024-07-01】主题党日", "delete");
        // Confirming sends 31607 with the first row's infoId, 9001; afterwards that row must be
        // gone while 安全生产月 stays.
        driver.clickInDialog("确认");
        assertEquals("9001", last("31607").fields.get("infoId"));
        texts = StartDriver.visibleTexts(feed);
        assertTrue("shows " + texts, !texts.contains("【2024-07-01】主题党日") && texts.contains("【2024-06-01】安全生产月"));
    }

    @Test
    public void aRowShowsItsLikesAndRepliesAndALikeIsSent() {
        Activity feed = open();
        List<String> texts = StartDriver.visibleTexts(feed);
        // 留言：2 comes from replyCnt 2 and the bare 5 from praiseCnt 5 of the first activity.
        assertTrue("shows " + texts, texts.contains("留言：2") && texts.contains("5"));
        driver.clickInRow("【2024-07-01】主题党日", "goodCount");
        assertEquals("9001", last("31603").fields.get("infoId"));
        texts = StartDriver.visibleTexts(feed);
        // After the like, the shown count is 6: the praiseCnt of 5 plus the user's one.
        assertTrue("shows " + texts, texts.contains("6"));
    }

    @Test
    public void aNewActivityNeedsThemeAndPictures() {
        Activity feed = open();
        StartDriver.view(feed, "toolBarRightImgBtn").performClick();
        // settle returns whichever activity is in front once the screen has gone quiet, here the
        // new-event form opened by the toolbar button.
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof CommunistBuildNewEventActivity);
        StartDriver.view(form, "toolBarRightTextBtn").performClick();
        driver.settle();
        // the date is today's until another is picked
        assertEquals("请输入事件主题~", StartDriver.latestToast());

        ((TextView) StartDriver.view(form, "eventTheme")).setText("主题党日");
        StartDriver.view(form, "toolBarRightTextBtn").performClick();
        driver.settle();
        // With the theme filled in, the same submit moves on to the picture check, and the form
        // stays open.
        assertEquals("请选择图片~", StartDriver.latestToast());
        assertTrue(!form.isFinishing());
        // No 31609 request was recorded, so neither failed check sent anything.
        assertTrue("nothing sent", driver.requests("31609").isEmpty());
    }

    private StandInServer.Request last(String itype) {
        // Collects every recorded request of that itype. The helper fails, listing all recorded
        // requests, when none was made, and otherwise returns the latest, so a repeated request is
        // checked by its newest fields.
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype + ": " + driver.server().getRequests(), !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }
}
