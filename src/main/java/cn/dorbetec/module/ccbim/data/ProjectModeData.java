/*
 * Carries one entry of a project listing: its identifiers, its placement fields (parentId, nodeId,
 * nodeTopPath, strLocation, bLocation), its file storage details (fileKey, fileBucket, fileSize,
 * suffix, fileName) and who added it and when. It extends BaseData and holds no logic beyond
 * accessors, so whoever fills an instance must keep related fields in step. The nested NodeType
 * enum holds the codes 1, 2 and 3 with labels. Nothing in this class ties that enum to the
 * nodeType field.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class ProjectModeData extends BaseData {
    /**
     * Leaves every field at its default: null for references, false or 0 for primitives. The one
     * exception is type, which its field initializer sets to 0.
     */
    public ProjectModeData() {
    }

    /**
     * Fills only these six fields; all others keep their defaults. Field initializers run before
     * this body, so type is first 0 and then takes the argument. Example: new ProjectModeData("a",
     * "b", "k", 1.5, null, "pdf") leaves getType() returning null, not 0.
     */
    public ProjectModeData(String id, String name, String fileKey, Double fileSize, Integer type, String suffix) {
        this.id = id;
        this.name = name;
        this.fileKey = fileKey;
        this.fileSize = fileSize;
        this.type = type;
        this.suffix = suffix;
    }

    /**
     * Boxed, so an unset value reads as null. Unboxing it to int, for example in a switch or when
     * comparing it with NodeType.value(), throws NullPointerException in that case.
     */
    private Integer nodeType;
    private Integer fileTypeId;
    /**
     * Boxed Double, so it may be null. The six-argument constructor is one place it gets set.
     */
    private Double fileSize;
    /**
     * Primitive int, so an unset value reads as 0 rather than null and cannot be told apart from
     * an explicit 0.
     */
    private int bLocation;
    private String parentId;
    private String nodeId;
    private String name;
    /**
     * addDate is a Long while addTime is a String. Nothing here derives one from the other, so
     * each is set on its own.
     */
    private Long addDate;
    private String addTime;
    private String addUserName;
    /**
     * Starts at 0 for every new instance. setType(null), or the six-argument constructor given
     * null, replaces it with null.
     */
    private Integer type = 0;
    private Integer powerCode;
    /**
     * bCanAction and bHaveDynamic are primitive booleans, so they default to false and are read
     * through isb... getters.
     */
    private boolean bCanAction;
    private String pjId;
    private boolean bHaveDynamic;
    private String versionId;
    private String collectionId;
    private Integer appId;
    private String gCoId;
    private String strLocation;
    private String fileKey;
    private String fileName;
    private String fileInfo;
    private String convertTime;
    private String suffix;
    private Integer pageNumber;
    private String accountType;
    private String fileBucket;
    private String imageKey;
    private String thumbUrl;
    private String downloadUrl;
    private String addMid;
    private String id;
    private String modifyId;
    private String nodeTopPath;

    public Integer getNodeType() {
        return nodeType;
    }

    public void setNodeType(Integer nodeType) {
        this.nodeType = nodeType;
    }

    public Integer getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(Integer fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public Double getFileSize() {
        return fileSize;
    }

    public void setFileSize(Double fileSize) {
        this.fileSize = fileSize;
    }

    public int getbLocation() {
        return bLocation;
    }

    public void setbLocation(int bLocation) {
        this.bLocation = bLocation;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getAddDate() {
        return addDate;
    }

    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    /**
     * May return null despite the 0 default; see the six-argument constructor and setType.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPowerCode() {
        return powerCode;
    }

    public void setPowerCode(Integer powerCode) {
        this.powerCode = powerCode;
    }

    public boolean isbCanAction() {
        return bCanAction;
    }

    public void setbCanAction(boolean bCanAction) {
        this.bCanAction = bCanAction;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public boolean isbHaveDynamic() {
        return bHaveDynamic;
    }

    public void setbHaveDynamic(boolean bHaveDynamic) {
        this.bHaveDynamic = bHaveDynamic;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getStrLocation() {
        return strLocation;
    }

    public void setStrLocation(String strLocation) {
        this.strLocation = strLocation;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getConvertTime() {
        return convertTime;
    }

    public void setConvertTime(String convertTime) {
        this.convertTime = convertTime;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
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

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAddMid() {
        return addMid;
    }

    public void setAddMid(String addMid) {
        this.addMid = addMid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    public String getNodeTopPath() {
        return nodeTopPath;
    }

    public void setNodeTopPath(String nodeTopPath) {
        this.nodeTopPath = nodeTopPath;
    }

    /**
     * Codes 1, 2 and 3, each with a display label: value() returns the code and strName() the
     * label. There is no lookup from a code back to a constant, so callers compare codes
     * themselves.
     */
    public enum NodeType {
        // 1 模型 2 文件资料 3 图纸资料
        MODE(1, "模型"), COMMON(2, "文件资料"), CAD(3, "图纸资料");
        /**
         * Both fields are set once in the constructor and never reassigned.
         */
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
