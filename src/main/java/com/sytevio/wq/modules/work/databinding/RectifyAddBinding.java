/*
 * Declares the data-binding holder for the rectify_add layout. It has a confirm button, six row
 * containers, each with a title and a value text view, and a member list. Every static inflate and
 * bind entry point ends in ViewDataBinding.inflateInternal or bind with R.layout.rectify_add, and
 * the library's mapper picks the concrete subclass that fills these fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so callers
 * hold this type while view lookup and rebinding live in the subclass.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class RectifyAddBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnSure;

  @NonNull
  public final ConstraintLayout clAuditor;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clPrincipal;

  @NonNull
  public final ConstraintLayout clProblem;

  @NonNull
  public final ConstraintLayout clReviewer;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final XRecyclerView memberRecyclerView;

  @NonNull
  public final TextView tvAuditor;

  @NonNull
  public final TextView tvAuditorTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalTitle;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvReviewerTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it. The
   * views arrive already cast in this exact parameter order, so adding or reordering a field means
   * changing this signature and the subclass call together.
   */
  protected RectifyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnSure, ConstraintLayout clAuditor, ConstraintLayout clDate,
      ConstraintLayout clPrincipal, ConstraintLayout clProblem, ConstraintLayout clReviewer,
      ConstraintLayout clUnit, XRecyclerView memberRecyclerView, TextView tvAuditor,
      TextView tvAuditorTitle, TextView tvDate, TextView tvDateTitle, TextView tvPrincipal,
      TextView tvPrincipalTitle, TextView tvProblem, TextView tvProblemTitle, TextView tvReviewer,
      TextView tvReviewerTitle, TextView tvUnit, TextView tvUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.clAuditor = clAuditor;
    this.clDate = clDate;
    this.clPrincipal = clPrincipal;
    this.clProblem = clProblem;
    this.clReviewer = clReviewer;
    this.clUnit = clUnit;
    this.memberRecyclerView = memberRecyclerView;
    this.tvAuditor = tvAuditor;
    this.tvAuditorTitle = tvAuditorTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalTitle = tvPrincipalTitle;
    this.tvProblem = tvProblem;
    this.tvProblemTitle = tvProblemTitle;
    this.tvReviewer = tvReviewer;
    this.tvReviewerTitle = tvReviewerTitle;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
  }

  @NonNull
  public static RectifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the mapper keyed by layout id. That
    // id must be the layout the subclass expects, or the result is not a RectifyAddBinding.
    return ViewDataBinding.<RectifyAddBinding>inflateInternal(inflater, R.layout.rectify_add, root, attachToRoot, component);
  }

  @NonNull
  public static RectifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the detached variant. The chain below passes no parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<RectifyAddBinding>inflateInternal(inflater, R.layout.rectify_add, null, false, component);
  }

  @NonNull
  public static RectifyAddBinding bind(@NonNull View view) {
    // Use this for a view already inflated from rectify_add, for example one set as the content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from rectify_add, since the mapper chooses the
    // binding class by that layout id.
    return (RectifyAddBinding)bind(component, view, R.layout.rectify_add);
  }
}
