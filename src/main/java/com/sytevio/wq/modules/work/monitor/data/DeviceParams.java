/*
 * Request parameters extending ServiceParams, built with or without an Integer itype handed to the
 * parent, that add one setupCapability string with a getter and setter.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class DeviceParams extends ServiceParams {
    public DeviceParams(Integer itype) {
        super(itype);
    }

    public DeviceParams() {
    }

    private String setupCapability;

    public void setSetupCapability(String setupCapability) {
        this.setupCapability = setupCapability;
    }

    public String getSetupCapability() {
        return setupCapability;
    }
}
