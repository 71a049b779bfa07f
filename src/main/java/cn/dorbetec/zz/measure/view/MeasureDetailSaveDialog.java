/*
 * Shows a full-width confirmation dialog with a confirm view and a cancel view; both close it, and
 * confirm also calls the registered listener, which takes no arguments. onCreate inflates the
 * layout and sizes the window. It then looks up the views before attaching the click handlers, so
 * the handlers always have views to bind to.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytevio.wq.modules.work.R;

/**
 * 详情页面保存dialog
 */

public class MeasureDetailSaveDialog extends AlertDialog {

    private TextView tv_sure;
    private TextView tv_cancel;

    public MeasureDetailSaveDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public interface OnSureResultListener {
        void onSureResult();
    }

    private OnSureResultListener onSureResultListener;

    public void setOnSureResultListener(OnSureResultListener onSureResultListener) {
        this.onSureResultListener = onSureResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_measure_details_save);
        setCanceledOnTouchOutside(false);
        // Clearing this flag lets the soft keyboard appear for input views inside the dialog
        // window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width  = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        tv_sure.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, and with no listener set a confirm
            // tap only closes it.
            dismiss();
            if (onSureResultListener!=null){
                onSureResultListener.onSureResult();
            }
        });
    }

    private void initView() {
        tv_sure = findViewById(R.id.tv_sure);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    private void initData() {
    }

}
