/*
 * Holds typed references to the pi_choose_tab layout: a LinearLayout root with two LinearLayout
 * tabs, two TextViews and an included divider wrapped in its own binding. Inflating goes through
 * bind, which looks up each child by id, binds the divider with RcViewListDividerBinding and then
 * calls the private constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.RcViewListDividerBinding;
import com.sytevio.wq.modules.work.R;

public final class PiChooseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout piTabLay1;

  @NonNull
  public final LinearLayout piTabLay2;

  @NonNull
  public final LinearLayout piTabLayout;

  @NonNull
  public final TextView piValue1;

  @NonNull
  public final TextView piValue2;

  /**
   * Holds the RcViewListDividerBinding made from the piValueLine view, not the view itself.
   */
  @NonNull
  public final RcViewListDividerBinding piValueLine;

  private PiChooseTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout piTabLay1,
      @NonNull LinearLayout piTabLay2, @NonNull LinearLayout piTabLayout, @NonNull TextView piValue1,
      @NonNull TextView piValue2, @NonNull RcViewListDividerBinding piValueLine) {
    this.rootView = rootView;
    this.piTabLay1 = piTabLay1;
    this.piTabLay2 = piTabLay2;
    this.piTabLayout = piTabLayout;
    this.piValue1 = piValue1;
    this.piValue2 = piValue2;
    this.piValueLine = piValueLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiChooseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiChooseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pi_choose_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiChooseTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.piTabLay1;
      LinearLayout piTabLay1 = ViewBindings.findChildViewById(rootView, id);
      if (piTabLay1 == null) {
        break missingId;
      }

      id = R.id.piTabLay2;
      LinearLayout piTabLay2 = ViewBindings.findChildViewById(rootView, id);
      if (piTabLay2 == null) {
        break missingId;
      }

      // piTabLayout is the root itself, cast without a lookup, so it is the same object getRoot
      // returns and cannot trigger the missing-id path; at this point id still holds the previous
      // child's id.
      LinearLayout piTabLayout = (LinearLayout) rootView;

      id = R.id.piValue1;
      TextView piValue1 = ViewBindings.findChildViewById(rootView, id);
      if (piValue1 == null) {
        break missingId;
      }

      id = R.id.piValue2;
      TextView piValue2 = ViewBindings.findChildViewById(rootView, id);
      if (piValue2 == null) {
        break missingId;
      }

      id = R.id.piValueLine;
      // Fetched as a plain View because it is only handed to RcViewListDividerBinding.bind below,
      // which produces the typed nested binding stored in the field.
      View piValueLine = ViewBindings.findChildViewById(rootView, id);
      if (piValueLine == null) {
        break missingId;
      }
      RcViewListDividerBinding binding_piValueLine = RcViewListDividerBinding.bind(piValueLine);

      // rootView is cast to LinearLayout twice, once for piTabLayout and once here, so both
      // constructor arguments point at the same view.
      return new PiChooseTabBinding((LinearLayout) rootView, piTabLay1, piTabLay2, piTabLayout,
          piValue1, piValue2, binding_piValueLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
