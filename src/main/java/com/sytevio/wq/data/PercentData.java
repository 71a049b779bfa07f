/*
 * Holds the properties of a document entry along with a percent value: ids, name, type, url, size,
 * flags such as canDown and success, and free-form extra strings. No field is validated or derived
 * from another. Several values that look numeric or boolean, such as fileSize, canDown and bMy,
 * are kept as text, so readers must parse them.
 */
package com.sytevio.wq.data;

/**
 * Data object PercentData: the properties its callers read and write.
 */
public class PercentData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String serializableExtra;
    /**
     * Boxed: null means no percent was set, and unboxing it while null throws
     * NullPointerException. Nothing here limits it to the range 0 to 100.
     */
    private Integer percent;
    private String id;
    private String sendStatus;
    /**
     * docType is an Integer while type is a separate String, and nothing keeps the two in step.
     */
    private Integer docType;
    private String canDown;
    private String url;
    private String docName;
    private String type;
    /**
     * Text here, unlike the Integer fileSize in PortData, so any numeric use needs a parse first.
     */
    private String fileSize;
    private String bMy;
    private String chooseMode;
    private String docId;
    private String extras;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean success;

    public String getSerializableExtra() {
        return serializableExtra;
    }

    public void setSerializableExtra(String serializableExtra) {
        this.serializableExtra = serializableExtra;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public String getCanDown() {
        return canDown;
    }

    public void setCanDown(String canDown) {
        this.canDown = canDown;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getbMy() {
        return bMy;
    }

    public void setbMy(String bMy) {
        this.bMy = bMy;
    }

    public String getChooseMode() {
        return chooseMode;
    }

    public void setChooseMode(String chooseMode) {
        this.chooseMode = chooseMode;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
