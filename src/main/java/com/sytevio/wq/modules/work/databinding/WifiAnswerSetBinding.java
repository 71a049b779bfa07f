/*
 * Wraps the wifi_answer_set layout, exposing its root LinearLayout plus twelve child views as
 * public final fields: a CheckBox, six LinearLayouts, a TableRow and four TextViews. Inflation and
 * binding are separate steps: inflate creates the tree and delegates to bind, and bind can also be
 * used on a tree inflated elsewhere. bind resolves the children one by one and either returns a
 * fully populated holder or throws, so a caller never receives a holder with a null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WifiAnswerSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRealName;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llWfAnswerNum;

  @NonNull
  public final LinearLayout llWfName;

  @NonNull
  public final LinearLayout llWfPassNum;

  @NonNull
  public final LinearLayout llWfTime;

  @NonNull
  public final TableRow trRealName;

  @NonNull
  public final TextView tvWfAnswerNum;

  @NonNull
  public final TextView tvWfName;

  @NonNull
  public final TextView tvWfPassNum;

  @NonNull
  public final TextView tvWfTime;

  /**
   * Private, so instances come only from bind, which passes each argument after confirming it is
   * non-null.
   */
  private WifiAnswerSetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRealName,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llPicture1,
      @NonNull LinearLayout llWfAnswerNum, @NonNull LinearLayout llWfName,
      @NonNull LinearLayout llWfPassNum, @NonNull LinearLayout llWfTime,
      @NonNull TableRow trRealName, @NonNull TextView tvWfAnswerNum, @NonNull TextView tvWfName,
      @NonNull TextView tvWfPassNum, @NonNull TextView tvWfTime) {
    this.rootView = rootView;
    this.cbRealName = cbRealName;
    this.llPicture = llPicture;
    this.llPicture1 = llPicture1;
    this.llWfAnswerNum = llWfAnswerNum;
    this.llWfName = llWfName;
    this.llWfPassNum = llWfPassNum;
    this.llWfTime = llWfTime;
    this.trRealName = trRealName;
    this.tvWfAnswerNum = tvWfAnswerNum;
    this.tvWfName = tvWfName;
    this.tvWfPassNum = tvWfPassNum;
    this.tvWfTime = tvWfTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiAnswerSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiAnswerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added on the next line
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_answer_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a wifi_answer_set tree, since every child is looked up beneath
   * it.
   */
  @NonNull
  public static WifiAnswerSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and id is reassigned before each one, so a break leaves id on
    // the failed lookup. For example, with llWfName absent, the four views before it were found
    // and id equals R.id.llWfName.
    missingId: {
      id = R.id.cbRealName;
      CheckBox cbRealName = ViewBindings.findChildViewById(rootView, id);
      if (cbRealName == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llPicture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.llWfAnswerNum;
      LinearLayout llWfAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (llWfAnswerNum == null) {
        break missingId;
      }

      id = R.id.llWfName;
      LinearLayout llWfName = ViewBindings.findChildViewById(rootView, id);
      if (llWfName == null) {
        break missingId;
      }

      id = R.id.llWfPassNum;
      LinearLayout llWfPassNum = ViewBindings.findChildViewById(rootView, id);
      if (llWfPassNum == null) {
        break missingId;
      }

      id = R.id.llWfTime;
      LinearLayout llWfTime = ViewBindings.findChildViewById(rootView, id);
      if (llWfTime == null) {
        break missingId;
      }

      id = R.id.trRealName;
      TableRow trRealName = ViewBindings.findChildViewById(rootView, id);
      if (trRealName == null) {
        break missingId;
      }

      id = R.id.tvWfAnswerNum;
      TextView tvWfAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWfAnswerNum == null) {
        break missingId;
      }

      id = R.id.tvWfName;
      TextView tvWfName = ViewBindings.findChildViewById(rootView, id);
      if (tvWfName == null) {
        break missingId;
      }

      id = R.id.tvWfPassNum;
      TextView tvWfPassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWfPassNum == null) {
        break missingId;
      }

      id = R.id.tvWfTime;
      TextView tvWfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast needs the root itself to be a
      // LinearLayout; otherwise ClassCastException is thrown.
      return new WifiAnswerSetBinding((LinearLayout) rootView, cbRealName, llPicture, llPicture1,
          llWfAnswerNum, llWfName, llWfPassNum, llWfTime, trRealName, tvWfAnswerNum, tvWfName,
          tvWfPassNum, tvWfTime);
    }
    // Converts the numeric id back into its resource name, so the error reads as a layout id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
