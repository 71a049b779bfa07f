/*
 * Plain data holder for one project row: id, title, address, member name, counts, online ratio,
 * logo and two noai fields. Every field is a String, counts and ratios included, so callers must
 * parse them before doing arithmetic.
 */
package cn.dorbetec.zz.ai.data;

public class AiProjectListItemData {

    private String projectId;
    private String projectTitle;
    private String address;
    /**
     * memberName starts as "" rather than null, so reading it before any set gives an empty
     * string. Every other field starts as null.
     */
    private String memberName="";
    /**
     * count, cameraTotal and onlineRadio are text, so parsing them with Integer.parseInt throws
     * NumberFormatException when they are null or not numeric.
     */
    private String count;
    private String offlineType;
    private String cameraTotal;
    private String onlineRadio;
    private String projectLogo;
    private String noaiProjectReason;
    private String noaiProjectCameras;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    /**
     * The getters add no fallback, so an unset noai field reads back as null.
     */
    public String getNoaiProjectReason() {
        return noaiProjectReason;
    }

    public void setNoaiProjectReason(String noaiProjectReason) {
        this.noaiProjectReason = noaiProjectReason;
    }

    public String getNoaiProjectCameras() {
        return noaiProjectCameras;
    }

    public void setNoaiProjectCameras(String noaiProjectCameras) {
        this.noaiProjectCameras = noaiProjectCameras;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOfflineType() {
        return offlineType;
    }

    public void setOfflineType(String offlineType) {
        this.offlineType = offlineType;
    }

    public String getCameraTotal() {
        return cameraTotal;
    }

    public void setCameraTotal(String cameraTotal) {
        this.cameraTotal = cameraTotal;
    }

    public String getOnlineRadio() {
        return onlineRadio;
    }

    public void setOnlineRadio(String onlineRadio) {
        this.onlineRadio = onlineRadio;
    }
}
