/*
 * Builds the concrete binding for ai_snap_statistics_month. mapBindings collects the inflated
 * views into a five-slot array, and the constructor stores those slots as fields. The layout has
 * no bound variables, so a rebind does no view work. invalidateAll sets dirty flag 0x1 and
 * requests a rebind; executeBindings then only resets the flags to 0, which clears
 * hasPendingBindings. The two included layouts are wrapped with their own bind methods only when
 * their slots are filled.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class AiSnapStatisticsMonthBindingImpl extends AiSnapStatisticsMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.recyclerview to slot 4, so mapBindings places the recycler view at
        // bindings[4], where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.AiSnapStatisticsContentBinding mboundView01;
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBlueBinding mboundView1;

    public AiSnapStatisticsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array; the constructor reads indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AiSnapStatisticsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which fits onFieldChange always returning false. Slot
        // 4 becomes recyclerview and slot 1 becomes scrollview.
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Slots 2 and 3 may be null. The matching included binding then stays null, so code using
        // mboundView1 or mboundView01 has to check for null.
        this.mboundView1 = (bindings[2] != null) ? com.sytevio.utils.init.databinding.CommonToolbarBlueBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[3] != null) ? com.sytevio.wq.modules.work.databinding.AiSnapStatisticsContentBinding.bind((android.view.View) bindings[3]) : null;
        this.scrollview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success without storing anything, since the layout
        // declares no variables.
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
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
