/*
 * Concrete binding for the add-uni layout. It maps the tagged views of an inflated layout into an
 * array, passes three of them to the base constructor, and keeps the root and a toolbar binding
 * privately. executeBindings sets no view properties, so the dirty-flag logic only records that a
 * rebind is pending.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityAddUniBindingImpl extends ActivityAddUniBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the constructor reads
        // slots 0 and 1 separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pt_uniName, 2);
        sViewsWithIds.put(R.id.pt_uniCode, 3);
        sViewsWithIds.put(R.id.pt_uniType, 4);
    }
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAddUniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0, the toolbar view at 1 and the three ids registered above
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddUniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: pt_uniCode sits at 3 and pt_uniName at 2, so
        // bindings[3] goes to ptUniCode and bindings[2] to ptUniName.
        super(bindingComponent, root, 0
            , (cn.dorbetec.commonmodule.widge.PmsSuperEditText) bindings[3]
            , (cn.dorbetec.commonmodule.widge.PmsSuperEditText) bindings[2]
            , (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[4]
            );
        Object toolbarView = bindings[1];
        // A null slot leaves mboundView0 null instead of calling bind on nothing.
        this.mboundView0 = toolbarView != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried for mapBindings.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it to zero.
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
