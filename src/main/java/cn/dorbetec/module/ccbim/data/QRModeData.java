/*
 * Holds one QR-code record: a file name and file type, a member name, a picture value, a qrCodeId,
 * and the expiry and password settings. It extends BaseData and has accessors only. Expiry is
 * spread over expired, expireType and expire. These are plain ints and a Long with no checks, so
 * the meaning of each code is left to whoever fills or reads them.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class QRModeData extends BaseData {
    private String fileName;
    /**
     * The int flags default to 0 when unset, and that cannot be told apart from an explicit 0.
     */
    private int expired;
    private int needPassword;
    private String memberName;
    private int expireType;
    /**
     * A boxed Long, unlike the int fields beside it, so it may be null. Unboxing it while unset
     * throws.
     */
    private Long expire;
    private String qrCodeId;
    private String pic;
    private int fileType;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(int needPassword) {
        this.needPassword = needPassword;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getExpireType() {
        return expireType;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public Long getExpire() {
        return expire;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

}
