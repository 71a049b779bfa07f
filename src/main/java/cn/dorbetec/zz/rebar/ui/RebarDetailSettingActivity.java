/*
 * Shows one checkbox whose state is kept under rebarSaveKey through MmkvUtils: it is read back
 * when the screen opens and written again on every click.
 */
package cn.dorbetec.zz.rebar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

public class RebarDetailSettingActivity extends BaseActivity {

    public static String rebarSaveKey = "rebar_save_key";
    @BindView(R2.id.cb_setting)
    CheckBox cbSetting;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rebar_detail_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("设置");

        boolean decodeBool = MmkvUtils.getInstance().getMid().decodeBool(rebarSaveKey);
        cbSetting.setChecked(decodeBool);
    }


    @OnClick(R2.id.fl_left)
    public void onViewClicked(View view) {
        // Clicks arrive from fl_left, not the checkbox; the state is flipped first so the value
        // stored is the new one.
        cbSetting.setChecked(!cbSetting.isChecked());
        MmkvUtils.getInstance().getMid().encode(rebarSaveKey, cbSetting.isChecked());
    }
}
