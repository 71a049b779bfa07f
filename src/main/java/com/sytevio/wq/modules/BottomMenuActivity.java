package com.sytevio.wq.modules;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.commonmodule.widge.tab.BottomBar;
import cn.dorbetec.commonmodule.widge.tab.BottomBarTab;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.data.SearchEnum;
import cn.dorbetec.contactmodule.data.TitlePopQuickEnum;
import cn.dorbetec.contactmodule.member.activity.MemberActivity;
import cn.dorbetec.data.OutMemberData;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.viewmodel.SyncDataViewModule;
import cn.dorbetec.workers.OrganizationWork;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PushMsgProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.WqComponentProtocol;
import com.sytevio.wq.WqComponentWqClientProtocol;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.notification.NotificationHelper;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.StatusToolBarUtil;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.utils.autoupdate.UpdateUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.DownContactErr;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.LocalPushType;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.LoginKey;
import com.sytevio.wq.modules.loginreg.LoginActivity;
import com.sytevio.wq.modules.loginreg.assist.LoginHandler;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.tab.MyWorkFragment;
import com.sytevio.wq.modules.tab.SetttingFragment;
import com.sytevio.wq.modules.tab.SyteVioMessageFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;

import java.io.File;
import java.io.IOException;

import me.leolin.shortcutbadger.ShortcutBadger;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomMenuActivity extends BaseActivity<androidx.viewbinding.ViewBinding, SyncDataViewModule> {


    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_bottom_msg_dot)
    CornerTextView tvBottomMsgDot;
    @BindView(R.id.tv_head_msg_dot)
    CornerTextView tvHeadMsgDot;
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;



    public TitlePopup titlePopup = null;
    private static final String BOTTOM_MSG_CHANGE = "com.sytevio.wq.gobal.BOTTOM_MSG_CHANGE";

    private SupportFragment[] mFragments = new SupportFragment[3];
    int tabPosition = 1;
    int otherMsgCount = 0;

    BottomBar.OnTabSelectedListener onTabSelectedListener = new BottomBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position, int prePosition) {
            showHideFragment(mFragments[position], mFragments[prePosition]);
            ivLogo.setBorderColor(getResources().getColor(position == SECOND ? R.color.main_color : R.color.white));
            tvHeadMsgDot.setVisibility(position == SECOND && otherMsgCount >0? View.VISIBLE : View.GONE);
            tabPosition = position;
            invalidateOptionsMenu();
            setHeadTitle();
            refreshMsgDot();
        }

        @Override
        public void onTabUnselected(int position) {

        }

        @Override
        public void onTabReselected(int position) {
        }
    };

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bottommenu_tabs;
    }

    boolean outMember=true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        StatusToolBarUtil.setColor(this,getResources().getColor(R.color.white),0);

        float speedFont = WPfMid.getInstance().get("font_protion",Float.class,1f);
        SytevioApplication.setProSize(speedFont);
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        LoginHandler.getLoginInfo(this);
        if (SytevioApplication.getInstance().getLoginUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        WPf.getInstance();
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil != null) {
            dbUtil.clear(DownContactErr.class);
        }
        PushMsgProvider pushMsgProvider = ARouter.getInstance().navigation(PushMsgProvider.class);
        if (pushMsgProvider!=null){
            new Handler().postDelayed(()->{
                pushMsgProvider.initMsgReceive(BottomMenuActivity.this);
            },1500);
        }

        mBottomBar.addItem(new BottomBarTab(this, R.drawable.menu_sytevio,"消息"))
                .addItem(new BottomBarTab(this, R.drawable.work_kong,""))
                .addItem(new BottomBarTab(this, R.drawable.menu_setting,"我"));

        mBottomBar.setOnTabSelectedListener(onTabSelectedListener);
        tvTitle.setTextSize(18);
        tvTitle.setSelected(true);

        mViewModel.getWorkId().observe(this,uuid -> {
            WorkManager.getInstance(this).getWorkInfoByIdLiveData(uuid).observe(this, workInfo -> {
                if(workInfo.getState() == WorkInfo.State.RUNNING){
                    showLoadingDialog("通讯录加载中");
                }
                if(workInfo.getState().isFinished()){
                    hideLoadingDialog();
                }
            });
        });

        mViewModel.getOutMemerLiveData().observe(this,isTeamMember->{
            this.outMember=isTeamMember;
            changebook();
        });
    }


    @Override
    protected void initData() {
        super.initData();
        SupportFragment firstFragment = findFragment(SyteVioMessageFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = SyteVioMessageFragment.newInstance();
            mFragments[SECOND] = MyWorkFragment.newInstance();
            mFragments[THIRD] = SetttingFragment.newInstance();

            loadMultipleRootFragment(R.id.fl_container, SECOND,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(MyWorkFragment.class);
            mFragments[THIRD] = findFragment(SetttingFragment.class);
        }
        mBottomBar.setCurrentItem(SECOND);

        LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
        if (loginUser!=null&&loginUser.getEmailStatus()==2&&loginUser.getMobileStatus()==2){
            new MaterialDialog.Builder(this).title("提示")
                    .content(R.string.account_safe_email_hpne)
                    .positiveText("确定").show();
        }else {
            ReceiveMsgUtil.appAutoStart(this);
        }
        UpdateUtil.getInstance().init(this).checkAppUpdate(false, false);

        ComponentInitUtil.initDbAndUser();
        startService(new Intent(this, AttachService.class));
        initTask();
        setBottomIcons();
        new Handler().postDelayed(()->{
            View menuItem = findViewById(R.id.menu_add);
            if (menuItem==null){
                return;
            }
            NewbieGuide.with(this)
                    .setLabel("panelguide")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(menuItem, HighLight.Shape.CIRCLE, new RelativeGuide(R.layout.guide_panel, Gravity.LEFT, 0) {
                                @Override
                                protected void offsetMargin(RelativeGuide.MarginInfo marginInfo, ViewGroup viewGroup, View guideView) {
                                    marginInfo.topMargin+= ComponentInitUtil.dip2px(50);
                                }
                            })).show();
        },1000);

        refreshMsgDot();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent.getExtras()!=null){
            if (StrUtil.equals(intent.getExtras().getString(LoginKey.LOGINOUT),LoginKey.LOGINOUT)) {
                startToActivity(LoginActivity.class);
                finish();
            } else {
                initTask();
            }
        }
    }

    /**
     * 设置当前组织logo
     */
    private void setBottomIcons() {
        String icon="";
        CurrentOrganizationData currentOrganization= SytevioApplication.getInstance().getCurrentOrganization();
        if (currentOrganization!=null){
            if (currentOrganization.getModule()== CurrentOrganizationModule.COMPANY){
                icon=currentOrganization.getCoLogo();
            }else if (currentOrganization.getModule()==CurrentOrganizationModule.PROJECT){
                icon=currentOrganization.getPjLogo();
            }else {
                icon=currentOrganization.getSubCoLogo();
            }
        }
        Glide.with(this).load(icon).error(R.drawable.enterprise_default).into(ivLogo);
    }

    /**
     * 后台任务
     */
    void initTask(){
        if(SytevioApplication.getInstance().getLoginUser()==null){
            return;
        }
        /**
         * 开始同步组织架构
         */
        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(OrganizationWork.class)
                        .build();
        WorkManager.getInstance(this).enqueue(work);

        mViewModel.loadInit();

        Flowable.just(ContactUtil.getFullContacts(this))
                .map(initData -> {
                    ContactDataUtil.initWorkerMember();
                    ContactDataUtil.getTagList();
                    if (!initData){
                        CoUtil.getCosFromNt();
                        ContactUtil.syncMembers();
                        CoPlugUtil.getCompanyPlugAll(ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null,true,true);
                    }
                    WqComponentWqClientProtocol protocol = ARouter.getInstance().navigation(WqComponentWqClientProtocol.class);
                    if (protocol!=null){
                        protocol.bottomInitTask();
                    }
                    return "";
                }).flatMap(v-> RetrofitUtils.getInstance().create(ApiCompanyService.class).loadOutMember())
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<OutMemberData>>(){

                    @Override
                    public void onSuccess(BaseResult <OutMemberData> data) {
                        if (data.getObject()!=null) {
                            outMember=data.getObject().isTeamMember();
                        }
                        changebook();
                    }
                });

    }


    /**
     * 处理刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent updateEvent) {
        if (updateEvent.type == 888) {
            UpdateUtil.getInstance().init(this).checkAppUpdate(true, false);
        } else if (updateEvent.type==62) {
            setBottomIcons();
            setHeadTitle();
        } else if (updateEvent.type==66) {
            refreshMsgCount();
            refreshMsgDot();
        } else if (updateEvent.type==69) {
            tvHeadMsgDot.setVisibility(View.GONE);
            initTask();
            refreshMsgDot();
            setHeadTitle();
        } else if(updateEvent.type==-1){
            setBottomIcons();
            setHeadTitle();
        }
    }

    /**
     * 刷新消息总数
     */
    public void refreshMsgCount() {
        Flowable.just(1).map(integer -> {
            SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
            String coId = ContactApplicationLogic.getgMCoId();
            String pjId = ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "";
            TalkListData talkListData = dbUtil.findBySql(TalkListData.class, MsgUtils.getUnReadMsgCount(7,coId,pjId).toString());
            if (talkListData == null) {
                talkListData = new TalkListData();
            }
            dbUtil = SytevioApplication.getInstance().getDbUtil();
            coId = ContactApplicationLogic.getgMCoId();
            pjId = ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "";
            MsgCenterData msgCenterData = dbUtil.findBySql(MsgCenterData.class, MsgUtils.getMemberApplySql(coId,pjId).toString());
            int other = 0;
            if (msgCenterData != null) {
                other+=ConvertUtil.toInt(msgCenterData.getgCoId());
            }
            other +=ConvertUtil.toInt(talkListData.getgCoId());
            return other;
        }).compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                count = count == null ? 0:count;
                ShortcutBadger.applyCount(BottomMenuActivity.this, count);
                mBottomBar.getItem(FIRST).setUnreadCount(count);
            }
        });
    }


    private void refreshMsgDot(){
        Flowable.just(ContactApplicationLogic.isProjectMode()).map(isPro->{
            int coId = 0;
            TalkListData talkListData = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class, MsgUtils.getOtherMsgCenterTotal().toString());
            if (talkListData != null) {
                coId= ConvertUtil.toInt(talkListData.getgCoId());
            }
            return coId;
        }).compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer coId) {
                otherMsgCount = coId;
                tvHeadMsgDot.setVisibility(coId != null && coId > 0 && tabPosition==SECOND ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_logo,
              R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                mBottomBar.setCurrentItem(SECOND);
                break;
            case R.id.tv_title:
                if (mBottomBar.getCurrentItemPosition()!=SECOND){
                    return;
                }
                ARouter.getInstance().build("/organization/change").navigation();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        WqComponentWqClientProtocol protocol = ARouter.getInstance().navigation(WqComponentWqClientProtocol.class);
        if (protocol!=null){
            protocol.initPunch();
        }
        if(SytevioApplication.getInstance().getLoginUser()!=null){
            onResumeDo();
        }


    }

    private void onResumeDo(){
        ReceiveMsgUtil.newPushDlg(BottomMenuActivity.this);
        LoginHandler.reportLog(BottomMenuActivity.this);
        refreshMsgCount();
        NotificationHelper.clearNotificationById();
        /**
         *通知拿不到的消息，进行同步
         */
        if (SytevioApplication.getInstance().getLoginUser() != null&&ComponentInitUtil.isCoDownloadContact(SytevioApplication.getInstance().getLoginUser().getMid())){
            ReceiveMsgUtil.getMsgUnArrived(null);
        }
        Intent intent = this.getIntent();
        if (intent!=null) {
            if (Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction())) {
                Uri data = intent.getData();
                if (data != null && !isInAppDataDir(data)) {
                    sendFileByUrl(data);
                }
                intent.setData(null);
                intent.setAction(null);
            } else if (Intent.ACTION_SEND.equalsIgnoreCase(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras.containsKey(Intent.EXTRA_TEXT)) {
                    sendTextByUrl((String) extras.get(Intent.EXTRA_TEXT));
                } else if (extras.containsKey(Intent.EXTRA_STREAM)) {
                    Uri uri = (Uri) extras.get(Intent.EXTRA_STREAM);
                    if (uri != null && !isInAppDataDir(uri)) {
                        sendFileByUrl(uri);
                    }
                }
                intent.setData(null);
                intent.setAction(null);
            }
            WqComponentWqClientProtocol protocol = ARouter.getInstance().navigation(WqComponentWqClientProtocol.class);
            if (protocol!=null){
                protocol.remindResume(intent);
            }
        }
        ContactApplicationLogic.getInstance().setmAtData(null);
    }

    private boolean isInAppDataDir(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return true;
        }
        try {
            String base = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    protected void sendFileByUrl(Uri data) {
        ARouter.getInstance().navigation(WqComponentProtocol.class).transFileOut(this,data.getPath(),MsgTypeEnum.FILE);
    }

    protected void sendTextByUrl(String url) {
        if (StrUtil.notEmptyOrNull(url)) {
            ARouter.getInstance().navigation(WqComponentProtocol.class).transTextOut(this,url);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        changebook();
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_search).setVisible(tabPosition==0);
        return super.onPrepareOptionsMenu(menu);
    }

    private void changebook(){
        if (outMember){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            mToolbar.setNavigationIcon(null);
        }else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            mToolbar.setNavigationIcon(R.drawable.btn_to_member);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            if (ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.CO.value()) {
                // 企业
                startToActivity(MemberActivity.class);
            } else {
                ARouter.getInstance().build("/project/projectmember_ac").navigation();
            }
        }else if(item.getItemId()==R.id.menu_search){
            ARouter.getInstance().build("/platform/weqiasearch")
                    .withInt("search_type", SearchEnum.S_TALKLIST.value())
                    .navigation();
        }else if (item.getItemId() == R.id.menu_add) {
            titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titlePopup.addAction(new TitleItem(this, TitlePopQuickEnum.ADD_VISIT.value(), "扫一扫", R.drawable.icon_sys));
                    titlePopup.addAction(new TitleItem(this, TitlePopQuickEnum.PANEL.value(), "自定义首页", R.drawable.icon_pencil));
            if (tabPosition==0){
                titlePopup.addAction(new TitleItem(this, TitlePopQuickEnum.ALL_READED.value(), "全部已读", R.drawable.icon_qbyd));
            }
            if (L.D){
                titlePopup.addAction(new TitleItem(this, TitlePopQuickEnum.TEST.value(), "UiTest", R.drawable.icon_qbyd));
            }

            titlePopup.setItemOnClickListener((menuItem,pos)-> {
                int id=menuItem.id;
                if (id==TitlePopQuickEnum.ADD_VISIT.value()){
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                        if (granted) {
                            startToActivity(QRScanActivity.class);
                        } else {
                            L.toastShort("扫一扫需要开启相机权限");
                        }
                    });
                }else if(id==TitlePopQuickEnum.ALL_READED.value()){
                    readAllMsg();
                }else if(id==TitlePopQuickEnum.PANEL.value()){
                    ARouter.getInstance().build("/contactmodule/panel").navigation();
                }else if(id==TitlePopQuickEnum.TEST.value()){
                    ARouter.getInstance().build("/Test/UI").navigation();
                }
            });
            titlePopup.show(this.findViewById(R.id.menu_add));
        }
        return true;
    }

    private void readAllMsg() {
        Flowable.just(1).map(integer -> {
            StringBuffer b = new StringBuffer(" readed = 0 WHERE 1=1 ");
            b.append(" AND coId = '" + ContactApplicationLogic.getgMCoId() + "'");
            if (ContactApplicationLogic.isProjectMode()){
                b.append(" and pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
            }
            SytevioApplication.getInstance().getDbUtil().updateBySql(TalkListData.class, b.toString());
            SytevioApplication.getInstance().getDbUtil().updateBySql(MsgCenterData.class,b.toString());
            return integer;
        }).compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ReceiveMsgUtil.pushLocalMsg(BottomMenuActivity.this, LocalPushType.LOCAL_LISTVIEW_TOP.order());
                EventBus.getDefault().post(new RefreshEvent(66));
                refreshMsgCount();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    private void setHeadTitle() {
        if(tabPosition==FIRST){
            tvTitle.setText("消息");
            tvTitle.setCompoundDrawables(null,null,null,null);
        } else if(tabPosition ==SECOND){
            tvTitle.setText("");
            setTitle(SytevioApplication.getInstance().getCurrentOrgName());
        }else if(tabPosition==THIRD){
            tvTitle.setText("");
            tvTitle.setCompoundDrawables(null,null,null,null);
        }
    }

    private void setTitle(String text){
        if (!StrUtil.isEmptyOrNull(text)){
            Drawable drawable = getResources().getDrawable(R.drawable.icon_xiangxia);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //这一步必须要做,否则不会显示.
            tvTitle.setCompoundDrawablePadding(ComponentInitUtil.dip2px(10));
            tvTitle.setCompoundDrawables(null,null,drawable,null);
        }
        tvTitle.setText(text);
    }


    /**
     * 全部已读
     *
     */
    public static void readAllList(TalkListData chat, boolean init) {
        if (chat.getBusiness_type()!= MsgBusinessType.MSG_CENTER.value()) {
            if (null==MsgListHandler.getInstance().readAllList(chat, init,false)) {
                TalkListUtil.getInstance().mcReadbBusinessType(chat.getBusiness_type());
            }
            EventBus.getDefault().post(new RefreshEvent(66));
        }else {
            StringBuffer b = new StringBuffer(" business_type not in ( "+ MsgListHandler.getInstance().getNotInMsgCenterBusinessType() +" )");
            if (ContactApplicationLogic.isProjectMode()){
                b.append(" and pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
            }else {
                b.append(" and coId = '" + ContactApplicationLogic.getgMCoId() + "'");
                b.append(" and (pjId is null or pjId = '') ");
            }
            SytevioApplication.getInstance().getDbUtil().readAllByWhere(MsgCenterData.class,b.toString());
        }
    }
}
