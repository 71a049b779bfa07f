/*
 * Shows the chat thread for one complaint, keyed by the friend id and the extend id from the
 * launching intent. Pages of up to 15 messages are read from the local database with the clauses
 * from getWhereStr and getOrder and handed to the base class's loadDataSuccess. Every row ends up
 * in the shared msgs list, which the adapter renders and which the delete, resend, progress and
 * status methods edit in place. While resumed, the screen marks messages read after a delay and
 * listens for broadcasts; onPause stops listening. The static ctx and onlineExtentId let other
 * code reach the current instance and the complaint now on screen.
 */
package com.sytevio.wq.modules.work.safety.complaint;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import cn.dorbetec.commonmodule.data.AddMediaType;
import cn.dorbetec.commonmodule.data.TalkGridData;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.wqclient.init.enums.MsgVoiceReadEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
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
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.modules.conversation.assist.SharedTalkActivity;
import com.sytevio.wq.modules.conversation.assist.TalkBanner;
import com.sytevio.wq.modules.conversation.assist.TalkDataHandler;
import com.sytevio.wq.modules.conversation.talk.assist.BaseSendUtil;
import com.sytevio.wq.modules.conversation.talk.assist.SendMsgStatus;
import com.sytevio.wq.modules.work.safety.assist.HttpCallBack;
import com.sytevio.wq.modules.work.safety.complaint.adapter.ComplaintTalkAdapter;
import com.sytevio.wq.modules.work.safety.complaint.complaintaction.ComplaintModelRepository;
import com.sytevio.wq.modules.work.safety.data.ComplaintData;
import com.sytevio.wq.modules.work.safety.data.ComplaintMsgData;
import com.sytevio.wq.modules.work.safety.safetyutils.SafetyMessageReceiver;
import com.sytevio.wq.modules.work.safety.safetyutils.SafetyTalkSendUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投诉聊天页面
 */

public class ComplaintDetailActivity extends SharedTalkActivity<ComplaintMsgData> {
    /**
     * Set to the newest instance in initViewOth. getInstance returns it, and initDataOth and
     * getSendUtil pass it as the context, so it must be set before either runs.
     */
    protected static ComplaintDetailActivity ctx = null;
    /**
     * Holds extendId while this screen is resumed and is set back to null in onPause, so other
     * code can tell which complaint is visible.
     */
    public static String onlineExtentId;

    public static ComplaintDetailActivity getInstance() {
        return ctx;
    }

    private String friendId;
    private String extendId;
    /**
     * Starts from the intent, but initViewOth lets a parsable status stored in ComplaintData win.
     * A value of 2 makes onResume hide the right title button and the input bar.
     */
    private int status;

    private ComplaintModelRepository repository;
    private SafetyMessageReceiver msgReceiver;

    /**
     * The same list object is handed to the adapter and returned by getItems, so edits here appear
     * after notifyDataSetChanged or setItems. getNewMsgs treats the last element as the newest
     * message.
     */
    private ArrayList<ComplaintMsgData> msgs = new ArrayList<>();

    @Override
    protected void initViewOth() {
        // Balanced by the unregister in onDestroy, so RefreshEvent posts reach only live
        // instances.
        EventBus.getDefault().register(this);
        setbReceivePushNotification(true);
        ctx = this;
        // Assumes the intent carries extras; getExtras returns null otherwise and these reads
        // would throw.
        friendId = this.getIntent().getExtras().getString("friend_id");
        extendId = this.getIntent().getExtras().getString("extendId");
        status = this.getIntent().getExtras().getInt("status");
        // A stored complaint status replaces the intent value. Integer.parseInt throws
        // NumberFormatException if the stored text is not numeric.
        if (StrUtil.notEmptyOrNull(extendId)) {
            ComplaintData data = getDbUtil().findById(extendId, ComplaintData.class);
            if (data != null && StrUtil.notEmptyOrNull(data.getStatus())) {
                status = Integer.parseInt(data.getStatus());
            }
        }
        // Must exist before initTitle, whose click listener calls repository.endComplaint.
        repository = new ComplaintModelRepository();

        initTitle();

    }


