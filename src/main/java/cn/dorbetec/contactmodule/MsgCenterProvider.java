package cn.dorbetec.contactmodule;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Message center services (ARouter provider /MsgCenterModule/MsgCenterProtocal).
 */
public interface MsgCenterProvider extends IProvider {

    /** Fetches the message center's messages from the server (all when businessType is empty). */
    void refreshMsgCenter(String businessType);
}
