/*
 * Binds the item_component_qr layout, a LinearLayout with eight labelled fields. Seven of them are
 * ZSuperTextView and one, tvName, is a plain TextView. inflate builds the tree and passes its root
 * to bind. bind looks up each child by id, in the same alphabetical order as the fields, and
 * builds one final holder. It throws a NullPointerException naming the first id it cannot find, so
 * callers get either every view or an exception.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class ItemComponentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZSuperTextView tvComname;

  @NonNull
  public final ZSuperTextView tvFloorname;

  @NonNull
  public final ZSuperTextView tvModel;

  /**
   * tvName is the only plain TextView here. The field, the lookup and the constructor parameter
   * must all keep that type together.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvProname;

  @NonNull
  public final ZSuperTextView tvStatuname;

  @NonNull
  public final ZSuperTextView tvUpdateime;

  @NonNull
  public final ZSuperTextView tvUpdateperson;

  /**
   * The constructor parameters follow the field order and the argument order in bind. Inserting a
   * view means changing all three in step.
   */
  private ItemComponentQrBinding(@NonNull LinearLayout rootView,
      @NonNull ZSuperTextView tvComname, @NonNull ZSuperTextView tvFloorname,
      @NonNull ZSuperTextView tvModel, @NonNull TextView tvName,
      @NonNull ZSuperTextView tvProname, @NonNull ZSuperTextView tvStatuname,
      @NonNull ZSuperTextView tvUpdateime, @NonNull ZSuperTextView tvUpdateperson) {
    this.rootView = rootView;
    this.tvComname = tvComname;
    this.tvFloorname = tvFloorname;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvProname = tvProname;
    this.tvStatuname = tvStatuname;
    this.tvUpdateime = tvUpdateime;
    this.tvUpdateperson = tvUpdateperson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_component_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentQrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id out of the block. For
    // example, if tv_comname through tv_proname are present but tv_statuname is not, the message
    // names tv_statuname and the last two lookups never run.
    missingId: {
      id = R.id.tv_comname;
      ZSuperTextView tvComname = ViewBindings.findChildViewById(rootView, id);
      if (tvComname == null) {
        break missingId;
      }

      id = R.id.tv_floorname;
      ZSuperTextView tvFloorname = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorname == null) {
        break missingId;
      }

      id = R.id.tv_model;
      ZSuperTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // This lookup casts to TextView. A ZSuperTextView would pass only if it is a TextView
      // subclass, which the shown code does not establish.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proname;
      ZSuperTextView tvProname = ViewBindings.findChildViewById(rootView, id);
      if (tvProname == null) {
        break missingId;
      }

      id = R.id.tv_statuname;
      ZSuperTextView tvStatuname = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuname == null) {
        break missingId;
      }

      id = R.id.tv_updateime;
      ZSuperTextView tvUpdateime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateime == null) {
        break missingId;
      }

      id = R.id.tv_updateperson;
      ZSuperTextView tvUpdateperson = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateperson == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemComponentQrBinding((LinearLayout) rootView, tvComname, tvFloorname, tvModel,
          tvName, tvProname, tvStatuname, tvUpdateime, tvUpdateperson);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
