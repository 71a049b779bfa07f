// Stand-in for the NFC ID-card reader SDK's com.nfc.ReadCallBack (card read outcome).
package com.nfc;

public interface ReadCallBack {
    void errorBack(String message);

    void successRead(UserInfo userInfo);

    void headMsg(String headMsg);

    void processBack(String message);
}
