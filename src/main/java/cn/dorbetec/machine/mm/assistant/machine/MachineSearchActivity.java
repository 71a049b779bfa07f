package cn.dorbetec.machine.mm.assistant.machine;

import android.os.Bundle;

import cn.dorbetec.machine.mm.assistant.machine.ft.MachineSearchFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 设备搜索. The "type" extra is "1" for the company's equipment in use and "2" for the current
 * project's equipment; MachineSearchFt reads it from here.
 */
public class MachineSearchActivity extends SharedDetailTitleActivity {

    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type");
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MachineSearchFt()).commit();
        }
    }
}
