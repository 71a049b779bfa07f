/*
 * Shows a statistics page and a record page in one container, switched by tabs. Both pages are
 * built from the same project id taken from the launch bundle. After a recreation the activity
 * reuses the fragments already restored instead of adding new ones.
 */
package cn.dorbetec.zz.ai.ui;

import android.os.Bundle;

import cn.dorbetec.zz.ai.ui.fragment.AiSnapRecordListFt;
import cn.dorbetec.zz.ai.ui.fragment.AiSnapStatisticsFt;
import cn.dorbetec.zz.ai.viewModel.AiViewModel;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AiMainBinding;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 慧眼AI（/AI/AIMAIN）：统计（AiSnapStatisticsFt）与抓拍记录（AiSnapRecordListFt）两页，页签切换；
 * 项目 id 取自 Constant.ID（没有时为空，即企业范围）。
 */
public class AiMainActivity extends BaseActivity<AiMainBinding, AiViewModel> {

    /**
     * Titles line up with fragments by index: 统计 is page 0 and 记录 is page 1.
     */
    private static final String[] TITLES = {"统计", "记录"};

    private final ISupportFragment[] fragments = new ISupportFragment[2];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ai_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            tvTitle.setText("慧眼AI");
        }
        // Falls back to an empty string when there is no bundle or no Constant.ID, so both pages
        // always get the same non-null pjId.
        String pjId = bundle == null ? "" : bundle.getString(Constant.ID, "");
        // Finding the statistics page means the fragments already exist, so they are looked up
        // rather than loaded into the container a second time.
        ISupportFragment statistics = findFragment(AiSnapStatisticsFt.class);
        if (statistics == null) {
            fragments[0] = AiSnapStatisticsFt.newInstance(pjId);
            fragments[1] = AiSnapRecordListFt.newInstance(pjId);
            // Index 0 makes the statistics page the one shown first.
            loadMultipleRootFragment(R.id.ai_container, 0, fragments);
        } else {
            fragments[0] = statistics;
            fragments[1] = findFragment(AiSnapRecordListFt.class);
        }
        showPagesByTabs(findViewById(R.id.ai_tab), TITLES, fragments);
    }
}
