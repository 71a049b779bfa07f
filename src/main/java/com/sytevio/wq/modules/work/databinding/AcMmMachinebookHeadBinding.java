/*
 * Binds the ac_mm_machinebook_head layout, whose root is a ScrollView holding eleven looked-up
 * children, including a footer wrapped in MmMachinelistfooterBinding, a grid and a pull-to-refresh
 * list. inflate builds the tree and hands the root to bind, which checks each child in a fixed
 * order and throws naming the first missing id. The scroll field needs no lookup because it is the
 * root itself, so getRoot and scroll return the same object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class AcMmMachinebookHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ScrollView so callers can scroll it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final CommonImageView ivMachineType;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The nested footer binding, built from the View found under llBottomView.
   */
  @NonNull
  public final MmMachinelistfooterBinding llBottomView;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llMachineType;

  @NonNull
  public final LinearLayout mEmptyView;

  @NonNull
  public final ScrollerGridView mGridView8;

  @NonNull
  public final PullToRefreshListView plListView;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvMachineNumber;

  @NonNull
  public final TextView tvMachineType;

  private AcMmMachinebookHeadBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDown,
      @NonNull CommonImageView ivMachineType, @NonNull LinearLayout llAdd,
      @NonNull MmMachinelistfooterBinding llBottomView, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llMachineType, @NonNull LinearLayout mEmptyView,
      @NonNull ScrollerGridView mGridView8, @NonNull PullToRefreshListView plListView,
      @NonNull ScrollView scroll, @NonNull TextView tvMachineNumber, @NonNull TextView tvMachineType) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivMachineType = ivMachineType;
    this.llAdd = llAdd;
    this.llBottomView = llBottomView;
    this.llDetails = llDetails;
    this.llMachineType = llMachineType;
    this.mEmptyView = mEmptyView;
    this.mGridView8 = mGridView8;
    this.plListView = plListView;
    this.scroll = scroll;
    this.tvMachineNumber = tvMachineNumber;
    this.tvMachineType = tvMachineType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmMachinebookHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmMachinebookHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here, since attach is handled by the addView below.
    View root = inflater.inflate(R.layout.ac_mm_machinebook_head, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmMachinebookHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break leaves the block with id set to the lookup that failed, which the throw then
    // names.
    missingId: {
      id = R.id.ivDown;
      // The generic result is cast on assignment, so a view with this id but another class gives
      // ClassCastException rather than a break.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivMachineType;
      CommonImageView ivMachineType = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineType == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      View llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }
      // The footer is wrapped before llDetails is recorded, so any failure inside its bind comes
      // before the later lookups run.
      MmMachinelistfooterBinding binding_llBottomView = MmMachinelistfooterBinding.bind(llBottomView);

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llMachineType;
      LinearLayout llMachineType = ViewBindings.findChildViewById(rootView, id);
      if (llMachineType == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      LinearLayout mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mGridView8;
      ScrollerGridView mGridView8 = ViewBindings.findChildViewById(rootView, id);
      if (mGridView8 == null) {
        break missingId;
      }

      id = R.id.plListView;
      PullToRefreshListView plListView = ViewBindings.findChildViewById(rootView, id);
      if (plListView == null) {
        break missingId;
      }

      // This cast records no id, so a root that is not a ScrollView throws ClassCastException
      // here, after the eight lookups before it succeed but before the two TextViews are checked.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.tvMachineNumber;
      TextView tvMachineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNumber == null) {
        break missingId;
      }

      id = R.id.tvMachineType;
      TextView tvMachineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineType == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as scroll.
      return new AcMmMachinebookHeadBinding((ScrollView) rootView, ivDown, ivMachineType, llAdd,
          binding_llBottomView, llDetails, llMachineType, mEmptyView, mGridView8, plListView,
          scroll, tvMachineNumber, tvMachineType);
    }
    // For example, if only tvMachineType is absent, all ten earlier lookups pass, id holds
    // R.id.tvMachineType at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
