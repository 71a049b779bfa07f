/*
 * Shows a list of table rows decoded from a JSON string and lets the user add, delete and edit
 * them, or only view them when opened in detail mode. onCreate reads the mode flag, the task and
 * the JSON string. It then calls initView to build the rows and the RecyclerView, and initData to
 * fetch the model options that each row's picker dialog offers. Each bound row writes its edits
 * straight back into its TableData through one TextWatcher per field, and checkbox changes keep
 * selecteList in step for deletion. The right title button checks the required fields and returns
 * the whole list, re-encoded as JSON, as the activity result.
 */
package cn.dorbetec.module.ccbim.task;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.TableData;

import com.alibaba.fastjson.JSONArray;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows whose editor value is 2 are partly locked: only budget and actual use stay editable, they
 * cannot be ticked for deletion, their model cannot be changed, and save-time validation skips
 * them.
 */
public class TableEditActivity extends SharedDetailTitleActivity {

    /**
     * This activity itself, kept as the context for the picker and delete-confirm dialogs.
     */
    private SharedTitleActivity ctx;

    /**
     * Backing rows of the table; the row binder reads it by position and the watchers mutate its
     * elements in place, so the list returned on save carries every edit.
     */
    private List<TableData> listData = new ArrayList<>();

    /**
     * Rows currently ticked for deletion; each row's checkbox listener adds and removes them, and
     * a confirmed delete empties the list.
     */
    private List<TableData> selecteList = new ArrayList<>();

    private TextView addRowTv, deleteRowTv;
    private LinearLayout editRowLl;
    private LuRecyclerView tableRecyclerView;
    private RcFastAdapter tableAdapter;

    /**
     * Model options for the picker; starts empty and is replaced only when the mode-list request
     * succeeds.
     */
    private List<ProjectModeData> modeList = new ArrayList<>();

    private CCBimTaskData taskData;

    /**
     * JSON array text of the rows as handed to this screen; an empty or null value means the table
     * starts with no rows.
     */
    private String flowNodeExtend = "";

    /**
     * True only when tabIndex is 2; hides the add/delete bar and disables every field, checkbox
     * and model picker.
     */
    private boolean isDetail = false;

    /**
     * Read from the "key_top_banner_int" extra, defaulting to 1 when the extra is absent.
     */
    private int tabIndex = 1;

