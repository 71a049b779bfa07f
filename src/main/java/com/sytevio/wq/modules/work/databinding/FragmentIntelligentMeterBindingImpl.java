/*
 * Connects fragment_intelligent_meter's views to the fields of FragmentIntelligentMeterBinding and
 * tracks a single dirty flag. mapBindings walks the inflated tree into a ten-slot array, slot 0
 * for the root LinearLayout and slots 1 to 9 for the views listed in sViewsWithIds. The private
 * constructor casts each slot to the type the superclass expects. The layout declares no
 * variables, so a rebind only clears mDirtyFlags.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_intelligent_meter. The layout declares no variables.
 */
public class FragmentIntelligentMeterBindingImpl extends FragmentIntelligentMeterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass constructor's argument order, e.g. R.id.headLayout
        // goes to bindings[3] and is cast to CollapsingToolbarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.consumptionRank, 1);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.dateTypeBtn, 2);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.headLayout, 3);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.measureDate, 4);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.meterIcon, 5);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.orderByTypeBtn, 6);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.recyclerView, 7);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.totalConsumption, 8);
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.totalConsumptionUnit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIntelligentMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine id-mapped views; adding an id to sViewsWithIds needs this size
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIntelligentMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, hence 0; each cast relies on its id naming a view of that
        // type in the layout, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; the flag stays set until executeBindings runs.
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
            // Reports pending work only from this binding, as it holds no included bindings.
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
        // No field is registered, so there is no change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
