/*
 * Shows a single-choice list of MachineManData people, built in code. The JSON comes from the
 * intent, or from the common MMKV store when the intent has none; it is parsed into mans, which
 * backs the adapter. A tap returns that person's object and closes the screen. A missing or
 * unreadable list shows an empty screen.
 */
package cn.dorbetec.contactmodule.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.data.MachineManData;

/**
 * Picks one person of a list: the people come as a JSON array in extra "mids" (else the list kept
 * under "c_person" in the common store); the one tapped goes back under "SelData". The view is
 * made in code.
 */
public class MemListActivity extends SharedDetailTitleActivity {

    /**
     * Extra holding the people as a JSON array of MachineManData.
     */
    public static final String KEY_MIDS = "mids";
    /**
     * Result extra that receives the tapped MachineManData.
     */
    public static final String KEY_SEL = "SelData";
    /**
     * Key in the common MMKV store, read only when the intent has no "mids".
     */
    public static final String KEY_STORED = "c_person";

    /**
     * Filled once in onCreate. The adapter and the click handler index into it by list position.
     */
    private final List<MachineManData> mans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView lvMan = new ListView(this);
        setContentView(lvMan);
        String title = getTitleParam();
        // Falls back to "选择人员" when the title parameter is null or empty.
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "选择人员");
        String json = getIntent().getStringExtra(KEY_MIDS);
        // The store is read only when the extra is absent. An extra set to "" does not fall back
        // and gives an empty list.
        if (json == null) {
            json = MmkvUtils.getInstance().getCommon().decodeString(KEY_STORED);
        }
        if (StrUtil.notEmptyOrNull(json)) {
            try {
                List<MachineManData> list = JSON.parseArray(json, MachineManData.class);
                if (list != null) {
                    mans.addAll(list);
                }
            } catch (Exception e) {
                // On malformed JSON the list is cleared, so the screen shows nobody rather than
                // failing.
                mans.clear();
            }
        }
        lvMan.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mans.size();
            }

            @Override
            public Object getItem(int position) {
                return mans.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids are just positions; rows have no stable key.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled TextView is reused and only its padding and text are reset.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(MemListActivity.this);
                int pad = ComponentInitUtil.dip2px(15);
                tv.setPadding(pad, pad, pad, pad);
                String name = mans.get(position).getmName();
                // A person with no name is shown as a blank row, not "null".
                tv.setText(name == null ? "" : name);
                return tv;
            }
        });
        lvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // The object is returned from the same mans entry the row displayed.
                result.putExtra(KEY_SEL, mans.get(position));
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
