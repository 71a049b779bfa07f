/*
 * A plain record that the sqlite Table and Id annotations map to one table row; the class only
 * holds the values and does no reading or writing of its own.
 */
package com.sytevio.wq.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;

/**
 * A file uploaded for a business object (business_id, fileType), kept in the local table:
 * its name, server url, size in KB and local path. globalId is the row id.
 */
@Table(name = "up_attach_data")
public class UpAttachData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * globalId is boxed, so it is null on an object built by either constructor until setGlobalId
     * is called.
     */
    @Id
    private Integer globalId;
    private int business_id;
    private int fileType;
    private String name;
    private String url;
    private long size;
    private String path;

    public UpAttachData() {
    }

    /**
     * Fills every column except globalId; after the no-argument constructor instead, business_id,
     * fileType and size start at 0 and the three Strings at null.
     */
    public UpAttachData(int business_id, int fileType, String name, String url, long size, String path) {
        this.business_id = business_id;
        this.fileType = fileType;
        this.name = name;
        this.url = url;
        this.size = size;
        this.path = path;
    }

    public Integer getGlobalId() {
        return globalId;
    }

    public void setGlobalId(Integer globalId) {
        this.globalId = globalId;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
