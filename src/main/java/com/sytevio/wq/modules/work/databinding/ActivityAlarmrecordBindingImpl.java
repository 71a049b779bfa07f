/*
 * Concrete binding for the alarm-record layout. It maps the layout's tagged views into a six-slot
 * array and gives the swipe layout and recycler view to the base class. It also wraps three
 * further sections, the toolbar, head and record views, in their own bindings when present.
 * executeBindings sets no views, so the flag methods only track whether a rebind is pending.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public class ActivityAlarmrecordBindingImpl extends ActivityAlarmrecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // swipeLayout and recyclerview fill slots 4 and 5; slots 0 to 3 hold the root and the
        // three section views read in the constructor.
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    @Nullable
    private final com.sytevio.utils.init.databinding.CommonToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemAlarmHeadBinding mboundView02;
    @Nullable
    private final com.sytevio.wq.modules.work.databinding.ItemAlarmrecordBinding mboundView03;

    public ActivityAlarmrecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the recycler view first, so bindings[5] is passed ahead of
        // bindings[4].
        super(bindingComponent, root, 0
            , (com.sytevio.wq.component.view.refresh.XRecyclerView) bindings[5]
            , (com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout) bindings[4]
            );
        Object toolbarView = bindings[1];
        this.mboundView0 = toolbarView != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slots 1, 2 and 3 are each checked for null on their own, so a missing section leaves
        // only its own binding field null.
        Object headView = bindings[2];
        this.mboundView02 = headView != null ? com.sytevio.wq.modules.work.databinding.ItemAlarmHeadBinding.bind((View) headView) : null;
        Object recordView = bindings[3];
        this.mboundView03 = recordView != null ? com.sytevio.wq.modules.work.databinding.ItemAlarmrecordBinding.bind((View) recordView) : null;
        // setRootTag records this binding on the root so it can later be found from the view;
        // invalidateAll then marks a rebind as pending and requests it.
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to zero is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
