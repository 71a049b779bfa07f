/*
 * Fills each safety-plan row with data from its SafeProgramData item. The row gets a name in a
 * plain TextView and label-value rows for the subdivision, the editor, auditor and approver names,
 * and their times. Every value falls back to an empty string when StrUtil reports it empty or
 * null, so a reused row never shows text left over from an earlier item. The attachment area is
 * registered for child clicks, which the hosting fragment handles.
 */
package cn.dorbetec.module.ccbim.safeprogram.adapter;

import android.widget.TextView;

import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class SafeProgramListAdapter extends XBaseQuickAdapter<SafeProgramData, BaseViewHolder> {


    public SafeProgramListAdapter(int layoutResId) {
        super(layoutResId);
        // Without this registration, the fragment's OnItemChildClickListener would never receive
        // taps on the files container.
        addChildClickViewIds(R.id.ll_files);
    }

    /**
     * Runs for each row as it is bound. All eight views are written on every call, including
     * blanks, because row views are reused across items.
     */
    @Override
    protected void convert(BaseViewHolder helper, SafeProgramData item) {
        TextView tvName = helper.getView(R.id.tv_name);
        //所属分部
        ZSuperTextView tvSubItem = helper.getView(R.id.tv_subItem);

        //编制人
        ZSuperTextView tvEditorName = helper.getView(R.id.tv_editorName);
        //编制时间
        ZSuperTextView tvEditTime = helper.getView(R.id.tv_editTime);

        //审核人
        ZSuperTextView tvAuditorName = helper.getView(R.id.tv_auditorName);
        //审核时间
        ZSuperTextView tvAuditTime = helper.getView(R.id.tv_auditTime);

        //批准人
        ZSuperTextView tvApproverName = helper.getView(R.id.tv_approverName);
        //批准时间
        ZSuperTextView tvApproveTime = helper.getView(R.id.tv_approveTime);

        //名称:
        tvName.setText(StrUtil.notEmptyOrNull(item.getName()) ? item.getName() : "");
        //所属分部:
        tvSubItem.setCenterString(StrUtil.notEmptyOrNull(item.getSubItem()) ? item.getSubItem() : "");

        //编制人:
        tvEditorName.setCenterString(StrUtil.notEmptyOrNull(item.getEditorName()) ? item.getEditorName() : "");
        //编制时间:
        tvEditTime.setCenterString(StrUtil.notEmptyOrNull(item.getEditTimeDate()) ? item.getEditTimeDate() : "");

        //审核人:
        tvAuditorName.setCenterString(StrUtil.notEmptyOrNull(item.getAuditorName()) ? item.getAuditorName() : "");
        //审核时间:
        tvAuditTime.setCenterString(StrUtil.notEmptyOrNull(item.getAuditTimeDate()) ? item.getAuditTimeDate() : "");
        //批准人:
        tvApproverName.setCenterString(StrUtil.notEmptyOrNull(item.getApproverName()) ? item.getApproverName() : "");
        //批准时间:
        tvApproveTime.setCenterString(StrUtil.notEmptyOrNull(item.getApproveTimeDate()) ? item.getApproveTimeDate() : "");


    }


}
