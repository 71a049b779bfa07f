// Stand-in for the NFC ID-card reader SDK's com.nfc.UserInfo: the fields read from an ID card.
// A test makes the card it holds to the reader (NFCardReaderByRx.holdCard) with its fields.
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

    public UserInfo(String id, String name, String sex, String nation, String brithday, String address,
                    String issue, String exper, String exper2) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.brithday = brithday;
        this.address = address;
        this.issue = issue;
        this.exper = exper;
        this.exper2 = exper2;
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
