/*
 * Maps the participation_addblack layout, a RelativeLayout root with an EditText, two
 * LinearLayouts, an XRecyclerView, two RelativeLayouts and five TextViews, onto final fields.
 * inflate builds the tree and calls bind; bind also accepts a tree inflated elsewhere. The eleven
 * children are looked up in the order of the field declarations, and the first absent one aborts
 * the whole binding with a NullPointerException naming it, so callers either get every field set
 * or no object at all. The fields are set once by the private constructor and never re-read from
 * the tree.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ParticipationAddblackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRecord;

  @NonNull
  public final LinearLayout linAddIrregular;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlParticipation;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvFalg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ParticipationAddblackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRecord, @NonNull LinearLayout linAddIrregular,
      @NonNull LinearLayout linContent, @NonNull XRecyclerView recyclerview,
      @NonNull RelativeLayout rlParticipation, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvAllDelete, @NonNull TextView tvFalg, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editRecord = editRecord;
    this.linAddIrregular = linAddIrregular;
    this.linContent = linContent;
    this.recyclerview = recyclerview;
    this.rlParticipation = rlParticipation;
    this.rlTime = rlTime;
    this.tvAllDelete = tvAllDelete;
    this.tvFalg = tvFalg;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received, so it is the view to attach or
    // set as content.
    return rootView;
  }

  @NonNull
  public static ParticipationAddblackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipationAddblackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets parent's layout params type apply to
    // the root's layout attributes, and keeps attachment to the explicit addView step.
    View root = inflater.inflate(R.layout.participation_addblack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipationAddblackBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported below.
    int id;
    missingId: {
      // The ids mix snake case and camel case; each must match the layout exactly, since a
      // mismatch makes the lookup return null and ends the binding.
      id = R.id.edit_Record;
      EditText editRecord = ViewBindings.findChildViewById(rootView, id);
      if (editRecord == null) {
        break missingId;
      }

      id = R.id.lin_addIrregular;
      LinearLayout linAddIrregular = ViewBindings.findChildViewById(rootView, id);
      if (linAddIrregular == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView; a hit at any nested level counts,
      // but rootView's own id is not matched.
      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlParticipation;
      RelativeLayout rlParticipation = ViewBindings.findChildViewById(rootView, id);
      if (rlParticipation == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      TextView tvAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tvFalg;
      TextView tvFalg = ViewBindings.findChildViewById(rootView, id);
      if (tvFalg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // As the last check, a layout lacking only tvTitle still runs all ten earlier lookups before
      // breaking with id set to R.id.tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is handed a view of another
      // type that still contains all eleven ids.
      return new ParticipationAddblackBinding((RelativeLayout) rootView, editRecord,
          linAddIrregular, linContent, recyclerview, rlParticipation, rlTime, tvAllDelete, tvFalg,
          tvNum, tvTime, tvTitle);
    }
    // At this point id is the first id whose lookup failed, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
