/*
 * Binds month labels into a list, adding "月" to each item and highlighting the row whose item
 * equals the month last passed to setMonth. The match is checked only while a row binds, so
 * setMonth must be called before the list binds or refreshes.
 */
package cn.dorbetec.zz.ai.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AiSnapMonthAdapter extends XBaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selected month as text; it stays null until setMonth runs, and while it is null no row is
     * highlighted.
     */
    private String month;

    public AiSnapMonthAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvMonth, item + "月");
        TextView tvMonth = (TextView) helper.getView(R.id.tvMonth);
        // The match is by text, so setMonth(3) gives "3" and would not match an item written as
        // "03".
        if (StrUtil.equals(item, month)) {
            tvMonth.setSelected(true);
            // Selected and text colour are both set in each branch because recycled rows keep the
            // state of their last bind.
            tvMonth.setTextColor(getContext().getResources().getColor(R.color.main_color));
        } else {
            tvMonth.setSelected(false);
            tvMonth.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }

    public void setMonth(int month) {
        this.month = month + "";
    }
}
