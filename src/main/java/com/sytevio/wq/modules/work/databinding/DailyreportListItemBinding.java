/*
 * Binds the dailyreport_list_item layout, in which the rlSummary entry is kept as a nested
 * ItemConstructionBinding rather than a plain view. bind looks up ten ids in order and stops at
 * the first one it cannot find, throwing NullPointerException with that id's resource name. The
 * view found under rlSummary is handed straight to ItemConstructionBinding.bind, and only the
 * result is stored. The other views are stored as found, the root is cast to LinearLayout, and
 * inflate simply creates the root and delegates to bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DailyreportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivLine;

  /**
   * Obtained by an id lookup under rootView, unlike DailyreportProgressItemBinding, where linRoot
   * is the root itself.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout llCellContent;

  /**
   * Holds the binding that ItemConstructionBinding.bind built from the view under the rlSummary
   * id, not that view itself.
   */
  @NonNull
  public final ItemConstructionBinding rlSummary;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Typed only as View, so code that needs a particular subclass must cast it.
   */
  @NonNull
  public final View vFlag;

  private DailyreportListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomLine, @NonNull ImageView ivLine, @NonNull LinearLayout linRoot,
      @NonNull LinearLayout llCellContent, @NonNull ItemConstructionBinding rlSummary,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvItem, @NonNull TextView tvBottomText,
      @NonNull TextView tvShareTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivLine = ivLine;
    this.linRoot = linRoot;
    this.llCellContent = llCellContent;
    this.rlSummary = rlSummary;
    this.rlTop = rlTop;
    this.rvItem = rvItem;
    this.tvBottomText = tvBottomText;
    this.tvShareTitle = tvShareTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyreportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyreportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.dailyreport_list_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyreportListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable records the lookup in progress, so a break carries the failing id out to the
    // message built after the block.
    missingId: {
      id = R.id.iv_BottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.ll_cell_content;
      LinearLayout llCellContent = ViewBindings.findChildViewById(rootView, id);
      if (llCellContent == null) {
        break missingId;
      }

      id = R.id.rlSummary;
      // Fetched as a plain View, since it is used only as the input to the nested bind below.
      View rlSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind stops this method
      // before rlTop and the later ids are checked.
      ItemConstructionBinding binding_rlSummary = ItemConstructionBinding.bind(rlSummary);

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_BottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.vFlag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Reached only when all ten lookups, plus the nested bind, have completed without a break or
      // exception.
      return new DailyreportListItemBinding((LinearLayout) rootView, ivBottomLine, ivLine, linRoot,
          llCellContent, binding_rlSummary, rlTop, rvItem, tvBottomText, tvShareTitle, vFlag);
    }
    // Only a break reaches here; getResourceName converts the stored id into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
