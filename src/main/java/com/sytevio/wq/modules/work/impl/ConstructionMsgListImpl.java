/*
 * Supplies construction-site behaviour for a shared message list through the MsgListProtocal
 * hooks, as one lazily created instance. Row rendering picks the level-one avatar and the
 * level-two header badge, title and colour from business_type and coId. Click hooks route to
 * screens through ARouter paths or Intents. Before or after routing, many click branches query
 * MsgCenterData rows of the same type with readed = 1 and pass them to MsgCenterActivity.readDo,
 * quoting ids through sqlLiteral. Hooks it does not customise return null or do nothing, and
 * Boolean results use true for a handled type and null for any other.
 */
package com.sytevio.wq.modules.work.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.msgcenter.MsgCenterActivity;
import cn.dorbetec.commonmodule.msgcenter.MsgListProtocal;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.assist.WqLVViewHolder;
import cn.dorbetec.commonmodule.msgcenter.assist.WqListViewAdapter;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.MsgShowData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.personlocation.PersonLocationBottomActivity;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;
import com.sytevio.wq.modules.work.personlocationgps.PersonLocationGpsBottomActivity;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.AlarmRecordGpsData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工地消息
 */
public class ConstructionMsgListImpl implements MsgListProtocal {

    private String business_id;

    /**
     * Private so that the holder's static field is the only instance.
     */
    private ConstructionMsgListImpl(){

    }

    /**
     * Holder idiom: the JVM initialises ConstructionMsgListImpHolder on the first call only, so
     * the instance is built lazily, exactly once, without explicit locking.
     */
    public static ConstructionMsgListImpl getInstance(){
        return ConstructionMsgListImpl.ConstructionMsgListImpHolder.SINGLETON;
    }

    private static class ConstructionMsgListImpHolder{
        private static final ConstructionMsgListImpl SINGLETON = new ConstructionMsgListImpl();
    }

    /**
     * Leaves the list untouched; no talk rows are filtered here.
     */
    @Override
    public void filterTalklist(List<TalkListData> list) {

    }

    /**
     * Only adjusts the time view; nothing else in the row is changed.
     */
    @Override
    public void otherSpecialOp(final TalkListData talkListData, BaseViewHolder helper, MsgShowData showData) {
        TextView time = helper.getView(R.id.tvTime);
        // Both conditions must hold, so an inspection row at level one keeps its time and a
        // level-two row of another type does too.
        if (talkListData.getLevel() == MsgListLevelType.TWO.value() &&
                (talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_ADD.value() ||
                        talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value())){
            time.setVisibility(View.GONE);
        }
    }


    /**
     * Returns null for every item.
     */
    @Override
    public MsgShowData getShowData(TalkListData talkListData) {
        return null;
    }

    /**
     * Does nothing for any item or isAll value.
     */
    @Override
    public void removeTalkList(TalkListData talkListData,boolean isAll){
    }

    /**
     * Returns null whatever the flags are.
     */
    @Override
    public Boolean readAllList(TalkListData talkListData, boolean isDelete, boolean readAll) {
        return null;
    }

    /**
     * Delegates to the shared level-one icon mapping below.
     */
    @Override
    public Boolean showLevelOneIcon(TalkListData talkListData, CommonImageView civAvatar) {
        return showLevelOneOthIcon(talkListData, civAvatar);
    }