    /**
     * The model picker currently open, kept so the option click handler can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_edit);
        ctx = this;
        // Any value other than 2, including the default 1, opens the editable screen.
        tabIndex = getIntent().getIntExtra("key_top_banner_int", 1);
        if (tabIndex == 2) {
            isDetail = true;
        } else {
            isDetail = false;
        }
        // Only edit mode gets a right-hand confirm button, which onClickDo treats as save.
        if (!isDetail) {
            sharedTitleView.initTopBanner("编辑表格","确定");
        } else {
            sharedTitleView.initTopBanner("表格详情");
        }
        // Both values come from the base activity; flowNodeExtend must be set before initView,
        // which parses it into listData.
        taskData = (CCBimTaskData)getDataParam();
        flowNodeExtend = getKey();
        // initView builds the table before initData asks for model options; modeList is only read
        // later, when a picker is opened.
        initView();
        initData();
    }

    private void initData() {
        // get mode list
        ServiceParams sp = new ServiceParams(CCBimRequestType.MODE_LIST.order());
        sp.put("projectModel", 1);
        sp.put("appId", 349);
        sp.put("pjId", taskData.getPjId());
        sp.put("searchTimeLine","2");
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure modeList keeps its previous contents, so the picker can end up
                // showing no options.
                if (result.isSuccess()) {
                    modeList = result.getDataArray(ProjectModeData.class);
                }
            }
        });



    }

    private void initView() {
        // Without a stored JSON string, listData stays the empty list it was created with.
        if (StrUtil.notEmptyOrNull(flowNodeExtend)) {
            listData = JSONArray.parseArray(flowNodeExtend, TableData.class);
        }

        addRowTv = (TextView) findViewById(R.id.tv_add_row);
        deleteRowTv = (TextView) findViewById(R.id.tv_delete_row);
        editRowLl = (LinearLayout)findViewById(R.id.ll_edit_row);
        // Both texts route clicks to onClickDo, which tells them apart by view identity.
        ViewUtils.bindClickListenerOnViews(this, this,
                R.id.tv_add_row, R.id.tv_delete_row);

        // Hiding the whole bar in detail mode means rows can be neither added nor deleted there.
        if (isDetail) {
            editRowLl.setVisibility(View.GONE);
        } else {
            editRowLl.setVisibility(View.VISIBLE);
        }

        tableRecyclerView =  (LuRecyclerView)findViewById(R.id.rv_table_data);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableRecyclerView.setLayoutManager(linearLayoutManager);
        // All binding happens in onBindViewHolder using listData; bindingData is left empty.
        tableAdapter = new RcFastAdapter<TableData>(this, R.layout.item_table_view) {
            @Override
            public void onBindViewHolder(RcBaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // data is the same object as listData.get(position), and every listener below
                // captures it.
                final TableData data = listData.get(position);
                final TextView modelTv = (TextView) holder.findViewById(R.id.tv_building_model_item);
                final EditText specificationTv = (EditText) holder.findViewById(R.id.tv_specification_item);
                final EditText unitTv = (EditText) holder.findViewById(R.id.tv_unit_item);
                final EditText consuptionTv = (EditText) holder.findViewById(R.id.tv_model_count_item);
                final EditText budgetTv = (EditText) holder.findViewById(R.id.tv_bugget_count_item);
                final EditText actualTv = (EditText) holder.findViewById(R.id.tv_actual_use_item);
                final ImageView openIv = (ImageView) holder.findViewById(R.id.iv_arrow);
                final LinearLayout modelLinearLayout = (LinearLayout) holder.findViewById(R.id.ll_model_5d);
                final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_delete);

                // The old listener is detached first because a recycled view may still carry a
                // previous row's listener, and setChecked would otherwise add or remove that row
                // in selecteList.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setEnabled(true);
                if (data.isCheck()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // There are three cases. Detail mode disables everything. A row with editor 2
                // keeps only budget and actual use editable. Any other row, including a new one
                // with a null editor, is fully editable.
                if (isDetail) {
                    checkBox.setVisibility(View.INVISIBLE);
                    openIv.setVisibility(View.GONE);
                    specificationTv.setEnabled(false);
                    unitTv.setEnabled(false);
                    consuptionTv.setEnabled(false);
                    budgetTv.setEnabled(false);
                    actualTv.setEnabled(false);
                } else {
                    if (data.getEditor()!=null&&data.getEditor()==2){
                        checkBox.setVisibility(View.INVISIBLE);
                        openIv.setVisibility(View.GONE);
                        specificationTv.setEnabled(false);
                        unitTv.setEnabled(false);
                        consuptionTv.setEnabled(false);
                        budgetTv.setEnabled(true);
                        actualTv.setEnabled(true);
                    }else{
                        checkBox.setVisibility(View.VISIBLE);
                        openIv.setVisibility(View.VISIBLE);
                        specificationTv.setEnabled(true);
                        unitTv.setEnabled(true);
                        consuptionTv.setEnabled(true);
                        budgetTv.setEnabled(true);
                        actualTv.setEnabled(true);
                    }
                }


                // Captures this row's TableData so that ticking keeps selecteList and the row's
                // check flag in step; it is attached only after the checkbox state has been
                // restored.
                class CheckCBListener implements CompoundButton.OnCheckedChangeListener {

                    public CheckCBListener() {
                    }

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selecteList.add(data);
                            data.setCheck(true);
                        } else {
                            selecteList.remove(data);
                            data.setCheck(false);
                        }
                    }
                }
                checkBox.setOnCheckedChangeListener(new CheckCBListener());

                if (StrUtil.notEmptyOrNull(data.getNodeName())) {
                    modelTv.setText(data.getNodeName());
                } else {
                    modelTv.setText("");
                }
                // Each EditText keeps its current watcher in its tag; removing it before setText
                // stops the previous row's watcher from copying this row's values into the
                // previous row's TableData.
                if (specificationTv.getTag() instanceof TextWatcher) {
                    specificationTv.removeTextChangedListener((TextWatcher) specificationTv.getTag());
                }
                if (unitTv.getTag() instanceof TextWatcher) {
                    unitTv.removeTextChangedListener((TextWatcher) unitTv.getTag());
                }
                if (consuptionTv.getTag() instanceof TextWatcher) {
                    consuptionTv.removeTextChangedListener((TextWatcher) consuptionTv.getTag());
                }
                if (budgetTv.getTag() instanceof TextWatcher) {
                    budgetTv.removeTextChangedListener((TextWatcher) budgetTv.getTag());
                }
                if (actualTv.getTag() instanceof TextWatcher) {
                    actualTv.removeTextChangedListener((TextWatcher) actualTv.getTag());
                }

                // The values are set while no watcher is attached, so binding itself writes
                // nothing back into the row.
                specificationTv.setText(data.getSpecifications());
                unitTv.setText(data.getUnit());
                consuptionTv.setText(data.getConsumption());
                budgetTv.setText(data.getBudget());
                actualTv.setText(data.getActualConsumption());


                // A fresh watcher per field ties the edit box to this position's TableData and is
                // stored in the tag, so the next bind of this view can detach it.
                TextChangeWatcher textChangeWatcher = new TextChangeWatcher(listData.get(position), specificationTv);
                specificationTv.addTextChangedListener(textChangeWatcher);
                specificationTv.setTag(textChangeWatcher);

                UnitChangeWatcher unitChangeWatcher = new UnitChangeWatcher(listData.get(position), unitTv);
                unitTv.addTextChangedListener(unitChangeWatcher);
                unitTv.setTag(unitChangeWatcher);

                ConsumptionChangeWatcher consumptionChangeWatcher = new ConsumptionChangeWatcher(listData.get(position), consuptionTv);
                consuptionTv.addTextChangedListener(consumptionChangeWatcher);
                consuptionTv.setTag(consumptionChangeWatcher);

                BudgetChangeWatcher budgetChangeWatcher = new BudgetChangeWatcher(listData.get(position), budgetTv);
                budgetTv.addTextChangedListener(budgetChangeWatcher);
                budgetTv.setTag(budgetChangeWatcher);

                ActualChangeWatcher actualChangeWatcher = new ActualChangeWatcher(listData.get(position), actualTv);
                actualTv.addTextChangedListener(actualChangeWatcher);
                actualTv.setTag(actualChangeWatcher);

                // The model picker opens only for editable rows; otherwise the click listener is
                // cleared, so a recycled view cannot keep an earlier row's picker.
                if (!isDetail&&(data.getEditor()==null||data.getEditor()!=2)) {
                    modelLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is built from modeList as it stands at click time, with
                            // no title, and each option's tag is its index in that list.
                            dialog = TableEditActivity.initModeClickDialog(ctx, "", modeList, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The tag set by initModeClickDialog, for example 0 for the
                                    // first option, picks the model whose id and name are copied
                                    // into this row.
                                    int index = (Integer) view.getTag();
                                    ProjectModeData mode = modeList.get(index);
                                    data.setNodeId(mode.getNodeId());
                                    data.setNodeName(mode.getName());
                                    modelTv.setText(data.getNodeName());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }


                    });
                } else {
                    modelLinearLayout.setOnClickListener(null);
                }

            }

            @Override
            public void bindingData(RcBaseViewHolder holder, TableData tableData) {

            }
        };
        LuRecyclerViewAdapter adapter = new LuRecyclerViewAdapter(tableAdapter);
        tableRecyclerView.setAdapter(adapter);
        tableAdapter.setAll(listData);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // A new TableData has a null editor, so the row binds as fully editable and must pass the
        // required-field check on save.
        if (v == addRowTv) {
            listData.add(new TableData());
            // setAll followed by notifyDataSetChanged keeps the adapter's rows in step with
            // listData.
            tableAdapter.setAll(listData);
            tableAdapter.notifyDataSetChanged();
        } else if (v == deleteRowTv) {
            // With nothing ticked, a toast is shown instead of the confirmation dialog.
            if (StrUtil.listNotNull(selecteList)) {
                confirmDelete();
            } else {
                L.toastShort("没有选中任何行！");
            }
        } else if (v == sharedTitleView.getButtonStringRight()) {

            // Checks rows in order and stops at the first non-locked row missing a model name,
            // unit, specification or budget; consumption and actual use are optional.
            for (TableData tableData: listData) {
                if (tableData.getEditor()!=null&&tableData.getEditor()==2){
                    continue;
                }
                if (StrUtil.isEmptyOrNull(tableData.getNodeName())
                        ||StrUtil.isEmptyOrNull(tableData.getUnit())
                        ||StrUtil.isEmptyOrNull(tableData.getSpecifications())
                        ||StrUtil.isEmptyOrNull(tableData.getBudget())) {
                    L.toastShort("模型、规格、单位和预算量为必填项！");
                    return;
                }
            }

            // The edited rows go back as a JSON array in the "flowNodeExtend" extra, together with
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("flowNodeExtend", JSONArray.toJSONString(listData));
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    private void confirmDelete() {
        DialogUtil.initCommonDialog(ctx,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button deletes; any other button just closes the
                        // dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (StrUtil.listNotNull(selecteList)) {
                                // Each ticked row is removed from listData. The selection is then
                                // emptied and every remaining row's check flag reset, so no box
                                // comes back ticked on rebind.
                                for( TableData item:selecteList) {
                                    listData.remove(item);
                                }
                                selecteList.clear();
                                for (TableData data: listData) {
                                    data.setCheck(false);
                                }
                                tableAdapter.setAll(listData);
                                tableAdapter.notifyDataSetChanged();
                            }
                        }
                        dialog.dismiss();
                    }
                }, "确定要删除吗?").show();
    }


    /**
     * Copies the specification box's text into its row on every change; empty text is stored as an
     * empty string.
     */
    private class TextChangeWatcher implements TextWatcher {

