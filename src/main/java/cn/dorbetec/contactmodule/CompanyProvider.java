package cn.dorbetec.contactmodule;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Company module services (ARouter provider /CompanyModule/CompanyProtocal).
 */
public interface CompanyProvider extends IProvider {

    /** Clears the local message list. */
    void msgListclearAll();
}
