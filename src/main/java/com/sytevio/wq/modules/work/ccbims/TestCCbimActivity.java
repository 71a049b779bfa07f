/*
 * Shows a screen with a single text view. Tapping it builds a TestCCbimData from fixed literal
 * values and asks the CCBimIprovider service, obtained through ARouter, to open it from this
 * activity. Nothing is read from the intent, network or database, so every tap opens the same
 * record.
 */
package com.sytevio.wq.modules.work.ccbims;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.CCBimIprovider;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.TestCCbimData;

public class TestCCbimActivity extends SharedDetailTitleActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ccbim_activity);

        TextView tvTest = findViewById(R.id.tvTest);
        // A fresh data object is built on each click, so no state carries over between taps.
        tvTest.setOnClickListener(v -> {
            TestCCbimData testCCbimData = new TestCCbimData();
            testCCbimData.setAccountType(2);
            // setAddDate takes a long parsed here from a string literal; a non-numeric literal
            // would throw NumberFormatException when the view is tapped.
            testCCbimData.setAddDate(Long.parseLong("1565943761000"));
            testCCbimData.setAddMid("2c92eb876be57652016bf33c956e0005");
            testCCbimData.setAddTime("2019/08/16 16:22:41");
            testCCbimData.setAddUserName("demo_user");
            testCCbimData.setFileBucket("zh-production");
            testCCbimData.setFileKey("iSfDbCU45O4W0ORtoZxOGnDqKWleZi4h.pbim");
            testCCbimData.setFileName("1.pbim");
            // The size is parsed from a string into a Double.
            testCCbimData.setFileSize(Double.valueOf("3232"));
            testCCbimData.setFileTypeId(8);
            testCCbimData.setgCoId("11502");
            testCCbimData.setId(0);
            testCCbimData.setName("1.pbim");
            testCCbimData.setNodeId("aaab010d-e7f2-2c96-85bf-00037389c9d4");
            testCCbimData.setNodeType(101);
            testCCbimData.setPjId("a94300ae-585f-2c91-8084-0148086b2b0f");
            testCCbimData.setPowerCode(126);
            testCCbimData.setSuffix(".pbim");
            testCCbimData.setType(1);
            testCCbimData.setVersionId("aaab010d-e7ef-2c96-85bf-00021de1f0b7");


            // navigation(Class) resolves the registered implementation of CCBimIprovider, which
            // then opens the data with this activity as its context.
            ARouter.getInstance().navigation(CCBimIprovider.class).openCCbim(this, testCCbimData);


        });
    }

}
