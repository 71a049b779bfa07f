/*
 * Three cascading NumberPickers for a place hierarchy: each MeasurePlaceData in level one may hold
 * a level-two list, and each level-two entry may hold a level-three list. setDisplayValue loads
 * level one and fills the lower pickers from the first entries. Scrolling level one or two reloads
 * the levels below it. The confirm button passes the listener the chosen names joined with "-" and
 * the deepest chosen MeasurePlaceData. Indexes for levels one and two live in fields, while level
 * three is read from its picker.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import cn.dorbetec.zz.measure.model.MeasurePlaceData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 三级地址选择器
 */

public class ThreeLevelBottomSheetDialog {

    private NumberPicker oneLevel, twoLevel, threeLevel;
    private BottomSheetDialog mDialog;

    private OnValueSureListener onValueSureListener;
    /**
     * Index into placeOneDTOList, set by the level-one listener and reset to 0 on load.
     */
    private int curOneLevelValue = 0;
    /**
     * Index into the current level-two list. It is reset to 0 only when a non-empty level-two list
     * is loaded.
     */
    private int curTwoLevelValue = 0;
    private List<MeasurePlaceData> placeOneDTOList;

    public ThreeLevelBottomSheetDialog(Context context, OnValueSureListener onValueSureListener) {
        this.onValueSureListener = onValueSureListener;
        mDialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_three_level, null);
        mDialog.setContentView(view);
        initView(view);
    }

    private void initView(View view){
        oneLevel = view.findViewById(R.id.oneLevel);
        twoLevel = view.findViewById(R.id.twoLevel);
        threeLevel = view.findViewById(R.id.threeLevel);

        //禁止编辑选择器中的文字
        oneLevel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        twoLevel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        threeLevel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        view.findViewById(R.id.sureBtn).setOnClickListener(v -> {
            // Nothing is reported before a list is loaded, but the sheet closes in both cases.
            if (placeOneDTOList != null) {
                onValueSureListener.getValue(getResultStr(), getResult());
            }
            mDialog.dismiss();
        });

        oneLevel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            curOneLevelValue = newVal;
            // Reloads level two from the new entry, which also refreshes level three.
            setTwoPickerValue(placeOneDTOList.get(newVal));
        });

        twoLevel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            curTwoLevelValue = newVal;
            List<MeasurePlaceData> twoList = placeOneDTOList.get(curOneLevelValue).placeTwoDTOList;
            // When this entry has no level-two list, the level-three picker keeps its old labels.
            if (StrUtil.listNotNull(twoList)) {
                setThreePickerValue(twoList.get(newVal));
            }
        });
    }

    public void setDisplayValue(List<MeasurePlaceData> placeOneDTOList) {
        if (!StrUtil.listNotNull(placeOneDTOList)) {
            return;
        }

        this.placeOneDTOList = placeOneDTOList;

        //设置一级数据
        setOnePickerValue();
    }

    private void setOnePickerValue() {
        String[] displayedValue = new String[placeOneDTOList.size()];
        for (MeasurePlaceData placeOneDTO : placeOneDTOList) {
            displayedValue[placeOneDTOList.indexOf(placeOneDTO)] = placeOneDTO.placeName;
        }
        // The order keeps labels and range matched. When shrinking, for example from max 9 to 3
        // names, max becomes 2 before the labels are set. When growing, for example from max 1 to
        // 5 names, the 5 labels fit the old range, then max becomes 4.
        if (oneLevel.getMaxValue() > displayedValue.length - 1) {
            oneLevel.setMaxValue(displayedValue.length - 1);
            oneLevel.setMinValue(0);
            oneLevel.setValue(0);
            oneLevel.setDisplayedValues(displayedValue);
        } else {
            oneLevel.setDisplayedValues(displayedValue);
            oneLevel.setMaxValue(displayedValue.length - 1);
            oneLevel.setMinValue(0);
            oneLevel.setValue(0);
        }
        curOneLevelValue = 0;
        setTwoPickerValue(placeOneDTOList.get(0));
    }

    private void setTwoPickerValue(MeasurePlaceData value) {
        List<MeasurePlaceData> temp = value.placeTwoDTOList;
        // An empty level-two list leaves both lower pickers and curTwoLevelValue as they were.
        // getResult and getResultStr check the data itself, so those stale values are not used for
        // such an entry.
        if (StrUtil.listNotNull(temp)) {
            curTwoLevelValue = 0;
            String[] displayedValue = new String[temp.size()];
            for (int i = 0; i <temp.size(); i++) {
                displayedValue[i] = temp.get(i).placeName;
            }
            if (twoLevel.getMaxValue() > displayedValue.length - 1) {
                twoLevel.setMaxValue(displayedValue.length - 1);
                twoLevel.setMinValue(0);
                twoLevel.setValue(0);
                twoLevel.setDisplayedValues(displayedValue);
            } else {
                twoLevel.setDisplayedValues(displayedValue);
                twoLevel.setMaxValue(displayedValue.length - 1);
                twoLevel.setMinValue(0);
                twoLevel.setValue(0);
            }
            setThreePickerValue(temp.get(0));
        }
    }

    private void setThreePickerValue(MeasurePlaceData value) {
        List<MeasurePlaceData> temp = value.placeThreeDTOList;
        // An empty level-three list leaves the third picker showing old labels. The result methods
        // stop at level two in that case.
        if (StrUtil.listNotNull(temp)) {
            String[] displayedValue = new String[temp.size()];
            for (int i = 0; i <temp.size(); i++) {
                displayedValue[i] = temp.get(i).placeName;
            }
            if (threeLevel.getMaxValue() > displayedValue.length - 1) {
                threeLevel.setMaxValue(displayedValue.length - 1);
                threeLevel.setMinValue(0);
                threeLevel.setValue(0);
                threeLevel.setDisplayedValues(displayedValue);
            } else {
                threeLevel.setDisplayedValues(displayedValue);
                threeLevel.setMaxValue(displayedValue.length - 1);
                threeLevel.setMinValue(0);
                threeLevel.setValue(0);
            }
        }
    }

    /**
     * 获取选中的值
     *
     * @return 选中的位置
     */

    private MeasurePlaceData getResult() {
        // Returns the deepest chosen level that has data. For example, with A holding [B] and B
        // holding no level-three list, the result is B.
        if (StrUtil.listIsNull(placeOneDTOList.get(curOneLevelValue).placeTwoDTOList)) {
            return placeOneDTOList.get(curOneLevelValue);
        } else {
            if (StrUtil.listIsNull(placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue).placeThreeDTOList)) {
                return placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue);
            } else {
                // The level-three index is read from the picker itself, since no field tracks it.
                return placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue).placeThreeDTOList.get(threeLevel.getValue());
            }
        }
    }

    /**
     * 获取显示的文字
     *
     * @return 显示的文字
     */
    private String getResultStr() {
        // Joins the names down to the same depth as getResult, for example "A", "A-B" or "A-B-C".
        if (StrUtil.listIsNull(placeOneDTOList.get(curOneLevelValue).placeTwoDTOList)) {
            return placeOneDTOList.get(curOneLevelValue).placeName;
        } else {
            if (StrUtil.listIsNull(placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue).placeThreeDTOList)) {
                return placeOneDTOList.get(curOneLevelValue).placeName + "-" + placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue).placeName;
            } else {
                return placeOneDTOList.get(curOneLevelValue).placeName + "-" + placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue).placeName + "-" +
                        placeOneDTOList.get(curOneLevelValue).placeTwoDTOList.get(curTwoLevelValue).placeThreeDTOList.get(threeLevel.getValue()).placeName;
            }
        }
    }

    public void show() {
        mDialog.show();
    }


    /**
     * 确定回调监听
     */
    public interface OnValueSureListener {
        /**
         * 返回选中的位置值
         *
         * @param value            显示的文字
         * @param measurePlaceData 选中的位置
         */
        void getValue(String value, MeasurePlaceData measurePlaceData);
    }
}
