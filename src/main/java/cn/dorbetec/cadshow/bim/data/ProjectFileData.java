/*
 * Holds one project file or node record as plain fields with getters and setters, plus the
 * NodeType enum, which names three kinds of node by number and Chinese label. Each method only
 * reads or writes its own field, so a field holds only what a caller set.
 */
package cn.dorbetec.cadshow.bim.data;

import com.sytevio.wq.data.BaseData;

public class ProjectFileData extends BaseData {
    private String versionId;
    /**
     * nodeType and fileTypeId are boxed Integers and stay null until set, so check for null before
     * unboxing or comparing with NodeType.value(), because unboxing null throws.
     */
    private Integer nodeType;
    private String fileName;
    private String accountType;
    private String fileBucket;
    private String fileKey;
    /**
     * fileSize is a primitive int: it is 0 until set and can never be null, unlike the boxed
     * fields of this class.
     */
    private int fileSize;
    private String name;
    private Integer fileTypeId;
    private String nodeId;
    private String pjId;
    /**
     * The accessors keep the b prefix of the field name after is and set, so they are isbCanAction
     * and setbCanAction.
     */
    private boolean bCanAction;

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public Integer getNodeType() {
        return nodeType;
    }

    public void setNodeType(Integer nodeType) {
        this.nodeType = nodeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getFileBucket() {
        return fileBucket;
    }

    public void setFileBucket(String fileBucket) {
        this.fileBucket = fileBucket;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(Integer fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public boolean isbCanAction() {
        return bCanAction;
    }

    public void setbCanAction(boolean bCanAction) {
        this.bCanAction = bCanAction;
    }

    /**
     * Each constant pairs a number with a display label. For example, CAD.value() is 3 and
     * CAD.strName() is 图纸资料, while the enum's own name() is still CAD. Nothing in this class maps
     * nodeType to a constant, so callers match it by value().
     */
    public enum NodeType {
        MODE(1, "模型"), COMMON(2, "文件资料"), CAD(3, "图纸资料");
        private int value;
        private String strName;

        NodeType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }
    }
}
