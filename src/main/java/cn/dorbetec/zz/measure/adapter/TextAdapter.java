/*
 * Binds one area's measurement points to number-entry rows and judges each entered value against
 * that area's base value and allowed offset window (start to end), marking rows red or gray and
 * reporting through optional listeners. Binding (convert) and refreshStandard copy the current
 * area's base, start and end into shared fields that getOffset and both showError variants read,
 * so one of them must run before any check. Each text change writes the point back, updates the
 * shared id-to-text map and rescans every area to report whether all points are filled and within
 * range. Rows for status_type above 3 are read-only and only report on click.
 */
package cn.dorbetec.zz.measure.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;
import cn.dorbetec.zz.measure.view.NumberKeyboardBottomDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Items are the point beans of the area passed in; listeners get positions from
 * getData().indexOf(item) or from the row's index among the RecyclerView's children.
 */
public class TextAdapter extends XBaseQuickAdapter<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean, BaseViewHolder> {

    /**
     * Holds the point list passed to the base adapter; scanned for this area's completion after
     * each edit.
     */
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean> data;
    /**
     * All areas whose points are scanned for completion and range after each text change.
     */
    private List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> areas;
    /**
     * Point id to current text, supplied by the caller; convert writes into it, so it must be set
     * before the first bind. Any empty or null value means not everything is filled.
     */
    private HashMap<String, String> allFragmentContents;
    /**
     * Result of the last text change's scan: false when any point in any area is empty.
     * refreshStandard reports fullness only while this is true.
     */
    private boolean isFragmentFinish = true;
    private Activity context;
    /**
     * Standard of the area last bound or refreshed: a value v is in range when start <= v - base
     * <= end. A null here means the area has no complete standard and no check is made.
     */
    private Double base;
    private Double start;
    private Double end;
    /**
     * Passed back unchanged to onFragmentEtFinish so the listener can tell which area reported.
     */
    private int currentPos = 0;
    /**
     * Above 3 the rows are read-only.
     */
    private int status_type;
    /**
     * Shared dialog instance; every editable row registers with it.
     */
    private NumberKeyboardBottomDialog keyboardDialog = NumberKeyboardBottomDialog.getInstance();
    private TextWatcher textWatcher;
    private MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean area;//当前area

    public void setAllFragmentContents(HashMap<String, String> allFragmentContents) {
        this.allFragmentContents = allFragmentContents;
    }

    public TextAdapter(Activity context, int layoutResId, int status_type, LinkedHashMap<String, String> allContents, MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean area, List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> areas, int currentPos) {

        super(layoutResId, area.getPointVOList());
        this.context = context;
        this.status_type = status_type;
        this.data = area.getPointVOList();
        this.area = area;
        this.areas = areas;
        this.currentPos = currentPos;
    }

    /**
     * Switches the standard to a new area without rebinding. It reloads base, start and end,
     * rechecks the focused row (or the first child if none has focus) with listener callbacks, and
     * recolors children from index 1 on without callbacks. Children are cast to EditText, so the
     * row layout's root must be the EditText. Then, if the last text change found every point
     * filled, it rescans the areas passed in and reports fullness with isFocus false.
     */
    public void refreshStandard(MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean area, RecyclerView recyclerView, List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean> areas) {

        // The flag is set true here and set back to false when a row is touched.
        keyboardDialog.setRefresh(true);
        this.area = area;
        //判断状态
        base = area.getBaseValue();
        start = area.getJudgeStartValue();
        end = area.getJudgeEndValue();
        EditText editText = (EditText) recyclerView.getFocusedChild();
        if (editText == null) {
            editText = (EditText) recyclerView.getChildAt(0);
        }
        String str = editText.getText().toString();
        // Checks need numeric text and a complete standard; otherwise the row keeps its current
        // background.
        if (checkIsNumber(str) && base != null && start != null && end != null) {
            showError(str, recyclerView, editText);
        }

        boolean fullfilled = true;
        if (recyclerView.getChildCount() > 1) {

            for (int i = 1; i < recyclerView.getChildCount(); i++) {
                editText = (EditText) recyclerView.getChildAt(i);
                str = editText.getText().toString();
                if (checkIsNumber(str) && base != null && start != null && end != null) {
                    showOtherEtError(str, editText);
                }
            }
        }

        if (isFragmentFinish) {

            // Uses the areas argument, not the field. A point fails when its text is not a number
            // (empty and null included) or is out of its own area's range; a number in an area
            // without a complete standard passes. The first failure stops only that area's loop,
            // but fullfilled stays false.
            for (MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean area1 : areas) {
                Double base = area1.getBaseValue();
                Double start = area1.getJudgeStartValue();
                Double end = area1.getJudgeEndValue();

                for (MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean item : area1.getPointVOList()) {
                    String content = item.getPointValue();
                    if (checkIsNumber(content)) {
                        //判断状态
                        if (base == null || start == null || end == null) {
                            continue;
                        }
                        // Example: base 50.0, start -1.0, end 2.0 and text 51.5 give offset 1.5,
                        // inside the window, so the point passes; 53 gives 3 and fails.
                        double offset = Double.parseDouble(content) - base;
                        if (!(offset < start) && !(offset > end)) {
                            continue;
                        }
                    }
                    fullfilled = false;
                    break;
                }
            }

            if (onFragmentEtFinishListener != null) {
                onFragmentEtFinishListener.onFragmentEtFinish(isFragmentFinish, fullfilled, false, currentPos);
            }

        }

    }

