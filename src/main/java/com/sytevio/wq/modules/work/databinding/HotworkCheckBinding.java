/*
 * Binds the hotwork_check layout under a LinearLayout root. Its children are an add button, two
 * ZSuperTextView rows, three ImageView and LinearLayout pairs named approval, companion and
 * operator, and the two containers ll_hotwork_check and ll_hotwork_check_empty. The inflate
 * overloads build the tree and pass it to bind. bind resolves eleven child IDs in a fixed order
 * and returns the binding only when every one is found. The first missing ID stops the lookup and
 * is reported by its resource name in a NullPointerException.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class HotworkCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SuperButton comes from an imported library; the view under btn_add_check must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SuperButton btnAddCheck;

  @NonNull
  public final ImageView imageApproval;

  @NonNull
  public final ImageView imageCompanion;

  @NonNull
  public final ImageView imageOperator;

  /**
   * Both this container and llHotworkCheckEmpty must exist in the layout for bind to succeed;
   * neither is optional.
   */
  @NonNull
  public final LinearLayout llHotworkCheck;

  @NonNull
  public final LinearLayout llHotworkCheckEmpty;

  /**
   * One of three picture containers, each paired by name with an ImageView field above; all six
   * are looked up separately.
   */
  @NonNull
  public final LinearLayout llPictureApproval;

  @NonNull
  public final LinearLayout llPictureCompanion;

  @NonNull
  public final LinearLayout llPictureOperator;

  @NonNull
  public final ZSuperTextView tvCheckdate;

  @NonNull
  public final ZSuperTextView tvPrincipal;

  /**
   * Private, and bind passes the views in the same order the fields are declared. Several
   * arguments share a type, so swapping two of them would compile but cross the references.
   */
  private HotworkCheckBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnAddCheck,
      @NonNull ImageView imageApproval, @NonNull ImageView imageCompanion,
      @NonNull ImageView imageOperator, @NonNull LinearLayout llHotworkCheck,
      @NonNull LinearLayout llHotworkCheckEmpty, @NonNull LinearLayout llPictureApproval,
      @NonNull LinearLayout llPictureCompanion, @NonNull LinearLayout llPictureOperator,
      @NonNull ZSuperTextView tvCheckdate, @NonNull ZSuperTextView tvPrincipal) {
    this.rootView = rootView;
    this.btnAddCheck = btnAddCheck;
    this.imageApproval = imageApproval;
    this.imageCompanion = imageCompanion;
    this.imageOperator = imageOperator;
    this.llHotworkCheck = llHotworkCheck;
    this.llHotworkCheckEmpty = llHotworkCheckEmpty;
    this.llPictureApproval = llPictureApproval;
    this.llPictureCompanion = llPictureCompanion;
    this.llPictureOperator = llPictureOperator;
    this.tvCheckdate = tvCheckdate;
    this.tvPrincipal = tvPrincipal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.hotwork_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotworkCheckBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookup order is btn_add_check, the three images, the five LinearLayouts, then the two
    // ZSuperTextViews. For example, if image_companion and tv_principal are both missing, only
    // image_companion is named.
    missingId: {
      id = R.id.btn_add_check;
      SuperButton btnAddCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCheck == null) {
        break missingId;
      }

      id = R.id.image_approval;
      ImageView imageApproval = ViewBindings.findChildViewById(rootView, id);
      if (imageApproval == null) {
        break missingId;
      }

      id = R.id.image_companion;
      ImageView imageCompanion = ViewBindings.findChildViewById(rootView, id);
      if (imageCompanion == null) {
        break missingId;
      }

      id = R.id.image_operator;
      ImageView imageOperator = ViewBindings.findChildViewById(rootView, id);
      if (imageOperator == null) {
        break missingId;
      }

      id = R.id.ll_hotwork_check;
      LinearLayout llHotworkCheck = ViewBindings.findChildViewById(rootView, id);
      if (llHotworkCheck == null) {
        break missingId;
      }

      id = R.id.ll_hotwork_check_empty;
      LinearLayout llHotworkCheckEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llHotworkCheckEmpty == null) {
        break missingId;
      }

      id = R.id.ll_picture_approval;
      LinearLayout llPictureApproval = ViewBindings.findChildViewById(rootView, id);
      if (llPictureApproval == null) {
        break missingId;
      }

      id = R.id.ll_picture_companion;
      LinearLayout llPictureCompanion = ViewBindings.findChildViewById(rootView, id);
      if (llPictureCompanion == null) {
        break missingId;
      }

      id = R.id.ll_picture_operator;
      LinearLayout llPictureOperator = ViewBindings.findChildViewById(rootView, id);
      if (llPictureOperator == null) {
        break missingId;
      }

      // The last two lookups run only after all nine earlier views have been found.
      id = R.id.tv_checkdate;
      ZSuperTextView tvCheckdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckdate == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      ZSuperTextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so another root type throws ClassCastException even with
      // every child present.
      return new HotworkCheckBinding((LinearLayout) rootView, btnAddCheck, imageApproval,
          imageCompanion, imageOperator, llHotworkCheck, llHotworkCheckEmpty, llPictureApproval,
          llPictureCompanion, llPictureOperator, tvCheckdate, tvPrincipal);
    }
    // id still holds the ID that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
