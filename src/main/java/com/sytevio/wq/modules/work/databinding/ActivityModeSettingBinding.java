/*
 * Gives typed access to the mode-setting layout's views: six check boxes, a background image,
 * three linear layouts, a seek bar and a reset text view. Callers get an instance from one of the
 * two inflate methods, which both end in bind, or by passing an already inflated view straight to
 * bind. bind looks up each required child by ID in a fixed order. It throws on the first ID it
 * cannot find and builds the binding only when every view was found. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAliasing;

  @NonNull
  public final CheckBox cbColour;

  @NonNull
  public final CheckBox cbHsf;

  @NonNull
  public final CheckBox cbShowBorder;

  @NonNull
  public final CheckBox cbShowMark;

  @NonNull
  public final CheckBox cbShowShadow;

  @NonNull
  public final ImageView ivBackgroud;

  @NonNull
  public final LinearLayout llBackgroud;

  @NonNull
  public final LinearLayout llColour;

  @NonNull
  public final LinearLayout llHsf;

  @NonNull
  public final SeekBar seekQuality;

  @NonNull
  public final TextView tvReset;

  private ActivityModeSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAliasing,
      @NonNull CheckBox cbColour, @NonNull CheckBox cbHsf, @NonNull CheckBox cbShowBorder,
      @NonNull CheckBox cbShowMark, @NonNull CheckBox cbShowShadow, @NonNull ImageView ivBackgroud,
      @NonNull LinearLayout llBackgroud, @NonNull LinearLayout llColour,
      @NonNull LinearLayout llHsf, @NonNull SeekBar seekQuality, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cbAliasing = cbAliasing;
    this.cbColour = cbColour;
    this.cbHsf = cbHsf;
    this.cbShowBorder = cbShowBorder;
    this.cbShowMark = cbShowMark;
    this.cbShowShadow = cbShowShadow;
    this.ivBackgroud = ivBackgroud;
    this.llBackgroud = llBackgroud;
    this.llColour = llColour;
    this.llHsf = llHsf;
    this.seekQuality = seekQuality;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so bind sees
    // the root itself; attaching is done by hand below. The parent, when given, still supplies
    // layout params. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mode_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModeSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // The end of this labeled block is reached only through a break, because its last statement
    // returns; code after the block therefore runs only on failure.
    missingId: {
      id = R.id.cb_aliasing;
      // Returns null when no view with this ID exists under the root, which sends control to the
      // error path.
      CheckBox cbAliasing = ViewBindings.findChildViewById(rootView, id);
      if (cbAliasing == null) {
        break missingId;
      }

      id = R.id.cb_colour;
      CheckBox cbColour = ViewBindings.findChildViewById(rootView, id);
      if (cbColour == null) {
        break missingId;
      }

      id = R.id.cb_hsf;
      CheckBox cbHsf = ViewBindings.findChildViewById(rootView, id);
      if (cbHsf == null) {
        break missingId;
      }

      id = R.id.cb_show_border;
      CheckBox cbShowBorder = ViewBindings.findChildViewById(rootView, id);
      if (cbShowBorder == null) {
        break missingId;
      }

      id = R.id.cb_show_mark;
      CheckBox cbShowMark = ViewBindings.findChildViewById(rootView, id);
      if (cbShowMark == null) {
        break missingId;
      }

      id = R.id.cb_show_shadow;
      CheckBox cbShowShadow = ViewBindings.findChildViewById(rootView, id);
      if (cbShowShadow == null) {
        break missingId;
      }

      // Lookups stop at the first gap. For example, if both iv_backgroud and tv_reset are absent,
      // id still holds R.id.iv_backgroud at the break, so only that name appears in the message.
      id = R.id.iv_backgroud;
      ImageView ivBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroud == null) {
        break missingId;
      }

      id = R.id.ll_backgroud;
      LinearLayout llBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroud == null) {
        break missingId;
      }

      id = R.id.ll_colour;
      LinearLayout llColour = ViewBindings.findChildViewById(rootView, id);
      if (llColour == null) {
        break missingId;
      }

      id = R.id.ll_hsf;
      LinearLayout llHsf = ViewBindings.findChildViewById(rootView, id);
      if (llHsf == null) {
        break missingId;
      }

      id = R.id.seek_quality;
      SeekBar seekQuality = ViewBindings.findChildViewById(rootView, id);
      if (seekQuality == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new ActivityModeSettingBinding((LinearLayout) rootView, cbAliasing, cbColour, cbHsf,
          cbShowBorder, cbShowMark, cbShowShadow, ivBackgroud, llBackgroud, llColour, llHsf,
          seekQuality, tvReset);
    }
    // Turns the numeric ID into its resource name for the message; this call can itself throw
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the failure at binding
    // time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