    /**
     * Binds one point row. It loads the current area's standard into the shared fields, records
     * the point's text in the shared map, then sets up either read-only click handling or the
     * editable touch, watcher and keyboard handling. The text is set last, after the watcher is
     * attached, so in editable rows afterTextChanged runs once per bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean item) {
        base = area.getBaseValue();
        start = area.getJudgeStartValue();
        end = area.getJudgeEndValue();
        EditText et_number = helper.getView(R.id.et_number);
        String content = item.getPointValue();
        String id = item.getPointId();
        allFragmentContents.put(id, content);
        String isQualified = item.getIsQualified();
        // Read-only: the row cannot take focus, so taps arrive as clicks and report the stored
        // verdict rather than checking live text.
        if (status_type > 3) {
            et_number.setFocusable(false);
            et_number.setFocusableInTouchMode(false);
            et_number.setOnClickListener(v -> {

                // With no stored verdict the click does nothing. A qualified point ("1") hides the
                // error; any other verdict reports the offset of the text captured at bind time, 0
                // when it is empty or null.
                if (isQualified != null) {

                    if (isQualified.equals("1")) {
                        if (onItemShowListener != null) {
                            onItemShowListener.onItemShow(false, 0, getData().indexOf(item), true);
                        }

                    } else {
                        double error = StrUtil.isEmptyOrNull(content) ? 0 : getOffset(Double.parseDouble(content));
                        if (onItemShowListener != null) {
                            onItemShowListener.onItemShow(true, error, getData().indexOf(item), true);
                        }

                    }
                }

            });
            if (isQualified != null) {


                if (isQualified.equals("1")) {
                    et_number.setBackgroundResource(R.drawable.round4dp_gray_bg);
                } else {
                    // Unqualified rows take their color from the area status: 2 yellow, 3 blue,
                    // anything else red. With no verdict the background is left unchanged.
                    if (area.getStatus() == 2) {
                        et_number.setBackgroundResource(R.drawable.round4dp_yellow_border);
                    } else if (area.getStatus() == 3) {
                        et_number.setBackgroundResource(R.drawable.round4dp_blue_border);
                    } else {
                        et_number.setBackgroundResource(R.drawable.round4dp_red_border);
                    }

                }
            }

        } else {

            // Checks the row's current text on finger up so the error display matches the tapped
            // row. Returning false lets the EditText still handle the touch and take focus.
            et_number.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        keyboardDialog.setRefresh(false);
                        // Without a complete standard no check is possible, so the error is
                        // hidden.
                        if (base == null || start == null || end == null) {
                            if (onItemShowListener != null) {
                                onItemShowListener.onItemShow(false, 0, getData().indexOf(item), true);
                            }
                            return false;

                        } else {
                            EditText editText = (EditText) v;
                            String str = editText.getText().toString();
                            if (!checkIsNumber(str)) {
                                et_number.setBackgroundResource(R.drawable.round4dp_gray_bg);
                                if (onItemShowListener != null) {
                                    onItemShowListener.onItemShow(false, 0, getData().indexOf(item), true);
                                }
                                return false;
                            }
                            double value = Double.parseDouble(str);
                            // Same window test as showError: out of range when value - base is
                            // below start or above end.
                            if (value - base < start || value - base > end) {
                                et_number.setBackgroundResource(R.drawable.round4dp_red_border);
                                if (onItemShowListener != null) {
                                    onItemShowListener.onItemShow(true, getOffset(value), getData().indexOf(item), true);
                                }
                            } else {
                                et_number.setBackgroundResource(R.drawable.round4dp_gray_bg);
                                if (onItemShowListener != null) {
                                    onItemShowListener.onItemShow(false, getOffset(value), getData().indexOf(item), true);
                                }
                            }
                        }
                    }
                    return false;
                }
            });

            // Each view keeps its own watcher in a tag, and it is replaced on every bind of an
            // editable row.
            et_number.removeTextChangedListener((TextWatcher) et_number.getTag(R.id.et_number));
            textWatcher = new MyTextChangedListener(et_number, id, item);
            et_number.setTag(R.id.et_number, textWatcher);
            et_number.addTextChangedListener(textWatcher);
            // The dialog is shared, so each bind registers this row with it and replaces the
            // keyboard listener; the listener set by the last bind is the one in effect.
            keyboardDialog.setFocusEditText(context, et_number);
            keyboardDialog.getKeyboardView().setKeyboardListener(editText -> {

                // Index among the parent's current children, i.e. the visible row position, not
                // the adapter position.
                int position = ((ViewGroup) editText.getParent()).indexOfChild(editText);

                if (onMoveNextEtListener != null) {
                    onMoveNextEtListener.onMoveNextEt(position, editText);
                }
            });

            // Initial color comes only from the stored verdict: null or "1" is gray, anything else
            // red. The watcher may recolor the row when setText below fires.
            if (isQualified != null) {

                if (isQualified.equals("1")) {
                    et_number.setBackgroundResource(R.drawable.round4dp_gray_bg);
                } else {
                    et_number.setBackgroundResource(R.drawable.round4dp_red_border);
                }
            } else {
                et_number.setBackgroundResource(R.drawable.round4dp_gray_bg);
            }
        }
        // In editable rows this fires the watcher attached above, so the map update, completion
        // scans and range check all run for the bound value too.
        et_number.setText(content);
    }


    private OnItemShowErrorListener onItemShowListener;

    public void setOnItemShowErrorListener(OnItemShowErrorListener onItemShowListener) {
        this.onItemShowListener = onItemShowListener;
    }

    /**
     * isShow is whether the value is out of range, error the offset from getOffset, pos the row
     * index (adapter position or child index, depending on the caller) and isFocus whether the row
     * had focus.
     */
    public interface OnItemShowErrorListener {
        void onItemShow(boolean isShow, double error, int pos, boolean isFocus);
    }

