package cn.dorbetec.zz.schedulemanage.data;

public class ScheduleAddressData {
    private String province;
    private String addressId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

}
