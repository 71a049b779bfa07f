/*
 * progressDetails1Data.setFiles parses an entry's files string into a list of these and copies
 * each one into an AttachmentData. id, name, fileSize and playTime go across as they are, fileMime
 * becomes the mime, fileType becomes the type, and fileUuid fills both the uuid and the url.
 */
package com.sytevio.wq.modules.work.progress.data;

import com.sytevio.wq.data.BaseData;

/**
 * One attached file as a progress entry's files JSON lists it.
 */
public class fileData extends BaseData {

    private String id;
    private String name;
    private String fileSize;
    private String fileUuid;
    /**
     * playTime and fileType are boxed Integers, so either stays null until set. fileType feeds the
     * voice test in progressDetails1Data.setFiles.
     */
    private Integer playTime;
    private Integer fileType;
    private String fileMime;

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

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Integer playTime) {
        this.playTime = playTime;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getFileMime() {
        return fileMime;
    }

    public void setFileMime(String fileMime) {
        this.fileMime = fileMime;
    }
}
