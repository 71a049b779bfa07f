package cn.dorbetec.commonmodule.component.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * A search box with round ends: one text field (getEtReused) the screen reads, or makes a button
 * that opens its search screen.
 */
public class RoundSearchView extends LinearLayout {

    private final EditText etReused;

    public RoundSearchView(Context context) {
        this(context, null);
    }

    public RoundSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        etReused = new EditText(context);
        etReused.setSingleLine(true);
        etReused.setInputType(InputType.TYPE_CLASS_TEXT);
        etReused.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.parseColor("#F2F2F2"));
        round.setCornerRadius(ComponentInitUtil.dip2px(18));
        etReused.setBackground(round);
        int pad = ComponentInitUtil.dip2px(12);
        etReused.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = pad;
        lp.rightMargin = pad;
        addView(etReused, lp);
    }

    public EditText getEtReused() {
        return etReused;
    }
}
