/*
 * Binds one pushed rectification message row. It parses the row's avatar JSON into
 * RectifyDetailData and fills the title, check item, location, principal, reviewer, unit and
 * deadline. It then loads the photo of the flow node before the current approver. Rows without a
 * coId are blanked and return early, so recycled views carry nothing over from another item. The
 * detail view is registered for child clicks so the owning activity can open the detail screen.
 */
package cn.dorbetec.module.ccbim.push.adapter;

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

public class RectifyPushAdapter extends XBaseQuickAdapter<TalkListData, BaseViewHolder> {

    public RectifyPushAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, TalkListData data) {
        // Every field that the full bind sets is cleared here, because the same view holder is
        // reused for other items.
        if (StrUtil.isEmptyOrNull(data.getCoId())) {
            holder.setText(R.id.tv_push_date, "");
            holder.setText(R.id.tv_name, "");
            ((ZSuperTextView) holder.getView(R.id.tv_type)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_location)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_principal)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_reviewer)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_unit)).setCenterString("");
            ((ZSuperTextView) holder.getView(R.id.tv_deadline)).setCenterString("");
            BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), "", R.drawable.people);
            return;
        }
        RectifyDetailData rectifyDetailData = JSON.parseObject(data.getAvatar(), RectifyDetailData.class);
        ((TextView) holder.getView(R.id.tv_push_date)).setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                .format(data.getTime()));
        TextView tv_name = holder.getView(R.id.tv_name);
        ZSuperTextView tv_type = holder.getView(R.id.tv_type);
        ZSuperTextView tv_location = holder.getView(R.id.tv_location);
        ZSuperTextView tv_principal = holder.getView(R.id.tv_principal);
        ZSuperTextView tv_reviewer = holder.getView(R.id.tv_reviewer);
        ZSuperTextView tv_unit = holder.getView(R.id.tv_unit);
        ZSuperTextView tv_deadline = holder.getView(R.id.tv_deadline);


        // Only the text before the first full-width colon is kept; for example, 'Notice：details'
        // becomes 'Notice'. Empty content, or content without that colon, gets the fixed
        // pending-task message.
        if (StrUtil.notEmptyOrNull(data.getContent()) && data.getContent().contains("：")) {
            tv_name.setText(data.getContent().substring(0, data.getContent().indexOf("：")));
        } else {
            tv_name.setText("您有一个待处理任务");
        }

        // The check item and location come from the nested inspection detail, while the principal,
        // reviewer, unit and deadline come from the top-level payload.
        tv_type.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getInspectionDetail().getCheckItemName()) ? rectifyDetailData.getInspectionDetail().getCheckItemName() : "");
        // Joins the project and floor names with one space.
        tv_location.setCenterString(String.format("%s %s", rectifyDetailData.getInspectionDetail().getProjectName(), rectifyDetailData.getInspectionDetail().getFloorName()));
        tv_principal.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getPrincipalName()) ? rectifyDetailData.getPrincipalName() : "");
        tv_reviewer.setCenterString(StrUtil.notEmptyOrNull(rectifyDetailData.getReviewerName()) ? rectifyDetailData.getReviewerName() : "");
        tv_unit.setCenterString(rectifyDetailData.getUnit());
        // Shows only the date part of the rectify timestamp.
        tv_deadline.setCenterString(TimeUtils.getDateYMD(rectifyDetailData.getRectifyDateStamp()));

        // Remains empty when no node qualifies, including when no node's member id matches the
        // approver.
        String pic = "";
        if (StrUtil.listNotNull(rectifyDetailData.getFlowNodes())) {
            // A single node supplies the picture, whether or not it is the approver.
            if (rectifyDetailData.getFlowNodes().size() == 1) {
                if (StrUtil.notEmptyOrNull(rectifyDetailData.getFlowNodes().get(0).getMemberPic())) {
                    pic = rectifyDetailData.getFlowNodes().get(0).getMemberPic();
                }
            } else {
                // 取当前审批人的上一个节点的头像
                for (int i = 0; i < rectifyDetailData.getFlowNodes().size(); i++) {
                    if (rectifyDetailData.getFlowNodes().get(i).getMemberId().equals(rectifyDetailData.getApproverId())) {
                        if (i > 0) {
                            if (StrUtil.notEmptyOrNull(rectifyDetailData.getFlowNodes().get(i - 1).getMemberPic())) {
                                pic = rectifyDetailData.getFlowNodes().get(i - 1).getMemberPic();
                            }
                        } else {
                            if (StrUtil.notEmptyOrNull(rectifyDetailData.getFlowNodes().get(0).getMemberPic())) {
                                pic = rectifyDetailData.getFlowNodes().get(0).getMemberPic();
                            }
                        }
                        // Stops at the first match, so a later node with the same member id cannot
                        // override the choice.
                        break;
                    }
                }
            }
        }

        BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), pic, R.drawable.people);
    }
}
