package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * 劳务企业对象
 */
public class LaborCompanyData extends BaseData {
    /**
     * Field names keep the snake_case spelling used in the field comments, and the accessors
     * repeat it, so renaming a field means renaming its getter and setter too.
     */
    private String name;// (string, optional): 企业名称 ,

    private String address;// (string, optional): 地址 ,





    /**
     * province, city and district names are stored apart from province_id, city_id and district_id
     * below. Setting one never updates the other.
     */
    private String province;// (string, optional): 省份 ,

    private String city;// (string, optional): 城市 ,

    private String district;// (string, optional): 县/区 ,



    private String mobile;//手机


    /**
     * The accessors are getcId and setcId, the bean-style form for a name whose second letter is
     * uppercase. Bean introspection derives the property name cId from them, so keep that spelling
     * if the field is renamed.
     */
    private String cId;// (string, optional): id ,


    private String unit_type;// (string, optional): 行业性质 ,

    private String credit_code;

    private String remark;//备注


    /**
     * The three ids are primitive ints, so an unset id reads as 0 rather than null.
     */
    private int province_id;// (integer, optional): 省份id ,

    private int city_id;// (integer, optional): 城市id ,

    private int district_id;// (integer, optional): 县/区id ,



    /**
     * Both counts are strings, so null means unset, and callers must parse them before doing
     * arithmetic.
     */
    private String blackCount;

    private String exitCount;

    private String parent_units_name;

    private String units_name;

    /**
     * Both flags start false. Their accessors are isChecked/setChecked and isOpen/setOpen, so the
     * bean property names drop the "is" prefix of the fields.
     */
    private boolean isChecked = false;
    private boolean isOpen = false;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParent_units_name() {
        return parent_units_name;
    }

    public void setParent_units_name(String parent_units_name) {
        this.parent_units_name = parent_units_name;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getExitCount() {
        return exitCount;
    }

    public void setExitCount(String exitCount) {
        this.exitCount = exitCount;
    }

    public String getBlackCount() {
        return blackCount;
    }

    public void setBlackCount(String blackCount) {
        this.blackCount = blackCount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }







    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }






















}
