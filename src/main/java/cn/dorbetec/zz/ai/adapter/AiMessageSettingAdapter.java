/*
 * Lists push settings with a checkbox each and keeps the checked states in a map keyed by adapter
 * position rather than in the items. initCheck seeds the map from isOpen, where 1 means checked.
 * convert reads the state back when a row binds, and the checkbox listener and setCheck write to
 * the map. initCheck therefore has to run for the same list before any rows bind.
 */
package cn.dorbetec.zz.ai.adapter;

import android.widget.CheckBox;

import cn.dorbetec.zz.ai.data.AiMessageSetListData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiMessageSettingAdapter extends XBaseQuickAdapter<AiMessageSetListData, BaseViewHolder> {
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();// 用于记录每个位置CheckBox的勾选状态


    public AiMessageSettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void initCheck(List<AiMessageSetListData> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsOpen() == 1) {
                map.put(i, true);
            } else {
                map.put(i, false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AiMessageSetListData item) {
        // Type 1 rows show the algorithm type name; other rows show the push name.
        helper.setText(R.id.tvTitle,item.getType()==1?item.getAlgTypeName():item.getPushName());
        CheckBox ckBox = (CheckBox) helper.getView(R.id.ckBox);
        ckBox.setChecked(map.get(helper.getAdapterPosition()));
        ckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                map.put(helper.getAdapterPosition(), true);
            } else {
                map.put(helper.getAdapterPosition(), false);
            }
        });
    }

    public void setCheck(int position,boolean isCheck){
        map.put(position, isCheck);
    }
}
