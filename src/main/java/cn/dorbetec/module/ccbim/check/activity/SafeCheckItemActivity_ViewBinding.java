/*
 * Wires SafeCheckItemActivity once: the constructor stores its search field and select label and
 * sends clicks on tv_select and btn_sure to onViewClicked; a single later unbind clears those
 * fields and listeners.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for SafeCheckItemActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class SafeCheckItemActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes any further unbind throw.
   */
  private SafeCheckItemActivity target;

  private View viewTvSelect;
  /**
   * Only a click listener is bound on btn_sure, so the view is held just to remove it on unbind.
   */
  private View viewBtnSure;

  @UiThread
  public SafeCheckItemActivity_ViewBinding(SafeCheckItemActivity target) {
    // Searches from the window's decor view when no source is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCheckItemActivity_ViewBinding(final SafeCheckItemActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
    // tv_select is both stored as a TextView and given the click listener below.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", android.widget.TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    // Repeated clicks arriving before the main thread handles the first are ignored by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCheckItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSelect = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
