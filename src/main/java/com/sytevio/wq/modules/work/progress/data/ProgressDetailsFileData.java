/*
 * Holds one attachment row for a task's detail. ProgressDetailsHeadData.getFiles parses each
 * history entry's files string into these, then fills memberPic and createName from that entry,
 * overwriting any values parsed for those two fields.
 */
package com.sytevio.wq.modules.work.progress.data;

public class ProgressDetailsFileData {
    private String fileSize;
    private String createName;
    private String memberPic;
    private String name;
    private String fileUuid;
    /**
     * fileType is a String here, while fileData declares fileType as an Integer.
     */
    private String fileType;

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

}
