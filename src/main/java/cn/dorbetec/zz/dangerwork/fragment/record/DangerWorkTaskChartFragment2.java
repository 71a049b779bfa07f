/*
 * Draws a fixed seven-node workflow chart for one danger-work task, coloring each node by its step
 * status and labeling it with a role name. initView looks up the nodes and rounds their corners,
 * and it takes the host activity whose id identifies the task. initData requests the workflow for
 * that id and maps response items to nodes by position through setStatus. Request errors are shown
 * as a short toast.
 */
package cn.dorbetec.zz.dangerwork.fragment.record;

import android.view.View;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.zz.dangerwork.activity.task.DangerWorkTaskRecordActivity;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkChartItem;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.List;

public class DangerWorkTaskChartFragment2 extends BaseFragment {

    /**
     * Host activity, whose id initData sends as workId. The cast in initView means this fragment
     * has to run inside DangerWorkTaskRecordActivity.
     */
    private DangerWorkTaskRecordActivity ctx;
    private CornerTextView tvOperate1;
    private CornerTextView tvOperate2;
    private CornerTextView tvOperate3;
    private CornerTextView tvOperate4;
    private CornerTextView tvOperate5;
    private CornerTextView tvOperate6;
    private CornerTextView tvOperate7;

    @Override
    protected void initView(View convertView) {
        ctx = (DangerWorkTaskRecordActivity) getActivity();
        tvOperate1 = convertView.findViewById(R.id.tvOperate1);
        tvOperate2 = convertView.findViewById(R.id.tvOperate2);
        tvOperate3 = convertView.findViewById(R.id.tvOperate3);
        tvOperate4 = convertView.findViewById(R.id.tvOperate4);
        tvOperate5 = convertView.findViewById(R.id.tvOperate5);
        tvOperate6 = convertView.findViewById(R.id.tvOperate6);
        tvOperate7 = convertView.findViewById(R.id.tvOperate7);
        // Nodes 1 and 7 get 24 dp corners, and the five middle nodes get 10 dp corners.
        tvOperate1.setRadius(ComponentInitUtil.dip2px(24f));
        tvOperate7.setRadius(ComponentInitUtil.dip2px(24f));
        tvOperate2.setRadius(ComponentInitUtil.dip2px(10f));
        tvOperate3.setRadius(ComponentInitUtil.dip2px(10f));
        tvOperate4.setRadius(ComponentInitUtil.dip2px(10f));
        tvOperate5.setRadius(ComponentInitUtil.dip2px(10f));
        tvOperate6.setRadius(ComponentInitUtil.dip2px(10f));
    }

    /**
     * Maps a status to a node style: 1 selects color_9fc4ef, 2 selects color_3e97ff, and any other
     * value selects a white background.
     */
    private void setStatus(CornerTextView view, int status, String operName) {
        int color = R.color.white;
        if (status == 1) {
            color = R.color.color_9fc4ef;
        } else if (status == 2) {
            color = R.color.color_3e97ff;
        } else {
            color = R.color.white;
        }
        view.setBackgroundColor(getContext().getResources().getColor(color));
        // Only status 3 gets dark text, which contrasts with its white background. For example,
        // status 2 gives a color_3e97ff background with white text.
        view.setTextColor(getContext().getResources().getColor(status == 3 ? R.color.color_333333 : R.color.white));
        view.setText(operName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.danger_work_task_chart2;
    }

    @Override
    protected void initData() {
        // ctx must already be set by initView when this runs, since ctx.id becomes the workId
        // parameter.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WXZY.order());
        param.put("workId", ctx.id);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<DangerWorkChartItem> data = result.getDataArray(DangerWorkChartItem.class);
                    if (StrUtil.listNotNull(data)) {
                        // Positions are fixed: item 0 fills node 1, item 1 fills node 2 and item 3
                        // fills node 7. Item 2 holds the branch whose children fill nodes 3 to 6.
                        // These reads expect at least four items in the response.
                        setStatus(tvOperate1, data.get(0).getStatus(), data.get(0).getRoleName());
                        setStatus(tvOperate2, data.get(1).getStatus(), data.get(1).getRoleName());
                        setStatus(tvOperate7, data.get(3).getStatus(), data.get(3).getRoleName());

                        List<DangerWorkChartItem.Children> childrenList = data.get(2).getChildren();
                        // A non-empty child list is read at indexes 0 to 3. When the list is null
                        // or empty, nodes 3 to 6 keep their layout appearance.
                        if (StrUtil.listNotNull(childrenList)) {
                            setStatus(tvOperate3, childrenList.get(0).getStatus(), childrenList.get(0).getRoleName());
                            setStatus(tvOperate4, childrenList.get(1).getStatus(), childrenList.get(1).getRoleName());
                            setStatus(tvOperate5, childrenList.get(2).getStatus(), childrenList.get(2).getRoleName());
                            setStatus(tvOperate6, childrenList.get(3).getStatus(), childrenList.get(3).getRoleName());
                        }

                    }
                }
            }

            @Override
            public void onErrorMsg(Integer errCode, String errMsg) {
                super.onErrorMsg(errCode, errMsg);
                L.toastShort(errMsg);
            }
        });
    }
}
