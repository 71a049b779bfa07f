/*
 * Carries a single cameraName with a getter and setter; it stays null until set.
 */
package cn.dorbetec.zz.ai.data;

public class AiCameraListData {
    private String cameraName;

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

}
