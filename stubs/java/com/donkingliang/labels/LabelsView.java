// Stand-in for LabelsView (com.github.donkingliang:LabelsView): shows a list of labels as
// TextViews laid out in wrapping rows (or one row with setSingleLine(true)).
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private final int wordMargin;
    private final int lineMargin;
    private boolean singleLine;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no XML attributes and fixes both gaps at 5 dp, while the library takes its margins,
     * label text size, colour and background from attrs.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        wordMargin = (int) (5 * density);
        lineMargin = (int) (5 * density);
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data == null ? "" : data.trim());
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        if (list == null) {
            return;
        }
        // Every label gets a fixed 8 dp side padding with half that above and below, and 14 sp
        // text; the library styles labels from its attributes and also wires click and selection
        // handling, which this stub leaves out.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(pad, pad / 2, pad, pad / 2);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setGravity(Gravity.CENTER);
            label.setTag(list.get(i));
            label.setText(provider == null ? String.valueOf(list.get(i)) : provider.getLabelText(label, i, list.get(i)));
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + wordMargin + cw > maxWidth) {
                if (singleLine) {
                    break;
                }
                width = Math.max(width, lineWidth);
                height += lineHeight + lineMargin;
                lineWidth = cw;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth += (lineWidth > 0 ? wordMargin : 0) + cw;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            if (!hideRest && left > getPaddingLeft() && left + cw > maxRight) {
                if (singleLine) {
                    hideRest = true;
                } else {
                    left = getPaddingLeft();
                    top += lineHeight + lineMargin;
                    lineHeight = 0;
                }
            }
            if (hideRest) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(left, top, left + cw, top + child.getMeasuredHeight());
            left += cw + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
