package com.sytevio.wq.data.global;

/**
 * The application class named in the manifest. Older code reaches the application under this
 * name; it is the same application, so both getInstance() calls answer the same object.
 */
public class SytevioApplication extends com.sytevio.wq.SytevioApplication {

    public static SytevioApplication getInstance() {
        return (SytevioApplication) instance;
    }
}
