/*
 * A plain bean for one worker's personal details: age, bluetooth sign, census register, GPS device
 * IMEI, ID card number, photo, mobile, name, sex and mLogo. It does no checking or conversion.
 * mLogo has only a getter.
 */
package com.sytevio.wq.modules.work.personlocation.alarmrecord.data;

import com.sytevio.wq.data.BaseData;

public class ProjectManInfo extends BaseData {
    /**
     * Age is held as text, so it is passed on as received and never parsed or range-checked here.
     */
    private String age;
    private String bluetoothSign;
    private String censusRegister;
    private String gpsImei;
    private String idCard;
    private String memberPic;
    private String mobile;
    private String name;
    /**
     * Sex is a boxed Integer and is null when absent; the meaning of its codes is not defined in
     * this class.
     */
    private Integer sex;
    private String mLogo;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBluetoothSign() {
        return bluetoothSign;
    }

    public void setBluetoothSign(String bluetoothSign) {
        this.bluetoothSign = bluetoothSign;
    }

    public String getCensusRegister() {
        return censusRegister;
    }

    public void setCensusRegister(String censusRegister) {
        this.censusRegister = censusRegister;
    }

    public String getGpsImei() {
        return gpsImei;
    }

    public void setGpsImei(String gpsImei) {
        this.gpsImei = gpsImei;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getmLogo() {
        return mLogo;
    }
}
