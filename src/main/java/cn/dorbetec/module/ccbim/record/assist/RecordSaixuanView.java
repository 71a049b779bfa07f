/*
 * Builds and shows a drop-down filter popup with three sections: status tags made from locally
 * stored RecordTypeData rows, project-member tags, and a begin/end date range. The constructor
 * loads the type rows and then inflates the layout and wires the buttons. Each showPopSaixuan call
 * reloads the comma-joined ids saved in WPf, rebuilds the checked state of the tags and shows the
 * popup. The sure button joins the selected ids, saves them with the member list and time range
 * back to WPf, and calls the subclass hook SureButtonClickListener. Closing without confirming
 * clears the selections on screen.
 */
package cn.dorbetec.module.ccbim.record.assist;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.RecordTypeData;
import cn.dorbetec.module.ccbim.global.CcbimDialogUtil;
import cn.dorbetec.module.ccbim.global.HksCCBim;
import cn.dorbetec.module.ccbim.record.data.CommonSaiXuanData;
import cn.dorbetec.module.ccbim.task.view.FixPopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RecordSaixuanView extends FixPopupWindow {

    /**
     * The popup that showPopSaixuan actually displays; the enclosing instance is only constructed
     * with the activity through super.
     */
    private FixPopupWindow mPopupWindow;
    private SharedDetailTitleActivity ctx;
    private SytevioDbUtil db;
    private LayoutInflater mInflater;
    private CommonSaixuanView adminView; // “项目成员”
    private CommonSaixuanView statusView; // “跟进状态”
    private View rootView;
    private TextView tvSure, tvReset,tvBegTime,tvOverTime;
    private LinearLayout llFilterTime,llStatus,llAdmin;

    /**
     * Dictionary rows read once in the constructor in ascending key order; every status tag is
     * built from one of these rows.
     */
    private List<RecordTypeData> typeDataList = new ArrayList<>();

    private List<CommonSaiXuanData> mStatusDatas = new ArrayList<>(); // 状态list
    private List<CommonSaiXuanData> mAdminDatas = new ArrayList<>(); // 项目成员list 无保存数据时为当前登录用户，否则从本地存储获取上次点击确定保存的项目成员list
    private StringBuffer bfStatus = new StringBuffer(); // 确定点击时“状态”标签的typeid
    private StringBuffer bfAdmin = new StringBuffer(); // 确定点击时“项目成员”标签的typeid
    /**
     * status and admin hold comma-joined ids read from WPf; admView holds the member list as JSON.
     */
    private String status = "", admin = "", admView = "";
    /**
     * Epoch milliseconds kept as decimal strings, parsed with Long.parseLong; empty or null means
     * no bound.
     */
    private String beginTime,endTime;
    private boolean isAdminHave = false; // 所选成员是否已在项目成员list中
    private boolean bMemory = false; // 确定按钮点击的标示，不是的话关闭时恢复原View，是的话记住数据。
    private boolean mFrist = true; // 是否是第一次点击


    /**
     * initDBTypeData must run before initDefaultView, because building the status section reads
     * typeDataList.
     */
    public RecordSaixuanView(SharedDetailTitleActivity viewCtx) {
        super(viewCtx);
        this.ctx = viewCtx;
        mInflater = LayoutInflater.from(viewCtx);
        db = this.ctx.getDbUtil();
        initDBTypeData();
        initDefaultView();
    }


    private void initDBTypeData() {
        this.typeDataList = db.findAllByKeyASC(RecordTypeData.class);
    }

    private void initDefaultView() {
        mFrist=false;
        rootView = mInflater.inflate(R.layout.cs_contract_filter_saixuan, null);
        mPopupWindow = new FixPopupWindow(rootView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);

        tvSure = (TextView) rootView.findViewById(R.id.tvSure);
        tvReset = (TextView) rootView.findViewById(R.id.tvReset);
        llStatus = (LinearLayout) rootView.findViewById(R.id.filter_layout_one);
        llAdmin = (LinearLayout) rootView.findViewById(R.id.filter_layout_two);
        tvBegTime = (TextView) rootView.findViewById(R.id.tv_begin_time);
        tvOverTime = (TextView) rootView.findViewById(R.id.tv_over_time);

        // The stored ids are read before the sections are built, since initStateData and initAdmin
        // mark tags as checked by matching against status and admin.
        status = WPf.getInstance().get(HksCCBim.state_, String.class);
        admin = WPf.getInstance().get(HksCCBim.admin_, String.class);
        admView = WPf.getInstance().get(HksCCBim.adminView, String.class);
        // Without a saved JSON list mAdminDatas stays an empty list, which lets initAdmin seed it
        // with the logged-in user.
        if (StrUtil.notEmptyOrNull(admView))
            mAdminDatas = JSONArray.parseArray(admView, CommonSaiXuanData.class);

        initRecordTypeView("跟进状态");
        initAdminView("项目成员");
        initrRecordCycleView();



        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearView();
            }
        });

        // Confirm copies the current selection into bfStatus, bfAdmin and the time fields,
        // persists all of it, runs the subclass hook, and only then sets bMemory so the dismiss
        // listener keeps the selection.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusView != null) {
                    bfStatus = getBufferParams(statusView.getTypeDatas());
                }
                if (adminView != null) {
                    bfAdmin = getBufferParams(adminView.getTypeDatas());
                }

                // The date dialog leaves the chosen time in the label's tag as a Long; a null tag
                // leaves the earlier beginTime or endTime value unchanged.
                if(tvBegTime.getTag()!=null)  beginTime = tvBegTime.getTag()+"";
                if(tvOverTime.getTag()!=null)  endTime = tvOverTime.getTag()+"";

                WPf.getInstance().put(HksCCBim.admin_, bfAdmin.toString());
                WPf.getInstance().put(HksCCBim.state_, bfStatus.toString());
                WPf.getInstance().put(HksCCBim.adminView, JSON.toJSONString(mAdminDatas));
                WPf.getInstance().put(HksCCBim.cycleView_beginTime, beginTime);
                WPf.getInstance().put(HksCCBim.cycleView_endTime, endTime);
                L.e("admin_:" + bfAdmin.toString() + "state_:" + bfStatus.toString());
                L.e("beginTime :" + beginTime + "endTime :" + endTime);
                SureButtonClickListener();
                bMemory = true;
            }
        });

    }

    /**
     * Resets both tag sections and the time range and hides the date check icons; WPf is not
     * touched, so the saved filter survives a reset until the next confirm.
     */
    public void clearView() {
        if (statusView != null) {
            statusView.clearDatas();
        }
        if (adminView != null) {
            adminView.clearDatas();
        }
        beginTime ="";
        endTime="";
        tvBegTime.setTag(null);
        tvOverTime.setTag(null);
        configCycleBtnBg(tvBegTime,false, R.id.iv_begin_pic);
        configCycleBtnBg(tvOverTime,false, R.id.iv_over_pic);
    }


    /**
     * Joins the entries with commas, e.g. ["3","7"] gives "3,7"; a null or empty list gives an
     * empty buffer. An entry that is already comma-joined, as added in showPopSaixuan, still
     * yields a flat comma list.
     */
    public StringBuffer getBufferParams(List<String> listString) {
        StringBuffer bf = new StringBuffer();
        if (StrUtil.listNotNull(listString)) {
            for (String ent : listString) {
                if (bf.length() == 0) {
                    bf.append(ent);
                } else {
                    bf.append("," + ent);
                }
            }
        }
        return bf;
    }

    /**
     * 用于判断筛选数据的选中状态(多条件)
     */
    public boolean getBCheck(String oldIds, String newIds) {

        // An empty stored id string matches nothing. With commas, each piece is trimmed and
        // compared case-insensitively, so oldIds "3, 7" and newIds "7" give true; without commas
        // the whole string is compared, untrimmed.
        if (StrUtil.isEmptyOrNull(oldIds)) {
            return false;
        }

        boolean bCheck = false;
        if (oldIds.contains(",")) {
            String[] idsArr = oldIds.split(",");
            for (int j = 0; j < idsArr.length; j++) {
                if (newIds.equalsIgnoreCase(idsArr[j].trim())) {
                    bCheck = true;
                    return bCheck;
                }
            }
        } else if (oldIds.equalsIgnoreCase(newIds)) {
            bCheck = true;
        }

        return bCheck;
    }


    /**
     * Restores the saved range; a saved bound is shown as a year-month-day date and highlighted,
     * an empty one is shown unhighlighted.
     */
    public void initCycleTime(){
        beginTime = WPf.getInstance().get(HksCCBim.cycleView_beginTime, String.class);
        endTime = WPf.getInstance().get(HksCCBim.cycleView_endTime, String.class);
        L.e("记忆开始时间："+beginTime+"  记忆结束时间："+endTime);
        if(StrUtil.isEmptyOrNull(beginTime)){
            configCycleBtnBg(tvBegTime,false, R.id.iv_begin_pic);
        }else{
            configCycleBtnBg(tvBegTime,true, R.id.iv_begin_pic);
            tvBegTime.setText(TimeUtils.getDateYMDFromLong(Long.parseLong(beginTime)));
        }
        if(StrUtil.isEmptyOrNull(endTime)){
            configCycleBtnBg(tvOverTime,false, R.id.iv_over_pic);
        }else{
            configCycleBtnBg(tvOverTime,true, R.id.iv_over_pic);
            tvOverTime.setText(TimeUtils.getDateYMDFromLong(Long.parseLong(endTime)));

        }
    }

    /**
     * Shows or hides the check image viewId inside rootView, and switches the label's selected
     * state and text color between main_color and black.
     */
    public void configCycleBtnBg(TextView tv, boolean bCheck, int viewId) {
        if (bCheck) {
            ViewUtils.showViews(rootView, new int[]{viewId});
            tv.setSelected(true);
            tv.setTextColor(ctx.getResources().getColor(R.color.main_color));
        } else {
            ViewUtils.hideViews(rootView, new int[]{viewId});
            tv.setSelected(false);
            tv.setTextColor(ctx.getResources().getColor(R.color.black));
        }
    }
    private void initrRecordCycleView(){

        // The dialog opens on the current beginTime, or on ProjectUtil.getDateOfYear() when none
        // is set, and writes the chosen time into tvBegTime's tag.
        tvBegTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CcbimDialogUtil.selectDateTimeDialog(ctx,
                        StrUtil.notEmptyOrNull( beginTime)?Long.parseLong(beginTime):ProjectUtil.getDateOfYear(),
                        tvBegTime,
                        "开始时间",
                        true,
                        null,
                        null
                        );
                // Each click registers a fresh listener; comparing v with tvBegTime ignores
                // callbacks meant for the end label, and a null tag unhighlights the label.
                CcbimDialogUtil.setmClickListener(new CcbimDialogUtil.TimeSelectDialogClickListener() {
                    @Override
                    public void timeSelectedListener(View v) {
                        if(v==tvBegTime){
                            if(tvBegTime.getTag()!=null){
                                L.e("选择的开始时间："+ TimeUtils.getDateMDEFromLong((Long)tvBegTime.getTag()));
                                beginTime=tvBegTime.getTag()+"";
                                configCycleBtnBg(tvBegTime,true, R.id.iv_begin_pic);
                            }else{
                                configCycleBtnBg(tvBegTime,false, R.id.iv_begin_pic);
                            }

                        }
                    }
                });

            }
        });

        tvOverTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on endTime or the current time; when beginTime is set it is
                // passed as the lower bound together with the message shown for a too-early end
                // time.
                CcbimDialogUtil.selectDateTimeDialog(ctx,
                        StrUtil.notEmptyOrNull( endTime)?Long.parseLong(endTime):System.currentTimeMillis(),
                        tvOverTime,
                        "结束时间时间",
                        true,
                        StrUtil.notEmptyOrNull( beginTime)?Long.parseLong(beginTime):null,
                        "结束时间不能小于等于开始时间"
                        );
                // Same pattern as the begin listener: only a callback for tvOverTime updates
                // endTime and the highlight.
                CcbimDialogUtil.setmClickListener(new CcbimDialogUtil.TimeSelectDialogClickListener() {
                    @Override
                    public void timeSelectedListener(View v) {
                        if(v==tvOverTime){
                            if(tvOverTime.getTag()!=null){
                                L.e("选择的结束时间："+TimeUtils.getDateMDEFromLong((Long)tvOverTime.getTag()));
                                endTime=tvOverTime.getTag()+"";
                                configCycleBtnBg(tvOverTime,true, R.id.iv_over_pic);
                            }else{
                                configCycleBtnBg(tvOverTime,false, R.id.iv_over_pic);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the status section from scratch; its clickView does nothing, unlike the member
     * section, whose clickView opens the contact chooser.
     */
    private void initRecordTypeView(String tilteType) {
        llStatus.removeAllViews();
        mStatusDatas = new ArrayList<>();
        initStateData();
        statusView = new CommonSaixuanView(ctx, mStatusDatas, tilteType, false) {
            @Override
            public void clickView() {
            }
        };

        llStatus.addView(statusView.rootView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * One tag per dictionary row, labelled with dictValue, with dictId as its string id, checked
     * when that id appears in status. With no rows it returns before clearing, so mStatusDatas
     * keeps its previous contents.
     */
    public void initStateData() {
        if (StrUtil.listIsNull(typeDataList)) {
            return;
        }
        mStatusDatas.clear();

        for (RecordTypeData ent : typeDataList) {
            String typeId = ent.getDictId() + "";
            if (getBCheck(status, typeId)) {
                mStatusDatas.add(new CommonSaiXuanData(ent.getDictValue(), ent
                        .getDictId() + "", true));
            } else {
                mStatusDatas.add(new CommonSaiXuanData(ent.getDictValue(), ent
                        .getDictId() + "", false));
            }
        }
    }


    /**
     * 初始化项目成员
     *
     * @param tilteType 标题
     */
    private void initAdminView(String tilteType) {
        llAdmin.removeAllViews();
        initAdmin();
        // clickView opens the single-choice project member chooser with request code 1001 for the
        // current worker project.
        adminView = new CommonSaixuanView(ctx, mAdminDatas, tilteType, true, false, 6) {
            @Override
            public void clickView() {
                ContactUtil.chooseProjectSingle(ctx, "项目成员", 1001,
                        ContactApplicationLogic.gWorkerPjId(),
                       false);
            }
        };

        llAdmin.addView(adminView.rootView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Three cases: saved ids and a saved list mark each tag by id; no saved ids and an empty list
     * seed the logged-in user, unchecked; any other mix leaves the list as it is.
     */
    public void initAdmin() {
        if (StrUtil.notEmptyOrNull(admin) && StrUtil.listNotNull(mAdminDatas)) {
            for (CommonSaiXuanData data : mAdminDatas) {
                String typeId = data.getTypeId();
                if (getBCheck(admin, typeId)) {
                    data.setbCheck(true);
                } else {
                    data.setbCheck(false);
                }
            }
        } else if (StrUtil.isEmptyOrNull(admin) && StrUtil.listIsNull(mAdminDatas)) {
            LoginUserData mLoginData = SytevioApplication.getInstance().getLoginUser();
            mAdminDatas.add(new CommonSaiXuanData(mLoginData.getmName(), mLoginData.getMid(), false));
        }
    }

    /**
     * Splits parallel id and name strings: ids "a,b,c" with names "x,y,z" give three calls with
     * index 0, 1, 2 and last index 2. The names string must have at least as many entries as the
     * ids string.
     */
    public void setTvAdmin(String mIds, String mNames, boolean isMoreChose) {
        if (mIds.contains(",")) {
            String[] idsArr = mIds.split(",");
            String[] namesArr = mNames.split(",");
            for (int k = 0; k < idsArr.length; k++) {
                setAdminViewfromSelect(idsArr[k], namesArr[k], isMoreChose, true, k, idsArr.length - 1);
            }
        } else {
            setAdminViewfromSelect(mIds, mNames, isMoreChose, false, null, null);
        }
    }

    /**
     * 项目成员选择之后状态改变 isMoreChose : true多选  false单选
     */
    public void setAdminViewfromSelect(String mIds, String mNames, boolean isMoreChose, boolean isArr, Integer indexK, Integer lengththArr) {
        // Resolves the display name from contacts when possible, puts it on the section label and
        // checks an existing tag with this id; in single-choice mode all other tags are unchecked.
        isAdminHave = false;
        SelData mData = ContactUtil.getCMByMid(mIds,SytevioApplication.getgMCoId(),false,true);
        if(mData!=null)
            mNames = mData.getmName();
        adminView.textView.setText(mNames);
        for (CommonSaiXuanData mCommonData : mAdminDatas) {
            if (mCommonData.getTypeId().equals(mIds)) {
                mCommonData.setbCheck(true);
                isAdminHave = true;
            } else {
                if (!isMoreChose)
                    mCommonData.setbCheck(false);
            }
        }

        // The member list is capped at nine: with 9 entries and a new id, the oldest entry at
        // index 0 is removed before the new one is appended, so the size stays 9; below nine the
        // list simply grows.
        if (mAdminDatas.size() == 9 && !isAdminHave) {
            mAdminDatas.remove(0);
            if (isMoreChose) { // 多选
                mAdminDatas.add(new CommonSaiXuanData(mNames, mIds, true));
            } else {
                // For a comma-joined single-choice selection, only the last id in the array is
                // appended checked; the earlier ones are appended unchecked.
                if (isArr && indexK != lengththArr) {
                    mAdminDatas.add(new CommonSaiXuanData(mNames, mIds, false));
                } else {
                    mAdminDatas.add(new CommonSaiXuanData(mNames, mIds, true));
                }
            }
        } else {
            if (!isAdminHave) {
                if (isMoreChose) { // 多选
                    mAdminDatas.add(new CommonSaiXuanData(mNames, mIds, true));
                } else {
                    if (isArr && indexK != lengththArr) {
                        mAdminDatas.add(new CommonSaiXuanData(mNames, mIds, false));
                    } else {
                        mAdminDatas.add(new CommonSaiXuanData(mNames, mIds, true));
                    }
                }
            }
        }

        // Single-choice mode clears the selected ids first, so after a comma-joined selection only
        // the last id remains selected; multi-choice mode accumulates ids.
        if (!isMoreChose) {
            adminView.typeDatas.clear();
        }

        if (isMoreChose) { // 多选
            adminView.typeDatas.add(mIds);
        } else {
            if (isArr && indexK == lengththArr)
                adminView.typeDatas.add(mIds);
            else
                adminView.typeDatas.add(mIds);
        }

        ViewUtils.showView(adminView.getGvContent());

        // The grid is made visible and its adapter refreshed with the updated member list.
        adminView.getAdapter().setItem(mAdminDatas);
    }

    /**
     * Order matters: clearView wipes the old state, then initCycleTime restores the saved range
     * from WPf, and the saved id strings are added back to the sections before the tags are
     * rebuilt.
     */
    public void showPopSaixuan(View v) {
        bMemory = false;
        status = WPf.getInstance().get(HksCCBim.state_, String.class);
        admin = WPf.getInstance().get(HksCCBim.admin_, String.class);

        clearView();
        initCycleTime();
        // The whole stored string is added as one entry, so confirming without changes rejoins it
        // unchanged through getBufferParams.
        if (StrUtil.notEmptyOrNull(status))
            statusView.getTypeDatas().add(status);
        if (StrUtil.notEmptyOrNull(admin))
            adminView.getTypeDatas().add(admin);
        L.e("admin："+admin + "status:" + status);


        if (statusView != null) {
            initStateData();
            statusView.getAdapter().setItem(mStatusDatas);
        }
        if (adminView != null) {
            initAdmin();
            adminView.getAdapter().setItem(mAdminDatas);
        }

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        int xDis = 0;
        // The popup is shown 9 dp below the anchor view, with no horizontal offset.
        int yDis = ComponentInitUtil.dip2px(9);
        mPopupWindow.showAsDropDown(v, xDis, yDis);
        // Closing without a confirm discards the on-screen selection, including the time fields;
        // after a confirm the values are kept for the getters.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!bMemory) { // 不是确定不记住筛选
                    clearView();
                }
            }
        });
        mPopupWindow.update();
    }

    /**
     * Holds the status ids joined when sure was last clicked; the buffer is replaced, not appended
     * to, on each confirm.
     */
    public StringBuffer getBfState() {
        return bfStatus;
    }

    public void setBfState(StringBuffer bfStatus) {
        this.bfStatus = bfStatus;
    }


    /**
     * Holds the member ids joined when sure was last clicked.
     */
    public StringBuffer getBfAdmin() {
        return bfAdmin;
    }

    public void setBfAdmin(StringBuffer bfAdmin) {
        this.bfAdmin = bfAdmin;
    }


    /**
     * Returns the live field: a picker choice updates it before confirm, and closing without a
     * confirm sets it to empty.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Same rule as getBeginTime, for the end bound.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Runs on each confirm after WPf has been written and before bMemory is set; the new values
     * can be read through the getters.
     */
    public abstract void SureButtonClickListener();
}
