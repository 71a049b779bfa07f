package cn.dorbetec.commonmodule.msgcenter;

import android.app.Activity;
import android.text.Spanned;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.List;

import cn.dorbetec.commonmodule.msgcenter.assist.WqLVViewHolder;
import cn.dorbetec.contactmodule.data.MsgShowData;

/**
 * What a feature module does for its own conversations of the message list, registered with
 * MsgListHandler. Methods answering Boolean return null for a conversation that is not the
 * module's, so the next module is asked.
 */
public interface MsgListProtocal {

    void filterTalklist(List<TalkListData> talks);

    Boolean isTalkBusiness(int businessType);

    void removeTalkList(TalkListData talkListData, boolean cleanAll);

    Boolean wantRefreshTalkList(RefreshEvent event);

    void otherSpecialOp(TalkListData talkListData, BaseViewHolder holder, MsgShowData msgShowData);

    Boolean showLevelTwoIcon(TalkListData talkListData, WqLVViewHolder holder);

    Boolean showLevelTwoIcon(TalkListData talkListData, BaseViewHolder holder);

    Boolean showLevelOneIcon(TalkListData talkListData, CommonImageView icon);

    Boolean readAllList(TalkListData talkListData, boolean isTalk, boolean isNeedDeep);

    MsgShowData getShowData(TalkListData talkListData);

    Spanned getMsgCenterCellContent(MsgCenterData msgCenterData);

    /** The module's business types that are not shown in the message center, comma separated, or null. */
    String getNotInMsgCenterBusinessType();

    /** Condition of the level-two list of businessType, or null when not the module's. */
    String getLevelTwoDataWhere(int businessType);

    Boolean levelOneItemClick(FragmentActivity act, TalkListData item);

    void levelTwoItemClick(Activity activity, TalkListData item);

    void msgCenterItemClick(Activity context, MsgCenterData itemDetail);
}
