/*
 * Hosts a location-choice screen around a HistoryAddrFragment in the container, and exposes the
 * project id taken from the inherited key field. Tapping the right title button asks the fragment
 * to show a dialog for entering a new location name.
 */
package cn.dorbetec.module.ccbim.record;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.record.ft.HistoryAddrFragment;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class RecordHistoryAddrActivity extends SharedDetailTitleActivity{

    private RecordHistoryAddrActivity ctx;
    private HistoryAddrFragment fragment;
    private String pjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_record_history_addr);
        sharedTitleView.initTopBanner("位置选择",R.drawable.icon_top_add);
        pjId = key;
        // If the fragment manager already holds a fragment in the container, that one is reused,
        // so no second copy is added.
        fragment = (HistoryAddrFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = new HistoryAddrFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Only the right title button is handled; other clicks go to the base class alone.
        if(v == sharedTitleView.getButtonRight()){
            fragment.showEditDialog("添加位置","输入位置名称",null);
        }
    }

    /**
     * Lets code that holds this activity read the project id.
     */
    public String getPjId() {
        return pjId;
    }
}
