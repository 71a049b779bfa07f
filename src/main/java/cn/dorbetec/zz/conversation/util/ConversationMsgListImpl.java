/*
 * Plugs talk rows into the shared message list through MsgListProtocal, always as the single
 * instance from getInstance. Each callback first checks whether the row or business type is a
 * talk; for talks it answers, and for anything else it returns null. Only readAllList and
 * levelOneItemClick act: the first updates the stored messages and the row, and the second opens
 * the chat screen. Apart from isTalkBusiness, the other callbacks do nothing or return null for
 * every input.
 */
package cn.dorbetec.zz.conversation.util;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.text.Spanned;

import androidx.fragment.app.FragmentActivity;

import cn.dorbetec.commonmodule.msgcenter.MsgListProtocal;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.assist.WqLVViewHolder;
import cn.dorbetec.contactmodule.data.MsgShowData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.wq.talk.MsgData;

import java.util.List;

/**
 * The talks of the message list (business type ModuleMsgBusinessType.TALK, business id the other
 * member's mid): they are conversations, and a row opens the chat (/oamain/talk_ac with friend_id
 * and the row's title). Other business types are not this module's (null).
 */
public class ConversationMsgListImpl implements MsgListProtocal {

    public static final String TALK_ROUTE = "/oamain/talk_ac";

    /**
     * Created eagerly when the class loads; the private constructor keeps this the one instance.
     */
    private static final ConversationMsgListImpl instance = new ConversationMsgListImpl();

    private ConversationMsgListImpl() {
    }

    public static ConversationMsgListImpl getInstance() {
        return instance;
    }

    /**
     * A null item or a null business type counts as not a talk; the type is checked for null first
     * because comparing it with an int unboxes it.
     */
    private static boolean isTalk(TalkListData item) {
        return item != null && item.getBusiness_type() != null
                && item.getBusiness_type() == ModuleMsgBusinessType.TALK.value();
    }

    @Override
    public void filterTalklist(List<TalkListData> talks) {
    }

    @Override
    public Boolean isTalkBusiness(int businessType) {
        // Answers TRUE only for the talk type, and null, not FALSE, for every other type.
        return businessType == ModuleMsgBusinessType.TALK.value() ? Boolean.TRUE : null;
    }

    @Override
    public void removeTalkList(TalkListData talkListData, boolean cleanAll) {
    }

    @Override
    public Boolean wantRefreshTalkList(RefreshEvent event) {
        return null;
    }

    @Override
    public void otherSpecialOp(TalkListData talkListData, BaseViewHolder holder, MsgShowData msgShowData) {
    }

    @Override
    public Boolean showLevelTwoIcon(TalkListData talkListData, WqLVViewHolder holder) {
        return null;
    }

    @Override
    public Boolean showLevelTwoIcon(TalkListData talkListData, BaseViewHolder holder) {
        return null;
    }

    @Override
    public Boolean showLevelOneIcon(TalkListData talkListData, CommonImageView icon) {
        return null;
    }

    /**
     * A talk's messages are marked read (isRead) or unread, and so is its row.
     */
    @Override
    public Boolean readAllList(TalkListData talkListData, boolean isRead, boolean isNeedDeep) {
        // Rows that are not talks are left alone and get null.
        if (!isTalk(talkListData)) {
            return null;
        }
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        // Without a database helper the stored messages are not touched, but the row is still
        // updated below and true is returned.
        if (dbUtil != null) {
            // sqlEscapeString quotes the business id, so id 12 gives WHERE friend_id = '12'.
            dbUtil.updateBySql(MsgData.class, "readed = " + (isRead ? 0 : 1) + " WHERE friend_id = "
                    + DatabaseUtils.sqlEscapeString(String.valueOf(talkListData.getBusiness_id())));
        }
        // Marking the row read sets its count to 0, and marking it unread sets it to 1.
        talkListData.setCount(isRead ? 0 : 1);
        talkListData.setgCoId(isRead ? 0 : 1);
        TalkListUtil.getInstance().upadteTalkList(talkListData);
        return true;
    }

    @Override
    public MsgShowData getShowData(TalkListData talkListData) {
        return null;
    }

    @Override
    public Spanned getMsgCenterCellContent(MsgCenterData msgCenterData) {
        return null;
    }

    @Override
    public String getNotInMsgCenterBusinessType() {
        return null;
    }

    @Override
    public String getLevelTwoDataWhere(int businessType) {
        return null;
    }

    @Override
    public Boolean levelOneItemClick(FragmentActivity act, TalkListData item) {
        // Rows that are not talks return null and open nothing.
        if (!isTalk(item)) {
            return null;
        }
        // The chat screen gets the row's business id as friend_id and the row's title as its
        // screen title, and it is started from act.
        ARouter.getInstance().build(TALK_ROUTE)
                .withString("friend_id", item.getBusiness_id())
                .withString(SharedTitleActivity.KEY_TITLE, item.getTitle())
                .navigation(act);
        return true;
    }

    @Override
    public void levelTwoItemClick(Activity activity, TalkListData item) {
    }

    @Override
    public void msgCenterItemClick(Activity context, MsgCenterData itemDetail) {
    }
}
