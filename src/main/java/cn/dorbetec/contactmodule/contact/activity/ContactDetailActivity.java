/*
 * Builds a details screen in code for one person and fills it from whichever source the intent
 * carries. onCreate first resolves five values: name, logo, number, department and mobile. It
 * takes them directly from an EnterpriseContact extra, or else looks up a mid through ContactUtil,
 * first as an EnterpriseContact and, failing that, as a SelData. It then adds a head image, one
 * label row per non-empty value through addRow, and a call button only when a mobile number is
 * known.
 */
package cn.dorbetec.contactmodule.contact.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.global.Constant;

import java.io.Serializable;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * The details of a person: picture, name, number, department and phone (a tap dials it). The
 * person comes as extra "contact" (an EnterpriseContact or SelData, company or project in
 * "param_coid"), or as a mid (KEY_DATA with KEY_COID, or "id") looked up in the contacts.
 * The view is made in code.
 */
public class ContactDetailActivity extends SharedDetailTitleActivity {

    public static final String KEY_CONTACT = "contact";
    public static final String KEY_CONTACT_NO_TALK = "contact_no_talk";
    /**
     * Company or project id used for the mid lookups when the contact extra is a SelData; on the
     * KEY_DATA path getCoIdParam replaces it.
     */
    public static final String KEY_PARAM_COID = "param_coid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ComponentInitUtil.dip2px(15);
        root.setPadding(pad, pad, pad, pad);
        setContentView(root);
        sharedTitleView.initTopBanner("详细资料");

        // All values start null, and addRow shows nothing for any that stay null.
        String name = null;
        String logo = null;
        String no = null;
        String department = null;
        String mobile = null;
        Serializable contact = getIntent().getSerializableExtra(KEY_CONTACT);
        if (contact instanceof EnterpriseContact) {
            EnterpriseContact ec = (EnterpriseContact) contact;
            // Prefers mName and falls back to name when mName is empty.
            name = StrUtil.notEmptyOrNull(ec.getmName()) ? ec.getmName() : ec.getName();
            logo = ec.getmLogo();
            no = ec.getmNo();
            department = ec.getDepartment_name();
            mobile = ec.getMobile();
        } else {
            // Without an EnterpriseContact extra, the mid comes from the first source present: a
            // SelData extra, a String data param with its own company id, or the Constant.ID
            // extra.
            String mid = null;
            String coId = getIntent().getStringExtra(KEY_PARAM_COID);
            if (contact instanceof SelData) {
                mid = ((SelData) contact).getMid();
                // The SelData's name is shown if neither lookup below finds a match.
                name = ((SelData) contact).getmName();
            } else if (getDataParam() instanceof String) {
                mid = (String) getDataParam();
                coId = getCoIdParam();
            } else {
                mid = getIntent().getStringExtra(Constant.ID);
            }
            // The EnterpriseContact lookup is tried first because only it also supplies department
            // and mobile.
            EnterpriseContact ec = mid == null ? null : ContactUtil.getContactByMid(mid, coId);
            if (ec != null) {
                name = StrUtil.notEmptyOrNull(ec.getmName()) ? ec.getmName() : ec.getName();
                logo = ec.getmLogo();
                no = ec.getmNo();
                department = ec.getDepartment_name();
                mobile = ec.getMobile();
            } else if (mid != null) {
                SelData sel = ContactUtil.getCMByMid(mid, coId);
                if (sel != null) {
                    name = sel.getmName();
                    logo = sel.getmLogo();
                    no = sel.getmNo();
                }
            }
        }

        ImageView ivHead = new ImageView(this);
        int size = ComponentInitUtil.dip2px(60);
        root.addView(ivHead, new LinearLayout.LayoutParams(size, size));
        // The logo is loaded only when there is a URL and a loader; otherwise the default people
        // image is used.
        if (StrUtil.notEmptyOrNull(logo) && getBitmapUtil() != null) {
            getBitmapUtil().load(ivHead, logo);
        } else {
            ivHead.setImageResource(GlobalUtil.getPeopleRes(this));
        }
        addRow(root, "姓名", name);
        addRow(root, "编号", no);
        addRow(root, "部门", department);
        addRow(root, "手机", mobile);
        if (StrUtil.notEmptyOrNull(mobile)) {
            // Copied to a final local so the click listener can capture it.
            final String number = mobile;
            Button btCall = new Button(this);
            btCall.setText("拨打电话");
            btCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtil.goCallUI(ContactDetailActivity.this, number);
                }
            });
            root.addView(btCall);
        }
    }

    private void addRow(LinearLayout root, String label, String value) {
        // An empty or null value skips the row entirely rather than showing a bare label.
        if (StrUtil.isEmptyOrNull(value)) {
            return;
        }
        TextView tv = new TextView(this);
        tv.setPadding(0, ComponentInitUtil.dip2px(10), 0, 0);
        tv.setText(label + "：" + value);
        root.addView(tv);
    }
}
