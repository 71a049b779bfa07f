/*
 * Binds each entry name in the list to one grid cell, setting its title and an icon looked up from
 * the name. The red marker is shown only on the entry whose name equals
 * PjAssistantIndexType.PJ_CRANE_INSPECT's name, and only while isSpecialRed is true.
 */
package cn.dorbetec.machine.mm.adapter;

import cn.dorbetec.machine.mm.enmus.AssistantIndexType;
import cn.dorbetec.machine.mm.enmus.PjAssistantIndexType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class AssistantIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read on every bind, so a change takes effect only after the caller rebinds the affected
     * cell, for example with notifyItemChanged.
     */
    public boolean isSpecialRed;

    public void setSpecialRed(boolean specialRed) {
        isSpecialRed = specialRed;
    }

    public AssistantIndexAdapter(List<String> data) {
        super(R.layout.ac_mm_assistant_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item)
                .setImageResource(R.id.iv_icon, AssistantIndexType.getDrawRes(item));
        if (item.equals(PjAssistantIndexType.PJ_CRANE_INSPECT.getName())) {
            // setGone hides the view when passed true, so the negation shows the marker exactly
            // when the flag is true.
            helper.setGone(R.id.tvSpecialRed, !isSpecialRed);
        } else {
            helper.setGone(R.id.tvSpecialRed, true);
        }

    }
}
