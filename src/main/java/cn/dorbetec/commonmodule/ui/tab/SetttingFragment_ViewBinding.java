package cn.dorbetec.commonmodule.ui.tab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.widge.ZSuperTextView;

public class SetttingFragment_ViewBinding implements Unbinder {
  private SetttingFragment target;

  private View trFileView;

  private View trTeamView;

  private View trHelpCenterView;

  private View trFeedbackView;

  private View trSettingView;

  private View tvOrgChangeView;

  private View tvOrgManageView;

  private View trUserInfoView;

  private View tvOrgInfoView;

  public SetttingFragment_ViewBinding(final SetttingFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", XSwipeRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CommonImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.trFile, "field 'trFile' and method 'onViewClicked'");
    target.trFile = Utils.castView(view, R.id.trFile, "field 'trFile'", ZSuperTextView.class);
    trFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trTeam, "field 'trTeam' and method 'onViewClicked'");
    target.trTeam = Utils.castView(view, R.id.trTeam, "field 'trTeam'", ZSuperTextView.class);
    trTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trHelpCenter, "field 'trHelpCenter' and method 'onViewClicked'");
    target.trHelpCenter = Utils.castView(view, R.id.trHelpCenter, "field 'trHelpCenter'", ZSuperTextView.class);
    trHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trFeedback, "field 'trFeedback' and method 'onViewClicked'");
    target.trFeedback = Utils.castView(view, R.id.trFeedback, "field 'trFeedback'", ZSuperTextView.class);
    trFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trSetting, "field 'trSetting' and method 'onViewClicked'");
    target.trSetting = Utils.castView(view, R.id.trSetting, "field 'trSetting'", TextView.class);
    trSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_org, "field 'tvOrgChange' and method 'onViewClicked'");
    target.tvOrgChange = Utils.castView(view, R.id.tv_change_org, "field 'tvOrgChange'", ZSuperTextView.class);
    tvOrgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrgMsgDot = Utils.findRequiredViewAsType(source, R.id.tv_org_msg_dot, "field 'tvOrgMsgDot'", CornerTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_org_manage, "field 'tvOrgManage' and method 'onViewClicked'");
    target.tvOrgManage = Utils.castView(view, R.id.tv_org_manage, "field 'tvOrgManage'", ZSuperTextView.class);
    tvOrgManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trUserInfo, "method 'onViewClicked'");
    trUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_info, "method 'onViewClicked'");
    tvOrgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetttingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.trFile = null;
    target.trTeam = null;
    target.trHelpCenter = null;
    target.trFeedback = null;
    target.trSetting = null;
    target.tvNo = null;
    target.tvOrgChange = null;
    target.tvOrgMsgDot = null;
    target.tvOrgManage = null;

    trFileView.setOnClickListener(null);
    trFileView = null;
    trTeamView.setOnClickListener(null);
    trTeamView = null;
    trHelpCenterView.setOnClickListener(null);
    trHelpCenterView = null;
    trFeedbackView.setOnClickListener(null);
    trFeedbackView = null;
    trSettingView.setOnClickListener(null);
    trSettingView = null;
    tvOrgChangeView.setOnClickListener(null);
    tvOrgChangeView = null;
    tvOrgManageView.setOnClickListener(null);
    tvOrgManageView = null;
    trUserInfoView.setOnClickListener(null);
    trUserInfoView = null;
    tvOrgInfoView.setOnClickListener(null);
    tvOrgInfoView = null;
  }
}
