/*
 * Describes one document row: the ids docId and id, docName, the type codes docType and type, url
 * and fileSize, the permission codes canManager and canDown, and the list state chooseMode, bMy
 * and itemPosition. docCan pairs NO with 0 and YES with 1.
 */
package com.sytevio.wq.data;

public class DocData extends BaseData {
    /**
     * value() gives an int, so a check reads, for example,
     * Integer.valueOf(1).equals(docCan.YES.value()), which is true; a null code matches neither 0
     * nor 1.
     */
    public enum docCan {
        NO(0),
        YES(1);

        private final int value;

        docCan(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so a new row starts out of choose mode (false).
     */
    private boolean chooseMode;
    private String docId;
    /**
     * The getter is isbMy and the setter setbMy, following the field name as it stands.
     */
    private boolean bMy;
    /**
     * Boxed, so a missing permission is null; unboxing it for == or an if throws
     * NullPointerException.
     */
    private Integer canManager;
    private Integer canDown;
    private String docName;
    private Integer docType;
    private String url;
    private Integer type;
    /**
     * Held as text, unlike the Long fileSize of FileData.
     */
    private String fileSize;
    /**
     * Primitive, so an unset position reads 0, the same as the first row.
     */
    private int itemPosition;
    private String id;

    public boolean isChooseMode() {
        return chooseMode;
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public boolean isbMy() {
        return bMy;
    }

    public void setbMy(boolean bMy) {
        this.bMy = bMy;
    }

    public Integer getCanManager() {
        return canManager;
    }

    public void setCanManager(Integer canManager) {
        this.canManager = canManager;
    }

    public Integer getCanDown() {
        return canDown;
    }

    public void setCanDown(Integer canDown) {
        this.canDown = canDown;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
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

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
