/*
 * Shows one document-list fragment for the item passed in the launching intent, setting the
 * fragment's mode from that item's type. It reads the serializable "manOrProjectData" extra, maps
 * its type to a man-type value, packs both into the fragment's arguments, and adds the fragment to
 * the container only on a fresh start.
 */
package cn.dorbetec.machine.mm.personmanage.company;

import android.os.Bundle;

import cn.dorbetec.machine.mm.personmanage.company.data.ManOrProjectData;
import cn.dorbetec.machine.mm.personmanage.company.ft.CompanyMachineManDocumentListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class CompanyMachineManDetailsActivity extends SharedDetailTitleActivity {
    private CompanyMachineManDocumentListFt machineManListFt;
    public ManOrProjectData manOrProjectData;
    /**
     * This default stays in place when there are no extras, when the data is null, or when its
     * type is neither PROJECT nor MAN_CLASS.
     */
    private int type=CompanyMachineManDocumentListFt.enumManType.MAN_PROJECT.value();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
          machineManListFt = new CompanyMachineManDocumentListFt();
        Bundle bd = new Bundle();
        if (getIntent().getExtras()!=null){
            manOrProjectData= (ManOrProjectData) getIntent().getExtras().getSerializable("manOrProjectData");
            if (manOrProjectData!=null){
                if (manOrProjectData.getType()== ManOrProjectData.enumType.PROJECT.value()){
                    type=CompanyMachineManDocumentListFt.enumManType.MAN_PROJECT.value();
                }else if (manOrProjectData.getType()== ManOrProjectData.enumType.MAN_CLASS.value()){
                    type=CompanyMachineManDocumentListFt.enumManType.MAN_CLASS.value();
                }
            }
        }
        bd.putInt("type",type);
        // This may be null when the intent carried no extras, and it is passed on unchanged.
        bd.putSerializable("manOrProjectData",manOrProjectData);
        machineManListFt.setArguments(bd);
        // When the activity is recreated, the fragment manager restores the fragment it added
        // before, so adding another would stack a second copy; the instance built above then goes
        // unused.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, machineManListFt).commit();
        }
        sharedTitleView.initTopBanner("设备人员");
    }

}
