/*
 * Builds a flat list of selectable units from the local database: each company that has an id,
 * followed by its departments. Three parallel lists hold the shown name, company id and department
 * id for each row. Tapping a row returns the three values at that index. Company rows carry a null
 * department id, which tells the caller the company itself was chosen.
 */
package cn.dorbetec.contactmodule.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;

/**
 * Picks the unit a project belongs to: each company of the user (local company table) followed by
 * its active departments (local department table). The result carries Constant.KEY (the
 * department id, null for the company itself), Constant.ID (the company id) and Constant.DATA
 * (the name shown). Route /project/filter.
 */
public class GroupFilterActivity extends SharedDetailTitleActivity {

    /**
     * names, coIds and depIds always grow together in add, so one index points to the same row in
     * all three.
     */
    private final List<String> names = new ArrayList<>();
    private final List<String> coIds = new ArrayList<>();
    private final List<String> depIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        sharedTitleView.initTopBanner("选择所在单位");
        // Runs before the adapter is created, because ArrayAdapter gets the filled names list.
        loadUnits();
        // The empty list is still shown after the toast; the screen does not close.
        if (names.isEmpty()) {
            L.toastShort("暂无单位");
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Null for a company row. For example, company A with department d1 gives rows "A"
                // (KEY null, ID A) and "    d1" (KEY d1, ID A).
                data.putExtra(Constant.KEY, depIds.get(position));
                data.putExtra(Constant.ID, coIds.get(position));
                // trim drops the four-space indent, so the caller gets "d1" and not "    d1".
                data.putExtra(Constant.DATA, names.get(position).trim());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void loadUnits() {
        SytevioDbUtil dbUtil = getDbUtil();
        // With no database the lists stay empty and the caller shows the "暂无单位" toast.
        if (dbUtil == null) {
            return;
        }
        List<CompanyInfoData> companies = dbUtil.findAll(CompanyInfoData.class);
        if (companies == null) {
            return;
        }
        for (CompanyInfoData company : companies) {
            // Companies with a null or empty id are skipped, together with all their departments.
            if (company == null || StrUtil.isEmptyOrNull(company.getCoId())) {
                continue;
            }
            add(company.getCoName(), company.getCoId(), null);
            // Only departments with status = 1 are listed, queried with the company's id.
            List<DepartmentData> deps = dbUtil.findAllByWhere(DepartmentData.class, "status = 1", company.getCoId());
            if (deps != null) {
                for (DepartmentData dep : deps) {
                    // The four leading spaces indent a department under its company in the plain
                    // list.
                    add("    " + dep.getDepartmentName(), company.getCoId(), dep.getDepartmentId());
                }
            }
        }
    }

    private void add(String name, String coId, String depId) {
        // A null name is shown as an empty row, but the ids are stored as they are, including
        // null.
        names.add(name == null ? "" : name);
        coIds.add(coId);
        depIds.add(depId);
    }
}
