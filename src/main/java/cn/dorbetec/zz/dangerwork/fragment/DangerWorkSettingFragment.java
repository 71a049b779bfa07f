/*
 * Shows a static settings layout whose only handled action is a tap on tv_more, which opens
 * DangerWorkSecurityMeasureActivity. The generated ViewBinding class attaches that click through
 * @OnClick, and initView adds nothing beyond the base class.
 */
package cn.dorbetec.zz.dangerwork.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.dorbetec.zz.dangerwork.activity.DangerWorkSecurityMeasureActivity;

import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

public class DangerWorkSettingFragment extends BaseFragment {

    public static DangerWorkSettingFragment newInstance() {
        return new DangerWorkSettingFragment();
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_dangerwork_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        super.initView(savedInstanceState, parentView);
    }

    /**
     * R2 is used because annotation values need constant ids, while the binding class looks the
     * view up with R.
     */
    @OnClick({R2.id.tv_more})
    public void onViewClicked() {
        startToActivity(DangerWorkSecurityMeasureActivity.class);
    }
}
