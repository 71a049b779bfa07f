/*
 * An ARouter IProvider contract, so the router can look up implementations; callers pass the
 * hosting SharedDetailTitleActivity and a TestCCbimData to openCCbim.
 */
package com.sytevio.wq.modules.work;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 打开ccbim
 */
public interface CCBimIprovider extends IProvider {

    void openCCbim(SharedDetailTitleActivity activity, TestCCbimData ccbimData);
}
