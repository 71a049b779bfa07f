/*
 * Carries a user's profile edits as nullable fields on top of ServiceParams, with a constructor
 * that passes the request type through.
 */
package com.sytevio.wq.modules.setting.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * The fields of a user-info change (PassportRequestType.MODIFY_USER_INFO). Only the fields that
 * are set are sent; reset() clears them after a successful submit.
 */
public class UserInfoParams extends ServiceParams {

    /**
     * Fixed so that serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = 1L;

    private String mName;
    private String mNo;
    private String mLogo;
    private String mSign;
    /**
     * Integer rather than int, so that null can stand for "sex not being changed".
     */
    private Integer sex;
    private String cityId;

    public UserInfoParams() {
        super();
    }

    public UserInfoParams(Integer itype) {
        super(itype);
    }

    /**
     * Nulls all six fields so the next submit starts from nothing; the request type given to the
     * constructor is not touched here.
     */
    public void reset() {
        mName = null;
        mNo = null;
        mLogo = null;
        mSign = null;
        sex = null;
        cityId = null;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getmSign() {
        return mSign;
    }

    public void setmSign(String mSign) {
        this.mSign = mSign;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