    private OnVoicePlayListener onVoicePlayListener;

    public void setOnVoicePlayListener(OnVoicePlayListener onVoicePlayListener) {
        this.onVoicePlayListener = onVoicePlayListener;
    }

    /**
     * play is true when the value is in range or there is no standard, false when it is out of
     * range; sent only for a focused row.
     */
    public interface OnVoicePlayListener {
        void onVoicePlay(boolean play);
    }

    private OnMoveNextEtListener onMoveNextEtListener;

    public void setOnMoveNextEtListener(OnMoveNextEtListener onMoveNextEtListener) {
        this.onMoveNextEtListener = onMoveNextEtListener;
    }

    /**
     * Asks the listener to move input on from curPosition, the row's index in its parent.
     */
    public interface OnMoveNextEtListener {
        void onMoveNextEt(int curPosition, EditText curEditText);
    }

    private OnItemEtFinishListener onItemEtFinishListener;

    public void setOnItemEtFinishListener(OnItemEtFinishListener onItemEtFinishListener) {
        this.onItemEtFinishListener = onItemEtFinishListener;
    }

    /**
     * isFinish is true when every point of this adapter's area has text.
     */
    public interface OnItemEtFinishListener {
        void onItemEtFinish(boolean isFinish);
    }

    private OnFragmentEtFinishListener onFragmentEtFinishListener;

    public void setOnFragmentEtFinishListener(OnFragmentEtFinishListener onFragmentEtFinishListener) {
        this.onFragmentEtFinishListener = onFragmentEtFinishListener;
    }

    /**
     * isFinish: every point of every area has text; fullfilled: no point fails the number or range
     * check; pos: this adapter's currentPos.
     */
    public interface OnFragmentEtFinishListener {
        void onFragmentEtFinish(boolean isFinish, boolean fullfilled, boolean isFocus, int pos);
    }

    private OnAllFragmentEtFinishListener onAllFragmentEtFinishListener;

