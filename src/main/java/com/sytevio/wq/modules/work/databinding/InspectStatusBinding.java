package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.ViewListDividerBinding;
import com.sytevio.wq.modules.work.R;

/**
 * Contains references to already-inflated Views in the XML file. It can be used to access these views
 * without doing {@code findViewById}.
 *
 * <p>It also contains a static utility method {@link #inflate(LayoutInflater)} which will inflate the
 * XML and return an instance of the class. And the static utility method {@link #bind(View)}
 * which effectively creates an instance of the class from already-inflated Views.
 */
public final class InspectStatusBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds a nested binding for the included divider layout rather than a raw View, so its children
   * are reached through divLine.
   */
  @NonNull
  public final ViewListDividerBinding divLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout statusFooterView;

  private InspectStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ViewListDividerBinding divLine, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout statusFooterView) {
    this.rootView = rootView;
    this.container = container;
    this.divLine = divLine;
    this.llBottom = llBottom;
    this.statusFooterView = statusFooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.inspect_status, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectStatusBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id ends the block and is the one named in the exception.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The include's root is found as a plain View. Its own children are checked later by
      // ViewListDividerBinding.bind, which throws its own error, so id names divLine only when the
      // include root itself is missing.
      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }
      ViewListDividerBinding binding_divLine = ViewListDividerBinding.bind(divLine);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The resource id is status_footerView. The field name is its camel-cased form, so renaming
      // the id renames the field.
      id = R.id.status_footerView;
      LinearLayout statusFooterView = ViewBindings.findChildViewById(rootView, id);
      if (statusFooterView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new InspectStatusBinding((LinearLayout) rootView, container, binding_divLine, llBottom,
          statusFooterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
