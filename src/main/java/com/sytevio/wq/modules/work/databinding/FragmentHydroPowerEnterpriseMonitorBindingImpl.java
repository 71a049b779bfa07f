/*
 * Concrete binding for the enterprise-monitor layout. A static table gives each of eight child IDs
 * a slot from 1 to 8, mapBindings collects the root and those children into a nine-entry array,
 * and the constructor casts each entry to its field type before calling the parent. No values are
 * bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * mDirtyFlags under the object's lock.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

public class FragmentHydroPowerEnterpriseMonitorBindingImpl extends FragmentHydroPowerEnterpriseMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.blueDot, 2);
        sViewsWithIds.put(R.id.monitoringProjectProgressView, 3);
        sViewsWithIds.put(R.id.powerBoxProgressView, 4);
        sViewsWithIds.put(R.id.warningBoxProgressView, 5);
        sViewsWithIds.put(R.id.monitoringProjectTextView, 6);
        sViewsWithIds.put(R.id.powerBoxTextView, 7);
        sViewsWithIds.put(R.id.warningBoxTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHydroPowerEnterpriseMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus eight child slots. sIncludes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHydroPowerEnterpriseMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange always returning false. blueDot comes from slot 2 although it is the first
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            , (cn.dorbetec.zz.kt.view.RingProgressView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (cn.dorbetec.zz.kt.view.RingProgressView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (cn.dorbetec.zz.kt.view.RingProgressView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the reset in
        // executeBindings. requestRebind then schedules executeBindings rather than running it
        // here.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
