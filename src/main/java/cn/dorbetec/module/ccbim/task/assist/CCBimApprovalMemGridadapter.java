/*
 * Grid adapter for selected members that reuses the parent adapter's contact list and data
 * binding, and adds its own cell layout and drag reordering. getView recycles cells through a
 * MemViewHolder stored as the view tag and hands filling to setData. reOrder changes the same list
 * that getContacts returns, then refreshes the grid.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.draggrid.DragAdapterInterface;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class CCBimApprovalMemGridadapter extends PartInGridadapter implements DragAdapterInterface {

    // returns the list of contacts
    public List<SelData> getContacts() {
        // The inherited list itself is returned, not a copy, so reOrder changes the adapter's
        // data directly.
        return contacts;
    }

    public CCBimApprovalMemGridadapter(SharedDetailTitleActivity activity, String pjId) {
        super(activity, pjId);
    }

    public CCBimApprovalMemGridadapter(SharedDetailTitleActivity activity) {
        super(activity);
    }

    /**
     * A new cell is inflated only when no recycled view is passed in; otherwise the holder kept in
     * its tag is reused, so the view lookups run once per cell.
     */
    public View getView(int position, View convertView, ViewGroup group) {
        MemViewHolder holder = null;
        if (convertView == null) {
            holder = new MemViewHolder();
            convertView = inflater.inflate(R.layout.cell_approval_gvmen, null);
            holder.ivMemIcon = (CommonImageView) convertView.findViewById(R.id.ivMemIcon);
            holder.tvMemName = (TextView) convertView.findViewById(R.id.ivMemName);
            holder.ivDelete = (CommonImageView) convertView.findViewById(R.id.iv_delete);
            holder.cbChoose = (CheckBox) convertView.findViewById(R.id.ivChoose);
            holder.ivAdminLabel = (CommonImageView) convertView.findViewById(R.id.iv_admin_label);
            holder.ivArrow = (CommonImageView) convertView.findViewById(R.id.iv_x_arrow);
            convertView.setTag(holder);
        } else {
            holder = (MemViewHolder) convertView.getTag();
        }
        setData(position, holder);
        return convertView;
    }

    /**
     * Moves one item by removing it and inserting it again; for example, [A,B,C] with reOrder(0,2)
     * becomes [B,C] and then [B,C,A]. The bound is checked against the size before the removal. An
     * out-of-range startIndex throws in remove, is printed, and leaves the list unchanged.
     */
    @Override
    public void reOrder(int startIndex, int endIndex) {
        try {
            if (endIndex < getContacts().size()) {
                SelData remove = getContacts().remove(startIndex);
                getContacts().add(endIndex, remove);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty array, so this view offers no autofill choices.
     */
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }
}
