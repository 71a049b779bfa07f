/*
 * Test base that registers the WqClientConfig module and sets mCoId 2296 and pjId 900 for
 * BaseTest. Each getInstance call builds a new object, repeating that registration.
 */
package com.test;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.WqClientConfig;

import test.BaseTest;

public class WqClientBaseJmxTest extends BaseTest {

    public WqClientBaseJmxTest(){
        ModuleHandler.getModules().registerModule(WqClientConfig.getInstance());
        mCoId = "2296";
        pjId = "900";
    }

    public static WqClientBaseJmxTest getInstance(){
        return new WqClientBaseJmxTest();
    }
}
