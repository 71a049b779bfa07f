package cn.dorbetec.contactmodule.contact.partin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;

import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * What a module does for the participant list of its own entities. Each method answers null
 * when the entity is not the module's, so that the next registered module is asked.
 */
public interface PartInProtocal {

    Boolean itemLongClick(PartInContactActivity ctx, SelData data, BaseData partInData);

    Boolean showOthers(PartInContactActivity ctx, TextView tvText, SelData selData, BaseData partInData);

    View.OnClickListener getAddClick(SharedTitleActivity ctx, PartInParam partInParam, Integer partInflag);

    AdapterView.OnItemClickListener getOnItemClick(PartInContactActivity ctx, PartInParam partInParam);

    Boolean onActivityResult(int requestCode, int resultCode, Intent data, BaseData baseData);
}
