/*
 * Stores a user's profile as returned by the user-info request. The record is keyed by mid. The
 * class holds fields with getters and setters and has no logic.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A user's profile as the user-info request returns it.
 */
@Table(name = "user_info")
public class UserInfoData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as the text received; no format is checked here.
     */
    private String mobile;
    /**
     * Holds the numbers that GenderEnum uses: GenderEnum.valueOf(1) gives MALE, 2 gives FEMALE,
     * and any other value gives null.
     */
    private Integer sex;
    private String mNo;
    private String mName;
    private String mLogo;
    @Id
    private String mid;
    /**
     * The Integer fields are boxed, so unlike an int they can be null when no value was set.
     */
    private Integer bindStatus;
    private Integer bindEmailStatus;
    private String email;
    private String shortCode;
    /**
     * Kept under its underscored name, which matches its getter and setter.
     */
    private Integer no_update_count;
    private String cityName;
    private String mSign;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public Integer getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public Integer getBindEmailStatus() {
        return bindEmailStatus;
    }

    public void setBindEmailStatus(Integer bindEmailStatus) {
        this.bindEmailStatus = bindEmailStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public Integer getNo_update_count() {
        return no_update_count;
    }

    public void setNo_update_count(Integer no_update_count) {
        this.no_update_count = no_update_count;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getmSign() {
        return mSign;
    }

    public void setmSign(String mSign) {
        this.mSign = mSign;
    }
}
