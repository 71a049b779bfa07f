/*
 * Hosts a TaskPagerFragment in a single container and routes title-bar clicks. onCreate reads
 * taskImgType from the launching intent and passes it to the fragment as an argument, together
 * with the project id from getCoIdParam. On recreation it takes the fragment the framework
 * restored instead of adding a new one. The right title button opens CCBimTaskVoiceNewActivity,
 * the search icon forwards to the fragment, and the right text opens ClassifyListActivity. toTask
 * fetches approval form types from the server, lists the named ones in a dialog, and starts
 * CCBimTaskVoiceNewActivity with the chosen flow's id and type.
 */
package cn.dorbetec.module.ccbim.task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.task.data.FormListData;
import cn.dorbetec.module.ccbim.task.fragment.TaskPagerFragment;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class CCBimTaskActivity extends SharedDetailTitleActivity {

    private CCBimTaskActivity ctx;

    /**
     * Kept in a field so the row click listener can dismiss the dialog it belongs to.
     */
    private Dialog taskDialog;
    private int flowId;
    private int taskImgType;
    private int flowType;
    private TaskPagerFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);
        ctx = this;
        // Defaults to 0 when the intent has no taskImgType. The same value goes to the fragment
        // and to each CCBimTaskVoiceNewActivity started from the right title button.
        taskImgType = getIntent().getIntExtra("taskImgType",0);

        // A new fragment is built on every onCreate, but on recreation the branch below replaces
        // it with the restored one, so these arguments only take effect on first creation.
        mFragment = new TaskPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", getCoIdParam());
        bundle.putInt("taskImgType", taskImgType);
        mFragment.setArguments(bundle);

        sharedTitleView.initTopBanner("任务列表", R.drawable.title_btn_add);
        sharedTitleView.getIvSer().setVisibility(View.VISIBLE);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,mFragment).commit();
        } else {
            // Without this lookup, mFragment would point to a fragment that was never added, and
            // the search click in onClickDo would call toSearchAction on it.
            mFragment = (TaskPagerFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if(v==sharedTitleView.getButtonRight()){
            Intent intent = new Intent(this,CCBimTaskVoiceNewActivity.class);
            intent.putExtra("title",key);
            intent.putExtra("taskImgType",taskImgType);
            ctx.startActivity(intent);
        }else if(v== sharedTitleView.getIvSer()){
            mFragment.toSearchAction();
        }else if(v==sharedTitleView.getTvRight()){
            ctx.startToActivity(ClassifyListActivity.class, "", getCoIdParam());
        }
    }

    /**
     * The dialog is built on the given context, and that context also starts the chosen activity;
     * the intent itself names this activity as its package context.
     */
    public void toTask(final SharedTitleActivity context) {
        CcbimServiceParams mParams = new CcbimServiceParams(CCBimRequestType.APPROVAL_FORM_LIST.order());
        mParams.setSize(100);
        mParams.put("pjId", getCoIdParam());
        UserService.getDataFromServer(mParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.e(result.toString());
                // On a failed request or an empty list, nothing is shown; the result is only
                // logged above.
                if (result.isSuccess()) {
                    final List<FormListData> list = result.getDataArray(FormListData.class);
                    if (StrUtil.listNotNull(list)) {
                        List<String> temp = new ArrayList<>();
                        final List<FormListData> shown = new ArrayList<>();
                        // Forms without a flow name are dropped from both lists together, so
                        // labels and shown stay index-aligned. For example, forms A, blank, C give
                        // labels [A, C] and shown [A, C], and row 1 maps to C, not to the blank
                        // form.
                        for (FormListData data : list) {
                            if (StrUtil.notEmptyOrNull(data.getFlowName())) {
                                temp.add(data.getFlowName());
                                shown.add(data);

                            }
                        }
                        // The array is sized to the kept names, so the dialog lists exactly those
                        // labels in order.
                        String[] entity = new String[temp.size()];
                        taskDialog = DialogUtil.initLongClickDialog(context, "任务类型", temp.toArray(entity), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                taskDialog.dismiss();
                                // The clicked row holds its label under tag key -1 and its
                                // position as the plain tag. The position indexes into shown.
                                String name = ((String) v.getTag(-1));
                                int id = ((int) v.getTag());
                                Intent intent = new Intent(CCBimTaskActivity.this, CCBimTaskVoiceNewActivity.class);
                                intent.putExtra("title",name);
                                intent.putExtra("flowId",shown.get(id).getFlowId());
                                intent.putExtra("flowType",shown.get(id).getFlowType());
                                context.startActivity(intent);
                            }
                        });
                        taskDialog.show();
                    }
                }
            }
        });

    }


    /**
     * Plain accessors; taskImgType is first set from the launching intent in onCreate.
     */
    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public int getTaskImgType() {
        return taskImgType;
    }

    public void setTaskImgType(int taskImgType) {
        this.taskImgType = taskImgType;
    }
}
