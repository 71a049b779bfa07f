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

/**
 * Contains references to already-inflated Views in the XML file. It can be used to access these views
 * without doing {@code findViewById}.
 *
 * <p>It also contains a static utility method {@link #inflate(LayoutInflater)} which will inflate the
 * XML and return an instance of the class. And the static utility method {@link #bind(View)}
 * which effectively creates an instance of the class from already-inflated Views.
 */
public final class InspectSignBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  /**
   * Only one child view is bound. The root must be a LinearLayout.
   */
  private InspectSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign) {
    this.rootView = rootView;
    this.ivSign = ivSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, so the returned binding wraps the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.inspect_sign, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSignBinding bind(@NonNull View rootView) {
    int id;
    // With a single required id, any failure message names ivSign.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new InspectSignBinding((LinearLayout) rootView, ivSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
