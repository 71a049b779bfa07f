/*
 * Shows one schedule item's details and, in fill mode, lets the user edit its progress, actual
 * start date and check date, then submit them with the progress of its child items. onCreate reads
 * pjId, isFill and a MultiItemEntity from the intent extras and requests the details using that
 * entity's scheduleId. The reply is stored in planDeatailsData, and setDetailsValues fills the
 * views with it and appends the children to the shared list that CustomAdapter shows. Child rows
 * write edited progress back into that list, and getEdit reads the list when the right title
 * button is tapped. On a successful save the activity finishes with result code 102 in fill mode
 * or 101 otherwise.
 */
package cn.dorbetec.zz.schedulemanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.schedulemanage.data.ChildPlanData;
import cn.dorbetec.zz.schedulemanage.data.ChildSendData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanDeatailsData;
import cn.dorbetec.zz.schedulemanage.view.SView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.view.Mylistview;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划详情
 */

public class PlanDetailsActivity extends SharedDetailTitleActivity {
    /**
     * Self reference used as the Context for dialogs, view helpers and resource lookups.
     */
    private PlanDetailsActivity ctx;

    private TextView tvPlanTitle;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvDays;
    private TextView tvCheckDate;
    private TextView tvActualStartDate;
    private EditText editNum;
    private TextView tvFinishDate;
    private TextView tvStatus;

    /**
     * Both the adapter and the list it reads are created with the activity, so the list view can
     * be bound in initView before any data arrives.
     */
    private CustomAdapter customAdapter = new CustomAdapter();
    /**
     * Child plans shared by three places: setDetailsValues appends to it, the row TextWatchers
     * update progress inside it, and getEdit reads it to build the save request.
     */
    private List<ChildPlanData> list = new ArrayList<>();
    private LinearLayout llChild;

    ImageView ivRightActual;

    /**
     * Creation time in milliseconds. It is the default actual start date shown, and the latest
     * date either picker accepts.
     */
    private Long mDate;

    private InputMethodManager imm;

    /**
     * Stays null until the detail request succeeds. getEdit is only reached when it is set, and
     * its checkDate is the earliest date the check-date picker accepts.
     */
    private PlanDeatailsData planDeatailsData;

    private String pjId;

