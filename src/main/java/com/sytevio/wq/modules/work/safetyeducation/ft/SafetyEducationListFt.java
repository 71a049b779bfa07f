/*
 * Shows a paged list of safety-education documents and folders fetched from the server. Settings
 * come from the fragment arguments and are then overridden by fields of a
 * SafetyEducationListActivity host. initView attaches a DocAdapter and a click handler that either
 * opens a file attachment or launches FileActivity into a folder. initData requests the page in
 * pageIndex using keyword, type and foldId; page 1 replaces the list and later pages append to it.
 * onResume, onPullMore and onLoadMore each set pageIndex before calling initData.
 */
package com.sytevio.wq.modules.work.safetyeducation.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.DocData;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.file.FileActivity;
import com.sytevio.wq.modules.work.file.assist.DocAdapter;
import com.sytevio.wq.modules.work.safetyeducation.SafetyEducationListActivity;

import java.util.ArrayList;
import java.util.List;

public class SafetyEducationListFt extends BaseListFragment {
    private SharedDetailTitleActivity ctx;
    private DocAdapter adapter;
    private List<DocData> datas = null;
    /**
     * Index into datas of the last clicked row, after subtracting list header views; it stays -1
     * until the first click.
     */
    private int curPosition = -1;
    /**
     * Page requested by the next initData call; it is reset to 1 on resume and pull refresh and
     * incremented by onLoadMore.
     */
    public int pageIndex = 1;

    private String keyword = "";
    private String foldId;

    private int type;

    private boolean bMy = false;

    private boolean canDown = true;

    /**
     * When true, the next folder is opened for a result with request code 1010 instead of a plain
     * start; it is cleared after any folder is opened.
     */
    public boolean isSelect = false;

    @Override
    public Boolean canAdd() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host is cast without a check, so this fragment must sit in a
        // SharedDetailTitleActivity, whose title view supplies the progress indicator used by
        // initData.
        ctx = (SharedDetailTitleActivity) getActivity();

        if (getArguments() != null) {
            type = getArguments().getInt("type");

            foldId = getArguments().getString("foldId");
        }

        // Host fields win over arguments: a foldId from the bundle is replaced here, while type
        // comes only from the arguments and stays 0 when none are given.
        if (ctx instanceof SafetyEducationListActivity) {
            foldId = ((SafetyEducationListActivity) ctx).foldId;
            keyword = ((SafetyEducationListActivity) ctx).keyword;
            bMy = ((SafetyEducationListActivity) ctx).bMy;
            canDown = ((SafetyEducationListActivity) ctx).canDown;
            isSelect = ((SafetyEducationListActivity) ctx).isSelect;
        }
        initView();
    }

    private void initView() {
        adapter = new DocAdapter(ctx);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Converts the adapter position to a datas index: with one header view, a tap at
                // position 3 reads datas.get(2).
                curPosition = position - listView.getHeaderViewsCount();
                DocData record = datas.get(curPosition);
                // FILE rows are copied into an AttachmentData rooted at the local file path and
                // handed to AttachUtils together with canDown; DOC rows open a folder view.
                if (record.getDocType() == EnumData.DocType.FILE.value()) {
                    AttachmentData item = new AttachmentData();
                    item.setUrl(record.getUrl());
                    item.setName(record.getDocName());
                    item.setType(record.getType());
                    item.setFileSize(record.getFileSize());
                    item.setPathRoot(PathUtil.getFilePath());
                    AttachUtils.attachClick(ctx, item, canDown, view.findViewById(R.id.iv_attachment_icon));
                } else if (record.getDocType() == EnumData.DocType.DOC.value()) {
                    // The folder record carries bMy to FileActivity, together with the search
                    // keyword, the select flag and the type.
                    record.setbMy(bMy);
                    Intent intent = new Intent(ctx, FileActivity.class);
                    intent.putExtra("basedata", record);
                    intent.putExtra("isSafeEducation", true);
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("key_is_select_file", isSelect);
                    intent.putExtra("safeType", type);
                    if (isSelect) {
                        startActivityForResult(intent, 1010);
                    } else {
                        startActivity(intent);
                    }
                    // Only the first folder opened after entering select mode is started for a
                    // result; later taps start FileActivity normally.
                    isSelect = false;
                }
            }
        });
    }

    public void initData() {
        ServiceParams sp = new ServiceParams(RequestType.SAFETY_EDUCATION_CATALOG_FILE_LIST.order());
        sp.setHasCoId(true);
        if (StrUtil.notEmptyOrNull(keyword))
            sp.put("keyword", keyword);
        sp.put("safetyEducationDocumentType", type);
        if (StrUtil.notEmptyOrNull(foldId))
            sp.put("docParentId", foldId);
        // The page number is sent as a string, and only page 1 shows the title progress indicator.
        sp.put("page", String.valueOf(pageIndex));

        /*
         * 加载标识
         */
        if (pageIndex == 1)
            ViewUtils.showView(ctx.sharedTitleView.getPbTitle());

        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx data) {
                loadComplete();
                if (data.isSuccess()) {
                    // Page 1 starts a fresh list and later pages append to the existing one, so
                    // those pages depend on datas already existing from an earlier successful
                    // load.
                    if (pageIndex == 1)
                        datas = new ArrayList<DocData>();
                    List<DocData> temps = data.getDataArray(DocData.class);
                    if (StrUtil.listNotNull(temps))
                        datas.addAll(temps);
                    adapter.setItems(datas);
                    // The empty-result toast appears for any page of a keyword search that returns
                    // no items, not only the first.
                    if (StrUtil.notEmptyOrNull(keyword)
                            && StrUtil.listIsNull(temps)) {
                        L.toastShort("没有找到相关文件！");
                    }
                }
            }

            @Override
            public void onError(Integer requestCode) {
                super.onError(requestCode);
                // On error the title progress indicator is hidden here, then loadComplete ends the
                // refresh or load-more state.
                ViewUtils.hideView(ctx.sharedTitleView.getPbTitle());
                loadComplete();
            }
        });

    }

    @Override
    public void onPullMore() {
        // Pull refresh restarts from page 1, which makes initData rebuild the list.
        pageIndex = 1;
        this.initData();
    }

    @Override
    public void onLoadMore() {
        // Paging advances only when the list already holds items; with no data, for example after
        // a failed first page, the load-more state is just closed.
        if (StrUtil.listNotNull(datas)) {
            pageIndex++;
            initData();
        } else {
            loadComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1, replacing the list.
        pageIndex = 1;
        this.initData();
    }


}
