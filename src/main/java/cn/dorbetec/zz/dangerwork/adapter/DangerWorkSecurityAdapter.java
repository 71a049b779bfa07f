/*
 * Shows one safety page per row with its name and its safe count.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.dangerwork.entity.DWSecurity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class DangerWorkSecurityAdapter extends XBaseQuickAdapter<DWSecurity, BaseViewHolder> {

    public DangerWorkSecurityAdapter() {
        super(R.layout.item_dangerwork_security);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DWSecurity item) {
        // The count is turned into a String first, so the int is shown as text and not looked up
        // as a string resource id.
        helper.setText(R.id.tv_name, item.getPageName())
                .setText(R.id.tv_num, String.valueOf(item.getSafeCount()));
    }
}
