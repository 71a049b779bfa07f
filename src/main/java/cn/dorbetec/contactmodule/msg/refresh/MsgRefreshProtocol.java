package cn.dorbetec.contactmodule.msg.refresh;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;

/**
 * Fills the local message rows (message center row, conversation row, warning) from a pushed
 * message of one kind.
 */
public interface MsgRefreshProtocol {

    /**
     * @param msgItemType item type of the pushed message
     * @param id          id of the message
     * @param data        the message's own data
     */
    void refresh(int msgItemType, String id, BaseData data, MsgWarnData warnData, MsgCenterData centerData,
                 TalkListData talkListData);
}
