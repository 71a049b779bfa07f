/*
 * Binds WorkUnitRankData to expandable rows, each showing a cooperator's name, counts and rate
 * with an arrow icon and a nested list of its groups drawn by the inner UnitAdapter. The open
 * state is read from each item on every bind. Changing isOpen and rebinding therefore updates both
 * the icon and the nested list's visibility.
 */
package cn.dorbetec.personnel.personnelmanagement.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class WorkUnitAdapter extends XBaseQuickAdapter<WorkUnitRankData, BaseViewHolder> {

    public WorkUnitAdapter() {
        super(R.layout.item_work_unit_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkUnitRankData item) {
        TextView textView = helper.getView(R.id.tvName);
        // setCompoundDrawables uses the drawable's bounds, which getDrawable sets; without bounds
        // the icon would have no size.
        textView.setCompoundDrawables(getDrawable(item.isOpen(), helper.itemView.getContext()), null, null, null);
        helper.setText(R.id.tvName, item.getCooperatorName()).setText(R.id.tvNum, item.getAttendanceCount() + "/" + item.getSceneWorkers()).setText(R.id.tvRate, "" + item.getAttendanceRate());
        RecyclerView recyclerView = helper.getView(R.id.recycle_unit);
        // Vertical scrolling is disabled so the nested list lays out at full height and the outer
        // list does all the scrolling.
        LinearLayoutManager lm = new LinearLayoutManager(helper.itemView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(lm);
        // A closed item hides its nested group list entirely, with no space left for it.
        helper.setGone(R.id.recycle_unit, !item.isOpen());
        // A fresh nested adapter is built on every bind from the item's group list, so a recycled
        // row never shows another item's groups.
        UnitAdapter unitAdapter = new UnitAdapter(item.getGroupList());
        recyclerView.setAdapter(unitAdapter);
    }

    /**
     * Picks one icon for open items and another for closed ones, and sizes it to the drawable's
     * minimum width and height.
     */
    private Drawable getDrawable(boolean isOpen, Context context) {
        Drawable drawable = context.getResources().getDrawable(isOpen ? R.drawable.icon_fenlei_xia : R.drawable.icon_fenlei_you);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Binds each WorkUnitRankData.Unit as a group row showing the group name, attendance count
     * over on-site workers, and rate.
     */
    class UnitAdapter extends XBaseQuickAdapter<WorkUnitRankData.Unit, BaseViewHolder> {

        public UnitAdapter(List<WorkUnitRankData.Unit> data) {
            super(R.layout.item_woker_unit_rank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkUnitRankData.Unit item) {
            helper.setText(R.id.tvName, item.getGroupName()).setText(R.id.tvNum, item.getAttendanceCount() + "/" + item.getSceneWorkers()).setText(R.id.tvRate, "" + item.getAttendanceRate());
        }
    }

}
