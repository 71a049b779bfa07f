package com.sytevio.wq;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Services of the platform module (ARouter provider /PlatfromModule/PlatfromProtocal).
 */
public interface PlatformProvider extends IProvider {

    /**
     * Keeps the model (CCBim) project id of the current project.
     */
    void setCCbimProjectId(String ccbimProjectId);

    /**
     * The current worker project id.
     */
    String gWorkerPjId();

    /**
     * Creates the platform's tables after a login.
     */
    void createAllTable();
}
