/*
 * Shows the per-camera detail list for an electronic-eye record that arrives as JSON in the launch
 * bundle. getRemoteData parses the record, keeps the project name and one picker entry per
 * summary, then shows the first summary. Tapping the camera-name child view opens a picker that
 * swaps the list to the chosen summary through setEyesListData. Refresh and load-more are both
 * off, so the list changes only through this picker.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.kt.util.GsonUtils;
import cn.dorbetec.zz.labor.ls.adapter.ElectronicDetailAdapter;
import cn.dorbetec.zz.labor.ls.data.ElectronicEydeDetailData;
import cn.dorbetec.zz.labor.ls.data.ElectronicEyesData;
import cn.dorbetec.zz.labor.ls.data.EnumData;
import cn.dorbetec.zz.labor.ls.util.PickerUtil;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * des : 电子眼明细
 */
public class ElectronicEyesDetailActivity extends BaseListActivity {

    /**
     * Parallel to eyesData's summaries: entry i names summary i, and the picker maps a choice back
     * to a summary by that position. It starts empty so pickerView's guard holds before data
     * arrives.
     */
    private List<EnumData> cameraNames = new ArrayList<>();
    private ElectronicEyesData eyesData;
    private String pjName;

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new ElectronicDetailAdapter();
        // Only clicks on the child view with id cameraNames open the picker; other child clicks do
        // nothing here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cameraNames) {
                pickerView();
            }
        });
        return adapter;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        tvTitle.setText("安全电子眼");
    }

    @Override
    protected void getRemoteData() {
        // Each early return leaves both the list and cameraNames empty, so the picker never opens.
        if (bundle == null) {
            return;
        }
        String data = bundle.getString(Constant.DATA);
        if (StrUtil.isEmptyOrNull(data)) {
            return;
        }

        eyesData = GsonUtils.fromJson(data, ElectronicEyesData.class);
        if (eyesData == null || ListUtil.isEmpty(eyesData.getSummaries())) {
            return;
        }

        pjName = eyesData.getProjectName();

        // The EnumData key is an empty string and only the camera name is carried, so list order
        // is the only link back to the summary.
        cameraNames = Stream.of(eyesData.getSummaries())
                .map(summaries -> new EnumData("", summaries.getCameraName()))
                .toList();

        // The first summary is shown by default; the non-empty check above keeps get(0) in range.
        setEyesListData(eyesData.getSummaries().get(0));
    }

    /**
     * 设置电子眼列表数据
     *
     * @param summaries 当前选中的监控汇总
     */
    private void setEyesListData(ElectronicEyesData.Summaries summaries) {
        List<ElectronicEydeDetailData> eydeDetailData = new ArrayList<>();
        // The type 1 header row carries project, capture time and camera name, and each type 2 row
        // carries one discern entry only. For example, a summary with three discern entries yields
        // four rows.
        eydeDetailData.add(new ElectronicEydeDetailData(1, pjName, summaries.getCapTime(),
                summaries.getCameraName(), null));
        for (ElectronicEyesData.Summaries.DiscernList discernList : summaries.getDiscernList()) {
            eydeDetailData.add(new ElectronicEydeDetailData(2, null, null,
                    null, discernList));
        }

        setData(eydeDetailData);
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(com.sytevio.utils.init.R.color.bg_color)
                .sizeResId(R.dimen.dp_12).build();
    }

    /**
     * 监控切换
     */
    private void pickerView() {
        // With a single camera there is nothing to switch to, so the picker is skipped.
        if (ListUtil.isEmpty(cameraNames) || cameraNames.size() <= 1) {
            return;
        }

        PickerUtil.picker(this, cameraNames, (PickerUtil.PickerListener<EnumData>) data -> {
            // The picked entry's position in cameraNames selects the summary at the same position.
            int index = cameraNames.indexOf(data);
            setEyesListData(eyesData.getSummaries().get(index));
        });
    }
}
