/*
 * Loads one project's details from the server and shows them, with rows that open its location,
 * sections, areas and images. initView picks the project id from the "CONSTANT_ID" extra, then
 * from a WorkerProject data param, or from the current worker project when there are no extras at
 * all. initData sends a PM_DETAILS request; onResult fills the views and stores the result in
 * project, which every click handler needs. In project mode, initData also looks up the
 * project-setup permission and stores it in isAuth, which gates the manager row. The activity
 * listens on EventBus from initView until onDestroy, and a refresh event of type 150 reloads
 * everything.
 */
package cn.dorbetec.monitor.project;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.project.data.ProjectDetailData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectDetailActivity extends SharedDetailTitleActivity {
    protected TextView tvProjectName, tvProjectCode, tvRegion, tvLocation, tvManager;
    protected TextView tvCompany, tvStartDate, tvEndDate, tvArea;
    protected ImageView ivSite, ivProject, ivPlan;

    RelativeLayout rlStartDate, rlEndDate;
    ProjectDetailData project;
    String mPjid;
    /**
     * Entry-point marker from the "CONSTANT_TYPE" extra; "monitor_to_project" hides rows here and
     * keeps the date rows hidden in onResult.
     */
    private String mPjtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgy_project_detail);
        sharedTitleView.initTopBanner("项目详情");
        initView();
        initData();
    }
    private void initView(){
        Bundle bundle = getIntent().getExtras();
        if(null!= bundle){
            mPjid = bundle.getString("CONSTANT_ID");
            mPjtype = bundle.getString("CONSTANT_TYPE");
            // The data param is used only when extras exist but carry no "CONSTANT_ID".
            if(null== mPjid && null!= getDataParam() && getDataParam() instanceof WorkerProject){
                WorkerProject project = (WorkerProject) getDataParam();
                mPjid = project.getPjId();
            }
        }else{
            // With no extras at all, the id comes from the application's current worker project.
            mPjid = ContactApplicationLogic.gWorkerPjId();
        }
        tvProjectName = (TextView) findViewById(R.id.tvProjectName);
        tvProjectCode = (TextView) findViewById(R.id.tvProjectCode);
        tvRegion = (TextView) findViewById(R.id.tvRegion);
        tvLocation = (TextView) findViewById(R.id.tvLocation);
        tvManager = (TextView) findViewById(R.id.tvManager);
        tvCompany = (TextView) findViewById(R.id.tvCompany);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tvArea = (TextView) findViewById(R.id.tvArea);
        ivSite = (ImageView) findViewById(R.id.ivSite);
        ivProject = (ImageView) findViewById(R.id.ivProject);
        ivPlan = (ImageView) findViewById(R.id.ivPlan);
        rlStartDate = (RelativeLayout) findViewById(R.id.rlStartDate);
        rlEndDate = (RelativeLayout) findViewById(R.id.rlEndDate);

        // Hides the image, company, date and area rows for this entry point. onResult sets the
        // date rows visible for a positive date only outside this entry point.
        if(!StrUtil.isEmptyOrNull(mPjtype) && "monitor_to_project".equals(mPjtype)){
            ViewUtils.hideViews(this, R.id.linDesignSketch, R.id.linPlanningMap, R.id.rlCompany,
                    R.id.rlStartDate, R.id.rlEndDate, R.id.rlArea);
        }

        // Must stay paired with the unregister in onDestroy so the bus stops delivering events to
        // a destroyed activity.
        EventBus.getDefault().register(this);
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.rlLocation, R.id.rlManager, R.id.rlCompany, R.id.rlArea,
                R.id.ivSite, R.id.ivProject, R.id.ivPlan);
    }
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // project stays null until onResult parses a response, so clicks before that do
            // nothing.
            if(null== project)
                return;

            Bundle bundle = new Bundle();
            if(v.getId()== R.id.rlLocation){
                String sheng = project.getCountry();
                String shi = project.getProvince();
                String qu = project.getCity();
                String jiedao = project.getDistrict();
                String remark = project.getAddress();

                // Joins country, province, city, district and address with commas, turning null or
                // empty parts into empty strings so there are always five fields; for example,
                // only country "中国" set gives "中国,,,,".
                bundle.putString("CONSTANT_DATA",
                        String.format("%s,%s,%s,%s,%s",
                                StrUtil.isEmptyOrNull(sheng)?"":sheng,
                                StrUtil.isEmptyOrNull(shi)?"":shi,
                                StrUtil.isEmptyOrNull(qu)?"":qu,
                                StrUtil.isEmptyOrNull(jiedao)?"":jiedao,
                                StrUtil.isEmptyOrNull(remark)?"":remark));
                // Passes the locus as "x,y" under "LONLAT" for the location screen.
                bundle.putString("LONLAT", String.format("%s,%s", project.getLocus().getPointx(), project.getLocus().getPointy()));
                startToActivity(ProjectLocationActivity.class, bundle);
            }else if(v.getId()== R.id.rlManager){
                // isAuth is set only by the permission callback in initData, so the transfer
                // dialog opens only after that lookup grants access.
                if(!isAuth)
                    return;
                initEditDlg(tvManager, "转交负责人", "请输入转交负责人的BIP帐号");
            }else if(v.getId()== R.id.rlCompany){
                // Sections are listed only when the project has at least one stage; the list
                // screen gets the project id and the stage page type.
                if(StrUtil.listIsNull(project.getStageList())){
                    return;
                }

                bundle.putString("CONSTANT_ID", project.getPjId());
                bundle.putInt("CONSTANT_TYPE", PageEnum.PAGE_PROJECT_DETAIL_STAGE.value());

                startToActivity(ProjectBidCompanyListActivity.class, bundle, 1000);
            }else if(v.getId()==R.id.rlArea){
                // onResult replaces a null or empty stage list with an empty list, so after
                // loading this never passes null.
                bundle.putParcelableArrayList("CONSTANT_TYPE", project.getStageList());
                startToActivity(ProjectAreaListActivity.class, bundle);
            }else if(v.getId()== R.id.ivSite){// 现场场景
                // Only the first panorama file is opened full size.
                if(StrUtil.listNotNull(project.getPanoramaFileList())){
                    String url = project.getPanoramaFileList().get(0).getUrl();
                    PictureUtil.viewPicture(ProjectDetailActivity.this, url, ivSite);
                }
            }else if(v.getId()== R.id.ivProject){// 设计效果图
                if(StrUtil.listNotNull(project.getImpressionFileList())){
                    String url = project.getImpressionFileList().get(0).getUrl();
                    if(StrUtil.notEmptyOrNull(url)){
                        PictureUtil.viewPicture(ProjectDetailActivity.this, url, ivProject);
                    }
                }
            }else if(v.getId()== R.id.ivPlan){// 规划图
                if(StrUtil.listNotNull(project.getPlanFileList())) {
                    String url = project.getPlanFileList().get(0).getUrl();
                    if(StrUtil.notEmptyOrNull(url)){
                        PictureUtil.viewPicture(ProjectDetailActivity.this, url, ivPlan);
                    }
                }
            }
        }
    };
    private void initData(){
        // The request carries only pjId; the result is handled on the ServiceRequester tied to
        // this activity.
        ServiceParams params = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        params.put("pjId", mPjid);
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // If parsing gives null, project stays null and every view keeps its previous
                // content.
                project = result.getDataObject(ProjectDetailData.class);
                if(null!= project){
                    tvProjectName.setText(project.getTitle());
                    tvProjectCode.setText(project.getProjectCode());
                    tvRegion.setText(project.getDptName());
                    tvLocation.setText(project.getAddress());
                    tvManager.setText(project.getPrinName());
                    // Replacing a missing stage list keeps the loop below and the area row's click
                    // working with a non-null list.
                    if(StrUtil.listIsNull(project.getStageList())){
                        project.setStageList(new ArrayList<>());
                    }
                    // Counts sections across all stages and skips stages with none; for example,
                    // stages with 2, 0 and 3 sections show "5标段".
                    int size = 0;
                    for(int i=0; i<project.getStageList().size(); i++){
                        if(!StrUtil.listIsNull(project.getStageList().get(i).getSectionList())){
                            size = size + project.getStageList().get(i).getSectionList().size();
                        }
                    }
                    tvCompany.setText(String.format("%s标段", size));
                    // A date row is shown only for a positive date outside the
                    // "monitor_to_project" entry; otherwise it keeps the visibility it already
                    // has. The number is passed to getTimeYMD as a string.
                    if(project.getBDate()>0 && !"monitor_to_project".equals(mPjtype)){
                        tvStartDate.setText(TimeUtils.getTimeYMD(String.valueOf(project.getBDate())));
                        rlStartDate.setVisibility(View.VISIBLE);
                    }
                    if(project.getEDate()>0 && !"monitor_to_project".equals(mPjtype)){
                        tvEndDate.setText(TimeUtils.getTimeYMD(String.valueOf(project.getEDate())));
                        rlEndDate.setVisibility(View.VISIBLE);
                    }
                    // Area is shown with two decimals; for example, 1234.5 becomes "1234.50".
                    tvArea.setText(String.format("%.2f", project.getArea()));

                    // 更新图片
                    if(StrUtil.listNotNull(project.getPanoramaFileList())) {
                        String url = project.getPanoramaFileList().get(0).getUrl();
                        if(StrUtil.notEmptyOrNull(url)){
                            getBitmapUtil().load(ivSite, url, ImageThumbTypeEnums.THUMB_MIDDLE.value());
                        }
                    }
                    if(StrUtil.listNotNull(project.getImpressionFileList())) {
                        String url = project.getImpressionFileList().get(0).getUrl();
                        if(StrUtil.notEmptyOrNull(url)){
                            getBitmapUtil().load(ivProject, url, ImageThumbTypeEnums.THUMB_MIDDLE.value());
                        }
                    }
                    if(StrUtil.listNotNull(project.getPlanFileList())) {
                        String url = project.getPlanFileList().get(0).getUrl();
                        if(StrUtil.notEmptyOrNull(url)){
                            getBitmapUtil().load(ivPlan, url, ImageThumbTypeEnums.THUMB_MIDDLE.value());
                        }
                    }
                }
            }
        });

        // 权限信息
        if(ContactApplicationLogic.isProjectMode()){
            JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_PROJECT_SETUP.value(), new DataCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    isAuth = data;
                }
            });
        }
    }
    /**
     * Builds a one-field input dialog with the given title and hint, using the shared open-file
     * dialog layout from DialogUtil. The tv argument is the view the dialog is meant to edit.
     */
    private void initEditDlg(final TextView tv, String title, String hint){
        View view = getLayoutInflater().inflate(R.layout.view_modeproice_input, null);
        final EditText etInput = (EditText) view.findViewById(R.id.etRefuseReason);
        etInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        etInput.setHint(hint);

        Dialog editDlg = DialogUtil.initOpenFileDialog(ProjectDetailActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which)
                {
                    case DialogInterface.BUTTON_POSITIVE:
                        StrUtil.isEmptyOrNull(etInput.getText().toString().trim());
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }

                // Runs after the switch for every button, so even the neutral button closes the
                // dialog.
                dialog.dismiss();
            }
        }, title, view);
        editDlg.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event){
        // Event type 150 repeats the detail request and the permission lookup, refreshing every
        // field.
        if(event.type == 150){
            initData();
        }
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
