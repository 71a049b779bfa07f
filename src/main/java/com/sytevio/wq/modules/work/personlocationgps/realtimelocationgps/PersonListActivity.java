/*
 * Hosts the worker list: it sets the title, then wraps the LngLatData passed in through dataParam
 * in a Bundle under the key "LngLatData" and adds a PersonnolListFt into R.id.container.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.LngLatData;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.ft.PersonnolListFt;

public class PersonListActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("人员列表");

        // On recreation the fragment manager restores the earlier fragment, so adding another
        // would stack a duplicate; with no parameter, nothing appears below the title.
        if (dataParam == null || savedInstanceState != null) {
            return;
        }

        LngLatData lngLatData = (LngLatData) dataParam;

        PersonnolListFt ft = new PersonnolListFt();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LngLatData", lngLatData);
        ft.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, ft).commit();
    }
}
