package com.sytevio.wq.modules.setting.modify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区: picks a province, then one of its cities, from the server's area list (each item an id and
 * a name; parentId "0" lists the provinces). The pick is returned with RESULT_OK: "cid" the city's
 * id (the province's when it has no cities) and "addressname" the province and city names. The
 * views are made in code.
 */
public class ModifyProvinceActivity extends SharedDetailTitleActivity {

    /**
     * The area list: no request type for it is in the code, so it has a distinct itype of its own
     * in the passport range.
     */
    public static final int AREA_LIST = 216;

    private ListView listView;
    private final List<JSONObject> areas = new ArrayList<>();
    private JSONObject province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick(areas.get(position)));
        setContentView(listView);
        String title = getTitleParam();
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "地区");
        loadAreas("0");
    }

    private void loadAreas(String parentId) {
        ServiceParams params = new ServiceParams(AREA_LIST);
        params.setHasCoId(false);
        params.put("parentId", parentId);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
                List<JSONObject> list = result.getDataArray(JSONObject.class);
                if (province != null && (list == null || list.isEmpty())) {
                    // A province without cities is picked itself.
                    back(province.getIntValue("id"), province.getString("name"));
                    return;
                }
                showAreas(list);
            }
        });
    }

    private void showAreas(List<JSONObject> list) {
        areas.clear();
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (JSONObject area : list) {
                areas.add(area);
                names.add(area.getString("name"));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void onPick(JSONObject area) {
        if (province == null) {
            province = area;
            loadAreas(area.getString("id"));
        } else {
            back(area.getIntValue("id"), province.getString("name") + " " + area.getString("name"));
        }
    }

    private void back(int cid, String addressName) {
        Intent intent = new Intent();
        intent.putExtra("cid", cid);
        intent.putExtra("addressname", addressName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // From the cities, back goes to the provinces first.
        if (province != null) {
            province = null;
            loadAreas("0");
            return;
        }
        super.onBackPressed();
    }
}
