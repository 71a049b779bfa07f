package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleSearchEntity;

import com.sytevio.wq.R;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits the filter of the shared schedules (keyword and type) handed in under Constant.DATA and
 * returns it under the same key with RESULT_OK.
 */
public class ScheduleSearchActivity extends BaseActivity {

    ScheduleSearchEntity request;
    EditText etKeyword;
    Spinner spType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.schedule_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            request = bundle.getParcelable(Constant.DATA);
        }
        if (request == null) {
            request = new ScheduleSearchEntity();
        }
        if (tvTitle != null) {
            tvTitle.setText("\u7b5b\u9009");
        }
        etKeyword = findViewById(R.id.etKeyword);
        spType = findViewById(R.id.spType);
        List<String> types = new ArrayList<>();
        types.add("\u5168\u90e8");
        types.addAll(Arrays.asList(getResources().getStringArray(R.array.schedule_share_type)));
        spType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, types));
        etKeyword.setText(request.getKeyword());
        if (request.getScheduleType() >= 0 && request.getScheduleType() < types.size()) {
            spType.setSelection(request.getScheduleType());
        }
        Button btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setText("\u786e\u5b9a");
        btnSearch.setOnClickListener(v -> done());
    }

    public void done() {
        request.setKeyword(etKeyword.getText().toString().trim());
        request.setScheduleType(spType.getSelectedItemPosition());
        Intent intent = new Intent();
        intent.putExtra(Constant.DATA, request);
        setResult(RESULT_OK, intent);
        finish();
    }
}
