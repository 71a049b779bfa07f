/*
 * Wraps the item_facewhthin_impfung_info layout, a ConstraintLayout root with one image and five
 * text views, in final fields for one list row. The inflate overloads produce the view tree and
 * defer to bind. bind looks up the six children in a fixed order and either builds the instance or
 * throws with the resource name of the first one not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 疾病防控信息
 */
public final class ItemFacewhthinImpfungInfoBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivAddDiseaseControl;

  @NonNull public final TextView title;

  @NonNull public final TextView tvAddDiseaseControl;

  @NonNull public final TextView tvImpFungState;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTimeLong;

  private ItemFacewhthinImpfungInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddDiseaseControl, @NonNull TextView title,
      @NonNull TextView tvAddDiseaseControl, @NonNull TextView tvImpFungState,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.ivAddDiseaseControl = ivAddDiseaseControl;
    this.title = title;
    this.tvAddDiseaseControl = tvAddDiseaseControl;
    this.tvImpFungState = tvImpFungState;
    this.tvTime = tvTime;
    this.tvTimeLong = tvTimeLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacewhthinImpfungInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the result is a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacewhthinImpfungInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent at this point; attaching is a separate addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_facewhthin_impfung_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacewhthinImpfungInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early always comes from a failed lookup, and id then names that lookup's
    // view; for example, if tvTime is the first absent child, the message names tvTime even when
    // tvTimeLong is absent too.
    missingId: {
      id = R.id.ivAddDiseaseControl;
      ImageView ivAddDiseaseControl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiseaseControl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddDiseaseControl;
      TextView tvAddDiseaseControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiseaseControl == null) {
        break missingId;
      }

      // The layout id is tvImpFung_state, with an underscore, but the view is stored in the field
      // tvImpFungState.
      id = R.id.tvImpFung_state;
      TextView tvImpFungState = ViewBindings.findChildViewById(rootView, id);
      if (tvImpFungState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLong;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      return new ItemFacewhthinImpfungInfoBinding((ConstraintLayout) rootView, ivAddDiseaseControl,
          title, tvAddDiseaseControl, tvImpFungState, tvTime, tvTimeLong);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
