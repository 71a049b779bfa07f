/*
 * Binds one depth (0 to 4) of a collapsible schedule-plan tree to a shared row layout for a node
 * adapter from the com.chad adapter library. Each row shows a plan's name, its completion
 * percentage colored by status, and, where the node has children, an arrow. Tapping the row
 * toggles its children. Tapping the right-hand detail area either shows an edit dialog, in project
 * mode, or opens addPlanActivity in details mode. Other views that report clicks to that listener
 * go to clickBottomItem, which can delete (via getDelete, then refresh the activity), add, or open
 * details, each closing the dialog held in the shared dynamicDialog field.
 */
package cn.dorbetec.zz.schedulemanage.adapter.privder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.schedulemanage.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.addPlanActivity;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;
import cn.dorbetec.zz.schedulemanage.view.SView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 计划总览 item
 * </pre>
 */

public class TotalExpandableItemPrivder extends BaseNodeProvider {
    /**
     * Last dialog built by SView.initPlanEditDialog in any row's click handler. clickBottomItem
     * dismisses whichever dialog was stored here most recently, so a detail-area click must have
     * assigned it before a dialog action arrives.
     */
    private Dialog dynamicDialog;

    private boolean isOnlyExpandOne=false;
    /**
     * Depth of the tree level this provider renders, 0 to 4. It doubles as the view type returned
     * by getItemViewType, and it selects the branch in convert and the cast in clickBottomItem.
     */
    int type;
    /**
     * The last node confirmed for deletion at each depth. Each is assigned only inside the delete
     * confirmation callback, just before getDelete reads its schedule id.
     */
    private PlanData0 lv0;
    private PlanData1 lv1;
    private PlanData2 lv2;
    private PlanData3 lv3;
    private PlanData4 lv4;

    /**
     * One instance is expected per depth. The type must match the concrete class of the nodes this
     * provider receives, because convert and clickBottomItem cast the node to PlanData0 through
     * PlanData4 by type, and a mismatch throws ClassCastException.
     */
    public TotalExpandableItemPrivder(int type,SchedulePlanActivity ctx){
        this.type = type;
        this.ctx = ctx;
    }

    @Override
    public int getItemViewType() {
        // RecyclerView pools holders by view type. Returning the depth keeps each depth's rows in
        // their own pool, so the per-depth padding set in convert is not carried onto a row of
        // another depth.
        return type;
    }

    /**
     * Hosting activity. It supplies the resources for colors, starts addPlanActivity, and provides
     * the pjId and totalPlanFt read by the click handlers and getDelete.
     */
    private SchedulePlanActivity ctx;

    @Override
    public int getLayoutId() {
        // Both branches yield the same layout, so every depth shares the views tvTitle, tvNum,
        // ivLeft, ivAddChild and llDetailsRight looked up in convert.
        return type == 0 ? R.layout.schedule_total_expand_menu : R.layout.schedule_total_expand_menu;
    }

