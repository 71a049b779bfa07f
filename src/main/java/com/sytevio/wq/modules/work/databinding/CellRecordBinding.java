/*
 * Holds typed references to the twelve child views of the cell_record layout, whose root is a
 * FrameLayout, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind can also be called on a view that
 * is already inflated. bind resolves every child in a fixed order and builds the instance through
 * the private constructor, and the fields never change after that.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CellRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvPicture;

  @NonNull
  public final ImageView ivLeafPic;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReusedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBLine;

  private CellRecordBinding(@NonNull FrameLayout rootView, @NonNull GridView gvPicture,
      @NonNull ImageView ivLeafPic, @NonNull ImageView ivLook, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llLeft, @NonNull TextView tvLoc, @NonNull TextView tvName,
      @NonNull TextView tvReusedTitle, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View vBLine) {
    this.rootView = rootView;
    this.gvPicture = gvPicture;
    this.ivLeafPic = ivLeafPic;
    this.ivLook = ivLook;
    this.llHead = llHead;
    this.llLeft = llLeft;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvReusedTitle = tvReusedTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vBLine = vBLine;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve
   * against, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static CellRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach forced to false. The inflater then returns the
   * layout root rather than the parent, while the parent's layout parameters still apply.
   * Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static CellRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the root's descendants, not the root itself. The
   * first lookup that returns null leaves the labeled block early. id always holds the ID last
   * tried, so the exception names exactly the view that was not found.
   */
  @NonNull
  public static CellRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvPicture;
      GridView gvPicture = ViewBindings.findChildViewById(rootView, id);
      if (gvPicture == null) {
        break missingId;
      }

      id = R.id.iv_leaf_pic;
      ImageView ivLeafPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLeafPic == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reused_title;
      TextView tvReusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_b_line;
      View vBLine = ViewBindings.findChildViewById(rootView, id);
      if (vBLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's top-level view is not a FrameLayout.
      return new CellRecordBinding((FrameLayout) rootView, gvPicture, ivLeafPic, ivLook, llHead,
          llLeft, tvLoc, tvName, tvReusedTitle, tvStatus, tvTime, tvType, vBLine);
    }
    // Turns the numeric ID into its package:type/entry resource name for a readable message.
    // getResourceName itself throws Resources.NotFoundException for an ID these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
