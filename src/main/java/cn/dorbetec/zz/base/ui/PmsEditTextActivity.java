/*
 * Shows one text field whose title, preset text, hint and input type come from a PmsEditTextData
 * in the bundle, and returns the typed text as the activity result. initView reads the data and
 * initData applies it to the views. When force-value is set, the confirm button stays disabled
 * while the field is empty.
 */
package cn.dorbetec.zz.base.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;
import cn.dorbetec.zz.base.data.PmsEditTextData;

import com.allen.library.shape.ShapeButton;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;

/**
 * 文本输入
 */
public class PmsEditTextActivity extends BaseActivity {
    @BindView(R2.id.et_content)
    PmsEditText etContent;
    @BindView(R2.id.btn_sure)
    ShapeButton btnSure;

    /**
     * Never null after initView, which falls back to an empty PmsEditTextData.
     */
    PmsEditTextData data;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pms_edittext;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (this.bundle != null)
            data = this.bundle.getParcelable(Constant.DATA);
        if (data == null) data = new PmsEditTextData();
        tvTitle.setText(data.getTitle());
    }

    @Override
    protected void initData() {
        super.initData();
        // With force-value set the button starts disabled; onTextChanged enables it once text is
        // present.
        if (data.isForceValue()) {
            btnSure.setEnabled(false);
        }
        if(StrUtil.isNotEmpty(data.getText())) {
            etContent.setText(data.getText());
        }
        if(StrUtil.isNotEmpty(data.getHint())) {
            etContent.setHint(data.getHint());
        }
        // Zero or a negative value leaves the field's own input type untouched.
        if (data.getInputType() > 0) {
            etContent.setInputType(data.getInputType());
        }
    }

    @OnClick(R2.id.btn_sure)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The text goes back under Constant.DATA with RESULT_OK; leaving any other way sends no
        // such result.
        intent.putExtra(Constant.DATA,getText(etContent));
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnTextChanged(R2.id.et_content)
    public void onTextChanged() {
        if (data.isForceValue()) {
            btnSure.setEnabled(StrUtil.isNotEmpty(getText(etContent)));
        }
    }
}
