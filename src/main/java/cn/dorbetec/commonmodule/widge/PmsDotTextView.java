package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text of the app's forms (its layouts use it as a plain text).
 */
public class PmsDotTextView extends AppCompatTextView {

    public PmsDotTextView(Context context) {
        super(context);
    }

    public PmsDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
