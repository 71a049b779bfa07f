/*
 * Shows a form built in code: the parent organization's name, a name field and a save button. Save
 * posts the new organization to the company service, sending the parent's company id, the parent's
 * id, the trimmed name and the operation code. The operation code comes from the intent and also
 * picks the banner title. Only a successful reply sets RESULT_OK and closes the screen.
 */
package cn.dorbetec.contactmodule.construction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.data.CreateOrganizationData;
import cn.dorbetec.enums.OrganizationOperateModule;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Adds an organization (branch company, department or project, extra Constant.KEY: an
 * OrganizationOperateModule value) under the organization handed over as Constant.DATA
 * (CreateOrganizationData: its id, company and name). The views are made in code.
 */
public class CreateOrganizationActivity extends SharedDetailTitleActivity {

    /** The create request on the company service (the operation name is this screen's own). */
    public interface CreateOrganizationApi {
        /**
         * Form-encoded POST to "company". The itype header names the operation, and the four
         * fields carry the company id, the parent id, the new name and the operation code.
         */
        @FormUrlEncoded
        @Headers("itype:createOrganization")
        @POST("company")
        Flowable<BaseResult> create(@Field("mCoId") String coId, @Field("parentId") int parentId,
                                    @Field("name") String name, @Field("operate") int operate);
    }

    /**
     * Never null after onCreate. An empty CreateOrganizationData stands in when no suitable extra
     * was passed, so its getters may return null.
     */
    private CreateOrganizationData parent;
    /**
     * An OrganizationOperateModule value. It is sent with the request and is used to find the
     * title.
     */
    private int operate;
    private EditText etName;
    private Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With no extras, or no Constant.KEY entry, the operation falls back to COMPANY.
        operate = extras == null ? OrganizationOperateModule.COMPANY.getValue() : extras.getInt(Constant.KEY, OrganizationOperateModule.COMPANY.getValue());
        Object data = extras == null ? null : extras.get(Constant.DATA);
        // The instanceof check also covers a missing or wrongly typed extra, so later calls on
        // parent need no null check.
        parent = data instanceof CreateOrganizationData ? (CreateOrganizationData) data : new CreateOrganizationData();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ComponentInitUtil.dip2px(15);
        root.setPadding(pad, pad, pad, pad);
        TextView tvParent = new TextView(this);
        // A null parent name shows only the label, not the text "null".
        tvParent.setText("上级组织：" + (parent.getDeptName() == null ? "" : parent.getDeptName()));
        root.addView(tvParent);
        etName = new EditText(this);
        etName.setHint("请输入名称");
        root.addView(etName);
        btnSave = new Button(this);
        btnSave.setText("保存");
        // The activity itself is the click listener; the save button is told apart by identity in
        // onClickDo.
        btnSave.setOnClickListener(this);
        root.addView(btnSave);
        setContentView(root);

        // The loop does not break, so the last enum constant whose value equals operate sets the
        // title. With no match, for example operate 99, the banner is empty.
        String title = null;
        for (OrganizationOperateModule m : OrganizationOperateModule.values()) {
            if (m.getValue() == operate) {
                title = m.getDesc();
            }
        }
        sharedTitleView.initTopBanner(title == null ? "" : title);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == btnSave) {
            String name = etName.getText().toString().trim();
            // The name is trimmed first, so a name of only spaces is refused with a toast and no
            // request is sent.
            if (StrUtil.isEmptyOrNull(name)) {
                L.toastShort("请输入名称");
                return;
            }
            // RxSchedulers.io_main places the request and its result on their threads. Only
            // onSuccess is overridden, so a failed request leaves the form open for another try.
            RetrofitUtils.getInstance().create(CreateOrganizationApi.class)
                    .create(parent.getCoId(), parent.getId(), name, operate)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // RESULT_OK carries no data; the caller only learns that the creation
                            // went through.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }
}
