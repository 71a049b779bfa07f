/*
 * Holds typed references to the pi_group_item layout: a LinearLayout root with one ImageView, two
 * nested LinearLayouts and seven TextViews. Either inflate overload feeds the root to bind. bind
 * resolves the ten children by id in field order and builds the instance through the private
 * constructor only when every one is found; otherwise it throws with the missing view's resource
 * name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PiGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupNum;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupNum;

  @NonNull
  public final TextView tvGroupCompany;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupObtainnum;

  @NonNull
  public final TextView tvGroupPercent;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvGroupTotlenum;

  /**
   * Called only from bind after all ten lookups succeed; each argument is stored once in a final
   * field, so a binding never points at a different view later.
   */
  private PiGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupNum,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llGroupNum,
      @NonNull TextView tvGroupCompany, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum,
      @NonNull TextView tvGroupObtainnum, @NonNull TextView tvGroupPercent,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvGroupTotlenum) {
    this.rootView = rootView;
    this.ivGroupNum = ivGroupNum;
    this.llGroup = llGroup;
    this.llGroupNum = llGroupNum;
    this.tvGroupCompany = tvGroupCompany;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupObtainnum = tvGroupObtainnum;
    this.tvGroupPercent = tvGroupPercent;
    this.tvGroupTitle = tvGroupTitle;
    this.tvGroupTotlenum = tvGroupTotlenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no layout
    // params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, when given,
    // only supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.pi_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so the break leaves id naming the child that
    // was missing; for example, if tvGroupName is absent, id equals R.id.tvGroupName and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.ivGroupNum;
      // The generic lookup casts to ImageView at assignment, so a view of an unrelated class with
      // this id throws ClassCastException instead of reaching the missing-id path.
      ImageView ivGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNum == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llGroupNum;
      LinearLayout llGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (llGroupNum == null) {
        break missingId;
      }

      id = R.id.tvGroupCompany;
      TextView tvGroupCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCompany == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupNum;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tvGroupObtainnum;
      TextView tvGroupObtainnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupObtainnum == null) {
        break missingId;
      }

      id = R.id.tvGroupPercent;
      TextView tvGroupPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPercent == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupTotlenum;
      TextView tvGroupTotlenum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTotlenum == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new PiGroupItemBinding((LinearLayout) rootView, ivGroupNum, llGroup, llGroupNum,
          tvGroupCompany, tvGroupName, tvGroupNum, tvGroupObtainnum, tvGroupPercent, tvGroupTitle,
          tvGroupTotlenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
