/*
 * Wires sixteen views of the fragment's layout to one click handler. The constructor finds each
 * required view in the source view, keeps it in a field and attaches a debouncing listener that
 * forwards the clicked view to the fragment's onViewClicked, which tells the clicks apart by that
 * view. unbind later detaches every listener and drops every reference. The binding is used once:
 * build it after the layout exists and call unbind at most once, since a second call throws.
 */
package cn.dorbetec.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

public class CreateProjectFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private CreateProjectFragment target;

  /**
   * Each view field keeps one clicked view so unbind can remove its listener. A field is assigned
   * only after its view was found, so none is null before unbind.
   */
  private View view2131260951;

  private View view2131258247;

  private View view2131258245;

  private View view2131258244;

  private View view2131260015;

  private View view2131260756;

  private View view2131260757;

  private View view2131261093;

  private View view2131261001;

  private View view2131261089;

  private View view2131260820;

  private View view2131260819;

  private View view2131261115;

  private View view2131261112;

  private View view2131261116;

  private View view2131260002;

  /**
   * Lookups run in a fixed order and stop at the first id the source lacks, because
   * findRequiredView throws instead of returning null; the description string names the handler in
   * that error.
   */
  public CreateProjectFragment_ViewBinding(final CreateProjectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_organization_type, "method 'onViewClicked'");
    view2131260951 = view;
    // The listener captures the constructor's final target parameter, not the field, so only
    // removing the listeners in unbind cuts these views off from the fragment.
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onViewClicked'");
    view2131258247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrCode, "method 'onViewClicked'");
    view2131258245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent_org, "method 'onViewClicked'");
    view2131258244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
    view2131260015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    view2131260756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "method 'onViewClicked'");
    view2131260757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_member, "method 'onViewClicked'");
    view2131261093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_location, "method 'onViewClicked'");
    view2131261001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plug, "method 'onViewClicked'");
    view2131261089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_plug, "method 'onViewClicked'");
    view2131260820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_type, "method 'onViewClicked'");
    view2131260819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "method 'onViewClicked'");
    view2131261115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scale, "method 'onViewClicked'");
    view2131261112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "method 'onViewClicked'");
    view2131261116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the sixteen bindings. A new clickable view needs a field, a lookup here and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131260002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: removing each listener stops the views from reaching the fragment, and
   * dropping each reference keeps the binding from holding views alive.
   */
  @Override
  public void unbind() {
    // Because target is nulled right after this check, any repeat call fails here instead of
    // reaching the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131260951.setOnClickListener(null);
    view2131260951 = null;
    view2131258247.setOnClickListener(null);
    view2131258247 = null;
    view2131258245.setOnClickListener(null);
    view2131258245 = null;
    view2131258244.setOnClickListener(null);
    view2131258244 = null;
    view2131260015.setOnClickListener(null);
    view2131260015 = null;
    view2131260756.setOnClickListener(null);
    view2131260756 = null;
    view2131260757.setOnClickListener(null);
    view2131260757 = null;
    view2131261093.setOnClickListener(null);
    view2131261093 = null;
    view2131261001.setOnClickListener(null);
    view2131261001 = null;
    view2131261089.setOnClickListener(null);
    view2131261089 = null;
    view2131260820.setOnClickListener(null);
    view2131260820 = null;
    view2131260819.setOnClickListener(null);
    view2131260819 = null;
    view2131261115.setOnClickListener(null);
    view2131261115 = null;
    view2131261112.setOnClickListener(null);
    view2131261112 = null;
    view2131261116.setOnClickListener(null);
    view2131261116 = null;
    view2131260002.setOnClickListener(null);
    view2131260002 = null;
  }
}
