/*
 * Shows one safety or quality rectification record as a list: a header with type, danger class,
 * overdue and status tags plus the project name, then label/value rows, then one row per reply.
 * getRemoteData requests the record detail and its reply list together and zips them. The combiner
 * fills the header as a side effect and hands the rows to setData. inspectId comes from the launch
 * bundle. data and status are set by each load and read later by the click handlers. Reply and
 * comment screens return through onActivityResult, which reloads, and isReply decides what result
 * back or up hands to the caller.
 */
package cn.dorbetec.inspect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.activity.ContactDetailActivity;
import cn.dorbetec.inspect.adapter.InspectRecordDetailAdapter;
import cn.dorbetec.inspect.api.InspectApi;
import cn.dorbetec.inspect.data.InspectDataDetail;
import cn.dorbetec.inspect.data.InspectReplyData;
import cn.dorbetec.zz.base.utils.AppletsBridge;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PlayerManager;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseListResult;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.data.InspectType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 安全/质量检查记录
 * 具体内容
 */
public class InspectRecordDetailActivity extends BaseListActivity {

    /**
     * Request code for the reply screen, so onActivityResult can tell it apart from
     * Constant.REQUEST_CODE, which the comment screen uses.
     */
    private final int CONSTANT_REPLAY = 1001;
    /**
     * Stays 0 when no bundle supplies an id, and onViewClicked then ignores every click.
     */
    int inspectId;
    /**
     * Set once a reply screen returns RESULT_OK, so leaving through back or up returns KEY 2 to
     * the caller.
     */
    boolean isReply;
    TextView tip1;
    TextView tip2;
    TextView tip3;
    TextView tip4;
    TextView tvProjectName;
    InspectRecordDetailAdapter adapter;

    /**
     * Null until the first load completes; the contact and comment handlers check for that.
     */
    InspectDataDetail data;
    /**
     * Copied from data on each load; status 1 sends TYPE 3 to the reply screen and any other value
     * sends TYPE 4.
     */
    int status; // 检查状态
    @BindView(R2.id.tv_reply)
    TextView tvReply;
    @BindView(R2.id.tv_del)
    TextView tvDel;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.inspect_record_detail;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // A missing extra defaults to 1, giving the safety title; any other value gives the
        // quality title.
        int type = getIntent().getIntExtra(Constant.TYPE, 1);
        // 标题
        tvTitle.setText(type == 1 ? "安全整改单" : "质量整改单");
        if (bundle != null) {
            // Without a bundle inspectId keeps 0, so loads use id 0 and the buttons do nothing.
            inspectId = bundle.getInt(Constant.ID);
        }

