/*
 * Searches punch records by a member keyword and lists one text row per record. The keyboard's
 * search action triggers search, which sends a PUNCH_REPORT request with the trimmed keyword. The
 * result callback rebuilds rows, the list the adapter was built on, and then notifies the adapter.
 * Each row pairs a display name with the punch-on time.
 */
package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The punch report's search: the punches of the members whose name holds the words typed
 * (PUNCH_REPORT with keyword). Views are built in code.
 */
public class PunchRecordFilterActivity extends SharedDetailTitleActivity {

    /**
     * Backing list of the adapter. It is cleared and refilled in place, never replaced, so the
     * adapter always sees the current rows.
     */
    private final List<String> rows = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText etKeyword = new EditText(this);
        etKeyword.setHint("搜索人员");
        etKeyword.setInputType(InputType.TYPE_CLASS_TEXT);
        etKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        root.addView(etKeyword);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        root.addView(listView);
        setContentView(root);
        sharedTitleView.initTopBanner("搜索");
        // Only the search action runs a query. Returning true consumes that action, while
        // returning false leaves other actions to the default handling.
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etKeyword.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String keyword) {
        // A blank entry sends no request and leaves the current rows on screen; the caller has
        // already trimmed whitespace.
        if (StrUtil.isEmptyOrNull(keyword)) {
            return;
        }
        ServiceParams params = new ServiceParams(RequestType.PUNCH_REPORT.order());
        params.put("keyword", keyword);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // Old rows are dropped before the result is read, so a response with no records
                // leaves the list empty.
                rows.clear();
                List<PunchRecord> records = result.getDataArray(PunchRecord.class);
                if (StrUtil.listNotNull(records)) {
                    for (PunchRecord record : records) {
                        // The name comes from the contacts, looked up by mid; when no contact is
                        // found the mid itself is shown. For example, mid "m7" with no contact and
                        // no punch-on time gives the row "m7  未打卡".
                        SelData data = ContactUtil.getCMByMid(record.getMid(), null);
                        String name = data == null ? record.getMid() : data.getmName();
                        rows.add(name + "  " + (record.getGmtOn() == null ? "未打卡" : TimeUtils.getDateHMFromLong(record.getGmtOn())));
                    }
                }
                // This runs after every rebuild, including when the list stayed empty, so the
                // screen drops stale rows.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
