/*
 * Hosts InspectRecordsFt in a container with a fixed title, passing it the area id from the bundle
 * under Constant.KEY; with no bundle, areaId stays null and the fragment is created with null.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;

import cn.dorbetec.inspect.ft.InspectRecordsFt;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class InspectMeasureListActivity extends BaseActivity {

     String areaId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_container_fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("检查记录");
        if (bundle != null) {
            areaId = bundle.getString(Constant.KEY);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, InspectRecordsFt.instance(areaId)).commit();
    }

}
