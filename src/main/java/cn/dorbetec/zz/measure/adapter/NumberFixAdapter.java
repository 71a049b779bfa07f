/*
 * Binds editable point values to rows of number fields and copies every edit back into its
 * MeasureNumberFixData item. Reading the list afterwards therefore gives the values as typed,
 * without touching the views.
 */
package cn.dorbetec.zz.measure.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorbetec.zz.measure.model.MeasureNumberFixData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class NumberFixAdapter extends XBaseQuickAdapter<MeasureNumberFixData, BaseViewHolder> {

    public NumberFixAdapter(int layoutResId, @Nullable List<MeasureNumberFixData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeasureNumberFixData item) {
        EditText etNumber = helper.getView(R.id.et_number);
        // The keyboard accepts signed decimal numbers such as -1.5.
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_SIGNED| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A recycled field drops the watcher of the item it showed before and shows this item's
        // value. Each edit writes straight into the item, so the model holds the typed value
        // without reading the view back.
        etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag(R.id.et_number));
        // The value is set before the new watcher is attached, so filling the field here does not
        // write back into the item.
        etNumber.setText(item.getPointValue());
        MyTextChangedListener watcher = new MyTextChangedListener(item);
        // The watcher is stored on the view under this id so the next bind can find and detach it.
        etNumber.setTag(R.id.et_number, watcher);
        etNumber.addTextChangedListener(watcher);
    }

    //用来监听EditText内容的变化
    public class MyTextChangedListener implements TextWatcher{
        /**
         * The one item this watcher writes to.
         */
        private MeasureNumberFixData item;

        public MyTextChangedListener(MeasureNumberFixData item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the whole text after every change, so clearing the field stores an empty
            // string.
            item.setPointValue(s.toString());
        }
    }
}
