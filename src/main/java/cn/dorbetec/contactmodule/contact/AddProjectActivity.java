package cn.dorbetec.contactmodule.contact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.RoundSearchView;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.zz.base.data.ProjectData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

/**
 * Finds a project by its ID on the server (the "search_type" extra is the search box's hint) and
 * applies to join the one tapped.
 */
public class AddProjectActivity extends SharedDetailTitleActivity {

    private ListView lvProject;
    private TextView tvEmpty;
    private FastAdapter<ProjectData> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_enterprise);
        sharedTitleView.initTopBanner("加入项目");
        RoundSearchView rsView = new RoundSearchView(this);
        String hint = getIntent().getStringExtra("search_type");
        rsView.getEtReused().setHint(StrUtil.isEmptyOrNull(hint) ? "请输入项目ID" : hint);
        rsView.getEtReused().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        rsView.getEtReused().setSingleLine(true);
        rsView.getEtReused().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString().trim());
                return true;
            }
        });
        ((LinearLayout) findViewById(R.id.llSearch)).addView(rsView);
        tvEmpty = findViewById(R.id.tvEmpty);
        lvProject = findViewById(R.id.lvCompany);
        adapter = new FastAdapter<ProjectData>(this, R.layout.cell_choose_enterprise) {
            @Override
            public void bindingData(BaseAdapterHelper helper, ProjectData item, int position) {
                ((TextView) helper.getView(R.id.tvCoName)).setText(item.getTitle());
                ((TextView) helper.getView(R.id.tvCoNo)).setText(item.getPjId());
            }
        };
        lvProject.setAdapter(adapter);
        lvProject.setOnItemClickListener((parent, view, position, id) -> applyJoin(adapter.getItem(position)));
    }

    /** An empty ID is not sent. */
    public void search(String projectNo) {
        if (StrUtil.isEmptyOrNull(projectNo)) {
            L.toastShort("请输入项目ID");
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.PM_SEARCH_BY_NO.order(), getMid());
        params.put("pjNo", projectNo);
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
                List<ProjectData> list = result.getDataArray(ProjectData.class);
                adapter.setItems(list);
                boolean empty = list == null || list.isEmpty();
                tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    tvEmpty.setText("没有找到该项目");
                }
            }
        });
    }

    /** The screen closes once the server has the application. */
    public void applyJoin(ProjectData project) {
        if (project == null) {
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.PM_APPLY_JOIN.order(), getMid());
        params.put("pjId", project.getPjId());
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("已申请加入" + project.getTitle());
                    finish();
                }
            }
        });
    }
}
