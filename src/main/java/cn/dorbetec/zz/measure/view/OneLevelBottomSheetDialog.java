/*
 * Bottom sheet with one NumberPicker that lists the standard names of a list given to
 * setDisplayValue. The picker's change listener records the picked index. The confirm button
 * passes the entry at that index to the OnValueSureListener and closes the sheet, and the cancel
 * button only closes it.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 一级选择器
 */

public class OneLevelBottomSheetDialog {

    private NumberPicker oneLevel;
    private BottomSheetDialog mDialog;

    private OnValueSureListener onValueSureListener;
    /**
     * Index of the picked entry. The scroll listener sets it, and loading a new list resets it to 0.
     */
    private int curOneLevelValue = 0;
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean> placeOneDTOList;

    public OneLevelBottomSheetDialog(Context context, OnValueSureListener onValueSureListener) {
        this.onValueSureListener = onValueSureListener;
        mDialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_one_level, null);
        mDialog.setContentView(view);
        initView(view);
    }

    private void initView(View view){
        oneLevel = view.findViewById(R.id.oneLevel);
        //禁止编辑选择器中的文字
        oneLevel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        view.findViewById(R.id.sureBtn).setOnClickListener(v -> {
            // With no listener set, the confirm button does nothing and the sheet stays open.
            if (onValueSureListener != null) {
                onValueSureListener.getValue(getResultStr());
                mDialog.dismiss();
            }
        });

        oneLevel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            curOneLevelValue = newVal;
        });

    }

    public void setDisplayValue(List<MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean> placeOneDTOList) {
        // A null or empty list is ignored, and any earlier list stays loaded.
        if (!StrUtil.listNotNull(placeOneDTOList)) {
            return;
        }

        this.placeOneDTOList = placeOneDTOList;

        //设置一级数据
        setOnePickerValue();
    }

    private void setOnePickerValue() {
        String[] displayedValue = new String[placeOneDTOList.size()];
        for (MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean placeOneDTO : placeOneDTOList) {
            // indexOf finds the first equal entry, so if two entries are equal, the later slot
            // stays null.
            displayedValue[placeOneDTOList.indexOf(placeOneDTO)] = placeOneDTO.getStandardName();
        }
        // Old labels are cleared first so the range can change freely. NumberPicker rejects a
        // label array shorter than its range, so new labels are set only after the max matches
        // their count.
        oneLevel.setDisplayedValues(null);
        oneLevel.setMinValue(0);
        oneLevel.setMaxValue(displayedValue.length - 1);
        oneLevel.setDisplayedValues(displayedValue);
        oneLevel.setValue(0);
        curOneLevelValue = 0;
    }

    /**
     * 获取选中的数据
     *
     * @return 选中的数据
     */
    private MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean getResultStr() {
        // Returns null when no list was ever loaded.
        if (!StrUtil.listIsNull(placeOneDTOList)) {
            return placeOneDTOList.get(curOneLevelValue);
        }
        return null;
    }

    public void show() {
        mDialog.show();
    }


    /**
     * 确定回调监听
     */
    public interface OnValueSureListener {
        /**
         * 返回选中的数据
         *
         * @param measureTaskDetailData 选中的数据
         */
        void getValue(MeasureTaskDetailData.ItemSnapshotDtoListBean.StandardSnapshotDtoListBean measureTaskDetailData);
    }
}
