/*
 * Wraps the tower_adddevice layout: a LinearLayout root holding a serial-number EditText, two
 * LinearLayout rows and three text views. inflate loads the layout and calls bind. bind checks the
 * six children one after another and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TowerAdddeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSN;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTM;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  private TowerAdddeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText etSN,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llTM, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSN = etSN;
    this.llDate = llDate;
    this.llTM = llTM;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TowerAdddeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TowerAdddeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tower_adddevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TowerAdddeviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Every required child is checked before the constructor runs, so a binding never holds a null
    // view. The search order decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.etSN;
      EditText etSN = ViewBindings.findChildViewById(rootView, id);
      if (etSN == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llTM;
      LinearLayout llTM = ViewBindings.findChildViewById(rootView, id);
      if (llTM == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new TowerAdddeviceBinding((LinearLayout) rootView, etSN, llDate, llTM, tvDate, tvName,
          tvSure);
    }
    // Only reached after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
