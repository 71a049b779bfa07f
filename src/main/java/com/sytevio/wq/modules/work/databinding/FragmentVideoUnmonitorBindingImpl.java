package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoUnmonitorBindingImpl extends FragmentVideoUnmonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included refresh list, 2 for the count TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares one include inside the view at slot 0: the refresh_recyclerview_without_toolbar
        // layout from the shared utils module, bound into slot 1 as its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"refresh_recyclerview_without_toolbar"},
            new int[] {1},
            new int[] {com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Fully qualified R classes are needed because the layout and the id come from two
        // different modules.
        sViewsWithIds.put(com.sytevio.wq.modules.work.R.id.tv_unmonitor_num, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding refreshBinding;

    public FragmentVideoUnmonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the slot count declared for the includes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoUnmonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 holds a binding object rather than a view, because it was declared as an include.
        this.refreshBinding = (com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding) bindings[1];
        // Registers the include as a child of this binding; the overrides below keep the two in
        // step.
        setContainedBinding(this.refreshBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the first pass refresh both layouts.
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending for this binding.
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both use one lifecycle.
        refreshBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this flag, so one pass here also
        // settles the refresh list.
        executeBindingsOn(refreshBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
