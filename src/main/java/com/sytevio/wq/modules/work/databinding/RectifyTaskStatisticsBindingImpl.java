/*
 * Concrete data binding for rectify_task_statistics, with a LinearLayout root, an optional common
 * toolbar, two TextViews and a PieChartView. The constructor maps the tree into a five-slot array
 * and takes the three id-mapped views for the superclass fields. It then binds the toolbar only if
 * slot 1 was filled and marks itself dirty. No variables, observable fields or contained data
 * bindings exist, so executeBindings only clears the flag.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public class RectifyTaskStatisticsBindingImpl extends RectifyTaskStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included data-binding layouts, so mapBindings fills slots from ids and tags
        // alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.pv_chart, 4);
    }
    @Nullable
    private final CommonToolbarBinding boundView0;
    @NonNull
    private final LinearLayout boundView01;

    public RectifyTaskStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, and slots 2 to 4 come from sViewsWithIds; for example, the view with
        // id pv_chart goes to bindings[4] and becomes pvChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RectifyTaskStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PieChartView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The toolbar is bound with a plain bind call rather than as a contained binding, so it is
        // left out of invalidateAll, hasPendingBindings and executeBindings. It stays null when
        // slot 1 is empty.
        this.boundView0 = bindings[1] != null ? CommonToolbarBinding.bind((View) bindings[1]) : null;
        this.boundView01 = (LinearLayout) bindings[0];
        this.boundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag counts; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
