/*
 * Opens the RealTimeLocationList fragment in search mode under a 搜索 title. Only the isSearch flag
 * is passed, with no area id, unlike the search launched from RealTimeLocationListActivity.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ft.RealTimeLocationList;

public class RealTimeLocationListSearchActivity extends SharedDetailTitleActivity {

    private RealTimeLocationList realTimeLocationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("搜索");
        realTimeLocationList = new RealTimeLocationList();
        Bundle localBundle = new Bundle();
        // No areaId is put in the arguments, so the fragment's search runs without an area filter.
        localBundle.putBoolean("isSearch",true);
        realTimeLocationList.setArguments(localBundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, realTimeLocationList).commit();
    }
}