    /**
     * Returns true for inspection, task-management and progress-task rows and null for every other
     * type. Views are only made visible or filled in; no branch hides them again.
     */
    @Override
    public Boolean showLevelTwoIcon(TalkListData talkListData, BaseViewHolder helper) {
        TextView inspectMsgHead = helper.getView(R.id.inspect_msg_head);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_ADD.value() || talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()) {
            inspectMsgHead.setVisibility(View.VISIBLE);
            // coId values "1" through "8" each choose one fixed label; an empty coId or any other
            // value leaves the header visible with whatever text it already had.
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())) {
                if (talkListData.getCoId().equals("1")) {
                    inspectMsgHead.setText("日检");
                } else if (talkListData.getCoId().equals("2")) {
                    inspectMsgHead.setText("周检");
                } else if (talkListData.getCoId().equals("3")) {
                    inspectMsgHead.setText("旬检");
                } else if (talkListData.getCoId().equals("4")) {
                    inspectMsgHead.setText("月检");
                } else if (talkListData.getCoId().equals("5")) {
                    inspectMsgHead.setText("季检");
                } else if (talkListData.getCoId().equals("6")) {
                    inspectMsgHead.setText("专检");
                } else if (talkListData.getCoId().equals("7")) {
                    inspectMsgHead.setText("开检");
                } else if (talkListData.getCoId().equals("8")) {
                    inspectMsgHead.setText("复检");
                }
            }
            return true;
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.TASKMANAGE_ADD.value()) {
            inspectMsgHead.setVisibility(View.VISIBLE);
            // Text is cleared so the background drawable alone serves as the icon. coId "1" and
            // "2" pick different drawables; other values keep the current background.
            inspectMsgHead.setText("");
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())) {
                if (talkListData.getCoId().equals("1")) {
                    inspectMsgHead.setBackgroundResource(R.drawable.message_icon_question);
                } else if (talkListData.getCoId().equals("2")) {
                    inspectMsgHead.setBackgroundResource(R.drawable.message_icon_notice);
                }
            }
            return true;
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.PROGRESS_TASK.value()) {
            inspectMsgHead.setVisibility(View.VISIBLE);
            inspectMsgHead.setText("");
            // The title is replaced with fixed text for every progress-task row, whatever the
            // stored title is.
            tvTitle.setText("进度任务");
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())){
                // Any non-empty coId gets the same drawable; its value is not inspected.
                inspectMsgHead.setBackgroundResource(R.drawable.icon_message_progress);
            }
            return true;
        }
            return null;
    }

    /**
     * List-view variant of the method above, with the same inspection, task and progress handling
     * plus SCHEDULE_PLAN and LABOUR_EXIT. It returns true for the first four groups and null for
     * every other type, LABOUR_EXIT included.
     */
    @Override
    public Boolean showLevelTwoIcon(TalkListData talkListData, WqLVViewHolder holder) {
        if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_ADD.value() || talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()) {
            holder.tvHead.setVisibility(View.VISIBLE);
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())) {
                if (talkListData.getCoId().equals("1")) {
                    holder.tvHead.setText("日检");
                } else if (talkListData.getCoId().equals("2")) {
                    holder.tvHead.setText("周检");
                } else if (talkListData.getCoId().equals("3")) {
                    holder.tvHead.setText("旬检");
                } else if (talkListData.getCoId().equals("4")) {
                    holder.tvHead.setText("月检");
                } else if (talkListData.getCoId().equals("5")) {
                    holder.tvHead.setText("季检");
                } else if (talkListData.getCoId().equals("6")) {
                    holder.tvHead.setText("专检");
                } else if (talkListData.getCoId().equals("7")) {
                    holder.tvHead.setText("开检");
                } else if (talkListData.getCoId().equals("8")) {
                    holder.tvHead.setText("复检");
                }
            }
            return true;
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.TASKMANAGE_ADD.value()) {
            holder.tvHead.setVisibility(View.VISIBLE);
            holder.tvHead.setText("");
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())) {
                if (talkListData.getCoId().equals("1")) {
                    holder.tvHead.setBackgroundResource(R.drawable.message_icon_question);
                } else if (talkListData.getCoId().equals("2")) {
                    holder.tvHead.setBackgroundResource(R.drawable.message_icon_notice);
                }
            }
            return true;
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.PROGRESS_TASK.value()) {
            holder.tvHead.setVisibility(View.VISIBLE);
            holder.tvHead.setText("");
            holder.tvTitle.setText("进度任务");
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())){
                holder.tvHead.setBackgroundResource(R.drawable.icon_message_progress);
            }
            return true;
        }else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.SCHEDULE_PLAN.value()){
            holder.tvHead.setVisibility(View.VISIBLE);
            // An empty coId leaves the header visible with its earlier content. "1" shows a
            // drawable with no text. "2" to "4" show a label on a solid colour, with "2" and "4"
            // sharing the same colour. Any other non-empty value hides the header.
            if (StrUtil.notEmptyOrNull(talkListData.getCoId())){
                if (talkListData.getCoId().equals("1")) {
                    holder.tvHead.setText("");
                    holder.tvHead.setBackgroundResource(R.drawable.icon_message_warn);
                } else if (talkListData.getCoId().equals("2")) {
                    holder.tvHead.setText("审核");
                    holder.tvHead.setBackgroundColor(Color.parseColor("#ffb537"));

                } else if (talkListData.getCoId().equals("3")) {
                    holder.tvHead.setText("填报");
                    holder.tvHead.setBackgroundColor(Color.parseColor("#00b589"));

                } else if (talkListData.getCoId().equals("4")) {
                    holder.tvHead.setText("上传");
                    holder.tvHead.setBackgroundColor(Color.parseColor("#ffb537"));
                }else{
                    holder.tvHead.setVisibility(View.GONE);
                }
            }
            return true;
        }else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.LABOUR_EXIT.value()) {
            holder.tvHead.setVisibility(View.VISIBLE);
            holder.tvHead.setText("");
            // Unlike the progress-task branch, this uses the row's own title.
            holder.tvTitle.setText(talkListData.getTitle());
            holder.tvHead.setBackgroundResource(R.drawable.jinjiqingkuang_icon_yijianyingji);
        }
        return null;
    }

    /**
     * Builds one comma-separated string of decimal type codes with no trailing comma, e.g. codes 5
     * and 9 would give "5,9,...". The construction types come first and the MessageTypeEnum item
     * types after them.
     */
    @Override
    public String getNotInMsgCenterBusinessType() {
        return ConstructionMsgBusinessType.INSPECT_ADD.value() + "," +
                ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value() + "," +
                ConstructionMsgBusinessType.EMERGENCY.value() + "," +
                ConstructionMsgBusinessType.PL_ALARMRECORD.value() + "," +
                ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value() + "," +
                ConstructionMsgBusinessType.TASKMANAGE_ADD.value() + "," +
                ConstructionMsgBusinessType.PROGRESS_TASK.value() + "," +
                ConstructionMsgBusinessType.COMMUNIST_BUILD.value() + "," +
                ConstructionMsgBusinessType.SCHEDULE_PLAN.value() + "," +
                MessageTypeEnum.MONITOR.getMsgItype() + "," +
                MessageTypeEnum.DANGER_WORK.getMsgItype() + "," +
                MessageTypeEnum.ATTENDANCE.getMsgItype() + "," +
                MessageTypeEnum.VISITOR.getMsgItype() + "," +
                MessageTypeEnum.LONGTERMABSENCE.getMsgItype() + "," +
                MessageTypeEnum.SMART_REPORT.getMsgItype() + "," +
                MessageTypeEnum.ATTENDANCE_COMPANY.getMsgItype() + "," +
                MessageTypeEnum.ATTENDANCE_PROJECT.getMsgItype() + "," +
                MessageTypeEnum.SMART_REPORT.getMsgItype() + "," +
                MessageTypeEnum.FEEDBACK_CHANNEL.getMsgItype() + "," +
                MessageTypeEnum.ELECTRONIC_EYE.getMsgItype() + "," +
                MessageTypeEnum.CONCRETE.getMsgItype();
    }


    /**
     * Returns null for every message.
     */
    @Override
    public Spanned getMsgCenterCellContent(MsgCenterData msgCenterData) {
        return null;
    }

    /**
     * Returns null for any type.
     */
    @Override
    public Boolean isTalkBusiness(int businessType) {
        return null;
    }

    /**
     * Returns null for any event.
     */
    @Override
    public Boolean wantRefreshTalkList(RefreshEvent refreshEvent) {
        return null;
    }

    /**
     * isHandled starts as true, so each navigating branch reports true. SCHEDULE_PLAN, LABOUR_EXIT
     * and unmatched types report null. EMERGENCY is the only navigating branch that does not first
     * pass the type to TalkListUtil.mcReadbBusinessType.
     */
    @Override
    public Boolean levelOneItemClick(FragmentActivity context, TalkListData talkListData) {
        Boolean isHandled = true;
        if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.EMERGENCY.value()) {
            ARouter.getInstance().build("/constraction/emergecemsg").navigation();
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.COMMUNIST_BUILD.value()) {
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type());
            ARouter.getInstance().build("/constraction/communist").navigation();
        }else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.SCHEDULE_PLAN.value()){
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type());
            isHandled = null;
        }else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.LABOUR_EXIT.value()){
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type());
            isHandled = null;
        }else if (talkListData.getBusiness_type() == MessageTypeEnum.ELECTRONIC_EYE.getMsgItype()){
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type());
            // Opens MsgCenterActivity restricted to a one-element type array, with a fixed title.
            Intent intent=new Intent(context,MsgCenterActivity.class);
            int[] msgTypes={MessageTypeEnum.ELECTRONIC_EYE.getMsgItype()};
            intent.putExtra(MsgCenterActivity.KEY_MC_TYPE, msgTypes);
            intent.putExtra(MsgCenterActivity.KEY_MC_TITLE, "安全电子眼");
            context.startActivity(intent);
        }else if (talkListData.getBusiness_type() == MessageTypeEnum.CONCRETE.getMsgItype()){
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type());
            // Without the concrete permission only a toast appears; the mcReadbBusinessType call
            // above has already run either way.
            if(PermissionUtils.permisssion(JurisdictionEnum.P_CONCRETE_GJJS_NEWS)) {
                ARouter.getInstance().build("/constraction/concreterecord").navigation();
            }else {
                L.toastShort("无查看权限");
            }
        }else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()) {
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type());
            Intent intent=new Intent(context,MsgCenterActivity.class);
            int[] msgTypes={ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()};
            intent.putExtra(MsgCenterActivity.KEY_MC_TYPE, msgTypes);
            intent.putExtra(MsgCenterActivity.KEY_MC_TITLE, "SOS报警");
            context.startActivity(intent);
        }
        else {
            isHandled = null;
        }
        return isHandled;
    }

    /**
     * A null record yields null. An empty pjId yields "pjId isnull". Otherwise it yields an
     * equality on the quoted id, e.g. pjId p7 gives "pjId = 'p7'".
     */
    private String getWhereByTalkListData(TalkListData data){
        if (data == null){
            return null;
        }
        if (StrUtil.isEmptyOrNull(data.getPjId())) {
            return "pjId isnull";
        } else {
            return "pjId = " + sqlLiteral(data.getPjId());
        }
    }

    /**
     * Uses DatabaseUtils.sqlEscapeString, which wraps the text in single quotes and doubles any
     * quote inside. For example, 42 becomes '42' and O'Neil becomes 'O''Neil'. String.valueOf
     * turns a null into the text null, so null becomes 'null'.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Only PROGRESS_TASK gets a clause. With type code 12 the result would be " business_type
     * in(12)"; every other type gets null.
     */
    @Override
    public String getLevelTwoDataWhere(int businessType) {

        if (businessType == ConstructionMsgBusinessType.PROGRESS_TASK.value()){
            return " business_type in(" + ConstructionMsgBusinessType.PROGRESS_TASK.value() + ")" ;
        }

        return null;
    }

    /**
     * Most branches select the MsgCenterData rows of the clicked type whose cId equals the row's
     * business id and readed = 1. They take the first 1000 ordered by gmtCreate and hand them to
     * readDo. SCHEDULE_PLAN makes no such query, and LABOUR_EXIT omits the cId filter.
     */
    @Override
    public void levelTwoItemClick(Activity context, TalkListData talkListData) {
        SytevioApplication wqapp = SytevioApplication.getInstance();
        if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.TASKMANAGE_ADD.value()) {
            // Here readDo runs before navigation; in the two inspection branches it runs after.
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.TASKMANAGE_ADD.value()
                    + " ) and cId = " + sqlLiteral(talkListData.getBusiness_id()) + " and readed = 1", 0, 1000, "gmtCreate"));
            Bundle bundle = new Bundle();
            bundle.putString("taskId", talkListData.getBusiness_id());
            ARouter.getInstance().build("/constraction/taskmanage").with(bundle).navigation();
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_ADD.value()) {
            // TYPE 1 and TYPE 2 tell the shared inspection detail route which inspection kind to
            // show; the business id string is converted to an int by CommonXUtil.toInt.
            ARouter.getInstance().build("/insppect/detail").withInt(Constant.TYPE, 1).withInt(Constant.ID, CommonXUtil.toInt(talkListData.getBusiness_id())).navigation();
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.INSPECT_ADD.value()
                    + " ) and cId = " + sqlLiteral(talkListData.getBusiness_id()) + " and readed = 1", 0, 1000, "gmtCreate"));
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()) {
            ARouter.getInstance().build("/insppect/detail").withInt(Constant.TYPE, 2).withInt(Constant.ID, CommonXUtil.toInt(talkListData.getBusiness_id())).navigation();
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()
                    + " ) and cId = " + sqlLiteral(talkListData.getBusiness_id()) + " and readed = 1", 0, 1000, "gmtCreate"));
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.PL_ALARMRECORD.value()) {
            // The alarm record is looked up by the business id. When it exists and has a project
            // id, that id is stored through ContactApplicationLogic before the location screen
            // opens on tab 2.
            AlarmRecordData alarmData = wqapp.getDbUtil().findByWhere(AlarmRecordData.class, "policeNoteId =  " + sqlLiteral(talkListData.getBusiness_id()));
            if (alarmData != null && StrUtil.notEmptyOrNull(alarmData.getProjectId())) {
                ContactApplicationLogic.setgWorkerPjId(alarmData.getProjectId());
            }
            Intent intent = new Intent(context, PersonLocationBottomActivity.class);
            intent.putExtra("mCurrentTab", 2);
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.PL_ALARMRECORD.value()
                    + " ) and cId = " + sqlLiteral(talkListData.getBusiness_id()) + " and readed = 1", 0, 1000, "gmtCreate"));
            context.startActivity(intent);
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()) {
            // Same flow as the alarm branch above, but keyed by gId against the GPS alarm table
            // and opening the GPS location screen.
            AlarmRecordGpsData alarmData = wqapp.getDbUtil().findByWhere(AlarmRecordGpsData.class, "gId =  " + sqlLiteral(talkListData.getBusiness_id()));
            if (alarmData != null && StrUtil.notEmptyOrNull(alarmData.getProjectId())) {
                ContactApplicationLogic.setgWorkerPjId(alarmData.getProjectId());
            }
            Intent intent = new Intent(context, PersonLocationGpsBottomActivity.class);
            intent.putExtra("mCurrentTab", 2);
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()
                    + " ) and cId = " + sqlLiteral(talkListData.getBusiness_id()) + " and readed = 1", 0, 1000, "gmtCreate"));
            context.startActivity(intent);
        } else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.PROGRESS_TASK.value()) {
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.PROGRESS_TASK.value()
                    + " ) and cId = " + sqlLiteral(talkListData.getBusiness_id()) + " and readed = 1", 0, 1000, "gmtCreate"));
            // Rows whose avatar field is "2" are marked read but open no detail screen.
            if (StrUtil.notEmptyOrNull(talkListData.getAvatar())&& talkListData.getAvatar().equals("2")){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("tkId", talkListData.getBusiness_id());
            ARouter.getInstance().build("/bim/progress_detail").with(bundle).navigation();
        }else if(talkListData.getBusiness_type() == ConstructionMsgBusinessType.SCHEDULE_PLAN.value()){
            // Dispatch is on the business id value itself. "1" only shows a toast, "2" opens the
            // review route (passing "2" as TASK_ID and the avatar field as RECODE_ID), and
            // anything else opens the details route.
            if ("1".equals(talkListData.getBusiness_id())) {
                L.toastShort("暂不支持在移动端审核");
            } else if ("2".equals(talkListData.getBusiness_id())) {
                Bundle bundle = new Bundle();
                bundle.putString("TASK_ID", talkListData.getBusiness_id());
                bundle.putString("RECODE_ID", talkListData.getAvatar());
                bundle.putString("PROJECT_ID", talkListData.getPjId());
                ARouter.getInstance().build("/scheduleplan/review").with(bundle).navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("ID",talkListData.getBusiness_id());
                bundle.putString("PROJECT_ID",talkListData.getPjId());
                bundle.putString("FROM","message");
                ARouter.getInstance().build("/scheduleplan/details").with(bundle).navigation();
            }

        }else if (talkListData.getBusiness_type() == ConstructionMsgBusinessType.LABOUR_EXIT.value()){
            // With no cId condition, every read row of this type, up to 1000, goes to readDo.
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.LABOUR_EXIT.value()
                    + " ) and readed = 1", 0, 1000, "gmtCreate"));
        }
    }

    /**
     * Acts only on GPS alarm messages; clicks on any other type do nothing here.
     */
    @Override
    public void msgCenterItemClick(Activity context, MsgCenterData msgCenterData) {
        SytevioApplication wqapp = SytevioApplication.getInstance();

        if (msgCenterData.getBusiness_type() == ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()) {
            // Uses the message's gId to find the alarm and its cId to select the rows for readDo,
            // so the two ids play different roles.
            AlarmRecordGpsData alarmData = wqapp.getDbUtil().findByWhere(AlarmRecordGpsData.class, "gId =  " + sqlLiteral(msgCenterData.getgId()));
            if (alarmData != null && StrUtil.notEmptyOrNull(alarmData.getProjectId())) {
                ContactApplicationLogic.setgWorkerPjId(alarmData.getProjectId());
            }
            MsgCenterActivity.readDo(wqapp.getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                    + ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()
                    + " ) and cId = " + sqlLiteral(msgCenterData.getcId()) + " and readed = 1", 0, 1000, "gmtCreate"));

            // Navigation happens only inside onGranted, after the fine-location permission is
            // granted. msgCenterData is read from the anonymous callback, which the language
            // allows because the parameter is never reassigned.
            com.blankj.utilcode.util.PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    if (StrUtil.notEmptyOrNull(msgCenterData.getAttach())) {
                        try {
                            // For attach {"alarmType":2} this opens /location/index at index 3
                            // with DATA 2. A missing key or malformed JSON throws JSONException,
                            // which is printed, and no navigation happens.
                            int alarmType = (int) new JSONObject(msgCenterData.getAttach()).get("alarmType");
                            ARouter.getInstance().build("/location/index").withInt("index", 3).withInt(Constant.DATA, alarmType).navigation();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A denial is ignored: no message and no navigation.
                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                }
            }).request();
        }
    }




    /**
     * Maps each listed construction type to one avatar drawable and returns true; any other type
     * leaves the avatar untouched and returns null.
     */
    private Boolean showLevelOneOthIcon(TalkListData data, CommonImageView civHead) {
        Boolean isHandled = true;
        if (data.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_ADD.value()) {
            WqListViewAdapter.showOnePic(civHead, R.drawable.icon_message_inspect_safe);
        } else if (data.getBusiness_type() == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()) {
            WqListViewAdapter.showOnePic(civHead, R.drawable.icon_message_inspect_quality);
        } else if (data.getBusiness_type() == ConstructionMsgBusinessType.EMERGENCY.value()) {
            WqListViewAdapter.showOnePic(civHead, R.drawable.jinjiqingkuang_icon_yijianyingji);
        } else if (data.getBusiness_type() == ConstructionMsgBusinessType.PL_ALARMRECORD.value()) {
            WqListViewAdapter.showOnePic(civHead, R.drawable.icon_message_renyuandingwei);
        } else if(data.getBusiness_type() == ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()){
            WqListViewAdapter.showOnePic(civHead, R.drawable.icon_massage_gps);
        } else if (data.getBusiness_type() == ConstructionMsgBusinessType.TASKMANAGE_ADD.value()) {
            WqListViewAdapter.showOnePic(civHead, R.drawable.icon_askmanagement);
        } else if (data.getBusiness_type() == ConstructionMsgBusinessType.COMMUNIST_BUILD.value()) {
            WqListViewAdapter.showOnePic(civHead, R.drawable.icon_communistbuild);
        }else if(data.getBusiness_type() == ConstructionMsgBusinessType.PROGRESS_TASK.value()){
            WqListViewAdapter.showOnePic(civHead,R.drawable.icon_message_progress);
        }else if (data.getBusiness_type() == ConstructionMsgBusinessType.SCHEDULE_PLAN.value()){
            WqListViewAdapter.showOnePic(civHead,R.drawable.icon_scheduleplan);
        }else {
            isHandled = null;
        }

        return isHandled;
    }
}