    public void setOnAllFragmentEtFinishListener(OnAllFragmentEtFinishListener onAllFragmentEtFinishListener) {
        this.onAllFragmentEtFinishListener = onAllFragmentEtFinishListener;
    }

    /**
     * isFinish is true when every value in the shared map is non-empty.
     */
    public interface OnAllFragmentEtFinishListener {
        void onAllFragmentEtFinish(boolean isFinish);
    }


    /**
     * One watcher per row, holding that row's view, point id and point bean, so each edit is
     * written back to the right point.
     */
    public class MyTextChangedListener implements TextWatcher {

        private EditText et_number;
        private String key;
        private MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean item;

        public MyTextChangedListener(EditText et_number, String key, MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean item) {
            this.et_number = et_number;
            this.key = key;
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs on every edit and on every bind. Order: write the text back, report map-wide,
         * all-area and this-area completion, then check the value itself.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            item.setPointValue(str);
            allFragmentContents.put(key, str);
            boolean finish = true;
            // Map-wide completion: any empty value, including points of areas not shown, makes it
            // false.
            Iterator<String> iterator = allFragmentContents.keySet().iterator();
            while (iterator.hasNext()) {
                String k = iterator.next();
                String v = allFragmentContents.get(k);
                if (TextUtils.isEmpty(v)) {
                    finish = false;
                    break;
                }
            }

            if (onAllFragmentEtFinishListener != null) {
                onAllFragmentEtFinishListener.onAllFragmentEtFinish(finish);
            }

            // Reset before the scan so an earlier empty point does not stick once it is filled.
            isFragmentFinish = true;
            boolean fullfilled = true;

            for (MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean area : areas) {
                Double base = area.getBaseValue();
                Double start = area.getJudgeStartValue();
                Double end = area.getJudgeEndValue();

                // An empty point marks the set unfinished and ends that area's scan before
                // fullfilled is touched. Non-empty text that is not a number, or a number out of
                // its area's range, clears fullfilled without stopping the scan.
                for (MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean item : area.getPointVOList()) {
                    String content = item.getPointValue();
                    if (TextUtils.isEmpty(content)) {
                        isFragmentFinish = false;
                        break;
                    }
                    if (checkIsNumber(content)) {

                        //判断状态
                        if (base == null || start == null || end == null) {
                            continue;
                        }
                        double offset = Double.parseDouble(content) - base;
                        if (!(offset < start) && !(offset > end)) {
                            continue;
                        }
                    }
                    fullfilled = false;
                }
            }

            if (onFragmentEtFinishListener != null) {
                onFragmentEtFinishListener.onFragmentEtFinish(isFragmentFinish, fullfilled, et_number.hasFocus(), currentPos);
            }

            finish = true;
            // This-area completion, over the bound list only.
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.isEmpty(data.get(i).getPointValue())) {
                    finish = false;
                    break;
                }

            }

            if (onItemEtFinishListener != null) {
                onItemEtFinishListener.onItemEtFinish(finish);
            }


