/*
 * Lists the saved inspection drafts for the current project and company, newest first, and lets
 * the user tick drafts, tick all of them, send or delete the ticked ones, or tap a row to edit it.
 * initCustomView builds the row adapter and a footer bar with send, delete and select-all
 * controls, then getData fills items from the local database. The row checkbox and chooseAll
 * record a ticked draft in two places: its gId string goes in draftIds and its ex2 is set to
 * ISCHECKED. sendDraft queues each ticked draft as a WaitSendData record with attachment rows and
 * starts AttachService; deleteDraft removes ticked drafts after a confirm dialog and reloads.
 */
package com.sytevio.wq.modules.work.inspect.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.DraftData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.inspect.InspectNewActivity;
import com.sytevio.wq.modules.work.data.InspectAdd;
import com.sytevio.wq.modules.work.mm.assistant.InspectMMActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InspectDraftListFt extends BaseListFragment {

    @Override
    public void initCustomView() {
        // The host activity must be a SharedDetailTitleActivity, because ctx is used later for the
        // database helper and for starting activities and services.
        ctx = (SharedDetailTitleActivity) getActivity();
        initTitle();
        adapter = new FastAdapter<DraftData>(ctx,
                R.layout.inspect_draft) {

            @Override
            public void bindingData(BaseAdapterHelper helper, DraftData item,int position) {
                // A null item is skipped, so that row keeps whatever its recycled views last
                // showed.
                if (null == item) {
                    return;
                }
                CheckBox cbChoose = (CheckBox) (helper.getView(R.id.cbChoose));
                TextView tvText = (TextView) helper.getView(R.id.tvTitle);
                TextView tvType = (TextView) helper.getView(R.id.tvType);
                TextView tvTime = (TextView) helper.getView(R.id.inspect_draft_time);
                LinearLayout llBase = (LinearLayout) helper.getView(R.id.llBase);

                if (StrUtil.notEmptyOrNull(item.getTime().toString())) {
                    // Formats the draft time with Chinese year, month and day markers followed by
                    // a 24-hour hour and minute.
                    String pattern = "yyyy年MM月dd日 HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                    tvTime.setText(sdf.format(item.getTime()));
                }

                if (StrUtil.notEmptyOrNull(item.getTitle())) {
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText(item.getTitle());
                } else {
                    tvType.setVisibility(View.GONE);
                }

                if (StrUtil.notEmptyOrNull(item.getContent())) {
                    tvText.setVisibility(View.VISIBLE);
                    tvText.setText(item.getContent());
                } else {
                    tvText.setVisibility(View.GONE);
                }


                // The check state is rebuilt from ex2 on every bind, so a recycled row never shows
                // the previous draft's tick.
                if (StrUtil.notEmptyOrNull(item.getEx2()) && item.getEx2().equals(ISCHECKED)) {
                    cbChoose.setChecked(true);
                } else {
                    cbChoose.setChecked(false);
                }
                cbChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null) {
                            // Set.add returns false when the id is already there, so the same box
                            // toggles: the first tap on draft 12 adds "12" and marks ex2, and a
                            // second tap removes "12" and clears ex2.
                            if (draftIds.add(item.getgId() + "")) {
                                item.setEx2(ISCHECKED);
                            } else {
                                draftIds.remove(item.getgId() + "");
                                item.setEx2("");
                            }
                            // Writes the item back and hands the list to the adapter again so the
                            // rows redraw with the new tick.
                            InspectDraftListFt.this.items.set(position,item);
                            adapter.setItems(InspectDraftListFt.this.items);
                        }
                    }
                });
            }
        };

        //添加item
        convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_inspect_draft, null);
        // The footer view is inflated once here; getData attaches it to footerView only when there
        // are drafts.
        convertView.findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDraft();
            }
        });
        TextView tvDel = (TextView) convertView.findViewById(R.id.tvDel);
        cbChooseAll = convertView.findViewById(R.id.cbChooseAll);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDraft();
            }
        });

        LinearLayout llAll = convertView.findViewById(R.id.llAll);
        // The whole row toggles isChooseAll and copies it into the checkbox, so the flag, not the
        // checkbox's own click, is what chooseAll reads.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ctx, InspectNewActivity.class);
            // List positions are one ahead of items, so position 1 opens items[0].
            InspectAdd basedata = InspectAdd.fromString(InspectAdd.class, items.get(position - 1).getJson());
            // A draft whose JSON does not parse opens nothing.
            if (basedata == null) {
                return;
            }
            // The editor receives the draft's gId together with the parsed data and its item type.
            basedata.setDraftId(items.get(position - 1).getgId());
            intent.putExtra("basedata", basedata);
            intent.putExtra("sourceType", InspectMMActivity.enumSourceType.INSPECT.value());
            intent.putExtra("sOrQType", basedata.getItemType());
            startActivity(intent);

        });

        GlobalUtil.loadComplete(plListView, ctx, false);
        getData();
    }

    /**
     * getData replaces this list with a new one on each load, so the adapter is given the new
     * reference each time.
     */
    private List<DraftData> items = new ArrayList<>();
    public FastAdapter<DraftData> adapter;
    private SharedDetailTitleActivity ctx;
    public static final String ISCHECKED = "1";
    /**
     * Holds gIds as strings; it is matched against each draft's gId + "" when sending and
     * deleting.
     */
    public Set<String> draftIds = new HashSet<>();
    private View convertView;
    private CheckBox cbChooseAll;
    private boolean isChooseAll = false;
    /**
     * Set while sendDraft runs so that a repeated call returns at once.
     */
    private boolean isSending = false;

    @Override
    public void onPullMore() {
        // A pull reloads the whole list. Load-more does nothing because getData reads every
        // matching draft at once.
        getData();
    }

    @Override
    public void onLoadMore() {

    }

    public void initTitle() {

    }

    @Override
    public Boolean canAdd() {
        return false;
    }
    /**
     * Applies the current isChooseAll to every loaded draft; adding an id that is already present
     * or removing one that is absent changes nothing in the set.
     */
    public void chooseAll (){
        for (DraftData draftData : items) {
            if (isChooseAll) {
                draftData.setEx2(ISCHECKED);
                draftIds.add(draftData.getgId() + "");
            } else {
                draftData.setEx2("");
                draftIds.remove(draftData.getgId() + "");
            }
        }
        adapter.setItems(items);
    }
    public void sendDraft(){
        if (isSending) {
            return;
        }
        isSending = true;
        // 保存到本地
        if (StrUtil.listNotNull(draftIds)) {
            // Each selected id is matched against every loaded draft by comparing it with the
            // draft's gId as a string.
            for (String draftId : draftIds) {
                for (DraftData d : items) {
                    // After a draft is sent its gId is set to null, so gId + "" becomes "null" and
                    // no longer equals an id such as "12", and the draft is not queued twice in
                    // one pass.
                    if (d == null || !StrUtil.notEmptyOrNull(d.getgId() + "") || !StrUtil.notEmptyOrNull(draftId) || !draftId.equals(d.getgId() + "")) {
                        continue;
                    }
                    InspectAdd basedata = InspectAdd.fromString(InspectAdd.class, d.getJson());
                    // One draft that fails to parse ends the whole send at once, so later
                    // selections are not queued and the select-all state is left as it was.
                    if (basedata == null) {
                        isSending = false;
                        return;
                    }
                    basedata.setDraftId(d.getgId());
                    addNewInspect(basedata);
                    // Only the in-memory gId is cleared here; the database row is not touched.
                    d.setgId(null);
                }
            }
        }

        // Unticks select-all after a send.
        if (isChooseAll) {
            cbChooseAll.setChecked(false);
            isChooseAll = false;
        }
        isSending = false;
    }

    public void getData() {
        items = new ArrayList<>();

        SytevioDbUtil dbUtil = ctx.getDbUtil();
        String pjId = ContactApplicationLogic.gWorkerPjId();
        int value = DraftData.DraftType.INSPECT.value();
        String coId = SytevioApplication.getgMCoId();
        // Matches drafts by project, the INSPECT draft type and company, with the largest gId
        // first.
        List<DraftData> draftDataList = dbUtil.findAllByWhere(DraftData.class, "pjId = '" + pjId + "' AND business_type = " + value + " and coId = '" + coId + "' ORDER BY gId DESC");
        if (StrUtil.listNotNull(draftDataList)) {
            items.addAll(draftDataList);
        }
        plListView.setPullToRefreshEnabled(false);
        plListView.setmListLoadMore(false);
        adapter.setItems(items);
        // removeAllViews detaches convertView before it is added back, because a view that already
        // has a parent cannot be added again; the footer is hidden when there are no drafts.
        if (StrUtil.listNotNull(items)) {
            footerView.removeAllViews();
            footerView.addView(convertView);
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }


    /**
     * 巡视新增：保存到本地数据库，上传附件到服务器
     */
    private void addNewInspect(InspectAdd basedata) {
        // Builds the queue record from the INSPECT_ADD request order, the draft's position, the
        // current time, the serialized draft and the company id.
        WaitSendData waitSendData = new WaitSendData(ConstructionRequestType.INSPECT_ADD.order(), basedata.getPosition(), TimeUtils.getLongTime(), basedata.toString(), SytevioApplication.getgMCoId());
        ctx.getDbUtil().save(waitSendData, false);
        ArrayList<String> picPaths = (ArrayList<String>) basedata.getPicPaths();
        // Attachments are linked to whatever record findTop returns after the save; if it returns
        // null, no picture or voice rows are stored.
        WaitSendData waitSendData2 = ctx.getDbUtil().findTop(WaitSendData.class);
        if (StrUtil.listNotNull(picPaths) && waitSendData2 != null) {
            SelectMediaUtils.saveSendFile(waitSendData2, picPaths, ctx);
        }
        if (StrUtil.notEmptyOrNull(basedata.getVoicePath()) && waitSendData2 != null) {
            // The voice file row is keyed by the queued record's gId, typed as VOICE and given the
            // recorded length in seconds.
            WaitUpFileData videoFileData = new WaitUpFileData(waitSendData2.getgId(), basedata.getVoicePath(), AttachType.VOICE.value());
            videoFileData.setPlayTime(basedata.getVoiceSec());
            ctx.getDbUtil().save(videoFileData, false);
        }

        WPfCommon.getInstance().put("typekey", "1");
        Intent intent = new Intent(ctx, AttachService.class);
        // The service is started even when findTop returned null, and the null is then passed on
        // as the extra.
        intent.putExtra("key_attach_op", waitSendData2);
        ctx.startService(intent);
    }

    public void deleteDraft() {
        if (getActivity() != null) {
            new ConfirmAlertDialog.Builder(getActivity())
                    .setContent("是否确认要删除？")
                    .onSureClickListener(() -> {
                        if (StrUtil.listNotNull(draftIds)) {
                            for (String draftId : draftIds) {
                                for (DraftData d : items) {
                                    // Drafts with a null or zero gId are skipped, which includes
                                    // drafts whose gId sendDraft cleared.
                                    if (d == null || d.getgId() == null || d.getgId() == 0) {
                                        continue;
                                    }
                                    if (d.getgId().toString().equals(draftId)) {
                                        SytevioDbUtil dbUtil = ctx.getDbUtil();
                                        String pjId = ContactApplicationLogic.gWorkerPjId();
                                        String valueof = String.valueOf(d.getgId());
                                        int value = DraftData.DraftType.INSPECT.value();
                                        // The delete also matches on project and draft type, so it
                                        // only removes an inspection draft of the current project.
                                        dbUtil.deleteByWhere(DraftData.class, "pjId = '" + pjId + "' AND gId = " + valueof + " AND business_type = " + value);
                                    }
                                }
                                // Reloads after each selected id, so the next id is compared
                                // against the freshly loaded list.
                                getData();
                            }
                        }

                        if (isChooseAll) {
                            cbChooseAll.setChecked(false);
                            isChooseAll = false;
                        }
                        // The listener is a Kotlin function returning Unit, so the Java lambda
                        // returns null.
                        return null;
                    })
                    .build()
                    .show();
        }
    }
}
