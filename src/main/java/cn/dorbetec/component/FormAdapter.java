/*
 * Adapter for form lists that builds the three FormType rows in code, while other item types fall
 * through to the layouts that subclasses register. Each row is a horizontal line: a title, a value
 * view taking the remaining width (an EditText for EDITTEXT, a TextView otherwise) and, for
 * TEXT_MORE, an arrow. Binding fills the views from the item's TaskItem. For inputs, a text
 * watcher writes edits back into that TaskItem, and a focus listener records which input has focus
 * so that cancelFocus can clear it.
 */
package cn.dorbetec.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.TaskItem;

/**
 * Rows of a form: a title with its text (TEXT), a title with a text to choose, marked with an
 * arrow (TEXT_MORE), and a title with an input (EDITTEXT) whose entry is kept in the row's item.
 * Subclasses add their own row types with addItemType.
 */
public class FormAdapter extends BaseMultiItemQuickAdapter<ExpandItem<TaskItem>, BaseViewHolder> {

    /** Kinds of form row (ExpandItem item types). */
    public enum FormType {
        TEXT(1), TEXT_MORE(2), EDITTEXT(3);

        private final int value;

        FormType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Generated once per process and shared by every row, so the holder finds the title and value
     * by the same ids in all rows.
     */
    private static final int ID_TITLE = View.generateViewId();
    private static final int ID_VALUE = View.generateViewId();

    /**
     * The input that has focus now, or null.
     */
    private EditText focused;

    public FormAdapter() {
        super();
    }

    /**
     * Matches the view type against the FormType values: 1, 2 and 3 are form rows, while 4, for
     * example, is not.
     */
    private static boolean isFormType(int viewType) {
        for (FormType t : FormType.values()) {
            if (t.value == viewType) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Non-form types use the base adapter's lookup, so types added by subclasses get their own
        // layouts.
        if (!isFormType(viewType)) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ComponentInitUtil.dip2px(16);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(c);
        title.setId(ID_TITLE);
        row.addView(title);
        // EditText extends TextView, so both kinds are found with getView as a TextView.
        TextView value = viewType == FormType.EDITTEXT.value ? new EditText(c) : new TextView(c);
        value.setId(ID_VALUE);
        value.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 lets the value take all the width that the title and arrow leave.
        row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (viewType == FormType.TEXT_MORE.value) {
            TextView arrow = new TextView(c);
            arrow.setText(" >");
            row.addView(arrow);
        }
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpandItem<TaskItem> item) {
        // Skips null items and rows of other types.
        if (item == null || !isFormType(helper.getItemViewType())) {
            return;
        }
        final TaskItem data = item.getData();
        TextView title = helper.getView(ID_TITLE);
        TextView value = helper.getView(ID_VALUE);
        title.setText(data == null ? "" : data.getTitle());
        if (value instanceof EditText) {
            final EditText et = (EditText) value;
            // A recycled input still carries, in its tag, the watcher of the row it showed before;
            // removing that watcher first keeps the new text from being written into the earlier
            // row's TaskItem.
            Object old = et.getTag();
            if (old instanceof TextWatcher) {
                et.removeTextChangedListener((TextWatcher) old);
            }
            // Set before the new watcher is added, so binding itself writes nothing back.
            et.setText(data == null ? "" : data.getValue());
            et.setHint(data == null ? "" : data.getHint());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (data != null) {
                        data.setValue(s.toString());
                    }
                }
            };
            et.addTextChangedListener(watcher);
            // Kept in the tag so the next bind can remove it.
            et.setTag(watcher);
            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        focused = et;
                    } else if (focused == et) {
                        focused = null;
                    }
                }
            });
        } else {
            // TEXT and TEXT_MORE rows show the value, or the hint when the value is empty.
            value.setText(data == null ? "" : data.getValue());
            value.setHint(data == null ? "" : data.getHint());
        }
    }

    /** Takes the focus away from the input of the form that has it. */
    public void cancelFocus() {
        if (focused != null) {
            // clearFocus also fires the focus listener; the explicit null below covers an input
            // that no longer had focus.
            focused.clearFocus();
            focused = null;
        }
    }
}
