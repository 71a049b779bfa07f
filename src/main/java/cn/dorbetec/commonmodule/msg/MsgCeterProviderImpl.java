package cn.dorbetec.commonmodule.msg;

import android.content.Context;

import cn.dorbetec.contactmodule.MsgCenterProvider;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;

import com.sytevio.utils.StrUtil;

/**
 * The message center's provider (ARouter /MsgCenterModule/MsgCenterProtocal): the message center
 * is filled by the pushes; refreshing it fetches the messages the push channel did not deliver.
 */
public class MsgCeterProviderImpl implements MsgCenterProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * @param businessType the request type of one list; empty: all
     */
    @Override
    public void refreshMsgCenter(String businessType) {
        ReceiveMsgUtil.getMsgUnArrived(StrUtil.isEmptyOrNull(businessType) ? null : businessType);
    }
}
