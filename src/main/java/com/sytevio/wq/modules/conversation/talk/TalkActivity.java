/*
 * Android screen for a one-to-one chat with the contact whose id arrives in the "friend_id" intent
 * extra. Messages are read in pages of 15 from the local database, or from the server history
 * request, into the msgs list that backs the TalkListViewAdapter. That list is then updated in
 * place by push notifications, send-progress and download-progress callbacks from the shared base
 * activity. The static ctx holds the latest instance; initDataOth and getSendUtil build their
 * objects from it, so initViewOth has to run first. The screen stays on EventBus for its whole
 * life, keeps a broadcast receiver only while resumed, and on resume marks the talk read locally
 * and on the server.
 */
package com.sytevio.wq.modules.conversation.talk;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.os.Handler;
import android.view.View;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.wqclient.init.enums.MsgVoiceReadEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.notification.NotificationHelper;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PercentData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.enums.push.PushType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.ComponentContstants;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.modules.conversation.assist.SharedTalkActivity;
import com.sytevio.wq.modules.conversation.assist.TalkDataHandler;
import com.sytevio.wq.modules.conversation.talk.assist.BaseSendUtil;
import com.sytevio.wq.modules.conversation.talk.assist.MessageReceiver;
import com.sytevio.wq.modules.conversation.talk.assist.SendMsgStatus;
import com.sytevio.wq.modules.conversation.talk.assist.TalkListViewAdapter;
import com.sytevio.wq.modules.conversation.talk.assist.TalkSendUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkActivity extends SharedTalkActivity<MsgData> {

    /**
     * Contact id that keys every query, read mark, notification and title on this screen;
     * onNewIntent replaces it.
     */
    protected String friendId;
    private MessageReceiver msgReceiver;
    /**
     * Set in initViewOth and returned by getInstance, so it refers to the most recently
     * initialised screen.
     */
    protected static TalkActivity ctx;

    /**
     * Messages shown by the adapter; getNewMsgs and addToTalkList treat the last element as the
     * newest message, and adapter positions index straight into this list.
     */
    private ArrayList<MsgData> msgs = new ArrayList<>();

    public static TalkActivity getInstance() {
        return ctx;
    }

    @Override
    protected void initViewOth() {
        // Registration lets onMessageEvent receive RefreshEvent posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setbReceivePushNotification(true);
        // Must be set before initDataOth, which builds the adapter from ctx.
        ctx = this;
        this.friendId = getIntent().getStringExtra("friend_id");
        this.initTitle();
    }

    @Override
    protected void initDataOth() {
        // The adapter wraps this same msgs list, so in-place edits appear after
        // notifyDataSetChanged or setItems.
        adapter = new TalkListViewAdapter(ctx, msgs);
        getPlTalk().getRefreshableView().setAdapter(adapter);
        ((TalkListViewAdapter) adapter).setContactMid(this.friendId);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent may name another contact, so the title and adapter are rebuilt and
        // getData(null, null) loads that contact's newest page.
        this.friendId = intent.getStringExtra("friend_id");
        initTitle();
        initDataOth();
        getData(null,null);
    }

    protected void initTitle() {
        // The title is set only when the contact is found; subStrDot shortens it to 12 characters.
        SelData cm = ContactUtil.getCMByMid(friendId, SytevioApplication.getgMCoId(), true, true);
        if (null != cm) {
            String title = cm.getmName();
            this.sharedTitleView.initTopBanner(StrUtil.subStrDot(title,12), R.drawable.title_man);
        }
    }



    @Override
    protected void getData(String prev, String next) {
        // Only the first load, with both keys null, also asks ReceiveMsgUtil for undelivered
        // messages; paging reads the database alone.
        if (prev==null&& next==null) {
            ReceiveMsgUtil.getMsgUnArrived(null);
        }
        this.getDataFromDb(prev, next);
    }

    public void getDataFromDb(String prev, String next) {
        // With no database the load still completes, so the refresh state ends with no rows.
        if (null == getDbUtil()) {
            this.loadComplete();
            return;
        }
        String whereStr = getWhereStr(prev, next, friendId) + getOrder(prev, next);
        L.e(whereStr);
        List<MsgData> list = getDbUtil().findAllWhere(MsgData.class, whereStr);
        // The flag is true for the first load and for older pages, which are queried newest first,
        // and false for newer pages, which are queried oldest first.
        this.loadDataSuccess(prev, next, list, null == next);
    }

    // 拼装where语句
    public static String getWhereStr(String prev, String next, String friendId) {
        // Both ids are quoted through sqlValue. prev takes precedence over next. Example: prev
        // "120" appends "and globalMsgId+0<'120'+0". The +0 forces a numeric comparison in SQLite,
        // so "9" sorts below "120".
        String whereStr = "me_id = " + sqlValue(SytevioApplication.getInstance().getLoginUser().getMid()) + " and " + "friend_id = "
                + sqlValue(friendId);
        try {
            if (null != prev) {
                whereStr += " and globalMsgId+0<" + sqlValue(prev) + "+0";
            } else if (null != next) {
                whereStr += " and globalMsgId+0>" + sqlValue(next) + "+0";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return whereStr;
    }

    private static String sqlValue(String value) {
        // String.valueOf turns null into the text "null". sqlEscapeString wraps the value in
        // single quotes and doubles inner quotes, so O'Neil becomes 'O''Neil'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }


    private String getOrder(String prev, String next) {
        if (null != next) {
            // When paging newer, the 15 rows right after the key are taken, oldest first.
            return " order by globalMsgId+0 asc,time+0 asc limit 0,15";
        } else {
            // First load and older pages take the 15 newest rows below the key; equal globalMsgIds
            // fall back to time.
            return " order by globalMsgId+0 desc,time+0 desc limit 0,15";
        }
    }

    protected void getDataFromNet(final String prev, final String next) {
        // 如果是第一次时显示等待的进度条
        if (null == prev && null == next) {
            // The title progress bar is shown only on the first load.
            this.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        boolean bShowDialog = false;
        ServiceParams params = new ServiceParams(RequestType.TALK_HISTORY.order(), prev, next);
        params.setHasCoId(false);
        // The contact id is sent under "toMan" so the server returns this conversation's history.
        params.put("toMan", friendId);
        UserService.getDataFromServer(bShowDialog, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    List<MsgData> list = result.getDataArray(MsgData.class);
                    if (StrUtil.listNotNull(list)) {
                        for (MsgData msg : list) {
                            // Server rows carry their id in sendNo. Copying it into globalMsgId
                            // lets the paging keys and lookups by globalMsgId work on them. A time
                            // that is not numeric leaves sendTime unchanged.
                            msg.setGlobalMsgId(msg.getSendNo());

                            try {
                                msg.setSendTime(Long.parseLong(msg.getTime()));
                            } catch (Exception e) {
                            }
                        }

                    }
                    // 是search且有prev的情况下如果数据少于15条，则自动获取下一页
                    if (search && null != prev && StrUtil.listNotNull(list) && list.size() < 15) {
                        // The sendNo of the first returned row becomes the next key, so getData
                        // reads the newer database rows after it.
                        getData(null, list.get(0).getSendNo());
                    }
                    // 向前翻页时逆序

                    boolean bOrder = false;
                    // Older pages arrive newest first and are reversed to oldest first with the
                    // flag true. Newer pages keep their order with the flag false. The first load
                    // passes false without reversing.
                    if (null != prev || null != next) {
                        if (null != prev) {
                            if (StrUtil.listNotNull(list)) {
                                Collections.reverse(list);
                            }
                            bOrder = true;
                        } else {
                            bOrder = false;
                        }
                    }
                    loadDataSuccess(prev, next, list, bOrder);

                }
            }

            @Override
            public void onError(Integer errorCode) {
                // An error only ends the loading state; the list is left as it was.
                loadComplete();
            }
        });

    }

    @Override
    protected MsgData wantChangeState(MsgData data) {
        // Only a not-yet-succeeded message of this talk (friend_id, ignoring case) is reloaded from
        // the database; all others return null.
        if (data.getFriend_id().equalsIgnoreCase(friendId) && data.getSend_status() != MsgSendStatusEnum.SUCCEED.value()) {
            return getDbUtil().findById(data.getId(), MsgData.class);
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 4 events redraw the list and reload the title; other types are ignored.
        if (event.type == 4) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            initTitle();
        }
    }

    @Override
    public String getBusinessId() {
        // The contact id doubles as the business id, which addToTalkList uses for the entry's
        // avatar and business id.
        return friendId;
    }

    @Override
    protected void modOthData(MsgData body) {

    }

    @Override
    public List<MsgData> getItems() {
        return msgs;
    }

    @Override
    public BaseSendUtil<MsgData> getSendUtil() {
        // Created on first use from ctx and reused after that.
        if (null==sendUtil)
            sendUtil = new TalkSendUtil(ctx);
        return sendUtil;
    }

    /*
     * 对方角度处理消息，更新语音已读状态及发送给客户端
     */
    public void modifyVoiceMsg(int position) {
        // position must be in range for msgs. Only an unread voice message sends a READ status to
        // the server. The database update and setVoiceRead(0) happen on every call.
        MsgData data = msgs.get(position);

        if (null != data.getVoiceRead() && data.getVoiceRead().equals(MsgVoiceReadEnum.UNREAD.value())) {
            MsgStatus status = new MsgStatus(data.getGlobalMsgId(), MsgSendStatusEnum.READ.value(), data.getFriend_id());
            SendMsgStatus msgStatus = new SendMsgStatus(status);
            msgStatus.execute("");
        }
        if (SytevioApplication.getInstance().getDbUtil() != null) {
            this.getDbUtil().readVoiceByWhere(MsgData.class,
                    "globalMsgId=" + sqlValue(data.getGlobalMsgId()));
        }
        data.setVoiceRead(0);
    }



    @Override
    protected int findPositionByUrl(String url) {
        // Returns the first index whose file or video attachment url equals url exactly, or whose
        // image content equals url ignoring case. The attachment is parsed from the message
        // content. Other message types are skipped, and the result is -1 when url is null or
        // nothing matches.
        int pos = -1;
        if (url == null) {
            return pos;
        }
        if (StrUtil.listNotNull(msgs)) {
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i) == null) {
                    continue;
                }
                String content = msgs.get(i).getContent();
                int type = msgs.get(i).getType();
                if (type == MsgTypeEnum.FILE.value() || type == MsgTypeEnum.VIDEO.value()) {
                    AttachmentData fileVo = AttachmentData.fromString(AttachmentData.class, content);
                    if (fileVo == null || (!fileVo.getUrl().equals(url))) {
                        continue;
                    }
                    pos = i;
                    break;
                } else if (type == MsgTypeEnum.IMAGE.value()) {
                    if (!content.equalsIgnoreCase(url)) {
                        continue;
                    }
                    pos = i;
                    break;
                }

            }
        }
        return pos;
    }

    /*
     * 通过ID找出所对应的实体项目
     */
    @Override
    public int findPositionById(String keyId) {
        if (StrUtil.listNotNull(msgs)) {
            // The search runs from the end, so with duplicate ids the newest entry wins; ids are
            // compared as strings ignoring case.
            for (int i = msgs.size() - 1; i >= 0; i--) {
                MsgData data = msgs.get(i);
                if (null == data) {
                    continue;
                }
                if (null != data.getId() && data.getId().toString().equalsIgnoreCase(keyId)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    @Override
    protected void rightClickDo() {

        // Opens the detail screen for the same contact.
        Intent intent = new Intent(ctx, TalkDetailActivity.class);
        intent.putExtra("friend_id", this.friendId);
        startActivity(intent);
    }

    /*
     * 获取最新消息
     */
    @Override
    protected void getNewMsgs() {
        // Loads up to 100 rows newer than the last shown message, oldest first, with the same
        // numeric globalMsgId comparison as getWhereStr. An empty list loads nothing.
        if (StrUtil.listNotNull(msgs) && msgs.size() > 0) {
            StringBuilder strBuild = new StringBuilder();
            String globalMsgId = msgs.get(msgs.size() - 1).getGlobalMsgId();
            strBuild.append("me_id = ").append(sqlValue(this.getMid())).append(" and ").append("friend_id = ").append(sqlValue(friendId))
                    .append(" and ").append("globalMsgId+0 " + " > ").append(sqlValue(globalMsgId)).append("+0");
            if (getDbUtil() != null) {
                List<MsgData> list_more = getDbUtil().findTalkByWhereAsc(MsgData.class, strBuild.toString(), 0, 100);
                this.loadDataSuccess(null, globalMsgId, list_more, false, 100);
            }
        }
    }

    @Override
    public void deleteContent(int pos) {
        // pos must be in range for msgs.
        MsgData data = msgs.get(pos);
        if (data == null) {
            return;
        }
        if(StrUtil.notEmptyOrNull(data.getGlobalMsgId())){
            String globalMsgId = data.getGlobalMsgId();
            //未发送到服务器的不需要从服务删除
            if(!TalkDataHandler.isMsgNotReady(data)){
                delNetMsg(globalMsgId);
            }
            if (StrUtil.notEmptyOrNull(globalMsgId)) {
                getDbUtil().deleteByWhere(MsgData.class, "globalMsgId = " + sqlValue(globalMsgId));
            }
        } else {
            // Without a globalMsgId in memory, the stored row is read again because it may have
            // received one since. If so, the server copy is deleted before the row itself.
            MsgData temp = getDbUtil().findById(data.getId(), MsgData.class);
            if (null != temp && StrUtil.notEmptyOrNull(temp.getGlobalMsgId())) {
                delNetMsg(temp.getGlobalMsgId());
            }
            getDbUtil().delete(data);
        }
        // The list entry is removed only after the database work, then the view is redrawn.
        removeData(pos, data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void receivePushNotifi(PushData data) {

        // The base class handles the push first. Only state receipts and deletions with a
        // non-empty message are handled here; a message that cannot be parsed is logged and
        // dropped.
        super.receivePushNotifi(data);
        if (data != null
            && StrUtil.notEmptyOrNull(data.getMessage())) {

            int msgType = data.getMsgType();
            // 消息回执 //作废消息反馈给界面
            if (msgType == PushType.TALK_STATE_MODIFY.order()
                    || msgType == PushType.DEL_TALKMSG.order()) {

                MsgData msgData = MsgData.fromString(MsgData.class, data.getMessage());
                if (null == msgData) {
                    L.e(data.toString());
                    return;
                }

                if (msgType == PushType.TALK_STATE_MODIFY.order()) {
                    recMsgState(msgData);
                } else if(msgType == PushType.DEL_TALKMSG.order()){
                    recMsgBack(msgData);
                }

            }

        }
    }

    private void recMsgBack(MsgData bodyM) {
        // Deletion push: the stored row whose globalMsgId equals the push's sendNo is looked up.
        // If it is on screen, the entry at that position is swapped for the database copy.
        SytevioDbUtil dbUtil = this.getDbUtil();
        String sendNo = bodyM.getSendNo();
        MsgData msgData = dbUtil.findByWhere(MsgData.class, "globalMsgId = " + sqlValue(sendNo));
        if(msgData==null){
            return;
        }
        int pos = findPositionById("" + msgData.getId());
        if (StrUtil.listNotNull(msgs) && pos != -1 ) {
            removeData(pos, bodyM);
            addData(pos, msgData);
            adapter.notifyDataSetChanged();
        }
    }

    private void recMsgState(MsgData bodyM) {
        // State receipt: the list entry with the push's id takes the new globalMsgId and send
        // status, then is put back at the same position. If it is not shown, it is only logged.
        int pos = findPositionById("" + bodyM.getId());
        if (StrUtil.listNotNull(msgs) && pos != -1) {
            MsgData msgData = msgs.get(pos);
            msgData.setGlobalMsgId(bodyM.getGlobalMsgId());
            msgData.setSend_status(bodyM.getSend_status());
            // 服务器返回的结果，切换交易链接标记
            if (null!=SytevioApplication.transData){
                if (bodyM.getSend_status() == MsgSendStatusEnum.SUCCEED.value()) {
                   
                    if (isSendLink()) {
                        SytevioApplication.transData = null;
                    } else if (SytevioApplication.transData.getContentType() == MsgTypeEnum.LINK.value()
                            && StrUtil.notEmptyOrNull(SytevioApplication.transData.getTransExtend())) {
                        setSendLink(true);
                    }else{
                        SytevioApplication.transData=null;
                    }
                }
            }
            removeData(pos, bodyM);
            addData(pos, msgData);
            adapter.notifyDataSetChanged();

            // The list scrolls to the end only if the user was already at the bottom.
            if (isbBottom()) {
                ctx.getPlTalk().getRefreshableView().setSelection(getItems().size());
            }
        } else {
            L.e("没有找到待发的消息,所以在当前界面不显示。。这个是不是有问题");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After DELAY_TIME, the contact's rows are marked read in the database and the server is
        // told through both read calls. The contact's notification is also cleared. getSendUtil
        // runs first so the send util exists before the static TalkSendUtil calls.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getDbUtil() != null) {
                    getDbUtil().readAllByWhere(MsgData.class, "friend_id=" + sqlValue(friendId));
                }
                getSendUtil();
                TalkSendUtil.sendMsgIsRead(friendId);
                TalkSendUtil.sendMsgIsRead2(friendId);
                NotificationHelper.clearNotificationById(friendId);
            }
        }, ComponentContstants.DELAY_TIME);

        // Registered on every resume and unregistered on every pause, so a receiver exists only
        // while the screen is in front.
        registerMsgReceiver();
    }

    private void registerMsgReceiver() {
        msgReceiver = new MessageReceiver(ctx);
        IntentFilter filter = new IntentFilter();
        // The highest priority gives this receiver ordered broadcasts for these actions before
        // receivers of lower priority.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION");
        filter.addAction("com.sytevio.wq.gobal.MESSAGE_STATUS_RECEIVED_ACTION");
        filter.addAction("msg_is_read_or_arried_type");
        registerReceiver(msgReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to Umeng analytics.
        MobclickAgent.onPause(this);
        if (null != msgReceiver) {
            unregisterReceiver(msgReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void addToTalkList() {
        // Builds the talk-list entry from the contact and the last shown message. The list is
        // updated only when that content is non-empty, so a talk with no messages adds no entry.
        TalkListData talkListData = new TalkListData();
        talkListData.setAvatar(getBusinessId());
        talkListData.setType(RequestType.TALK.order());
        talkListData.setBusiness_id(getBusinessId());
        talkListData.setTitle(getTalkTitle());
        talkListData.setTime(TimeUtils.getLongTime());
        if (StrUtil.listNotNull(msgs)) {
            MsgData lastMsg = msgs.get(msgs.size() - 1);
            talkListData.setContent(getSendContent(lastMsg));
        }
        talkListData.setCoId(SytevioApplication.getgMCoId());
        talkListData.setBusiness_type(ModuleMsgBusinessType.TALK.value());
        if (StrUtil.notEmptyOrNull(talkListData.getContent())) {
            TalkListUtil.getInstance().upadteTalkList(talkListData);
        }
    }


    @Override
    public void resendMsg(int position) {
        MsgData data = msgs.get(position);
        if (null != data) {
            // Red packets cannot be resent, and the user is told so. Other messages are marked
            // SENDING and redrawn before sendData starts.
            if (data.getType() == MsgTypeEnum.RED_PACKET.value()) {
                L.toastShort("红包不支持重发！");
                return;
            }
            data.setSend_status(MsgSendStatusEnum.SENDING.value());
            adapter.setItems(msgs);
            getSendUtil().sendData(data, false);
        }
    }

    @Override
    protected void refeshDownPercent(int percent, int pos) {
        if (pos != -1 && StrUtil.listNotNull(msgs)) {
            MsgData msgData = msgs.get(pos);
            if (msgData != null) {
                // A percent of -2 means the download failed: the progress is cleared and a toast
                // shown. Any other value is stored, and the entry is put back at the same
                // position.
                if (percent == -2) {
                    msgData.setProgress(null);
                    L.toastShort("下载文件失败，请稍后再试");
                } else {
                    msgData.setProgress(percent);
                }
                removeData(pos, msgData);
                msgData.setProgress(percent == -2 ? null : percent);
                addData(pos, msgData);
                adapter.setItems(msgs);
            }
        }
    }

    @Override
    protected void refeshSendPercent(PercentData p, int pos) {
        // A position of -1 or one past the end of msgs is ignored.
        if (pos == -1) {
            return;
        }
        if (StrUtil.listNotNull(msgs) && msgs.size() - 1 >= pos) {
            MsgData msgData = msgs.get(pos);
            if (msgData == null) {
                L.e("错误啦，没找到");
                return;
            }
            msgData.setProgress(p.getPercent());
            adapter.setItems(msgs);
        }
    }

    /**
     * 删除个人消息
     * 
     * @param sendNo 要删除消息的发送编号
     */
    private void delNetMsg(String sendNo) {
        ServiceParams params = new ServiceParams(RequestType.TALK_HISTORY_DEL.order());
        params.put("sendNo", sendNo);
        // The request is tagged with sendNo plus "tmp1"; the result and errors are not acted on.
        UserService.getDataFromServer(params, new ServiceRequester(ctx, sendNo + "tmp1") {
            @Override
            public void onResult(ResultEx result) {
                if (getId().equals(sendNo + "tmp1")) {
                }
            }

            @Override
            public void onError(Integer errorCode) {
            }

        });
    }
}
