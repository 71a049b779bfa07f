// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): one to three option
// wheels, linked (setPicker: each wheel lists the children of the item chosen on the one before)
// or not linked (setNPicker).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    /**
     * The three wheels here are platform NumberPicker views, unlike Android-PickerView, which
     * draws its wheels with its own WheelView class.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        setTitleText(pickerOptions.textContentTitle);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> {
            if (linked) {
                refreshSecond(mPickerOptions.isRestoreItem ? 0 : wheel2.getValue());
            }
        });
        wheel2.setOnValueChangedListener((p, o, n) -> {
            if (linked) {
                refreshThird(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
            }
        });
        showWheels();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        showWheels();
        setWheelItems(wheel1, texts(items1), mPickerOptions.option1);
        refreshSecond(mPickerOptions.option2);
        wheel3.setValue(Math.min(mPickerOptions.option3, wheel3.getMaxValue()));
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        items2 = null;
        items3 = null;
        showWheels();
        setWheelItems(wheel1, texts(items1), mPickerOptions.option1);
        setWheelItems(wheel2, texts(nItems2), mPickerOptions.option2);
        setWheelItems(wheel3, texts(nItems3), mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 == null) {
            return;
        }
        wheel1.setValue(Math.max(0, Math.min(option1, wheel1.getMaxValue())));
        if (linked) {
            refreshSecond(option2);
            wheel3.setValue(Math.max(0, Math.min(option3, wheel3.getMaxValue())));
        } else {
            wheel2.setValue(Math.max(0, Math.min(option2, wheel2.getMaxValue())));
            wheel3.setValue(Math.max(0, Math.min(option3, wheel3.getMaxValue())));
        }
    }

    private void showWheels() {
        boolean two = linked ? items2 != null : nItems2 != null;
        boolean three = linked ? items3 != null : nItems3 != null;
        wheel2.setVisibility(two ? android.view.View.VISIBLE : android.view.View.GONE);
        wheel3.setVisibility(three ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    private void refreshSecond(int index2) {
        int i1 = wheel1.getValue();
        List<T> second = items2 != null && i1 < items2.size() ? items2.get(i1) : null;
        setWheelItems(wheel2, texts(second), index2);
        refreshThird(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
    }

    private void refreshThird(int index3) {
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> third = null;
        if (items3 != null && i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size()) {
            third = items3.get(i1).get(i2);
        }
        setWheelItems(wheel3, texts(third), index3);
    }

    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (Object o : items) {
                out.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
            }
        }
        return out;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null && items1 != null && !items1.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2.getVisibility() == android.view.View.VISIBLE ? wheel2.getValue() : 0,
                    wheel3.getVisibility() == android.view.View.VISIBLE ? wheel3.getValue() : 0,
                    getClickView());
        }
    }
}
