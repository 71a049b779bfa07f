/*
 * Lists emergency measures and lets permitted users manage them. initCustomView builds a header
 * with a notify entry, binds each measure's comment and responsible people, wires the long press
 * and starts the first load, whose request comes from getParam. A long press opens an edit/delete
 * menu; delete asks for confirmation, posts a delete request keyed by measuresId and reloads the
 * list on success. The host activity's canOperation flag decides whether the header, the title's
 * right button and the long-press menu appear.
 */
package cn.dorbetec.zz.emergency.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.zz.emergency.activity.EmergencyActionListActivity;
import cn.dorbetec.zz.emergency.activity.EmergencyActionNotifyAddAcitvity;
import cn.dorbetec.zz.emergency.activity.EmergencyActionTaskAddAcitvity;
import cn.dorbetec.zz.emergency.data.EmergencyActionData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;

public class EmergencyActionListFt extends RvFt<EmergencyActionData> {

    public RvAdapter<EmergencyActionData> adapter;
    private EmergencyActionListActivity ctx;
    /**
     * Kept as a field so the option listener, built before the dialog exists, can dismiss it when
     * an option is tapped.
     */
    private Dialog longClickDlg;

    @Override
    public void initCustomView() {
        // The host must be an EmergencyActionListActivity; its canOperation and sharedTitleView
        // are read below.
        ctx = (EmergencyActionListActivity) getActivity();
        LinearLayout llNotify = null;
        View view = LayoutInflater.from(ctx).inflate(R.layout.oke_head_action, null);
        llNotify = view.findViewById(R.id.llNotify);
        // Tapping the header's notify row opens EmergencyActionNotifyAddAcitvity.
        llNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctx.startToActivity(EmergencyActionNotifyAddAcitvity.class);
            }
        });
        // Without canOperation the header is never added and the title's right button is hidden,
        // so the notify entry only reaches permitted users.
        if (view != null && ctx.canOperation) {
            ViewUtils.showView(ctx.sharedTitleView.getButtonRight());
            headerView.setVisibility(View.VISIBLE);
            // Bottom padding of 20 dp, converted to pixels for the current screen density.
            headerView.setPadding(0, 0, 0, ComponentInitUtil.dip2px(20));
            headerView.addView(view);
        } else {
            ViewUtils.hideView(ctx.sharedTitleView.getButtonRight());
        }
        initTitle();
        adapter = new RvAdapter<EmergencyActionData>(R.layout.oke_ft_cell) {
            @Override
            public void bindingData(RvBaseViewHolder helper, EmergencyActionData emergencyActionData, int position) {

                if (emergencyActionData == null) {
                    return;
                }

                // The title gets the measure text and the content gets the "负责人：" line from
                // getManShowName, which is "" when no people are set.
                helper.setTextIfNullSetGone(R.id.tvTitle, emergencyActionData.getComment())
                        .setTextIfNullSetGone(R.id.tvContent, emergencyActionData.getManShowName());
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                EmergencyActionData emergencyActionData = (EmergencyActionData) o;
            }
        });

        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object o) {

                // Read-only users get no menu and the press is reported as unhandled.
                if (!ctx.canOperation){
                    return false;
                }

                final EmergencyActionData item = (EmergencyActionData) o;
                if (item == null) {
                    // A null row still counts as handled, but opens nothing.
                    return true;
                }

                showLongDialog(item);
                return true;
            }
        });
        onRefresh();
    }

    private void showLongDialog(final EmergencyActionData item) {
        // 编辑,删除
        View.OnClickListener longClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu before acting, so it is not left behind over the edit screen or
                // the confirm dialog.
                longClickDlg.dismiss();
                int tag = (Integer) v.getTag();
                // Case 0 follows the first label, edit, and passes the item to
                // EmergencyActionTaskAddAcitvity; case 1 follows the second label, delete.
                switch (tag) {
                    case 0: {

                        Intent intent = new Intent(ctx, EmergencyActionTaskAddAcitvity.class);
                        intent.putExtra("EmergencyActionData", item);
                        ctx.startActivity(intent);
                    }
                    break;
                    case 1: {
                        deleteConfirm(item);
                    }
                    break;
                }
            }
        };

        // The field is assigned here, before show, so the listener above finds the dialog when a
        // label is tapped.
        longClickDlg = DialogUtil.initLongClickDialog(ctx, null,
                new String[]{"编辑", "删除"},
                longClickListener);
        longClickDlg.show();
    }

    private void deleteConfirm(final EmergencyActionData item) {

        DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button deletes; every button closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    deletePost(item);
                }
                dialog.dismiss();
            }
        };
        DialogUtil.initCommonDialog(ctx, deleteListener, "确定要删除吗?").show();
    }

    private void deletePost(EmergencyActionData item) {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ACTION_DELETE.order());
        // measuresId is sent only when present; without it the delete request is still sent,
        // lacking that key.
        if (StrUtil.notEmptyOrNull(item.getMeasuresId())) {
            param.put("measuresId", item.getMeasuresId());
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On success the list reloads to drop the deleted row; a failed result changes
                // nothing on screen.
                if (result.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }

    public void initTitle() {
    }

    @Override
    public ServiceParams getParam() {
        // Query by request type alone; no filter keys are added here.
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ACTION_QUERY.order());
        return param;
    }

    @Override
    public Class<EmergencyActionData> getTClass() {
        return EmergencyActionData.class;
    }
}
