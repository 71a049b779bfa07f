/*
 * Draws an operation record as a vertical timeline: role, status text, operator, time formatted as
 * yyyy-MM-dd HH:mm, and an optional suggestion. The status text picks an icon from the state array
 * and a text colour. The connector lines above the first row and below the last row are hidden, so
 * the timeline has open ends.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.dangerwork.entity.DangerWorkTaskRecordItem;
import cn.dorbetec.zz.kt.util.TimeUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class DangerWorkRecordAdapter extends XBaseQuickAdapter<DangerWorkTaskRecordItem, BaseViewHolder> {

    /**
     * Status icons looked up by index in convert: 0 awaiting approval, 1 approved, 2 submitted, 3
     * rejected, 4 finished.
     */
    Integer[] state = {
            R.drawable.icon_danger_work_task_wait_approve,
            R.drawable.icon_danger_work_complete,
            R.drawable.icon_danger_work_submit,
            R.drawable.icon_danger_work_task_approve_regect,
            R.drawable.icon_danger_work_finish};


    public DangerWorkRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DangerWorkTaskRecordItem item) {
        String name = item.getRoleName();

        // The suggestion row is hidden when the suggestion is empty or null. With three items,
        // position 0 hides the top connector and position 2 (size minus one) hides the bottom one,
        // and the middle row keeps both.
        helper
                .setText(R.id.tv_operate_name, name)
                .setText(R.id.tv_state, item.getStatusDesc())
                .setText(R.id.tv_name, item.getMemberName())
                .setText(R.id.tv_time, TimeUtils.getTimeFormat(item.getOperateTime(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_content, item.getSuggestion())
                .setGone(R.id.tv_content, StrUtil.isEmptyOrNull(item.getSuggestion()))
                .setGone(R.id.top, helper.getAdapterPosition() == 0)
                .setGone(R.id.bottom, helper.getAdapterPosition() == getData().size() - 1);

        ImageView iv_state = helper.getView(R.id.iv_state);
        TextView tv_state = helper.getView(R.id.tv_state);
        String desc = item.getStatusDesc();
        // A null desc is treated as an empty text. A text not listed here keeps the icon and
        // colour from the previous bind.
        switch (desc == null ? "" : desc) {
            // Submitted and approved rows share the blue text colour but use different icons.
            case "提交":
                iv_state.setImageResource(state[2]);
                tv_state.setTextColor(Color.parseColor("#3E97FF"));
                break;
            case "已审批":
                iv_state.setImageResource(state[1]);
                tv_state.setTextColor(Color.parseColor("#3E97FF"));
                break;
            case "已结束":
                iv_state.setImageResource(state[4]);
                tv_state.setTextColor(Color.parseColor("#9FA3AE"));
                break;
            // Awaiting approval uses index 0 of the state array and a green text colour.
            case "待审批":
                iv_state.setImageResource(state[0]);
                tv_state.setTextColor(Color.parseColor("#0FBE9C"));
                break;
            case "已驳回":
                iv_state.setImageResource(state[3]);
                tv_state.setTextColor(Color.parseColor("#F38130"));
                break;
        }
    }
}
