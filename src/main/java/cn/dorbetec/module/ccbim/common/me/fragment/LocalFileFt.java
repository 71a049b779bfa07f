/*
 * Lists the downloaded files recorded in the local database for one project, newest first, and
 * lets the user open, delete or check them. getData queries the rows into fileDataList and the
 * adapter. While binding a row, the host's bSelected flag decides between a checkbox, whose
 * changes add to or remove from selectDataList, and the operate icon. A tap opens model files
 * through LoadModeAction and other files through AttachUtils. A long press offers a single delete
 * that removes the file, the row and the list entry. The host must be LocalFileByMeActivity,
 * because the activity is cast to that type.
 */
package cn.dorbetec.module.ccbim.common.me.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.cadshow.ShowDraw;
import cn.dorbetec.module.ccbim.cadshow.action.LoadModeAction;
import cn.dorbetec.module.ccbim.common.me.activity.LocalFileByMeActivity;
import cn.dorbetec.module.ccbim.data.LocalFileData;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本地文件
 */
public class LocalFileFt extends RcBaseListFragment<LocalFileData> {

    private RcFastAdapter<LocalFileData> mAdapter;
    private DbUtil dbUtil;
    private LocalFileByMeActivity ctx;
    private Dialog longDialog;
    /**
     * Holds the last loaded rows; onRefresh and single deletes rebind the adapter from this list
     * without querying again.
     */
    public List<LocalFileData> fileDataList = new ArrayList<>();
    /**
     * Holds the rows checked in manage mode. The activity reads it for its batch delete, and
     * bindingData uses it to restore check state on recycled rows.
     */
    public List<LocalFileData> selectDataList = new ArrayList<>();
    private String pjId;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        ctx = (LocalFileByMeActivity) getActivity();
        initView();
        initData();
    }

    private void initView() {
        mAdapter = new RcFastAdapter<LocalFileData>(ctx, R.layout.ccbim_cell_bim_mode_list_view) {
            @Override
            public void bindingData(final RcBaseViewHolder viewHolder, final LocalFileData localFileData) {
                CommonImageView ivIcon = (CommonImageView) viewHolder.getView(R.id.ivIcon);
                TextView tvName = (TextView) viewHolder.getView(R.id.tvName);
                TextView tvSize = (TextView) viewHolder.getView(R.id.tvSize);
                TextView tvDate = (TextView) viewHolder.getView(R.id.tvDate);
                ImageView ivOperate = (ImageView) viewHolder.getView(R.id.ivOperate);
                CheckBox selectBox = (CheckBox) viewHolder.getView(R.id.selectBox);
                if (ctx.bSelected) {
                    selectBox.setVisibility(View.VISIBLE);
                    ivOperate.setVisibility(View.GONE);
                    // The old listener is cleared before setChecked, so restoring a recycled row's
                    // state cannot fire the previous item's listener and change the wrong entry.
                    selectBox.setOnCheckedChangeListener(null);
                    // Check state comes from membership in selectDataList, not from whatever the
                    // recycled view last showed.
                    selectBox.setChecked(selectDataList.contains(localFileData));
                } else {
                    selectBox.setVisibility(View.GONE);
                    ivOperate.setVisibility(View.VISIBLE);
                    selectBox.setChecked(false);
                }
                selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectDataList.add(localFileData);
                        } else {
                            selectDataList.remove(localFileData);
                        }
                    }
                });
                if (StrUtil.notEmptyOrNull(localFileData.getName())) {
                    tvName.setText(localFileData.getName());
                    // The icon is chosen from the file name; rows without a name get the generic
                    // model icon.
                    ivIcon.setImageResource(FileMiniUtil.fileRId(localFileData.getName()));
                } else {
                    tvName.setText("");
                    ivIcon.setImageResource(R.drawable.icon_mode);
                }
                try {
                    if (StrUtil.notEmptyOrNull(localFileData.getFileSize())) {
                        // The stored size is treated as kilobytes and turned into bytes, so "2.5"
                        // becomes 2560 before formatting. A non-numeric size throws, is caught,
                        // and leaves tvSize untouched.
                        tvSize.setText(FileUtil.formetFileSize((long) (Double.parseDouble(localFileData.getFileSize()) * 1024)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null download time clears the date, so a recycled row never shows another
                // file's date.
                if (null != localFileData.getDownloadTime())
                    tvDate.setText(TimeUtils.getDateFromLong(localFileData.getDownloadTime()));
                else
                    tvDate.setText("");
                viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap copies the row into an AttachmentData with actions disabled, so
                        // the shared open paths can handle a local entry.
                        AttachmentData attachmentData = new AttachmentData();
                        attachmentData.setUrl(localFileData.getUrl());
                        attachmentData.setNodeId(localFileData.getNodeId());
                        attachmentData.setFileSize(localFileData.getFileSize());
                        attachmentData.setMid(localFileData.getMid());
                        attachmentData.setType(localFileData.getType());
                        attachmentData.setName(localFileData.getName());
                        attachmentData.setbCanAction(false);
                        // Model files also carry their version id and go to modeOpen; every other
                        // type goes to the general attachment handler.
                        if (ShowDraw.isMode(attachmentData.getName())) {
                            attachmentData.setVersionId(localFileData.getVersionId());
                            modeOpen(ctx, attachmentData, false);
                        } else {
                            AttachUtils.attachClick(ctx, attachmentData, null);
                        }
                    }
                });
                viewHolder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showLongClickDlg(localFileData);
                        // Returning true consumes the long press, so the row's click listener does
                        // not also fire.
                        return true;
                    }
                });
            }
        };
        setAdapter(mAdapter);
    }

    private void showLongClickDlg(final LocalFileData data) {
        longDialog = DialogUtil.initLongClickDialog(ctx, null,
                new String[]{"删除"}, new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        longDialog.dismiss();
                        // Tag 0 is taken as the first entry of the options array, 删除.
                        int tag = (Integer) view.getTag();
                        if (tag == 0) {
                            deleteConfirm(data);
                        }
                    }
                });
        longDialog.show();
    }

    /**
     * Deletes in the order file, database row, in-memory list, then rebinds the adapter from
     * fileDataList without reloading from the database.
     */
    private void deleteConfirm(final LocalFileData data) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    String localUrl = data.getLoaclUrl();
                    if (StrUtil.notEmptyOrNull(localUrl)) {
                        File file = new File(localUrl);
                        if (file.exists()) {
                            ModeFileHandle.deleteFile(file);
                        }
                    }
                    ctx.getDbUtil().delete(data);
                    fileDataList.remove(data);
                    mAdapter.setAll(fileDataList);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    private void initData() {
        getData();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Rebinds from the cached fileDataList rather than the database, which is enough when only
        // the row mode changed.
        setAll(fileDataList);
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Without a database helper it returns early and leaves the list as it was.
        dbUtil = ctx.getDbUtil();
        if (dbUtil == null) {
            return;
        }
        pjId = getArguments().getString("pjId");
        // A missing or empty pjId argument falls back to the worker's current project.
        if (StrUtil.isEmptyOrNull(pjId)) pjId = ContactApplicationLogic.gWorkerPjId();
        // 转义单引号，避免拼接进查询条件时破坏语句
        String safePjId = pjId == null ? null : pjId.replace("'", "''");
        // The filter is built as text, so pjId goes in only after its quotes are doubled; for
        // example a'b is written as a''b inside the quotes. Rows come newest first by descending
        // id.
        List<LocalFileData> dbData = dbUtil.findAllByWhereNoCo(LocalFileData.class, "pjId = '" + safePjId + "'  ORDER BY id DESC");
        // fileDataList is replaced rather than filled, so it refers to the same list the adapter
        // was just given.
        fileDataList = dbData;
        mAdapter.setAll(dbData);
    }

    @Override
    protected String getFiterText(LocalFileData item) {
        return null;
    }

    @Override
    public boolean canAdd() {
        return false;
    }

    /**
     * All rows come from one query, so there is nothing to page in.
     */
    @Override
    public void loadMore() {

    }

    /**
     * Builds the string map that LoadModeAction receives: an empty filePath, the name, nodeId and
     * versionId, nodeType 1, and key_can_action 2 for non-chat opens or 1 from chat. A nodeId
     * prefixed with SELECT_TASK or SELECT_DISCUSS has the prefix stripped and recorded as
     * selectType, and selectMode is set to 1; for example SELECT_TASK42 yields nodeId 42. The one
     * call in this fragment passes isFromChat false.
     */
    private static void modeOpen(SharedTitleActivity ctx, AttachmentData data, boolean isFromChat) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("filePath", "");
        hashMap.put("fileName", data.getName());
        String nodeId = data.getNodeId();
        boolean isSelect = false;
        if (StrUtil.notEmptyOrNull(nodeId)) {
            if (nodeId.startsWith("SELECT_TASK")) {
                nodeId = nodeId.substring("SELECT_TASK".length());
                isSelect = true;
                hashMap.put("selectType", "SELECT_TASK");
            }
            if (nodeId.startsWith("SELECT_DISCUSS")) {
                nodeId = nodeId.substring("SELECT_DISCUSS".length());
                isSelect = true;
                hashMap.put("selectType", "SELECT_DISCUSS");
            }
        }
        L.e("nodeId = " + nodeId);
        hashMap.put("nodeId", nodeId);
        if (isSelect) hashMap.put("selectMode", "1");
        hashMap.put("nodeType", "1");
        hashMap.put("key_can_action", !isFromChat ? "2" : "1");
        hashMap.put("versionId", data.getVersionId());
        LoadModeAction.invoke(ctx, hashMap);
    }
}
