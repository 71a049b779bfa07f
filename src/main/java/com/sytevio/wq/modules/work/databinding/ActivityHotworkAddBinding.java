/*
 * Binds the activity_hotwork_add layout: a LinearLayout root and sixteen descendants, including a
 * SuperButton, four EditTexts, an XRecyclerView and seven BimCustormLineView rows imported from
 * outside this package. Both inflate overloads lead into bind, which resolves the sixteen ids one
 * by one and stops at the first missing view. Only when all sixteen are found does it pass them to
 * the private constructor in the same order as the fields. A caller holding an instance can rely
 * on every field being non-null and never sees a partly bound layout.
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

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.allen.library.SuperButton;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ActivityHotworkAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSure;

  @NonNull
  public final EditText etCheckname;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final EditText etCompanion;

  @NonNull
  public final EditText etOperator;

  @NonNull
  public final LinearLayout llPicture;

  /**
   * Typed as XRecyclerView, so the view with id member_recycler_view must be that class. Otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final XRecyclerView memberRecyclerView;

  /**
   * The seven tr fields share one type, so the compiler cannot catch a mix-up among them. Their
   * positions in the constructor and in the call in bind must match one for one.
   */
  @NonNull
  public final BimCustormLineView trEnddate;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trPrincipal;

  @NonNull
  public final BimCustormLineView trProjectTitle;

  @NonNull
  public final BimCustormLineView trRectifydate;

  @NonNull
  public final BimCustormLineView trSetting;

  @NonNull
  public final BimCustormLineView trUnit;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvCheckItem;

  /**
   * Arguments must arrive in this exact order. Several share a type (four EditTexts, seven
   * BimCustormLineViews), so a swapped pair would compile yet bind the wrong view to a field.
   */
  private ActivityHotworkAddBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnSure,
      @NonNull EditText etCheckname, @NonNull EditText etComments, @NonNull EditText etCompanion,
      @NonNull EditText etOperator, @NonNull LinearLayout llPicture,
      @NonNull XRecyclerView memberRecyclerView, @NonNull BimCustormLineView trEnddate,
      @NonNull BimCustormLineView trFloor, @NonNull BimCustormLineView trPrincipal,
      @NonNull BimCustormLineView trProjectTitle, @NonNull BimCustormLineView trRectifydate,
      @NonNull BimCustormLineView trSetting, @NonNull BimCustormLineView trUnit,
      @NonNull TextView tvApproval, @NonNull TextView tvCheckItem) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etCheckname = etCheckname;
    this.etComments = etComments;
    this.etCompanion = etCompanion;
    this.etOperator = etOperator;
    this.llPicture = llPicture;
    this.memberRecyclerView = memberRecyclerView;
    this.trEnddate = trEnddate;
    this.trFloor = trFloor;
    this.trPrincipal = trPrincipal;
    this.trProjectTitle = trProjectTitle;
    this.trRectifydate = trRectifydate;
    this.trSetting = trSetting;
    this.trUnit = trUnit;
    this.tvApproval = tvApproval;
    this.tvCheckItem = tvCheckItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotworkAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotworkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the returned view is the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.activity_hotwork_add, parent, false);
    // Requires a non-null parent whenever this is true, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotworkAddBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and after a break it names the missing view.
    int id;
    missingId: {
      // For example, if et_operator is missing, the first four lookups succeed, the fifth sets id
      // to R.id.et_operator and breaks, and the remaining eleven are never attempted.
      id = R.id.btn_sure;
      SuperButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_checkname;
      EditText etCheckname = ViewBindings.findChildViewById(rootView, id);
      if (etCheckname == null) {
        break missingId;
      }

      id = R.id.et_comments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.et_companion;
      EditText etCompanion = ViewBindings.findChildViewById(rootView, id);
      if (etCompanion == null) {
        break missingId;
      }

      id = R.id.et_operator;
      EditText etOperator = ViewBindings.findChildViewById(rootView, id);
      if (etOperator == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids around it, so an error for it reads
      // llPicture.
      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      XRecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.tr_enddate;
      BimCustormLineView trEnddate = ViewBindings.findChildViewById(rootView, id);
      if (trEnddate == null) {
        break missingId;
      }

      id = R.id.tr_floor;
      BimCustormLineView trFloor = ViewBindings.findChildViewById(rootView, id);
      if (trFloor == null) {
        break missingId;
      }

      id = R.id.tr_principal;
      BimCustormLineView trPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (trPrincipal == null) {
        break missingId;
      }

      id = R.id.tr_project_title;
      BimCustormLineView trProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (trProjectTitle == null) {
        break missingId;
      }

      id = R.id.tr_rectifydate;
      BimCustormLineView trRectifydate = ViewBindings.findChildViewById(rootView, id);
      if (trRectifydate == null) {
        break missingId;
      }

      id = R.id.tr_setting;
      BimCustormLineView trSetting = ViewBindings.findChildViewById(rootView, id);
      if (trSetting == null) {
        break missingId;
      }

      id = R.id.tr_unit;
      BimCustormLineView trUnit = ViewBindings.findChildViewById(rootView, id);
      if (trUnit == null) {
        break missingId;
      }

      id = R.id.tv_approval;
      TextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tv_check_item;
      TextView tvCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A different root type throws a ClassCastException
      // at this point, after all sixteen lookups have passed.
      return new ActivityHotworkAddBinding((LinearLayout) rootView, btnSure, etCheckname,
          etComments, etCompanion, etOperator, llPicture, memberRecyclerView, trEnddate, trFloor,
          trPrincipal, trProjectTitle, trRectifydate, trSetting, trUnit, tvApproval, tvCheckItem);
    }
    // getResourceName yields the package-qualified resource name, in the form package:id/entry,
    // which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
