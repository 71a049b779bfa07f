/*
 * Fills the fields of MonitorTcDetailBinding from a 17-slot array built by mapBindings, using a
 * static table that sends each identified view to its slot. Slot 1 holds an included toolbar,
 * which is bound into a CommonToolbarBinding kept privately here. The layout has no variables or
 * observable fields, so the binding cycle only raises and clears a dirty flag without touching any
 * view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytevio.wq.modules.work.R;

@SuppressWarnings("unchecked")
public class MonitorTcDetailBindingImpl extends MonitorTcDetailBinding {

	/**
	 * No include table is registered even though slot 1 holds the toolbar; the constructor binds
	 * it directly.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 0 and 1 have no entry: slot 0 is the LinearLayout root passed as rootView, and
		// slot 1 is the toolbar view.
		sViewsWithIds.put(R.id.iv_tc, 2);
		sViewsWithIds.put(R.id.iv_video_left, 3);
		sViewsWithIds.put(R.id.iv_cover_left, 4);
		sViewsWithIds.put(R.id.iv_video_left_play, 5);
		sViewsWithIds.put(R.id.iv_video_right, 6);
		sViewsWithIds.put(R.id.iv_cover_right, 7);
		sViewsWithIds.put(R.id.iv_video_right_play, 8);
		sViewsWithIds.put(R.id.tv_device_no, 9);
		sViewsWithIds.put(R.id.tv_driver_name, 10);
		sViewsWithIds.put(R.id.tv_warn_more, 11);
		sViewsWithIds.put(R.id.ll_state_container, 12);
		sViewsWithIds.put(R.id.tv_weight_more, 13);
		sViewsWithIds.put(R.id.tv_real_time_more, 14);
		sViewsWithIds.put(R.id.ll_weigth_container, 15);
		sViewsWithIds.put(R.id.tv_date, 16);
	}

	/**
	 * Null when slot 1 is empty. It has no getter, so only this class can reach it.
	 */
	@Nullable
	private final com.sytevio.utils.init.databinding.CommonToolbarBinding toolbarBinding;

	public MonitorTcDetailBindingImpl (@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 17 slots cover indices 0 to 16, the highest table value being 16 (tv_date).
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private MonitorTcDetailBindingImpl (androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Casts follow the parent's parameter order: ivCoverLeft comes first and takes slot 4,
		// ivTc comes third and takes slot 2, and rootView takes slot 0. Pairing a slot with the
		// wrong type throws ClassCastException during construction.
		super(bindingComponent, root, 0 , (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[2]
			, (com.allen.library.shape.ShapeFrameLayout) bindings[3]
			, (android.widget.ImageView) bindings[5]
			, (com.allen.library.shape.ShapeFrameLayout) bindings[6]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[16]
			, (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[9]
			, (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[10]
			, (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[14]
			, (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[11]
			, (com.sytevio.wq.modules.widge.ZSuperTextView) bindings[13]
			);
		// Binds the toolbar only if mapBindings found a view for slot 1.
		this.toolbarBinding = (bindings[1] !=null) ? com.sytevio.utils.init.databinding.CommonToolbarBinding.bind((android.view.View)bindings[1]) : null;
		// Clears the tag on the root LinearLayout once mapping no longer needs it.
		this.rootView.setTag(null);
		// Stores this binding on root so it can be fetched from the view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites the all-ones initial value; 0x1 is the only bit this class sets.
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
		// Accepts any id and returns true without storing the value, since the layout declares no
		// variables.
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
			// Clearing the flag is the whole pass; after it, hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
