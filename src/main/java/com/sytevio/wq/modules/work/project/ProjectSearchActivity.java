/*
 * Searches projects by keyword and shows the matching titles. The keyboard's search action passes
 * the trimmed keyword to search, which ignores a blank keyword. It sends PROJECT_LIST, or
 * CC_PROJECT_LIST when the "type" extra is 2. Each successful result replaces the titles on
 * screen.
 */
package com.sytevio.wq.modules.work.project;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.work.project.ProjectData;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索项目：extra type 1 为项目（PROJECT_LIST），2 为咨询项目（CC_PROJECT_LIST），按关键字查询并列出名称
 */
public class ProjectSearchActivity extends SharedDetailTitleActivity {

    /**
     * Backing list of the adapter; it is cleared and refilled in place, so the adapter keeps
     * pointing at the same list object.
     */
    private final List<String> titles = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_query);
        sharedTitleView.initTopBanner("搜索");
        final EditText etKeyword = (EditText) findViewById(R.id.etKeyword);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
        ((ListView) findViewById(R.id.lvProject)).setAdapter(adapter);
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so that their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etKeyword.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String keyword) {
        if (StrUtil.isEmptyOrNull(keyword)) {
            return;
        }
        // Without a "type" extra the default 1 picks the project list, and so does any value other
        // than 2; for example, 3 also sends PROJECT_LIST.
        int type = getIntent().getIntExtra("type", 1);
        ServiceParams params = new ServiceParams(type == 2 ? RequestType.CC_PROJECT_LIST.order() : RequestType.PROJECT_LIST.order());
        params.put("keyword", keyword);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Cleared only on success, so a failed search keeps the previous results on
                    // screen.
                    titles.clear();
                    List<ProjectData> list = result.getDataArray(ProjectData.class);
                    if (list != null) {
                        for (ProjectData pj : list) {
                            titles.add(pj.getProjectTitle());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
