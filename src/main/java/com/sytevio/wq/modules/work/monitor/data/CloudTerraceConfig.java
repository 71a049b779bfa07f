/*
 * Holds a capability string and two int values, ptzSpeek and ptzControl, read and written through
 * matching getters and setters with no validation, so the ints are 0 and the string null until
 * set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class CloudTerraceConfig {
    private String capability;
    private int ptzSpeek;
    private int ptzControl;

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public int getPtzSpeek() {
        return ptzSpeek;
    }

    public void setPtzSpeek(int ptzSpeek) {
        this.ptzSpeek = ptzSpeek;
    }

    public int getPtzControl() {
        return ptzControl;
    }

    public void setPtzControl(int ptzControl) {
        this.ptzControl = ptzControl;
    }
}
