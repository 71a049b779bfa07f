/*
 * Shows a paged list of task classifications for ClassifyListActivity. Each page is fetched with
 * GET_CLASSIFY_LIST using the host's pjId and the current page number. Page 1 replaces the rows
 * and later pages append to them, and a page with fewer than 20 items marks the end of the list.
 * What a tap does depends on the host's operation type. Type -1 opens the task list for that
 * classification. Type 1 asks for a visibility, then asks for confirmation, then archives the task
 * into the classification; it finishes the host and posts "taskRefreshAll" on EventBus.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.enums.TUserPrivacy;
import cn.dorbetec.module.ccbim.task.ClassifyListActivity;
import cn.dorbetec.module.ccbim.task.ClassifyTaskListActivity;
import cn.dorbetec.module.ccbim.task.assist.VisableView;
import cn.dorbetec.module.ccbim.task.data.ClassifyData;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyListFragment extends RcBaseListFragment<ClassifyData> {

    private ClassifyListActivity ctx;

    private RcFastAdapter<ClassifyData> mAdapter;

    private List<ClassifyData> mListData = new ArrayList<ClassifyData>();
    /**
     * One-based page number. Refresh resets it to 1, loadMore increments it before the request,
     * and a failed request rolls it back.
     */
    private int page = 1;

    private VisableView visableView;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The host must be a ClassifyListActivity. The adapter is set before the first load so
        // that setAll has somewhere to put rows.
        ctx = (ClassifyListActivity) getActivity();
        mAdapter = new RcFastAdapter<ClassifyData>(ctx, R.layout.fragment_list_item_classify) {
            @Override
            public void bindingData(RcBaseViewHolder holder, ClassifyData bean) {
                bindDataDo(holder, bean);
            }
        };
        setAdapter(mAdapter);

        initData();
    }

    private void initData() {
        toRefreshListAction();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        toRefreshListAction();
    }

    @Override
    public void loadMore() {
        page++;
        toRefreshListAction();
    }

    @Override
    protected String getFiterText(ClassifyData bean) {
        // Returns null for every item, so no item supplies filter text.
        return null;
    }

    private void bindDataDo(RcBaseViewHolder holder, final ClassifyData classifyData) {

        TextView tvClassify = (TextView) holder.getView(R.id.tv_classify_name);
        tvClassify.setText(classifyData.getClassifyName());

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any operation type other than -1 and 1 makes the tap do nothing.
                if(ctx.getOperType() == -1) {
                    ctx.startToActivity(ClassifyTaskListActivity.class, "", ctx.getCoIdParam(), classifyData);
                } else if(ctx.getOperType() == 1) {
                    checkClassify(classifyData);
                }
            }
        });
    }

    private void checkClassify(final ClassifyData classifyData) {
        // Reset so that getVisableView builds a fresh view with the default selection each time
        // the dialog opens.
        visableView = null;
        Dialog visableDialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the checked option to a privacy value. The confirmation dialog appears only
                // when that mapping gives a non-null value.
                final TUserPrivacy visable = TUserPrivacy.valueOf(getVisableView().getChecd());
                dialog.dismiss();
                if (visable != null) {
                    final Dialog confirmDialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_NEGATIVE:
                                    dialog.dismiss();
                                    break;
                                case DialogInterface.BUTTON_POSITIVE:
                                    CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.TASK_CLASSIFY.order());
                                    // Sends the visibility order, project id and classification
                                    // id. tkId is added only when the host holds task data.
                                    params.put("vb", visable.order());
                                    params.put("pjId", ctx.getCoIdParam());
                                    params.put("classifyId", classifyData.getClassifyId());
                                    if(ctx.getTaskData() != null) {
                                        params.put("tkId", ctx.getTaskData().getTkId());
                                    }
                                    UserService.getDataFromServer(params, new ServiceRequester() {
                                        @Override
                                        public void onResult(ResultEx result) {
                                            if(result.isSuccess()) {
                                                // On success the host is closed and other screens
                                                // are told to refresh. The confirmation dialog is
                                                // dismissed whether or not the request succeeded.
                                                ctx.finish();
                                                EventBus.getDefault().post("taskRefreshAll");
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                    break;
                            }
                        }
                    }, "确定要归档到" + classifyData.getClassifyName() + "吗", "归档");
                    confirmDialog.show();
                }
            }
        }, getVisableView(), "可见性");
        visableDialog.show();
    }

    /**
     * 刷新事件
     */
    public void toRefreshListAction() {
        CcbimServiceParams headParams = new CcbimServiceParams(CCBimRequestType.GET_CLASSIFY_LIST.order());
        headParams.put("pjId", ctx.getCoIdParam());
        headParams.put("page", page);
        UserService.getDataFromServer(headParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // 组装数据
                    if (page == 1 && StrUtil.listNotNull(mListData)) {
                        mListData.clear();
                    }
                    List<ClassifyData> cData = result.getDataArray(ClassifyData.class);
                    if (StrUtil.listNotNull(cData)) {
                        mListData.addAll(cData);
                        // Each non-empty page is also saved through the host's database helper
                        // when one exists.
                        if (ctx.getDbUtil() != null) {
                            ctx.getDbUtil().saveAll(cData);
                        }
                        if (page == 1) {
                            setAll(cData);
                        } else {
                            addAll(cData);
                        }
                    } else if (page == 1) {
                        setAll(new ArrayList<ClassifyData>());
                    }
                    // Assumes a full page holds 20 items. A 20-item page leaves loading enabled,
                    // while a 7-item page or an empty one stops further loadMore calls.
                    if (StrUtil.listIsNull(cData) || cData.size() < 20) {
                        rcListView.setNoMore(true);
                    } else {
                        rcListView.setNoMore(false);
                    }

                }
            }

            @Override
            public void onError(Integer errCode) {
                // Rolls back the increment made by loadMore so the next attempt asks for the same
                // page again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                loadComplete();
            }
        });
    }

    public VisableView getVisableView() {
        // Created lazily with VISUAL_TASK_MEM preselected. The same view is reused until
        // checkClassify resets it.
        if (visableView == null) {
            visableView = new VisableView(ctx);
            visableView.setChecked(TUserPrivacy.VISUAL_TASK_MEM.order());
        }
        return visableView;
    }

}
