/*
 * Lets the user choose how long before a training starts and how long after it ends sign-in stays
 * open, each from seven preset options. The starting values are the THIRTY defaults or the two
 * intent extras, shown as labels through the SignSettingData enums. Tapping a row opens a list
 * dialog whose choice updates both the label and the stored value. Leaving by the title back
 * button or the hardware back key sets result code 101 with both values under the same keys used
 * for input.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.safetytraining.data.SignSettingData;

/**
 * 签到设置
 */
public class SignSettingActivity extends SharedDetailTitleActivity {

    /**
     * Holds this activity; passed as the context to ViewUtils and DialogUtil.
     */
    private SharedDetailTitleActivity ctx;

    /**
     * Kept in fields so each item listener can dismiss its own dialog; every row tap builds a new
     * dialog and overwrites the field.
     */
    private Dialog beforeDialog;
    private Dialog laterDialog;
    private TextView tvBeforeTime;
    private TextView tvLaterTime;

    //开始前
    private Integer signStartBeforeTraining = SignSettingData.beforeTimeType.THIRTY.value();
    //结束后
    private Integer signEndAfterTraining = SignSettingData.laterTimeType.THIRTY.value();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_sign_setting);
        ctx = this;
        sharedTitleView.initTopBanner("签到设置");

        initView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Runs only when the intent carries extras; Bundle.getInt returns 0 for a missing key,
            // so a bundle without these keys replaces the THIRTY defaults with 0 rather than
            // keeping them.
            signStartBeforeTraining = getIntent().getExtras().getInt("signStartBeforeTraining");
            signEndAfterTraining = getIntent().getExtras().getInt("signEndAfterTraining");
            // Maps the stored int back to its enum constant through valueOf(int) so the row shows
            // the matching label.
            tvBeforeTime.setText(SignSettingData.beforeTimeType.valueOf(signStartBeforeTraining.intValue()).strName());
            tvLaterTime.setText(SignSettingData.laterTimeType.valueOf(signEndAfterTraining.intValue()).strName());
        }
    }


    private void initView() {
        tvBeforeTime = (TextView) findViewById(R.id.tvBeforeTime);
        tvLaterTime = (TextView) findViewById(R.id.tvLaterTime);
        // Sends clicks on the two rows to this activity's onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llBefore, R.id.llLater);
        // Gives the title-bar back button the same exit as onKeyDown, so the caller receives the
        // chosen values either way.
        sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View historyBackImg) {
                if (StrUtil.isEmptyOrNull(String.valueOf(signStartBeforeTraining))
                        && StrUtil.isEmptyOrNull(String.valueOf(signEndAfterTraining))) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("signStartBeforeTraining", signStartBeforeTraining);
                    intent.putExtra("signEndAfterTraining", signEndAfterTraining);
                    // The caller must read code 101 and the keys signStartBeforeTraining and
                    // signEndAfterTraining.
                    setResult(101, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.llBefore) {
            // The order of these labels sets each item's position, and the listener indexes this
            // array by that position, so both must stay in step.
            final String[] items = {
                    SignSettingData.beforeTimeType.FIVE.strName(),
                    SignSettingData.beforeTimeType.TEN.strName(),
                    SignSettingData.beforeTimeType.TWENTY.strName(),
                    SignSettingData.beforeTimeType.THIRTY.strName(),
                    SignSettingData.beforeTimeType.SIXTY.strName(),
                    SignSettingData.beforeTimeType.TWELVE_ZERO.strName(),
                    SignSettingData.beforeTimeType.EIGHTEEN_ZERO.strName()
            };

            beforeDialog = DialogUtil.initLongClickDialog(ctx, "培训开始前", items, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView title = (TextView) v.findViewById(R.id.tv_dlg_title);
                    beforeDialog.dismiss();
                    // Reads the clicked item's position from the tag on its title view and uses it
                    // as an index into items.
                    int index = (Integer) title.getTag();

                    tvBeforeTime.setText(items[index]);
                    // Converts the label back to its enum value by text: picking index 3 yields
                    // THIRTY's label, so THIRTY.value() is stored.
                    signStartBeforeTraining = SignSettingData.beforeTimeType.valueOfString(items[index]).value();
                }
            });
            beforeDialog.show();

        } else if (id == R.id.llLater) {
            // Same seven-step scheme for the time after the training ends, using laterTimeType.
            final String[] items = {
                    SignSettingData.laterTimeType.FIVE.strName(),
                    SignSettingData.laterTimeType.TEN.strName(),
                    SignSettingData.laterTimeType.TWENTY.strName(),
                    SignSettingData.laterTimeType.THIRTY.strName(),
                    SignSettingData.laterTimeType.SIXTY.strName(),
                    SignSettingData.laterTimeType.TWELVE_ZERO.strName(),
                    SignSettingData.laterTimeType.EIGHTEEN_ZERO.strName()
            };

            laterDialog = DialogUtil.initLongClickDialog(ctx, "培训结束后", items, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView title = (TextView) v.findViewById(R.id.tv_dlg_title);
                    laterDialog.dismiss();
                    int index = (Integer) title.getTag();

                    tvLaterTime.setText(items[index]);
                    // Updates the label and the value together, so what is shown always matches
                    // what is returned.
                    signEndAfterTraining = SignSettingData.laterTimeType.valueOfString(items[index]).value();
                }
            });
            laterDialog.show();
        }
    }

    /**
     * Intercepts only the back key; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StrUtil.isEmptyOrNull(String.valueOf(signStartBeforeTraining))
                    && StrUtil.isEmptyOrNull(String.valueOf(signEndAfterTraining))) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("signStartBeforeTraining", signStartBeforeTraining);
                intent.putExtra("signEndAfterTraining", signEndAfterTraining);
                // The result is set before finish so that it is delivered to the caller.
                setResult(101, intent);
                finish();
            }
            // Returning here skips super.onKeyDown, so the default back handling does not run a
            // second time.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
