/*
 * Renders each MachineData item as a round badge showing the machine number followed by "#". The
 * badge colour depends on the adapter's state. When isOffLine is set at construction, every badge
 * is dark gray. Otherwise, the row whose machine id equals the id given to setMachineId is green
 * with white text, and all other rows are gray with main-colour text. Row views are recycled
 * through a holder kept in each view's tag.
 */
package cn.dorbetec.machine.mm.machineaccount.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineData;

public class MachineAdapter extends SharedSearchAdapter<MachineData> {
    private SharedDetailTitleActivity ctx;
    private String machineId;
    /**
     * Only the two-argument constructor sets this. While it is true, the selected-machine check is
     * skipped entirely.
     */
    private boolean isOffLine = false;

    public MachineAdapter(SharedDetailTitleActivity ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    public MachineAdapter(SharedDetailTitleActivity ctx, boolean isOffLine) {
        super(ctx);
        this.ctx = ctx;
        this.isOffLine = isOffLine;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        MyMachineHolder holder = null;
        // A recycled view already carries its holder in its tag, so findViewById runs only when a
        // row is first inflated.
        if (view != null) {
            holder = (MyMachineHolder) view.getTag();
        } else {
            holder = new MyMachineHolder();
            view = LayoutInflater.from(ctx).inflate(R.layout.mm_itemmachine, null);
            holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            holder.llMachine = (LinearLayout) view.findViewById(R.id.llMachine);
            view.setTag(holder);
        }
        MachineData machine = (MachineData) getItem(position);
        // A null item leaves the returned view as it was, so a recycled row keeps its earlier text
        // and colours.
        if (machine != null) {
            // For example, number "12" shows "12#". A null or empty number hides the badge text.
            if (StrUtil.notEmptyOrNull(machine.getNumber())) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(machine.getNumber() + "#");
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }

            if (isOffLine) {
                holder.tvTitle.setTextColor(ctx.getResources().getColor(R.color.white));
                holder.tvTitle.setBackgroundResource(R.drawable.ico_circle_darkgray);
            } else {
                // Both ids must be non-empty and equal. With no selected id, every row takes the
                // gray style.
                if (StrUtil.notEmptyOrNull(getMachineId()) && (StrUtil.notEmptyOrNull(machine.getMachineId()) &&
                        machine.getMachineId().equals(getMachineId()))) {
                    holder.tvTitle.setTextColor(ctx.getResources().getColor(R.color.white));
                    holder.tvTitle.setBackgroundResource(R.drawable.ico_circle_green);
                } else {
                    holder.tvTitle.setTextColor(ctx.getResources().getColor(R.color.main_color));
                    holder.tvTitle.setBackgroundResource(R.drawable.ico_circle_gray);
                }
            }
        }
        return view;
    }

    public String getMachineId() {
        return machineId;
    }

    /**
     * This does not refresh the list, so the new highlight appears only when rows are next bound.
     */
    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     * Holds the row's looked-up views so rebinding a recycled row skips the lookups.
     */
    class MyMachineHolder {
        TextView tvTitle;
        LinearLayout llMachine;
    }

}
