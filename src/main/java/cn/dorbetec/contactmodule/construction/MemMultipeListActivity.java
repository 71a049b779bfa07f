/*
 * Shows a list of people, built in code, with a check box on each row. The people are raw JSON
 * objects and are returned unchanged. Rows that were picked before are found by comparing ids from
 * the input against the "selectMids"/"selMids" array. The ticked rows are kept as positions in
 * checked. A tap toggles a row; in single mode it first clears the others. The title's "确定" button
 * returns the ticked objects in list order as a JSON string, or asks for a choice when nothing is
 * ticked.
 */
package cn.dorbetec.contactmodule.construction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Picks people of a list: the people come as a JSON array in extra "mids", those already chosen in
 * "selectMids" (or "selMids"), matched by their memberId, workerId, mid or sId; one or, with
 * "isSupportMultipleSelection", several are ticked and "确定" gives them back (as they came) in
 * "mids". The view is made in code.
 */
public class MemMultipeListActivity extends SharedDetailTitleActivity {

    /**
     * Order matters: idOf returns the first non-empty value, so a memberId is used before a
     * workerId, mid or sId.
     */
    private static final String[] ID_KEYS = {"memberId", "workerId", "mid", "sId"};

    /**
     * Replaced in onCreate by the parsed "mids"; never null, because parse returns an empty array
     * on any problem.
     */
    private JSONArray mans = new JSONArray();
    /**
     * Positions in mans, not ids; they stay valid because mans is not changed after onCreate.
     */
    private final Set<Integer> checked = new HashSet<>();
    /**
     * False unless the intent sets "isSupportMultipleSelection", so the list is single choice by
     * default.
     */
    private boolean multiple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView lvMan = new ListView(this);
        setContentView(lvMan);
        sharedTitleView.initTopBanner("选择人员", "确定");
        // The right button is wired only if the title view created it.
        if (sharedTitleView.getButtonStringRight() != null) {
            sharedTitleView.getButtonStringRight().setOnClickListener(this);
        }
        multiple = getIntent().getBooleanExtra("isSupportMultipleSelection", false);
        mans = parse(getIntent().getStringExtra("mids"));
        // "selectMids" wins when present; "selMids" is read only when it is absent.
        String sel = getIntent().getStringExtra("selectMids");
        if (sel == null) {
            sel = getIntent().getStringExtra("selMids");
        }
        Set<String> selIds = new HashSet<>();
        JSONArray selArray = parse(sel);
        // Preselected entries that have none of the id keys add nothing and match no row.
        for (int i = 0; i < selArray.size(); i++) {
            String id = idOf(selArray.getJSONObject(i));
            if (id != null) {
                selIds.add(id);
            }
        }
        // Matching is by id only. For example, "mids" [{mid:"3"},{mid:"8"}] and "selectMids"
        // [{mid:"8"}] tick position 1. Two rows with the same id are both ticked, even in single
        // mode.
        for (int i = 0; i < mans.size(); i++) {
            String id = idOf(mans.getJSONObject(i));
            if (id != null && selIds.contains(id)) {
                checked.add(i);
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
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused; padding, text, checked state and check mark are all
                // reset below.
                CheckedTextView tv = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                        : new CheckedTextView(MemMultipeListActivity.this);
                int pad = ComponentInitUtil.dip2px(15);
                tv.setPadding(pad, pad, pad, pad);
                tv.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
                JSONObject man = mans.getJSONObject(position);
                String name = man == null ? null : man.getString("mName");
                // "mName" is preferred and "name" is the fallback; a row with neither is blank.
                if (name == null && man != null) {
                    name = man.getString("name");
                }
                tv.setText(name == null ? "" : name);
                tv.setChecked(checked.contains(position));
                // The drawable follows checked, so the box shows the state even though the row is
                // never in a choice mode.
                tv.setCheckMarkDrawable(checked.contains(position) ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.checkbox_off_background);
                return tv;
            }
        });
        lvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove returns true when the row was ticked, which unticks it. Otherwise single
                // mode clears the rest first. For example, with {2} ticked, tapping 5 gives {5},
                // and tapping 5 again gives {}.
                if (!checked.remove(position)) {
                    if (!multiple) {
                        checked.clear();
                    }
                    checked.add(position);
                }
                ((BaseAdapter) lvMan.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        // Only the right title button is handled here; every other click goes to the base class.
        if (v == sharedTitleView.getButtonStringRight()) {
            if (checked.isEmpty()) {
                L.toastShort("请选择人员");
                return;
            }
            JSONArray result = new JSONArray();
            // Walking mans in order returns the people in list order, not in the order they were
            // tapped.
            for (int i = 0; i < mans.size(); i++) {
                if (checked.contains(i)) {
                    result.add(mans.get(i));
                }
            }
            Intent data = new Intent();
            // Uses the same "mids" key as the input, holding only the ticked objects.
            data.putExtra("mids", result.toJSONString());
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        super.onClickDo(v);
    }

    private static JSONArray parse(String json) {
        // Null or empty input gives an empty array, so callers never check for null.
        if (StrUtil.isEmptyOrNull(json)) {
            return new JSONArray();
        }
        try {
            JSONArray array = JSON.parseArray(json);
            return array == null ? new JSONArray() : array;
        } catch (Exception e) {
            // Malformed JSON also gives an empty array, so no list shows and nothing is
            // preselected.
            return new JSONArray();
        }
    }

    private static String idOf(JSONObject o) {
        if (o == null) {
            return null;
        }
        for (String key : ID_KEYS) {
            String v = o.getString(key);
            // Empty values are skipped. For example, {"memberId":"","workerId":"7"} gives "7", and
            // an object with no non-empty key gives null.
            if (StrUtil.notEmptyOrNull(v)) {
                return v;
            }
        }
        return null;
    }
}
