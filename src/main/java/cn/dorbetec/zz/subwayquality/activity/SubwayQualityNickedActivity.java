package cn.dorbetec.zz.subwayquality.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivitySubwayqualityBinding;

import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.subwayquality.adapter.SubwayQualityAdapter;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityNickData;
import cn.dorbetec.zz.subwayquality.viewmodel.SubwayViewModel;

/**
 * 质量留痕 (/subway/main): the project's procedure groups with their record counts; a procedure
 * opens its records (SubwaySegmentMakeActivity).
 */
public class SubwayQualityNickedActivity extends BaseListActivity<ActivitySubwayqualityBinding, SubwayViewModel> {

    private TextView tvNum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_subwayquality;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) tvTitle.setText("质量留痕");
        tvNum = findViewById(R.id.tv_num);
        mViewModel.getNickDatas().observe(this, this::showGroups);
    }

    private void showGroups(List<SubwayQualityNickData> groups) {
        int total = 0;
        if (groups != null) {
            for (SubwayQualityNickData group : groups) {
                try {
                    total += Integer.parseInt(group.getTotal());
                } catch (NumberFormatException ignored) {
                    // a group without a count adds nothing
                }
            }
        }
        tvNum.setText("共" + total + "条记录");
        setData(groups);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SubwayQualityAdapter();
    }

    @Override
    protected void getRemoteData() {
        mViewModel.getProcedureList(ContactApplicationLogic.gWorkerPjId());
    }
}
