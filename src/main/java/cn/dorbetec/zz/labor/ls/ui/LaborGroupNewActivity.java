/*
 * Form for creating or editing a worker group or department, with one name field and one company
 * picker, submitted with the title bar's right button. The launch extras decide the mode and
 * titles: a LaborGroupData item means edit, otherwise add. The chosen company's cId is kept as the
 * tag of tvLaborName, filled from the extras or from the CommonSelectListActivity result, and read
 * back when submitting. Both the edit and add requests post an LS_LIST_REF RefreshEvent on success
 * and then finish.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.LaborGroupData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdParam;
import com.sytevio.wq.modules.work.data.ProductModeData;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LaborGroupNewActivity extends SharedDetailTitleActivity {
    private LinearLayout llLabor, llDetailAddress, llGroupName;
    private TextView tvLaborName, tvLaborTitle, tvGroupName, tvNameTitle, addressTitle, tvDiv;
    /**
     * Company passed in by the caller; used only to pre-fill the company name, and in add mode its
     * tag, in initView.
     */
    private LaborCompanyData laborCompanyData;
    /**
     * Last entry returned by CommonSelectListActivity.
     */
    private ProductModeData productModeData;
    /**
     * Non-null means edit mode: onClickDo then calls editData, which sends its gId.
     */
    private LaborGroupData laborGroupData;
    /**
     * When set, the name row becomes a department name input.
     */
    private boolean isAdmin;
    private boolean isDepartment;
    private boolean isAddGroup;
    /**
     * Reference to this activity for the anonymous listeners, where this would mean the listener.
     */
    private LaborGroupNewActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_labor_new);
        // Without extras all flags stay false and both data objects stay null, which gives the
        // add-department title and sendData on submit.
        if (getIntent() != null && getIntent().getExtras() != null) {
            laborCompanyData = (LaborCompanyData) getIntent().getExtras().getSerializable("company");
            laborGroupData = (LaborGroupData) getIntent().getExtras().getSerializable("item");
            isAdmin = getIntent().getExtras().getBoolean("isAdmin");
            isDepartment = getIntent().getExtras().getBoolean("isDepartment", false);
            isAddGroup = getIntent().getExtras().getBoolean("isAddGroup", false);
        }
        ctx = this;
        // The edit title depends on isDepartment and the add title on isAddGroup; the flags are
        // read independently, so the caller must set the one that matches the mode.
        if (laborGroupData != null){
            sharedTitleView.initTopBanner(isDepartment ? "编辑部门" : "编辑班组", "提交");
        }else{
            sharedTitleView.initTopBanner(isAddGroup ?  "新增班组" : "新增部门", "提交");
        }
        initView();
    }

    private void initView() {
        tvNameTitle = (TextView) findViewById(R.id.tv_name_title);
        tvNameTitle.setText(isDepartment ? "部门名称" : "班组名称");
        llGroupName = (LinearLayout) findViewById(R.id.ll_labor_name);
        tvGroupName = (TextView) findViewById(R.id.tv_labor_name);
        llGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.inputCommonDialog(ctx, "班组名称", tvGroupName);
            }
        });
        // This runs after the defaults above, so with isAdmin the department title, hint and
        // listener replace those of the group, whatever isDepartment says.
        if (isAdmin) {
            //判断是否是管理员
            tvNameTitle.setText("部门名称");
            tvGroupName.setHint("请输入部门名称");
            llGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.inputCommonDialog(ctx, "部门名称", tvGroupName);
                }
            });
        }
        addressTitle = (TextView) findViewById(R.id.address_title);
        addressTitle.setVisibility(View.GONE);
        tvDiv = (TextView) findViewById(R.id.div_20dp);
        tvDiv.setVisibility(View.VISIBLE);
        llLabor = (LinearLayout) findViewById(R.id.ll_labor_address);
        tvLaborTitle = (TextView) findViewById(R.id.tv_address_title);
        tvLaborTitle.setText("合作公司");
        tvLaborName = (TextView) findViewById(R.id.tv_labor_address);
        llLabor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("pjId", ContactApplicationLogic.gWorkerPjId());
                // The picker gets the LABOR_LIST_LS request type and the pjId from
                // ContactApplicationLogic, with adding new entries turned off; its answer arrives
                // in onActivityResult under request code 100.
                CommonData commonData = new CommonData("参建单位", ConstructionRequestType.LABOR_LIST_LS.order(), map);
                commonData.setShowAdd(false);
                Intent goToIntent = new Intent(ctx, CommonSelectListActivity.class);
                goToIntent.putExtra("commonData", commonData);
                startActivityForResult(goToIntent, 100);
            }
        });
        llDetailAddress = (LinearLayout) findViewById(R.id.ll_detail_address);
        llDetailAddress.setVisibility(View.GONE);
        // In add mode the caller's company pre-fills the row, and its cId becomes the tag that
        // sendData requires.
        if (laborCompanyData != null && laborGroupData == null) {
            if (StrUtil.notEmptyOrNull(laborCompanyData.getcId())) {
                tvLaborName.setTag(laborCompanyData.getcId());
            }
            ViewUtils.setTextView(tvLaborName, laborCompanyData.getName());
        }
        // In edit mode the tag comes from the group's own cId while the shown name comes from the
        // company extra; without a company extra neither the name nor the tag is pre-filled.
        if (laborGroupData != null && laborCompanyData != null) {
            ViewUtils.setTextView(tvGroupName, laborGroupData.getName());
            if (StrUtil.notEmptyOrNull(laborGroupData.getcId())) {
                tvLaborName.setTag(laborGroupData.getcId());
            }
            ViewUtils.setTextView(tvLaborName, laborCompanyData.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked entry replaces the company only when it has a name; its cId then overwrites any
        // pre-filled tag.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data.getExtras() != null) {
                productModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                if (productModeData != null && StrUtil.notEmptyOrNull(productModeData.getName())) {
                    tvLaborName.setText(productModeData.getName());
                    tvLaborName.setTag(productModeData.getcId());
                }
            }
        }
    }

    /**
     * Sends the edit request; gId, name and cId are each added only when non-empty, so an empty
     * name field leaves the name out rather than sending a blank one, and type is always "2".
     */
    private void editData() {
        PjIdParam param = new PjIdParam(ConstructionRequestType.WORKERGROUP_EIDT.order());
        if (StrUtil.notEmptyOrNull(laborGroupData.getgId())) {
            param.put("gId", laborGroupData.getgId());
        }
        String groupName = tvGroupName.getText().toString();
        if (StrUtil.notEmptyOrNull(groupName)) {
            param.put("name", groupName);
        }
        // The tag is null when nothing was picked or pre-filled, in which case cId is simply
        // omitted.
        String cId = (String) tvLaborName.getTag();
        if (StrUtil.notEmptyOrNull(cId)) {
            param.put("cId", cId);
        }
        param.put("type", "2");
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    L.toastShort("编辑班组成功~");
                    finish();
                }
            }

            @Override
            public void onError(Integer code) {
                super.onError(code);
                // Only error code -520009 gets its own message, saying group names may not repeat
                // within one project; other codes get just the base handling.
                if (code == -520009) {
                    L.toastShort("同一项目下，班组名称不可重复");
                }
            }
        });
    }

    /**
     * Unlike editData, a missing company cId stops the submit before any request is made, while an
     * empty name is still let through and left out of the request.
     */
    public void sendData() {
        PjIdParam param = new PjIdParam(ConstructionRequestType.WORKERGROUP_ADD.order());
        String groupName = tvGroupName.getText().toString();
        if (StrUtil.notEmptyOrNull(groupName)) {
            param.put("name", groupName);
        }
        String cId = (String) tvLaborName.getTag();
        if (!StrUtil.isEmptyOrNull(cId)) {
            param.put("cId", cId);
        } else {
            L.toastShort("参建单位不能为空~");
            return;
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("新增班组成功~");
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    finish();
                }
            }

            @Override
            public void onError(Integer code) {
                super.onError(code);
                if (code == -520009) {
                    L.toastShort("同一项目下，班组名称不可重复");
                }
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Only the right title button submits, and whether laborGroupData is present alone decides
        // between edit and add.
        if (v.getId() == R.id.topbanner_button_string_right) {
            if (laborGroupData != null){
                editData();
            }else{
                sendData();
            }
        }
    }
}
