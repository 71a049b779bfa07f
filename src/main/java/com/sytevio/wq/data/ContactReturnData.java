package com.sytevio.wq.data;

/**
 * Data object ContactReturnData: the properties its callers read and write.
 */
public class ContactReturnData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String adminContact;

    public String getAdminContact() {
        return adminContact;
    }

    public void setAdminContact(String adminContact) {
        this.adminContact = adminContact;
    }

}
