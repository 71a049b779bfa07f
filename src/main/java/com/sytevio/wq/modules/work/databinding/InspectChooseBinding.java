/*
 * Binds the inspect_choose layout, exposing a GridView and a second child view under a
 * LinearLayout root. The inflate overloads inflate the layout unattached, optionally add the root
 * to parent, and then call bind. bind requires both ids to be present. It throws a
 * NullPointerException naming the first missing one, checking gridview_choose before lines.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class InspectChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridviewChoose;

  /**
   * Typed as plain View, so the lookup accepts whichever view type carries this id.
   */
  @NonNull
  public final View lines;

  private InspectChooseBinding(@NonNull LinearLayout rootView, @NonNull GridView gridviewChoose,
      @NonNull View lines) {
    this.rootView = rootView;
    this.gridviewChoose = gridviewChoose;
    this.lines = lines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inspect_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view that was not
    // found.
    missingId: {
      id = R.id.gridview_choose;
      GridView gridviewChoose = ViewBindings.findChildViewById(rootView, id);
      if (gridviewChoose == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new InspectChooseBinding((LinearLayout) rootView, gridviewChoose, lines);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
