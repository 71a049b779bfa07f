/*
 * Fills one inspection list row from an InspectionListData item, using the cType given to the
 * constructor to pick between two row layouts. With cType 4 the stage and floor rows are shown and
 * the total row is hidden; with any other value it is the other way round.
 * BaseViewHolder.setGone(id, true) hides a view. Any missing text value is shown as an empty
 * string, and the result stats are reduced to a "pass/fail" count pair.
 */
package cn.dorbetec.module.ccbim.adapter;

import cn.dorbetec.module.ccbim.check.data.InspectionListData;
import cn.dorbetec.module.ccbim.check.data.ResultStatsData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class InspectionAdapter extends XBaseQuickAdapter<InspectionListData, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. It is read on every bind, both for row visibility and for
     * the stats text.
     */
    int cType;

    public InspectionAdapter(int layoutResId, int cType) {
        super(layoutResId);
        this.cType = cType;
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionListData item) {
        if (cType == 4) {
            // Floor text joins project name, floor name and floor unit, with each null treated as
            // empty. For example, "P1", null and "3F" give "P1" + "" + "3F" = "P1" + "3F".
            helper.setGone(R.id.llStage, false)
                    .setText(R.id.tvStage, item.getStage() != null ? item.getStage() : "")
                    .setGone(R.id.llFloor, false)
                    .setText(R.id.tvFloor, (item.getProjectName() != null ? item.getProjectName() : "") +
                            (item.getFloorName() != null ? item.getFloorName() : "") +
                            (item.getFloorUnit() != null ? item.getFloorUnit() : ""))
                    .setGone(R.id.llTotal, true)
            ;
        } else {
            helper.setGone(R.id.llStage, true)
                    .setGone(R.id.llFloor, true)
                    .setGone(R.id.llTotal, false)
            ;
        }

        if (StrUtil.notEmptyOrNull(item.getSerialNo())) {
            helper.setText(R.id.tvSerialNo, item.getSerialNo());
        } else {
            helper.setText(R.id.tvSerialNo, "");
        }
        // Null timestamps clear the text instead of leaving a recycled row's old date in place.
        if (item.getCreateTimeStamp() != null) {
            helper.setText(R.id.tvCreateTimeStamp, TimeUtils.getDateYMDChineseFromLong(item.getCreateTimeStamp()));
        } else {
            helper.setText(R.id.tvCreateTimeStamp, "");
        }
        // Stats text is built only when StrUtil.listNotNull accepts the list; otherwise the field
        // is blanked.
        if (StrUtil.listNotNull(item.getResultStats())) {
            int onePass = 0;
            int twoPass = 0;
            int review = 0;
            // Each matching entry overwrites its counter rather than adding to it, so when a
            // result type repeats, the last entry wins. For example, entries (type 1, count 5) and
            // (type 0, count 2) produce "5/2" followed by the suffix.
            for (ResultStatsData resultStatsData : item.getResultStats()) {
                if (resultStatsData.getResultType() == 1) {
                    onePass = resultStatsData.getCount();
                } else if (resultStatsData.getResultType() == 0) {
                    twoPass = resultStatsData.getCount();
                } else if (resultStatsData.getResultType() == 2) {
                    review = resultStatsData.getCount();
                }
            }
            if (cType == 4) {
                helper.setText(R.id.tvResultStats, onePass + "/" + twoPass + "(合格/不合格)");
            } else {
                helper.setText(R.id.tvResultStats, onePass + "/" + twoPass + "(合格/不合格)");
            }
        } else {
            helper.setText(R.id.tvResultStats, "");
        }
        // A null question count is displayed as zero with the same unit suffix.
        if (item.getQuestionNum() != null){
            helper.setText(R.id.tvTotal, item.getQuestionNum() + "个");
        }else {
            helper.setText(R.id.tvTotal, "0个");
        }

        if (StrUtil.notEmptyOrNull(item.getCreatorName())) {
            helper.setText(R.id.tvCreatorName, item.getCreatorName());
        } else {
            helper.setText(R.id.tvCreatorName, "");
        }

    }
}
