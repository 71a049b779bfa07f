/*
 * Binds the dailyreport_progress_item layout. bind looks up four child ids, takes linRoot to be
 * the root itself, and throws NullPointerException naming the first absent id. inflate creates the
 * root and delegates to bind, so both paths apply the same checks.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DailyreportProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  /**
   * Same object as getRoot's result; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linTitleRoot;

  @NonNull
  public final LinearLayout llCellContent;

  /**
   * Kept as a plain View, so callers must cast it if they need a subclass.
   */
  @NonNull
  public final View vBotton;

  private DailyreportProgressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout linRoot, @NonNull LinearLayout linTitleRoot,
      @NonNull LinearLayout llCellContent, @NonNull View vBotton) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.linRoot = linRoot;
    this.linTitleRoot = linTitleRoot;
    this.llCellContent = llCellContent;
    this.vBotton = vBotton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyreportProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyreportProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root, which bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dailyreport_progress_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyreportProgressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every search lets a break report exactly which view was missing, e.g.
    // ll_cell_content when iv_line and linTitleRoot were found.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // No search here, so id still names iv_line. A root that is not a LinearLayout fails this
      // cast with ClassCastException rather than with the missing-view message.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.linTitleRoot;
      LinearLayout linTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (linTitleRoot == null) {
        break missingId;
      }

      id = R.id.ll_cell_content;
      LinearLayout llCellContent = ViewBindings.findChildViewById(rootView, id);
      if (llCellContent == null) {
        break missingId;
      }

      id = R.id.vBotton;
      View vBotton = ViewBindings.findChildViewById(rootView, id);
      if (vBotton == null) {
        break missingId;
      }

      // rootView fills both the root and linRoot parameters.
      return new DailyreportProgressItemBinding((LinearLayout) rootView, ivLine, linRoot,
          linTitleRoot, llCellContent, vBotton);
    }
    // Reached only by a break; the resource name turns the numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
