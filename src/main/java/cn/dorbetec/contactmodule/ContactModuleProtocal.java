package cn.dorbetec.contactmodule;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the contact screens ask of the app's attendance and login parts (ARouter provider
 * /WqClient/ContactModuleProtocol).
 */
public interface ContactModuleProtocal extends IProvider {

    /** The account the user logged in with. */
    String getLoginNo();

    /** Whether person mid is under an attendance (punch) rule. */
    boolean bPunchRuled(String mid);

    /** Ids of the departments the user administers, comma separated. */
    String getAdminDepList();

    /** Fetches the punch record of the day of dayTime. */
    void getPunchDetail(long dayTime, boolean bNet, Object callBack, boolean bShow);
}
