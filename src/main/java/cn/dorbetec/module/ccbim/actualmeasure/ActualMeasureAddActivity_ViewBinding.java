/*
 * Binds the views of ActualMeasureAddActivity through ButterKnife's Unbinder contract. The
 * constructor finds each view by id under a root view and casts it to its declared type. It then
 * assigns the view to the matching activity field. Five of the views, trType, trProject, trFloor,
 * trUnit and btCommit, also get a debouncing click listener that forwards to the activity's
 * onViewClicked and are kept in fields. unbind then nulls every activity field and detaches those
 * listeners, and may be called only once.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

public class ActualMeasureAddActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null only between construction and unbind, so it also marks whether unbind
   * has run.
   */
  private ActualMeasureAddActivity target;

  private View view2131756621;

  private View view2131756622;

  private View view2131758970;

  private View view2131756624;

  private View view2131756625;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ActualMeasureAddActivity_ViewBinding(ActualMeasureAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActualMeasureAddActivity_ViewBinding(final ActualMeasureAddActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: look it up, cast it to the field's type, keep it in a field
    // for unbind, then attach the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout, so a layout without this id fails here rather than later.
    target.trProjectTitle = Utils.findRequiredViewAsType(source, R.id.tr_project_title, "field 'trProjectTitle'", BimCustormLineView.class);
    view = Utils.findRequiredView(source, R.id.tr_type, "field 'trType' and method 'onViewClicked'");
    target.trType = Utils.castView(view, R.id.tr_type, "field 'trType'", BimCustormLineView.class);
    // Kept only so unbind can remove this view's listener.
    view2131756621 = view;
    // The debouncing listener ignores a second click arriving before the first has been reset, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_project, "field 'trProject' and method 'onViewClicked'");
    target.trProject = Utils.castView(view, R.id.tr_project, "field 'trProject'", BimCustormLineView.class);
    view2131756622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_floor, "field 'trFloor' and method 'onViewClicked'");
    target.trFloor = Utils.castView(view, R.id.tr_floor, "field 'trFloor'", BimCustormLineView.class);
    view2131758970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_unit, "field 'trUnit' and method 'onViewClicked'");
    target.trUnit = Utils.castView(view, R.id.tr_unit, "field 'trUnit'", BimCustormLineView.class);
    view2131756624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // trNum is bound as a plain field with no click handling.
    target.trNum = Utils.findRequiredViewAsType(source, R.id.tr_num, "field 'trNum'", BimCustormLineView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131756625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layouts, text views and RecyclerView that follow are bound as fields only, without
    // listeners.
    target.llMeasureAdd = Utils.findRequiredViewAsType(source, R.id.ll_measure_add, "field 'llMeasureAdd'", LinearLayout.class);
    target.llMeasureDetail = Utils.findRequiredViewAsType(source, R.id.ll_measure_detail, "field 'llMeasureDetail'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the null check and clearing happen before the fields are reset; a second
    // unbind throws instead of running on stale views.
    ActualMeasureAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from pointing at views after unbinding.
    target.trProjectTitle = null;
    target.trType = null;
    target.trProject = null;
    target.trFloor = null;
    target.trUnit = null;
    target.trNum = null;
    target.btCommit = null;
    target.llMeasureAdd = null;
    target.llMeasureDetail = null;
    target.tvTitle = null;
    target.tvStage = null;
    target.tvCreator = null;
    target.tvDate = null;
    target.recyclerview = null;

    // Each click listener captures target, so removing it keeps the views from holding the
    // activity after unbind.
    view2131756621.setOnClickListener(null);
    view2131756621 = null;
    view2131756622.setOnClickListener(null);
    view2131756622 = null;
    view2131758970.setOnClickListener(null);
    view2131758970 = null;
    view2131756624.setOnClickListener(null);
    view2131756624 = null;
    view2131756625.setOnClickListener(null);
    view2131756625 = null;
  }
}
