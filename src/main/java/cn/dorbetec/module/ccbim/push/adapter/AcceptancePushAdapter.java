/*
 * Binds one pushed message row for the acceptance list. It parses the row's avatar JSON into
 * RectifyDetailData and fills the push date, title, labelled fields and a member photo. The rType
 * given at construction picks between two label sets: 9 shows the hot-work labels plus the
 * operator, companion and date rows, and any other value hides those three rows. The detail view
 * is registered as a child click target, so the owning activity's listener receives taps on it.
 */
package cn.dorbetec.module.ccbim.push.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;

public class AcceptancePushAdapter extends XBaseQuickAdapter<TalkListData, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so every row uses the same label set whatever each item's
     * own payload type is.
     */
    private int rType;

    public AcceptancePushAdapter(int layoutResId, int rType) {
        super(layoutResId);
        this.rType = rType;
        // Without this registration, the activity's OnItemChildClickListener would not fire for
        // taps on tv_detail.
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, TalkListData data) {
        // Rows without a coId show blank fields, so a recycled row keeps nothing of another item.
        if (StrUtil.isEmptyOrNull(data.getCoId())) {
            holder.setText(R.id.tv_push_date, "");
            holder.setText(R.id.tv_name, "");
            ((ZSuperTextView) holder.getView(R.id.tv_unit)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_subitem)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_setting)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_floor)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_operator)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_companion)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_rectifydate)).setCenterString("");
            BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), "", R.drawable.people);
            return;
        }
        // Parsed only after the coId check, so rows blanked above never read the avatar payload.
        RectifyDetailData rectifyDetailData = JSON.parseObject(data.getAvatar(), RectifyDetailData.class);
        ((TextView) holder.getView(R.id.tv_push_date)).setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                .format(data.getTime()));
        // The push date is formatted from the message time with a year-month-day-time pattern. The
        // title falls back to a fixed pending-task message when the content is empty.
        TextView tv_name = holder.getView(R.id.tv_name);

        if (StrUtil.notEmptyOrNull(data.getContent())) {
            tv_name.setText(data.getContent());
        } else {
            tv_name.setText("您有一个待处理任务");
        }

        ZSuperTextView tv_unit = holder.getView(R.id.tv_unit);
        ZSuperTextView tv_subitem = holder.getView(R.id.tv_subitem);
        ZSuperTextView tv_setting = holder.getView(R.id.tv_setting);
        ZSuperTextView tv_floor = holder.getView(R.id.tv_floor);
        ZSuperTextView tv_operator = holder.getView(R.id.tv_operator);
        ZSuperTextView tv_companion = holder.getView(R.id.tv_companion);
        ZSuperTextView tv_rectifydate = holder.getView(R.id.tv_rectifydate);
        // Both branches set the labels and visibility explicitly on every bind, so a recycled row
        // never keeps the other mode's labels or hidden rows.
        if (rType == 9) {
            // 动火作业
            tv_unit.setLeftString("申请单位:");
            tv_subitem.setLeftString("动火项目:");
            tv_setting.setLeftString("动火地点:");
            tv_floor.setLeftString("整体部位:");
            tv_operator.setVisibility(View.VISIBLE);
            tv_companion.setVisibility(View.VISIBLE);
            tv_rectifydate.setVisibility(View.VISIBLE);
            tv_operator.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getOperator()) ? rectifyDetailData.getOperator() : "");
            tv_companion.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getCompanion()) ? rectifyDetailData.getCompanion() : "");
            // Formats the rectify timestamp as a full date and time, whereas the rectify list
            // shows only the day.
            tv_rectifydate.setCenterString(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", rectifyDetailData.getRectifyDateStamp()));
        } else {
            tv_unit.setLeftString("施工单位:");
            tv_subitem.setLeftString("分部分项:");
            tv_setting.setLeftString("施工区域:");
            tv_floor.setLeftString("整体部位:");
            tv_operator.setVisibility(View.GONE);
            tv_companion.setVisibility(View.GONE);
            tv_rectifydate.setVisibility(View.GONE);
        }

        tv_subitem.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getCheckItemName()) ? rectifyDetailData.getCheckItemName() : "");
        tv_setting.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getProjectName()) ? rectifyDetailData.getProjectName() : "");
        // The floor name is followed by one space, so an empty name displays as a single space.
        tv_floor.setCenterString(String.format("%s ", StrUtil.notEmptyOrNull(rectifyDetailData.getFloorName()) ? rectifyDetailData.getFloorName() : ""));
        tv_unit.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getUnit()) ? rectifyDetailData.getUnit() : "");

        // Stays empty when no picture is found; the load below then gets an empty path together
        // with the people drawable.
        String pic = "";
        if (StrUtil.listNotNull(rectifyDetailData.getFlowApplyDetails())) {
            // A single flow entry supplies its own picture. With more entries, the second-to-last
            // one is used; for example, with three entries the picture comes from index 1.
            if (rectifyDetailData.getFlowApplyDetails().size() == 1) {
                if (StrUtil.notEmptyOrNull(rectifyDetailData.getFlowApplyDetails().get(0).getMemberPic())) {
                    pic = rectifyDetailData.getFlowApplyDetails().get(0).getMemberPic();
                }
            } else {
                if (StrUtil.notEmptyOrNull(rectifyDetailData.getFlowApplyDetails().get(rectifyDetailData.getFlowApplyDetails().size() - 2).getMemberPic())) {
                    pic = rectifyDetailData.getFlowApplyDetails().get(rectifyDetailData.getFlowApplyDetails().size() - 2).getMemberPic();
                }
            }
        }
        BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), pic, R.drawable.people);
    }
}
