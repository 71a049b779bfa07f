/*
 * Binds the approval steps of a danger-work flow, each with an approver photo, name and a coloured
 * review status. The list is given in the constructor. The approver is resolved through the
 * contact book when an id is present, falling back to the logo and name carried on the item.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.member.data.MemberData;
import cn.dorbetec.zz.dangerwork.livedata.DWFlowData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class DangerWorkFlowAdapter extends XBaseQuickAdapter<DWFlowData, BaseViewHolder> {

    /**
     * Activity whose resources supply the status badge colours.
     */
    private Activity ctx;

    public DangerWorkFlowAdapter(Activity ctx, List<DWFlowData> datas) {
        super(R.layout.danger_flow_item);
        this.ctx = ctx;
        setList(datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DWFlowData item) {
        bindData(helper, item);
    }

    private void bindData(BaseViewHolder helper, DWFlowData item) {
        ImageView iv_photo;
        TextView tv_name;
        CornerTextView tv_status;


        iv_photo = helper.getView(R.id.iv_photo);
        tv_name = helper.getView(R.id.tv_name);
        tv_status = helper.getView(R.id.tv_status);

        // The contact-book entry takes precedence over the logo and name carried on the item. With
        // no approver id, the logo and name carried on the item are shown.
        if (StrUtil.isNotEmpty(item.getApproverId())) {
            // getMemberByMid can return null when the id is not in the contact book, which the
            // else branch handles.
            MemberData data = ContactUtil.getMemberByMid(item.getApproverId());
            if (data != null) {
                BitmapUtil.getInstance().load(iv_photo, data.getmLogo());
                tv_name.setText(data.getmName());
            } else {
                BitmapUtil.getInstance().load(iv_photo, item.getApproverLogo());
                tv_name.setText(item.getApproverName());
            }
        } else {
            BitmapUtil.getInstance().load(iv_photo, item.getApproverLogo());
            tv_name.setText(item.getApproverName());
        }

        // Status 1 is unreviewed (blue), 2 reviewed (orange), 3 rejected (orange). Any other
        // status sets neither text nor colour, so a recycled badge keeps its previous look.
        if (item.getStatus() == 1) {
            tv_status.setText("未审核");
            tv_status.setBackgroundColor(ctx.getResources().getColor(R.color.color_3e97ff));
        } else if (item.getStatus() == 2) {
            tv_status.setText("已审核");
            tv_status.setBackgroundColor(ctx.getResources().getColor(R.color.color_f38130));
        } else if (item.getStatus() == 3) {
            tv_status.setText("已驳回");
            tv_status.setBackgroundColor(ctx.getResources().getColor(R.color.color_f38130));
        }

    }
}