    @Override
    protected void initDataOth() {
        // Builds a new adapter each call; onNewIntent calls this again, so the list view is
        // rebound to a fresh adapter over the same msgs list.
        adapter = new ComplaintTalkAdapter(ctx, msgs);
        getPlTalk().getRefreshableView().setAdapter(adapter);
        ((ComplaintTalkAdapter) adapter).setContactMid(friendId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The running activity is reused for another complaint: the ids and status are replaced,
        // the title and adapter rebuilt, and the first page loaded. Unlike initViewOth, this path
        // does not re-read the stored ComplaintData status.
        friendId = intent.getExtras().getString("friend_id");
        extendId = intent.getExtras().getString("extendId");
        status = intent.getExtras().getInt("status");
        initTitle();
        initDataOth();
        getData(null, null);
    }

    @Override
    public String getTalkTitle() {
        return key;
    }

    /**
     * Each call installs a new listener on the right button, replacing the earlier one. On success
     * the bar is hidden and the screen finishes; on failure the server text is shown in a toast.
     */
    protected void initTitle() {
        sharedTitleView.initTopBanner(getTalkTitle(), "结束投诉");
        sharedTitleView.getButtonStringRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repository.endComplaint(extendId, new HttpCallBack<ResultEx>() {
                    @Override
                    public void parseNetworkResponse(String result) {

                    }

                    @Override
                    public void onSuccess(ResultEx actionResult) {
                        L.toastShort("结束投诉成功");

                        getTalkBanner().setBarVisual(View.GONE);
                        finish();

                    }

                    @Override
                    public void onFail(String result) {
                        L.toastShort("结束投诉失败" + result);

                    }
                });
            }
        });
    }


    @Override
    protected ComplaintMsgData wantChangeState(ComplaintMsgData transientData) {
        // Returns the stored copy only for a message in this thread that has not yet reached
        // SUCCEED. Messages from other friends and ones already sent give null. A message with a
        // null friend id would throw here.
        if (!transientData.getFriend_id().equalsIgnoreCase(friendId)) {
            return null;
        }

        if (transientData.getSend_status() != MsgSendStatusEnum.SUCCEED.value()) {
            return getDbUtil().findById(transientData.getId(), ComplaintMsgData.class);
        }
        return null;
    }

    public void sendFlag() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent data) {
        // Only refresh events of type 4 are handled; they redraw the list and reinstall the title
        // button.
        if (data.type == 4) {
            if (adapter!=null) {
                adapter.notifyDataSetChanged();
            }


            initTitle();
        }
    }

    @Override
    public String getBusinessId() {
        return friendId;
    }

    @Override
    public List<ComplaintMsgData> getItems() {
        return msgs;
    }

    public String getComplaintId() {
        return extendId;
    }


    @Override
    protected TalkBanner getTalkBanner() {
        if (talkBanner == null) {
            // Created once and cached. The attachment grid offers picture, video, file and link,
            // in that order.
            talkBanner = new TalkBanner(this, getBusinessId(), talkBarInterface) {


                @Override
                public ArrayList<TalkGridData> getTalkGridData() {

                    ArrayList<TalkGridData> list = new ArrayList<>();
                    list.add(new TalkGridData(AddMediaType.PICTURE));
                    list.add(new TalkGridData(AddMediaType.VIDEO));
                    list.add(new TalkGridData(AddMediaType.FILE));

                    list.add(new TalkGridData(AddMediaType.LINK));


                    return list;
                }

            };
        }
        return talkBanner;
    }


    @Override
    public BaseSendUtil<ComplaintMsgData> getSendUtil() {
        if (sendUtil == null) {
            // Created lazily and cached. onResume calls getSendUtil before the static read-receipt
            // calls.
            sendUtil = new SafetyTalkSendUtil(ctx);
        }
        return sendUtil;
    }

    /**
     * If the voice message is unread, a READ status is sent for its globalMsgId and the stored
     * rows are marked read. The in-memory flag is set to 0 in every case so the adapter stops
     * showing it as unread.
     */
    public void modifyVoiceMsg(int position) {
        ComplaintMsgData data = this.msgs.get(position);
        if (data.getVoiceRead() != null && data.getVoiceRead() == MsgVoiceReadEnum.UNREAD.value()) {
            SendMsgStatus asm = new SendMsgStatus(new MsgStatus(data.getGlobalMsgId(), MsgSendStatusEnum.READ.value(), data.getFriend_id()));
            asm.execute("");
        }
        if (com.sytevio.wq.SytevioApplication.getInstance().getDbUtil() != null) {
            getDbUtil().readVoiceByWhere(ComplaintMsgData.class, "globalMsgId='" + quoteSql(data.getGlobalMsgId()) + "'");
        }
        data.setVoiceRead(0);
    }

    @Override
    protected int findPositionByUrl(String url) {
        // Scans oldest to newest and returns the first match. File and video rows compare the url
        // parsed from their attachment JSON exactly; image rows compare their content ignoring
        // case, so content "A.jpg" matches url "a.jpg". Other types never match.
        if (url == null) {
            return -1;
        }
        if (StrUtil.listNotNull(msgs)) {
            for (int i = 0; i < msgs.size(); ++i) {
                if (msgs.get(i) == null) continue;
                String content = msgs.get(i).getContent();
                int type = msgs.get(i).getType();
                if (type == MsgTypeEnum.FILE.value() || type == MsgTypeEnum.VIDEO.value()) {
                    AttachmentData data = AttachmentData.fromString(AttachmentData.class, content);
                    if (data != null && data.getUrl().equals(url)) {
                        return i;
                    }
                } else if (type == MsgTypeEnum.IMAGE.value() && content.equalsIgnoreCase(url)) {
                    return i;
                }
            }

        }
        return -1;
    }


    @Override
    public int findPositionById(String id) {
        if (StrUtil.isEmptyOrNull(id)) {
            L.e("------");
            return -1;
        }
        if (StrUtil.listNotNull(msgs)) {

            for (int i = msgs.size() - 1; i >= 0; --i) {
                ComplaintMsgData message = msgs.get(i);
                if (null != message
                        && null != message.getId()
                        && message.getId().toString()
                        .equalsIgnoreCase(id)) {

                    return i;
                }
            }
        }

        return -1;
    }


    @Override
    protected void getNewMsgs() {
        // With nothing loaded there is no newest id to continue from, so no incremental query
        // runs.
        if (!StrUtil.listNotNull(msgs) || !(msgs.size() > 0)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Example: if the last row has globalMsgId "120", rows with a numerically larger id are
        // read in ascending order, up to 100. They are passed to loadDataSuccess with 120 as the
        // next id.
        String globalMsgId = msgs.get(msgs.size() - 1).getGlobalMsgId();
        sb.append("me_id = '").append(quoteSql(getMid()))
                .append("' and friend_id = '").append(quoteSql(friendId))
                .append("' and extendId = '").append(quoteSql(extendId))
                .append("' and globalMsgId+0  > '" + quoteSql(globalMsgId) + "'+0");
        if (getDbUtil() != null) {
            List<ComplaintMsgData> array = getDbUtil().findTalkByWhereAsc(ComplaintMsgData.class,
                    sb.toString(), 0, 100);
            loadDataSuccess(null, globalMsgId, array, false, 100);
        }
    }

    @Override
    public void deleteContent(int which) {
        // An index outside msgs throws before the null check below.
        ComplaintMsgData msg = msgs.get(which);
        String key = "";
        if (msg == null) {
            return;
        }
        // A message with a server id is deleted on the server unless it is still not ready, and
        // then every local row with that globalMsgId is removed.
        if (StrUtil.notEmptyOrNull(msg.getGlobalMsgId())) {
            key = msg.getGlobalMsgId();
            if (!TalkDataHandler.isMsgNotReady(msg)) {
                delNetMsg(key);

            }
            if (StrUtil.notEmptyOrNull(key)) {
                getDbUtil().deleteByWhere(ComplaintMsgData.class, "globalMsgId = '" + quoteSql(key) + "'");
            }
        } else {
            // Without a server id in memory, the stored copy is checked, because it may have
            // gained one since the list was loaded. If so, the server copy is deleted too, then
            // the local row.
            ComplaintMsgData msgData = getDbUtil().findById(msg.getId(), ComplaintMsgData.class);
            if (msgData != null) {
                if (StrUtil.notEmptyOrNull(msgData.getGlobalMsgId())) {
                    delNetMsg(msgData.getGlobalMsgId());
                }
            }
            getDbUtil().delete(msg);
        }
        // The list is changed only after the database, so a thrown database error leaves the list
        // unchanged.
        removeData(which, msg);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void modOthData(ComplaintMsgData data) {
    }

    /**
     * 接受推送消息
     */
    @Override
    public void receivePushNotifi(PushData data) {
        // Only SAFETY_COMPLAINT_STATUS pushes are handled here. Their message JSON is parsed into
        // a ComplaintMsgData, and an unparsable payload is logged and dropped.
        super.receivePushNotifi(data);
        if (data != null && StrUtil.notEmptyOrNull(data.getMessage())) {
            int msgType = data.getMsgType();
            if (msgType != PushType.SAFETY_COMPLAINT_STATUS.order()) {
                return;
            }

            ComplaintMsgData safetyTalkData1 = ComplaintMsgData.fromString(ComplaintMsgData.class, data.getMessage());
            if (safetyTalkData1 == null) {
                L.e(data.toString());
                return;
            }
            if (msgType == PushType.SAFETY_COMPLAINT_STATUS.order()) {
                recMsgState(safetyTalkData1);
            }
        }
    }

    private void recMsgBack(ComplaintMsgData msgData) {
        // 用数据库中的消息替换列表中的消息
        ComplaintMsgData msg = getDbUtil().findByWhere(ComplaintMsgData.class, "globalMsgId='" + quoteSql(msgData.getSendNo()) + "'");
        if (msg == null) {
            return;
        }
        int item = findPositionById(msg.getId() + "");
        if (StrUtil.listNotNull(msgs) && item != -1) {
            removeData(item, msgData);
            addData(item, msg);
            adapter.notifyDataSetChanged();
        }

    }

    private void recMsgState(ComplaintMsgData msgData) {
        // 更新列表中待发消息的发送状态
        int item = findPositionById(msgData.getId() + "");
        if (StrUtil.listNotNull(msgs) && item != -1) {
            ComplaintMsgData msg = msgs.get(item);
            msg.setGlobalMsgId(msgData.getGlobalMsgId());
            msg.setSend_status(msgData.getSend_status());

            // Runs only when a forward is pending and this send succeeded. If a link send was
            // already flagged, the forward is cleared. If the forward is a link with a trans
            // extend, the flag is set so the following success clears it. Any other forward is
            // cleared at once.
            if (com.sytevio.wq.SytevioApplication.transData != null && msgData.getSend_status() == MsgSendStatusEnum.SUCCEED.value()) {
                if (isSendLink()) {
                    com.sytevio.wq.SytevioApplication.transData = null;
                } else if (com.sytevio.wq.SytevioApplication.transData.getContentType() == MsgTypeEnum.LINK.value() && StrUtil.notEmptyOrNull(com.sytevio.wq.SytevioApplication.transData.getTransExtend())) {
                    setSendLink(true);
                } else {
                    com.sytevio.wq.SytevioApplication.transData = null;
                }
            }

            // Removes and re-adds the entry at the same position so the base class list sees the
            // updated object, then redraws.
            removeData(item, msgData);

            addData(item,msg);
            adapter.notifyDataSetChanged();
            // Keeps the view pinned to the newest message only when the user was already at the
            // bottom.
            if (isbBottom() == true) {
                ctx.getPlTalk().getRefreshableView().setSelection(getItems().size());
            }
        } else {
            L.e("没有找到待发的消息,所以在当前界面不显示。。这个是不是有问题");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onlineExtentId = extendId;
        // Delayed by DELAY_TIME. It then marks all stored messages of this friend and complaint as
        // read, sends both read receipts and clears the notification filed under friendId.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getDbUtil() != null) {
                    getDbUtil()
                            .readAllByWhere(
                                    ComplaintMsgData.class,
                                    "friend_id='" + quoteSql(friendId)
                                            + "' and extendId  = '" + quoteSql(getComplaintId()) + "'");
                }
                getSendUtil();
                SafetyTalkSendUtil.sendMsgIsRead(friendId);
                SafetyTalkSendUtil.sendMsgIsRead2(friendId);
                NotificationHelper.clearNotificationById(friendId);
            }
        }, ComponentContstants.DELAY_TIME.intValue());

        // A new receiver is registered on every resume and unregistered in onPause, so broadcasts
        // arrive only while the screen is in front.
        registerMsgReceiver();

        // A status of 2 hides the end button, and hides the input bar when the banner's chat
        // layout exists.
        if (status == 2) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);

            if (getTalkBanner().getLlChat() != null) {
                getTalkBanner().setBarVisual(View.GONE);
            }
        }
    }


    /**
     * 注册广播
     */
    private void registerMsgReceiver() {
        msgReceiver = new SafetyMessageReceiver(ctx);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(Integer.MAX_VALUE);
        // The message action carries extendId as a suffix, so only broadcasts for this complaint's
        // messages match. Status changes and read or arrived notices use fixed actions.
        intentFilter.addAction("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION" + extendId);
        intentFilter.addAction("com.sytevio.wq.gobal.COMPLAIN_STATUS_RECEIVED_ACTION");
        intentFilter.addAction("msg_is_read_or_arried_type");

        registerReceiver(msgReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onlineExtentId = null;
        MobclickAgent.onPause(this);
        if (msgReceiver != null) {
            unregisterReceiver(msgReceiver);
        }
    }

    /**
     * Filters on the logged-in user, friend and complaint. A prevId selects older messages and a
     * nextId newer ones; prevId wins when both are given. Example: prevId " 57 " adds " and
     * globalMsgId+0<57". A non-numeric id throws NumberFormatException, which is caught, and the
     * clause is returned with no id filter.
     */
    public static String getWhereStr(String prevId, String nextId, String friend_id, String extend_id) {
        String whereStr = "me_id = '"
                + quoteSql(com.sytevio.wq.SytevioApplication.getInstance().getLoginUser().getMid()) + "' and friend_id = '" + quoteSql(friend_id) + "' and extendId = '" + quoteSql(extend_id) + "'";
        try {
            if (StrUtil.notEmptyOrNull(prevId)) {
                // The id is parsed as a long, so only digits reach the SQL text and no quoting is
                // needed.
                whereStr += " and globalMsgId+0<" + Long.parseLong(prevId.trim());
            } else if (StrUtil.notEmptyOrNull(nextId)) {
                whereStr += " and globalMsgId+0>" + Long.parseLong(nextId.trim());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return whereStr;
    }

    private static String quoteSql(String value) {
        // Doubling single quotes keeps the value inside its '...' literal: O'Neil becomes O''Neil.
        // Null stays null, and string concatenation then inserts the text "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Newest first, 15 rows per page. With nextId the id filter already excludes the rows loaded,
     * so the clause is "limit 0,15" in both cases.
     */
    private String getOrder(String prevId, String nextId) {
        String order = "";
        // Both branches give " order by globalMsgId+0 desc,time+0 desc limit 0,15"; time breaks
        // ties between rows with equal ids.
        if (StrUtil.notEmptyOrNull(nextId)) {
            order = (" order by globalMsgId+0 desc,time+0 desc limit " + 0
                    + "," + 15 + "");
        } else {
            order = (" order by globalMsgId+0 desc,time+0 desc limit " + 0
                    + "," + 15 + "");
        }
        return order;
    }

    @Override
    protected void getData(String prevId, String nextId) {
        // sendFlag does nothing here, so loading reduces to the database query.
        sendFlag();
        getDataFromDb(prevId, nextId);
    }

    public void getDataFromDb(String prevId, String nextId) {
        // Without a database the base class is still told loading finished, so its refresh
        // indicator can stop.
        if (getDbUtil() == null) {
            loadComplete();
            return;
        }
        String whereStr = getWhereStr(prevId, nextId, friendId, extendId);
        String order = getOrder(prevId, nextId);

        whereStr += order;
        L.e(whereStr);
        List<ComplaintMsgData> datas = getDbUtil().findAllWhere(ComplaintMsgData.class, whereStr);

        // The true flag tells loadDataSuccess the rows arrived newest first, matching the
        // descending order clause.
        loadDataSuccess(prevId, nextId, datas, true);
    }


    protected void getDataFromNet(final String prevId, final String nextId) {
        if (StrUtil.notEmptyOrNull(prevId) && StrUtil.notEmptyOrNull(nextId)) {
            // The title progress bar is shown only when both ids are given.
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        ServiceParams params = new ServiceParams(Integer.valueOf(RequestType.TALK_HISTORY.order()), prevId, nextId);
        params.setHasCoId(false);
        params.put("toMan", friendId);
        UserService.getDataFromServer(false, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Server rows carry their id in sendNo and their time as text. Both are copied
                    // into the fields the list uses, and an unparsable time is skipped, leaving
                    // sendTime unset.
                    List<ComplaintMsgData> array = result.getDataArray(ComplaintMsgData.class);
                    if (StrUtil.listNotNull(array)) {
                        for (ComplaintMsgData complaintTalkData : array) {
                            complaintTalkData.setGlobalMsgId(complaintTalkData.getSendNo());
                            try {
                                complaintTalkData.setSendTime(Long.parseLong(complaintTalkData.getTime()));
                            } catch (Exception e) {
                            }
                        }

                    }
                    // In search mode, an older page shorter than 15 rows also triggers a load of
                    // rows newer than the page's first sendNo.
                    if (search && StrUtil.notEmptyOrNull(prevId) && StrUtil.listNotNull(array) && array.size() < 15) {
                        getData(null, array.get(0).getSendNo());
                    }
                    boolean isDesc = false;
                    // Only a prevId fetch counts as descending: its rows are reversed before
                    // loadDataSuccess. A nextId-only or first fetch passes isDesc false. A result
                    // that is not successful calls neither loadDataSuccess nor loadComplete.
                    if (!StrUtil.isEmptyOrNull(prevId) || !StrUtil.isEmptyOrNull(nextId)) {
                        if (prevId != null) {
                            isDesc = true;
                            if (StrUtil.listNotNull(array)) {
                                Collections.reverse(array);
                            }
                        }
                    }

                    loadDataSuccess(prevId, nextId, array, isDesc);
                }
            }

            @Override
            public void onError(Integer errorCode) {
                loadComplete();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository is released and nulled after super.onDestroy; the EventBus unregister
        // matches the register in initViewOth.
        repository.deInit();
        repository = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void rightClickDo() {

    }

    @Override
    protected void addToTalkList() {
        // Builds this complaint's entry in the conversation list, with the friend id as avatar and
        // the newest message as preview. The entry is written only when that preview text is
        // non-empty, so an empty thread adds no entry.
        TalkListData talkData = new TalkListData();
        talkData.setAvatar(getBusinessId());
        talkData.setType(RequestType.COMPLAINT_MESSAGE.order());
        talkData.setBusiness_id(getComplaintId());
        talkData.setTitle(getTalkTitle());
        talkData.setTime(TimeUtils.getLongTime());
        if (StrUtil.listNotNull(msgs)) {
            talkData.setContent(getSendContent(msgs.get(msgs.size() - 1)));
        }
        talkData.setLevel(MsgListLevelType.TWO.value());
        talkData.setCoId(SytevioApplication.getgMCoId());
        talkData.setBusiness_type(ModuleMsgBusinessType.COMPLAINT_PUSH.value());
        if (StrUtil.notEmptyOrNull(talkData.getContent())) {
            TalkListUtil.getInstance().upadteTalkList(talkData);
        }
    }

    @Override
    public void resendMsg(int position) {
        // Red-packet messages are refused with a toast. Any other message is marked SENDING and
        // redrawn before the send util resends it.
        ComplaintMsgData msg = msgs.get(position);
        if (msg != null) {
            // 红包不支持重发
            if (msg.getType() == MsgTypeEnum.RED_PACKET.value()) {
                L.toastShort("红包不支持重发！");
                return;
            }

            msg.setSend_status(MsgSendStatusEnum.SENDING.value());
            adapter.setItems(msgs);

            getSendUtil().sendData(msg, false);
        }
    }

    @Override
    protected void refeshDownPercent(int percent, int position) {
        // A percent of -2 means the download failed: progress is cleared and a toast shown. Any
        // other value is stored as the progress, and the entry is replaced in place and redrawn.
        if (position != -1 && StrUtil.listNotNull(msgs)) {
            ComplaintMsgData msg = msgs.get(position);
            if (msg != null) {
                if (percent == -2) {
                    msg.setProgress(null);
                    L.toastShort("下载文件失败，请稍后再试");
                } else {
                    msg.setProgress(percent);

                }
                removeData(position, msg);

                addData(position, msg);
                adapter.setItems(msgs);

            }
        }
    }

    @Override
    protected void refeshSendPercent(PercentData clientProgressData, int position) {
        // Guards the index: with 3 messages, position 3 fails the size check (3 - 1 < 3) and
        // returns without change.
        if (position == -1 || !StrUtil.listNotNull(msgs) || msgs.size() - 1 < position) {
            return;
        }
        ComplaintMsgData msg = msgs.get(position);
        if (msg == null) {
            L.e("错误啦，没找到");
            return;
        }
        msg.setProgress(clientProgressData.getPercent());
        adapter.setItems(msgs);
    }

    /**
     * Deletes the server copy by sendNo, tagging the request with sendNo plus "tmp1" so the
     * callback can check it is its own. The outcome changes nothing locally, since deleteContent
     * removes the local row either way.
     */
    private void delNetMsg(final String sendNo) {
        ServiceParams params = new ServiceParams(Integer.valueOf(RequestType.TALK_HISTORY_DEL.order()));
        params.put("sendNo", sendNo);
        UserService.getDataFromServer(params, new ServiceRequester(ctx, sendNo + "tmp1") {
            @Override
            public void onResult(ResultEx result) {
                if (getId().equals(sendNo + "tmp1")) {
                    result.isSuccess();
                }
            }

            @Override
            public void onError(Integer errorCode) {

            }
        });

    }

}
