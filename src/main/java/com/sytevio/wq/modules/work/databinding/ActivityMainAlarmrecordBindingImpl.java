/*
 * Concrete binding for the alarm-record layout. mapBindings fills six slots: slot 0 is the
 * LinearLayout root, and slots 4 and 5 are the refresh container and the list, found by the ids
 * below. Slots 1 to 3 are wrapped in toolbar, header and record bindings, but only when present,
 * and are kept in private fields. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and nothing else happens because no variables or observed fields exist.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class ActivityMainAlarmrecordBindingImpl extends ActivityMainAlarmrecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared, so mapBindings takes its id lookups only from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 and 5 come from ids; slots 0 to 3 are read in the constructor by index.
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    /**
     * The root LinearLayout from slot 0; it is never null, unlike the three wrapped bindings
     * around it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemMainAlarmHeadBinding mboundView02;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemMainAlarmrecordBinding mboundView03;

    public ActivityMainAlarmrecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three views wrapped in bindings, and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainAlarmrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; slot 5 becomes recyclerview and slot 4 becomes swipeLayout.
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[4]
            );
        Object inToolbar = (Object) bindings[1];
        // The slot is null when no matching view was collected, so the binding is created only
        // when the view exists.
        this.mboundView0 = (inToolbar != null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) inToolbar) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView01.setTag(null);
        Object inLayoutHeader = (Object) bindings[2];
        // Like the toolbar above: a header binding is built only when slot 2 holds a view,
        // otherwise the field stays null.
        this.mboundView02 = (inLayoutHeader != null) ? com.sytevio.wq.modules.work.databinding.ItemMainAlarmHeadBinding.bind((android.view.View) inLayoutHeader) : null;
        Object inLayoutRecord = (Object) bindings[3];
        // Slot 3 is handled the same way with the record binding.
        this.mboundView03 = (inLayoutRecord != null) ? com.sytevio.wq.modules.work.databinding.ItemMainAlarmrecordBinding.bind((android.view.View) inLayoutRecord) : null;
        // Records this binding on root so that the same object is found again for this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; executeBindings then only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never set dirty bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work a pass does; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
