/*
 * Lists locally stored inspection drafts of one item type and lets the user open, tick, send or
 * delete them. getData reads the drafts from the database, keeps those whose parsed InspectAdd has
 * the fragment's type, hands them to the adapter and shows the footer with send, delete and
 * choose-all controls only when the list is not empty. Selection is held in two places that every
 * toggle updates together: the draftIds set of gId strings and each DraftData's ex2 field, which
 * bindingData reads back to tick the row. Sending copies each selected draft into the send queue
 * and starts AttachService, and deleting removes the selected rows after a confirmation dialog.
 */
package cn.dorbetec.inspect.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.inspect.InspectNewActivity;
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog;

import com.annimon.stream.Stream;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.DraftData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectAdd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InspectDraftListFt extends BaseListFragment {
    /**
     * Value stored in DraftData.ex2 to mark a row as ticked; any other ex2 value, empty included,
     * binds as unticked.
     */
    public static final String ISCHECKED = "1";

    /**
     * gId of each ticked draft, as a string; sendDraft and deleteDraft match drafts against these
     * strings.
     */
    public Set<String> draftIds = new HashSet<>();
    public FastAdapter<DraftData> adapter;
    private SharedDetailTitleActivity ctx;
    /**
     * Rows on screen, in adapter order; getData swaps in a new list, so positions from clicks
     * index into whatever list was loaded last.
     */
    private List<DraftData> items = new ArrayList<>();
    /**
     * Footer holding the send, delete and choose-all controls, inflated once and re-attached by
     * each getData.
     */
    private View convertView;
    private boolean isChooseAll = false;
    private CheckBox cbChooseAll;

    /**
     * Item type to show, read from the arguments; getData keeps only drafts whose
     * InspectAdd.itemType equals it.
     */
    private int type = 1;
    /**
     * Set for the duration of sendDraft so that a repeat call made while it runs returns at once.
     */
    private boolean isSending = false;

    /**
     * Puts the type under Constant.TYPE, the key initCustomView reads back.
     */
    public static InspectDraftListFt getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TYPE, type);
        InspectDraftListFt ft = new InspectDraftListFt();
        ft.setArguments(bundle);
        return ft;
    }

    @Override
    public void initCustomView() {
        // Without arguments the default type of 1 stays in place.
        if (null != getArguments()) {
            type = getArguments().getInt(Constant.TYPE, 1);
        }
        ctx = (SharedDetailTitleActivity) getActivity();
        initTitle();

        adapter = new FastAdapter<DraftData>(ctx, R.layout.inspect_draft) {
            @Override
            public void bindingData(BaseAdapterHelper baseAdapterHelper, DraftData item, int position) {
                if (item == null) {
                    return;
                }
                CheckBox cbChoose = baseAdapterHelper.getView(R.id.cbChoose);
                TextView title = baseAdapterHelper.getView(R.id.tvTitle);
                TextView tvType = baseAdapterHelper.getView(R.id.tvType);
                TextView time = baseAdapterHelper.getView(R.id.inspect_draft_time);
                LinearLayout llBase = baseAdapterHelper.getView(R.id.llBase);
                // getTime is used as epoch milliseconds and shown as year, month and day with
                // Chinese unit characters, then 24-hour hours and minutes.
                if (StrUtil.notEmptyOrNull(item.getTime().toString())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                    Date date;
                    date = new Date(item.getTime());
                    time.setText(sdf.format(date));
                }
                // The draft's title goes into tvType and its content into tvTitle; each view is
                // hidden when its text is empty.
                if (StrUtil.notEmptyOrNull(item.getTitle())) {
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText(item.getTitle());
                } else {
                    tvType.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(item.getContent())) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(item.getContent());
                } else {
                    title.setVisibility(View.GONE);
                }

                // Tick state is set on every bind, in both branches, because recycled row views
                // keep the state of the row they showed before.
                if (StrUtil.notEmptyOrNull(item.getEx2()) && item.getEx2().equals(ISCHECKED)) {
                    cbChoose.setChecked(true);
                } else {
                    cbChoose.setChecked(false);
                }
                cbChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item != null) {
                            // Set.add returns false when the id is already there, so one click
                            // path toggles: for gId 42 the first click adds "42" and sets ex2 to
                            // ISCHECKED, the next removes "42" and clears ex2.
                            if (draftIds.add(item.getgId() + "")) {
                                item.setEx2(ISCHECKED);
                            } else {
                                draftIds.remove(item.getgId() + "");
                                item.setEx2("");
                            }
                            // Writing the item back and resetting the adapter rebinds the rows so
                            // the checkbox matches ex2.
                            items.set(position, item);
                            adapter.setItems(items);
                        }
                    }
                });

            }
        };
        convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_inspect_draft, null);

        TextView tvSend = convertView.findViewById(R.id.tvSend);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDraft();
            }
        });

        TextView tvDel = convertView.findViewById(R.id.tvDel);
        cbChooseAll = convertView.findViewById(R.id.cbChooseAll);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDraft();
            }
        });

        LinearLayout llAll = convertView.findViewById(R.id.llAll);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the choose-all flag, mirrors it on the footer checkbox, then applies it to
                // every row.
                if (isChooseAll) {
                    isChooseAll = false;
                } else {
                    isChooseAll = true;
                }
                cbChooseAll.setChecked(isChooseAll);
                chooseAll();
            }
        });

        listView.setAdapter(adapter);
        listView.setPadding(0, 0, 0, 120);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(ctx, InspectNewActivity.class);
            // The click position runs one ahead of items, so i - 1 picks the draft; a draft whose
            // JSON does not parse opens nothing.
            InspectAdd mAdd = InspectAdd.fromString(InspectAdd.class, items.get(i - 1).getJson());
            if (mAdd == null) return;
            mAdd.setDraftId(items.get(i - 1).getgId());
            intent.putExtra("basedata", mAdd);
            intent.putExtra("sourceType", 1);
            intent.putExtra("sOrQType", mAdd.getItemType());
            startActivity(intent);
        });
        GlobalUtil.loadComplete(plListView, ctx, false);
        getData();
    }

    /**
     * Applies isChooseAll to every shown row: true ticks each and adds its gId string to draftIds,
     * false unticks each and removes only the ids of rows now shown.
     */
    public void chooseAll() {
        for (DraftData data : items) {
            if (isChooseAll) {
                data.setEx2(ISCHECKED);
                draftIds.add(data.getgId() + "");
            } else {
                data.setEx2("");
                draftIds.remove(data.getgId() + "");
            }
        }
        adapter.setItems(items);
    }

    /**
     * For each selected id, scans items for the draft with the same gId, parses its JSON, queues
     * it through addNewInspect and then sets that item's gId to null; the draft row in the
     * database is not deleted by this method.
     */
    public void sendDraft() {
        if (isSending) return;
        isSending = true;
        if (StrUtil.listNotNull(draftIds)) {
            for (String id : draftIds) {
                for (DraftData item : items) {
                    if (item != null && StrUtil.notEmptyOrNull(item.getgId() + "") && StrUtil.notEmptyOrNull(id)) {
                        if (id.equals(item.getgId() + "")) {
                            InspectAdd mAdd = InspectAdd.fromString(InspectAdd.class, item.getJson());
                            if (mAdd == null) return;
                            mAdd.setDraftId(item.getgId());
                            addNewInspect(mAdd);
                            item.setgId(null);
                        }
                    }
                }
            }
        }

        // Clears the choose-all checkbox and flag after a send so the footer no longer shows
        // everything as ticked.
        if (isChooseAll) { // 选中了全部的
            cbChooseAll.setChecked(false);
            isChooseAll = false;
        }
        isSending = false;
    }

    /**
     * Queries drafts of the INSPECT business type for the current worker project and company,
     * newest gId first, and rebuilds items from those whose InspectAdd.itemType equals type.
     */
    public void getData() {
        items = new ArrayList<>();
        List<DraftData> data = ctx.getDbUtil().findAllByWhere(DraftData.class,
                "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND business_type = " +
                        DraftData.DraftType.INSPECT.value() + " and coId = '" + SytevioApplication.getgMCoId() + "'" + " ORDER BY gId DESC");

        // A draft whose JSON does not parse into InspectAdd is dropped from the list.
        List<DraftData> listbean = Stream.of(data)
                .filter(inspectAdd -> {
                    InspectAdd mAdd = InspectAdd.fromString(InspectAdd.class, inspectAdd.getJson());
                    return mAdd != null && mAdd.getItemType() == type;
                }).toList();
        if (StrUtil.listNotNull(listbean)) {
            items.addAll(listbean);
        }
        // Pull-to-refresh and load-more are switched off, as the whole list is loaded in one
        // query.
        plListView.setPullToRefreshEnabled(false);
        plListView.setmListLoadMore(false);
        adapter.setItems(items);
        if (StrUtil.listNotNull(items)) {
            // Removing the footer's children first keeps convertView from being added again on
            // each reload.
            footerView.removeAllViews();
            footerView.addView(convertView);
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    // 附件
    private void addNewInspect(InspectAdd addData) {
        // Saves a WaitSendData of request type INSPECT_ADD holding the serialized draft, the
        // current time and company id, then uses the record from findTop as the owner of the
        // pictures and the voice file before starting AttachService with it.
        WaitSendData wd = new WaitSendData(ConstructionRequestType.INSPECT_ADD.order(), addData.getPosition(),
                TimeUtils.getLongTime(), addData.toString(), SytevioApplication.getgMCoId());
        ctx.getDbUtil().save(wd, false);
        // The cast needs getPicPaths to return an ArrayList, or it throws ClassCastException.
        ArrayList<String> imageList = (ArrayList<String>) addData.getPicPaths();
        WaitSendData topData = ctx.getDbUtil().findTop(WaitSendData.class);
        if (StrUtil.listNotNull(imageList) && topData != null) {
            SelectMediaUtils.saveSendFile(topData, imageList, ctx);
        }
        if (StrUtil.notEmptyOrNull(addData.getVoicePath()) && topData != null) {
            // A voice clip becomes a WaitUpFileData of type VOICE tied to the queued record's gId,
            // with the recorded length as its play time.
            WaitUpFileData wvf = new WaitUpFileData(topData.getgId(), addData.getVoicePath(), AttachType.VOICE.value());
            wvf.setPlayTime(addData.getVoiceSec());
            ctx.getDbUtil().save(wvf, false);
        }
        WPfCommon.getInstance().put("typekey", "1");
        Intent ai = new Intent(ctx, AttachService.class);
        ai.putExtra(AttachService.KEY_OP, topData);
        ctx.startService(ai);
    }

    @Override
    public void onPullMore() {
        // A pull reloads everything from the database.
        getData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public Boolean canAdd() {
        return false;
    }


    /**
     * After the user confirms, deletes each ticked draft by gId within the current project and the
     * INSPECT type, and reloads the list after each id so later ids are matched against fresh
     * rows.
     */
    public void deleteDraft() {
        if (getActivity() != null) {
            new ConfirmAlertDialog.Builder(getActivity())
                    .setContent("是否确认要删除？")
                    .onSureClickListener(() -> {
                        if (StrUtil.listNotNull(draftIds)) {
                            for (String id : draftIds) {
                                for (DraftData item : items) {
                                    // Drafts with a null or zero gId are never deleted here.
                                    if (item != null && item.getgId() != null && item.getgId() != 0) {
                                        if (item.getgId().toString().equals(id)) {
                                            ctx.getDbUtil().deleteByWhere(DraftData.class,
                                                    "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND gId = " + item.getgId() +
                                                            " AND business_type = " + DraftData.DraftType.INSPECT.value());
                                        }
                                    }
                                }
                                getData();
                            }
                        }
                        if (isChooseAll) { // 选中了全部的
                            cbChooseAll.setChecked(false);
                            isChooseAll = false;
                        }
                        return null;
                    }).build().show();
        }


    }

    /**
     * Empty hook called from initCustomView before the adapter is built.
     */
    public void initTitle() {
    }
}
