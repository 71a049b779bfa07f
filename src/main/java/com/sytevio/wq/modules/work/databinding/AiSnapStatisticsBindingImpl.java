/*
 * Concrete binding for ai_snap_statistics. The root is a FrameLayout holding a scroll view, an
 * included content layout, calendar views and a feedback image. It maps the views into a six-slot
 * array and wraps the included view with AiSnapStatisticsContentBinding when that view is present.
 * It then runs a dirty-flag cycle in which executeBindings only resets the flags.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class AiSnapStatisticsBindingImpl extends AiSnapStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 5 come from view ids. Slots 0 to 2 (the root frame, the scroll view and
        // the included content view) are not listed here; the constructor clears the tags on the
        // first two after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarLayout, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.iv_feedback, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Null when slot 2 of the bindings array is empty; otherwise a ViewBinding over the included
     * content view.
     */
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.AiSnapStatisticsContentBinding ai;

    public AiSnapStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AiSnapStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If the included view lacks any child that AiSnapStatisticsContentBinding.bind requires,
        // that call throws a NullPointerException and construction fails.
        this.ai = (bindings[2] != null) ? com.sytevio.wq.modules.work.databinding.AiSnapStatisticsContentBinding.bind((android.view.View) bindings[2]) : null;
        this.scrollview.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and requests the first binding pass.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, so this pass only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
