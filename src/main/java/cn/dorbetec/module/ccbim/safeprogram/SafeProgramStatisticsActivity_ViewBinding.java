/*
 * Fills the six TextView fields of SafeProgramStatisticsActivity from a view tree by resource id,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that tree.
 */
package cn.dorbetec.module.ccbim.safeprogram;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class SafeProgramStatisticsActivity_ViewBinding implements Unbinder {
	private SafeProgramStatisticsActivity target;

	public SafeProgramStatisticsActivity_ViewBinding(SafeProgramStatisticsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SafeProgramStatisticsActivity_ViewBinding(SafeProgramStatisticsActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is missing or the view is not a TextView; the
		// quoted field name goes into that error message.
		target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_totlal_title, "field 'tvTotalTitle'", TextView.class);
		target.tvMontthTitle = Utils.findRequiredViewAsType(source, R.id.tv_month_title, "field 'tvMontthTitle'", TextView.class);
		target.tvWeekTitle = Utils.findRequiredViewAsType(source, R.id.tv_week_title, "field 'tvWeekTitle'", TextView.class);
		target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_totlal, "field 'tvTotal'", TextView.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonth'", TextView.class);
		target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week_count, "field 'tvWeek'", TextView.class);
	}

	@Override
	public void unbind() {
		SafeProgramStatisticsActivity target = this.target;
		// target is cleared before the fields, so a second unbind call always throws
		// IllegalStateException instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTotalTitle = null;
		target.tvMontthTitle = null;
		target.tvWeekTitle = null;
		target.tvTotal = null;
		target.tvMonth = null;
		target.tvWeek = null;
	}
}
