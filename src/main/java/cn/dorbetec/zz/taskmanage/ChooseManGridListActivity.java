/*
 * Lets the user pick people from a server-fetched list shown as a grid and returns them to the
 * caller as a serializable list of ProjectData under the extra "manDataList". onCreate reads the
 * mode and any earlier selection from the intent, builds the grid and starts the request; the
 * async callback replaces chooseManList, drops entries with duplicate names, marks earlier choices
 * and refreshes the adapter. When taskType is 1, one tap returns a single person at once;
 * otherwise taps toggle each item's choose flag, and the tvFins button returns every flagged
 * entry. The search box re-runs the same request with a name filter.
 */
package cn.dorbetec.zz.taskmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.zz.taskmanage.data.ProjectData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseManGridListActivity extends SharedDetailTitleActivity {

    private SharedDetailTitleActivity ctx;
    
    private EditText etSearchContent;

    /**
     * Backing list for the grid, shared by the adapter, click handlers and allSelect; each
     * ProjectData's choose flag is the selection state that tvFins reads.
     */
    private List<ProjectData> chooseManList = new ArrayList<ProjectData>();
    
    /**
     * Member id of the earlier choice in single mode, compared against each fetched entry's mid to
     * pre-check it.
     */
    private String selectManIds;
    
    private GridView gvChoice;

    /**
     * 1 means single choice with immediate return; any other value uses multiple choice with a
     * confirm button, though only 2 triggers pre-checking from manDataList.
     */
    private int taskType = 1;

    /**
     * Sent to the server as "taskProjects" to scope the member list.
     */
    private String selectIds = "";

    /**
     * Earlier multi-mode selection from the caller; fetched entries whose mid matches one here
     * start checked.
     */
    private List<ProjectData> manDataList;

    private CustomAdapter customAdapter = new CustomAdapter();

    /**
     * Toggled by the right banner button so the same button alternately checks and clears every
     * entry.
     */
    private boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_choose_man_activity);
        ctx = this;
        // Extras are read before initView because initView picks the choice mode and banner from
        // taskType; when extras exist but a key is absent, getString returns null and replaces the
        // "" default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            taskType = getIntent().getExtras().getInt("taskType", 1);
            selectManIds = getIntent().getExtras().getString("selectManIds");
            selectIds = getIntent().getExtras().getString("selectIds");
            manDataList = (List<ProjectData>) getIntent().getExtras().getSerializable("manDataList");
        }
        // initView must run before getProjectList, which reads etSearchContent for the optional
        // name filter.
        initView();
        getProjectList();
    }

    private void initView() {
        gvChoice = (GridView) findViewById(R.id.gvChoice);
        gvChoice.setAdapter(customAdapter);

        TextView tvFins = (TextView) findViewById(R.id.tvFins);
        etSearchContent = (EditText) findViewById(R.id.etSearchContent);
        etSearchContent.setOnEditorActionListener(new OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a fetch; an empty box shows a hint
                // but still requests the unfiltered list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StrUtil.isEmptyOrNull(etSearchContent.getText().toString())) {
                        L.toastShort("请输入搜索内容~");
                    }
                    getProjectList();
                }
                return false;
            }
        });
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tvFins);
        // Single mode hides tvFins since a tap finishes the screen; multi mode shows it and adds
        // the select-all banner button.
        if (taskType == 1) {
            gvChoice.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            sharedTitleView.initTopBanner("整改人");
            tvFins.setVisibility(View.GONE);
        }
        else {
            gvChoice.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            sharedTitleView.initTopBanner("通知人", "全选");
            tvFins.setVisibility(View.VISIBLE);
        }

        gvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // In single-choice mode the grid marks the tapped cell checked before calling this
                // listener, so getCheckedItemPosition gives the tapped index.
                if (taskType == 1) {
                    int postion = gvChoice.getCheckedItemPosition();
                    // Only mid and name are copied into a fresh ProjectData, so the caller gets a
                    // one-element list without other fields or the choose flag.
                    List<ProjectData> managerList = new ArrayList<ProjectData>();
                    ProjectData manData = new ProjectData();
                    manData.setMid(chooseManList.get(postion).getMid());
                    manData.setName(chooseManList.get(postion).getName());
                    managerList.add(manData);
                    Intent intent = new Intent();
                    intent.putExtra("manDataList", (Serializable) managerList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // After the tap the grid has already toggled this position, so its checked
                    // state is copied into the model flag that tvFins collects.
                    boolean isCheck = gvChoice.getCheckedItemPositions().get(position);
                    chooseManList.get(position).setChoose(isCheck);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.topbanner_button_string_right) {
            allSelect();
        } else if (view.getId() == R.id.tvFins) {
            // Gathers every flagged entry, removes later duplicates as judged by
            // ProjectData.equals, and returns the rest with RESULT_OK.
            List<ProjectData> managerList = new ArrayList<ProjectData>();
            for (ProjectData manData : chooseManList) {
                if (manData.isChoose()) {
                    managerList.add(manData);
                }
            }
            
            // Walks j from the end down to i+1 so removing index j never shifts an index still to
            // be checked; e.g. [A,B,A] with i=0 removes index 2 and keeps [A,B].
            for (int i = 0; i < managerList.size(); i++) {
                for (int j = managerList.size() - 1; j > i; j--) {
                    if (managerList.get(i).equals(managerList.get(j))) {
                        managerList.remove(j);
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("manDataList", (Serializable) managerList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Flips isAll first, then sets every entry's flag to the new value; notifyDataSetChanged makes
     * getView push the flags into the grid's checked state.
     */
    private void allSelect() {
        if (!isAll) {
            isAll = true;
            sharedTitleView.initTopBanner("选择项目", "取消");
        } else {
            isAll = false;
            sharedTitleView.initTopBanner("选择项目", "全选");
        }
        for (ProjectData list : chooseManList) {
            if (isAll) {
                list.setChoose(true);
            } else {
                list.setChoose(false);
            }
        }
        customAdapter.notifyDataSetChanged();
    }

    private class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return chooseManList.size();
        }

        @Override
        public String getItem(int position) {

            return String.valueOf(chooseManList.get(position));
        }

        @Override
        public long getItemId(int position) {

            // Item ids come from each ProjectData's hashCode.
            return chooseManList.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.task_choose_man_grid_item, parent, false);
            ImageView ivHead = (ImageView) layout.findViewById(R.id.ivHead);
            TextView tvName = (TextView) layout.findViewById(R.id.tvName);
            tvName.setText(chooseManList.get(position).getName());

            // Re-applies the model flag on every bind so the grid's checks follow choose after
            // preselection or select-all.
            gvChoice.setItemChecked(position, chooseManList.get(position).isChoose());
            // Looks up the member by mid within the current company to show a logo thumbnail,
            // falling back to the default people image when there is no entry or logo.
            SelData sel = ContactUtil.getCMByMid(chooseManList.get(position).getMid(), SytevioApplication.getgMCoId());
            if (sel != null && StrUtil.notEmptyOrNull(sel.getmLogo())) {
                ctx.getBitmapUtil().load(ivHead, sel.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            }
            else {
                ivHead.setImageResource(R.drawable.people);
            }
            return layout;
        }
    }

    /**
     * Builds a WORKER_LIST request and, on success, swaps in the new list; on failure the current
     * list and grid stay as they are.
     */
    public void getProjectList() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WORKER_LIST.order());
        param.put("taskProjects", selectIds);
        // The name filter is added only when the search box has text, so an empty box fetches
        // everyone.
        if (StrUtil.notEmptyOrNull(etSearchContent.getText().toString())) {
            param.put("currentMemberName", etSearchContent.getText().toString());
        }
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    chooseManList = result.getDataArray(ProjectData.class);
                    if (StrUtil.listNotNull(chooseManList)) {
                        
                        customAdapter.notifyDataSetChanged();
                        
                        // Keeps the first entry for each name and removes later ones from the
                        // back; e.g. names [A,B,A,A] end as [A,B], since i=0 removes j=3, then
                        // j=2, and keeps B at j=1.
                        for (int i = 0; i < chooseManList.size(); i++) {
                            for (int j = chooseManList.size() - 1; j > i; j--) {
                                if (chooseManList.get(i).getName().equals(chooseManList.get(j).getName())) {
                                    chooseManList.remove(j);
                                }
                            }
                        }

                        if(StrUtil.listNotNull(chooseManList)) {
                            for (ProjectData sel : chooseManList) {
                                // In single mode only the entry whose mid equals selectManIds is
                                // pre-checked.
                                if (taskType == 1 && StrUtil.notEmptyOrNull(selectManIds) && sel.getMid().equals(selectManIds)) {
                                    sel.setChoose(true);
                                }
                                else if (taskType == 2) {
                                    for (ProjectData item : manDataList) {
                                        if (sel.getMid().equals(item.getMid())) {
                                            sel.setChoose(true);
                                        }
                                    }
                                }
                            }
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        // A null or empty result becomes a fresh empty list so the adapter shows
                        // no cells instead of reading a null list.
                        chooseManList = new ArrayList<ProjectData>();
                        customAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
