package com.sytevio.wq.modules.work.punch.assist;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The member lists of punch management (who need not punch, who need not report their position,
 * the punch admins): a row per member, named from the contacts by mid, else by the entry's own
 * name. Views are built in code.
 */
public abstract class PunchPeopleListActivity extends SharedDetailTitleActivity {

    private final List<String> names = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        loadPeople();
    }

    /**
     * Fills the list: calls showPeople with the members' JSON list.
     */
    protected abstract void loadPeople();

    protected void showPeople(String json) {
        names.clear();
        if (StrUtil.notEmptyOrNull(json)) {
            try {
                JSONArray array = JSON.parseArray(json);
                for (int i = 0; i < array.size(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    String mid = o.getString("mid") != null ? o.getString("mid") : o.getString("memberId");
                    SelData sel = mid == null ? null : ContactUtil.getCMByMid(mid, SytevioApplication.getgMCoId());
                    String name = sel != null ? sel.getmName() : o.getString("mName");
                    names.add(StrUtil.notEmptyOrNull(name) ? name : String.valueOf(mid));
                }
            } catch (Exception e) {
                // not a list of members: nothing to show
            }
        }
        adapter.notifyDataSetChanged();
    }
}
