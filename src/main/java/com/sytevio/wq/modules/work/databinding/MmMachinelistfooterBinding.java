/*
 * Binds the mm_machinelistfooter layout: a LinearLayout root with a bottom LinearLayout and two
 * TextViews, tvCheckFinish and tvCheckOn. inflate creates the root unattached, optionally adds it
 * to a parent and hands it to bind, which looks up llBottom, tvCheckFinish and tvCheckOn in that
 * order.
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

public final class MmMachinelistfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.llBottom constant as the opinion list binding; the lookup in bind searches
   * only below this binding's root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCheckFinish;

  @NonNull
  public final TextView tvCheckOn;

  private MmMachinelistfooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCheckFinish,
      @NonNull TextView tvCheckOn) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCheckFinish = tvCheckFinish;
    this.tvCheckOn = tvCheckOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMachinelistfooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachinelistfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root without becoming its parent
    // during inflation.
    View root = inflater.inflate(R.layout.mm_machinelistfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachinelistfooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a layout with llBottom and tvCheckOn but no tvCheckFinish breaks out at the
    // second check, and tvCheckOn is never looked up.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCheckFinish;
      TextView tvCheckFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFinish == null) {
        break missingId;
      }

      id = R.id.tvCheckOn;
      TextView tvCheckOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOn == null) {
        break missingId;
      }

      return new MmMachinelistfooterBinding((LinearLayout) rootView, llBottom, tvCheckFinish,
          tvCheckOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
