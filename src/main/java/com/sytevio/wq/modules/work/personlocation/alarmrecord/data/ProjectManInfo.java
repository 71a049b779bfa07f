package com.sytevio.wq.modules.work.personlocation.alarmrecord.data;

import com.sytevio.wq.data.BaseData;

public class ProjectManInfo extends BaseData {
    private String age;
    private String bluetoothSign;
    private String censusRegister;
    private String gpsImei;
    private String idCard;
    private String memberPic;
    private String mobile;
    private String name;
    private Integer sex;
    private String mLogo;

    public String getAge() {
        return age;
    }

    public String getBluetoothSign() {
        return bluetoothSign;
    }

    public String getCensusRegister() {
        return censusRegister;
    }

    public String getGpsImei() {
        return gpsImei;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getSex() {
        return sex;
    }

    public String getmLogo() {
        return mLogo;
    }
}
