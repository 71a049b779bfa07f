/*
 * Fills and clears the four count TextViews of QualityInspectionStatsActivity. The constructors
 * look each view up by id in a source view and assign it to the activity's field; a missing or
 * mistyped view makes findRequiredViewAsType throw, with the given field description in its
 * message. unbind nulls those fields and allows only one call.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class QualityInspectionStatsActivity_ViewBinding implements Unbinder {
    private QualityInspectionStatsActivity target;

    @UiThread
    public QualityInspectionStatsActivity_ViewBinding(QualityInspectionStatsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityInspectionStatsActivity_ViewBinding(QualityInspectionStatsActivity target, View source) {
        this.target = target;

        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_totlal, "field 'tvTotal'", TextView.class);
        target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_itemTotal, "field 'tvItemTotal'", TextView.class);
        target.tvItemFailNum = Utils.findRequiredViewAsType(source, R.id.tv_itemFailNum, "field 'tvItemFailNum'", TextView.class);
        target.tvItemUnRectifyNum = Utils.findRequiredViewAsType(source, R.id.tv_itemUnRectifyNum, "field 'tvItemUnRectifyNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QualityInspectionStatsActivity target = this.target;
        // A second unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views after unbinding.
        target.tvTotal = null;
        target.tvItemTotal = null;
        target.tvItemFailNum = null;
        target.tvItemUnRectifyNum = null;
    }
}
