/*
 * Edits the default labour-unit name stored under key sp_labor_unit in the common MMKV store,
 * prefilled with a sample name when nothing is saved. Saving trims the input and rejects empty
 * text with a toast; otherwise it stores the text, returns RESULT_OK and closes.
 */
package cn.dorbetec.zz.measure.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;

public class MeasureLaborUnitActivity extends BaseActivity {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_measure_labor_unit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("默认劳务单位");

        EditText editText = findViewById(R.id.labor_unit_edit);

        String labourUnit = MmkvUtils.getInstance().getCommon().decodeString("sp_labor_unit", "示例劳务公司");
        editText.setText(labourUnit);
        // Puts the cursor after the prefilled text so the user can append or delete from the end.
        editText.setSelection(labourUnit.length());

        TextView rightText = findViewById(R.id.toolBarRightTextBtn);
        rightText.setText("保存");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(v -> {
            String unit = editText.getText().toString().trim();
            if (StrUtil.isEmptyOrNull(unit)) {
                L.toastShort("请输入劳务单位");
                return;
            }
            MmkvUtils.getInstance().getCommon().encode("sp_labor_unit", unit);
            // RESULT_OK is set only after a successful save; leaving by back keeps the default
            // cancelled result.
            setResult(RESULT_OK);
            finish();
        });
    }
}
