/*
 * Holds typed references to the views of the new_task_activity layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind, which finds ten child views by
 * id. bind passes those views, with the root cast to LinearLayout, to the private constructor. All
 * fields are final and set only there, so a binding either exists with every view present or is
 * never created. Callers may also call bind directly on a tree they inflated themselves.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class NewTaskActivityBinding implements ViewBinding {
  /**
   * Root of the layout, private here and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public views below are set once in the constructor, and each lies inside rootView's tree.
   */
  @NonNull
  public final EditText etDes;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llPictures;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvManTitle;

  @NonNull
  public final TextView tvMans;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectTitle;

  private NewTaskActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etDes,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llMan, @NonNull LinearLayout llPictures,
      @NonNull LinearLayout llProject, @NonNull TextView tvDesTitle, @NonNull TextView tvManTitle,
      @NonNull TextView tvMans, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.ivVoice = ivVoice;
    this.llMan = llMan;
    this.llPictures = llPictures;
    this.llProject = llProject;
    this.tvDesTitle = tvDesTitle;
    this.tvManTitle = tvManTitle;
    this.tvMans = tvMans;
    this.tvProjectName = tvProjectName;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies only layout params. addView below
    // does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTaskActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still naming the view not found. The block ends in a
    // return, so code after it runs only on failure.
    missingId: {
      // Lookups stop at the first miss: with etDes present and ivVoice absent, id ends as
      // R.id.ivVoice and the later views are not searched.
      id = R.id.etDes;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llMan;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.llPictures;
      LinearLayout llPictures = ViewBindings.findChildViewById(rootView, id);
      if (llPictures == null) {
        break missingId;
      }

      id = R.id.llProject;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.tvDesTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvManTitle;
      TextView tvManTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManTitle == null) {
        break missingId;
      }

      id = R.id.tvMans;
      TextView tvMans = ViewBindings.findChildViewById(rootView, id);
      if (tvMans == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NewTaskActivityBinding((LinearLayout) rootView, etDes, ivVoice, llMan, llPictures,
          llProject, tvDesTitle, tvManTitle, tvMans, tvProjectName, tvProjectTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
