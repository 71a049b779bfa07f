/*
 * Implements the binding for activity_face_consult_files. It fills a nine-slot array with the root
 * ConstraintLayout at slot 0 and eight views found by id at slots 1 to 8. It then reorders them
 * into the base constructor's parameter list. No variables or observed fields exist, so the only
 * state is a dirty flag that a rebind clears.
 */
package com.sytevio.wq.modules.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

/**
 * DataBinding implementation of R.layout.activity_face_consult_files.
 */
public class ActivityFaceConsultFilesBindingImpl extends ActivityFaceConsultFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array element the constructor casts for each field;
        // swapping two ids would hand a view to the wrong field or fail the cast.
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.returnBtn, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.switchCamera, 4);
        sViewsWithIds.put(R.id.faceCountTextView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bottomBtn, 7);
        sViewsWithIds.put(R.id.guideImageView, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFaceConsultFilesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids, whose highest index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFaceConsultFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. bottomBtn comes first from
        // slot 7, and etSearch second from slot 3. Each cast must match the view type declared for
        // that id.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (XRecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared, then setRootTag records this binding on the root for later
        // bind(view) lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings
                // runs.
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
            // No variable is kept; every variableId gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
