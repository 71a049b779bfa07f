/*
 * Binds each rectification list row to a card whose labels, visible fields and action buttons
 * depend on the row type given at construction and on the record's status and approver. When the
 * type is 9, the labels switch to hot-work wording and the operator, companion and time-range rows
 * appear; otherwise those rows are hidden. The refuse and submit buttons are registered as child
 * click views, and their visibility and text follow the record status. The approval buttons are
 * shown only to the logged-in approver.
 */
package cn.dorbetec.module.ccbim.acceptance.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceStatusEnum;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class AcceptanceListAdapter extends XBaseQuickAdapter<RectifyListItem, BaseViewHolder> {

    /**
     * Row type chosen by the caller: 9 selects the hot-work labels and extra rows, and any other
     * value selects the construction labels.
     */
    private Integer rType;

    public AcceptanceListAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.rType = type;
        // Registered so taps on these two buttons reach the child click listener that the host
        // sets.
        addChildClickViewIds(R.id.btn_refuse,R.id.btn_submit);
    }

    @Override
    protected void convert(BaseViewHolder holder, RectifyListItem item) {
        ZSuperTextView tvUnit = holder.getView(R.id.tv_unit);
        ZSuperTextView tvSubitem = holder.getView(R.id.tv_subitem);
        ZSuperTextView tvSetting = holder.getView(R.id.tv_setting);
        ZSuperTextView tvFloor = holder.getView(R.id.tv_floor);
        ZSuperTextView tvFloorunit = holder.getView(R.id.tv_floorunit);
        ZSuperTextView tvOperator = holder.getView(R.id.tv_operator);
        ZSuperTextView tvCompanion = holder.getView(R.id.tv_companion);
        ZSuperTextView tvRectifydate = holder.getView(R.id.tv_rectifydate);

        // Every bind sets both the labels and the visibility of the three extra rows, so a
        // recycled card does not keep the other mode's layout.
        if (rType == 9) {
            tvUnit.setLeftString("申请单位:");
            tvSubitem.setLeftString("动火项目:");
            tvSetting.setLeftString("动火地点:");
            tvFloor.setLeftString("整体部位:");
            tvFloorunit.setLeftString("具体部位:");
            tvOperator.setVisibility(View.VISIBLE);
            tvCompanion.setVisibility(View.VISIBLE);
            tvRectifydate.setVisibility(View.VISIBLE);
            tvOperator.setCenterString(StrUtil.notEmptyOrNull(item.getOperator()) ? item.getOperator() : "");
            tvCompanion.setCenterString(StrUtil.notEmptyOrNull(item.getCompanion()) ? item.getCompanion() : "");
            // The time range shows the creation and end timestamps as date, hour and minute,
            // joined by " - ".
            tvRectifydate.setCenterString(TimeUtils.getDateYMDHM(item.getCreateTimeStamp()) + " - " + TimeUtils.getDateYMDHM(item.getEndDateStamp()));
        } else {
            tvUnit.setLeftString("施工单位:");
            tvSubitem.setLeftString("分部分项:");
            tvSetting.setLeftString("施工区域:");
            tvFloor.setLeftString("整体部位:");
            tvFloorunit.setLeftString("具体部位:");
            tvOperator.setVisibility(View.GONE);
            tvCompanion.setVisibility(View.GONE);
            tvRectifydate.setVisibility(View.GONE);
        }
        tvSubitem.setCenterString(StrUtil.notEmptyOrNull(item.getCheckItemName()) ? item.getCheckItemName() : "");
        tvSetting.setCenterString(StrUtil.notEmptyOrNull(item.getProjectName()) ? item.getProjectName() : "");
        tvFloor.setCenterString(StrUtil.notEmptyOrNull(item.getFloorName()) ? item.getFloorName() : "");
        // An empty floor unit shows the "no specific location yet" placeholder rather than a
        // blank.
        tvFloorunit.setCenterString(StrUtil.notEmptyOrNull(item.getFloorUnit()) ? item.getFloorUnit() : "暂无具体部位");
        tvSetting.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
        tvFloor.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
        tvFloorunit.getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);

        tvUnit.setCenterString(StrUtil.notEmptyOrNull(item.getUnit()) ? item.getUnit() : "");
        BitmapUtil.getInstance().load(holder.getView(R.id.iv_photo), item.getCreatorPicUuid(), R.drawable.people);
        holder.setText(R.id.tv_name, item.getSerialNo())
                .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", item.getCreateTimeStamp()));


        // The approver check compares the record's approver id with the member id of the logged-in
        // user.
        boolean isApprover = StrUtil.equals(item.getApproverId(), SytevioApplication.getInstance().getLoginUser().getMid());
        boolean isPrincipal = StrUtil.equals(item.getPrincipal(), SytevioApplication.getInstance().getLoginUser().getMid());

        SuperButton btnSubmit = holder.getView(R.id.btn_submit);

        // Completed records hide both buttons. Records under rectification show refuse, plus
        // submit labeled "通过" (pass), only to the approver. Refused records hide refuse and show
        // submit as "重新发起" (resubmit) to every user.
        if (item.getStatus() == AcceptanceStatusEnum.COMPLETE.getId()) {
            holder.setGone(R.id.btn_refuse, true);
            holder.setGone(R.id.btn_submit, true);
        } else if (item.getStatus() == AcceptanceStatusEnum.RECTIFYING.getId()) {
            btnSubmit.setText("通过");
            holder.setGone(R.id.btn_refuse, !isApprover)
                    .setGone(R.id.btn_submit, !isApprover);
        } else if (item.getStatus() == AcceptanceStatusEnum.REFUSE.getId()) {
            holder.setGone(R.id.btn_refuse, true);

            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.setText("重新发起");

        }
    }
}
