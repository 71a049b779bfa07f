/*
 * Connects the schedule-edit layout's thirteen views to the fields of LayoutScheduleEditBinding
 * and tracks whether a rebind is pending. The public constructor has mapBindings collect the views
 * into a thirteen-slot array, and the private one casts each slot into the matching parent
 * constructor parameter, clears the tags, tags the roots and calls invalidateAll. invalidateAll
 * sets the dirty flag and requests a rebind, while executeBindings only clears it. As a result,
 * hasPendingBindings is true from an invalidation until the next binding pass.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LayoutScheduleEditBindingImpl extends LayoutScheduleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutScheduleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 13 is the size of the slot array, and slots 0 through 12 are each read below; both
        // lookup tables are null, so views are found without included layouts or an id table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 13, sIncludes, sViewsWithIds));
    }
    private LayoutScheduleEditBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are not in field order: emptyView3 comes from slot 9 and scheduleFillInfo from
        // slot 1. The cast list must stay aligned with the parent constructor's parameter order,
        // or a view lands in the wrong field or the cast fails.
        super(bindingComponent, views[0], 0
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.sytevio.wq.component.view.ScrollerGridView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag each view carried so mapBindings could find it, before the roots are
        // tagged with this binding.
        this.emptyView.setTag(null);
        this.emptyView1.setTag(null);
        this.emptyView2.setTag(null);
        this.emptyView3.setTag(null);
        this.scheduleFillInfo.setTag(null);
        this.scheduleFillInfoEdit.setTag(null);
        this.scheduleFillInfoTextLength.setTag(null);
        this.scheduleNotifyMember.setTag(null);
        this.scheduleNotifyMemberSelect.setTag(null);
        this.schedulePhotos.setTag(null);
        this.schedulePhotosLayout.setTag(null);
        this.schedulePhotosNum.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(views);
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
        // Accepts any variable id and stores nothing, since this binding has no variable fields.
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
