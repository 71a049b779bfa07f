/*
 * Holds one person's contact card as ten fields, nine strings and a Long birthday, each with a
 * plain getter and setter that stores and returns the value unchanged.
 */
package com.sytevio.wq.data.net.contact;

import com.sytevio.wq.data.BaseData;

/**
 * Data object EnterpriseInfo: the properties its callers read and write.
 */
public class EnterpriseInfo extends BaseData {

    private static final long serialVersionUID = 1L;

    private String name;
    private String jobnumber;
    private String position;
    /**
     * department_name and short_number keep their underscores in the accessors, so
     * getDepartment_name derives the property department_name; renaming only the field would leave
     * the field and its accessors out of step.
     */
    private String department_name;
    private String mobile;
    private String short_number;
    private String telephone;
    private String email;
    /**
     * Long rather than long, so an unset birthday is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long birthday;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobnumber() {
        return jobnumber;
    }

    public void setJobnumber(String jobnumber) {
        this.jobnumber = jobnumber;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShort_number() {
        return short_number;
    }

    public void setShort_number(String short_number) {
        this.short_number = short_number;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the boxed value as stored; check it for null before doing arithmetic with it.
     */
    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
