package cn.dorbetec.zz.ai.data;

public class AITodayCamera {
    private String onlineRadio;
    private String onlineNum;
    private String offlineNum;
    private String cameraNum;
    private String algNum;

    public String getOnlineRadio() {
        return onlineRadio;
    }

    public void setOnlineRadio(String onlineRadio) {
        this.onlineRadio = onlineRadio;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getOfflineNum() {
        return offlineNum;
    }

    public void setOfflineNum(String offlineNum) {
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
