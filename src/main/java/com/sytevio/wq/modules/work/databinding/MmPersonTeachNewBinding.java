/*
 * Inflates or wraps the mm_person_teach_new layout and exposes seven descendant views, including
 * an EditText and a ScrollView, as final fields next to its LinearLayout root. inflate always
 * delegates to bind, which resolves each id under the root in declaration order. It returns a
 * binding only when all seven views exist; otherwise it throws for the first missing one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmPersonTeachNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MmPersonTeachNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etContent, @NonNull LinearLayout llDate, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPicture, @NonNull ScrollView svBase, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.container = container;
    this.etContent = etContent;
    this.llDate = llDate;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.svBase = svBase;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static MmPersonTeachNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmPersonTeachNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind expects.
    // A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.mm_person_teach_new, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the root holds container and etContent but not llDate, the block is left with id
   * set to R.id.llDate, and the message names llDate. llHead onward are not checked.
   */
  @NonNull
  public static MmPersonTeachNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new MmPersonTeachNewBinding((LinearLayout) rootView, container, etContent, llDate,
          llHead, llPicture, svBase, tvDate);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
