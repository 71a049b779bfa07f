/*
 * Describes one link to a file: its name, address, picture, size, tags, remark and ids, with type
 * and fileTypeId as numbers. The class only stores values, and each field is set and read by
 * callers.
 */
package cn.dorbetec.cadshow.relation.data;

import com.sytevio.wq.data.BaseData;

public class RelationData extends BaseData {
    private String linkPic;
    private String linkFileName;
    /**
     * type and fileTypeId are primitive ints and start at 0, so an unset value can't be told apart
     * from a real 0.
     */
    private int type;
    /**
     * tags is a single string; any splitting into separate tags is left to callers.
     */
    private String tags;
    private int fileTypeId;
    private String linkFileUrl;
    private String linkFileId;
    /**
     * fileSize is a String here but an int in ProjectFileData, so it must be parsed before any
     * arithmetic.
     */
    private String fileSize;
    /**
     * linkFileInfo is a String, not the LinkFileInfo type of this package, and nothing here
     * converts between the two.
     */
    private String linkFileInfo;
    private String remark;
    private String id;

    public String getLinkPic() {
        return linkPic;
    }

    public void setLinkPic(String linkPic) {
        this.linkPic = linkPic;
    }

    public String getLinkFileName() {
        return linkFileName;
    }

    public void setLinkFileName(String linkFileName) {
        this.linkFileName = linkFileName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public String getLinkFileUrl() {
        return linkFileUrl;
    }

    public void setLinkFileUrl(String linkFileUrl) {
        this.linkFileUrl = linkFileUrl;
    }

    public String getLinkFileId() {
        return linkFileId;
    }

    public void setLinkFileId(String linkFileId) {
        this.linkFileId = linkFileId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getLinkFileInfo() {
        return linkFileInfo;
    }

    public void setLinkFileInfo(String linkFileInfo) {
        this.linkFileInfo = linkFileInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
