package com.sytevio.wq.data.global;

/**
 * Intent keys of the login flow.
 */
public class LoginKey {

    /** Extra (key and value) telling the main screen the user logged out: go to login. */
    public static final String LOGINOUT = "loginout";
}
