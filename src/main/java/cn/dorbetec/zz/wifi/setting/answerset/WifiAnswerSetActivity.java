/*
 * Edits the WiFi quiz settings: question count, pass count, title and whether real-name checking
 * is on. onCreate starts getDetails, whose success callback fills the form through initDetails.
 * Rows open input dialogs that write back into the same text views, so the views themselves hold
 * the form state. The banner's right button calls postData, which validates, sends
 * WifiAnswerParams with the existing setting id when one was loaded, and closes the screen on
 * success.
 */
package cn.dorbetec.zz.wifi.setting.answerset;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.zz.wifi.setting.answerset.data.WifiAnswerData;
import cn.dorbetec.zz.wifi.setting.answerset.data.WifiAnswerParams;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class WifiAnswerSetActivity extends SharedDetailTitleActivity {

    /**
     * Always this activity; passed as the context for the input dialogs.
     */
    private SharedDetailTitleActivity ctx;
    private WifiAnswerData wifiAnswerData;
    private CheckBox cbRealName;
    private TextView tvWfAnswerNum, tvWfPassNum, tvWfName;

    //上网时长 单位:小时
    private int wfTime = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_answer_set);
        sharedTitleView.initTopBanner("答题设置", "提交");
        ctx = this;

        // initDetails writes to the views looked up below, so this relies on the server answer
        // arriving after those lookups.
        getDetails();

        tvWfAnswerNum = (TextView) findViewById(R.id.tvWfAnswerNum);
        tvWfPassNum = (TextView) findViewById(R.id.tvWfPassNum);
        cbRealName = (CheckBox) findViewById(R.id.cbRealName);
        tvWfName = (TextView) findViewById(R.id.tvWfName);

        // Routes clicks on all five rows to onClick below.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.llWfTime, R.id.llWfAnswerNum, R.id.llWfPassNum, R.id.llWfName, R.id.trRealName);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            postData();
        } else if (v.getId() == R.id.llWfTime) {

        } else if (v.getId() == R.id.llWfAnswerNum) {
            tvWfAnswerNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            DialogUtil.inputCommonDialog(ctx, "答题数量", tvWfAnswerNum);
        } else if (v.getId() == R.id.llWfPassNum) {
            tvWfPassNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            DialogUtil.inputCommonDialog(ctx, "及格题目数量", tvWfPassNum);
        } else if (v.getId() == R.id.llWfName) {
            DialogUtil.inputCommonDialog(ctx, "标题", tvWfName);
        } else if (v.getId() == R.id.trRealName) {
            // Tapping anywhere on the row flips the checkbox.
            if (cbRealName.isChecked()) {
                cbRealName.setChecked(false);
            } else {
                cbRealName.setChecked(true);
            }
        }
    }

    private void getDetails() {
        // Only a successful answer fills the form; on failure the fields stay blank and
        // wifiAnswerData stays null.
        UserService.getDataFromServer(new PjIdBaseParam(ConstructionRequestType.WIFI_QUESTION_SETTING_DETAILS.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    wifiAnswerData = result.getDataObject(WifiAnswerData.class);
                    initDetails();
                }
            }
        });
    }

    private void initDetails() {
        if (wifiAnswerData == null) {
            return;
        }
        tvWfAnswerNum.setText(wifiAnswerData.getQuestionNumber());
        tvWfPassNum.setText(wifiAnswerData.getThroughNumber());
        tvWfName.setText(wifiAnswerData.getTitle());
        // Only the exact string "1" checks the box; null or any other value leaves it unchecked.
        if ("1".equals(wifiAnswerData.getIsOpen())) {
            cbRealName.setChecked(true);
        } else {
            cbRealName.setChecked(false);
        }
    }

    private void postData() {
        WifiAnswerParams params = new WifiAnswerParams(ConstructionRequestType.WIFI_QUESTION_SETTING.order());
        //答题数量
        String answerNumStr = tvWfAnswerNum.getText().toString();
        // The fields are checked in order; the first empty one shows a toast and returns before
        // anything is sent.
        if (StrUtil.isEmptyOrNull(answerNumStr)) {
            L.toastShort("请输入答题数量~");
            return;
        }
        //及格题目数量
        String passNumStr = tvWfPassNum.getText().toString();
        if (StrUtil.isEmptyOrNull(passNumStr)) {
            L.toastShort("请输入及格题目数量~");
            return;
        }
        //标题
        String titleStr = tvWfName.getText().toString();
        if (StrUtil.isEmptyOrNull(titleStr)) {
            L.toastShort("请输入标题~");
            return;
        }

        // Without loaded details, or with an empty setting id, the request carries no
        // wifiSettingId.
        if (wifiAnswerData != null && StrUtil.notEmptyOrNull(wifiAnswerData.getSettingId())) {
            params.setWifiSettingId(wifiAnswerData.getSettingId());
        }
        params.setQuestionNumber(answerNumStr);
        params.setThroughNumber(passNumStr);
        // Hours are converted to minutes as a string; the default 8 hours is sent as "480".
        params.setIntenetTime(wfTime * 60 + "");
        params.setTitle(titleStr);
        // Checked maps to type "1" and unchecked to "2", while the details request reports the
        // same switch through isOpen.
        if (cbRealName.isChecked()) {
            params.setType("1");
        } else {
            params.setType("2");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing is shown here and the screen stays open with the entered
                // values kept.
                if (result.isSuccess()) {
                    L.toastShort("答题设置成功~");
                    finish();
                }
            }
        });
    }
}
