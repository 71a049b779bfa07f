// Stand-in for the NFC ID-card reader SDK's com.nfc.AuthorCallBack (authorisation outcome).
package com.nfc;

public interface AuthorCallBack {
    void authorSuccess(String message);

    void authorFailed(String message);
}
