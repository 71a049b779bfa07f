/*
 * Reads the work type from the TYPE extra, 0 when absent. It titles the screen with DWMainType's
 * description for that type and, on first creation, adds DangerWorkApplyListFragment for the same
 * type under container.
 */
package cn.dorbetec.zz.dangerwork.activity;

import android.os.Bundle;

import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.fragment.DangerWorkApplyListFragment;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import androidx.viewbinding.ViewBinding;

/**
 * 一类危险作业的申请列表：TYPE 为作业类型，列表由 DangerWorkApplyListFragment 显示（可新增申请）。
 */
public class DangerWorkApplyListActivity extends BaseActivity<ViewBinding, BaseViewModel<?>> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_container_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        int type = bundle == null ? 0 : bundle.getInt(Constant.TYPE, 0);
        if (tvTitle != null) {
            // The title comes from whatever DWMainType.valueOf returns for the received type.
            tvTitle.setText(DWMainType.valueOf(type).getDescri());
        }
        // Skipped after recreation, so the restored list fragment isn't duplicated.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DangerWorkApplyListFragment.newInstance(type, 0)).commit();
        }
    }
}
