package com.sytevio.wq.modules.conversation.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;

import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.modules.BottomMenuActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * The chat: after login, the messages the server held for the user (app, itype 21112, fetched by
 * ReceiveMsgUtil.getMsgUnArrived from the login) leave a talk in the message tab (business type
 * TALK, the other member's mid), which opens TalkActivity through MsgListHandler and the
 * conversation module's handler; it shows those messages, and a text is queued, sent by the send
 * queue (app, itype 21070) and shown with its send state, and a message received
 * (MessageReceiver) is shown. A failed answer shows the failed state; an empty text is not sent;
 * with no messages waiting the message tab shows no talk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TalkActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    /** Logs in on a copy of the example data (with the answer to a send, when given). */
    private void start(String sendAnswer) throws Exception {
        start(sendAnswer, null);
    }

    /** As start(sendAnswer); waiting, when given, replaces the list of messages waiting (app, itype 21112). */
    private void start(String sendAnswer, String waiting) throws Exception {
        Path data = tmp.getRoot().toPath();
        Path example = StartDriver.dataFolder().toPath();
        try (Stream<Path> files = Files.walk(example)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(example.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        if (sendAnswer != null) {
            Files.delete(data.resolve("app/21070.object.json"));
            Files.write(data.resolve("app/21070.json"), sendAnswer.getBytes(StandardCharsets.UTF_8));
        }
        if (waiting != null) {
            Files.write(data.resolve("app/21112.list.json"), waiting.getBytes(StandardCharsets.UTF_8));
        }
        driver = new StartDriver(data.toFile());
        driver.launch();
        driver.passPermissionScreen();
        // the toasts from here on are the login's and the message fetch's (the screens before the
        // login toast a store that is not open yet)
        ShadowToast.reset();
        driver.login("13800000000", "123456");
    }

    /** Shows the message tab of the main screen. */
    private BottomMenuActivity messageTab() {
        BottomMenuActivity main = (BottomMenuActivity) driver.current();
        driver.mainTab(main, 0);
        return main;
    }

    /**
     * Opens the talk with member 1002 from the message tab, where the messages the server held
     * for the user after login (app, itype 21112) left its row.
     */
    private TalkActivity openTalk() {
        List<String> texts = StartDriver.visibleTexts(messageTab());
        assertTrue("message tab shows " + texts, texts.contains("张工"));
        assertTrue("message tab shows " + texts, texts.contains("请带上验收记录表。"));
        Activity screen = driver.clickCell("张工");
        assertTrue("in front: " + screen, screen instanceof TalkActivity);
        return (TalkActivity) screen;
    }

    /** Types the text and presses send; runs the send queue the screen started, if it did. */
    private void send(TalkActivity talk, String text) {
        ((EditText) StartDriver.view(talk, "etTalkContent")).setText(text);
        StartDriver.view(talk, "btnTalkSend").performClick();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (AttachService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(AttachService.class, started).create().startCommand(0, 1);
            }
        }
        driver.settle();
    }

    private List<StandInServer.Request> sends() {
        List<StandInServer.Request> sent = new ArrayList<>();
        for (StandInServer.Request r : driver.server().getRequests()) {
            if ("21070".equals(r.itype)) {
                sent.add(r);
            }
        }
        return sent;
    }

    @Test
    public void opensATalkFromTheMessageTabShowsItsMessagesAndSendsAText() throws Exception {
        start(null);
        TalkActivity talk = openTalk();
        List<String> texts = StartDriver.visibleTexts(talk);
        assertTrue("shows " + texts, texts.contains("张工"));
        assertTrue("shows " + texts, texts.contains("三号楼钢筋验收改到下午两点。"));
        assertTrue("shows " + texts, texts.contains("请带上验收记录表。"));
        assertEquals(2, talk.getItems().size());
        assertEquals("the opened talk's row counts no unread", Integer.valueOf(0), TalkListUtil.getInstance()
                .findTalkListByBId("1002", ModuleMsgBusinessType.TALK.value()).getgCoId());

        send(talk, "验收单我带过去。");
        List<StandInServer.Request> sent = sends();
        assertEquals("sent: " + driver.server().getRequests(), 1, sent.size());
        assertEquals("验收单我带过去。", sent.get(0).fields.get("content"));
        assertEquals("1002", sent.get(0).fields.get("toMan"));
        texts = StartDriver.visibleTexts(talk);
        assertTrue("shows " + texts, texts.contains("验收单我带过去。"));
        assertTrue("shows " + texts, texts.contains("已送达"));
        assertEquals("90003", talk.getItems().get(talk.getItems().size() - 1).getGlobalMsgId());

        // a message of the other member arrives (as the push channel hands it on) and is shown
        Intent received = new Intent("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION");
        received.putExtra("message", "{\"me_id\":\"1001\",\"friend_id\":\"1002\",\"content\":\"收到，明天见。\",\"type\":0}");
        received.putExtra("key_globalmsgid", "90006");
        talk.sendBroadcast(received);
        driver.settle();
        texts = StartDriver.visibleTexts(talk);
        assertTrue("shows " + texts, texts.contains("收到，明天见。"));
    }

    @Test
    public void aRecallOfAMessageNotStoredHereLeavesTheTalkAsItWas() throws Exception {
        start(null);
        TalkActivity talk = openTalk();
        Intent recalled = new Intent("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION");
        recalled.putExtra("title", "612");
        recalled.putExtra("message", "{\"sendNo\":\"99999\",\"content\":\"张工撤回了一条消息\"}");
        talk.sendBroadcast(recalled);
        driver.settle();
        assertFalse(talk.isFinishing());
        assertEquals(2, talk.getItems().size());
        assertTrue(StartDriver.visibleTexts(talk).contains("请带上验收记录表。"));
    }

    @Test
    public void anEmptyTextIsNotSentAndAFailedSendShowsItsState() throws Exception {
        start("{\"ret\":0,\"msg\":\"对方不在线\"}");
        TalkActivity talk = openTalk();

        send(talk, "   ");
        assertTrue(sends().isEmpty());
        assertEquals("不能发送空消息", StartDriver.latestToast());

        send(talk, "收到请回复");
        assertEquals(1, sends().size());
        List<String> texts = StartDriver.visibleTexts(talk);
        assertTrue("shows " + texts, texts.contains("收到请回复"));
        assertTrue("shows " + texts, texts.contains("发送失败"));
        assertFalse("shows " + texts, texts.contains("已送达"));
        assertNotNull(talk.getItems().get(talk.getItems().size() - 1).getId());
    }

    @Test
    public void noMessagesWaitingLeavesTheMessageTabWithoutATalk() throws Exception {
        start(null, "[]");
        List<String> texts = StartDriver.visibleTexts(messageTab());
        assertFalse("message tab shows " + texts, texts.contains("张工"));
        assertEquals(null, StartDriver.latestToast());
        assertTrue(driver.server().getRequests().stream().anyMatch(r -> "21112".equals(r.itype)));
    }
}
