/*
 * Carries one set of camera figures: onlineRadio as text, and the online, offline, camera and alg
 * counts as ints, each with a plain getter and setter. Nothing ties the counts together or derives
 * onlineRadio from them, and an unset count reads 0.
 */
package cn.dorbetec.zz.ai.data;

public class AITodayCamera {
    private String onlineRadio;
    private int onlineNum;
    private int offlineNum;
    private int cameraNum;
    private int algNum;

    public String getOnlineRadio() {
        return onlineRadio;
    }

    public void setOnlineRadio(String onlineRadio) {
        this.onlineRadio = onlineRadio;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getOfflineNum() {
        return offlineNum;
    }

    public void setOfflineNum(int offlineNum) {
        this.offlineNum = offlineNum;
    }

    public int getCameraNum() {
        return cameraNum;
    }

    public void setCameraNum(int cameraNum) {
        this.cameraNum = cameraNum;
    }

    public int getAlgNum() {
        return algNum;
    }

    public void setAlgNum(int algNum) {
        this.algNum = algNum;
    }

}
