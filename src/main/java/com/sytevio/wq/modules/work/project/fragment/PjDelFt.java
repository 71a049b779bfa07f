/*
 * Lists deleted projects and restores one after the user confirms. initCustomView hides the search
 * bar, binds titles to the list and loads it; pull-more loads it again. getList asks for deleted
 * projects, with ccProject set to true only when the host is a PjDelActivity whose bCCPj is set,
 * and on success replaces both parallel lists. Tapping a row opens a confirm dialog. On confirm
 * the project id is sent for restore; when that succeeds, the project module is flagged for
 * refresh and the list reloads.
 */
package com.sytevio.wq.modules.work.project.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.L;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.work.project.PjDelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已删除项目：列出已删除的项目（咨询项目界面打开时为已删除的咨询项目），点选一条确认后恢复
 */
public class PjDelFt extends BaseListFragment {

    /**
     * Parallel to titles, entry for entry, so a row index picks the project shown on that row.
     */
    private final List<ProjectData> projects = new ArrayList<ProjectData>();
    private final List<String> titles = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    public void initCustomView() {
        flSearch.setVisibility(View.GONE);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header views first, so they are subtracted; with one
                // header, position 3 is project index 2. Indices out of range, such as a tap on a
                // header or footer, are ignored.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0 && index < projects.size()) {
                    backConfirm(projects.get(index));
                }
            }
        });
        getList();
    }

    @Override
    public void onPullMore() {
        // Pull-more reloads the whole list, because getList replaces both lists instead of adding
        // a page.
        getList();
    }

    private boolean isCCProject() {
        // Any other host activity, or one whose bCCPj is false, asks for ordinary deleted
        // projects.
        return getActivity() instanceof PjDelActivity && ((PjDelActivity) getActivity()).bCCPj;
    }

    public void getList() {
        ServiceParams params = new ServiceParams(RequestType.SHOW_DELETE_PROJECT_LIST.order());
        params.put("ccProject", String.valueOf(isCCProject()));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Runs before the success check, so the load is marked complete on failure as
                // well.
                loadComplete();
                if (result.isSuccess()) {
                    projects.clear();
                    titles.clear();
                    List<ProjectData> list = result.getDataArray(ProjectData.class);
                    if (list != null) {
                        for (ProjectData pj : list) {
                            projects.add(pj);
                            titles.add(pj.getProjectTitle());
                        }
                    }
                    // getList is public and may run before initCustomView has built the adapter,
                    // so a null adapter is skipped.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void backConfirm(final ProjectData data) {
        DialogUtil.initCommonDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ServiceParams params = new ServiceParams(RequestType.BACK_DELETE_PROJECT.order());
                    params.put("pjId", data.getProjectId());
                    UserService.getDataFromServer(params, new ServiceRequester() {
                        @Override
                        public void onResult(ResultEx result) {
                            if (result.isSuccess()) {
                                L.toastShort("项目已恢复");
                                ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT);
                                getList();
                            }
                        }
                    });
                }
                dialog.dismiss();
            }
        }, "确定要恢复该项目吗?").show();
    }
}
