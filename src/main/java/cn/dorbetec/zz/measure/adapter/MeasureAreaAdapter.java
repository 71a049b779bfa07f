/*
 * Binds each measurement area of one task item to a card holding a three-column grid of point
 * inputs, a revision timeline and buttons for fixing, modifying and viewing history. Each bind
 * creates a fresh TextAdapter that shares the fragmentContents map, the whole area list and
 * currentPos. That TextAdapter's callbacks are either relayed outward through the three listener
 * interfaces declared here or handled locally: recoloring the area label, showing the error row,
 * playing a voice cue or changing the area's standard. status_type decides editability: above 3
 * the fix and modify buttons are enabled and the standard picker is blocked.
 * setAllFragmentContents must run before binding for the inner adapters to receive that map, while
 * setVoice only needs to run before a voice callback fires.
 */
package cn.dorbetec.zz.measure.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.measure.VoicePlayManager;
import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;
import cn.dorbetec.zz.measure.view.OneLevelBottomSheetDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class MeasureAreaAdapter extends XBaseQuickAdapter<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean, BaseViewHolder> {
    /**
     * The same list given to the base adapter. It is also passed to every TextAdapter so each one
     * can see all areas.
     */
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> data;
    /**
     * Shared with each TextAdapter; this adapter only passes it on.
     */
    private LinkedHashMap<String, String> fragmentContents;
    private HashMap<String, String> allFragmentContents;
    private OnMoveNextEtListener onMoveNextEtListener;
    private OnFragmentEtFinishListener onFragmentEtFinishListener;
    private OnAllFragmentEtFinishListener onAllFragmentEtFinishListener;
    /**
     * Compared against 3 to enable the fix and modify buttons and to lock the standard picker.
     */
    private int status_type;
    /**
     * The choices offered when the area name is tapped.
     */
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean> standardSnapshotDtoListBeans;
    /**
     * Read once, when the adapter is created, from the stored voice broadcast switch, defaulting
     * to on. Later changes to that setting do not reach this adapter.
     */
    private boolean isVoicePlay = MmkvUtils.getInstance().getCommon().decodeBool("sp_voice_broadcast_switch", true);
    private MediaPlayer mp_qualify, mp_unqualify;
    /**
     * Passed unchanged to each TextAdapter.
     */
    private int currentPos = 0;// 当前点
    /**
     * Players used by the voice callback. They are read when the callback fires, not when an item
     * is bound.
     */
    public void setVoice(MediaPlayer mp_qualify, MediaPlayer mp_unqualify){
        this.mp_qualify = mp_qualify;
        this.mp_unqualify = mp_unqualify;
    }


    /**
     * The area list and the standard choices both come from type. The three child ids are
     * registered so that taps on those buttons reach the adapter's child click listener.
     */
    public MeasureAreaAdapter(int layoutResId, MeasureTaskDetailData.ItemSnapshotDtoListBean type, int status_type, LinkedHashMap<String, String> fragmentContents, int currentPos) {
        super(layoutResId, type.getAreaVOList());
        this.data = type.getAreaVOList();
        this.status_type = status_type;
        this.fragmentContents = fragmentContents;
        this.standardSnapshotDtoListBeans = type.getStandardSnapshotDtoList();
        this.currentPos = currentPos;
        addChildClickViewIds(R.id.tv_fixNumber, R.id.tv_modifyNumber, R.id.tv_modifyHistory);
    }

    public void setAllFragmentContents(HashMap<String, String> allFragmentContents) {
        this.allFragmentContents = allFragmentContents;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean item) {
        // The position is found by an equality search, so the first equal area in the list wins.
        // It numbers the label: the area at index 0 is shown as 测量区1.
        int pos = getData().indexOf(item);
        Context context = helper.itemView.getContext();
        TextView tvErrorTips = helper.getView(R.id.tv_error_tips);
        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llModify = helper.getView(R.id.ll_modify);
        // Hidden first because the view may be recycled from another area. It reappears if any
        // point index maps to Boolean.TRUE in the error map.
        llModify.setVisibility(View.GONE);
        for (int i = 0; i < item.getPointVOList().size(); i++) {
            if (Boolean.TRUE == item.getShowErrorMap().get(i)){
                llModify.setVisibility(View.VISIBLE);
            }
        }
        // The offset is formatted to two decimals, for example 1.234 becomes 1.23.
        tvErrorTips.setText("数值不达标：与合格值相差" + String.format("%.2f", item.getOffset()) + "mm");
        TextView tvPlace = helper.getView(R.id.tv_place);
        TextView tvFixNumber = helper.getView(R.id.tv_fixNumber);
        TextView tvModifyNumber = helper.getView(R.id.tv_modifyNumber);
        TextView tvModifyHistory = helper.getView(R.id.tv_modifyHistory);
        tvName.setText(item.getStandardName());
        tvName.setFocusable(false);
        tvPlace.setText("测量区" + (pos + 1));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and TextAdapter are made on every bind, so the callbacks set below
        // always point at this item's views.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        TextAdapter textAdapter = new TextAdapter((Activity) context, R.layout.item_measure_number, status_type, fragmentContents, item, data, currentPos);
        recyclerView.setAdapter(textAdapter);
        // Each forwarder reads the outer listener field when it fires. A listener set after
        // binding is still used, and nothing happens while the field is null.
        textAdapter.setOnMoveNextEtListener((position, et) -> {
            if (this.onMoveNextEtListener != null){
                onMoveNextEtListener.onMoveNextEt(position, et);
            }
        });
        // Tints the area label light blue when the TextAdapter reports this area's inputs as
        // finished, and back to white otherwise.
        textAdapter.setOnItemEtFinishListener(etFinished -> {
            if (etFinished){
                tvPlace.setBackgroundColor(context.getResources().getColor(R.color.color_DAEDFF));
            }else {
                tvPlace.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        });
        textAdapter.setOnFragmentEtFinishListener((allFragmentNotEmpty, isStatusFail, isSendAlter, groupPosition) -> {
            if (this.onFragmentEtFinishListener != null){
                onFragmentEtFinishListener.onFragmentEtFinish(allFragmentNotEmpty, isStatusFail, isSendAlter, groupPosition);
            }
        });
        textAdapter.setOnAllFragmentEtFinishListener(etFullyFinished -> {
            if (this.onAllFragmentEtFinishListener != null){
                onAllFragmentEtFinishListener.onAllFragmentEtFinish(etFullyFinished);
            }
        });
        // History is enabled only when the area status exceeds 1; disabled buttons do not deliver
        // clicks.
        if (item.getStatus() > 1) {
            tvModifyHistory.setEnabled(true);
            tvModifyHistory.setTextColor(context.getResources().getColor(R.color.color_0b8dff));
        } else {
            tvModifyHistory.setEnabled(false);
            tvModifyHistory.setTextColor(context.getResources().getColor(R.color.color_838988));
        }
        // The modify and fix buttons share the same status_type test, so they are always enabled
        // or disabled together.
        if (status_type > 3) {
            tvModifyNumber.setEnabled(true);
            tvModifyNumber.setTextColor(context.getResources().getColor(R.color.color_0b8dff));
        } else {
            tvModifyNumber.setEnabled(false);
            tvModifyNumber.setTextColor(context.getResources().getColor(R.color.color_838988));
        }
        if (status_type > 3) {
            tvFixNumber.setEnabled(true);
            tvFixNumber.setTextColor(context.getResources().getColor(R.color.color_0b8dff));
        } else {
            tvFixNumber.setEnabled(false);
            tvFixNumber.setTextColor(context.getResources().getColor(R.color.color_838988));
        }
        // Changing the standard is allowed only when status_type is 3 or lower and the standard
        // list passes StrUtil.listNotNull.
        tvName.setOnClickListener(v -> {
            if (status_type > 3){
                return;
            }
            if (StrUtil.listNotNull(standardSnapshotDtoListBeans)) {
                OneLevelBottomSheetDialog dialog = new OneLevelBottomSheetDialog(context, itemData -> {
                    // The chosen standard's id, name, base value and judging range are copied into
                    // the area. TextAdapter.refreshStandard is then called with the updated area.
                    tvName.setText(itemData.getStandardName());
                    item.setStandardSnapshotId(itemData.getStandardSnapshotId());
                    item.setStandardName(itemData.getStandardName());
                    item.setBaseValue(itemData.getBaseValue());
                    item.setJudgeStartValue(itemData.getJudgeStartValue());
                    item.setJudgeEndValue(itemData.getJudgeEndValue());
                    textAdapter.refreshStandard(item, recyclerView, data);
                });
                dialog.setDisplayValue(standardSnapshotDtoListBeans);
                dialog.show();
            }
        });
        //更新数值不达标
        textAdapter.setOnItemShowErrorListener((isShowError, offset, groupPos, isReload) -> {
           // Looks two levels up from the error row; the deferred update below is only scheduled
           // when that ancestor is a RecyclerView.
           ViewParent groupParent = llModify.getParent().getParent();
            // Recorded at once, so a later bind rebuilds the error row from the map even if the
            // post below never runs.
            item.setShowErrorMap(groupPos, isShowError);
           if (groupParent instanceof RecyclerView) {
               RecyclerView subNumberRecyclerView = (RecyclerView) groupParent;
               //延迟到item更新后进行更新ui
               subNumberRecyclerView.post(() -> {
                   item.setOffset(offset);
                   if (isReload){
                       if (isShowError){
                           tvErrorTips.setText("数值不达标：与合格值相差" + String.format("%.2f", offset) + "mm");
                       }
                       llModify.setVisibility(isShowError ? View.VISIBLE : View.GONE);
                   }
               });
           }
        });
        // Plays the qualified or unqualified player set by setVoice, and only if the broadcast
        // switch was on when the adapter was created.
        textAdapter.setOnVoicePlayListener(isQualify -> {
            if(isVoicePlay){
                if (isQualify){
                    VoicePlayManager.getInstance().playVoice(mp_qualify);
                }else {
                    VoicePlayManager.getInstance().playVoice(mp_unqualify);
                }
            }
        });
        RecyclerView recyclerView2 = helper.getView(R.id.recyclerView2);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager2);
        // The timeline lists this area's revision records.
        MeasureAreaTimeLineAdapter timeLineAdapter = new MeasureAreaTimeLineAdapter(R.layout.item_measure_area_time_line, item.getPointReviseVOList());
        recyclerView2.setAdapter(timeLineAdapter);
        // Handed over after the listeners are wired; it is null here if setAllFragmentContents has
        // not been called.
        textAdapter.setAllFragmentContents(allFragmentContents);
    }

    public void setOnMoveNextEtListener(OnMoveNextEtListener listener){
        this.onMoveNextEtListener = listener;
    }

    public void setOnFragmentEtFinishListener(OnFragmentEtFinishListener listener){
        this.onFragmentEtFinishListener = listener;
    }

    public void setOnAllFragmentEtFinishListener(OnAllFragmentEtFinishListener listener){
        this.onAllFragmentEtFinishListener = listener;
    }

    /**
     * Raised by the TextAdapter with a position and an EditText, relayed unchanged.
     */
    public interface OnMoveNextEtListener {
        void onMoveNextEt(int position, EditText et);
    }

    /**
     * Carries the TextAdapter's three flags and group position through unchanged.
     */
    public interface OnFragmentEtFinishListener{
        void onFragmentEtFinish(boolean allFragmentNotEmpty, boolean isStatusFail, boolean isSendAlter, int groupPosition);
    }

    /**
     * Relays the TextAdapter's single completion flag unchanged.
     */
    public interface OnAllFragmentEtFinishListener{
        void onAllFragmentEtFinish(boolean etFullyFinished);
    }
}
