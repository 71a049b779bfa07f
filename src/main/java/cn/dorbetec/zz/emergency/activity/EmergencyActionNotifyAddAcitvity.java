/*
 * Edits the emergency SMS notice. getData fills the comment box and one row per saved phone, the
 * add link appends an empty row, and each row's delete link removes it. Each EmergencyPhoneData
 * keeps its row view and EditText, so phoneList and the children of llPhoneCell have to stay in
 * step. Saving first copies each row's typed number back into its entry. postData then sends the
 * comment and the joined numbers and closes the screen on success.
 */
package cn.dorbetec.zz.emergency.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.emergency.data.EmergencyActionNotifyData;
import cn.dorbetec.zz.emergency.data.EmergencyPhoneData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;

import java.util.ArrayList;
import java.util.List;

public class EmergencyActionNotifyAddAcitvity extends SharedDetailTitleActivity {
    private SharedDetailTitleActivity ctx;
    private EditText etContent;
    private LinearLayout llPhoneCell;
    private TextView tvAddPhone;
    /**
     * One entry per phone row. getData may replace this list object with the parsed one, after
     * which the add and delete listeners work on the new list.
     */
    private List<EmergencyPhoneData> phoneList = new ArrayList<EmergencyPhoneData>();
    private EmergencyActionNotifyData notifyData;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oke_ac_notify);
        ctx = this;
        sharedTitleView.initTopBanner("添加措施", "保存");
        etContent = findViewById(R.id.etContent);
        llPhoneCell = findViewById(R.id.llPhoneCell);
        tvAddPhone = findViewById(R.id.tvAddPhone);

    // The new entry is added first so that initPhoneOne receives it and can attach its row view
    // and EditText.
    tvAddPhone.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            phoneList.add(new EmergencyPhoneData());
            llPhoneCell.addView(initPhoneOne(phoneList.get(phoneList.size() - 1)));
        }
    });

    getData();
}

    private void initPhoneCell() {
        llPhoneCell.removeAllViews();
        for (EmergencyPhoneData eImageData : phoneList) {
            llPhoneCell.addView(initPhoneOne(eImageData));
        }
    }

    /**
     * Inflates one row, shows the stored number, and links entry and row both ways: the entry
     * holds the views and the delete link's tag holds the entry.
     */
    private View initPhoneOne(EmergencyPhoneData phoneData) {
        View rootView = LayoutInflater.from(ctx).inflate(R.layout.oke_ac_notify_addphone, null);
        final TextView tvDelete = ((TextView) rootView.findViewById(R.id.tvDelete));
        final EditText etPhone = ((EditText) rootView.findViewById(R.id.etContent));

        if (phoneData != null) {
            if (StrUtil.notEmptyOrNull(phoneData.getPhone())) {
                etPhone.setText(phoneData.getPhone());
            }
            phoneData.setPhoneContent(etPhone);
            phoneData.setView(rootView);
        }

        tvDelete.setTag(phoneData);
        tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EmergencyPhoneData eData = (EmergencyPhoneData) tvDelete.getTag();
                // Removes the entry and exactly the row stored on it, keeping list and layout
                // aligned.
                phoneList.remove(eData);
                llPhoneCell.removeView(eData.getView());
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Numbers are copied from each row's EditText at save time; entries without an EditText
        // keep their old phone value.
        if (v.getId() == R.id.topbanner_button_string_right) {
            if(StrUtil.listNotNull(phoneList)){
                for (EmergencyPhoneData eImageData : phoneList) {
                    EditText etPhone = eImageData.getPhoneContent();
                    if (etPhone != null) {
                        eImageData.setPhone(etPhone.getText().toString());
                    }
                }
            }
          postData();
        }
    }

    private void postData() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_SMS_ADD.order());
        ArrayList<String> pList = new ArrayList<>();
        if(StrUtil.listNotNull(phoneList)){
            for (EmergencyPhoneData data: phoneList) {
                pList.add(data.getPhone());
            }
        }
        param.put("comment", etContent.getText().toString());
        // Numbers are joined by StrUtil.strListToStr. The phones key is left out when the join is
        // empty, while the comment is always sent, even when blank.
        String pStr = StrUtil.strListToStr(pList);
        if(StrUtil.notEmptyOrNull(pStr)){
            param.put("phones", pStr);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                     finish();
                }
            }
        });
    }


    private void getData() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_SMS_PHONES.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    notifyData = result.getDataObject(EmergencyActionNotifyData.class);
                    if (notifyData != null) {
                        if(StrUtil.notEmptyOrNull(notifyData.getComment())){
                            etContent.setText(notifyData.getComment());
                        }

                        if(StrUtil.notEmptyOrNull(notifyData.getPhoneList())){
                            // The saved list arrives as a JSON string and is parsed into entries;
                            // rows are rebuilt only when it holds at least one.
                            phoneList = JSON.parseArray(notifyData.getPhoneList(), EmergencyPhoneData.class);
                            if(StrUtil.listNotNull(phoneList)){
                                initPhoneCell();
                            }
                        }
                    }
                }
            }
        });
    }
}
