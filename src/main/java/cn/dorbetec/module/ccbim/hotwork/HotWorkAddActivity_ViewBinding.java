/*
 * Binds the hot-work add screen's views to fields of HotWorkAddActivity and sends taps on seven of
 * them to its onViewClicked. The constructor finds each view by id under the given root, casts it
 * to the declared type and stores it in the activity's field. For tappable views it also keeps its
 * own reference here. unbind undoes this by nulling the activity's fields and detaching the
 * listeners, and it may run only once per binding.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public class HotWorkAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HotWorkAddActivity target;

  /**
   * The seven view fields below exist only so unbind can remove their click listeners; the
   * activity's own fields are nulled separately.
   */
  private View viewBtCommit;

  private View viewTrUnit;

  private View viewTrRectifyDate;

  private View viewTrEndDate;

  private View viewTrSetting;

  private View viewTrFloor;

  private View viewTrPrincipal;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's inflated content.
   */
  public HotWorkAddActivity_ViewBinding(HotWorkAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotWorkAddActivity_ViewBinding(final HotWorkAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using this description in the message, so a
    // layout missing any of these ids fails at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btn_sure, "field 'btCommit'", Button.class);
    viewBtCommit = view;
    // A debouncing listener ignores clicks that come too soon after the last one, so one fast
    // double tap does not submit twice. All seven views share the same handler, so onViewClicked
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row gets no listener, so a typed lookup with no view reference kept is enough.
    target.trProjectTitle = Utils.findRequiredViewAsType(source, R.id.tr_project_title, "field 'trProjectTitle'", BimCustormLineView.class);
    view = Utils.findRequiredView(source, R.id.tr_unit, "field 'trUnit' and method 'onViewClicked'");
    target.trUnit = Utils.castView(view, R.id.tr_unit, "field 'trUnit'", BimCustormLineView.class);
    viewTrUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckname = Utils.findRequiredViewAsType(source, R.id.et_checkname, "field 'etCheckname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_rectifydate, "field 'trRectifyDate' and method 'onViewClicked'");
    target.trRectifyDate = Utils.castView(view, R.id.tr_rectifydate, "field 'trRectifyDate'", BimCustormLineView.class);
    viewTrRectifyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_enddate, "field 'trEndDate' and method 'onViewClicked'");
    target.trEndDate = Utils.castView(view, R.id.tr_enddate, "field 'trEndDate'", BimCustormLineView.class);
    viewTrEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_setting, "field 'trSetting' and method 'onViewClicked'");
    target.trSetting = Utils.castView(view, R.id.tr_setting, "field 'trSetting'", BimCustormLineView.class);
    viewTrSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_floor, "field 'trFloor' and method 'onViewClicked'");
    target.trFloor = Utils.castView(view, R.id.tr_floor, "field 'trFloor'", BimCustormLineView.class);
    viewTrFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOperator = Utils.findRequiredViewAsType(source, R.id.et_operator, "field 'etOperator'", EditText.class);
    target.etCompanion = Utils.findRequiredViewAsType(source, R.id.et_companion, "field 'etCompanion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_principal, "field 'trPrincipal' and method 'onViewClicked'");
    target.trPrincipal = Utils.castView(view, R.id.tr_principal, "field 'trPrincipal'", BimCustormLineView.class);
    viewTrPrincipal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views are only looked up and cast; nothing here handles clicks on them.
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
  }

  @Override
  public void unbind() {
    HotWorkAddActivity target = this.target;
    // A second call throws, so a double unbind shows up as an error rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so the guard above trips even if a later step fails.
    this.target = null;

    target.btCommit = null;
    target.trProjectTitle = null;
    target.trUnit = null;
    target.etCheckname = null;
    target.trRectifyDate = null;
    target.trEndDate = null;
    target.trSetting = null;
    target.trFloor = null;
    target.etOperator = null;
    target.etCompanion = null;
    target.trPrincipal = null;
    target.tvApproval = null;
    target.mRecyclerView = null;
    target.etComments = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // activity from keeping it reachable.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewTrUnit.setOnClickListener(null);
    viewTrUnit = null;
    viewTrRectifyDate.setOnClickListener(null);
    viewTrRectifyDate = null;
    viewTrEndDate.setOnClickListener(null);
    viewTrEndDate = null;
    viewTrSetting.setOnClickListener(null);
    viewTrSetting = null;
    viewTrFloor.setOnClickListener(null);
    viewTrFloor = null;
    viewTrPrincipal.setOnClickListener(null);
    viewTrPrincipal = null;
  }
}
