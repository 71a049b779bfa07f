package cn.dorbetec.contactmodule.member.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * A member's details (the EnterpriseContact handed over as data): name, mobile, department. Also
 * keeps the local member list (member_data) in step when a member's name or picture changes.
 * The views are made in code.
 */
public class MemberDetailActivity extends SharedDetailTitleActivity {

    /**
     * Writes a member's new picture and name into the local member list.
     */
    public static void refMemberDb(String mid, String mLogo, String mName) {
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db == null || mid == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("mLogo", mLogo);
        cv.put("mName", mName);
        db.getDb().update("member_data", cv, "friend_member_id = ?", new String[]{mid});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ComponentInitUtil.dip2px(15);
        root.setPadding(pad, pad, pad, pad);
        setContentView(root);
        sharedTitleView.initTopBanner("详细资料");
        Object data = getDataParam();
        if (data instanceof EnterpriseContact) {
            EnterpriseContact contact = (EnterpriseContact) data;
            root.addView(line("姓名", contact.getmName()));
            root.addView(line("手机", contact.getMobile()));
            root.addView(line("部门", contact.getDepartment_name()));
        }
    }

    private TextView line(String name, String value) {
        TextView tv = new TextView(this);
        tv.setText(name + "：" + (value == null ? "" : value));
        return tv;
    }
}
