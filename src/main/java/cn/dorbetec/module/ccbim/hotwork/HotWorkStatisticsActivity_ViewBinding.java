/*
 * Assigns the three count fields of HotWorkStatisticsActivity from its layout and clears them
 * again on unbind. unbind may run only once per instance.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class HotWorkStatisticsActivity_ViewBinding implements Unbinder {
    private HotWorkStatisticsActivity target;

    public HotWorkStatisticsActivity_ViewBinding(HotWorkStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HotWorkStatisticsActivity_ViewBinding(HotWorkStatisticsActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field, if an id is missing or the view is not a
        // TextView.
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_totlal, "field 'tvTotal'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonth'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week_count, "field 'tvWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        HotWorkStatisticsActivity target = this.target;
        // Nulling target before the fields are cleared makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotal = null;
        target.tvMonth = null;
        target.tvWeek = null;
    }
}
