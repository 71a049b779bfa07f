/*
 * Concrete binding for activity_labor_add_nfc_show. The public constructor maps the view tree into
 * a 25-slot array once, casts each slot to its field's type and passes them up, wrapping the two
 * included layouts in their own bindings. Afterwards it clears the tags on the root and on an
 * inner ConstraintLayout and stores this binding on the root. The layout has no variables or
 * observed fields, so the only state is a dirty flag that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears under the object's lock.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public class ActivityLaborAddNfcShowBindingImpl extends ActivityLaborAddNfcShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and slot 1 is the ConstraintLayout held in mboundView1,
        // and neither has an entry here; the ids therefore run from 2 to 24, which is why 25 slots
        // are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.include2, 3);
        sViewsWithIds.put(R.id.tvIdInfo, 4);
        sViewsWithIds.put(R.id.ll_image_head, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvSex, 7);
        sViewsWithIds.put(R.id.tvNation, 8);
        sViewsWithIds.put(R.id.idCardImage, 9);
        sViewsWithIds.put(R.id.tvBirthTime, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.tvIdCard, 12);
        sViewsWithIds.put(R.id.tvOrganization, 13);
        sViewsWithIds.put(R.id.tvEffectiveTime, 14);
        sViewsWithIds.put(R.id.tvIdImage, 15);
        sViewsWithIds.put(R.id.ll_idImage, 16);
        sViewsWithIds.put(R.id.tvFront, 17);
        sViewsWithIds.put(R.id.ivFront, 18);
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.tvSide, 20);
        sViewsWithIds.put(R.id.ivSide, 21);
        sViewsWithIds.put(R.id.tvNext, 22);
        sViewsWithIds.put(R.id.tvNext1, 23);
        sViewsWithIds.put(R.id.groupIdImage, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityLaborAddNfcShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLaborAddNfcShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, groupIdImage
        // takes slot 24 and idCardImage slot 9, while linearLayout takes slot 0, the root itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (bindings[2] != null) ? CommonToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? LsLaborAddCommontitleBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[17]
            , (com.allen.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Clears the tags on the two views without an id entry, slots 0 and 1, before setRootTag
        // stores this binding on the root view.
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; the field starts at all
                // ones and drops to 0 only in executeBindings.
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
            // With no variables declared, every id is reported as set and the argument is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view values depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
