/*
 * Hosts the worker search fragment and can add a "筛选" title button that filters results by
 * medical-check status. behavioralType and showFilter are read from the intent extras, and
 * showFilter decides whether the button appears. The filter picker is built once, on first use,
 * and reused after that. A picked option reaches the fragment's filter method shifted down by one.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.zz.labor.ls.ft.WorkerSearchListFt;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人搜索
 */
public class WorkSearchSearchActivity extends SharedDetailTitleActivity {
    public String behavioralType;
    private WorkerSearchListFt workerSearchListFt;
    //筛选
    private boolean showFilter = false;
    private OptionsPickerView filterPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);

        if (getIntent() != null && getIntent().getExtras() != null) {
            behavioralType = getIntent().getExtras().getString("behavioralType");
            showFilter = getIntent().getExtras().getBoolean("showFilter");
        }

        if (showFilter) {
            sharedTitleView.initTopBanner(getString(R.string.search), "筛选");
        } else {
            sharedTitleView.initTopBanner(getString(R.string.search));
        }
        // Worker data is initialised before the fragment is added to the container.
        ContactDataUtil.initWorkerData(this);
        workerSearchListFt = new WorkerSearchListFt();

        getSupportFragmentManager().beginTransaction().add(R.id.container, workerSearchListFt).commit();
    }

    public void filter() {
        if (filterPicker == null) {
            List<String> titles = new ArrayList<>();
            titles.add("不限");
            titles.add("未体检");
            titles.add("合格");

            filterPicker = PickerUtils.getList(this, "请选择体检类型", (option1, option2, option3, v) -> {
                // The picker index is shifted down by one: "不限" (0) sends -1, "未体检" (1) sends 0,
                // and "合格" (2) sends 1.
                workerSearchListFt.filter(option1 - 1);
            });

            filterPicker.setPicker(titles);
        }
        filterPicker.show();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Only the right text button opens the filter, and it exists only when showFilter was set.
        if (v.getId() == R.id.topbanner_button_string_right) {
            filter();
        }
    }
}