    /**
     * Taken from the extras. It controls whether the fields can be edited, whether the confirm
     * button is shown, and which result code is returned.
     */
    private boolean isFill = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_plan_details);
        ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            // pjId can stay null, and then neither request calls setPjId.
            pjId = getIntent().getExtras().getString("pjId");
        }
        imm = (InputMethodManager) ctx.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must be set before initView, which displays it as the default actual start date.
        mDate = System.currentTimeMillis();
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFill = getIntent().getExtras().getBoolean("isFill");
            // Item types 0 to 3 are cast to PlanData0 to PlanData3 to read the scheduleId. A null
            // entity or any other type sends no request, so the views keep their defaults.
            MultiItemEntity multiItemEntity = (MultiItemEntity) getIntent().getExtras().getSerializable("MultiItemEntity");
            if (multiItemEntity != null) {
                if (multiItemEntity.getItemType() == 0) {
                    getDetails(((PlanData0) multiItemEntity).getScheduleId());
                } else if (multiItemEntity.getItemType() == 1) {
                    getDetails(((PlanData1) multiItemEntity).getScheduleId());
                } else if (multiItemEntity.getItemType() == 2) {
                    getDetails(((PlanData2) multiItemEntity).getScheduleId());
                } else if (multiItemEntity.getItemType() == 3) {
                    getDetails(((PlanData3) multiItemEntity).getScheduleId());
                }
            }
        }
        sharedTitleView.initTopBanner("进度详情");
        // The confirm button appears only in project mode and fill mode. Otherwise there is only a
        // title, and getEdit cannot be reached from the banner.
        if (ContactApplicationLogic.isProjectMode()) {
            if (isFill) {
                sharedTitleView.initTopBanner("进度详情", "确定");
            }
        }
        initView();
    }

    private void initView() {
        ScrollView mScroll = findViewById(R.id.nScroll);
        tvPlanTitle = (TextView) findViewById(R.id.tvPlanTitle);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tvDays = (TextView) findViewById(R.id.tvDays);
        tvCheckDate = (TextView) findViewById(R.id.tvCheckDate);
        tvActualStartDate = (TextView) findViewById(R.id.tvActualStartDate);
        // Defaults to today. setDetailsValues overwrites it only when the server returns a
        // realStartDate.
        tvActualStartDate.setText(TimeUtils.getDateYMD(mDate));
        editNum = (EditText) findViewById(R.id.editNumDetails);
        tvFinishDate = (TextView) findViewById(R.id.tvFinishDate);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        Mylistview mMylistview = (Mylistview) findViewById(R.id.listviewChild);
        llChild = findViewById(R.id.llChild);
        ImageView ivRightCheck = findViewById(R.id.ivRightCheck);
        ivRightActual = findViewById(R.id.ivRightActual);

        // The soft keyboard is hidden in two ways so the screen opens without the number field
        // grabbing input, and the scroll view is reset to the top.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editNum.getWindowToken(), 0);
        }
        SoftKeyboardUtil.hideKeyBoard(editNum);
        mScroll.smoothScrollTo(0, 0);
        mMylistview.setAdapter(customAdapter);

        // Taps on both date rows go to onClick. In read-only mode the rows are disabled just
        // below, so no dialog opens.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llActualStart, R.id.llCheckDate);

        // Fill mode makes the date rows, the progress field and their arrow icons usable.
        // Read-only mode shows the same views on a white background with no focus and no arrows.
        if (isFill) {
            ViewUtils.enableIds(ctx, R.id.llActualStart, R.id.llCheckDate);
            editNum.setBackground(getResources().getDrawable(R.drawable.bg_sm_grey_side_main));
            editNum.setClickable(true);
            editNum.setFocusable(true);
            ivRightCheck.setVisibility(View.VISIBLE);
            ivRightActual.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.disableIds(ctx, R.id.llActualStart, R.id.llCheckDate);
            editNum.setBackground(getResources().getDrawable(R.color.white));
            editNum.setClickable(false);
            editNum.setFocusable(false);
            ivRightCheck.setVisibility(View.GONE);
            ivRightActual.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Does nothing if the details never arrived, because the submission copies the scheduleId
        // from planDeatailsData.
        if (view.getId() == R.id.topbanner_button_string_right) {
            //编辑完成
            if (planDeatailsData != null) {
                getEdit(planDeatailsData);
            }
        } else if (view.getId() == R.id.llActualStart) {
            //实际开始时间
            new SharedDateDialog(ctx, false, mDate, "选择实际开始时间", selectDate -> {
                // Example: with mDate today, picking tomorrow shows a toast and leaves the
                // previous text. Picking today passes, since the check is strict.
                if (selectDate > mDate) {
                    L.toastShort("请选择" + TimeUtils.getDateYMD(mDate) + "之前的日期");
                    return;
                }
                tvActualStartDate.setText(TimeUtils.getDateYMD(selectDate));
            }).show();
        } else if (view.getId() == R.id.llCheckDate) {
            //选择进度检查日期
            new SharedDateDialog(ctx, false, mDate, "选择进度检查日期", selectDate -> {
                // The new check date must not be earlier than the saved one or later than mDate.
                // Example: saved the 5th and today the 8th, so the 3rd and the 10th are rejected
                // and the 5th to the 8th are accepted. Both checks are strict, so equal dates
                // pass.
                if (planDeatailsData != null && planDeatailsData.getCheckDate() != null) {
                    if (selectDate < planDeatailsData.getCheckDate()) {
                        L.toastShort("请选择" + TimeUtils.getDateYMD(planDeatailsData.getCheckDate()) + "之后的日期");
                        return;
                    }
                }

                if (selectDate > mDate) {
                    L.toastShort("请选择" + TimeUtils.getDateYMD(mDate) + "之前的日期");
                    return;
                }
                tvCheckDate.setText(TimeUtils.getDateYMD(selectDate));
            }).show();
        }
    }

    //编辑进度
    public void getEdit(PlanDeatailsData planDeatailsData) {
        // Checks run in order: check date present, progress present, then progress valid per
        // SView.isProgress. The first failure shows a toast and nothing is sent.
        if (StrUtil.isEmptyOrNull(tvCheckDate.getText().toString())) {
            L.toastShort("请选择进度检查日期~");
            return;
        }
        if (StrUtil.isEmptyOrNull(editNum.getText().toString())) {
            L.toastShort("请填写进度~");
            return;
        }

        if (!SView.isProgress(editNum.getText().toString())) {
            L.toastShort("请输入0-100间的正整数~");
            return;
        }

        // Save-or-update request. The project id is attached only when one came in the extras.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.SCHEDULE_SAVEORUPDATE.order());
        if (StrUtil.notEmptyOrNull(pjId)) {
            param.setPjId(pjId);
        }
        JSONArray jsonArray = new JSONArray();
        List<ChildSendData> chidsendlist = new ArrayList<>();
        ChildSendData planSendData = new ChildSendData();
        planSendData.setScheduleId(planDeatailsData.getScheduleId());
        // Parent values come straight from the screen: the progress field and the two date texts
        // as displayed.
        planSendData.setCompletedProgress(editNum.getText().toString());
        planSendData.setRealStartDate(tvActualStartDate.getText().toString());
        planSendData.setCheckDate(tvCheckDate.getText().toString());

        // The parent entry is added once, followed by each child. With two children the
        // array holds parent, child1, child2. Children take the parent's actual start and
        // check dates rather than their own.
        if (list.size() > 0) {
            chidsendlist.add(planSendData);
            for (ChildPlanData childPlanData : list) {
                ChildSendData childSendData = new ChildSendData();
                childSendData.setScheduleId(childPlanData.getScheduleId());
                // Child progress comes from the list, kept current by the row TextWatcher, and is
                // turned into a string for validation and sending.
                childSendData.setCompletedProgress(childPlanData.getCompletedProgress() + "");
                childSendData.setRealStartDate(tvActualStartDate.getText().toString());
                childSendData.setCheckDate(tvCheckDate.getText().toString());
                chidsendlist.add(childSendData);
            }
        } else {
            chidsendlist.add(planSendData);
        }

        // Every entry is validated again. One bad child aborts the whole save. Example: parent 50
        // and a child at 150 shows a toast, and no request is sent.
        if (chidsendlist.size() > 0) {
            for (ChildSendData sendData : chidsendlist) {
                if (!SView.isProgress(sendData.getCompletedProgress())) {
                    L.toastShort("请输入0-100间的正整数~");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("scheduleId", sendData.getScheduleId());
                jsonObject.put("completedProgress", sendData.getCompletedProgress());
                jsonObject.put("realStartDate", sendData.getRealStartDate());
                jsonObject.put("checkDate", sendData.getCheckDate());

                jsonArray.add(jsonObject);
            }
        }

        // The whole array is serialized to a single JSON string under one parameter key.
        param.put("scheduleMaintainList", jsonArray.toJSONString());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing happens here, and the activity stays open with the user's
                // edits.
                if (result.isSuccess()) {
                    //响应请求结果
                    Intent intent = new Intent();
                    if (isFill) {
                        // The caller can tell a fill-mode save (102) from an ordinary one (101) by
                        // the result code.
                        setResult(102, intent);
                    } else {
                        setResult(101, intent);
                    }
                    finish();
                }
            }
        });
    }

    //查看详情
    public void getDetails(String scheduleId) {
        PjIdBaseParam param;
        // Project mode and company mode use different detail request types. The response is parsed
        // the same way for both.
        if (ContactApplicationLogic.isProjectMode()) {
            param = new PjIdBaseParam(ConstructionRequestType.PROJECT_SCHEDULE_DETAIL.order());
        } else {
            param = new PjIdBaseParam(ConstructionRequestType.COMPANY_SCHEDULE_DETAIL.order());
        }
        // scheduleId is sent only when it is non-empty.
        if (StrUtil.notEmptyOrNull(scheduleId)) {
            param.put("scheduleId", scheduleId);
        }
        if (StrUtil.notEmptyOrNull(pjId)) {
            param.setPjId(pjId);
        }

        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    //响应请求结果
                    planDeatailsData = result.getDataObject(PlanDeatailsData.class);
                    if (planDeatailsData != null) {
                        setDetailsValues(planDeatailsData);
                    }
                }
            }
        });
    }

    private void setDetailsValues(PlanDeatailsData planDeatailsData) {
        // Each value is written only when present, so missing ones keep their current text. For
        // example, tvActualStartDate keeps today's date when there is no realStartDate.
        if (StrUtil.notEmptyOrNull(planDeatailsData.getScheduleName())) {
            tvPlanTitle.setText(planDeatailsData.getScheduleName());
        }
        if (planDeatailsData.getPlanStartDate() != null) {
            tvStartDate.setText(TimeUtils.getDateYMD(planDeatailsData.getPlanStartDate()));
        }
        if (planDeatailsData.getPlanEndDate() != null) {
            tvEndDate.setText(TimeUtils.getDateYMD(planDeatailsData.getPlanEndDate()));
        }
        if (StrUtil.notEmptyOrNull(planDeatailsData.getPlanDays())) {
            tvDays.setText(planDeatailsData.getPlanDays());
        }
        if (planDeatailsData.getCheckDate() != null) {
            tvCheckDate.setText(TimeUtils.getDateYMD(planDeatailsData.getCheckDate()));
        }
        if (planDeatailsData.getRealStartDate() != null) {
            tvActualStartDate.setText(TimeUtils.getDateYMD(planDeatailsData.getRealStartDate()));
        }
        if (StrUtil.notEmptyOrNull(planDeatailsData.getCompletedProgress())) {
            editNum.setText(planDeatailsData.getCompletedProgress());
        }
        if (planDeatailsData.getExpectCompletedDate() != null) {
            tvFinishDate.setText(TimeUtils.getDateYMD(planDeatailsData.getExpectCompletedDate()));
        }
        // The sign of the status picks the label and colour: 0 is normal, a negative value is a
        // delay shown as its absolute value (-3 shows 3 days), and a positive value is ahead of
        // plan.
        if (planDeatailsData.getScheduleStatus() != null) {
            if (planDeatailsData.getScheduleStatus() == 0) {
                tvStatus.setText("正常" + planDeatailsData.getScheduleStatus() + "天");
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.color_a5ecda_plan2));
            } else if (planDeatailsData.getScheduleStatus() < 0) {
                tvStatus.setText("延期" + SView.abs(planDeatailsData.getScheduleStatus()) + "天");
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
            } else {
                tvStatus.setText("提前" + planDeatailsData.getScheduleStatus() + "天");
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
            }
        }
        // Children are appended to the list, not replacing it, and the adapter is refreshed so the
        // rows appear. With no children the section is hidden.
        if (planDeatailsData.getChildrenList().size() > 0) {
            llChild.setVisibility(View.VISIBLE);
            list.addAll(planDeatailsData.getChildrenList());
            customAdapter.notifyDataSetChanged();
        } else {
            llChild.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per child plan in list, showing its name and an editable progress field that
     * writes back into the same list element.
     */
    private class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int index) {
            // Returns the child's String.valueOf text, not the child object.
            return String.valueOf(list.get(index));
        }

        @Override
        public long getItemId(int index) {
            // Row ids come from the child's hashCode.
            return (long) list.get(index).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, so each call attaches a new watcher to a new
            // EditText.
            View view = getLayoutInflater().inflate(R.layout.schedule_child_item, parent, false);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(list.get(position).getScheduleName());
            EditText editText = (EditText) view.findViewById(R.id.editNums);
            // Editability follows isFill, the same way as the parent's progress field in initView.
            if (isFill) {
                editText.setBackground(getResources().getDrawable(R.drawable.bg_sm_grey_side_main));
                editText.setClickable(true);
                editText.setFocusable(true);
            } else {
                editText.setBackground(getResources().getDrawable(R.color.white));
                editText.setClickable(false);
                editText.setFocusable(false);
            }
            editText.setText(list.get(position).getCompletedProgress() + "");
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field keeps the last stored value.
                    // Example: typing 80 stores 80 into the child at this position, and getEdit
                    // sends it.
                    if (StrUtil.notEmptyOrNull(s.toString())) {
                        list.get(position).setCompletedProgress(Integer.parseInt(s.toString()));
                    }
                }
            });
            return view;
        }
    }

}
