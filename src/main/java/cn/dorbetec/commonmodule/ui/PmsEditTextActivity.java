/*
 * Lets the user edit one line of text and returns it to the caller. The screen's title, preset
 * text, hint, input type and required-value rule come from a PmsEditTextData passed under
 * Constant.DATA.
 */
package cn.dorbetec.commonmodule.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dorbetec.commonmodule.data.PmsEditTextData;
import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;

import com.allen.library.shape.ShapeButton;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;

/**
 * 通用编辑页面
 */
public class PmsEditTextActivity extends BaseActivity {
    PmsEditTextData data;

    @BindView(R2.id.et_content)
    PmsEditText etContent;
    @BindView(R2.id.btn_sure)
    ShapeButton btnSure;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pms_edittext;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if(bundle != null){
            data = bundle.getParcelable(Constant.DATA);
        }
        // Missing extras fall back to an empty settings object, so initData and onTextChanged can
        // read data without null checks.
        if(data == null){
            data = new PmsEditTextData();
        }
        tvTitle.setText(data.getTitle());
    }

    @Override
    protected void initData() {
        super.initData();
        // A required value starts with the confirm button disabled; onTextChanged enables it only
        // while the field holds text.
        if(data.isForceValue()){
            btnSure.setEnabled(false);
        }
        if(StrUtil.isNotEmpty(data.getText())){
            etContent.setText(data.getText());
        }
        if(StrUtil.isNotEmpty(data.getHint())){
            etContent.setHint(data.getHint());
        }
        // Zero means unset, so the field keeps the input type defined in its layout.
        if(data.getInputType() > 0){
            etContent.setInputType(data.getInputType());
        }
    }

    @OnClick(R2.id.btn_sure)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Only the entered string is returned to the caller, not the settings object.
        intent.putExtra(Constant.DATA, getText(etContent));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnTextChanged(R2.id.et_content)
    public void onTextChanged() {
        if(data.isForceValue()){
            btnSure.setEnabled(StrUtil.isNotEmpty(getText(etContent)));
        }
    }
}
