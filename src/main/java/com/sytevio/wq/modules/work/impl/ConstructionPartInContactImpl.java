/*
 * Supplies inspection-project behaviour to the contact module's participant screen through the
 * PartInProtocal callbacks, and is held as a lazily created singleton. The long-press and display
 * hooks return true when the data is an InspectProject and null for any other data. For an
 * InspectProject, a long press opens the delete-participant popup, and a member who is not the
 * project's principal has the drawable beside their name cleared. The add-click, item-click and
 * activity-result hooks return null for every input.
 */
package com.sytevio.wq.modules.work.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.partin.PartInContactActivity;
import cn.dorbetec.contactmodule.contact.partin.PartInParam;
import cn.dorbetec.contactmodule.contact.partin.PartInProtocal;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.data.InspectProject;

public class ConstructionPartInContactImpl implements PartInProtocal {

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class ConstructionPartInContactImplHolder {
        private static final ConstructionPartInContactImpl INSTANCE = new ConstructionPartInContactImpl();
    }

    private ConstructionPartInContactImpl() {
    }

    public static ConstructionPartInContactImpl getInstance() {
        return ConstructionPartInContactImplHolder.INSTANCE;
    }

    @Override
    public Boolean itemLongClick(PartInContactActivity ctx, SelData data, BaseData partInData) {
        if (partInData instanceof InspectProject) {
            // 巡检项目长按弹出删除人员
            PartInContactActivity.showDeletePartInPopup(ctx,data,data.getsId());
            return true;
        }
        return null;
    }

    @Override
    public Boolean showOthers(PartInContactActivity ctx, TextView tvText, SelData selData, BaseData partInData) {
        if (partInData instanceof InspectProject) {
            setInspectProjectPrinPrinView(tvText,selData,partInData);
            return true;
        }
        return null;
    }

    /**
     * Assumes pi is an InspectProject; callers pass it only after the instanceof check.
     */
    private  void setInspectProjectPrinPrinView(TextView tv, SelData p, BaseData pi) {
        // Compares ids ignoring case, so a member id A1 and a principal id a1 count as the
        // principal and keep the drawable; a null getsId throws here.
        if (!p.getsId().equalsIgnoreCase(((InspectProject) pi).getMids())) {
            // 不是巡检项目负责人-清除前面的图片
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public View.OnClickListener getAddClick(SharedTitleActivity ctx, PartInParam partInParam, Integer partInflag) {
        return null;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClick(PartInContactActivity ctx, PartInParam partInParam) {
        return null;
    }

    @Override
    public Boolean onActivityResult(int requestCode, int resultCode, Intent data,BaseData baseData) {
        return null;
    }


}
