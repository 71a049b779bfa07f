package com.sytevio.wq.modules.tab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.widge.ZSuperTextView;

/**
 * Binds SetttingFragment's views and routes six row clicks to onViewClicked. The constructor fails
 * fast with an exception if any required id is missing from the layout.
 */
public class SetttingFragment_ViewBinding implements Unbinder {
  private SetttingFragment target;

  /**
   * Views are kept only so unbind can detach their listeners. trUserInfo, tv_org_info and
   * trSetting have no field on the fragment.
   */
  private View trFileView;
  private View trTeamView;
  private View tvOrgChangeView;
  private View trUserInfoView;
  private View tvOrgInfoView;
  private View trSettingView;

  public SetttingFragment_ViewBinding(final SetttingFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CommonImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.trFile, "field 'trFile' and method 'onViewClicked'");
    target.trFile = Utils.castView(view, R.id.trFile, "field 'trFile'", ZSuperTextView.class);
    trFileView = view;
    // A debouncing listener drops a rapid repeat click, so a double tap doesn't start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trTeam, "field 'trTeam' and method 'onViewClicked'");
    target.trTeam = Utils.castView(view, R.id.trTeam, "field 'trTeam'", ZSuperTextView.class);
    trTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_org, "field 'tvOrgChange' and method 'onViewClicked'");
    target.tvOrgChange = Utils.castView(view, R.id.tv_change_org, "field 'tvOrgChange'", ZSuperTextView.class);
    tvOrgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrgMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_org_msg_dot, "field 'tvOrgMsgDot'", CornerTextView.class);
    view = Utils.findRequiredView(source, R.id.trUserInfo, "method 'onViewClicked'");
    trUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_info, "method 'onViewClicked'");
    tvOrgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trSetting, "method 'onViewClicked'");
    trSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SetttingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.trFile = null;
    target.trTeam = null;
    target.tvNo = null;
    target.tvOrgChange = null;
    target.tvOrgMsgDot = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it alive after unbinding.
    trFileView.setOnClickListener(null);
    trFileView = null;
    trTeamView.setOnClickListener(null);
    trTeamView = null;
    tvOrgChangeView.setOnClickListener(null);
    tvOrgChangeView = null;
    trUserInfoView.setOnClickListener(null);
    trUserInfoView = null;
    tvOrgInfoView.setOnClickListener(null);
    tvOrgInfoView = null;
    trSettingView.setOnClickListener(null);
    trSettingView = null;
  }
}
