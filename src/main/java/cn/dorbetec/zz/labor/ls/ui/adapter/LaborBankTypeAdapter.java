/*
 * Binds EnumData rows into item_labor_banktype, putting each item's name into tv_bank_name; the id
 * is not shown and stays on the item.
 */
package cn.dorbetec.zz.labor.ls.ui.adapter;

import cn.dorbetec.zz.labor.ls.data.EnumData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.modules.work.R;

/**
 * 银行类型：每行一个银行名称
 */
public class LaborBankTypeAdapter extends BaseQuickAdapter<EnumData, BaseViewHolder> {

    public LaborBankTypeAdapter() {
        super(R.layout.item_labor_banktype);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnumData item) {
        helper.setText(R.id.tv_bank_name, item.getName());
    }
}
