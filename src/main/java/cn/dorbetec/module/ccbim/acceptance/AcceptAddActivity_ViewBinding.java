/*
 * Binds the views of an AcceptAddActivity layout to the activity's fields and routes their clicks
 * to it. The constructor looks up each view by resource id in a root view, casts it to the field's
 * type and assigns it on the target. Eight of those views also get a debouncing click listener
 * that forwards to target.onViewClicked, and each of them is kept in a field here. unbind reverses
 * this once: it nulls the target's view fields and then detaches and drops the saved listener
 * views.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public class AcceptAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null value marks this binding as
   * already released.
   */
  private AcceptAddActivity target;

  /**
   * The saved click views stay reachable after unbind has nulled the target's fields, which lets
   * unbind still remove their listeners.
   */
  private View viewBtCommit;

  private View viewTrUnit;

  private View viewTrSubItem;

  private View viewTrSetting;

  private View viewTrFloor;

  private View viewTrResult;

  private View viewLlCheckTip;

  private View viewTvEdit;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public AcceptAddActivity_ViewBinding(AcceptAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below; any view inside it with a matching id can be
   * found.
   */
  public AcceptAddActivity_ViewBinding(final AcceptAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method so that error points at what needs the view.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    viewBtCommit = view;
    // The anonymous listener captures target, which keeps the activity reachable from the button
    // until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The project title is bound without a listener, so no view of it is saved for unbind.
    target.trProjectTitle = Utils.findRequiredViewAsType(source, R.id.tr_project_title, "field 'trProjectTitle'", BimCustormLineView.class);
    // The same find, cast, save and listen sequence repeats for each clickable row; all of them
    // share the one onViewClicked handler, which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tr_unit, "field 'trUnit' and method 'onViewClicked'");
    target.trUnit = Utils.castView(view, R.id.tr_unit, "field 'trUnit'", BimCustormLineView.class);
    viewTrUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_subItem, "field 'trSubItem' and method 'onViewClicked'");
    target.trSubItem = Utils.castView(view, R.id.tr_subItem, "field 'trSubItem'", BimCustormLineView.class);
    viewTrSubItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_setting, "field 'trSetting' and method 'onViewClicked'");
    target.trSetting = Utils.castView(view, R.id.tr_setting, "field 'trSetting'", BimCustormLineView.class);
    viewTrSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_floor, "field 'trFloor' and method 'onViewClicked'");
    target.trFloor = Utils.castView(view, R.id.tr_floor, "field 'trFloor'", BimCustormLineView.class);
    viewTrFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_result, "field 'trResult' and method 'onViewClicked'");
    target.trResult = Utils.castView(view, R.id.tr_result, "field 'trResult'", BimCustormLineView.class);
    viewTrResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_tip, "field 'llCheckTip' and method 'onViewClicked'");
    target.llCheckTip = Utils.castView(view, R.id.ll_check_tip, "field 'llCheckTip'", LinearLayout.class);
    viewLlCheckTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are found and cast in one call each and carry no listener, so unbind only
    // has to null their fields.
    target.rvTroject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvTroject'", XRecyclerView.class);
    target.tvApprovalPerson = Utils.findRequiredViewAsType(source, R.id.tv_approval_person, "field 'tvApprovalPerson'", TextView.class);
    target.principalTecyclerView = Utils.findRequiredViewAsType(source, R.id.principal_recycler_view, "field 'principalTecyclerView'", XRecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    AcceptAddActivity target = this.target;
    // A second unbind reaches this check with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree after unbinding; touching
    // them afterwards in the activity gives a NullPointerException.
    target.btCommit = null;
    target.trProjectTitle = null;
    target.trUnit = null;
    target.trSubItem = null;
    target.trSetting = null;
    target.trFloor = null;
    target.trResult = null;
    target.llCheckTip = null;
    target.tvEdit = null;
    target.rvTroject = null;
    target.tvApprovalPerson = null;
    target.principalTecyclerView = null;
    target.mRecyclerView = null;

    // Removing each listener breaks the reference from the view back to the activity held by the
    // captured target.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewTrUnit.setOnClickListener(null);
    viewTrUnit = null;
    viewTrSubItem.setOnClickListener(null);
    viewTrSubItem = null;
    viewTrSetting.setOnClickListener(null);
    viewTrSetting = null;
    viewTrFloor.setOnClickListener(null);
    viewTrFloor = null;
    viewTrResult.setOnClickListener(null);
    viewTrResult = null;
    viewLlCheckTip.setOnClickListener(null);
    viewLlCheckTip = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
