/*
 * Wraps one inflated bgy_project_bid_query layout and exposes its two EditTexts, three
 * RelativeLayout rows and three TextViews as final fields. Instances come from either inflate
 * overload, which inflates the layout and hands its root to bind, or from bind called on a view
 * tree the caller already holds. bind finds every child before the private constructor runs, so an
 * existing binding never has a null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class BgyProjectBidQueryBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlBuildCompany;

  @NonNull
  public final RelativeLayout rlPhase;

  @NonNull
  public final RelativeLayout rlSupervisionCompany;

  @NonNull
  public final TextView tvBuildCompany;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvSupervisionCompany;

  /**
   * Reachable only from bind, and only after all eight lookups have succeeded.
   */
  private BgyProjectBidQueryBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull RelativeLayout rlBuildCompany,
      @NonNull RelativeLayout rlPhase, @NonNull RelativeLayout rlSupervisionCompany,
      @NonNull TextView tvBuildCompany, @NonNull TextView tvPhase,
      @NonNull TextView tvSupervisionCompany) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.rlBuildCompany = rlBuildCompany;
    this.rlPhase = rlPhase;
    this.rlSupervisionCompany = rlSupervisionCompany;
    this.tvBuildCompany = tvBuildCompany;
    this.tvPhase = tvPhase;
    this.tvSupervisionCompany = tvSupervisionCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgyProjectBidQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgyProjectBidQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind must receive; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bgy_project_bid_query, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgyProjectBidQueryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, and a null result breaks out of the block with id
    // unchanged. For example, if etCode is found but etName is not, the block exits with id equal
    // to R.id.etName and the later six views are never searched.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rlBuildCompany;
      RelativeLayout rlBuildCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlBuildCompany == null) {
        break missingId;
      }

      id = R.id.rlPhase;
      RelativeLayout rlPhase = ViewBindings.findChildViewById(rootView, id);
      if (rlPhase == null) {
        break missingId;
      }

      id = R.id.rlSupervisionCompany;
      RelativeLayout rlSupervisionCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlSupervisionCompany == null) {
        break missingId;
      }

      id = R.id.tvBuildCompany;
      TextView tvBuildCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildCompany == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tvSupervisionCompany;
      TextView tvSupervisionCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisionCompany == null) {
        break missingId;
      }

      return new BgyProjectBidQueryBinding((LinearLayout) rootView, etCode, etName, rlBuildCompany,
          rlPhase, rlSupervisionCompany, tvBuildCompany, tvPhase, tvSupervisionCompany);
    }
    // getResourceName turns the numeric id into the view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
