/*
 * Hosts a WorkerSumFt attendance fragment and holds the period and worker-group state used by the
 * share request. mYear and mMonth start at the current month. The title's right button opens a
 * CalMonthView picker, which writes the chosen month or whole year into mYear, mMonth and
 * isAllYear, updates the button text and calls the fragment's onRefresh. A result with request
 * code 190 stores a WorkerGroup and reloads the fragment from page 1. The share icon requests a
 * share URL built from the group, the period and the fragment's sort orders, then passes it to
 * ShareUtil with a title naming the period and the group or project.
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

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;
import cn.dorbetec.personnel.personnelmanagement.ft.WorkerSumFt;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

/**
 * 人员出勤
 */

public class WorkerSumActivity extends SharedDetailTitleActivity {
    private ImageView ivWorkerShare;
    private WorkerSumFt workerSumFt;
    private WorkerSumActivity ctx;
    /**
     * Stays null until a request-190 result supplies a group. While it is null, getShareUrl sends
     * no gId or cId and the share title uses the project name instead.
     */
    public WorkerGroup workerGroup;
    public Worker workerData;
    private Dialog mDialog;

    public CalMonthView calMonthView;
    /**
     * Both start at the current year and month. mMonth is set to null only in whole-year mode,
     * always together with isAllYear = true.
     */
    public Integer mYear=TimeUtils.getCurYear(),mMonth=TimeUtils.getCurMonth();
    public boolean isAllYear=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_ft);
        ctx = this;
        if (getIntent()!=null&&getIntent().getExtras()!=null)
            workerData = (Worker) getIntent().getExtras().getSerializable("Worker");
        workerSumFt = new WorkerSumFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, workerSumFt).commit();
        // The second argument becomes the right-button text, for example mYear followed by 年, then
        // mMonth followed by 月. Tapping that button opens the picker.
        ctx.sharedTitleView.initTopBanner("出勤统计",mYear + "年" + mMonth + "月");
        initCalMonthView();
        ivWorkerShare= findViewById(R.id.ivWorkerShare);
        ivWorkerShare.setVisibility(View.VISIBLE);
        ViewUtils.bindClickListenerOnViews(this,this,R.id.ivWorkerShare);
    }

    private void initCalMonthView(){
        calMonthView=new CalMonthView(this){
            @Override
            public void MonthPopWindowOnDismissListener() {
                sharedTitleView.getButtonStringRight().setText(calMonthView.year+"年"+calMonthView.month+"月");
                mYear=calMonthView.year;
                mMonth=calMonthView.month;
                isAllYear=false;
                workerSumFt.onRefresh();

            }

            @Override
            public void YearPopWindowOnDismissListener() {
                sharedTitleView.getButtonStringRight().setText(calMonthView.year+"年");
                mYear=calMonthView.year;
                mMonth=null;
                isAllYear=true;
                workerSumFt.onRefresh();
            }
        };
        calMonthView.isShowBotom(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.topbanner_button_string_right==v.getId()){
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }else if (v.getId()==R.id.ivWorkerShare){
            getShareUrl();
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setShareButtonVisible(int visible){
        ivWorkerShare.setVisibility(visible);
    }

    /**
     * Builds a dialog with three options for url. WeChat and QQ share it as a UMWeb link and
     * report the outcome to authListener, and the third option copies url to the clipboard and
     * shows a toast.
     */
    private void initPopShares(final String url){
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
        builder.setTitle("分享到");
        builder.showBar(true);
        builder.setTitleAttr(true,null);

        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.worker_share_pop, null);
        if (popupWindow_view != null) {
            LinearLayout llQQ = popupWindow_view.findViewById(R.id.llQQ);
            LinearLayout llWX = popupWindow_view.findViewById(R.id.llWX);
            LinearLayout llLJ = popupWindow_view.findViewById(R.id.llLJ);
            final UMWeb web = new UMWeb(url);
            llWX.setOnClickListener(view -> new ShareAction(ctx).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                    .setCallback(authListener).share());
            llQQ.setOnClickListener(v1 -> new ShareAction(ctx).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                    .setCallback(authListener).share());
            llLJ.setOnClickListener(view -> {
                ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(url);
                L.toastLong("链接已复制成功！");
            });
        }
        builder.setContentView(popupWindow_view);
        mDialog = builder.create();
        mDialog.show();
    }


    /**
     * Shows a toast for each share outcome; on error the toast includes the throwable's message.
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
        // A result that comes back with no Intent, such as a cancelled one, changes nothing.
        if (null==data){
            return;
        }
        // Only request code 190 with RESULT_OK and a non-null group is acted on. pageIndex is
        // reset to 1 before onRefresh so the fragment reloads from its first page.
        if (requestCode == 190) {
            if (resultCode == RESULT_OK) {
                workerGroup = (WorkerGroup) data.getExtras().getSerializable("workerGroup");
                if (null!=workerGroup){
                    workerSumFt.pageIndex=1;
                    workerSumFt.onRefresh();
                    return;
                }
            }
        }


    }

    private void getShareUrl() {
        PjIdBaseParam param =new PjIdBaseParam(ConstructionRequestType.WORKER_SHARE_URL.order());
        if(null!=workerGroup){
            if(StrUtil.notEmptyOrNull(workerGroup.getgId()))
                param.put("gId", workerGroup.getgId());
            if(StrUtil.notEmptyOrNull(workerGroup.getcId()))
                param.put("cId", workerGroup.getcId());
        }
        param.put("shareType", 2);
        // In whole-year mode recordDate is the year as an int. In month mode it is a string of the
        // year's digits followed by the month without padding, so month 3 appends "3" and month 11
        // appends "11".
        if(isAllYear){
            param.put("recordDate", mYear.intValue());
        }else if(!isAllYear&&null!=mYear&&null!=mMonth){
            param.put("recordDate", ""+mYear+mMonth);
        }

        // Copies the fragment's current three sort-order fields into the request.
        if(workerSumFt!=null){
            param.put("dayCountOrder", workerSumFt.dayCountOrder);
            param.put("totalDaysOrder", workerSumFt.totalDaysOrder);
            param.put("abnormalDaysOrder", workerSumFt.abnormalDaysOrder);
        }

        UserService.getDataFromServer(param, new ServiceRequester(this){
            @Override
            public void onResult(ResultEx result) {
                // Shares only when the call succeeds and returns a non-empty URL; otherwise
                // nothing happens.
                if(result.isSuccess()){
                    WorkerSumData workerSumData = result.getDataObject(WorkerSumData.class);
                    if(null!=workerSumData&&StrUtil.notEmptyOrNull(workerSumData.getUrl())) {
                        // The chosen group's name is used when there is one; otherwise this uses
                        // the title of the project looked up by the current worker project id.
                        String name = workerGroup == null ?
                                ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId()).getTitle() :
                                workerGroup.getName();

                        String task = "";
                        // The period text follows the same rule as recordDate: the year plus 年, or
                        // the year and month plus 年 and 月.
                        if(isAllYear){
                            task = mYear + "年";
                        }else if(!isAllYear&&null!=mYear&&null!=mMonth){
                            task = mYear + "年" + mMonth + "月";
                        }

                        ShareUtil.getInstance(ctx).share(ctx, "人员出勤数据", task+ name + "出勤数据",
                                workerSumData.getUrl());
                    }
                }
            }
        });

    }
}
