/*
 * Shows the given MeasureNumberFixData list in a vertical RecyclerView through NumberFixAdapter
 * and, on confirm, returns the whole list as JSON. The list reference passed to the constructor is
 * the one the adapter displays and the one serialized, so the JSON reflects whatever values those
 * objects hold at confirm time. Confirm succeeds only when every item has a non-empty point value.
 * Otherwise a toast appears and the dialog stays open.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.measure.adapter.NumberFixAdapter;
import cn.dorbetec.zz.measure.model.MeasureNumberFixData;

import com.google.gson.Gson;
import com.sytevio.utils.L;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 修改实测值dailog
 */

public class MeasureDetailsModifyNumberDialog extends AlertDialog {

    private List<MeasureNumberFixData> fixDatas;
    private RecyclerView recyclerView;
    private TextView tv_cancel, tv_sure;
    private NumberFixAdapter adapter;
    private Gson gson;

    public MeasureDetailsModifyNumberDialog(Context context, List<MeasureNumberFixData> fixDatas) {
        super(context, R.style.DialogTheme);
        this.fixDatas = fixDatas;
    }

    public interface OnSureResultListener {
        void onSureResult(String pointValueString);
    }

    private OnSureResultListener onSureResultListener;

    public void setOnSureResultListener(OnSureResultListener onSureResultListener) {
        this.onSureResultListener = onSureResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_measure_details_modify_number);
        setCanceledOnTouchOutside(false);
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
        tv_cancel.setOnClickListener(view -> dismiss());

        tv_sure.setOnClickListener(view -> {
            // Without a listener the confirm tap does nothing, not even dismiss, so only cancel
            // can close the dialog in that case.
            if (null!=onSureResultListener){
                boolean isOk = true;
                // The scan stops at the first item whose value is null or empty. A value made only
                // of spaces passes, and an empty list passes and is sent as an empty JSON array.
                for (int i = 0; i < fixDatas.size(); i++) {
                    MeasureNumberFixData data = fixDatas.get(i);
                    if (TextUtils.isEmpty(data.getPointValue())){
                        isOk = false;
                        break;
                    }
                }

                if (isOk){
                    dismiss();
                    // gson is created in initData during onCreate, which runs before any click can
                    // reach this handler.
                    onSureResultListener.onSureResult(gson.toJson(fixDatas));
                }else {
                    // The message tells the user that not all values are filled in; the dialog is
                    // not dismissed.
                    L.toastShort("值未填完");
                }
            }
        });
    }

    private void initData() {
       gson = new Gson();
    }

    private void initView() {
        tv_sure = findViewById(R.id.tv_sure);
        tv_cancel = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NumberFixAdapter(R.layout.item_measure_number,fixDatas);
        recyclerView.setAdapter(adapter);
    }

}
