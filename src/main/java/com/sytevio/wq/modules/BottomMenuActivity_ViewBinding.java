/*
 * Connects BottomMenuActivity to its layout. It fills the bottom bar, the logo image and two dot
 * badges, and sends clicks on the logo and the title to the same onViewClicked. unbind clears
 * those fields and listeners and may run only once per binding.
 */
package com.sytevio.wq.modules;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.commonmodule.widge.tab.BottomBar;
import cn.dorbetec.contactmodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BottomMenuActivity_ViewBinding implements Unbinder {
  private BottomMenuActivity target;

  private View ivLogoView;
  private View tvTitleView;

  public BottomMenuActivity_ViewBinding(BottomMenuActivity target) {
    // Ids are looked up under the window's decor view; a missing one makes the lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public BottomMenuActivity_ViewBinding(final BottomMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bar_tab, "field 'mBottomBar'", BottomBar.class);
    // The logo is needed both as a field and as a click source, so it is looked up once as a plain
    // View and then cast to CircleImageView. castView throws if the layout holds another type
    // under that id.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_bottom_msg_dot, "field 'tvBottomMsgDot'", CornerTextView.class);
    target.tvHeadMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_head_msg_dot, "field 'tvHeadMsgDot'", CornerTextView.class);
    // The title is only a click source: no activity field receives it, and tvTitleView keeps it so
    // that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    tvTitleView = view;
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
    BottomMenuActivity target = this.target;
    // Throws on a second call because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
    target.ivLogo = null;
    target.tvBottomMsgDot = null;
    target.tvHeadMsgDot = null;

    // Listeners are cleared so the views stop holding the activity.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
