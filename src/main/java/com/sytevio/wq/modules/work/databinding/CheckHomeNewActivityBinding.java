/*
 * Gives typed access to thirteen views of the check_home_new_activity layout: two EditText inputs,
 * six LinearLayout containers and five TextView labels, all under a LinearLayout root. Both
 * inflate overloads end in bind, as do direct calls to it. bind looks each view up by ID in the
 * same order the fields are declared, and constructs the instance only once all of them are found.
 * Callers can therefore use every field without null checks.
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

public final class CheckHomeNewActivityBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llMediaContent;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after confirming all thirteen views exist. The argument order must match
   * the call there.
   */
  private CheckHomeNewActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPosition, @NonNull LinearLayout llItem, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llMediaContent,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llType, @NonNull TextView tvItem,
      @NonNull TextView tvLevel, @NonNull TextView tvMan, @NonNull TextView tvProject,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPosition = etPosition;
    this.llItem = llItem;
    this.llLevel = llLevel;
    this.llMan = llMan;
    this.llMediaContent = llMediaContent;
    this.llProject = llProject;
    this.llType = llType;
    this.tvItem = tvItem;
    this.tvLevel = tvLevel;
    this.tvMan = tvMan;
    this.tvProject = tvProject;
    this.tvType = tvType;
  }

  /**
   * Returns the root typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its layout_* attributes with no
   * container to resolve against.
   */
  @NonNull
  public static CheckHomeNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced to false so the inflater returns the layout root while parent still supplies
   * layout parameters. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static CheckHomeNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_home_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the root's descendants. The first null
   * result breaks out of the labeled block with id still set to the view that failed.
   */
  @NonNull
  public static CheckHomeNewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sequence decides which ID is reported if several are missing. For example, if llMan
      // and tvType are both absent, the message names llMan and the later lookups never run.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPosition;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llMan;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.llMediaContent;
      LinearLayout llMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (llMediaContent == null) {
        break missingId;
      }

      id = R.id.llProject;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top-level view is not a LinearLayout.
      return new CheckHomeNewActivityBinding((LinearLayout) rootView, etContent, etPosition, llItem,
          llLevel, llMan, llMediaContent, llProject, llType, tvItem, tvLevel, tvMan, tvProject,
          tvType);
    }
    // Converts the failing ID to its package:type/entry name for the message. getResourceName
    // throws Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
