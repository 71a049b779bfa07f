/*
 * Holds typed references to the views of the personnel_year_sum_item layout: a LinearLayout root
 * and four TextView children. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each child by id and builds the instance through the private constructor, and
 * it also works on a view that is already inflated. Every field is final and set once, so an
 * instance stays tied to the view tree it was bound to.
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

import com.sytevio.wq.modules.work.R;

public final class PersonnelYearSumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvSumDate;

  private PersonnelYearSumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDuration,
      @NonNull TextView tvOutTime, @NonNull TextView tvStopTime, @NonNull TextView tvSumDate) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvOutTime = tvOutTime;
    this.tvStopTime = tvStopTime;
    this.tvSumDate = tvSumDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelYearSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelYearSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // parent still supplies the layout params, and the addView below attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.personnel_year_sum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelYearSumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a null lookup breaks out of this block and the code after it
    // names that exact view in the exception; the first missing child stops the search.
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvSumDate;
      TextView tvSumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSumDate == null) {
        break missingId;
      }

      return new PersonnelYearSumItemBinding((LinearLayout) rootView, tvDuration, tvOutTime,
          tvStopTime, tvSumDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
