/*
 * Collects the text of a new violation reason and sends it to the server. Tapping the row opens an
 * input dialog that stores the trimmed text in reason and shows it. The title's confirm button
 * then passes reason to addReason, which posts it and closes the screen only on success.
 */
package cn.dorbetec.machine.mm.assistant.violation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

public class ViolationReasonAddActivity extends SharedDetailTitleActivity {

    private ViolationReasonAddActivity ctx;
    private TextView tvReason;
    private LinearLayout llReason;

    /**
     * The last confirmed dialog input, already trimmed, or null until something non-blank is
     * entered.
     */
    private String reason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laboradd);
        ctx = this;
        initView();
        sharedTitleView.initTopBanner("新增违章原因", "确定");
    }

    public void initView(){
        ((TextView)findViewById(R.id.tvTitle)).setText("违章原因");
        llReason = (LinearLayout) findViewById(R.id.ll_labor_name);
        tvReason = (TextView) findViewById(R.id.labor_name);
        llReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputReasonDialog();

            }
        });
    }

    /**
     * 输入对话框(输入新增原因)
     */
    private void inputReasonDialog() {
        final SharedCommonDialog.Builder dialog = new SharedCommonDialog.Builder(
                this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_input, null);
        final EditText etInput = (EditText) view.findViewById(R.id.editText);
        etInput.setMaxEms(100);
        // Reopening the dialog pre-fills the earlier text, with the cursor placed at its end.
        if (StrUtil.notEmptyOrNull(reason)) {
            etInput.setText(reason);
            etInput.setSelection(reason.length());
        }

        dialog.setTitle("违章原因");
        dialog.showBar(false);
        dialog.setTitleAttr(true, null);
        dialog.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = etInput.getText().toString().trim();
                        // Blank or whitespace-only input is ignored, so the previous reason and
                        // label stay.
                        if (StrUtil.notEmptyOrNull(value)) {
                            reason = value;
                            tvReason.setText(reason);
                        }
                        dialog.dismiss();
                    }
                });
        dialog.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.setContentView(view);
        dialog.create().show();
    }

    /**
     * Sends mid, coId and the reason text. An empty reason only shows a toast and makes no
     * request. On a failed request the screen stays open, so the user can retry.
     */
    public void addReason(String reason) {
        ServiceParams sp = new ServiceParams(Integer.valueOf(ConstructionRequestType.VIOLATION_REASON_NEW.order()));
        sp.put("mid", getMid());
        sp.put("coId", SytevioApplication.getInstance().getLoginUser().getCoId());
        if (StrUtil.notEmptyOrNull(reason)) {
            sp.put("reason", reason);
        } else {
            L.toastShort("请输入违章原因~");
            return;
        }

        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    L.toastShort("新增违章原因成功~");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Only the right text button of the title bar triggers sending.
        if (v.getId()== com.sytevio.wq.modules.work.R.id.topbanner_button_string_right) {
            addReason(reason);
        }
    }
}
