/*
 * Shows the question library list screen. It sets the shared title banner and adds the list
 * fragment into the container. The list is reloaded on every resume, so status changes made in
 * other screens show up when the user comes back.
 */
package cn.dorbetec.zz.wifi.questionlibrary;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.wifi.questionlibrary.ft.WifiQuestionLibraryListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class WifiQuestionLibraryListActivity extends SharedDetailTitleActivity  {
    private WifiQuestionLibraryListFt listFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ft);

        sharedTitleView.initTopBanner("WiFi教育");

        listFt = new WifiQuestionLibraryListFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, listFt).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listFt is set in onCreate, which runs before the first onResume.
        if (null != listFt)
            listFt.onRefresh();
    }



}
