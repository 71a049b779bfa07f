// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView): a row with a left, a center and
// a right text. The texts, colours, sizes and hints come from the sLeft*/sCenter*/sRight* XML
// attributes or from the setters.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        XmlAttrs a = new XmlAttrs(context, attrs);
        leftView = side(a, "sLeft", Gravity.START | Gravity.CENTER_VERTICAL);
        centerView = side(a, "sCenter", Gravity.START | Gravity.CENTER_VERTICAL);
        rightView = side(a, "sRight", Gravity.END | Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams center = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        center.leftMargin = pad;
        center.rightMargin = pad;
        addView(centerView, center);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
        }
    }

    private TextView side(XmlAttrs a, String prefix, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setGravity(gravity);
        tv.setText(a.string(prefix + "TextString"));
        tv.setTextColor(a.color(prefix + "TextColor", 0xFF373737));
        float size = a.dimension(prefix + "TextSize", -1);
        if (size > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        tv.setHint(a.string(prefix + "HintText"));
        tv.setHintTextColor(a.color(prefix + "HintTextColor", 0xFF999999));
        return tv;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public String getLeftString() {
        return leftView.getText().toString();
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public TextView getLeftTextView() {
        return leftView;
    }

    public TextView getCenterTextView() {
        return centerView;
    }

    public TextView getRightTextView() {
        return rightView;
    }
}
