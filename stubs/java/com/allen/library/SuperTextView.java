// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView): a row with a left, a center and
// a right text. The texts, colours, sizes and hints come from the sLeft*/sCenter*/sRight* XML
// attributes or from the setters. Left and right texts may have a small line above and below
// (setLeft/RightTop/BottomString), the right text an icon after it, and the row a switch at its
// end (getSwitch); clicks on the row and on the right text go to their listeners.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;
    private final TextView leftTopView;
    private final TextView leftBottomView;
    private final TextView rightTopView;
    private final TextView rightBottomView;
    private Switch switchView;

    /** A tap on the right text. */
    public interface OnRightTvClickListener {
        void onClick();
    }

    /** A tap on the row. */
    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }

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
        // The small lines above and below the left and right texts read no XML (sLeftTopTextString
        // and the like), unlike the library's SuperTextView. They start hidden and show only once
        // their setters give them non-empty text.
        leftTopView = line(Gravity.START);
        leftBottomView = line(Gravity.START);
        rightTopView = line(Gravity.END);
        rightBottomView = line(Gravity.END);
        addView(column(leftTopView, leftView, leftBottomView), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams center = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        center.leftMargin = pad;
        center.rightMargin = pad;
        addView(centerView, center);
        addView(column(rightTopView, rightView, rightBottomView), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

    private TextView line(int gravity) {
        TextView tv = new TextView(getContext());
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(0xFF999999);
        tv.setVisibility(GONE);
        return tv;
    }

    private LinearLayout column(TextView top, TextView main, TextView bottom) {
        LinearLayout col = new LinearLayout(getContext());
        col.setOrientation(VERTICAL);
        col.setGravity(Gravity.CENTER_VERTICAL);
        col.addView(top);
        col.addView(main);
        col.addView(bottom);
        return col;
    }

    private static void setLine(TextView tv, CharSequence text) {
        tv.setText(text);
        tv.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        setLine(leftTopView, text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        setLine(leftBottomView, text);
        return this;
    }

    public SuperTextView setRightTopString(CharSequence text) {
        setLine(rightTopView, text);
        return this;
    }

    public SuperTextView setRightBottomString(CharSequence text) {
        setLine(rightBottomView, text);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        leftView.setTextColor(color);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** The icon after the right text. */
    public SuperTextView setRightIcon(int resId) {
        return setRightIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        rightView.setCompoundDrawablePadding(drawable == null ? 0 : (int) (5 * getResources().getDisplayMetrics().density));
        return this;
    }

    /** The icon before the right text (null: none); the icon after it stays. */
    public SuperTextView setRightTvDrawableLeft(Drawable drawable) {
        Drawable[] d = rightView.getCompoundDrawablesRelative();
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
        return this;
    }

    private int dividerLineType;
    private android.graphics.Paint dividerPaint;

    /** The row's divider lines: 0 none, 1 top, 2 bottom, 3 both. */
    public SuperTextView setDividerLineType(int type) {
        // The sDividerLineType XML attribute is not read here, unlike the library. The row draws
        // no divider until this is called, and any type other than 1, 2 or 3 draws none.
        dividerLineType = type;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerLineType == 0) {
            return;
        }
        if (dividerPaint == null) {
            dividerPaint = new android.graphics.Paint();
            dividerPaint.setColor(0xFFE8E8E8);
        }
        float h = Math.max(1f, getResources().getDisplayMetrics().density / 2);
        if (dividerLineType == 1 || dividerLineType == 3) {
            canvas.drawRect(0, 0, getWidth(), h, dividerPaint);
        }
        if (dividerLineType == 2 || dividerLineType == 3) {
            canvas.drawRect(0, getHeight() - h, getWidth(), getHeight(), dividerPaint);
        }
    }

    public SuperTextView setRightTvClickListener(final OnRightTvClickListener listener) {
        rightView.setOnClickListener(listener == null ? null : v -> listener.onClick());
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick(SuperTextView.this));
        return this;
    }

    /** The switch at the end of the row, added on first use. */
    public Switch getSwitch() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            addView(switchView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return switchView;
    }

    public boolean getSwitchIsChecked() {
        return switchView != null && switchView.isChecked();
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
