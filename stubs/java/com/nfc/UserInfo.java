// Stand-in for the NFC ID-card reader SDK's com.nfc.UserInfo: the fields read from an ID card.
// No card is ever read here, so none is ever made.
package com.nfc;

public class UserInfo {
    private String id;
    private String name;
    private String sex;
    private String nation;
    private String brithday;
    private String address;
    private String issue;
    private String exper;
    private String exper2;

    UserInfo() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBrithday() {
        return brithday;
    }

    public String getAddress() {
        return address;
    }

    public String getIssue() {
        return issue;
    }

    public String getExper() {
        return exper;
    }

    public String getExper2() {
        return exper2;
    }
}
