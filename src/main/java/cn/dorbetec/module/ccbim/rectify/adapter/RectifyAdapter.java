/*
 * Binds one rectification record per card: check item, location, people, unit, deadline, creator
 * photo, serial number and creation time. Each card also has refuse and submit buttons, and taps
 * on them go to the child click listener. Which buttons show, and the submit label, depend on the
 * record's status and on whether the logged-in user is its approver. A completed record hides both
 * buttons. Otherwise only the approver sees submit, and also sees refuse when orderNo is 2, in
 * which case submit reads "通过" instead of "提交".
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.data.enums.RectifyStatusEnum;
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

public class RectifyAdapter extends XBaseQuickAdapter<RectifyListItem, BaseViewHolder> {

    public RectifyAdapter(int layoutResId) {
        super(layoutResId);

        addChildClickViewIds(R.id.btn_refuse, R.id.btn_submit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RectifyListItem item) {


        ZSuperTextView tvType = helper.getView(R.id.tv_type);
        ZSuperTextView tvLocation = helper.getView(R.id.tv_location);
        ZSuperTextView tvPrincipal = helper.getView(R.id.tv_principal);
        ZSuperTextView tvAuditor = helper.getView(R.id.tv_auditor);
        ZSuperTextView tvReviewer = helper.getView(R.id.tv_reviewer);
        ZSuperTextView tvUnit = helper.getView(R.id.tv_unit);
        ZSuperTextView tvDeadline = helper.getView(R.id.tv_deadline);

        tvType.setCenterString(item.getCheckItem());
        // Joins project, floor and floor unit with no separator. For example, "A", "3F" and "1"
        // give "A3F1".
        tvLocation.setCenterString(String.format("%s%s%s", item.getProjectName(), item.getFloorName(),
                item.getFloorUnit()));
        tvPrincipal.setCenterString(item.getPrincipalName());
        // Auditor and reviewer fall back to an empty string when missing. The other fields are
        // passed as they are.
        tvAuditor.setCenterString(StrUtil.notEmptyOrNull(item.getAuditorName()) ? item.getAuditorName() : "");
        tvReviewer.setCenterString(StrUtil.notEmptyOrNull(item.getReviewerName()) ? item.getReviewerName() : "");
        tvUnit.setCenterString(item.getUnit());
        // The deadline shows only the date, while the creation time below also shows hours,
        // minutes and seconds.
        tvDeadline.setCenterString(TimeUtils.getDateYMD(item.getRectifyDateStamp()));

        BitmapUtil.getInstance().load((ImageView) helper.getView(R.id.iv_photo), item.getCreatorPicUuid(), R.drawable.people);
        helper.setText(R.id.tv_name, item.getSerialNo())
                .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", item.getCreateTimeStamp()));

        // Compares the record's approver and reviewer ids with the logged-in user's mid.
        boolean isApprove = StrUtil.equals(item.getApproverId(), SytevioApplication.getInstance().getLoginUser().getMid());
        boolean isReviewer = StrUtil.equals(item.getReviewer(), SytevioApplication.getInstance().getLoginUser().getMid());

        SuperButton btnSubmit = helper.getView(R.id.btn_submit);

        if (item.getStatus() == RectifyStatusEnum.COMPLETE.getId()) {
            helper.setGone(R.id.btn_refuse, true);
            helper.setGone(R.id.btn_submit, true);
        } else {
            // Refuse stays hidden unless the user is the approver and orderNo is exactly 2. The
            // null check comes first so that unboxing orderNo cannot throw. For example, an
            // approver whose record has orderNo 1 sees only submit.
            helper.setGone(R.id.btn_refuse, !isApprove || item.getOrderNo() == null || item.getOrderNo() != 2)
                    .setGone(R.id.btn_submit, !isApprove);

            //审批
            String text = "提交";
            if (isApprove) {
                // Checks null first for the same reason. An approver with orderNo 2 gets "通过";
                // with orderNo 1 or null, the label stays "提交".
                if (item.getOrderNo() != null && item.getOrderNo() == 2) {
                    text = "通过";
                }
            }
            // The label is set on every bind of an unfinished record, so a reused card never shows
            // the label of a different record.
            btnSubmit.setText(text);
        }


    }
}
