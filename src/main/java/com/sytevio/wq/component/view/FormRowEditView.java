/*
 * Lays out a horizontal row: a name label, then two value views that share the rest of the width,
 * of which at most one is shown. One is an EditText for free text, the other a TextView for
 * choices, and both stay hidden until a setter picks one. setInput, setTextarea, setRadio and
 * setCheck each switch to their kind of value view only when passed true, and do nothing when
 * passed false. Radio and check taps open an AlertDialog built from the given items and write the
 * choice both into the select text and into fieldVal. Typed text is read through getContent and is
 * not copied to fieldVal. The id, type, data id and check rule are plain fields kept for the
 * caller.
 */
package com.sytevio.wq.component.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a custom form: the field's name and either a text field (input: one line, textarea:
 * several lines) or a choice text (radio: one of the options, check: several, joined by ",") that
 * opens the options when tapped. Keeps the field's id, type, data id, check rule and chosen value.
 */
public class FormRowEditView extends LinearLayout {

    private final TextView mFormNameTv;

    private final EditText mFormContentEd;

    private final TextView mFromSelectTv;

    private String fieldId;

    private Integer fieldType;

    private String fieldDataId;

    private String regular;

    /**
     * Set only by the radio and check dialogs or by setFieldVal; text typed into the EditText
     * never reaches it.
     */
    private String fieldVal;

    public FormRowEditView(Context context) {
        this(context, null);
    }

    public FormRowEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mFormNameTv = new TextView(context);
        mFormNameTv.setPadding(0, 0, pad, 0);
        mFormContentEd = new EditText(context);
        mFormContentEd.setVisibility(View.GONE);
        mFromSelectTv = new TextView(context);
        mFromSelectTv.setVisibility(View.GONE);
        addView(mFormNameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets whichever value view is visible take all the width left
        // after the name.
        addView(mFormContentEd, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mFromSelectTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setName(String name) {
        mFormNameTv.setText(name);
    }

    public String getName() {
        return mFormNameTv.getText().toString();
    }

    /** A one-line text field. */
    public void setInput(boolean input) {
        if (input) {
            mFormContentEd.setVisibility(View.VISIBLE);
            mFormContentEd.setSingleLine(true);
            mFromSelectTv.setVisibility(View.GONE);
        }
    }

    /** A text field of several lines. */
    public void setTextarea(boolean textarea) {
        if (textarea) {
            mFormContentEd.setVisibility(View.VISIBLE);
            mFormContentEd.setSingleLine(false);
            // The multi-line flag lets the keyboard enter line breaks, and minLines keeps the
            // field three lines tall even when it is empty.
            mFormContentEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            mFormContentEd.setMinLines(3);
            mFromSelectTv.setVisibility(View.GONE);
        }
    }

    /** Several of items may be chosen; the chosen names are joined by ",". */
    public void setCheck(boolean check, Context ctx, String[] items, String title) {
        if (!check) {
            return;
        }
        showSelect();
        // Each tap rebuilds the ticks from the text now shown, so the dialog opens with the
        // earlier choice already ticked.
        mFromSelectTv.setOnClickListener(v -> {
            boolean[] checked = new boolean[items.length];
            // Wrapping the text and each item in commas matches whole names only. With the shown
            // text "ab,c", item "b" is looked for as ",b," in ",ab,c," and is not found, while "c"
            // is.
            String cur = "," + mFromSelectTv.getText() + ",";
            for (int i = 0; i < items.length; i++) {
                checked[i] = cur.contains("," + items[i] + ",");
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            // The listener writes the ticks into checked, which the sure button then reads; cancel
            // leaves both the text and fieldVal unchanged.
            builder.setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        List<String> chosen = new ArrayList<>();
                        for (int i = 0; i < items.length; i++) {
                            if (checked[i]) {
                                chosen.add(items[i]);
                            }
                        }
                        // The chosen names keep the order of items, not the order they were ticked
                        // in. With nothing ticked, the text and fieldVal become empty strings.
                        String val = String.join(",", chosen);
                        mFromSelectTv.setText(val);
                        fieldVal = val;
                    })
                    .show();
        });
    }

    /** One of items may be chosen. */
    public void setRadio(boolean radio, Context ctx, String[] items, String title) {
        if (!radio) {
            return;
        }
        showSelect();
        mFromSelectTv.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            // A setItems dialog closes on the first tap and stores that item. The current choice
            // is not marked in the list.
            builder.setItems(items, (dialog, which) -> {
                mFromSelectTv.setText(items[which]);
                fieldVal = items[which];
            }).show();
        });
    }

    private void showSelect() {
        mFormContentEd.setVisibility(View.GONE);
        mFromSelectTv.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        mFormContentEd.setText(content);
    }

    /** The text typed in the field. */
    public String getContent() {
        // Reads the EditText even on a choice row, where it is hidden; choices are found in
        // getFieldVal or the select text.
        return mFormContentEd.getText().toString();
    }

    public EditText getmFormContentEd() {
        return mFormContentEd;
    }

    public TextView getmFromSelectTv() {
        return mFromSelectTv;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldDataId() {
        return fieldDataId;
    }

    public void setFieldDataId(String fieldDataId) {
        this.fieldDataId = fieldDataId;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getFieldVal() {
        return fieldVal;
    }

    public void setFieldVal(String fieldVal) {
        this.fieldVal = fieldVal;
    }
}
