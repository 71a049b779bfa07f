package com.sytevio.wq.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.sytevio.utils.L;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.work.discuss.DiscussProgress;
import com.sytevio.wq.data.net.wq.talk.TalkListData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;

/**
 * Helpers of the older screens: the conversation list rows in the local database, the user's
 * admin roles, the bottom bar's counts, desktop shortcuts, dp sizes.
 */
public class XUtil {

    /** the EventBus type on which the bottom bar and the message list reload their counts */
    private static final int REFRESH_MSG_COUNT = 66;

    private static SytevioDbUtil db() {
        return SytevioApplication.getInstance().getDbUtil();
    }

    /**
     * The conversation row of business bId of type businessType, or null.
     */
    public static TalkListData findTalkListByBId(String bId, int businessType) {
        SytevioDbUtil db = db();
        if (db == null || bId == null) {
            return null;
        }
        for (TalkListData data : db.findAll(TalkListData.class)) {
            if (bId.equals(data.getBusiness_id()) && data.getBusiness_type() != null
                    && data.getBusiness_type() == businessType) {
                return data;
            }
        }
        return null;
    }

    /**
     * Stores the conversation row (added, or replacing the stored one).
     */
    public static void upadteTalkList(TalkListData data) {
        SytevioDbUtil db = db();
        if (db != null && data != null) {
            db.save(data, true);
        }
    }

    /**
     * Removes the conversation rows of business bId.
     */
    public static void deleteTalkList(String bId) {
        SytevioDbUtil db = db();
        if (db == null || bId == null) {
            return;
        }
        for (TalkListData data : db.findAll(TalkListData.class)) {
            if (bId.equals(data.getBusiness_id())) {
                db.delete(data);
            }
        }
    }

    /**
     * @return a discussion progress id above every stored one (for a record made here)
     */
    public static Long getMaxpxRpId() {
        long max = 0;
        SytevioDbUtil db = db();
        if (db != null) {
            for (DiscussProgress progress : db.findAll(DiscussProgress.class)) {
                if (progress.getPxRpId() != null && progress.getPxRpId() > max) {
                    max = progress.getPxRpId();
                }
            }
        }
        return max + 1;
    }

    /**
     * The conversation list changed: the lists and the counts reload.
     */
    public static void pushChange(Context ctx) {
        EventBus.getDefault().post(new RefreshEvent(REFRESH_MSG_COUNT));
    }

    /**
     * The bottom bar reloads its unread counts.
     */
    public static void refreshBottom(Activity activity) {
        EventBus.getDefault().post(new RefreshEvent(REFRESH_MSG_COUNT));
    }

    /**
     * @return whether the current company's contacts have been downloaded for the login user
     */
    public static boolean isCoDownloadContact() {
        if (SytevioApplication.getInstance().getLoginUser() == null) {
            return false;
        }
        return ComponentInitUtil.isCoDownloadContact(SytevioApplication.getInstance().getLoginUser().getMid());
    }

    /**
     * Fetches the messages that were pushed but have not arrived.
     */
    public static void getMsgUnArrived(String type) {
        ReceiveMsgUtil.getMsgUnArrived(type);
    }

    public static int dip2px(float dpValue) {
        return ComponentInitUtil.dip2px(dpValue);
    }

    public static boolean judgeSuperAdmin(String coId) {
        return ContactDataUtil.judgeSuperAdmin(coId);
    }

    public static boolean judgeCanAdmin(String coId) {
        return ContactDataUtil.judgeCanAdmin(coId);
    }

    /**
     * Clears the title menu of the work screen. No caller names its entries, so it stays empty.
     */
    public static void initTitlePopData(Activity activity, TitlePopup titlePopup) {
        if (titlePopup != null) {
            titlePopup.cleanAction();
        }
    }

    /**
     * Asks the launcher to pin a shortcut named name with icon iconRes that opens cls.
     */
    public static void sendToDesktop(Context ctx, Class<?> cls, String name, int iconRes) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(ctx)) {
            L.toastShort("不支持设置快捷方式");
            return;
        }
        Intent intent = new Intent(ctx, cls);
        intent.setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(ctx, cls.getName())
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(ctx, iconRes))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(ctx, shortcut, null);
    }
}
