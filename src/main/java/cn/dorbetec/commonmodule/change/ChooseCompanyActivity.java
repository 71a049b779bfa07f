/*
 * Lists the companies from CoUtil in a multiple-choice ListView and checks each one whose coId
 * appears in the incoming list. The button returns the checked ones. Rows are matched to companies
 * by index, so companies, the name list and the list view rows must stay in the same order.
 */
package cn.dorbetec.commonmodule.change;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.global.Constant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;

/**
 * Picks several of the user's companies. The companies already chosen come as extra
 * Constant.DATA (a list of CompanyInfoData) and start checked; "确定" returns the checked ones,
 * marked chosen, as extra "CompanyInfoData".
 */
public class ChooseCompanyActivity extends SharedDetailTitleActivity {

    private final List<CompanyInfoData> companies = new ArrayList<>();
    private ListView listView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The companies come from CoUtil, not from the extra. The extra only decides which rows
        // start checked, so a company that is in the extra but not in this list is dropped.
        List<CompanyInfoData> all = CoUtil.getInstance().getCos();
        if (all != null) {
            companies.addAll(all);
        }
        List<String> chosenIds = new ArrayList<>();
        Serializable chosen = getIntent().getSerializableExtra(Constant.DATA);
        // A missing extra (null) or one of another type fails instanceof and leaves nothing
        // checked; elements that are not CompanyInfoData are skipped.
        if (chosen instanceof List) {
            for (Object o : (List<Object>) chosen) {
                if (o instanceof CompanyInfoData) {
                    chosenIds.add(((CompanyInfoData) o).getCoId());
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (CompanyInfoData co : companies) {
            // A company with no name still gets a row, with blank text, which keeps rows and
            // companies aligned by index.
            names.add(co.getCoName() == null ? "" : co.getCoName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < companies.size(); i++) {
            // Matching is by coId. For example, chosen ids [A] and companies [A, B] check row 0
            // only.
            listView.setItemChecked(i, chosenIds.contains(companies.get(i).getCoId()));
        }
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button btOk = new Button(this);
        btOk.setText("确定");
        btOk.setOnClickListener(v -> returnChosen());
        root.addView(btOk);
        setContentView(root);
        sharedTitleView.initTopBanner("选择企业");
    }

    private void returnChosen() {
        ArrayList<CompanyInfoData> result = new ArrayList<>();
        for (int i = 0; i < companies.size(); i++) {
            CompanyInfoData co = companies.get(i);
            // Every company's choose flag is set from its row, so unchecked companies end up false
            // too. The result keeps the list order.
            co.setChoose(listView.isItemChecked(i));
            if (co.isChoose()) {
                result.add(co);
            }
        }
        Intent data = new Intent();
        // The ArrayList goes in as a Serializable extra under the key "CompanyInfoData", which the
        // caller must read back.
        data.putExtra("CompanyInfoData", result);
        setResult(RESULT_OK, data);
        finish();
    }
}
