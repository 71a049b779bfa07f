package cn.dorbetec.machine.mm.assistant.maintaincompany;

import android.os.Bundle;

import cn.dorbetec.machine.mm.assistant.maintaincompany.ft.NodeRecordFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineData;

/**
 * 记录（维保记录、加节记录）: one machine's records of the kind given by the "type" extra
 * (NodeData.enumType), listed by NodeRecordFt.
 */
public class NodeRecordActivity extends SharedDetailTitleActivity {

    public MachineData machineData;
    public String pjName = "";
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        String title = "";
        // The extras are read before the fragment is added, since NodeRecordFt reads them from
        // this activity.
        if (getIntent() != null && getIntent().getExtras() != null) {
            machineData = (MachineData) getIntent().getExtras().getSerializable("machineData");
            if (StrUtil.notEmptyOrNull(getIntent().getExtras().getString("pjName"))) {
                pjName = getIntent().getExtras().getString("pjName");
            }
            title = getIntent().getExtras().getString("title");
            type = getIntent().getExtras().getInt("type");
        }
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "记录");
        getSupportFragmentManager().beginTransaction().add(R.id.container, new NodeRecordFt()).commit();
    }
}
