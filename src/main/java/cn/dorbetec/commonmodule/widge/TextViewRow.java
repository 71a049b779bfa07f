package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label on the left and a value on the right, with an arrow while it can be clicked.
 */
public class TextViewRow extends LinearLayout {

    private final TextView tvLeft;
    private final TextView tvRight;
    private final TextView tvArrow;

    public TextViewRow(Context context) {
        this(context, null);
    }

    public TextViewRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvLeft = new TextView(context);
        addView(tvLeft);
        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(tvRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvArrow = new TextView(context);
        tvArrow.setText(" >");
        addView(tvArrow);
    }

    /** The label. */
    public void setLeftText(CharSequence text) {
        tvLeft.setText(text);
    }

    /** The value. */
    public void setText(CharSequence text) {
        tvRight.setText(text);
    }

    public String getText() {
        return tvRight.getText().toString();
    }

    public void setRightHint(CharSequence hint) {
        tvRight.setHint(hint);
    }

    /** Whether the row reacts to clicks (and shows its arrow). */
    public void setOnClickable(boolean clickable) {
        setClickable(clickable);
        setEnabled(clickable);
        tvArrow.setVisibility(clickable ? VISIBLE : GONE);
    }
}
