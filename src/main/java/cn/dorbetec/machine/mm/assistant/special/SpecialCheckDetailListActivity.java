/*
 * Drives one special check screen. initView reads the extras, chooses between showing results and
 * filling in a new check, and wraps the list in a header and a footer. getRemoteData asks the view
 * model for the check, and showCheck fills the header, footer and rows from the result kept in
 * startItem, which row taps and submit both read. Tapping a row opens that item's editor with an
 * entity built from startItem and the row, and coming back reloads the list through onRestart.
 * After submit, the update observer shows a toast, posts a refresh event and closes the screen.
 */
package cn.dorbetec.machine.mm.assistant.special;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dorbetec.machine.mm.assistant.special.adapter.SpecialCheckDetailListAdapter;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;
import cn.dorbetec.machine.mm.assistant.special.data.StartSpecialCheckListItem;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialCheckDetailItemEntity;
import cn.dorbetec.machine.mm.assistant.special.viewmodule.SpecialCheckViewModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.databinding.AcMmSpecialCheckDetailListHeaderBinding;
import com.sytevio.wq.modules.work.mm.assistant.special.SpecialCheckDetailItemActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 专项检查: the check items of one special check. Opened with a SpecialCheckItem (Constant.DATA)
 * from the list it shows that check's results; opened with a machine ("machineId",
 * "machineName") it starts a new check, whose items are filled in one by one
 * (SpecialCheckDetailItemActivity) and then submitted with its conclusion and checker name.
 * "manType" is the user's person type for the machine (3: maintenance staff).
 */
public class SpecialCheckDetailListActivity extends BaseListActivity<ViewBinding, SpecialCheckViewModule> {

