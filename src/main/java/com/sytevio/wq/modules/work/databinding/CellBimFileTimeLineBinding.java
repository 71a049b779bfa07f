/*
 * Binds the cell_bim_file_time_line layout, rooted at a LinearLayout, to typed fields. These
 * include a CommonImageView from the shared utils package and a plain View. The inflate overloads
 * inflate the layout without attaching it and pass the root to bind. bind checks the twelve
 * required children in order and either builds the instance or throws, naming the first one
 * missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class CellBimFileTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final FrameLayout layTag;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDate;

  /**
   * This field is bound to R.id.tv_date, a different id from the R.id.tvDate that tvDate uses.
   * Both ids map to the same camel-case name, so this one carries a 1 suffix, and renaming either
   * id in the layout changes which field a view lands in.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * The field is typed as plain View, so any view class carrying v_line is accepted, and only View
   * methods apply without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so each instance comes from bind with every view already
   * null-checked.
   */
  private CellBimFileTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull FrameLayout layTag, @NonNull LinearLayout layTime,
      @NonNull LinearLayout llContent, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layTag = layTag;
    this.layTime = layTime;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBimFileTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBimFileTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view as the inflated root;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.cell_bim_file_time_line, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBimFileTimeLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivIcon, lay_tag and layTime resolve but ll_content does not, the break leaves id =
    // R.id.ll_content, and the eight ids after it are never searched.
    missingId: {
      id = R.id.ivIcon;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // CommonImageView throws ClassCastException instead of taking the break.
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lay_tag;
      FrameLayout layTag = ViewBindings.findChildViewById(rootView, id);
      if (layTag == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve lookups succeed, so a different root
      // type surfaces here as ClassCastException.
      return new CellBimFileTimeLineBinding((LinearLayout) rootView, ivIcon, layTag, layTime,
          llContent, tvDate, tvDate1, tvFrom, tvName, tvSize, tvTag, tvTime, vLine);
    }
    // Only a break reaches this line, with id set to the failed lookup. getResourceName supplies
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
