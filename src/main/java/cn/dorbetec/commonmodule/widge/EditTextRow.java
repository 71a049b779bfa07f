/*
 * Lays out a horizontal row of a label and a borderless input that takes all the width the label
 * leaves. Callers set the label and the value, read the value back trimmed, or reach the input
 * itself through getEditText.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label on the left and an input on the right.
 */
public class EditTextRow extends LinearLayout {

    private final TextView tvLeft;
    private final EditText etRight;

    public EditTextRow(Context context) {
        this(context, null);
    }

    public EditTextRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvLeft = new TextView(context);
        addView(tvLeft);
        etRight = new EditText(context);
        etRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        etRight.setBackground(null);
        // Width 0 with weight 1 makes the input fill what the label leaves, so its end-aligned
        // text sits at the row's right edge.
        addView(etRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setLeftText(CharSequence text) {
        tvLeft.setText(text);
    }

    public void setText(CharSequence text) {
        etRight.setText(text);
    }

    /** The entry, trimmed. */
    public String getText() {
        // Because of the trim, an entry of only spaces comes back as an empty string.
        return etRight.getText().toString().trim();
    }

    public EditText getEditText() {
        return etRight;
    }
}
