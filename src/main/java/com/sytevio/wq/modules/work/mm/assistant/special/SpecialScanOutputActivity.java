/*
 * Shows a scanned machine and the current project, and from there opens either the machine's
 * account screen or a new check. initView reads a CheckAccountData from the bundle, builds the
 * machine label and keeps machineId. initData loads the person type, so manType is set when that
 * data arrives. onViewClicked is the click target for both buttons and chooses the action by view
 * id. manType stays 0 until the person-type result comes back, so a click before then passes 0 on.
 */
package com.sytevio.wq.modules.work.mm.assistant.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineClassData;
import com.sytevio.wq.modules.work.mm.assistant.special.viewmodule.SpecialCheckViewModule;
import com.sytevio.wq.modules.work.mm.checkaccount.data.CheckAccountData;
import com.sytevio.wq.modules.work.mm.machineaccount.MachineAccountQrSacnActivity;

public class SpecialScanOutputActivity extends BaseActivity<androidx.viewbinding.ViewBinding, SpecialCheckViewModule> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_machine_name)
    TextView tvMachineName;
    /**
     * Null when the bundle has no checkAccountData entry; the account button then does nothing.
     */
    public CheckAccountData checkAccountData;
    private int manType;
    private String machineId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("机管大师");
        //判断数据是否为空
        if (bundle != null) {
            checkAccountData = (CheckAccountData) bundle.getSerializable("checkAccountData");
            if (checkAccountData != null) {
                // The label is set only when both type and number exist and the type is QZJ, SJJ
                // or TSJ. It reads the type's strName followed by the number and a #, so number 5
                // gives strName() + "5#". In all other cases the layout's text stays.
                if(checkAccountData.getType() != null && checkAccountData.getNumber() != null) {
                    if (checkAccountData.getType().intValue() == MachineClassData.typeEnum.QZJ.value()) {
                        tvMachineName.setText(MachineClassData.typeEnum.QZJ.strName() + checkAccountData.getNumber() + "#");
                    } else if (checkAccountData.getType().intValue() == MachineClassData.typeEnum.SJJ.value()) {
                        tvMachineName.setText(MachineClassData.typeEnum.SJJ.strName() + checkAccountData.getNumber() + "#");
                    } else if (checkAccountData.getType().intValue() == MachineClassData.typeEnum.TSJ.value()) {
                        tvMachineName.setText(MachineClassData.typeEnum.TSJ.strName() + checkAccountData.getNumber() + "#");
                    }

                }

                // machineId stays null unless a non-empty id is present, and it is passed on
                // unchanged.
                if (StrUtil.notEmptyOrNull(checkAccountData.getMachineId())) {
                    machineId = checkAccountData.getMachineId();

                }

            }
        }
        // The project title comes from the contact module for the current worker project. If no
        // project or title is found, the name view keeps its layout text.
        WorkerProject workerProject = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
        if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
            tvName.setText(workerProject.getTitle());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getPersonTypeData().observe(this, data -> {
            // A null result leaves manType unchanged.
            if (data != null) {
                manType = data.getManType();
            }
        });
        mViewModel.loadGetPersonTypeOfMachine();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_mm_special_scan_output;
    }

    @OnClick({R.id.tv_machine_taizan, R.id.tv_check})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_machine_taizan) {
                if (checkAccountData != null) {
                    Intent intent = new Intent(this, MachineAccountQrSacnActivity.class);
                    intent.putExtra("checkAccountData", checkAccountData);
                    startActivity(intent);
                }
        } else if (id == R.id.tv_check) {
                // manType 3 is refused with a toast, whose message says maintenance staff cannot
                // start a check.
                if(manType == 3){
                    L.toastShort("维保人员不能开始检查");
                    return;
                }
                Intent intent = new Intent(this, SpecialCheckDetailListActivity.class);
                intent.putExtra("manType",manType);
                intent.putExtra("machineId", machineId);
                // The machine name is passed only when the label has text, so the detail screen
                // gets no name extra when no label was built.
                if(StrUtil.notEmptyOrNull(tvMachineName.getText().toString())) {
                    intent.putExtra("machineName", tvMachineName.getText().toString());
                }

                startActivity(intent);
        }
    }

}
