/*
 * Binds AreaWorkerData into a numbered list of people with their in-time. The isWc flag, fixed at
 * construction, controls whether the select icon and remove label are shown. Taps on those two
 * views are reported through the base adapter's child click callbacks.
 */
package cn.dorbetec.personnel.personnelmanagement.adapter;

import cn.dorbetec.personnel.personnelmanagement.data.AreaWorkerData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class WorkerAreaListAdapter extends XBaseQuickAdapter<AreaWorkerData, BaseViewHolder> {

    /**
     * When true, ivSelect is gone and tv_remove is invisible; when false, both are shown.
     */
    private boolean isWc;

    public WorkerAreaListAdapter(boolean isWc) {
        super(R.layout.worker_area_list_item);
        // Registers the select icon and remove label so their taps reach the child click listener.
        addChildClickViewIds(R.id.ivSelect, R.id.tv_remove);
        this.isWc = isWc;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaWorkerData item) {
        // The number is the item's 1-based position in the data, so the first item shows "1".
        helper.setText(R.id.tvCount, String.valueOf(getItemPosition(item)+1))
                .setText(R.id.tvPersonName, item.getName());
        // setGone frees the select icon's space, while setVisible(false) keeps the remove label's
        // space in the layout.
        helper.setGone(R.id.ivSelect, isWc)
                .setVisible(R.id.tv_remove, !isWc);
        helper.getView(R.id.ivSelect).setSelected(item.isSelect());
        // A null in-time shows empty text, so a recycled row does not keep an earlier row's time.
        if (item.getInTime() != null) {
            helper.setText(R.id.tvTime, item.getInTime());
        } else {
            helper.setText(R.id.tvTime, "");
        }
    }
}
