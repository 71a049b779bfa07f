/*
 * Shows the detail of one question. The question passed in the launching intent under the key
 * "WifiSumQuestionData" supplies an id, and getDetails sends that id to the server as
 * "questionId". The response callback then fills the name, manager type, answer label and up to
 * four option views. onCreate binds the views in initViews before calling getDetails, because the
 * callback writes into them. The response object and the parsed option list are kept in fields of
 * the activity.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.zz.wifi.questionlibrary.question.data.WifiQuestionData;
import cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.data.WifiQuestionDetailsData;
import cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.data.WifiQuestionItemData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.List;

public class WifiQuestionDetailsActivity extends SharedDetailTitleActivity {

    private TextView tvName;
    private TextView tvAnswerA;
    private TextView tvAnswerB;
    private TextView tvAnswerC;
    private TextView tvAnswerD;
    private TextView tvAnswer;//答案
    private TextView tvQuestionType;
    /**
     * Set only from the intent extra. It stays null when the activity starts without extras or
     * without that key, and then no request is made.
     */
    private WifiQuestionData wifiQuestionData;
    /**
     * Holds the last successful response body. It is null until the callback runs and is
     * reassigned on each successful result.
     */
    private WifiQuestionDetailsData wifiQuestionDetailsData;
    /**
     * Filled only when the response carries a non-empty questionItemList. Entry 0 goes to option
     * A, entry 1 to option B, and so on.
     */
    private List<WifiQuestionItemData> itemDatas ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_question_details);
        sharedTitleView.initTopBanner("题目详情");
        // Both checks guard the getSerializableExtra call, so wifiQuestionData stays null when the
        // intent has no extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            wifiQuestionData = (WifiQuestionData) getIntent().getSerializableExtra("WifiSumQuestionData");
        }
        // The views must be bound before getDetails, whose callback writes into them.
        initViews();
        if (wifiQuestionData != null) {
            getDetails();
        }
    }

    private void initViews() {
        tvName = (TextView) findViewById(R.id.tvName);
        tvAnswerA = (TextView) findViewById(R.id.tvAnswerA);
        tvAnswerB = (TextView) findViewById(R.id.tvAnswerB);
        tvAnswerC = (TextView) findViewById(R.id.tvAnswerC);
        tvAnswerD = (TextView) findViewById(R.id.tvAnswerD);
        tvAnswer = (TextView) findViewById(R.id.tvAnswer);
        tvQuestionType = (TextView) findViewById(R.id.tvQuestionType);
    }

    /**
     * Builds the request params from the WIFI_QUESTION_DETAILS request type's order plus the
     * question id, then hands them to UserService with a callback. Unsuccessful results are
     * ignored, so the views keep their layout state.
     */
    private void getDetails() {
        PjIdBaseParam rParams = new PjIdBaseParam(ConstructionRequestType.WIFI_QUESTION_DETAILS.order());
        rParams.put("questionId", wifiQuestionData.getQuestionId());
        UserService.getDataFromServer(rParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A non-success result falls through without changing any view.
                if (result.isSuccess()) {
                    wifiQuestionDetailsData = result.getDataObject(WifiQuestionDetailsData.class);
                    if (wifiQuestionDetailsData != null) {
                        VUtils.setTextIfNullSetGone(tvName,wifiQuestionDetailsData.getName());
                        // Apart from the name set just above, every view update sits inside this
                        // check. A response without an answer value therefore leaves the type,
                        // answer and option views as laid out.
                        if (wifiQuestionDetailsData.getAnswer() !=null){
                            Integer answerType = wifiQuestionDetailsData.getAnswer();
                            VUtils.setTextIfNullSetGone(tvName,wifiQuestionDetailsData.getName());
                            VUtils.setTextIfNullSetGone(tvQuestionType,wifiQuestionDetailsData.getManagerType());
                            // The numeric answer goes through
                            // WifiQuestionItemData.enumItemType.valueOf, and that value's strName
                            // is the text passed for tvAnswer.
                            VUtils.setTextIfNullSetGone(tvAnswer, WifiQuestionItemData.enumItemType.valueOf(answerType.intValue()).strName());
                        String questionItemList = wifiQuestionDetailsData.getQuestionItemList();
                            if (StrUtil.notEmptyOrNull(questionItemList)) {
                                // fastjson parses the JSON array string into item objects. The
                                // entry order decides which option view each item fills.
                                itemDatas = JSON.parseArray(questionItemList, WifiQuestionItemData.class);
                                if (StrUtil.listNotNull(itemDatas)) {
                                    // The four size checks are exclusive. A list of 3 fills A, B
                                    // and C and leaves D untouched, while a list of 5 or more
                                    // matches none of them and fills no option view.
                                    if (itemDatas.size()==1){
                                        WifiQuestionItemData wifiQuestionItemDataA = itemDatas.get(0);
                                        VUtils.setTextIfNullSetGone(tvAnswerA,wifiQuestionItemDataA.getName());
                                    }
                                    if (itemDatas.size()==2) {
                                        WifiQuestionItemData wifiQuestionItemDataA = itemDatas.get(0);
                                        WifiQuestionItemData wifiQuestionItemDataB = itemDatas.get(1);
                                        VUtils.setTextIfNullSetGone(tvAnswerA,wifiQuestionItemDataA.getName());
                                        VUtils.setTextIfNullSetGone(tvAnswerB,wifiQuestionItemDataB.getName());
                                    }
                                    if (itemDatas.size()==3) {
                                        WifiQuestionItemData wifiQuestionItemDataA = itemDatas.get(0);
                                        WifiQuestionItemData wifiQuestionItemDataB = itemDatas.get(1);
                                        WifiQuestionItemData wifiQuestionItemDataC = itemDatas.get(2);
                                        VUtils.setTextIfNullSetGone(tvAnswerA,wifiQuestionItemDataA.getName());
                                        VUtils.setTextIfNullSetGone(tvAnswerB,wifiQuestionItemDataB.getName());
                                        VUtils.setTextIfNullSetGone(tvAnswerC,wifiQuestionItemDataC.getName());
                                    }
                                    if (itemDatas.size()==4) {
                                        WifiQuestionItemData wifiQuestionItemDataA = itemDatas.get(0);
                                        WifiQuestionItemData wifiQuestionItemDataB = itemDatas.get(1);
                                        WifiQuestionItemData wifiQuestionItemDataC = itemDatas.get(2);
                                        WifiQuestionItemData wifiQuestionItemDataD = itemDatas.get(3);
                                        VUtils.setTextIfNullSetGone(tvAnswerA,wifiQuestionItemDataA.getName());
                                        VUtils.setTextIfNullSetGone(tvAnswerB,wifiQuestionItemDataB.getName());
                                        VUtils.setTextIfNullSetGone(tvAnswerC,wifiQuestionItemDataC.getName());
                                        VUtils.setTextIfNullSetGone(tvAnswerD,wifiQuestionItemDataD.getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
