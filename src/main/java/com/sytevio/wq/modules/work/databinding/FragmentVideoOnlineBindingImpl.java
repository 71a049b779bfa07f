package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * 在线率界面
 */
public class FragmentVideoOnlineBindingImpl extends FragmentVideoOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four rank views are found by id, in slots 4 to 7. Slots 0 to 3 are filled from
        // tags in the layout.
        sViewsWithIds.put(R.id.rankview, 4);
        sViewsWithIds.put(R.id.rankview2, 5);
        sViewsWithIds.put(R.id.rankview3, 6);
        sViewsWithIds.put(R.id.rankview4, 7);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateBinding rateBinding;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateAvgBinding rateAvgBinding;

    public FragmentVideoOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers indexes 0 to 7: scrollView, contentLayout, the two included roots and the four
        // rank views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed. Slots 4 to 7 are passed in the same order as the
        // superclass parameters rankview to rankview4.
        super(bindingComponent, root, 0
            , (com.sytevio.wq.modules.work.monitor.view.VideoRankView) bindings[4]
            , (com.sytevio.wq.modules.work.monitor.view.VideoRankView) bindings[5]
            , (com.sytevio.wq.modules.work.monitor.view.VideoRankView) bindings[6]
            , (com.sytevio.wq.modules.work.monitor.view.VideoRankView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to place the ScrollView in slot 0.
        this.scrollView.setTag(null);
        // contentLayout is kept privately because the superclass has no field for it.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slots 2 and 3 hold the roots of the two included item layouts. Each is wrapped only when
        // its slot is non-null, so both fields can stay null and code using them must check.
        this.rateBinding = bindings[2] != null ? com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateBinding.bind((android.view.View) bindings[2]) : null;
        this.rateAvgBinding = bindings[3] != null ? com.sytevio.wq.modules.work.databinding.VideoItemOnlinerateAvgBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Runs after every field is set, so the pass requested here sees a fully built binding.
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
            // A non-zero flag means a requested pass has not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change is reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, because nothing in the layout is driven by an
            // expression.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
