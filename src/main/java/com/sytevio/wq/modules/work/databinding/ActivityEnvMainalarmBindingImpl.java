/*
 * Builds the concrete binding for activity_env_mainalarm. It locates the layout's views by id into
 * a fixed-size array and hands them to the base constructor. It then keeps a single dirty flag in
 * step with the ViewDataBinding rebind cycle. No variables or observed fields are held, so a
 * rebind only clears the flag.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

/**
 * DataBinding implementation of R.layout.activity_env_mainalarm.
 */
public class ActivityEnvMainalarmBindingImpl extends ActivityEnvMainalarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array; slot 0 is the root, so title, recycle_prj and
        // tv_more fill slots 1 to 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycle_prj, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEnvMainalarmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the root slot plus the highest index in sViewsWithIds (3); a
        // smaller count would leave a mapped view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEnvMainalarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The toolbar view in slot 1 is wrapped
        // with CommonToolbarBinding.bind only when it was found; otherwise title is null.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , bindings[1] != null ? CommonToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // bind(view) call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
            // No variable is stored; true is returned for every variableId and the value is not
            // read.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset under the lock; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
