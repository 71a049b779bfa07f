/*
 * Gives typed access to the views of the mm_node_enter_new layout: a LinearLayout root with a
 * scroll view, a frame container, head and picture rows, and an enter-time row with an icon and a
 * text. Both inflate overloads end in bind, which looks up all seven children and builds the
 * instance only when every one is present.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MmNodeEnterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivEnterTime;

  @NonNull
  public final LinearLayout llEnterTime;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvEnterTime;

  /**
   * Reached only from bind after every lookup returned non-null, which is what keeps each NonNull
   * field true.
   */
  private MmNodeEnterNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CommonImageView ivEnterTime, @NonNull LinearLayout llEnterTime,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPicture, @NonNull ScrollView svBase,
      @NonNull TextView tvEnterTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivEnterTime = ivEnterTime;
    this.llEnterTime = llEnterTime;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.svBase = svBase;
    this.tvEnterTime = tvEnterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNodeEnterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no layout params, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodeEnterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below with
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mm_node_enter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNodeEnterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If
    // container is found but iv_enter_time is not, the block exits at the second check and the
    // error names iv_enter_time.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_enter_time;
      CommonImageView ivEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterTime == null) {
        break missingId;
      }

      id = R.id.ll_enter_time;
      LinearLayout llEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (llEnterTime == null) {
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

      id = R.id.tv_enter_time;
      TextView tvEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root fails here with ClassCastException,
      // even when every child was found.
      return new MmNodeEnterNewBinding((LinearLayout) rootView, container, ivEnterTime,
          llEnterTime, llHead, llPicture, svBase, tvEnterTime);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
