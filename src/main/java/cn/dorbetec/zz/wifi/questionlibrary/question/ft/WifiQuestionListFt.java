/*
 * Lists a library's questions and lets the user enable a subset of them or delete one. In normal
 * mode each row shows a coloured status, a tap opens the details screen and a long press offers
 * deletion. When the activity's isEdit flag is on, rows show checkboxes. Taps and the select-all
 * header then toggle each item's status locally, and selItemsCount tracks how many are on. The
 * footer's save button sends the ids of every enabled item in one request. On success it turns
 * edit mode off through the activity, which calls initData again. The whole list comes from one
 * request of up to 1000 rows, with paging and pull refresh off.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.wifi.questionlibrary.question.WifiQuestionListActivity;
import cn.dorbetec.zz.wifi.questionlibrary.question.data.WifiQuestionData;
import cn.dorbetec.zz.wifi.questionlibrary.question.data.WifiQuestionData.enumOpenStatusType;
import cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.WifiQuestionDetailsActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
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

public class WifiQuestionListFt extends RvFt<WifiQuestionData> {

    private CheckBox cbAllQuestion;
    private LinearLayout llAllQuestion;
    /**
     * Flipped by each select-all tap and copied to the checkbox; single-row taps never change it.
     */
    private boolean isAllQuestion = false;

    private WifiQuestionListActivity ctx;
    public RvAdapter<WifiQuestionData> adapter;
    /**
     * Count of items whose status is ON. Row taps adjust it by one, select-all sets it to 0 or the
     * list size, and initData recounts it from scratch.
     */
    private int selItemsCount = 0;
    
    /**
     * The header's summary label, written only by sumBar.
     */
    private TextView tvName;

    @Override
    public void initCustomView() {
        ctx = (WifiQuestionListActivity) getActivity();
        adapter = new RvAdapter<WifiQuestionData>(R.layout.wifi_question_item) {

            @Override
            public void bindingData(RvBaseViewHolder holder, WifiQuestionData data,
                    final int position) {
                if (data == null)
                    return;
                TextView tvName = (TextView) holder.getView(R.id.tvName);
                TextView tvOpenStatus = (TextView) holder.getView(R.id.tvOpenStatus);
                CheckBox cbQuestion = (CheckBox) holder.getView(R.id.cbQuestion);
                // The checkbox mirrors the in-memory status, so a row toggled but not yet saved
                // still shows its local state; a null status reads as unchecked.
                if (ctx.isEdit) {
                    cbQuestion.setVisibility(View.VISIBLE);
                    if (data.getOpenStatus() != null) {
                        cbQuestion.setChecked(data.getOpenStatus() == enumOpenStatusType.ON.value());
                    }else {
                        cbQuestion.setChecked(false);
                    }
                }else {
                    cbQuestion.setVisibility(View.GONE);
                }
            
                StringBuilder sb = new StringBuilder();
                if (StrUtil.notEmptyOrNull(data.getName())) {
                    sb.append(data.getName());
                }
                
                if (data.getOpenStatus() != null && data.getOpenStatus() == enumOpenStatusType.ON.value()) {
                    tvOpenStatus.setTextColor(getResources().getColor(R.color.main_color));
                }else {
                    tvOpenStatus.setTextColor(getResources().getColor(R.color.common_text_gray));
                }
                
                VUtils.setTextIfNullSetGone(tvName, sb.toString());
                // A null status gives an empty string, which the helper treats as a reason to hide
                // the view; edit mode then hides it regardless.
                VUtils.setTextIfNullSetGone(tvOpenStatus, data.getOpenStatus() != null ? enumOpenStatusType.valueOf(data.getOpenStatus()).strName() : "");
                
                if (ctx.isEdit) {
                    tvOpenStatus.setVisibility(View.GONE);
                }else {
                    tvOpenStatus.setVisibility(View.VISIBLE);
                }
            }
        };
        setAdapter(adapter);

        setOnItemClickLongListener(new RvBaseFt.OnItemClickLongListener() {
            @Override
            public boolean onItemLongClick(Object item) {
                WifiQuestionData data = (WifiQuestionData) item;
                if (data == null)
                    return false;
                showLongDialog(data);
                return true;
            }
        });

        setOnItemClickPositionListener(new RvBaseFt.OnItemClickPositionListener() {
            @Override
            public void onItemClick(Object item, int position) {
                WifiQuestionData data = (WifiQuestionData) item;
                if (data == null)
                    return;
                if (ctx.isEdit) {
                    // Edit-mode taps change only the local copy; nothing goes to the server until
                    // save. Example: 3 of 10 on, tapping an off row makes it ON and the bar reads
                    // 4/10.
                    boolean isChecked = (data.getOpenStatus() != null && data.getOpenStatus() == enumOpenStatusType.ON.value())? true : false;
                    if (isChecked) {
                        selItemsCount--;
                        data.setOpenStatus(enumOpenStatusType.OFF.value());
                    }else {
                        selItemsCount++;
                        data.setOpenStatus(enumOpenStatusType.ON.value());
                    }
                    // Writing the item back and re-setting the adapter's items makes the row
                    // redraw with its new checkbox state.
                    items.set(position, data);
                    mAdapter.setItems(items);
                    sumBar();
                } else {
                    Intent intent = new Intent(ctx, WifiQuestionDetailsActivity.class);
                    intent.putExtra("WifiSumQuestionData",  data);
                    ctx.startActivity(intent);
                }
            }
        });

        View headerView2 = LayoutInflater.from(ctx).inflate(R.layout.wifi_question_bottom_view, null);
        View footerView3 = LayoutInflater.from(ctx).inflate(R.layout.wifi_question_bottom_sure_view, null);
        cbAllQuestion = (CheckBox) headerView2.findViewById(R.id.cbAllQuestion);
        llAllQuestion = (LinearLayout) headerView2.findViewById(R.id.llAllQuestion);
        tvName = (TextView) headerView2.findViewById(R.id.tvName);
        LinearLayout llSave = (LinearLayout) footerView3.findViewById(R.id.llSave);
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of all ON items with commas. For ids a and b the builder holds
                // "a,b," and the trim below leaves "a,b"; the builder's length equals the string's
                // length, so one character is dropped.
                StringBuilder builder = new StringBuilder();
                for (WifiQuestionData questionData : items) {
                    if (questionData != null && questionData.getOpenStatus() != null &&questionData.getOpenStatus() == enumOpenStatusType.ON.value()) {
                        builder.append(questionData.getQuestionId()).append(",");
                    }
                }
                String questionIds = builder.toString();
                if (StrUtil.notEmptyOrNull(questionIds) && questionIds.endsWith(",")) {
                    questionIds = questionIds.substring(0, builder.length() - 1);
                }
                // An empty id string is still sent, but without the questionIds key; see
                // changeStatusPost.
                changeStatusPost(ctx.libraryData.getLibraryId(), questionIds);
            }
        });
        
        llAllQuestion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag flips before the empty-list check, so a tap on an empty list still
                // changes it without touching the checkbox.
                if (isAllQuestion) {
                    isAllQuestion = false;
                }else {
                    isAllQuestion = true;
                }
                if (StrUtil.listIsNull(items)) {
                    return;
                }
                cbAllQuestion.setChecked(isAllQuestion);
                if (cbAllQuestion.isChecked()) {
                    // Select-all sets every row to the same status, so the count is simply the
                    // list size or zero, with no need to recount.
                    selItemsCount = items.size();
                    for (WifiQuestionData questionData : items) {
                        questionData.setOpenStatus(enumOpenStatusType.ON.value());
                    }
                }else {
                    selItemsCount = 0;
                    for (WifiQuestionData questionData : items) {
                        questionData.setOpenStatus(enumOpenStatusType.OFF.value());
                    }
                }
                sumBar();
                mAdapter.setItems(items);
            }
        });
        // Both views are placed in the base class's header and footer containers; initData shows
        // them only in edit mode.
        headerView.addView(headerView2);
        footerView.addView(footerView3);
        initData();
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * Kept in a field because the option listener, created before the dialog, has to dismiss it.
     */
    private Dialog longClickDlg;

    private void showLongDialog(final WifiQuestionData item) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                longClickDlg.dismiss();
                // The dialog helper stores each option's label under tag -1, and only the single
                // delete option leads on to the confirmation.
                String diatype = (String) v.getTag(-1);
                if (StrUtil.notEmptyOrNull(diatype) && diatype.equals("删除")) {
                    deleteConfirm(item);
                }
            }
        };
        longClickDlg = DialogUtil.initLongClickDialog(ctx, null, new String[] {
            "删除"
        }, clickListener);
        longClickDlg.show();
    }

    private void deleteConfirm(final WifiQuestionData item) {
        android.content.DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; any other button just closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deletePost(item);
                }
                dialog.dismiss();
            }
        };
        Dialog delDialog = DialogUtil.initCommonDialog(ctx, clickListener, "确定要删除吗?");
        delDialog.show();
    }

    private void deletePost(WifiQuestionData item) {
        // Uses the subclass so the question id can be set through its setter. The library id is
        // added only when non-empty.
        WifiQuestionParams params = new WifiQuestionParams(ConstructionRequestType.WIFI_QUESTION_DELETE.order());
        params.setQuestionId(item.getQuestionId());
        if (StrUtil.notEmptyOrNull(ctx.libraryData.getLibraryId())) {
            params.put("libraryId", ctx.libraryData.getLibraryId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result returns silently, so the list stays as it was.
                if (!result.isSuccess()) {
                    return;
                }
                L.toastShort("删除成功~");
                onRefresh();
            }
        });
    }
    
    /**
     * Sends the full set of enabled ids for the library in one request; when the string is empty,
     * the questionIds key is left out.
     */
    private void changeStatusPost(String libraryId, String questionIds) {
        PjIdBaseParam pm = new PjIdBaseParam(ConstructionRequestType.WIFI_QUESTION_ON.order());
        pm.put("libraryId", libraryId);
        if (StrUtil.notEmptyOrNull(questionIds)) {
            pm.put("questionIds", questionIds);
        }
        // The request type is always the literal "3".
        pm.put("type", "3");
        UserService.getDataFromServer(pm, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
                L.toastShort("修改成功~");
                // On success, edit mode ends through the activity, whose opButtonDo relabels the
                // button and calls initData, reloading the list and hiding the header and footer.
                ctx.isEdit = false;
                ctx.opButtonDo();
            }
        });
    }

    /**
     * Called once from initCustomView and again each time the activity's edit mode changes.
     */
    public void initData() {
        // The reload is started first, then the selected count is rebuilt from the items the
        // fragment holds at this point, counting only non-null entries with status ON.
        onRefresh();
        if (ctx.isEdit) {
            headerView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            selItemsCount = 0;
            for (WifiQuestionData questionData : items) {
                if (questionData != null && questionData.getOpenStatus() != null && questionData.getOpenStatus() == enumOpenStatusType.ON.value()) {
                    selItemsCount++;
                }
            }
            sumBar();
        }else {
            headerView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        }
        
    }
    
    /**
     * Shows selected over total, e.g. "(4/10)" when 4 of 10 items are on.
     */
    private void sumBar() {
        tvName.setText("已选择题库（" + selItemsCount + "/" + items.size() + "）");
    }

    @Override
    public ServiceParams getParam() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WIFI_QUESTION_LIST.order());
        // One page of up to 1000 rows is the whole list, since paging and pull refresh are turned
        // off in initCustomView.
        param.setSize(1000);
        if (StrUtil.notEmptyOrNull(ctx.libraryData.getLibraryId())) {
            param.put("libraryId", ctx.libraryData.getLibraryId());
        }
        return param;
    }

    @Override
    public Class<WifiQuestionData> getTClass() {
        return WifiQuestionData.class;
    }
}
