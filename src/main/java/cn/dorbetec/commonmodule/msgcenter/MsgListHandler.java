package cn.dorbetec.commonmodule.msgcenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The message list handlers of the feature modules (registered from their ARouter interceptors);
 * a question is passed to each in turn until one answers for its conversation.
 */
public class MsgListHandler {

    private static final MsgListHandler instance = new MsgListHandler();
    private static final List<MsgListProtocal> handlers = new CopyOnWriteArrayList<MsgListProtocal>();

    public static MsgListHandler getInstance() {
        return instance;
    }

    public static void registerMsgListHandler(MsgListProtocal handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public List<MsgListProtocal> getHandlers() {
        return handlers;
    }

    /** Whether businessType is a conversation kind (null when no module knows it). */
    public Boolean isTalkBusiness(int businessType) {
        for (MsgListProtocal h : handlers) {
            Boolean b = h.isTalkBusiness(businessType);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** Opens a conversation of the first level; null when no module handled it. */
    public Boolean levelOneItemClick(FragmentActivity act, TalkListData item) {
        for (MsgListProtocal h : handlers) {
            Boolean b = h.levelOneItemClick(act, item);
            if (b != null) {
                return b;
            }
        }
        // no module opens it as a first-level row: each module opens its own kinds of the second level
        for (MsgListProtocal h : handlers) {
            h.levelTwoItemClick(act, item);
        }
        return null;
    }

    /** Marks a conversation read (or unread); null when no module handled it. */
    public Boolean readAllList(TalkListData data, boolean isRead, boolean isNeedDeep) {
        for (MsgListProtocal h : handlers) {
            Boolean b = h.readAllList(data, isRead, isNeedDeep);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** Whether a module wants the conversations reloaded on event; null when none does. */
    public Boolean wantRefreshTalkList(RefreshEvent event) {
        for (MsgListProtocal h : handlers) {
            Boolean b = h.wantRefreshTalkList(event);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** All modules' business types not shown in the message center, comma separated ("-1" when none). */
    public String getNotInMsgCenterBusinessType() {
        StringBuilder sb = new StringBuilder();
        for (MsgListProtocal h : handlers) {
            String s = h.getNotInMsgCenterBusinessType();
            if (s != null && !s.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(s);
            }
        }
        return sb.length() == 0 ? "-1" : sb.toString();
    }

    /** Condition of the level-two list of businessType, or null when no module has one. */
    public String getLevelTwoDataWhere(int businessType) {
        for (MsgListProtocal h : handlers) {
            String s = h.getLevelTwoDataWhere(businessType);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** Hands a pressed message-center entry to each module, which opens it when it is its own. */
    public void msgCenterItemClick(Activity act, MsgCenterData item) {
        for (MsgListProtocal h : handlers) {
            h.msgCenterItemClick(act, item);
        }
    }
}
