/*
 * Holds one file's stored-file id, display name, size and MIME type, each kept as a string and
 * read or written only through the plain getters and setters below.
 */
package cn.dorbetec.module.ccbim.contract.data;

import com.sytevio.wq.data.BaseData;

public class ContractFileData extends BaseData {
    private String ossfileId;
    private String name;
    /**
     * The size is text, not a number, so its unit and format stay as the caller sets them; nothing
     * here converts or checks it.
     */
    private String fileSize;
    private String fileMime;

    public String getOssfileId() {
        return ossfileId;
    }

    public void setOssfileId(String ossfileId) {
        this.ossfileId = ossfileId;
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

    public String getFileMime() {
        return fileMime;
    }

    public void setFileMime(String fileMime) {
        this.fileMime = fileMime;
    }

}
