/*
 * One JUnit test posts a fixed, URL-encoded request string with itype 1501 through a fresh
 * WqClientBaseJmxTest. It asserts nothing, so it passes unless post throws.
 */
package com.test.com.sytevio.wq.modules.crm.customter;

import com.test.WqClientBaseJmxTest;

import org.junit.Test;

public class CustomterTest {

    @Test
    public void CUSTOMTER_LIST() {
        String parames = "s=1&hasCoId=true&apiGroup=hsk_local&mCoId=2296&size=15&mid=2c908aa1641aeb4101641aebc8e50001&isEs=0" +
        "&appKey=YOUR_APP_KEY&page=1&type=2&itype=1501&version=5.8&sign=a467199e35d26fa5f99299fae8fe72f3";
        WqClientBaseJmxTest.getInstance().post(parames);
    }
}
