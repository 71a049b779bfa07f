/*
 * Wires a data-binding layout whose root is a DrawerLayout to the view fields of
 * MonitorIscPreviewBinding. A static id table tells mapBindings which of 53 array slots each
 * identified view fills, and the private constructor casts those slots into the parent's fields.
 * The layout declares no variables and no observable fields, so the rebind cycle only moves a
 * dirty flag. invalidateAll raises the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No view property is written during binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

@SuppressWarnings("unchecked")
public class MonitorIscPreviewBindingImpl extends MonitorIscPreviewBinding {

    /**
     * No included layouts are registered here; the toolbar in slot 2 is turned into its own
     * binding directly in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Each slot number must match the index
        // cast in the private constructor; for example, R.id.bg goes to slot 38, and slot 38 is
        // the first view passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no entry in this table, so mapBindings fills them without an id
        // lookup. R.id.toolbar lands in slot 2, which becomes a CommonToolbarBinding rather than a
        // plain view.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlView, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.imFullScreen, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.result_hint_text, 7);
        sViewsWithIds.put(R.id.imFullScreenH, 8);
        sViewsWithIds.put(R.id.imSnapH, 9);
        sViewsWithIds.put(R.id.iv_control, 10);
        sViewsWithIds.put(R.id.iv_filter, 11);
        sViewsWithIds.put(R.id.share_video_type, 12);
        sViewsWithIds.put(R.id.tv_video_type, 13);
        sViewsWithIds.put(R.id.ctrlContainerH, 14);
        sViewsWithIds.put(R.id.bgH, 15);
        sViewsWithIds.put(R.id.tvCenterH, 16);
        sViewsWithIds.put(R.id.upH, 17);
        sViewsWithIds.put(R.id.right_upH, 18);
        sViewsWithIds.put(R.id.downH, 19);
        sViewsWithIds.put(R.id.right_downH, 20);
        sViewsWithIds.put(R.id.leftH, 21);
        sViewsWithIds.put(R.id.left_topH, 22);
        sViewsWithIds.put(R.id.rightH, 23);
        sViewsWithIds.put(R.id.left_downH, 24);
        sViewsWithIds.put(R.id.zoomContainerH, 25);
        sViewsWithIds.put(R.id.ivZoomOutH, 26);
        sViewsWithIds.put(R.id.ivZoomInH, 27);
        sViewsWithIds.put(R.id.cl_h_layout, 28);
        sViewsWithIds.put(R.id.imSnap_h, 29);
        sViewsWithIds.put(R.id.share_video_type_h, 30);
        sViewsWithIds.put(R.id.tv_video_type_h, 31);
        sViewsWithIds.put(R.id.ivPlayback_h, 32);
        sViewsWithIds.put(R.id.linOperation, 33);
        sViewsWithIds.put(R.id.zoomContainer, 34);
        sViewsWithIds.put(R.id.ivZoomIn, 35);
        sViewsWithIds.put(R.id.ivZoomOut, 36);
        sViewsWithIds.put(R.id.ctrlContainer, 37);
        sViewsWithIds.put(R.id.bg, 38);
        sViewsWithIds.put(R.id.up, 39);
        sViewsWithIds.put(R.id.right_up, 40);
        sViewsWithIds.put(R.id.down, 41);
        sViewsWithIds.put(R.id.right_down, 42);
        sViewsWithIds.put(R.id.left, 43);
        sViewsWithIds.put(R.id.left_top, 44);
        sViewsWithIds.put(R.id.right, 45);
        sViewsWithIds.put(R.id.left_down, 46);
        sViewsWithIds.put(R.id.tvCenter, 47);
        sViewsWithIds.put(R.id.rlSnap, 48);
        sViewsWithIds.put(R.id.imSnap, 49);
        sViewsWithIds.put(R.id.ivPlayback, 50);
        sViewsWithIds.put(R.id.ivScreenShot, 51);
        sViewsWithIds.put(R.id.fl_container, 52);
    }
    /**
     * Holds the slot-1 RelativeLayout so its tag can be cleared; the parent has no public field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public MonitorIscPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 53 slots, indices 0 to 52, which is the
        // highest table value 52 plus one. A view absent from the inflated tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private MonitorIscPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 38 (bg)
        // comes first, slot 15 (bgH) second, and slot 0, the DrawerLayout root, sixth. Pairing a
        // slot with the wrong view type throws ClassCastException here. The 0 is the number of
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[50]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[35]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[27]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[36]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[12]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[30]
            , bindings[2] != null ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the tags on the root and on the slot-1 layout once mapping is done.
        this.dlContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, and all three read or
        // write it under the lock on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings, so hasPendingBindings stays
        // true until that pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: the flag is 0x1 after invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