            // From here the adapter fields are used, i.e. the standard of the area last bound or
            // refreshed, not the loop's locals.
            if (base == null || start == null || end == null) {
                if (onItemShowListener != null) {
                    onItemShowListener.onItemShow(false, 0, getData().indexOf(item), true);
                }
                if (onVoicePlayListener != null && et_number.isFocused()) {
                    onVoicePlayListener.onVoicePlay(true);
                }
            } else {

                // A "。" or newline marks the value as submitted from the keyboard, so the keyboard
                // is closed first.
                if (str.contains("。") || str.contains("\n")) {
                    NumberKeyboardBottomDialog.getInstance().dismiss();
                    // Only text with a non-empty part on each side of a single "。" is converted;
                    // "12。" splits into one part and is left as typed.
                    if (checkIsFinish(str)) {
                        String newStr = str.replace("。", ".");
                        newStr = newStr.replace("\n", "");
                        if (checkIsNumber(newStr)) {
                            double newDouble = Double.parseDouble(newStr);
                            // setText re-enters afterTextChanged before the next line runs, this
                            // time with the tenfold value, which has no "。" or newline and so goes
                            // through the plain-number branch. For example, "12。5" becomes 12.5
                            // and is shown as "125.0". The range is checked on the tenfold value,
                            // the one shown and stored.
                            et_number.setText(String.valueOf(newDouble * 10));//按输入值的十倍显示
                            showError(String.valueOf(newDouble * 10), et_number, item);
                            int index = ((ViewGroup) et_number.getParent()).indexOfChild(et_number);
                            if (onMoveNextEtListener != null) {
                                onMoveNextEtListener.onMoveNextEt(index, et_number);
                            }
                        }

                    } else {
                        str = str.replace("\n", "");
                    }
                } else {

                    // Partial input such as "-" or "12." is not a number: the row turns gray and
                    // the error is hidden without a range check.
                    if (!checkIsNumber(str)) {
                        et_number.setBackgroundResource(R.drawable.round4dp_gray_bg);
                        if (onItemShowListener != null) {
                            onItemShowListener.onItemShow(false, 0, getData().indexOf(item), et_number.isFocused());
                        }
                        return;
                    }

                    // Plain numbers, including the tenfold value set above, are range-checked and
                    // reported here.
                    showError(str, et_number, item);


                }
            }


        }
    }

    /**
     * Signed distance of value outside the window: negative below, positive above, 0 inside.
     * Example: base 100, start -2, end 3: 97 gives -3 - (-2) = -1, 104 gives 4 - 3 = 1, 101 gives
     * 0. base, start and end are unboxed, so all three must be non-null.
     */
    private double getOffset(double value) {

        double offset = 0;
        if (value - base < start) {
            offset = value - base - start;
        } else if (value - base > end) {
            offset = value - base - end;
        }
        return offset;
    }

    /**
     * Accepts an optional sign, digits, and an optional point followed by at least one digit: "+3"
     * and "-0.25" pass, "12.", ".5", "" and null fail. Text that passes can be given to
     * Double.parseDouble.
     */
    private Boolean checkIsNumber(String str) {
        boolean matches = false;
        if (str != null) {
            matches = str.matches("^[\\+\\-]?[\\d]+(\\.[\\d]+)?$");
        }
        return matches;
    }

    /**
     * True when, after dropping newlines, the text splits on "。" into exactly two parts. Trailing
     * empty parts are dropped by split, so "12。5" gives 2 (true), "12。" gives 1 (false), and "。5"
     * gives 2 but then fails the number check as ".5".
     */
    private boolean checkIsFinish(String str) {
        boolean matches = false;
        if (str.contains("。")) {
            matches = str.replace("\n", "").split("。").length == 2;
        }

        return matches;
    }

    /**
     * Checks the given row and reports its child index in the RecyclerView rather than an adapter
     * position.
     */
    private void showError(String str, RecyclerView recyclerView, EditText editText) {
        double value = Double.parseDouble(str);
        if (value - base < start || value - base > end) {
            editText.setBackgroundResource(R.drawable.round4dp_red_border);
            if (onItemShowListener != null) {
                onItemShowListener.onItemShow(true, getOffset(value), recyclerView.indexOfChild(editText), true);
            }

        } else {
            editText.setBackgroundResource(R.drawable.round4dp_gray_bg);
            if (onItemShowListener != null) {
                onItemShowListener.onItemShow(false, getOffset(value), recyclerView.indexOfChild(editText), true);
            }

        }
    }

    /**
     * Recolors only, with no callbacks; refreshStandard uses it for the other visible rows.
     */
    private void showOtherEtError(String str, EditText editText) {
        double value = Double.parseDouble(str);
        if (value - base < start || value - base > end) {
            editText.setBackgroundResource(R.drawable.round4dp_red_border);

        } else {
            editText.setBackgroundResource(R.drawable.round4dp_gray_bg);


        }
    }

    /**
     * Checks the row and reports the point's adapter position. Voice feedback goes only to the
     * focused row: false when out of range, true when inside.
     */
    private void showError(String str, EditText editText, MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointVOListBean item) {
        double value = Double.parseDouble(str);
        if (value - base < start || value - base > end) {
            editText.setBackgroundResource(R.drawable.round4dp_red_border);
            if (onItemShowListener != null) {

                onItemShowListener.onItemShow(true, getOffset(value), getData().indexOf(item), editText.isFocused());
            }
            if (onVoicePlayListener != null) {
                if (editText.isFocused()) {
                    onVoicePlayListener.onVoicePlay(false);
                }
            }

        } else {
            editText.setBackgroundResource(R.drawable.round4dp_gray_bg);
            if (onItemShowListener != null) {
                onItemShowListener.onItemShow(false, getOffset(value), getData().indexOf(item), editText.isFocused());
            }
            if (onVoicePlayListener != null) {
                if (editText.isFocused()) {
                    onVoicePlayListener.onVoicePlay(true);
                }
            }

        }
    }
}