    /**
     * The five branches differ only in the cast, the flag passed to the dialog at depth 4, whether
     * ivLeft is touched, and the left padding.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        switch (type){
            case 0:
                PlanData0 entity = (PlanData0) item;
                // Progress is shown by appending a percent sign; for example, a completed progress
                // of 45 renders as "45%".
                helper.setText(R.id.tvTitle, entity.getScheduleName())
                        .setText(R.id.tvNum, entity.getCompletedProgress() + "%");
                ImageView ivLeft = helper.getView(R.id.ivLeft);
                // The arrow is shown only when the node reports children, which marks the rows
                // whose tap will expand something.
                if(entity.isHaveChild()){
                    ivLeft.setVisibility(View.VISIBLE);
                }else {
                    ivLeft.setVisibility(View.GONE);
                }
                TextView tvNum = helper.getView(R.id.tvNum);
                // Status selects the progress color: exactly 0 takes the first color, any positive
                // value the second, and any negative value the third.
                if (entity.getScheduleStatus() == 0) {
                    tvNum.setTextColor(ctx.getResources().getColor(R.color.color_a5ecda_plan2));
                } else if (entity.getScheduleStatus() > 0) {
                    tvNum.setTextColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                } else {
                    tvNum.setTextColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                }

                ImageView ivAddChild = helper.getView(R.id.ivAddChild);

                LinearLayout llDetailsRight = helper.getView(R.id.llDetailsRight);

                // The icon on the detail area matches the click path below: the project-mode icon
                // goes with the edit dialog, the arrow with direct navigation.
                if (ContactApplicationLogic.isProjectMode()){
                    ivAddChild.setImageResource(R.drawable.icon_zuzhijiagoubj);
                }else {
                    ivAddChild.setImageResource(R.drawable.arrow_right);
                }

                // The listener reads project mode on each click rather than at bind time, so a
                // change of mode takes effect without rebinding the row.
                llDetailsRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContactApplicationLogic.isProjectMode()) {
                            // This listener is attached only to llDetailsRight, so a direct click
                            // always takes this branch. The listener itself is handed to the
                            // dialog, and any other view that reports its click to it falls
                            // through to clickBottomItem with this row's node and the provider's
                            // depth.
                            if(view.getId()==R.id.llDetailsRight){
                                // The dialog is stored in the shared field so that clickBottomItem
                                // can close it after handling an action.
                                dynamicDialog= SView.initPlanEditDialog(ctx, true,this);
                                dynamicDialog.show();
                            }else {
                                clickBottomItem(view, item, type);
                            }
                        }else {
                            // Outside project mode the row opens addPlanActivity directly in
                            // details mode, carrying the node itself as an extra. The cast
                            // requires the node class to implement Serializable and throws at run
                            // time otherwise.
                            Intent intent=new Intent(ctx, addPlanActivity.class);
                            intent.putExtra("MultiItemEntity",(Serializable)item);
                            intent.putExtra("isDeatails",true);
                            // pjId is attached only when the activity holds a non-empty one, so
                            // the receiving screen must cope with its absence.
                            if(StrUtil.notEmptyOrNull(ctx.pjId)){
                                intent.putExtra("pjId", ctx.pjId);
                            }
                            // Started for a result with request code 102, the same code used by
                            // the tvCheck action in clickBottomItem.
                            ctx.startActivityForResult(intent,102);
                        }

                    }
                });
                break;
            case 1:
                PlanData1 entity1 = (PlanData1) item;
                helper.setText(R.id.tvTitle, entity1.getScheduleName())
                        .setText(R.id.tvNum, entity1.getCompletedProgress() + "%");
                ImageView ivLeft1 = helper.getView(R.id.ivLeft);
                if(entity1.isHaveChild()){
                    ivLeft1.setVisibility(View.VISIBLE);
                }else {
                    ivLeft1.setVisibility(View.GONE);
                }

                TextView tvNum1 = helper.getView(R.id.tvNum);
                if (entity1.getScheduleStatus() == 0) {
                    tvNum1.setTextColor(ctx.getResources().getColor(R.color.color_a5ecda_plan2));
                } else if (entity1.getScheduleStatus() > 0) {
                    tvNum1.setTextColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                } else {
                    tvNum1.setTextColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                }



                ImageView ivAddChild1 = helper.getView(R.id.ivAddChild);

                LinearLayout llDetailsRight1 = helper.getView(R.id.llDetailsRight);

                if (ContactApplicationLogic.isProjectMode()){
                    ivAddChild1.setImageResource(R.drawable.icon_zuzhijiagoubj);
                }else {
                    ivAddChild1.setImageResource(R.drawable.arrow_right);
                }

                llDetailsRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (ContactApplicationLogic.isProjectMode()) {
                            if(view.getId()==R.id.llDetailsRight){
                                dynamicDialog= SView.initPlanEditDialog(ctx, true,this);
                                dynamicDialog.show();
                            }else {
                                clickBottomItem(view, item, type);
                            }
                        }else {
                            Intent intent=new Intent(ctx, addPlanActivity.class);
                            intent.putExtra("MultiItemEntity",(Serializable)item);
                            intent.putExtra("isDeatails",true);
                            if(StrUtil.notEmptyOrNull(ctx.pjId)){
                                intent.putExtra("pjId", ctx.pjId);
                            }
                            ctx.startActivityForResult(intent,102);
                        }

                    }
                });

                // For depth 1 the holder's view type is 1, so the indent is (1 + 2) * 20 = 60
                // pixels. No padding is set for depth 0, which keeps the layout's own padding.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 2), 0, 0, 0);
                break;
            case 2:
                PlanData2 entity2 = (PlanData2) item;
                helper.setText(R.id.tvTitle, entity2.getScheduleName())
                        .setText(R.id.tvNum, entity2.getCompletedProgress() + "%");
                ImageView ivLeft2 = helper.getView(R.id.ivLeft);
                if(entity2.isHaveChild()){
                    ivLeft2.setVisibility(View.VISIBLE);
                }else {
                    ivLeft2.setVisibility(View.GONE);
                }
                TextView tvNum2 = helper.getView(R.id.tvNum);
                if (entity2.getScheduleStatus() == 0) {
                    tvNum2.setTextColor(ctx.getResources().getColor(R.color.color_a5ecda_plan2));
                } else if (entity2.getScheduleStatus() > 0) {
                    tvNum2.setTextColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                } else {
                    tvNum2.setTextColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                }


                ImageView ivAddChild2 = helper.getView(R.id.ivAddChild);

                LinearLayout llDetailsRight2 = helper.getView(R.id.llDetailsRight);

                if (ContactApplicationLogic.isProjectMode()){
                    ivAddChild2.setImageResource(R.drawable.icon_zuzhijiagoubj);
                }else {
                    ivAddChild2.setImageResource(R.drawable.arrow_right);
                }

                llDetailsRight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContactApplicationLogic.isProjectMode()) {
                            if(view.getId()==R.id.llDetailsRight){
                            dynamicDialog= SView.initPlanEditDialog(ctx, true,this);
                            dynamicDialog.show();
                            }else {
                                clickBottomItem(view, item, type);
                            }
                        }else {
                            Intent intent=new Intent(ctx, addPlanActivity.class);
                            intent.putExtra("MultiItemEntity",(Serializable)item);
                            intent.putExtra("isDeatails",true);
                            if(StrUtil.notEmptyOrNull(ctx.pjId)){
                                intent.putExtra("pjId", ctx.pjId);
                            }
                            ctx.startActivityForResult(intent,102);
                        }
                    }
                });

                // Depth 2 gives (2 + 4) * 20 = 120 pixels, so each level adds 60 pixels more than
                // the one above.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 4), 0, 0, 0);
                break;
            case 3:
                PlanData3 entity3 = (PlanData3) item;
                helper.setText(R.id.tvTitle, entity3.getScheduleName())
                        .setText(R.id.tvNum, entity3.getCompletedProgress() + "%");
                ImageView ivLeft3 = helper.getView(R.id.ivLeft);
                if(entity3.isHaveChild()){
                    ivLeft3.setVisibility(View.VISIBLE);
                }else {
                    ivLeft3.setVisibility(View.GONE);
                }
                TextView tvNum3 = helper.getView(R.id.tvNum);
                if (entity3.getScheduleStatus() == 0) {
                    tvNum3.setTextColor(ctx.getResources().getColor(R.color.color_a5ecda_plan2));
                } else if (entity3.getScheduleStatus() > 0) {
                    tvNum3.setTextColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                } else {
                    tvNum3.setTextColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                }

                ImageView ivAddChild3 = helper.getView(R.id.ivAddChild);

                LinearLayout llDetailsRight3 = helper.getView(R.id.llDetailsRight);

                if (ContactApplicationLogic.isProjectMode()){
                    ivAddChild3.setImageResource(R.drawable.icon_zuzhijiagoubj);
                }else {
                    ivAddChild3.setImageResource(R.drawable.arrow_right);
                }

                llDetailsRight3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContactApplicationLogic.isProjectMode()) {
                            if(view.getId()==R.id.llDetailsRight){
                                dynamicDialog= SView.initPlanEditDialog(ctx, true,this);
                                dynamicDialog.show();
                            }else {
                                clickBottomItem(view, item, type);
                            }
                        }else {
                            Intent intent=new Intent(ctx, addPlanActivity.class);
                            intent.putExtra("MultiItemEntity",(Serializable)item);
                            intent.putExtra("isDeatails",true);
                            if(StrUtil.notEmptyOrNull(ctx.pjId)){
                                intent.putExtra("pjId", ctx.pjId);
                            }
                            ctx.startActivityForResult(intent,102);
                        }
                    }
                });

                // Depth 3 gives (3 + 6) * 20 = 180 pixels.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 6), 0, 0, 0);
                break;
            case 4:
                // Depth 4 never touches ivLeft, so the arrow keeps whatever visibility the layout
                // declares.
                PlanData4 entity4 = (PlanData4) item;
                helper.setText(R.id.tvTitle, entity4.getScheduleName())
                        .setText(R.id.tvNum, entity4.getCompletedProgress() + "%");
                TextView tvNum4 = helper.getView(R.id.tvNum);
                if (entity4.getScheduleStatus() == 0) {
                    tvNum4.setTextColor(ctx.getResources().getColor(R.color.color_a5ecda_plan2));
                } else if (entity4.getScheduleStatus() > 0) {
                    tvNum4.setTextColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                } else {
                    tvNum4.setTextColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                }

                ImageView ivAddChild4 = helper.getView(R.id.ivAddChild);

                LinearLayout llDetailsRight4 = helper.getView(R.id.llDetailsRight);

                if (ContactApplicationLogic.isProjectMode()){
                    ivAddChild4.setImageResource(R.drawable.icon_zuzhijiagoubj);
                }else {
                    ivAddChild4.setImageResource(R.drawable.arrow_right);
                }

                llDetailsRight4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContactApplicationLogic.isProjectMode()) {
                            if(view.getId()==R.id.llDetailsRight){
                                // At depth 4 the dialog is built with false instead of true; this
                                // is the only difference in this branch's click handling.
                                dynamicDialog= SView.initPlanEditDialog(ctx, false,this);
                                dynamicDialog.show();
                            }else {
                                clickBottomItem(view, item, type);
                            }
                        }else {
                            Intent intent=new Intent(ctx, addPlanActivity.class);
                            intent.putExtra("MultiItemEntity",(Serializable)item);
                            intent.putExtra("isDeatails",true);
                            if(StrUtil.notEmptyOrNull(ctx.pjId)){
                                intent.putExtra("pjId", ctx.pjId);
                            }
                            ctx.startActivityForResult(intent,102);
                        }

                    }
                });

                // The indent for depth 4 is (4 + 8) * 20 = 240, 60 more than depth 3.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 8), 0, 0, 0);
                break;
        }
    }


    /**
     * Handles the actions delivered through a row's listener, where node and type identify the
     * row. Each matched case ends by dismissing the shared dynamicDialog. A view id that matches
     * no case does nothing and leaves the dialog open.
     */
    private void clickBottomItem(View view,BaseNode node,int type){
        switch (view.getId()){

            case R.id.tvDelete:
                // The confirmation dialog is shown, and the edit dialog is dismissed straight
                // after without waiting for the answer. The delete runs only on the positive
                // button, and the confirmation closes on any button.
                DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                    if(which == DialogInterface.BUTTON_POSITIVE){
                        // The type chain only picks the cast; every depth then deletes by its
                        // schedule id in the same way. A type outside 0 to 4 sends no request.
                        if(type==0){
                            lv0 = (PlanData0) node;
                            getDelete(lv0.getScheduleId());
                        }else if(type==1){
                            lv1 = (PlanData1) node;
                            getDelete(lv1.getScheduleId());
                        }else if(type==2){
                            lv2 = (PlanData2) node;
                            getDelete(lv2.getScheduleId());
                        }else if(type==3){
                            lv3 = (PlanData3) node;
                            getDelete(lv3.getScheduleId());
                        }else if(type==4){
                            lv4 = (PlanData4) node;
                            getDelete(lv4.getScheduleId());
                        }
                    }
                    dialog.dismiss();
                }, "确定删除此项计划?").show();
                dynamicDialog.dismiss();
                break;
            case R.id.tvAdd:
                // Adding opens addPlanActivity without the details flag, passing the tapped node.
                // It uses startActivity, so no result comes back to the activity.
                Intent intent1=new Intent(ctx, addPlanActivity.class);
                intent1.putExtra("MultiItemEntity",(Serializable)node);
                if(StrUtil.notEmptyOrNull(ctx.pjId)){
                    intent1.putExtra("pjId", ctx.pjId);
                }
                ctx.startActivity(intent1);
                dynamicDialog.dismiss();
                break;
            case R.id.tvCheck:
                // Same navigation as the non-project path in convert: details mode, optional pjId,
                // and request code 102.
                Intent intent=new Intent(ctx, addPlanActivity.class);
                intent.putExtra("MultiItemEntity",(Serializable)node);
                intent.putExtra("isDeatails",true);
                if(StrUtil.notEmptyOrNull(ctx.pjId)){
                    intent.putExtra("pjId", ctx.pjId);
                }
                ctx.startActivityForResult(intent,102);
                dynamicDialog.dismiss();
                break;
        }
    }


    public boolean isOnlyExpandOne() {
        return isOnlyExpandOne;
    }

    /**
     * 设置是否展开单个
     * @param onlyExpandOne
     */
    public void setOnlyExpandOne(boolean onlyExpandOne) {
        isOnlyExpandOne = onlyExpandOne;
    }


    /**
     * Sends a delete request for one schedule. pjId and scheduleId are added only when non-empty,
     * so an empty id sends the request without a scheduleId key. The response arrives in the
     * ServiceRequester callback.
     */
    public void getDelete(String scheduleId){
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.SCHEDULE_DELETE.order());
        if(StrUtil.notEmptyOrNull(ctx.pjId)){
            param.setPjId(ctx.pjId);
        }
        if(StrUtil.notEmptyOrNull(scheduleId)){
            param.put("scheduleId",scheduleId);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

                // Only success is handled: it shows a toast and reloads the tree through the
                // activity's totalPlanFt. The deleted row disappears through that refresh rather
                // than by removing the node locally, and a failed result produces no message.
                if(result.isSuccess()){
                    L.toastShort("删除成功~");
                    ctx.totalPlanFt.onRefreshs();
                }

            }


        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        //点击item展开下级
        getAdapter().expandOrCollapse(position);
    }


    /**
     * Converts an indent level to pixels at 20 per level; for example, level 3 gives 60.
     * setPadding takes raw pixels, so the indent is not scaled by screen density.
     */
    private int getPadding(int level) {
        int padding = 20;
        return level * padding;
    }
}
