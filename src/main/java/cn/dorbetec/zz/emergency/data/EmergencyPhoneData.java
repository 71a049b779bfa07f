/*
 * Pairs one phone number with the row View and EditText that show it; since it keeps live Android
 * views beside the data, an instance belongs to the screen that built those views.
 */
package cn.dorbetec.zz.emergency.data;

import android.view.View;
import android.widget.EditText;

import com.sytevio.wq.data.BaseData;

public class EmergencyPhoneData extends BaseData {

    private View view;
    private String phone;
    private EditText phoneContent;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public EditText getPhoneContent() {
        return phoneContent;
    }

    public void setPhoneContent(EditText phoneContent) {
        this.phoneContent = phoneContent;
    }
}
