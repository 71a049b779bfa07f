/*
 * Shows a scanned machine and the current project, and offers two actions: view the machine
 * account or start a check. initView reads a CheckAccountData from the bundle to build the machine
 * label and machine id, and reads the title of the current worker project. initData loads the
 * person type into manType. The start button passes manType, the machine id and the label to the
 * detail list, but turns away person type 3.
 */
package cn.dorbetec.machine.mm.assistant.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.assistant.special.viewmodule.SpecialCheckViewModule;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.databinding.AcMmSpecialScanOutputBinding;

public class SpecialScanOutputActivity extends BaseActivity<AcMmSpecialScanOutputBinding, SpecialCheckViewModule> {
    @BindView(R2.id.tv_machine_name)
    TextView tvMachineName;
    @BindView(R2.id.tv_name)
    TextView tvName;
    public CheckAccountData checkAccountData;
    /**
     * Stays 0 until the person-type data arrives; only the value 3 is blocked in onViewClicked.
     */
    private int manType;

    /**
     * Left null when the bundle holds no account data or its machine id is empty, and passed as-is
     * to the detail list.
     */
    private String machineId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("机管大师");
        if (bundle != null) {
            checkAccountData = (CheckAccountData) bundle.getSerializable("checkAccountData");
            if (checkAccountData != null) {
                // The label needs both type and number. For the three listed types it is the
                // type's name, then the number, then a trailing #, so number 5 gives the name
                // followed by 5#. Other types leave the layout's text in place.
                if (checkAccountData.getType() != null && checkAccountData.getNumber() != null) {
                    if (checkAccountData.getType().intValue() == MachineClassData.typeEnum.QZJ.value()) {
                        tvMachineName.setText(MachineClassData.typeEnum.QZJ.strName() + checkAccountData.getNumber() + "#");
                    } else if (checkAccountData.getType().intValue() == MachineClassData.typeEnum.SJJ.value()){
                        tvMachineName.setText(MachineClassData.typeEnum.SJJ.strName() + checkAccountData.getNumber() + "#");
                    }else if (checkAccountData.getType().intValue() == MachineClassData.typeEnum.TSJ.value()){

                        tvMachineName.setText(MachineClassData.typeEnum.TSJ.strName() + checkAccountData.getNumber() + "#");
                    }
                }
                if (StrUtil.notEmptyOrNull(checkAccountData.getMachineId())) {
                    machineId = checkAccountData.getMachineId();
                }
            }
        }
        // The title comes from the project matching the current worker project id; with no project
        // or an empty title, tvName keeps its layout text.
        WorkerProject projectData = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
        if (projectData != null && StrUtil.notEmptyOrNull(projectData.getTitle())) {
            tvName.setText(projectData.getTitle());
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_mm_special_scan_output;
    }

    @Override
    protected void initData() {
        super.initData();

        mViewModel.getPersonTypeData().observe(this,personTypeData -> {
            if(personTypeData != null){
                manType=personTypeData.getManType();
            }

        });
        mViewModel.loadGetPersonTypeOfMachine();
    }

    @OnClick({R2.id.tv_machine_taizan, R2.id.tv_check})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_machine_taizan) {
            // Without account data the account button does nothing.
            if (checkAccountData != null) {
                Intent intent = new Intent(this, MachineAccountQrSacnActivity.class);
                intent.putExtra("checkAccountData", checkAccountData);
                startActivity(intent);
            }
        } else if (id == R.id.tv_check) {
            // Person type 3 gets a toast saying maintenance staff cannot start a check, and no
            // screen opens.
            if (manType == 3) {
                L.toastShort("维保人员不能开始检查");
                return;
            }
            Intent intent = new Intent(this, SpecialCheckDetailListActivity.class);
            intent.putExtra("manType", manType);
            intent.putExtra("machineId", machineId);
            // The machineName extra is added only when the label text is non-empty.
            if (StrUtil.notEmptyOrNull(tvMachineName.getText().toString())) {
                intent.putExtra("machineName", tvMachineName.getText().toString());
            }
            startActivity(intent);
        }
    }
}
