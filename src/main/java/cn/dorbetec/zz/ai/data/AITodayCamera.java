package cn.dorbetec.zz.ai.data;

public class AITodayCamera {
    private String onlineRadio;
    private int onlineNum;
    private int offlineNum;
    private String cameraNum;
    private String algNum;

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

    public String getCameraNum() {
        return cameraNum;
    }

    public void setCameraNum(String cameraNum) {
        this.cameraNum = cameraNum;
    }

    public String getAlgNum() {
        return algNum;
    }

    public void setAlgNum(String algNum) {
        this.algNum = algNum;
    }

}
