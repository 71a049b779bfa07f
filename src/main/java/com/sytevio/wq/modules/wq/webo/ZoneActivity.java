/*
 * Hosts the ZoneFt fragment for one contact and chooses the ZONE_MODE it shows. The fragment is
 * added before the extras are read, so it is present even when there are no extras or no contact
 * can be found; in those cases the banner title is never set. The contact comes from the
 * serialized "contact" extra or, failing that, a member lookup by the id in "KEY_BASE_STRING".
 */
package com.sytevio.wq.modules.wq.webo;

import android.os.Bundle;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.member.data.MemberData;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.wq.webo.ft.ZoneFt;

public class ZoneActivity extends SharedDetailTitleActivity {

    public enum ZONE_MODE {
        WEBO, WORK_CENTER;
    }

    public ZONE_MODE zoneMode = ZONE_MODE.WEBO;

    public EnterpriseContact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        this.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new ZoneFt()).commit();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contact = (EnterpriseContact) bundle.getSerializable("contact");
            // -100 marks an absent index. An index that is present selects the ZONE_MODE at that
            // position; otherwise the serialized ZONE_MODE is used, and it may be null.
            int zoneModeIndex = bundle.getInt("ZONE_MODE_INDEX", -100);
            if (zoneModeIndex != -100) {
                // Index 0 gives WEBO and 1 gives WORK_CENTER; any other index throws
                // ArrayIndexOutOfBoundsException.
                zoneMode = ZONE_MODE.values()[zoneModeIndex];
            } else {
                zoneMode = (ZONE_MODE) bundle.getSerializable("ZONE_MODE");
            }
        } else {
            return;
        }

        // Falls back to building the contact from the member found by id; if none is found, the
        // method returns with the title unset.
        if (null == contact) {
            MemberData memberData = ContactUtil.getMemberByMid(getIntent().getExtras().getString("KEY_BASE_STRING"));
            if (null != memberData) {
                contact = new EnterpriseContact(memberData);
            }
        }
        if (null == contact) {
            return;
        }
        // A missing serialized mode falls back to WEBO; this is reached only once a contact
        // exists.
        if (null == zoneMode) {
            zoneMode = ZONE_MODE.WEBO;
        }

        if (null != contact) {
            sharedTitleView.initTopBanner(contact.getmName());
        }
    }

}
