package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
public final class InspectSignPopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSign;

  /**
   * llInspectSign is a LinearLayout nested under the root, distinct from the root LinearLayout
   * itself.
   */
  @NonNull
  public final LinearLayout llInspectSign;

  private InspectSignPopBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSign,
      @NonNull LinearLayout llInspectSign) {
    this.rootView = rootView;
    this.cbSign = cbSign;
    this.llInspectSign = llInspectSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSignPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSignPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so bind() gets the
    // inflated root.
    View root = inflater.inflate(R.layout.inspect_sign_pop, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSignPopBinding bind(@NonNull View rootView) {
    int id;
    // cbSign is checked before llInspectSign, so a layout missing both reports cbSign.
    missingId: {
      id = R.id.cbSign;
      CheckBox cbSign = ViewBindings.findChildViewById(rootView, id);
      if (cbSign == null) {
        break missingId;
      }

      id = R.id.llInspectSign;
      LinearLayout llInspectSign = ViewBindings.findChildViewById(rootView, id);
      if (llInspectSign == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A mismatch throws ClassCastException rather than the
      // missing-view error.
      return new InspectSignPopBinding((LinearLayout) rootView, cbSign, llInspectSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
