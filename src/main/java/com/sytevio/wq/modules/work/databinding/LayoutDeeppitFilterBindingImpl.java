/*
 * Concrete binding for layout_deeppit_filter with no variables and no observable fields, so its
 * bind cycle only clears a dirty flag. The public constructor maps the six tagged views, hands
 * them to the parent class, clears their tags and marks everything dirty so that a rebind is
 * scheduled.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDeeppitFilterBindingImpl extends LayoutDeeppitFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null, meaning the layout has no included layouts and no views gathered
        // only by id.
        sViewsWithIds = null;
    }


    /**
     * A non-zero value means bindings are pending. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutDeeppitFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDeeppitFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Array indices follow the positions mapBindings assigned: the three condition texts at 0
        // to 2, the search input at 3, the icon at 4 and the split view at 5. roots[0] becomes the
        // binding's root.
        super(bindingComponent, roots[0], 0,
                (EditText) bindings[3], (ImageView) bindings[4], (TextView) bindings[0],
                (TextView) bindings[1], (TextView) bindings[2], (View) bindings[5]);

        // Tags are cleared after mapping, so the views no longer carry the tags mapBindings read.
        this.etSearch.setTag(null);
        this.ivSearch.setTag(null);
        this.tvConditionLeft.setTag(null);
        this.tvConditionMid.setTag(null);
        this.tvConditionRight.setTag(null);
        this.vSplit1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized like executeBindings and hasPendingBindings, so the flag is not read while
        // another thread resets it.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Always false, because no observable field is registered; field changes therefore never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