    /**
     * Set only when the screen is opened from the check list; its presence decides isDetail.
     */
    private SpecialCheckItem checkItem;
    /**
     * Person type from the extras, handed to each item editor.
     */
    private int manType;
    private String machineId;
    private String machineName;
    /** A check opened from the list shows its results; a new one is being filled in. */
    private boolean isDetail;
    /**
     * The last check loaded; row taps and submit do nothing while it is null.
     */
    private StartSpecialCheckListItem startItem;
    private AcMmSpecialCheckDetailListHeaderBinding header;
    private View footer;
    private TextView tvSubmit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // isDetail is fixed here, before super.initView, and never changes afterwards, since
        // createAdapter, the header, the footer and every item entity read it.
        if (bundle != null) {
            checkItem = bundle.getParcelable(Constant.DATA);
            manType = bundle.getInt("manType");
            machineId = bundle.getString("machineId");
            machineName = bundle.getString("machineName");
        }
        // A SpecialCheckItem extra means an existing check, and without one the screen starts a
        // new check; the check's own machine id replaces any "machineId" extra.
        isDetail = checkItem != null;
        if (checkItem != null) {
            machineId = checkItem.getMachineId();
        }
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            // The "checkName" extra becomes the title when it is non-empty, otherwise the default
            // title is used; the bundle is checked for null first, since the extras may be absent.
            tvTitle.setText(StrUtil.notEmptyOrNull(bundle == null ? null : bundle.getString("checkName"))
                    ? bundle.getString("checkName") : "专项检查");
        }
        // The header is inflated against the list without being attached, so the adapter holds it
        // as a header row. Its machine name comes from the extras and is replaced in showCheck
        // when the loaded check has one.
        header = AcMmSpecialCheckDetailListHeaderBinding.inflate(getLayoutInflater(), mRecyclerView, false);
        header.tvCheckTitle.setLeftString("设备名称").setRightString(machineName);
        header.tvCheckName.setLeftText("检查名称");
        header.tvCheckManager.setLeftString("检查人");
        header.tvCheckStandard.setLeftString("执行标准");
        // The check name field, and below it the conclusion field, can be edited only for a new
        // check.
        header.tvCheckName.getEditText().setEnabled(!isDetail);
        adapter.addHeaderView(header.getRoot());
        footer = getLayoutInflater().inflate(R.layout.ac_mm_special_check_detail_list_footer, mRecyclerView, false);
        ((TextView) footer.findViewById(R.id.tvTitles)).setText("检查结论");
        footer.findViewById(R.id.et_check_result).setEnabled(!isDetail);
        adapter.addFooterView(footer);
        if (!isDetail) {
            // Submitting is the last row of a new check.
            tvSubmit = footer.findViewById(R.id.tv_check_desc);
            tvSubmit.setText("提交");
            tvSubmit.setOnClickListener(v -> submit());
        }
    }

    @Override
    protected void initData() {
        // showCheck receives each loaded check, and the second observer only fires once the update
        // that submit sends has come back.
        mViewModel.getStartSpecialCheckLiveData().observe(this, this::showCheck);
        mViewModel.getUpdateItem().observe(this, updateItem -> {
            L.toastShort("提交成功");
            // The special check list reloads (SpecialCheckMainActivity listens for 10100).
            EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SPECIALCHECK));
            finish();
        });
        super.initData();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Reads isDetail, so it has to run after initView has set that field.
        return new SpecialCheckDetailListAdapter(R.layout.ac_mm_special_check_detail_list_item_modify_user, isDetail);
    }

    @Override
    protected void getRemoteData() {
        // A new check passes special id 0 and check type 1, and an existing one passes its own id
        // and type; the machine id goes in both cases, e.g. a new check on machine "M1" loads (0,
        // 1, "M1").
        mViewModel.loadStartSpecialCheckList(checkItem == null ? 0 : checkItem.getSpecialId(),
                checkItem == null ? 1 : checkItem.getCheckType(), machineId);
    }

    private void showCheck(StartSpecialCheckListItem item) {
        // A null result empties the list and leaves startItem as it was; before any check has
        // loaded it stays null, so taps and submit do nothing.
        if (item == null) {
            setData(null);
            return;
        }
        startItem = item;
        // The machine label gets the machine number and a "#" when there is a number, e.g. name
        // "Crane" with number "3" shows "Crane 3#"; with no loaded name, the name from the extras
        // stays.
        if (StrUtil.notEmptyOrNull(item.getMachineName())) {
            header.tvCheckTitle.setRightString(item.getMachineName()
                    + (StrUtil.notEmptyOrNull(item.getMachineNum()) ? " " + item.getMachineNum() + "#" : ""));
        }
        header.tvCheckName.setText(item.getCheckName());
        header.tvCheckManager.setRightString(item.getCheckMemberName());
        header.tvCheckStandard.setRightString(item.getExecutiveStandard());
        TextView tvScore = footer.findViewById(R.id.tv_score);
        // The score line is shown only when the check has a score, and otherwise it is cleared.
        tvScore.setText(StrUtil.notEmptyOrNull(item.getScore()) ? "得分：" + item.getScore() : "");
        TextView tvResult = footer.findViewById(R.id.tv_check_result);
        tvResult.setText(resultText(item));
        ((EditText) footer.findViewById(R.id.et_check_result)).setText(item.getConclusion());
        // The rows are the check's item list, which submit also walks to find items not yet
        // submitted.
        setData(item.getInfoVoList());
    }

    /** The unqualified ensure and general items, one line each; empty when all passed. */
    private static String resultText(StartSpecialCheckListItem item) {
        StringBuilder sb = new StringBuilder();
        // Each part appears only when it is non-empty, and the newline is added only when both
        // are, e.g. ensure "A" and general "B" give two lines, while general alone gives one line
        // with no leading break.
        if (StrUtil.notEmptyOrNull(item.getEnsureItemsUnqualified())) {
            sb.append("保证项目不合格：").append(item.getEnsureItemsUnqualified());
        }
        if (StrUtil.notEmptyOrNull(item.getGeneralItemsUnqualified())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("一般项目不合格：").append(item.getGeneralItemsUnqualified());
        }
        return sb.toString();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        StartSpecialCheckListItem.InfoVoListBean bean = (StartSpecialCheckListItem.InfoVoListBean) adapter.getItem(position);
        // Nothing opens before a check has loaded, since the entity needs its template id and
        // special id.
        if (bean == null || startItem == null) {
            return;
        }
        SpecialCheckDetailItemEntity entity = new SpecialCheckDetailItemEntity();
        entity.setTemplateId(startItem.getTemplateId());
        entity.setSpecialId(startItem.getSpecialId());
        entity.setTemplateInfoIds(bean.getTemplateInfoId());
        entity.setTitle(bean.getCheckName());
        // A new check opens the item for adding, and an item counts as submitted unless its flag
        // equals "0".
        entity.setAdd(!isDetail);
        entity.setSubmit(!StrUtil.equals(bean.getIsSubmit(), "0"));
        entity.setManType(manType);
        entity.setStatus(bean.getStatus());
        entity.setCheckType(bean.getCheckType());
        // The maintenance and checked flags come only from a check opened from the list; a new
        // check leaves them at the entity's defaults.
        if (checkItem != null) {
            entity.setIsMaintenance(checkItem.getIsMaintenance());
            entity.setIsChecked(checkItem.getIsChecked());
        }
        Bundle data = new Bundle();
        data.putParcelable(Constant.DATA, entity);
        startToActivity(SpecialCheckDetailItemActivity.class, data);
    }

    /** Sends the checker name and conclusion; every item must have been submitted first. */
    private void submit() {
        if (startItem == null) {
            return;
        }
        // A null item list skips this step; the first item whose submit flag is "0" stops the
        // submit and is named in the toast.
        if (startItem.getInfoVoList() != null) {
            for (StartSpecialCheckListItem.InfoVoListBean bean : startItem.getInfoVoList()) {
                if (StrUtil.equals(bean.getIsSubmit(), "0")) {
                    L.toastShort("请先完成" + bean.getCheckName());
                    return;
                }
            }
        }
        // The text in the check name field is sent as the person argument, and an empty value
        // stops the submit.
        String person = header.tvCheckName.getText();
        if (StrUtil.isEmpty(person)) {
            L.toastShort("请填写检查名称");
            return;
        }
        // The conclusion is trimmed and may be empty; the special id, conclusion and name go to
        // the view model, whose result fires the update observer set in initData.
        String remark = ((EditText) footer.findViewById(R.id.et_check_result)).getText().toString().trim();
        mViewModel.loadUpdateData(startItem.getSpecialId(), remark, person);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from an item reloads its submitted state.
        onRefresh();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No divider between rows.
        return null;
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is off, so the whole check arrives in one load.
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh is off; after the first load, the list reloads only through onRestart.
        return false;
    }
}
