/*
 * Wraps the mm_checkaccount layout, a LinearLayout root holding a head section, a scroll area, a
 * bottom bar, a FrameLayout container and several text views. bind resolves eight ids one after
 * another and stops at the first one absent, so a layout missing several views reports only the
 * earliest. Once every lookup succeeds, the views go to the private constructor together with the
 * cast root. Instances therefore come only from inflate or bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmCheckaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final TextView pjName;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor only stores the views. It is private, so each instance comes from bind after
   * every view has been found.
   */
  private MmCheckaccountBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHead, @NonNull TextView machineName,
      @NonNull TextView pjName, @NonNull ScrollView svBase, @NonNull TextView tvChange,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.machineName = machineName;
    this.pjName = pjName;
    this.svBase = svBase;
    this.tvChange = tvChange;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmCheckaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmCheckaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching in this same call would make
    // the returned view the parent, and bind would then run against the wrong root.
    View root = inflater.inflate(R.layout.mm_checkaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmCheckaccountBinding bind(@NonNull View rootView) {
    // If llHead and tvSure are both missing, the lookups pass container and llBottom, fail at
    // llHead, and the message names llHead; tvSure is never checked.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.machineName;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.pjName;
      TextView pjName = ViewBindings.findChildViewById(rootView, id);
      if (pjName == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new MmCheckaccountBinding((LinearLayout) rootView, container, llBottom, llHead,
          machineName, pjName, svBase, tvChange, tvSure);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
