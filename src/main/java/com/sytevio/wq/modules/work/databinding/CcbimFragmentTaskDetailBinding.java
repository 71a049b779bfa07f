/*
 * Gives typed, non-null references to the views of the ccbim_fragment_task_detail layout, whose
 * root is a ScrollView. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass the root to bind, or from bind called directly on a view already inflated from
 * this layout. bind looks up every required child id in a fixed order. It then either passes all
 * of them to the private constructor or throws, naming the first id it could not find. A built
 * instance holds nothing but these references, and getRoot returns the same ScrollView that
 * viewDetail refers to.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

/**
 * getRoot is the only method the ViewBinding interface requires, so code that holds this object
 * only as a ViewBinding can still reach the inflated tree.
 */
public final class CcbimFragmentTaskDetailBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ScrollView, and it is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btPjComplete;

  @NonNull
  public final Button btPjDelete;

  @NonNull
  public final CheckBox cbSmsAdmin;

  @NonNull
  public final CheckBox cbTaskNotice;

  @NonNull
  public final ImageView ivShiKou;

  @NonNull
  public final LinearLayout llDetailCustomFormView;

  /**
   * This row and four others are the module's BimCustormLineView rather than TableRow, so code
   * that updates them must use that class's API, not TableRow's.
   */
  @NonNull
  public final BimCustormLineView trPrincipalUnit;

  @NonNull
  public final BimCustormLineView trProblemAscription;

  @NonNull
  public final BimCustormLineView trProblemPart;

  @NonNull
  public final BimCustormLineView trProblemType;

  @NonNull
  public final TableRow trShiKou;

  @NonNull
  public final BimCustormLineView trTkDetail;

  @NonNull
  public final TableRow trTkEnd;

  @NonNull
  public final TableRow trTkFrompj;

  @NonNull
  public final TableRow trTkLevel;

  @NonNull
  public final BimCustormLineView trTkName;

  @NonNull
  public final TableRow trTkNotice;

  @NonNull
  public final TableRow trTkPredict;

  @NonNull
  public final TableRow trTkRemind;

  @NonNull
  public final TableRow trTkSource;

  @NonNull
  public final TableRow trTkStart;

  @NonNull
  public final TableRow trTkVis;

  @NonNull
  public final TextView tvNewuiCreateCo;

  @NonNull
  public final TextView tvNewuiEndTime;

  @NonNull
  public final TextView tvNewuiPredictTime;

  @NonNull
  public final TextView tvNewuiStartTime;

  @NonNull
  public final TextView tvNewuiVis;

  @NonNull
  public final TextView tvTaskFrompj;

  @NonNull
  public final TextView tvTaskLevel;

  @NonNull
  public final TextView tvTaskNotice;

  @NonNull
  public final TextView tvTaskSource;

  /**
   * This is the same object as rootView. The root carries this id, but findChildViewById only
   * searches beneath the root, so bind takes it by casting the root instead of by a lookup.
   */
  @NonNull
  public final ScrollView viewDetail;

  private CcbimFragmentTaskDetailBinding(@NonNull ScrollView rootView, @NonNull Button btPjComplete,
      @NonNull Button btPjDelete, @NonNull CheckBox cbSmsAdmin, @NonNull CheckBox cbTaskNotice,
      @NonNull ImageView ivShiKou, @NonNull LinearLayout llDetailCustomFormView,
      @NonNull BimCustormLineView trPrincipalUnit, @NonNull BimCustormLineView trProblemAscription,
      @NonNull BimCustormLineView trProblemPart, @NonNull BimCustormLineView trProblemType,
      @NonNull TableRow trShiKou, @NonNull BimCustormLineView trTkDetail, @NonNull TableRow trTkEnd,
      @NonNull TableRow trTkFrompj, @NonNull TableRow trTkLevel, @NonNull BimCustormLineView trTkName,
      @NonNull TableRow trTkNotice, @NonNull TableRow trTkPredict, @NonNull TableRow trTkRemind,
      @NonNull TableRow trTkSource, @NonNull TableRow trTkStart, @NonNull TableRow trTkVis,
      @NonNull TextView tvNewuiCreateCo, @NonNull TextView tvNewuiEndTime,
      @NonNull TextView tvNewuiPredictTime, @NonNull TextView tvNewuiStartTime,
      @NonNull TextView tvNewuiVis, @NonNull TextView tvTaskFrompj, @NonNull TextView tvTaskLevel,
      @NonNull TextView tvTaskNotice, @NonNull TextView tvTaskSource, @NonNull ScrollView viewDetail) {
    this.rootView = rootView;
    this.btPjComplete = btPjComplete;
    this.btPjDelete = btPjDelete;
    this.cbSmsAdmin = cbSmsAdmin;
    this.cbTaskNotice = cbTaskNotice;
    this.ivShiKou = ivShiKou;
    this.llDetailCustomFormView = llDetailCustomFormView;
    this.trPrincipalUnit = trPrincipalUnit;
    this.trProblemAscription = trProblemAscription;
    this.trProblemPart = trProblemPart;
    this.trProblemType = trProblemType;
    this.trShiKou = trShiKou;
    this.trTkDetail = trTkDetail;
    this.trTkEnd = trTkEnd;
    this.trTkFrompj = trTkFrompj;
    this.trTkLevel = trTkLevel;
    this.trTkName = trTkName;
    this.trTkNotice = trTkNotice;
    this.trTkPredict = trTkPredict;
    this.trTkRemind = trTkRemind;
    this.trTkSource = trTkSource;
    this.trTkStart = trTkStart;
    this.trTkVis = trTkVis;
    this.tvNewuiCreateCo = tvNewuiCreateCo;
    this.tvNewuiEndTime = tvNewuiEndTime;
    this.tvNewuiPredictTime = tvNewuiPredictTime;
    this.tvNewuiStartTime = tvNewuiStartTime;
    this.tvNewuiVis = tvNewuiVis;
    this.tvTaskFrompj = tvTaskFrompj;
    this.tvTaskLevel = tvTaskLevel;
    this.tvTaskNotice = tvTaskNotice;
    this.tvTaskSource = tvTaskSource;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CcbimFragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbimFragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params while keeping
    // the returned view the inflated root; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.ccbim_fragment_task_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbimFragmentTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if bt_pj_complete and bt_pj_delete are found but cb_sms_admin is not, the
    // block exits with id = R.id.cb_sms_admin, and none of the later ids are searched.
    missingId: {
      id = R.id.bt_pj_complete;
      // findChildViewById searches the children of rootView, and its generic result is cast at
      // this assignment. A view with this id but of another class therefore throws
      // ClassCastException instead of taking the break.
      Button btPjComplete = ViewBindings.findChildViewById(rootView, id);
      if (btPjComplete == null) {
        break missingId;
      }

      id = R.id.bt_pj_delete;
      Button btPjDelete = ViewBindings.findChildViewById(rootView, id);
      if (btPjDelete == null) {
        break missingId;
      }

      id = R.id.cb_sms_admin;
      CheckBox cbSmsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cbSmsAdmin == null) {
        break missingId;
      }

      id = R.id.cb_task_notice;
      CheckBox cbTaskNotice = ViewBindings.findChildViewById(rootView, id);
      if (cbTaskNotice == null) {
        break missingId;
      }

      id = R.id.ivShiKou;
      ImageView ivShiKou = ViewBindings.findChildViewById(rootView, id);
      if (ivShiKou == null) {
        break missingId;
      }

      id = R.id.ll_detail_custom_form_view;
      LinearLayout llDetailCustomFormView = ViewBindings.findChildViewById(rootView, id);
      if (llDetailCustomFormView == null) {
        break missingId;
      }

      id = R.id.tr_principalUnit;
      BimCustormLineView trPrincipalUnit = ViewBindings.findChildViewById(rootView, id);
      if (trPrincipalUnit == null) {
        break missingId;
      }

      id = R.id.tr_problem_ascription;
      BimCustormLineView trProblemAscription = ViewBindings.findChildViewById(rootView, id);
      if (trProblemAscription == null) {
        break missingId;
      }

      id = R.id.tr_problem_part;
      BimCustormLineView trProblemPart = ViewBindings.findChildViewById(rootView, id);
      if (trProblemPart == null) {
        break missingId;
      }

      id = R.id.tr_problem_type;
      BimCustormLineView trProblemType = ViewBindings.findChildViewById(rootView, id);
      if (trProblemType == null) {
        break missingId;
      }

      id = R.id.trShiKou;
      TableRow trShiKou = ViewBindings.findChildViewById(rootView, id);
      if (trShiKou == null) {
        break missingId;
      }

      id = R.id.tr_tk_detail;
      BimCustormLineView trTkDetail = ViewBindings.findChildViewById(rootView, id);
      if (trTkDetail == null) {
        break missingId;
      }

      id = R.id.tr_tk_end;
      TableRow trTkEnd = ViewBindings.findChildViewById(rootView, id);
      if (trTkEnd == null) {
        break missingId;
      }

      id = R.id.tr_tk_frompj;
      TableRow trTkFrompj = ViewBindings.findChildViewById(rootView, id);
      if (trTkFrompj == null) {
        break missingId;
      }

      id = R.id.tr_tk_level;
      TableRow trTkLevel = ViewBindings.findChildViewById(rootView, id);
      if (trTkLevel == null) {
        break missingId;
      }

      id = R.id.tr_tk_name;
      BimCustormLineView trTkName = ViewBindings.findChildViewById(rootView, id);
      if (trTkName == null) {
        break missingId;
      }

      id = R.id.tr_tk_notice;
      TableRow trTkNotice = ViewBindings.findChildViewById(rootView, id);
      if (trTkNotice == null) {
        break missingId;
      }

      id = R.id.tr_tk_predict;
      TableRow trTkPredict = ViewBindings.findChildViewById(rootView, id);
      if (trTkPredict == null) {
        break missingId;
      }

      id = R.id.tr_tk_remind;
      TableRow trTkRemind = ViewBindings.findChildViewById(rootView, id);
      if (trTkRemind == null) {
        break missingId;
      }

      id = R.id.tr_tk_source;
      TableRow trTkSource = ViewBindings.findChildViewById(rootView, id);
      if (trTkSource == null) {
        break missingId;
      }

      id = R.id.tr_tk_start;
      TableRow trTkStart = ViewBindings.findChildViewById(rootView, id);
      if (trTkStart == null) {
        break missingId;
      }

      id = R.id.tr_tk_vis;
      TableRow trTkVis = ViewBindings.findChildViewById(rootView, id);
      if (trTkVis == null) {
        break missingId;
      }

      id = R.id.tv_newui_create_co;
      TextView tvNewuiCreateCo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuiCreateCo == null) {
        break missingId;
      }

      id = R.id.tv_newui_end_time;
      TextView tvNewuiEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuiEndTime == null) {
        break missingId;
      }

      id = R.id.tv_newui_predict_time;
      TextView tvNewuiPredictTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuiPredictTime == null) {
        break missingId;
      }

      id = R.id.tv_newui_start_time;
      TextView tvNewuiStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuiStartTime == null) {
        break missingId;
      }

      id = R.id.tv_newui_vis;
      TextView tvNewuiVis = ViewBindings.findChildViewById(rootView, id);
      if (tvNewuiVis == null) {
        break missingId;
      }

      id = R.id.tv_task_frompj;
      TextView tvTaskFrompj = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFrompj == null) {
        break missingId;
      }

      id = R.id.tv_task_level;
      TextView tvTaskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLevel == null) {
        break missingId;
      }

      id = R.id.tv_task_notice;
      TextView tvTaskNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNotice == null) {
        break missingId;
      }

      id = R.id.tv_task_source;
      TextView tvTaskSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSource == null) {
        break missingId;
      }

      // The cast is reached only after all 31 lookups succeed, so a root that is not a ScrollView
      // fails here with ClassCastException, never with the missing-view message.
      ScrollView viewDetail = (ScrollView) rootView;

      // The root is passed twice, once as rootView and once as viewDetail, which keeps both fields
      // pointing at one object.
      return new CcbimFragmentTaskDetailBinding((ScrollView) rootView, btPjComplete, btPjDelete,
          cbSmsAdmin, cbTaskNotice, ivShiKou, llDetailCustomFormView, trPrincipalUnit,
          trProblemAscription, trProblemPart, trProblemType, trShiKou, trTkDetail, trTkEnd,
          trTkFrompj, trTkLevel, trTkName, trTkNotice, trTkPredict, trTkRemind, trTkSource,
          trTkStart, trTkVis, tvNewuiCreateCo, tvNewuiEndTime, tvNewuiPredictTime, tvNewuiStartTime,
          tvNewuiVis, tvTaskFrompj, tvTaskLevel, tvTaskNotice, tvTaskSource, viewDetail);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. It signals that the inflated tree
    // lacks a view this binding treats as required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
