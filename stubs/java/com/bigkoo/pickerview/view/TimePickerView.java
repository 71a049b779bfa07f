// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): year, month, day, hour,
// minute and second wheels (setType picks which show), kept inside the range date; the fields
// that do not show keep the values of the date the picker was given.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar date;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        setTitleText(pickerOptions.textContentTitle);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            final int idx = i;
            // Labels go on every value only when isCenterLabel is set, and on none otherwise. In
            // the library, when it is set, the label shows once beside the centre item; when it is
            // not, it shows on every item.
            wheels[i].setFormatter(v -> (idx == 1 ? v + 1 : v) + (mPickerOptions.isCenterLabel ? LABELS[idx] : ""));
            boolean shown = pickerOptions.type == null || (i < pickerOptions.type.length && pickerOptions.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((p, o, n) -> {
                readWheels();
                applyDate();
            });
        }
        setDate(pickerOptions.date);
    }

    public void setDate(Calendar calendar) {
        date = Calendar.getInstance();
        if (calendar != null) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
        applyDate();
    }

    private void readWheels() {
        int day = wheels[2].getValue();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, wheels[0].getValue());
        date.set(Calendar.MONTH, wheels[1].getValue());
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        date.set(Calendar.MINUTE, wheels[4].getValue());
        date.set(Calendar.SECOND, wheels[5].getValue());
    }

    /** Clamps the date into the range and puts its fields on the wheels. */
    private void applyDate() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        int startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        setRange(0, startYear, endYear);
        setRange(1, 0, 11);
        setRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        for (int i = 0; i < 6; i++) {
            wheels[i].setValue(date.get(FIELDS[i]));
        }
    }

    private void setRange(int i, int min, int max) {
        wheels[i].setMinValue(min);
        wheels[i].setMaxValue(max);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            readWheels();
            applyDate();
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), getClickView());
        }
    }
}
