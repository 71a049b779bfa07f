/*
 * Shows a test screen: on first creation the activity installs UiTestFt into the container of a
 * shared detail-title layout and sets the top banner. A separate helper packs a module type, a
 * name from PathUtil and a page path into WorkManager input data, then enqueues one
 * UniModuleDownloadWork request with them.
 */
package com.sytevio.wq.modules.work.uitest;

import android.os.Bundle;
import android.view.View;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.dorbetec.data.UniModuleConstant;
import cn.dorbetec.workers.UniModuleDownloadWork;

import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.uitest.ft.UiTestFt;

public class UiTestActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("UiTest", R.drawable.title_btn_add);
        // Adds the fragment on first creation only; on recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new UiTestFt()).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Click handling is left wholly to the base class; this override adds nothing.
        super.onClick(v);
    }

    /**
     * Each input goes under a key from the app's Constant class: TYPE gets the MEASURE module's
     * type number, KEY the PathUtil name and DATA a page path carrying a login=true query.
     */
    private void init() {
        UniModuleConstant.UniModuleEnum ume = UniModuleConstant.UniModuleEnum.MEASURE;
        String name = PathUtil.getUniMiniProgram();
        // WorkManager is obtained with the application instance rather than this activity.
        WorkManager wm = WorkManager.getInstance(SytevioApplication.getInstance());
        Data.Builder builder = new Data.Builder();
        builder.putInt(com.sytevio.wq.data.global.Constant.TYPE, ume.getType());
        builder.putString(com.sytevio.wq.data.global.Constant.KEY, name);
        builder.putString(com.sytevio.wq.data.global.Constant.DATA, "pages/measuredRealQuantity/splash?login=true");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UniModuleDownloadWork.class)
                .setInputData(builder.build())
                .build();

        // Starts a chain holding only this request and enqueues it; no constraints are set, so
        // scheduling is left to WorkManager.
        wm.beginWith(request).enqueue();
    }


}
