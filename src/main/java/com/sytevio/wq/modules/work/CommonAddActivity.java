/*
 * Lets the user type one name and submit it to the server as a new entry of the kind described by
 * the CommonData passed in the intent. The title from that data labels the banner, the form and
 * the input dialog. Tapping the name row opens the dialog, and its confirmed text is kept in name
 * and shown in the row. Tapping the banner's right button disables it and calls addPost, which
 * sends the name under the data's add key and closes the screen on success; empty input or a
 * request error re-enables the button.
 */
package com.sytevio.wq.modules.work;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

public class CommonAddActivity extends SharedDetailTitleActivity {


    private LinearLayout llLaborName;
    private TextView tvLaborName;
    private TextView tvTitle;
    private String addBusinessName;//新增的type名称

    private CommonData commonData;
    private CommonAddActivity ctx;
    /**
     * Last non-empty trimmed text confirmed in the input dialog; it is null until then, so a
     * submit before any input is rejected by addPost.
     */
    private String name;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laboradd);
        this.ctx = this;
        // CommonData arrives as a Serializable extra under "commonData"; if that extra is null,
        // setup stops after a debug log, before initView attaches the row listener.
        if (getIntent() != null && getIntent().getExtras() != null) {
            commonData = (CommonData) getIntent().getExtras().getSerializable("commonData");
            if(commonData == null){
                CommonXUtil.debug("数据错误~");
                return;
            }
        }

        initView();

        // A title X gives banner text "新增"+X with a "确定" right button and becomes addBusinessName,
        // used for the dialog title and the empty-name toast; with no title the banner is not
        // initialised here.
        if(StrUtil.notEmptyOrNull(commonData.getTitle())){
            String mTitle = ctx.commonData.getTitle();
            sharedTitleView.initTopBanner("新增" + mTitle,"确定");
            this.addBusinessName = mTitle;
            this.tvTitle.setText(mTitle);
        }

    }

    public void initView(){
        this.llLaborName = findViewById(R.id.ll_labor_name);
        this.tvLaborName = findViewById(R.id.labor_name);
        this.tvTitle = findViewById(R.id.tvTitle);

        llLaborName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputNameDialog();
            }
        });

    }

    private void inputNameDialog() {

        final SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_input, null);
        final EditText etInput = view.findViewById(R.id.editText);
        // Inspection-unit names are capped at 32 characters; other kinds get no length filter
        // here.
        if(commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()){
            etInput.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(32)
            });
        }

        // Reopening the dialog pre-fills the previous name with the cursor at its end.
        if(StrUtil.notEmptyOrNull(name)){
            etInput.setText(name);
            etInput.setSelection(name.length());
        }

        builder.setTitle(addBusinessName);
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String name = etInput.getText().toString().trim();
                // Blank or whitespace-only input is ignored, so the earlier name and row text stay
                // unchanged; the dialog closes either way.
                if(StrUtil.notEmptyOrNull(name)){
                    CommonAddActivity.this.name = name;
                    tvLaborName.setText(CommonAddActivity.this.name);
                }

                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setContentView(view);
        builder.create().show();
    }

    /**
     * The banner button was disabled by onClickDo, so the empty-name exit and the error path must
     * re-enable it or the user cannot submit again.
     */
    public void addPost(String name) {
        ServiceParams sp = new ServiceParams(commonData.getAddItype());
        if (StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请输入"+addBusinessName);
            sharedTitleView.getButtonStringRight().setEnabled(true);
            return;
        }

        sp.put(commonData.getAddBusinessKey(), name);
        // For inspection units, pjId is the worker project id when set, otherwise the data's add
        // business name; if both are empty, no pjId is sent.
        if (commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {
            if(StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())){
                sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
            }else if(StrUtil.notEmptyOrNull(commonData.getAddBusinessName())){
                sp.put("pjId", commonData.getAddBusinessName());
            }
        }
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

                // Success closes the screen, and the list fragment reloads page 1 in onResume, so
                // the new entry appears there.
                if (result.isSuccess()) {
                    CommonAddActivity.this.finish();
                    L.toastShort("新增成功~");
                }
            }

            @Override
            public void onErrorMsg(Integer reqType, String strMsg) {
                super.onErrorMsg(reqType, strMsg);
                L.toastShort(strMsg);
            }

            @Override
            public void onError(Integer reqType) {
                super.onError(reqType);
                sharedTitleView.getButtonStringRight().setEnabled(true);
            }
        });

    }

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        // Disabling the confirm button first keeps repeated taps from sending duplicate add
        // requests while one is pending.
        if (view.getId() == R.id.topbanner_button_string_right) {
            sharedTitleView.getButtonStringRight().setEnabled(false);
            addPost(name);
        }
    }


}
