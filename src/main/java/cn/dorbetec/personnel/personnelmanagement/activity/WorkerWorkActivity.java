/*
 * Hosts a WorkerWorkFt fragment that lists worker attendance for one day, and lets the user change
 * the day, open a summary screen, or share the day's data. onCreate reads the launch extras to set
 * the fragment's mode and to decide whether the share icon shows. dateTime, workerGroup and
 * workerData are state that the click handlers, the fragment and the share request all read or
 * write. A picked date or a WorkerGroup returned for request 190 resets the fragment to page 1 and
 * reloads it. Sharing first asks the server for a URL built from the current group, date and the
 * fragment's order fields, then hands that URL to ShareUtil.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerWorkFt;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerWorkActivity extends SharedDetailTitleActivity {

    /**
     * Created in onCreate; all list loading and paging is delegated to this fragment through
     * getData, pageIndex and initTitle.
     */
    private WorkerWorkFt workerWorkFt;
    /**
     * Start of the selected day in milliseconds, set to today by TimeUtils.getDayStart and
     * replaced by each date picker choice; getShareUrl formats it as the record date.
     */
    public Long dateTime;
    /**
     * Self reference used by the share listeners and ShareAction calls inside lambdas.
     */
    private WorkerWorkActivity ctx;
    private Dialog mDialog;
    public Worker workerData;
    public WorkerGroup workerGroup;
    /**
     * True only when launched with pageType "SevenDays"; it makes the second title button pick a
     * date and hides the worker share icon.
     */
    private boolean isSevenDays;
    /**
     * True when the launch extras carry a non-empty "cId"; it only affects whether the share icon
     * shows.
     */
    private boolean isOnWork = false;
    private String pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_ft);
        ctx = this;
        // Extras are optional; without them pageType stays null, neither mode branch below runs,
        // and the fragment keeps its default type.
        if (getIntent().getExtras() != null) {
            String cId = ctx.getIntent().getExtras().getString("cId");
            pageType = ctx.getIntent().getExtras().getString("pageType");
            if (StrUtil.notEmptyOrNull(cId)) {
                isOnWork = true;
            }
        }
        ImageView ivWorkerShare = findViewById(R.id.ivWorkerShare);
        workerWorkFt = new WorkerWorkFt();
        isSevenDays = false;
        // Example: "SevenDays" sets the fragment type and isSevenDays; "scene" sets a different
        // label but leaves isSevenDays false; any other value sets no type.
        if (StrUtil.notEmptyOrNull(pageType)) {
            if (pageType.equals("SevenDays")) {
                workerWorkFt.setType("出勤", pageType);
                isSevenDays = true;
            } else if (pageType.equals("scene")) {
                workerWorkFt.setType("现场人员", pageType);
            }
        }

        // Defaults to the start of today so the first load and any share use the current day.
        dateTime = TimeUtils.getDayStart();
        getSupportFragmentManager().beginTransaction().add(R.id.container, workerWorkFt).commit();
        // Registered here and unregistered in onDestroy; onMessageEvent receives nothing without
        // this.
        EventBus.getDefault().register(this);


        ViewUtils.bindClickListenerOnViews(this, this, R.id.ivShare, R.id.ivWorkerShare);

        // The share icon shows only on the plain page, so it is hidden when a cId was passed or in
        // SevenDays mode.
        if (!isOnWork && !isSevenDays) {
            ivWorkerShare.setVisibility(View.VISIBLE);
        } else {
            ivWorkerShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Right title button: ignored while the fragment's isOnWork flag is set; otherwise it
        // opens a date picker.
        if (v == sharedTitleView.getButtonStringRight()) {
            if (workerWorkFt.isOnWork) {
                return;
            }
            // The picker starts at now; the chosen value replaces dateTime, then the fragment
            // rebuilds its title and reloads from page 1 so that paging restarts for the new day.
            new SharedDateDialog(this, false, System.currentTimeMillis(), "选择时间", dateTime -> {
                this.dateTime = dateTime;
                workerWorkFt.initTitle();
                workerWorkFt.pageIndex = 1;
                workerWorkFt.getData();
            }).show();
        } else if (v.getId() == R.id.ivShare) {
            L.toastLong("Share");
        } else if (v == sharedTitleView.getButtonStringRight2()) {
            // Takes the fragment's current worker so that the summary screen gets the latest
            // selection.
            workerData = workerWorkFt.workerData;
            // In SevenDays mode this second button repeats the date pick and reload instead of
            // opening the summary screen.
            if (isSevenDays) {
                new SharedDateDialog(this, false, System.currentTimeMillis(), "选择时间", dateTime -> {
                    this.dateTime = dateTime;
                    workerWorkFt.initTitle();
                    workerWorkFt.pageIndex = 1;
                    workerWorkFt.getData();
                }).show();


            } else {
                // The Worker extra is added only when non-null, while WorkerGroup is always put,
                // even when null.
                Intent intent = new Intent(this, WorkerSumActivity.class);
                intent.putExtra("WorkerGroup", workerGroup);
                if (workerData != null) {
                    intent.putExtra("Worker", workerData);
                }
                startActivity(intent);
            }
        } else if (v.getId() == R.id.ivWorkerShare) {
            getShareUrl();
        }

    }

    /**
     * Builds a share dialog with three targets for url: WeChat and QQ through UMeng ShareAction
     * reporting to authListener, and a copy-to-clipboard option. mDialog keeps the shown dialog.
     */
    private void initPopShares(String url) {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
        builder.setTitle("分享到");
        builder.showBar(true);
        builder.setTitleAttr(true, null);

        View contentView = LayoutInflater.from(this).inflate(R.layout.worker_share_pop, null);
        // If inflation gives null, no click handlers are set but the dialog is still created and
        // shown.
        if (contentView != null) {
            LinearLayout llQQ = (LinearLayout) contentView.findViewById(R.id.llQQ);
            LinearLayout llWX = (LinearLayout) contentView.findViewById(R.id.llWX);
            LinearLayout llLJ = (LinearLayout) contentView.findViewById(R.id.llLJ);
            UMWeb web = new UMWeb(url);
            llWX.setOnClickListener(v -> new ShareAction(ctx).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(authListener).share());
            llQQ.setOnClickListener(v -> new ShareAction(ctx).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(authListener).share());
            llLJ.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(url);
                L.toastLong("链接已复制成功！");
            });
        }
        builder.setContentView(contentView);
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Callbacks for the UMeng share actions; success, error (with the throwable's message) and
     * cancel each show a long toast, and onStart does nothing.
     */
    UMShareListener authListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            L.toastLong("分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            L.toastLong("分享失败！" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            L.toastLong("分享取消！");
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are dropped before the request code is checked.
        if (data == null) {
            return;
        }
        // Only request 190 with RESULT_OK is handled: the returned "workerGroup" becomes the
        // current group and, when non-null, the fragment reloads from page 1.
        if (requestCode == 190) {
            if (resultCode == RESULT_OK) {
                workerGroup = (WorkerGroup) data.getExtras().getSerializable("workerGroup");
                if (workerGroup != null) {
                    workerWorkFt.pageIndex = 1;
                    workerWorkFt.getData();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshEvent event) {
        // Only events of type 41 are handled; the fragment's adapter redraws its current rows
        // without fetching new data.
        if (event.type == 41) {
            if (workerWorkFt != null) {
                workerWorkFt.adapter.notifyDataSetChanged();
                CommonXUtil.log("重新刷新界面~");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parameters are the group's gId and cId when non-empty, shareType 1, the formatted date and
     * the fragment's on/off time orders. A successful reply with a non-empty URL is shared with a
     * caption of the date followed by the group name, or the project title when there is no group.
     */
    private void getShareUrl() {
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.WORKER_SHARE_URL.order());
        if (workerGroup != null) {
            if (StrUtil.notEmptyOrNull(workerGroup.getgId())) {
                pjIdBaseParam.put("gId", workerGroup.getgId());
            }
            if (StrUtil.notEmptyOrNull(workerGroup.getcId())) {
                pjIdBaseParam.put("cId", workerGroup.getcId());
            }
        }
        pjIdBaseParam.put("shareType", 1);
        // dateTime is turned into its decimal string before TimeUtils formats it as a
        // year-month-day date.
        pjIdBaseParam.put("recordDate", TimeUtils.getTimeYMD(dateTime + ""));
        if (workerWorkFt != null) {
            pjIdBaseParam.put("onTimeOrder", workerWorkFt.onTimeOrder);
            pjIdBaseParam.put("offTimeOrder", workerWorkFt.offTimeOrder);
        }
        UserService.getDataFromServer(pjIdBaseParam, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WorkerSumData wsData = result.getDataObject(WorkerSumData.class);
                    if (wsData != null && StrUtil.notEmptyOrNull(wsData.getUrl())) {
                        CoUtil.getCoInfoByCoId(SytevioApplication.getgMCoId());

                        // Without a group, getProject supplies the title through its fallback
                        // chain.
                        String pjTitle = workerGroup == null ? getProject().getTitle() : workerGroup.getName();
                        ShareUtil.getInstance(WorkerWorkActivity.this).share(WorkerWorkActivity.this, "人员出勤数据", TimeUtils.getTimeYMD(dateTime + "") + pjTitle + "出勤数据", wsData.getUrl());
                    }


                }
            }
        });
    }

    /**
     * Tries the local database row first, then the value stored under CommonHks.worker_project,
     * then builds a WorkerProject from ConstructionConfig.gWorkerPjName and the global worker
     * project id, so the result is never null.
     */
    private WorkerProject getProject() {
        WorkerProject workerProject = getProjectInfo();
        if (workerProject == null) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        if (workerProject == null) {
            workerProject = new WorkerProject();
            workerProject.setTitle(ConstructionConfig.gWorkerPjName);
            workerProject.setPjId(ContactApplicationLogic.gWorkerPjId());
        }
        return workerProject;
    }

    /**
     * Looks up a WorkerProject whose coId matches the current company and whose pjId matches the
     * worker project id; getProject treats a null result as not found.
     */
    private WorkerProject getProjectInfo() {
        String where = "coId" + " = '" + SytevioApplication.getgMCoId() + "'" + " AND ( " + "pjId" + "='" + ContactApplicationLogic.gWorkerPjId() + "')";
        return getDbUtil().findByWhere(WorkerProject.class, where);
    }

}
