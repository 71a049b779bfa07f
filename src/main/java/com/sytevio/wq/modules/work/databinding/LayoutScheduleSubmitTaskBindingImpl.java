/*
 * Wires the submit-task schedule layout's thirteen views into LayoutScheduleSubmitTaskBinding and
 * keeps a single dirty flag for rebinding. The public constructor gathers the views into thirteen
 * slots via mapBindings, and the private one casts them into the parent's parameters, clears each
 * view's tag, tags the roots and invalidates. There are no variables or observed fields, and
 * executeBindings only resets the flag, so a binding pass changes no view content.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LayoutScheduleSubmitTaskBindingImpl extends LayoutScheduleSubmitTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutScheduleSubmitTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 13, sIncludes, sViewsWithIds));
    }
    private LayoutScheduleSubmitTaskBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from field order: emptyView3 is slot 0, tvScheduleType slot 1 and
        // tvScheduleTime slot 2. Swapping two casts would hand a view to the wrong field or fail
        // the cast.
        super(bindingComponent, views[0], 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.emptyView.setTag(null);
        this.emptyView1.setTag(null);
        this.emptyView2.setTag(null);
        this.emptyView3.setTag(null);
        this.scheduleFillInfo.setTag(null);
        this.scheduleFillInfoEdit.setTag(null);
        this.scheduleFillInfoTextLength.setTag(null);
        this.schedulePhotos.setTag(null);
        this.schedulePhotosLayout.setTag(null);
        this.schedulePhotosNum.setTag(null);
        this.submitBtn.setTag(null);
        this.tvScheduleTime.setTag(null);
        this.tvScheduleType.setTag(null);
        setRootTag(views);
        // Runs last so the first rebind is requested only after every field is set and the roots
        // are tagged.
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
        // Reading under the same lock the writers take means a concurrent invalidateAll or
        // executeBindings is seen as a whole value.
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
