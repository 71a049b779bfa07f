/*
 * Opens the model favourites screen. It hosts a BimCollectFt fragment in a container layout under
 * the 我的收藏 banner and hands it the worker's current project id under the key pjId.
 */
package cn.dorbetec.module.ccbim.common.me.activity;

import android.os.Bundle;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.ft.BimCollectFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 模型收藏
 */
public class CollectByMeActiviy extends SharedDetailTitleActivity {

    private BimCollectFt collectFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);
        sharedTitleView.initTopBanner("我的收藏");

        collectFt = new BimCollectFt();
        Bundle bundle = new Bundle();
        // Arguments are attached before the fragment is added, so they are there when it starts.
        bundle.putString("pjId", ContactApplicationLogic.gWorkerPjId());
        collectFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, collectFt).commit();
    }
}
