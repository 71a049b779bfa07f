/*
 * Lists question libraries in a recycler view, with the adapter, click handling and loading
 * handled by RvFt. Each row shows the name with enabled/total counts, a system badge and a status
 * label. A tap opens the library's question list with the item passed as an extra. A long press
 * opens a dialog whose options depend on the item's status and system flag. Choosing a status, or
 * confirming a delete, sends a change-status request, and onRefresh reloads the list only when the
 * request succeeds. initCustomView must run first, because it sets ctx, which every later handler
 * uses.
 */
package cn.dorbetec.zz.wifi.questionlibrary.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.zz.wifi.questionlibrary.data.WifiQuestionLibraryData;
import cn.dorbetec.zz.wifi.questionlibrary.data.WifiQuestionLibraryParams;
import cn.dorbetec.zz.wifi.questionlibrary.question.WifiQuestionListActivity;
import cn.dorbetec.zz.wifi.questionlibrary.question.data.WifiQuestionData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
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
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

public class WifiQuestionLibraryListFt extends RvFt<WifiQuestionLibraryData> {

    public RvAdapter<WifiQuestionLibraryData> adapter;

    /**
     * Replaced on every long press; the option listener dismisses the current one before acting.
     */
    private Dialog longClickDlg;
    private SharedDetailTitleActivity ctx;

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();

