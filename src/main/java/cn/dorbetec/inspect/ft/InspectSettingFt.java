/*
 * Lets the user choose between quality and safety inspection with two text options, each marked by
 * a green dot when selected or a grey dot when not. The choice is stored in WPfCommon under
 * inspectSafetypeOrQuality, as 2 for quality or 1 for safety, and a stored 1 (the default) marks
 * safety on start. Each tap posts a RefreshEvent so other screens can react.
 */
package cn.dorbetec.inspect.ft;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.inspect.viewmodel.InspectIndexViewModel;

import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.databinding.FtInspectSettingBinding;

import org.greenrobot.eventbus.EventBus;

public class InspectSettingFt extends BaseFragment<FtInspectSettingBinding, InspectIndexViewModel> implements View.OnClickListener {

    private Drawable selDrawable, unSelDrawable;
    private TextView tv_quality_check, tv_safe_check;
    private Integer type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ft_inspect_setting;
    }

    @Override
    public void onClick(View v) {
        // Quality stores 2 and safety stores 1, the same values findView reads back.
        if (v.getId() == R.id.tv_quality_check) {
            WPfCommon.getInstance().put(ConstructionHks.inspectSafetypeOrQuality, 2);

            tv_quality_check.setCompoundDrawables(selDrawable, null, null, null);
            tv_safe_check.setCompoundDrawables(unSelDrawable, null, null, null);

        } else if (v.getId() == R.id.tv_safe_check) {

            tv_quality_check.setCompoundDrawables(unSelDrawable, null, null, null);
            tv_safe_check.setCompoundDrawables(selDrawable, null, null, null);
            WPfCommon.getInstance().put(ConstructionHks.inspectSafetypeOrQuality, 1);
        }

        // Posted on every click, including a tap on the option already selected.
        EventBus.getDefault().post(new RefreshEvent(99, Integer.valueOf(10104)));
    }

    @Override
    public void initView(Bundle savedInstanceState, View convertView) {
        super.initView(savedInstanceState,convertView);
        findView(convertView);
    }

    private void findView(View convertView) {
        selDrawable = getResources().getDrawable(R.drawable.circle5dp_green2);
        unSelDrawable = getResources().getDrawable(R.drawable.circle5dp_gray2);
        // setCompoundDrawables draws with the drawables' own bounds, so both dots are sized here
        // from their minimum size; without bounds they would not show.
        selDrawable.setBounds(0, 0, selDrawable.getMinimumWidth(), selDrawable.getMinimumHeight());
        unSelDrawable.setBounds(0, 0, unSelDrawable.getMinimumWidth(), unSelDrawable.getMinimumHeight());
        tv_quality_check = (TextView) convertView.findViewById(R.id.tv_quality_check);
        tv_safe_check = (TextView) convertView.findViewById(R.id.tv_safe_check);
        // With nothing stored this gives 1, so safety starts selected; any stored value other than
        // 1 selects quality.
        type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        if (type == 1) {

            tv_quality_check.setCompoundDrawables(unSelDrawable, null, null, null);
            tv_safe_check.setCompoundDrawables(selDrawable, null, null, null);
        } else {

            tv_quality_check.setCompoundDrawables(selDrawable, null, null, null);
            tv_safe_check.setCompoundDrawables(unSelDrawable, null, null, null);
        }
        tv_quality_check.setOnClickListener(this);
        tv_safe_check.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

}
