/*
 * Holds one attachment as plain getter and setter properties, so BaseData's fastjson text and
 * Serializable extras can carry it; nothing is computed or checked. The constructors fill
 * different parts: a bare url, a url and type, a name and url, a forwarded document, or a server
 * file record. Every field the chosen constructor leaves out stays null, 0 or false until a setter
 * runs.
 */
package com.sytevio.wq.data;

/**
 * One attached file (picture, voice, video or document) of a message, task, record or form.
 * url is the address or file uuid on the server, loaclUrl the path of a copy on this device,
 * type an {@link com.sytevio.wq.data.enums.AttachType} value; playTime is the length of a voice
 * or video and picScale the width/height ratio of a picture.
 */
public class AttachmentData extends BaseData {

    /**
     * Kept at 1 so serialized copies stay readable as long as it is not changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Taken from the server file id when built from FileData.
     */
    private String id;
    private String name;
    private String url;
    /**
     * An Integer, so an unset type stays null and is left out of toString()'s JSON instead of
     * being written as 0.
     */
    private Integer type;
    private int sType;
    /**
     * Kept as text; the FileData constructor turns the number into its decimal digits.
     */
    private String fileSize;
    private String mime;
    private String fileUuid;
    private String fileMd5;
    private String loaclUrl;
    private String path;
    private String nodeId;
    private String versionId;
    private String powerCode;
    private String strLocation;
    private String project_id;
    private String pjId;
    private String videoPrew;
    private boolean bCanAction;
    private int downloadType;
    /**
     * Null until a ratio is set; width 400 and height 200 would give 2.0.
     */
    private Float picScale;
    private Integer playTime;
    private String modeName;

    /**
     * Lets JSON parsing create an empty object and fill it through the setters.
     */
    public AttachmentData() {
    }

    public AttachmentData(String url) {
        this.url = url;
    }

    /**
     * A url with a known AttachType value and nothing else set.
     */
    public AttachmentData(String url, Integer type) {
        this.url = url;
        this.type = type;
    }

    /** A voice or picture message whose text is its address: it is both the name and the url. */
    public AttachmentData(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** A document of the file screens forwarded as an attachment. */
    public AttachmentData(String id, String name, Integer type, String fileSize, String url) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.fileSize = fileSize;
        this.url = url;
    }

    /** A file record of the server: the file uuid becomes the url. */
    public AttachmentData(FileData fileData) {
        // The uuid goes into both url and fileUuid, so code reading either one finds it; fileData
        // must not be null.
        this.url = fileData.getFileUuid();
        this.fileUuid = fileData.getFileUuid();
        this.name = fileData.getFileName();
        // A size of 2048 becomes "2048"; a null size stays null instead of becoming the text
        // "null".
        this.fileSize = fileData.getFileSize() == null ? null : String.valueOf(fileData.getFileSize());
        this.type = fileData.getFileType();
        this.mime = fileData.getFileMime();
        this.id = fileData.getFileId();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getsType() {
        return sType;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getLoaclUrl() {
        return loaclUrl;
    }

    public void setLoaclUrl(String loaclUrl) {
        this.loaclUrl = loaclUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getPowerCode() {
        return powerCode;
    }

    public void setPowerCode(String powerCode) {
        this.powerCode = powerCode;
    }

    public String getStrLocation() {
        return strLocation;
    }

    public void setStrLocation(String strLocation) {
        this.strLocation = strLocation;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getVideoPrew() {
        return videoPrew;
    }

    public void setVideoPrew(String videoPrew) {
        this.videoPrew = videoPrew;
    }

    public boolean isbCanAction() {
        return bCanAction;
    }

    public void setbCanAction(boolean bCanAction) {
        this.bCanAction = bCanAction;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public Float getPicScale() {
        return picScale;
    }

    public void setPicScale(Float picScale) {
        this.picScale = picScale;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Integer playTime) {
        this.playTime = playTime;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * These fields sit after the other accessors only by position; placement has no effect on
     * behaviour.
     */
    private int bLocation;
    private String fileInfo;
    private String suffix;
    private Integer pageNumber;
    private String mid;
    private Integer appId;

    /**
     * Plain int, so it reads 0 until set.
     */
    public int getbLocation() {
        return bLocation;
    }

    public void setbLocation(int bLocation) {
        this.bLocation = bLocation;
    }

    public String getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * An Integer, so an unset page number stays null rather than 0.
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    /** the folder a downloaded copy of the file is kept in */
    private String pathRoot;

    public String getPathRoot() {
        return pathRoot;
    }

    public void setPathRoot(String pathRoot) {
        this.pathRoot = pathRoot;
    }
}