        setAdapter(adapter = new RvAdapter<WifiQuestionLibraryData>(R.layout.wifi_questionlibrary_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, WifiQuestionLibraryData item, int position) {
                if (null == item)
                    return;
                TextView tvName = helper.getView(R.id.tvName);
                TextView tvIsSystem = helper.getView(R.id.tvIsSystem);
                TextView tvOpenStatus = helper.getView(R.id.tvOpenStatus);
                // Each part is appended only when present. For example, name "A", openSum 3 and
                // sum 10 give "A（3/10）".
                StringBuilder sbName = new StringBuilder();
                if (StrUtil.notEmptyOrNull(item.getName())) {
                    sbName.append(item.getName());
                }
                if (null != item.getOpenSum()) {
                    sbName.append("（").append(item.getOpenSum());
                }
                if (null != item.getSum()) {
                    sbName.append("/").append(item.getSum()).append("）");
                }
                // The badge shows only when the flag equals the YES code of WifiQuestionData's
                // enum; a null flag or any other value hides it.
                if (null != item.getIsSystem() && item.getIsSystem() == WifiQuestionData.enumIsSystemType.YES.value())
                    tvIsSystem.setVisibility(View.VISIBLE);
                else
                    tvIsSystem.setVisibility(View.GONE);

                VUtils.setTextIfNullSetGone(tvName, sbName.toString());
                // Label examples: code 1 gives "全部启用"; code 3 gives "停用", which becomes "已停用". An
                // unknown code such as 7 also falls back to NONE through valueOf and so shows
                // "已停用".
                String openStatus = "";
                if (null != item.getOpenStatus()) {
                    openStatus = WifiQuestionLibraryData.enumOpenStatusType.valueOf(item.getOpenStatus()).strName();
                }
                if (StrUtil.notEmptyOrNull(openStatus) && openStatus.equals(WifiQuestionLibraryData.enumOpenStatusType.NONE.strName())) {
                    openStatus = "已" + openStatus;
                }
                // Code 0 is not in the enum but is shown with the PART label, overriding the NONE
                // fallback that valueOf would give it.
                VUtils.setTextIfNullSetGone(tvOpenStatus, null != item.getOpenStatus() && item.getOpenStatus() == 0 ? WifiQuestionLibraryData.enumOpenStatusType.PART.strName() : openStatus);
            }
        });

        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object ob) {
                WifiQuestionLibraryData item = (WifiQuestionLibraryData) ob;
                if (null == item)
                    return;
                Intent intent = new Intent(ctx, WifiQuestionListActivity.class);
                // The extra is keyed by the simple class name, so the receiving screen must read
                // that same key.
                intent.putExtra(WifiQuestionLibraryData.class.getSimpleName(), item);
                ctx.startActivity(intent);
            }
        });

        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {

            @Override
            public boolean onItemLongClick(Object ob) {
                WifiQuestionLibraryData item = (WifiQuestionLibraryData) ob;
                if (null == item)
                    return false;
                showLongDialog(item);
                return true;
            }
        });
        // Loads data only after the adapter and listeners are in place.
        initData();

    }

    /**
     * Builds the options from the item's current status and shows them. The listener maps the
     * tapped text back to an action by comparing it with the enum labels, so the option text and
     * the strName values must stay identical.
     */
    private void showLongDialog(WifiQuestionLibraryData item) {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                longClickDlg.dismiss();
                // The tapped option's text is read from the view tag under key -1; a missing or
                // empty tag only closes the dialog.
                String sharedBtnText = (String) v.getTag(-1);
                if (!StrUtil.notEmptyOrNull(sharedBtnText)) {
                    return;
                }
                // changeStatusPost reads the status synchronously while it builds its request.
                // That is why setting the code just before the call and restoring it just after is
                // enough.
                Integer oldStatus = item.getOpenStatus();
                if (sharedBtnText.equals(WifiQuestionLibraryData.enumOpenStatusType.ALL.strName())) {
                    // The item holds the new value only while the request is built and is restored
                    // right after. onRefresh runs only on success and reloads the confirmed value.
                    item.setOpenStatus(WifiQuestionLibraryData.enumOpenStatusType.ALL.value());
                    changeStatusPost(item);
                    item.setOpenStatus(oldStatus);
                } else if (sharedBtnText.equals(WifiQuestionLibraryData.enumOpenStatusType.PART.strName())) {
                    item.setOpenStatus(WifiQuestionLibraryData.enumOpenStatusType.PART.value());
                    changeStatusPost(item);
                    item.setOpenStatus(oldStatus);
                } else if (sharedBtnText.equals(WifiQuestionLibraryData.enumOpenStatusType.NONE.strName())) {
                    item.setOpenStatus(WifiQuestionLibraryData.enumOpenStatusType.NONE.value());
                    changeStatusPost(item);
                    item.setOpenStatus(oldStatus);
                } else if (sharedBtnText.equals(WifiQuestionLibraryData.enumOpenStatusType.DELETE.strName())) {
                    // Delete asks for confirmation instead of posting at once.
                    deleteConfirm(item);
                }
            }
        };
        List<String> dialogList = new ArrayList<String>();

        // Offers the two statuses other than the current one. Code 1 gives PART and NONE, code 2
        // gives ALL and NONE, and 3 or 0 give ALL and PART. Another code such as 4 adds no status
        // option, and null offers all three.
        if (null != item.getOpenStatus()) {
            if (item.getOpenStatus() == WifiQuestionLibraryData.enumOpenStatusType.ALL.value()) {
                dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.PART.strName());
                dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.NONE.strName());
            } else if (item.getOpenStatus() == WifiQuestionLibraryData.enumOpenStatusType.PART.value()) {
                dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.ALL.strName());
                dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.NONE.strName());
            } else if (item.getOpenStatus() == WifiQuestionLibraryData.enumOpenStatusType.NONE.value()
                    || item.getOpenStatus() == 0) {
                dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.ALL.strName());
                dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.PART.strName());
            }
        } else {
            dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.ALL.strName());
            dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.PART.strName());
            dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.NONE.strName());
        }

        // 只有非系统库可以删除
        if (null != item.getIsSystem() && item.getIsSystem() == WifiQuestionLibraryData.enumIsSystemType.NO.value()) {
            // A null system flag also leaves delete out; only code 2 adds it.
            dialogList.add(WifiQuestionLibraryData.enumOpenStatusType.DELETE.strName());
        }
        String[] dialogArray = new String[dialogList.size()];
        for (int i = 0; i < dialogList.size(); i++) {
            String name = dialogList.get(i);
            dialogArray[i] = name;
        }
        longClickDlg = DialogUtil.initLongClickDialog(ctx, null, dialogArray, onClickListener);
        longClickDlg.show();
    }

    private void deleteConfirm(WifiQuestionLibraryData item) {
        Dialog confirmDialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; every button dismisses the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?");
        confirmDialog.show();
    }

    /**
     * Deletion uses the same change-status request as status edits, with type "4" taken from
     * DELETE.
     */
    private void deletePost(WifiQuestionLibraryData item) {
        WifiQuestionLibraryParams pp = new WifiQuestionLibraryParams(ConstructionRequestType.WIFI_LIBRARY_CHANGE_STATUS.order());
        pp.setLibraryId(item.getLibraryId());
        pp.setType(WifiQuestionLibraryData.enumOpenStatusType.DELETE.value() + "");
        UserService.getDataFromServer(pp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx data) {
                // On failure nothing is reloaded, so the rows keep their old values.
                if (data.isSuccess()) {
                    L.toastShort("删除成功~");
                    onRefresh();
                }
            }
        });
    }


    private void changeStatusPost(WifiQuestionLibraryData item) {
        WifiQuestionLibraryParams pp = new WifiQuestionLibraryParams(ConstructionRequestType.WIFI_LIBRARY_CHANGE_STATUS.order());
        pp.setLibraryId(item.getLibraryId());
        // The type is the status code as text, e.g. 2 becomes "2"; the caller must set the wanted
        // code on the item before calling.
        pp.setType(item.getOpenStatus() + "");
        UserService.getDataFromServer(pp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    L.toastShort("状态修改成功~");
                    onRefresh();
                }
            }
        });
    }


    /**
     * Called at the end of initCustomView; it only triggers a reload.
     */
    public void initData() {
        onRefresh();
    }

    @Override
    public ServiceParams getParam() {
        // Only the request type is set on the list parameters.
        PjIdBaseParam pp = new PjIdBaseParam(ConstructionRequestType.WIFI_LIBRARY_LIST.order());
        return pp;
    }

    @Override
    public Class<WifiQuestionLibraryData> getTClass() {
        return WifiQuestionLibraryData.class;
    }

}
