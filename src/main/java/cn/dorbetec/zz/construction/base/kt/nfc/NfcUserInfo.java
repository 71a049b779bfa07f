package cn.dorbetec.zz.construction.base.kt.nfc;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * What was read from an ID card over NFC, kept in the local SQLite table nfc_user_info so a card
 * read before (same nfcId and nfcParcel) is not read again.
 */
@Table(name = "nfc_user_info")
public class NfcUserInfo extends BaseData {

    private static final long serialVersionUID = 1L;
    /** Tag id of the card. */
    @Id
    private String nfcId;
    /** Card data block read with the id. */
    private String nfcParcel;
    /** Company the record belongs to. */
    private String gCoId;
    /** ID-card number. */
    private String id;
    private String name;
    private String sex;
    private String nation;
    /** Date of birth. */
    private String brithday;
    private String address;
    /** Issuing authority. */
    private String issue;
    /** Valid from. */
    private String exper;
    /** Valid until. */
    private String exper2;

    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String nfcId) {
        this.nfcId = nfcId;
    }

    public String getNfcParcel() {
        return nfcParcel;
    }

    public void setNfcParcel(String nfcParcel) {
        this.nfcParcel = nfcParcel;
    }

    public String getGCoId() {
        return gCoId;
    }

    public void setGCoId(String gCoId) {
        this.gCoId = gCoId;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBrithday() {
        return brithday;
    }

    public void setBrithday(String brithday) {
        this.brithday = brithday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getExper() {
        return exper;
    }

    public void setExper(String exper) {
        this.exper = exper;
    }

    public String getExper2() {
        return exper2;
    }

    public void setExper2(String exper2) {
        this.exper2 = exper2;
    }
}