        // 删除的权限
        JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_INSPECT_MANAGE.value(), new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Shows delete when the user holds the project inspect-manage permission;
                // getRemoteData can also show it when the user created the record.
                tvDel.setVisibility(data ? View.VISIBLE : View.GONE);
            }
        });

        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.requestFocus();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No item divider is drawn between rows.
        return null;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Starts empty; rows arrive only through setData after getRemoteData, and the child-click
        // listener is attached before any row exists.
        adapter = new InspectRecordDetailAdapter(this, new ArrayList<>());
        adapter.setOnItemChildClickListener(onItemChildClickListener);

        // Must run after the adapter is assigned, because addHead calls adapter.addHeaderView.
        addHead();

        return adapter;
    }

    private void addHead() {
        // The header's tag and project-name views are kept in fields that the zip combiner writes
        // to on every load.
        View headView = getLayoutInflater().inflate(R.layout.inspect_record_detail_head, null);
        tip1 = headView.findViewById(R.id.tv_tip1);
        tip2 = headView.findViewById(R.id.tv_tip2);
        tip3 = headView.findViewById(R.id.tv_tip3);
        tip4 = headView.findViewById(R.id.tv_tip4);
        tvProjectName = headView.findViewById(R.id.tv_project_name);
        adapter.addHeaderView(headView);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void getRemoteData() {
        // Both sources are moved to the main thread before zip, so the combiner, which sets views,
        // runs there too.
        Flowable<BaseResult<InspectDataDetail>> observable1 = RetrofitUtils.getInstance().create(InspectApi.class)
                .getInspectDetail(inspectId).compose(RxSchedulers.<BaseResult<InspectDataDetail>>io_main());

        Flowable<BaseResult<InspectReplyData>> observable2 = RetrofitUtils
                .getInstance().create(InspectApi.class)
                .getInspectReplyList(inspectId).compose(RxSchedulers
                        .<BaseResult<InspectReplyData>>io_main());

        // Pairs the detail result with the reply-list result; if either request fails, no rows are
        // set.
        Flowable.zip(observable1, observable2, (result, listResult) -> {
            List<MultiItemData> list = new ArrayList<>();

            data = result.getObject();
            status = data.getStatus();
            // Each tag maps an integer code to an enum through valueOf and shows its display name.
            tip1.setText(InspectType.typeInfo.valueOf(data.getType()).strName());
            tip2.setText(InspectData.enumDangerType.valueOf(data.getDangerClasses()).strName());
            // subStatus 1 shows the overdue tag; any other value shows not overdue.
            tip3.setText(data.getSubStatus() == 1 ? "已逾期" : "未逾期");
            tip4.setText(InspectType.InspectStatusEnum.valueOf(data.getStatus()).strName());
            // The danger-class tag shows only when the stored setting is 1, and a missing setting
            // counts as 1.
            tip2.setVisibility(WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1) == 1 ? View.VISIBLE : View.GONE);

            // Only reveals the button; a user with the permission already has it visible.
            if (tvDel.getVisibility() == View.GONE) {
                tvDel.setVisibility(StrUtil.equals(data.getCreateId(), SytevioApplication.getInstance().getLoginUser().getMid()) ? View.VISIBLE : View.GONE);
            }

            // These defaults also cover danger classes outside 1 to 3, which look like class 3.
            // For example, class 1 gets color FE6E6F and the error icon.
            int textColorResID = R.color.color_FFB400;
            int drawableResID = R.drawable.icon_warn_level;
            switch (data.getDangerClasses()) {
                case 3:
                    textColorResID = R.color.color_FFB400;
                    drawableResID = R.drawable.icon_warn_level;
                    break;
                case 2:
                    textColorResID = R.color.color_FA7E2B;
                    drawableResID = R.drawable.icon_alarm_level;
                    break;
                case 1:
                    textColorResID = R.color.color_FE6E6F;
                    drawableResID = R.drawable.icon_error_level;
                    break;
            }

            tip2.setTextColor(getResources().getColor(textColorResID));
            Drawable drawable = getResources().getDrawable(drawableResID);
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tip2.setCompoundDrawables(drawable, null, null, null);

            tvProjectName.setText(data.getProjectName());

            tvProjectName.setText(data.getProjectName());
            // The value passes through nullToEmpty, so a missing field shows as a blank value
            // instead of a null.
            list.add(new MultiItemData("项目负责人", 3
                            , 0, CommonXUtil.nullToEmpty(data.getProjectManager())));
            list.add(new MultiItemData("检查人", 3
                            , 0, CommonXUtil.nullToEmpty(data.getCheckerName())));
            list.add(new MultiItemData("被检查单位", 3
                            , 0, CommonXUtil.nullToEmpty(data.getUnitName())));
            list.add(new MultiItemData("检查单位", 3
                            , 0, CommonXUtil.nullToEmpty(data.getCheckUnitName())));
            list.add(new MultiItemData("检查部位", 3
                            , 0, CommonXUtil.nullToEmpty(data.getPosition())));
            list.add(new MultiItemData("检查项目", 3
                            , 0, CommonXUtil.nullToEmpty(data.getCheckProject())));

            // The specific-hazard row is added only when the item name is non-empty.
            if (StrUtil.isNotEmpty(data.getItemName()))
                list.add(new MultiItemData("具体隐患", 3
                                , 0, CommonXUtil.nullToEmpty(data.getItemName())));

            list.add(new MultiItemData("整改时间", 3
                            , 0, CommonXUtil.nullToEmpty(data.getRectifiedTimeStr())));
            // The value is the day count with 天 appended, for example 7 gives 7天.
            list.add(new MultiItemData("整改期限", 3
                            , 0, CommonXUtil.nullToEmpty(data.getDay() + "天")));
            // Flag 1 marks the responsible-person row; tapping its description opens that member's
            // contact page.
            list.add(new MultiItemData("整改责任人", 3
                            , 1, CommonXUtil.nullToEmpty(data.getMemberName())));
            // Flag 2 carries the cooperator list itself rather than a string.
            list.add(new MultiItemData("协改责任人", 3
                            , 2, data.getCooperatorList()));
            list.add(new MultiItemData("检查时间", 3
                            , 0, CommonXUtil.nullToEmpty(data.getCreateTime())));
            // Both text blocks receive the whole record, and the third argument (1 or 0) selects
            // which block the row shows.
            list.add(new MultiItemData("问题描述", 5
                            , 1, data));
            list.add(new MultiItemData("整改要求", 5
                            , 0, data));

            // The violated-technical-standard block is added only when the record has a non-empty
            // gist.
            if (StrUtil.isNotEmpty(data.getGist()))
                list.add(new MultiItemData("违反技术规范"
                            , 5, 2, data));

            // Replies follow the detail rows in the order the server returned them, each as a row
            // of type 10, which the long-press handler checks for.
            for (InspectReplyData replyData : listResult.getList()) {
                list.add(new MultiItemData(10, replyData));
            }

            // The reply button shows only when the record allows a reply; its label reads 整改回复 for
            // status 1 and 复检回复 otherwise.
            tvReply.setVisibility(data.isRevert() ? View.VISIBLE : View.GONE);
            tvReply.setText(String.format("%s回复", data.getStatus() == 1 ? "整改" : "复检"));

            return list;

        }).as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<List<MultiItemData>>() {
                    @Override
                    public void onSuccess(List<MultiItemData> list) {
                        // Hands the complete row list, header tags already set, to the base list
                        // screen.
                        setData(list);
                    }
                });
    }

    /**
     * Long-pressing a reply row offers deletion when the reply is of type 1 and the user holds the
     * inspect-manage permission. That permission is the project one in project mode and the
     * company one otherwise.
     */
    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        MultiItemData multiItemData = (MultiItemData) adapter.getItem(position);
        // Header-area detail rows are not type 10, so long-pressing them does nothing.
        if (multiItemData.getItemType() != 10) return;
        InspectReplyData replyData = (InspectReplyData) multiItemData.getData();
        if (replyData.getType() != 1) return;
        // 删除的权限
        JurisdictionUtil.isJurisdiction((ContactApplicationLogic.isProjectMode() ?
                JurisdictionEnum.PJ_INSPECT_MANAGE : JurisdictionEnum.CP_INSPECT_MANAGE).value(), new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Without the permission, nothing is shown.
                if (!data) return;
                MaterDialogUtils.comfirmDialog(InspectRecordDetailActivity.this, "确认删除?", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Passes the position captured at long press, so after the server
                        // confirms, that row is removed locally and nothing is reloaded.
                        deleteComment(position, replyData.getReplyId());
                    }
                }).show();
            }
        });
    }

    /**
     * Sends the reply id, here named mid, as inspectReplyId to the generic submit endpoint with
     * the reply-delete request order.
     */
    void deleteComment(int position, int mid) {
        Map<String, Object> map = new HashMap<>();
        map.put("inspectReplyId", mid);

        showLoadingDialog("");
        RetrofitUtils.getInstance().create(ApiService.class)
                .submit(map, ConstructionRequestType.INSPECT_REPLY_DELETE.order())
                .compose(RxSchedulers.<BaseResult>io_main())
                .as(RxLifecycleUtils.<BaseResult>bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        L.toastLong("删除成功");

                        adapter.remove(position);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        // The loading dialog is closed in the subscriber's completion hook rather
                        // than in onSuccess.
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * Handles taps on child views inside rows: the voice bubble plays audio, and a description
     * view opens a contact.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping while an animation runs stops that animation and the player and returns, so
            // a second tap acts as a stop toggle.
            if (view.getId() == R.id.rl_voice) {
                // The audio path is read from the tapped view's tag.
                String path = String.valueOf(view.getTag());
                if (StrUtil.isEmptyOrNull(path)) return;
                if (animationVoice != null && animationVoice.isRunning()) {
                    animationVoice.stop();
                    PlayerManager.getManager(InspectRecordDetailActivity.this).stop();
                    return;
                }
                if (PlayerManager.getManager(InspectRecordDetailActivity.this).isPlaying())
                    PlayerManager.getManager(InspectRecordDetailActivity.this).stop();// 停掉播放的
                PlayerManager.getManager(InspectRecordDetailActivity.this).stop();
                // The tapped row's icon gets the voice animation, and its drawable is kept in
                // animationVoice, the one reference that later taps, onPause and onDestroy stop.
                ImageView ivVoice = view.findViewById(R.id.iv_image);
                ivVoice.setImageResource(cn.dorbetec.contactmodule.R.drawable.voice_animation_left);
                animationVoice = (AnimationDrawable) ivVoice.getDrawable();
                PlayerManager.getManager(InspectRecordDetailActivity.this).play(path, new PlayerManager.PlayCallback() {
                    @Override
                    public void onPlaying() {
                        // The animation starts only once the player reports it is playing, and
                        // stops on an error or at the end.
                        animationVoice.start();
                    }

                    @Override
                    public void onPlayError() {
                        animationVoice.stop();
                    }

                    @Override
                    public void onPlayEnd() {
                        animationVoice.stop();
                    }
                });
            } else if (view.getId() == R.id.tv_desc) {
                MultiItemData multiItemData = (MultiItemData) adapter.getItem(position);
                // Before the first load finishes there is no member id to open.
                if (data == null) return;
                String mid = "";
                if (StrUtil.equals(multiItemData.getTitle(), "整改责任人")) {
                    mid = data.getMemberId();
                } else if (StrUtil.equals(multiItemData.getTitle(), "协改责任人")) {

                }

                // Any row other than the responsible-person row leaves mid empty, so the tap does
                // nothing.
                if (StrUtil.isEmptyOrNull(mid)) return;

                Bundle bundle = new Bundle();
                bundle.putString(Constant.ID, mid);
                startToActivity(ContactDetailActivity.class, bundle);
            }
        }
    };

    @OnClick({R2.id.tv_reply, R2.id.tv_del,R2.id.tv_comment})
    public void onViewClicked(View view) {
        // Ignores all three buttons until an inspection id is known.
        if (inspectId == 0) return;
        if (view.getId() == R.id.tv_reply) {
            Bundle bundle = new Bundle();
            // The reply type follows the same status rule as the button label: status 1 gives 3,
            // anything else gives 4.
            bundle.putInt("TYPE", status == 1 ? 3 : 4);
            bundle.putSerializable("InspectReply", new InspectReply(String.valueOf(inspectId), data.getPjId(), false));
            // Uses CONSTANT_REPLAY so the result sets isReply and sends the refresh event.
            startToActivity(InspectReplyActivity.class, bundle, CONSTANT_REPLAY);
        } else if (view.getId() == R.id.tv_del) {
            MaterDialogUtils.comfirmDialog(InspectRecordDetailActivity.this, "确认删除?"
                    , new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            Map<String, Object> map = new HashMap<>();
                            // Deletes the whole record. On success the caller gets RESULT_OK with
                            // KEY 1, the applets get a refresh event, and this screen closes.
                            map.put("inspectId", inspectId);
                            RetrofitUtils.getInstance().create(ApiService.class)
                                    .submit(map, ConstructionRequestType.INSPECT_DELETE.order())
                                    .compose(RxSchedulers.<BaseResult>io_main())
                                    .as(RxLifecycleUtils.<BaseResult>bindLifecycle(InspectRecordDetailActivity.this))
                                    .subscribe(new RxSubscriber<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    L.toastShort("删除成功");

                                    Intent intent = new Intent();
                                    intent.putExtra(Constant.KEY, 1);
                                    AppletsBridge.getInstance(ContactApplicationLogic.ctx).sendEventToApplets("refresh", new JSONObject());
                                    setResult(RESULT_OK, intent);

                                    finish();
                                }
                            });
                        }
                    })
                    .show();
        } else if (view.getId() == R.id.tv_comment) {
            // The project id falls back to the worker's project id when the detail has not loaded
            // yet.
            AppletsBridge.getInstance(ContactApplicationLogic.ctx).sendEventToApplets("refresh", new JSONObject());
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putSerializable("InspectReply", new InspectReply(inspectId + "",
                    data != null ? data.getPjId(): ContactApplicationLogic.gWorkerPjId(), false));
            startToActivity(InspectReplyActivity.class, bundle, Constant.REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored; both known request codes reload the list.
        if (resultCode != RESULT_OK) return;
        if (requestCode == Constant.REQUEST_CODE) {
            onRefresh();
        } else if (requestCode == CONSTANT_REPLAY) {
            onRefresh();
            // Only a reply result marks isReply and notifies the applets; a comment result only
            // reloads.
            isReply = true;
            AppletsBridge.getInstance(ContactApplicationLogic.ctx).sendEventToApplets("refresh", new JSONObject());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the screen itself, first setting KEY 2 if a reply was made during
        // this visit.
        if (item.getItemId() == android.R.id.home) {
            if (isReply) {
                Intent intent = new Intent();
                intent.putExtra(Constant.KEY, 2);
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same path as the up arrow: it sets KEY 2 after a reply, then
        // calls finish directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isReply) {
                Intent intent = new Intent();
                intent.putExtra(Constant.KEY, 2);
                setResult(RESULT_OK, intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds only the most recently started voice animation.
     */
    AnimationDrawable animationVoice;

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the animation only; the player keeps running until onDestroy.
        if (animationVoice != null && animationVoice.isRunning()) {
            animationVoice.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing from a voice row once the screen is destroyed.
        PlayerManager.getManager(this).stop();
        if (animationVoice != null && animationVoice.isRunning()) {
            animationVoice.stop();
        }
    }
}
