/*
 * Shows algorithm-type filter items and highlights those whose algType appears in the list given
 * to setSelectList.
 */
package cn.dorbetec.zz.ai.adapter;

import cn.dorbetec.zz.ai.data.AiMessageSetListData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class AiFilterAdapter extends XBaseQuickAdapter<AiMessageSetListData, BaseViewHolder> {

    /**
     * Starts empty, so no item is highlighted until setSelectList is called.
     */
    private List<String> list = new ArrayList<>();


    public AiFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiMessageSetListData item) {
        helper.setText(R.id.tvTitle,item.getAlgTypeName());

        if(list.contains(item.getAlgType())) {
            helper.setTextColor(R.id.tvTitle,getContext().getResources().getColor(R.color.main_color));
            helper.setBackgroundColor(R.id.tvTitle,getContext().getResources().getColor(R.color.color_e7f7f3));
        } else {
            helper.setTextColor(R.id.tvTitle,getContext().getResources().getColor(R.color.color_333333));
            helper.setBackgroundColor(R.id.tvTitle,getContext().getResources().getColor(R.color.color_f2f2f2));
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and does not redraw; rows change only when
     * they are next bound.
     */
    public void setSelectList(List<String> list) {
        this.list = list;
    }
}
