package com.sytevio.wq.impl;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.WqComponentProtocol;
import com.sytevio.wq.data.MediaData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TransData;
import com.sytevio.wq.data.enums.MsgTypeEnum;

/**
 * The client module's services for the other modules (ARouter /WqClient/WqComponentProtocol).
 */
public class WqComponentProtocolImpl implements WqComponentProtocol {

    /** Request code of the choice of punch people. */
    public static final int REQ_PUNCH_PEOPLE = 1301;

    private static final String CHANNEL = "sytevio_msg";

    @Override
    public void init(Context context) {
    }

    /** After the company changed: fetches that company's messages the push channel did not deliver. */
    @Override
    public void getNeedToMsg() {
        ReceiveMsgUtil.getMsgUnArrived(null);
    }

    /** A file shared into the app: kept as the content to forward, and put into the user's files. */
    @Override
    public void transFileOut(Activity activity, String path, MsgTypeEnum type) {
        if (StrUtil.isEmptyOrNull(path)) {
            return;
        }
        MediaData media = new MediaData();
        media.setPath(path);
        TransData data = new TransData();
        data.setOuter(true);
        data.setContentType(type == null ? MsgTypeEnum.FILE.value() : type.value());
        data.setMediaData(media);
        SytevioApplication.transData = data;
        ARouter.getInstance().build("/oamain/file_ac").navigation(activity);
    }

    /** Text shared into the app: kept as the content to forward; the app has no conversations to send it to. */
    @Override
    public void transTextOut(Activity activity, String text) {
        TransData data = new TransData();
        data.setOuter(true);
        data.setContentType(MsgTypeEnum.LINK.value());
        data.setTransExtend(text);
        SytevioApplication.transData = data;
        L.toastShort("没有可以发送的会话");
    }

    /** A notification of the message json (MsgWarnData): its warning text. */
    @Override
    public void showBottomMsgNotification(Context context, int type, String json) {
        MsgWarnData warn = StrUtil.isEmptyOrNull(json) ? null : JSON.parseObject(json, MsgWarnData.class);
        if (context == null || warn == null || StrUtil.isEmptyOrNull(warn.getWarn())) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(warn.getWarn())
                .setAutoCancel(true);
        manager.notify(type, builder.build());
    }

    /** The choice of the company's people who punch at the location being picked. */
    @Override
    public void choosePunchPeople(Activity activity) {
        ContactIntentData data = new ContactIntentData();
        data.setAtTitle("选择考勤人员");
        data.setSelCoId(SytevioApplication.getgMCoId());
        ContactUtil.chooseProjectMember(activity, data, REQ_PUNCH_PEOPLE, false, false);
    }
}
