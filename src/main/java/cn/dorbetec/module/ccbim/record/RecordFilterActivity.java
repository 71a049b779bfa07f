/*
 * Builds a filter screen with two selectable groups: record types loaded from the local database,
 * and project members restored from saved preferences. Earlier choices are read from WPf when the
 * screen opens and used to pre-check items. On confirm, the choices and the member list (as JSON)
 * are written back to WPf. Confirming returns the chosen type ids and member ids as comma-joined
 * strings under "status" and "adminMid", then finishes. The member group is shown only to a
 * project manager or principal, and its add action opens a contact picker. Each picked member is
 * merged into the list; at nine entries the first one is dropped to make room.
 */
package cn.dorbetec.module.ccbim.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.assist.ProjectMemberHandle;
import cn.dorbetec.module.ccbim.data.RecordTypeData;
import cn.dorbetec.module.ccbim.global.HksCCBim;
import cn.dorbetec.module.ccbim.record.assist.CommonSaixuanView;
import cn.dorbetec.module.ccbim.record.data.CommonSaiXuanData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class RecordFilterActivity extends SharedDetailTitleActivity {
    private RecordFilterActivity ctx;

    private CommonSaixuanView statusView;
    private CommonSaixuanView adminView;
    private LinearLayout llStatus, llAdmin;
    private TextView tvSure, tvReset;
    private SytevioDbUtil db;

    private List<RecordTypeData> typeDataList = new ArrayList<RecordTypeData>();
    private List<CommonSaiXuanData> mStatusDatas = new ArrayList<CommonSaiXuanData>();
    private List<CommonSaiXuanData> mAdminDatas = new ArrayList<CommonSaiXuanData>();
    /**
     * Filled from the two views when confirm is pressed; a buffer stays empty if its view is null.
     */
    private StringBuffer bfStatus = new StringBuffer();
    private StringBuffer bfAdmin = new StringBuffer();
    /**
     * status and admin hold saved comma-joined ids; admView holds the saved member list as JSON.
     */
    private String status = "";
    private String admin = "";
    private String admView = "";
    private String pjId;

    /**
     * Set by setAdminViewfromSelect when the picked id is already in mAdminDatas.
     */
    private boolean isAdminHave = false;
    private boolean bMemory = false; // 是否记忆筛选条件
    private boolean mFrist = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cs_contract_filter_saixuan);
        ctx = this;
        ViewUtils.showViews(this, R.id.view_top);
        sharedTitleView.initTopBanner("筛选");
        db = ctx.getDbUtil();
        // The project id comes from the inherited key field. It is used for the role checks and
        // the contact lookups.
        pjId = key;
        // Must run before initDefaultView, because initStateData builds the status items from
        // typeDataList.
        initDBTypeData();
        initDefaultView();
    }

    private void initDBTypeData() {
        typeDataList = db.findAllByKeyASC(RecordTypeData.class);
    }

    private void initDefaultView() {
        mFrist = false;
        tvSure = findViewById(R.id.tvSure);
        tvReset = findViewById(R.id.tvReset);
        llStatus = findViewById(R.id.filter_layout_one);
        llAdmin = findViewById(R.id.filter_layout_two);
        // Saved choices are read before the groups are built, so initStateData and initAdmin can
        // pre-check matching items.
        status = WPf.getInstance().get(HksCCBim.state_, String.class);
        admin = WPf.getInstance().get(HksCCBim.admin_, String.class);
        admView = WPf.getInstance().get(HksCCBim.adminView, String.class);
        // When no JSON is saved, mAdminDatas keeps its empty list, which lets initAdmin fall back
        // to the logged-in user.
        if (StrUtil.notEmptyOrNull(admView))
            mAdminDatas = JSONArray.parseArray(admView, CommonSaiXuanData.class);
        //判断有无项目负责人权限
        if (ProjectMemberHandle.judgeMangerMan(pjId) || ProjectMemberHandle.judgePrinMan(pjId)) {
            ViewUtils.showView(llAdmin);
        } else {
            ViewUtils.hideView(llAdmin);
        }
        // Both groups are rebuilt from scratch, and each call first removes the views already in
        // its layout.
        initRecordTypeView("跟进状态");
        initAdminView("项目成员");
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the on-screen selections; saved preferences change only on
                // confirm.
                clearView();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusView != null) {
                    // Joins the selected ids; for example ["3","7"] becomes "3,7".
                    bfStatus = getBufferParams(statusView.getTypeDatas());
                }
                if (adminView != null) {
                    bfAdmin = getBufferParams(adminView.getTypeDatas());
                }
                WPf.getInstance().put(HksCCBim.admin_, bfAdmin.toString());
                WPf.getInstance().put(HksCCBim.state_, bfStatus.toString());
                // The whole member list is saved, unchecked entries included, so those members
                // show up again next time.
                WPf.getInstance().put(HksCCBim.adminView, JSON.toJSONString(mAdminDatas));
                L.e("admin_:" + bfAdmin.toString() + "state_:" + bfStatus.toString());
                bMemory = true;
                Intent intent = new Intent();
                // getBfAdmin and getBfState return the buffers that were just built above.
                intent.putExtra("adminMid", getBfAdmin().toString());
                intent.putExtra("status", getBfState().toString());
                ctx.setResult(RESULT_OK, intent);
                ctx.finish();
            }
        });
    }

    /**
     * 清空筛选条件
     */
    public void clearView() {
        if (statusView != null)
            statusView.clearDatas();
        if (adminView != null)
            adminView.clearDatas();
    }

    public StringBuffer getBufferParams(List<String> findFilters) {
        // Comma-joins without a leading or trailing comma. For example ["a","b","c"] gives
        // "a,b,c"; a list that fails listNotNull gives an empty buffer.
        StringBuffer caseBuffer = new StringBuffer();
        if (StrUtil.listNotNull(findFilters)) {
            for (String str : findFilters) {
                if (caseBuffer.length() == 0) {
                    caseBuffer.append(str);
                } else {
                    caseBuffer.append(",").append(str);
                }
            }
        }
        return caseBuffer;
    }

    /**
     * Case-insensitive test of whether filter is one of the comma-separated values in reString.
     * Entries in a comma list are trimmed, but a single value is compared whole. For example "3,
     * 7" with "7" gives true, while "37" with "3" gives false. An empty reString always gives
     * false.
     */
    public boolean getBCheck(String reString, String filter) {
        boolean isCheck = false;
        if (StrUtil.isEmptyOrNull(reString))
            return false;
        if (reString.contains(",")) {
            String[] arr;
            arr = reString.split(",");
            for (int i = 0; i < arr.length; i++) {
                if (filter.equalsIgnoreCase(arr[i].trim())) {
                    isCheck = true;
                    return isCheck;
                }
            }
            return isCheck;
        } else {
            isCheck = reString.equalsIgnoreCase(filter);
        }
        return isCheck;
    }


    /**
     * 跟进状态页面初始化
     */
    private void initRecordTypeView(String typeTitle) {
        llStatus.removeAllViews();
        // A fresh list is made for each build; initStateData then fills it.
        mStatusDatas = new ArrayList<CommonSaiXuanData>();
        initStateData();
        // The status group has no add action, so its clickView does nothing.
        statusView = new CommonSaixuanView(ctx, mStatusDatas, typeTitle, false) {
            @Override
            public void clickView() {
            }
        };
        llStatus.addView(statusView.rootView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 初始化跟进状态UI
     */
    public void initStateData() {
        // With no record types, the status group is built with no items.
        if (StrUtil.listIsNull(typeDataList)) {
            return;
        }
        mStatusDatas.clear();
        for (RecordTypeData typeData : typeDataList) {
            // dictId is turned into a string so it can be compared with the saved comma-joined
            // ids.
            if (getBCheck(status, typeData.getDictId() + "")) {
                mStatusDatas.add(new CommonSaiXuanData(typeData.getDictValue(), typeData.getDictId() + "", true));
            } else {
                mStatusDatas.add(new CommonSaiXuanData(typeData.getDictValue(), typeData.getDictId() + "", false));
            }
        }
    }

    /**
     * 项目成员页面初始化
     */
    private void initAdminView(String adminTitle) {
        llAdmin.removeAllViews();
        initAdmin();
        // clickView opens the contact picker with request code 106; the result arrives in
        // onActivityResult.
        adminView = new CommonSaixuanView(ctx, mAdminDatas, adminTitle, true, false, 6) {
            @Override
            public void clickView() {
                ContactUtil.chooseAdmin(ctx, "项目成员", 106, pjId);
            }
        };
        llAdmin.addView(adminView.rootView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 初始化项目成员UI
     */
    public void initAdmin() {
        // Three cases. If both saved ids and a saved list exist, every entry is rechecked against
        // the ids. If neither exists, the logged-in user is added unchecked. If only one exists,
        // the list is left as it is.
        if (StrUtil.notEmptyOrNull(admin) && StrUtil.listNotNull(mAdminDatas)) {
            for (CommonSaiXuanData saiXuanData : mAdminDatas) {
                if (getBCheck(admin, saiXuanData.getTypeId())) {
                    saiXuanData.setbCheck(true);
                } else {
                    saiXuanData.setbCheck(false);
                }
            }
        } else if (StrUtil.isEmptyOrNull(admin) && StrUtil.listIsNull(mAdminDatas)) {
            LoginUserData loginData = SytevioApplication.getInstance().getLoginUser();
            mAdminDatas.add(new CommonSaiXuanData(loginData.getmName(), loginData.getMid(), false));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The request code is not checked here, so any OK result is read as a picker result.
            // The picked id string is applied in single-select mode.
            String mid = ContactUtil.chooseOneReslut();
            setTvAdmin(mid, false);
        }
    }

    /**
     * Splits a comma list and passes each id with its index and the last index. For example
     * "a,b,c" calls with indexes 0, 1 and 2, with last index 2.
     */
    public void setTvAdmin(String mids, boolean multiSelect) {
        if (mids.contains(",")) {
            String[] midsStr = mids.split(",");
            for (int i = 0; i < midsStr.length; i++) {
                setAdminViewfromSelect(midsStr[i], multiSelect, true, i, midsStr.length - 1);
            }
        } else {
            setAdminViewfromSelect(mids, multiSelect, false, null, null);
        }
    }

    public void setAdminViewfromSelect(String mids, boolean multiSelect, boolean indexed, Integer index,
                                       Integer lastIndex) {
        // Reset for each id, so it reflects only the current id.
        isAdminHave = false;
        String adName = "";
        // The member is looked up by id for the display name; if none is found, the name stays
        // empty.
        SelData admin = ContactUtil.getCMByMid(mids, pjId, false, true);
        if (admin != null) {
            adName = admin.getmName();
        }
        // When several ids are processed, the text ends up showing the last one's name.
        adminView.textView.setText(adName);
        // In single-select mode, every entry other than the matching one is unchecked; in
        // multi-select mode, other checks are kept.
        for (CommonSaiXuanData saiXuanData : mAdminDatas) {
            if (saiXuanData.getTypeId().equals(mids)) {
                saiXuanData.setbCheck(true);
                isAdminHave = true;
            } else if (!multiSelect) {
                saiXuanData.setbCheck(false);
            }
        }
        // A new id arriving when the list holds nine entries drops the first entry, then appends.
        // The new entry is checked unless it is an earlier item of an indexed batch.
        if (mAdminDatas.size() == 9 && !isAdminHave) {
            mAdminDatas.remove(0);
            if (multiSelect) {
                mAdminDatas.add(new CommonSaiXuanData(adName, mids, true));
            } else if (indexed && index != lastIndex) {
                mAdminDatas.add(new CommonSaiXuanData(adName, mids, false));
            } else {
                mAdminDatas.add(new CommonSaiXuanData(adName, mids, true));
            }
        } else if (!isAdminHave) {
            if (multiSelect) {
                mAdminDatas.add(new CommonSaiXuanData(adName, mids, true));
            } else if (indexed && index != lastIndex) {
                mAdminDatas.add(new CommonSaiXuanData(adName, mids, false));
            } else {
                mAdminDatas.add(new CommonSaiXuanData(adName, mids, true));
            }
        }
        // Single-select clears the selected ids before each add. With "a,b,c" in single mode, only
        // "c" remains selected.
        if (!multiSelect) {
            adminView.typeDatas.clear();
        }
        if (multiSelect) {
            adminView.typeDatas.add(mids);
        } else if (indexed && index == lastIndex) {
            adminView.typeDatas.add(mids);
        } else {
            adminView.typeDatas.add(mids);
        }
        ViewUtils.showView(adminView.getGvContent());
        // Pushes the updated member list into the group's grid adapter, so the change appears on
        // screen.
        adminView.getAdapter().setItem(mAdminDatas);
    }

    public StringBuffer getBfState() {
        return bfStatus;
    }

    public void setBfState(StringBuffer bfState) {
        this.bfStatus = bfState;
    }

    public StringBuffer getBfAdmin() {
        return bfAdmin;
    }

    public void setBfAdmin(StringBuffer bfAdmin) {
        this.bfAdmin = bfAdmin;
    }
}