        private TableData tableData;

        private EditText editText;

        public TextChangeWatcher(TableData tableData,EditText editText) {
            this.tableData = tableData;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StrUtil.notEmptyOrNull(editText.getText().toString())) {
                tableData.setSpecifications(editText.getText().toString());
            } else {
                tableData.setSpecifications("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Works like TextChangeWatcher, but for the unit field.
     */
    private class UnitChangeWatcher implements TextWatcher {

        private TableData tableData;

        private EditText editText;

        public UnitChangeWatcher(TableData tableData,EditText editText) {
            this.tableData = tableData;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StrUtil.notEmptyOrNull(editText.getText().toString())) {
                tableData.setUnit(editText.getText().toString());
            } else {
                tableData.setUnit("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Keeps the consumption value to at most two digits after the point, or to eight characters
     * when there is no point, then stores it in the row.
     */
    private class ConsumptionChangeWatcher implements TextWatcher {

        private TableData tableData;

        private EditText editText;

        public ConsumptionChangeWatcher(TableData tableData,EditText editText) {
            this.tableData = tableData;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StrUtil.notEmptyOrNull(editText.getText().toString())) {
                String editable = s.toString();
                if (editable.contains(".")) {
                    // Example: in "12.345" the point is at index 2, and 2 + 3 = 5 is less than the
                    // length 6, so the text becomes "12.34".
                    if (editable.indexOf(".") + 3 < editable.length()) {
                        String temp = editable.substring(0, editable.indexOf(".") + 3);
                        // setText fires this watcher again with the shortened text, which passes
                        // both limits and is stored; the cursor is then moved to the end.
                        editText.setText(temp);
                        editText.setSelection(temp.length());
                    }
                } else {
                    // Example: "123456789" has nine characters, so it is cut to "12345678"; a
                    // value with a point has no limit on the digits before the point.
                    if (s.length() > 8) {
                        String temp = editable.substring(0, 8);
                        editText.setText(temp);
                        editText.setSelection(temp.length());
                    }
                }
                // Reads back from the EditText, so when a cut happened the stored value is the
                // shortened one.
                tableData.setConsumption(editText.getText().toString());
            } else {
                tableData.setConsumption("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Applies the same limits as ConsumptionChangeWatcher and stores the result as the row's
     * budget.
     */
    private class BudgetChangeWatcher implements TextWatcher {

        private TableData tableData;

        private EditText editText;

        public BudgetChangeWatcher(TableData tableData,EditText editText) {
            this.tableData = tableData;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StrUtil.notEmptyOrNull(editText.getText().toString())) {
                String editable = s.toString();
                if (editable.contains(".")) {
                    // Cuts anything past two digits after the point; for example, "7.891" becomes
                    // "7.89".
                    if (editable.indexOf(".") + 3 < editable.length()) {
                        String temp = editable.substring(0, editable.indexOf(".") + 3);
                        editText.setText(temp);
                        editText.setSelection(temp.length());
                    }
                } else {
                    // Without a point, input beyond eight characters is cut to its first eight.
                    if (s.length() > 8) {
                        String temp = editable.substring(0, 8);
                        editText.setText(temp);
                        editText.setSelection(temp.length());
                    }
                }
                tableData.setBudget(editText.getText().toString());
            } else {
                tableData.setBudget("");
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Applies the same limits again and stores the result as the row's actual consumption.
     */
    private class ActualChangeWatcher implements TextWatcher {

        private TableData tableData;

        private EditText editText;

        public ActualChangeWatcher(TableData tableData, EditText editText) {
            this.tableData = tableData;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StrUtil.notEmptyOrNull(editText.getText().toString())) {
                String editable = s.toString();
                if (editable.contains(".")) {
                    // For example, "0.125" has its point at index 1, and 1 + 3 = 4 is less than 5,
                    // so it becomes "0.12".
                    if (editable.indexOf(".") + 3 < editable.length()) {
                        String temp = editable.substring(0, editable.indexOf(".") + 3);
                        editText.setText(temp);
                        editText.setSelection(temp.length());
                    }
                } else {
                    if (s.length() > 8) {
                        String temp = editable.substring(0, 8);
                        editText.setText(temp);
                        editText.setSelection(temp.length());
                    }
                }
                tableData.setActualConsumption(editText.getText().toString());
            } else {
                tableData.setActualConsumption("");
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Builds, but does not show, a dialog listing each model's name as a tappable row. Each row's
     * tag is its index in menuList, and all rows share clickArray, which reads that tag to find
     * the choice.
     */
    public static Dialog initModeClickDialog(Context ctx, String title, List<ProjectModeData> menuList,
                                             final View.OnClickListener clickArray) {

        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        // An empty or null title leaves the dialog without a title bar.
        if (StrUtil.notEmptyOrNull(title)) {
            builder.setTitle(title);
            builder.showBar(true);
            builder.setTitleAttr(true, null);
        }

        LinearLayout optionLL = null;
        int i = 0;
        View dialgoContentView = LayoutInflater.from(ctx).inflate(R.layout.view_work_op, null);
        if (dialgoContentView != null)
            optionLL = (LinearLayout) dialgoContentView.findViewById(R.id.ll_work_change);

        if (StrUtil.listNotNull(menuList)) {
            for (ProjectModeData menu : menuList) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.view_reused_dialigtext, null);

                TextView dlgTitleTextView = (TextView) view.findViewById(R.id.tv_dlg_title);
                dlgTitleTextView.setText(menu.getName());
                dlgTitleTextView.setTag(i);
                dlgTitleTextView.setOnClickListener(clickArray);

                // The divider under the last option is hidden, so dividers only appear between
                // options.
                if (i == menuList.size() - 1) {
                    View line = view.findViewById(R.id.iv_dlg_dv);
                    ViewUtils.hideView(line);
                }
                i++;

                // Options are added to the inflated container in list order, so on-screen position
                // matches the tag index.
                optionLL.addView(view);
            }
        }

        builder.setContentView(dialgoContentView);
        Dialog selectMenuDialog = builder.create();
        return selectMenuDialog;
    }
}
