/*
 * Binds form rows of two layouts, single-line and multi-line edit, to SubwayInfo items,
 * configuring each row's EditText from the item's input type, length limit and editability, and
 * writing typed text back into the item. Because views are recycled, convert keeps per-view state
 * in tags: the original KeyListener under tv_key, the active TextWatcher under et_value, and the
 * adapter position under the plain tag.
 */
package cn.dorbetec.zz.subwayquality.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorbetec.zz.subwayquality.data.SubwayInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class SubwayDeatilAdapter extends BaseMultiItemQuickAdapter<SubwayInfo, BaseViewHolder> {

    public static final int EDIT_SINGLE = 1;
    public static final int EDIT_MULTI = 2;

    public SubwayDeatilAdapter(@Nullable List<SubwayInfo> data) {
        super(data);
        addItemType(EDIT_SINGLE, R.layout.item_subway_edit_single);
        addItemType(EDIT_MULTI, R.layout.item_subway_edit_multi);
        // Taps on the value field are reported as child clicks, so a host can react to taps on
        // rows that cannot be typed in.
        addChildClickViewIds(R.id.et_value);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubwayInfo item) {
        int type = holder.getItemViewType();
        holder.setText(R.id.tv_key, item.getTitle())
                .setVisible(R.id.tv_flag, item.isEnable());
        EditText editText = holder.getView(R.id.et_value);
        // The view's original key listener is saved once, on first bind, so it can be restored
        // after a row has replaced it with a digits-only or null listener.
        if (editText.getTag(R.id.tv_key) == null) editText.setTag(R.id.tv_key, editText.getKeyListener());
        if (item.getInputType() > 0) editText.setInputType(item.getInputType());
        // Titles containing 身份证 accept only the digits and X.
        if (item.getTitle().contains("身份证")){
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        } else if (item.getInputType() <= 0) {
            // Rows without their own input type get the saved original listener back.
            editText.setKeyListener((KeyListener) editText.getTag(R.id.tv_key));
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMax())});
        editText.setHint(item.isCanEdit() ? "请输入" : "请选择");
        Object oldWatcher = editText.getTag(R.id.et_value);
        // The previous watcher is removed before setText, otherwise setText would fire it and
        // write this item's value into the item the view was bound to before.
        if (oldWatcher instanceof TextWatcher) editText.removeTextChangedListener((TextWatcher) oldWatcher);
        editText.setText(item.getValue());
        editText.setEnabled(item.isEnable());
        editText.setFocusable(item.isCanEdit());
        editText.setFocusableInTouchMode(item.isCanEdit());
        editText.setCursorVisible(item.isCanEdit());
        // A null key listener stops typing on rows that are not editable.
        if (!item.isCanEdit()) editText.setKeyListener(null);
        editText.setTag(holder.getAdapterPosition());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int pos = (int) editText.getTag();
                // The position tag is compared with the holder's current position so that a stale
                // callback on a recycled view writes nothing into this item.
                if (pos == holder.getAdapterPosition()) {
                    item.setValue(charSequence.toString());
                    if (type == EDIT_MULTI) {
                        // The counter shows the current length over a fixed 200, e.g. 37
                        // characters gives "37/200".
                        holder.setText(R.id.tv_num, charSequence.length() + "/200");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_value, watcher);
    }

}
