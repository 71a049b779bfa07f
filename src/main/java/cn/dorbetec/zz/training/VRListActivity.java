/*
 * Shows the VR list by placing a VRListFt fragment into the container of a generic fragment
 * layout.
 */
package cn.dorbetec.zz.training;

import android.os.Bundle;

import cn.dorbetec.zz.training.ft.VRListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * @ClassName: VRListActivity
 * @Description: VR列表
 */
public class VRListActivity extends SharedDetailTitleActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            VRListFt vrListFt = new VRListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, vrListFt).commit();
        }
    }
}
