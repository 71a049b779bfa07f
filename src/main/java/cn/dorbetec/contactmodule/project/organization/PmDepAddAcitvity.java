/*
 * Edits or creates one project department on a single form. onCreate reads the PmDep, PmType and
 * canEdit extras and sets the title, parent line, name field and save button from them. save sends
 * the name to the server and closes the screen with RESULT_OK on success. pmType decides both the
 * layout and which id save sends: EDIT sends organizeId, ADDCHILD sends the given department's
 * organizeId as parentId, and any other value, such as the default 0, sends neither.
 */
package cn.dorbetec.contactmodule.project.organization;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.project.organization.data.PmDep;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * Adds or edits a department of a project's organization ("PmDep" extra). "PmType" says what:
 * ADDCHILD adds a department under the given one, EDIT renames the given one, none adds a top
 * department of the given member or partner side. Without "canEdit" the screen only shows it.
 */
public class PmDepAddAcitvity extends SharedDetailTitleActivity {

    private PmDep pmDep;
    private int pmType;
    private boolean canEdit;
    private EditText etDepName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_dep_add);
        pmDep = (PmDep) getIntent().getSerializableExtra("PmDep");
        pmType = getIntent().getIntExtra("PmType", 0);
        canEdit = getIntent().getBooleanExtra("canEdit", false);
        // A missing extra becomes an empty PmDep, so the getters below return null instead of the
        // code failing on a null department.
        if (pmDep == null) {
            pmDep = new PmDep();
        }
        TextView tvParentName = findViewById(R.id.tvParentName);
        etDepName = findViewById(R.id.etDepName);
        Button btnSave = findViewById(R.id.btnSave);
        if (pmType == PmDep.enumPmType.EDIT.value()) {
            sharedTitleView.initTopBanner(canEdit ? "编辑部门" : "部门详情");
            etDepName.setText(pmDep.getName());
            tvParentName.setVisibility(View.GONE);
        } else {
            sharedTitleView.initTopBanner("添加部门");
            if (pmType == PmDep.enumPmType.ADDCHILD.value()) {
                // In ADDCHILD the given department is the parent, so its name is shown as the
                // superior department, e.g. "上级部门：Design"; a null name shows only the prefix.
                tvParentName.setText("上级部门：" + (pmDep.getName() == null ? "" : pmDep.getName()));
            } else {
                tvParentName.setVisibility(View.GONE);
            }
        }
        etDepName.setHint("请输入部门名称");
        // With canEdit false the field is read-only and save is hidden, so save can only run from
        // an editable screen.
        etDepName.setEnabled(canEdit);
        btnSave.setText("保存");
        btnSave.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        btnSave.setOnClickListener(v -> save());
    }

    /** A name is required. */
    public void save() {
        // The text is trimmed, so a name of only spaces counts as empty and is refused with a
        // toast.
        String name = etDepName.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请输入部门名称");
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.PM_MAN_DEP_SAVE.order(), getMid());
        params.put("pjId", pmDep.getPjId());
        params.put("name", name);
        // projectManType is sent only when known, as its decimal text, e.g. 2 becomes "2".
        if (pmDep.getProjectManType() != null) {
            params.put("projectManType", String.valueOf(pmDep.getProjectManType()));
        }
        if (pmType == PmDep.enumPmType.EDIT.value()) {
            params.put("organizeId", pmDep.getOrganizeId());
        } else if (pmType == PmDep.enumPmType.ADDCHILD.value()) {
            params.put("parentId", pmDep.getOrganizeId());
        }
        // On failure nothing happens here and the screen stays open with the typed name, so the
        // user can save again.
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("保存成功");
                    // RESULT_OK is set only after the server accepted the save.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
