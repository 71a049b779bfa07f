/*
 * Connects the views of a project info layout to fields of a ProjectInfoFragment and routes clicks
 * on fourteen of those views to the fragment's onViewClicked method. The constructor looks up each
 * view by id in the given source view, casts it to the type the field expects and stores it
 * straight into the fragment's fields, so the layout must already be inflated when it runs. Views
 * that also get a click listener are kept in this object's own fields, because unbind needs them
 * later to remove those listeners. unbind reverses the work exactly once: it nulls every fragment
 * field, detaches each listener and drops its own references.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.EditTextRow;
import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.commonmodule.widge.PmsSuperEditText;
import cn.dorbetec.commonmodule.widge.TextViewRow;
import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.modules.widge.ZSuperTextView;

/**
 * Implements butterknife's Unbinder, so the owner releases everything bound here with a single
 * call to unbind.
 */
public class ProjectInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it to null, and unbind
   * treats that null as its sign that the bindings are already cleared.
   */
  private ProjectInfoFragment target;

  /**
   * Each of these fields holds a view that got a click listener in the constructor. They exist
   * only so unbind can call setOnClickListener(null) on the same views and then drop them, and
   * nothing else reads them.
   */
  private View establishDateView;

  private View planStartDateView;

  private View planCompleteDateView;

  private View applyStartDateView;

  private View actualStartDateView;

  private View actualEndDateView;

  private View actualCompleteDateView;

  /**
   * Like the date views above, this field is kept only for clearing the listener in unbind. The
   * view behind it is a TextViewRow rather than a ZSuperTextView.
   */
  private View investorClassifyIdView;

  private View keyProjectView;

  private View riskProjectView;

  private View undertakingProjectView;

  private View beginDateView;

  private View endDateView;

  /**
   * Last of the fourteen listener holders. A new clickable view needs three changes: a field here,
   * a binding in the constructor and a clear in unbind. If the clear is missing, its listener
   * stays attached.
   */
  private View bankNameView;

  /**
   * source is the root of the inflated layout, and every lookup below searches it by id. Each
   * lookup is required: a missing id or a view of the wrong class throws IllegalStateException,
   * and the quoted text such as "field 'tvType'" is what that error message names. Fields assigned
   * before such a failure stay set on the fragment.
   */
  public ProjectInfoFragment_ViewBinding(ProjectInfoFragment target, View source) {
    this.target = target;

    // Reused holder for the view currently being wired to a listener. It is reassigned before each
    // clickable block, so every listener and saved field gets the view found just above it.
    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextViewRow.class);
    // The nine stubs are only looked up here, not inflated, so the fragment fields hold the
    // ViewStub objects as found.
    target.projectInfoRailwayViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_railway_viewstub, "field 'projectInfoRailwayViewstub'", ViewStub.class);
    target.projectInfoHouseViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_house_viewstub, "field 'projectInfoHouseViewstub'", ViewStub.class);
    target.projectInfoGovViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_gov_viewstub, "field 'projectInfoGovViewstub'", ViewStub.class);
    target.projectInfoRoadBridgeViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_road_bridge_viewstub, "field 'projectInfoRoadBridgeViewstub'", ViewStub.class);
    target.projectInfoRoadRouteViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_road_route_viewstub, "field 'projectInfoRoadRouteViewstub'", ViewStub.class);
    target.projectInfoRoadTunnelViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_road_tunnel_viewstub, "field 'projectInfoRoadTunnelViewstub'", ViewStub.class);
    target.projectInfoPowerViewstub = Utils.findRequiredViewAsType(source, R.id.project_info_power_viewstub, "field 'projectInfoPowerViewstub'", ViewStub.class);
    target.project_info_metro_viewstub = Utils.findRequiredViewAsType(source, R.id.project_info_metro_viewstub, "field 'project_info_metro_viewstub'", ViewStub.class);
    // These plain EditText lookups, eighteen in all, get no listener, so unbind only nulls them.
    target.etDevelopmentOrganization = Utils.findRequiredViewAsType(source, R.id.et_development_organization, "field 'etDevelopmentOrganization'", EditText.class);
    target.etDevelopmentContactsName = Utils.findRequiredViewAsType(source, R.id.et_developmentContactsName, "field 'etDevelopmentContactsName'", EditText.class);
    target.etDevelopmentContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_developmentContactsMobile, "field 'etDevelopmentContactsMobile'", EditText.class);
    target.etDesignOrganization = Utils.findRequiredViewAsType(source, R.id.et_design_organization, "field 'etDesignOrganization'", EditText.class);
    target.etDesignContactsName = Utils.findRequiredViewAsType(source, R.id.et_designContactsName, "field 'etDesignContactsName'", EditText.class);
    target.etDesignContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_designContactsMobile, "field 'etDesignContactsMobile'", EditText.class);
    target.etSupervisionOrganization = Utils.findRequiredViewAsType(source, R.id.et_supervision_organization, "field 'etSupervisionOrganization'", EditText.class);
    target.etSupervisionContactsName = Utils.findRequiredViewAsType(source, R.id.et_supervisionContactsName, "field 'etSupervisionContactsName'", EditText.class);
    target.etSupervisionContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_supervisionContactsMobile, "field 'etSupervisionContactsMobile'", EditText.class);
    target.etConstructionOrganization = Utils.findRequiredViewAsType(source, R.id.et_construction_organization, "field 'etConstructionOrganization'", EditText.class);
    target.etConstructionContactsName = Utils.findRequiredViewAsType(source, R.id.et_constructionContactsName, "field 'etConstructionContactsName'", EditText.class);
    target.etConstructionContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_constructionContactsMobile, "field 'etConstructionContactsMobile'", EditText.class);
    target.etProjectSafeMonitorUnit = Utils.findRequiredViewAsType(source, R.id.et_project_safe_monitor_unit, "field 'etProjectSafeMonitorUnit'", EditText.class);
    target.etSafeMonitorContactsName = Utils.findRequiredViewAsType(source, R.id.et_safeMonitorContactsName, "field 'etSafeMonitorContactsName'", EditText.class);
    target.etSafeMonitorContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_safeMonitorContactsMobile, "field 'etSafeMonitorContactsMobile'", EditText.class);
    target.etProjectQualityMonitorUnit = Utils.findRequiredViewAsType(source, R.id.et_project_quality_monitor_unit, "field 'etProjectQualityMonitorUnit'", EditText.class);
    target.etQualityMonitorContactsName = Utils.findRequiredViewAsType(source, R.id.et_qualityMonitorContactsName, "field 'etQualityMonitorContactsName'", EditText.class);
    target.etQualityMonitorContactsMobile = Utils.findRequiredViewAsType(source, R.id.et_qualityMonitorContactsMobile, "field 'etQualityMonitorContactsMobile'", EditText.class);
    // Clickable views use two steps instead of findRequiredViewAsType. findRequiredView returns
    // the raw View so it can be kept for the listener, and castView then checks its class against
    // the field type. The description names both the field and the method, so an error points at
    // either binding.
    view = Utils.findRequiredView(source, R.id.tv_establishDate, "field 'tvEstablishDate' and method 'onViewClicked'");
    target.tvEstablishDate = Utils.castView(view, R.id.tv_establishDate, "field 'tvEstablishDate'", ZSuperTextView.class);
    establishDateView = view;
    // DebouncingOnClickListener forwards to doClick only while clicks are enabled. It then
    // disables them until the main thread runs a posted re-enable, so a rapid second tap on any
    // debounced view is dropped. The clicked view v is passed through, so onViewClicked receives
    // which of the fourteen views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etTotalPlanDays sits between two clickable dates but gets no listener, so it has no saved
    // view field and unbind just nulls it.
    target.etTotalPlanDays = Utils.findRequiredViewAsType(source, R.id.et_totalPlanDays, "field 'etTotalPlanDays'", PmsSuperEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_planStartDate, "field 'tvPlanStartDate' and method 'onViewClicked'");
    target.tvPlanStartDate = Utils.castView(view, R.id.tv_planStartDate, "field 'tvPlanStartDate'", ZSuperTextView.class);
    planStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_planCompleteDate, "field 'tvPlanCompleteDate' and method 'onViewClicked'");
    target.tvPlanCompleteDate = Utils.castView(view, R.id.tv_planCompleteDate, "field 'tvPlanCompleteDate'", ZSuperTextView.class);
    planCompleteDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applyStartDate, "field 'tvApplyStartDate' and method 'onViewClicked'");
    target.tvApplyStartDate = Utils.castView(view, R.id.tv_applyStartDate, "field 'tvApplyStartDate'", ZSuperTextView.class);
    applyStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actualStartDate, "field 'tvActualStartDate' and method 'onViewClicked'");
    target.tvActualStartDate = Utils.castView(view, R.id.tv_actualStartDate, "field 'tvActualStartDate'", ZSuperTextView.class);
    actualStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actualEndDate, "field 'tvActualEndDate' and method 'onViewClicked'");
    target.tvActualEndDate = Utils.castView(view, R.id.tv_actualEndDate, "field 'tvActualEndDate'", ZSuperTextView.class);
    actualEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actualCompleteDate, "field 'tvActualCompleteDate' and method 'onViewClicked'");
    target.tvActualCompleteDate = Utils.castView(view, R.id.tv_actualCompleteDate, "field 'tvActualCompleteDate'", ZSuperTextView.class);
    actualCompleteDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This clickable view is cast to TextViewRow, not to ZSuperTextView like the date views. If
    // the layout changes its class, the type passed here must change too, or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_investor_classify_id, "field 'tvInvestorClassifyId' and method 'onViewClicked'");
    target.tvInvestorClassifyId = Utils.castView(view, R.id.tv_investor_classify_id, "field 'tvInvestorClassifyId'", TextViewRow.class);
    investorClassifyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name keyProject drops the tv prefix of its id tv_key_project. The description
    // string uses the field name, which is what an error would report.
    view = Utils.findRequiredView(source, R.id.tv_key_project, "field 'keyProject' and method 'onViewClicked'");
    target.keyProject = Utils.castView(view, R.id.tv_key_project, "field 'keyProject'", ZSuperTextView.class);
    keyProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk_project, "field 'riskProject' and method 'onViewClicked'");
    target.riskProject = Utils.castView(view, R.id.tv_risk_project, "field 'riskProject'", ZSuperTextView.class);
    riskProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undertaking_project, "field 'undertakingProject' and method 'onViewClicked'");
    target.undertakingProject = Utils.castView(view, R.id.tv_undertaking_project, "field 'undertakingProject'", ZSuperTextView.class);
    undertakingProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWinNumber = Utils.findRequiredViewAsType(source, R.id.et_win_number, "field 'etWinNumber'", EditTextRow.class);
    target.etCostNumber = Utils.findRequiredViewAsType(source, R.id.et_cost_number, "field 'etCostNumber'", EditTextRow.class);
    target.etContractNum = Utils.findRequiredViewAsType(source, R.id.et_contract_num, "field 'etContractNum'", EditTextRow.class);
    // tvLicenseKey is a TextViewRow with no listener, unlike the TextViewRow rows right after it,
    // so taps on it never reach onViewClicked.
    target.tvLicenseKey = Utils.findRequiredViewAsType(source, R.id.tv_license_key, "field 'tvLicenseKey'", TextViewRow.class);
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'tvBeginDate' and method 'onViewClicked'");
    target.tvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'tvBeginDate'", TextViewRow.class);
    beginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextViewRow.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBankName is the last clickable view. etSalaryBankName below is a separate EditTextRow with
    // no listener.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextViewRow.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etProjectManager = Utils.findRequiredViewAsType(source, R.id.et_project_manager, "field 'etProjectManager'", EditTextRow.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditTextRow.class);
    target.etSalaryBankName = Utils.findRequiredViewAsType(source, R.id.et_salary_bank_name, "field 'etSalaryBankName'", EditTextRow.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditTextRow.class);
    target.etPayDay = Utils.findRequiredViewAsType(source, R.id.et_pay_day, "field 'etPayDay'", EditTextRow.class);
    // tvQuality and tvSafe are ZSuperTextView like the date views, but they are bound without
    // listeners.
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", ZSuperTextView.class);
    target.tvSafe = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tvSafe'", ZSuperTextView.class);
    target.etQualityGoal = Utils.findRequiredViewAsType(source, R.id.et_quality_goal, "field 'etQualityGoal'", PmsEditText.class);
    target.etSafeGoal = Utils.findRequiredViewAsType(source, R.id.et_safe_goal, "field 'etSafeGoal'", PmsEditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditTextRow.class);
    // tvMilePost is bound as a plain TextView, so any TextView subclass in the layout also passes
    // the cast.
    target.tvMilePost = Utils.findRequiredViewAsType(source, R.id.tv_mile_post, "field 'tvMilePost'", TextView.class);
    // container and flEmptyContainer are both required like every other lookup, so the layout must
    // contain both.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.flEmptyContainer = Utils.findRequiredViewAsType(source, R.id.fl_empty_container, "field 'flEmptyContainer'", FrameLayout.class);
    target.etSpecialWorkerName = Utils.findRequiredViewAsType(source, R.id.et_special_worker_name, "field 'etSpecialWorkerName'", EditTextRow.class);
    target.etSpecialWorkerMobile = Utils.findRequiredViewAsType(source, R.id.et_special_worker_mobile, "field 'etSpecialWorkerMobile'", EditTextRow.class);
  }

  @Override
  public void unbind() {
    ProjectInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view. Fragment code that reads these fields
    // after unbind gets null.
    target.tvType = null;
    target.projectInfoRailwayViewstub = null;
    target.projectInfoHouseViewstub = null;
    target.projectInfoGovViewstub = null;
    target.projectInfoRoadBridgeViewstub = null;
    target.projectInfoRoadRouteViewstub = null;
    target.projectInfoRoadTunnelViewstub = null;
    target.projectInfoPowerViewstub = null;
    target.project_info_metro_viewstub = null;
    target.etDevelopmentOrganization = null;
    target.etDevelopmentContactsName = null;
    target.etDevelopmentContactsMobile = null;
    target.etDesignOrganization = null;
    target.etDesignContactsName = null;
    target.etDesignContactsMobile = null;
    target.etSupervisionOrganization = null;
    target.etSupervisionContactsName = null;
    target.etSupervisionContactsMobile = null;
    target.etConstructionOrganization = null;
    target.etConstructionContactsName = null;
    target.etConstructionContactsMobile = null;
    target.etProjectSafeMonitorUnit = null;
    target.etSafeMonitorContactsName = null;
    target.etSafeMonitorContactsMobile = null;
    target.etProjectQualityMonitorUnit = null;
    target.etQualityMonitorContactsName = null;
    target.etQualityMonitorContactsMobile = null;
    target.tvEstablishDate = null;
    target.etTotalPlanDays = null;
    target.tvPlanStartDate = null;
    target.tvPlanCompleteDate = null;
    target.tvApplyStartDate = null;
    target.tvActualStartDate = null;
    target.tvActualEndDate = null;
    target.tvActualCompleteDate = null;
    target.tvInvestorClassifyId = null;
    target.keyProject = null;
    target.riskProject = null;
    target.undertakingProject = null;
    target.etWinNumber = null;
    target.etCostNumber = null;
    target.etContractNum = null;
    target.tvLicenseKey = null;
    target.tvBeginDate = null;
    target.tvEndDate = null;
    target.tvBankName = null;
    target.etProjectManager = null;
    target.etMobile = null;
    target.etSalaryBankName = null;
    target.etAccountNumber = null;
    target.etPayDay = null;
    target.tvQuality = null;
    target.tvSafe = null;
    target.etQualityGoal = null;
    target.etSafeGoal = null;
    target.etRemarks = null;
    target.tvMilePost = null;
    target.container = null;
    target.flEmptyContainer = null;
    target.etSpecialWorkerName = null;
    target.etSpecialWorkerMobile = null;

    // Each saved view has its listener removed before the reference is dropped. The anonymous
    // listener captured target, so without this step the view would keep the fragment reachable.
    establishDateView.setOnClickListener(null);
    establishDateView = null;
    planStartDateView.setOnClickListener(null);
    planStartDateView = null;
    planCompleteDateView.setOnClickListener(null);
    planCompleteDateView = null;
    applyStartDateView.setOnClickListener(null);
    applyStartDateView = null;
    actualStartDateView.setOnClickListener(null);
    actualStartDateView = null;
    actualEndDateView.setOnClickListener(null);
    actualEndDateView = null;
    actualCompleteDateView.setOnClickListener(null);
    actualCompleteDateView = null;
    investorClassifyIdView.setOnClickListener(null);
    investorClassifyIdView = null;
    keyProjectView.setOnClickListener(null);
    keyProjectView = null;
    riskProjectView.setOnClickListener(null);
    riskProjectView = null;
    undertakingProjectView.setOnClickListener(null);
    undertakingProjectView = null;
    beginDateView.setOnClickListener(null);
    beginDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    // bankNameView is the last of the fourteen. Every saved view field set in the constructor has
    // a matching pair of lines here.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
  }
}
