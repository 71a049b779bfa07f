/*
 * An AppCompatEditText with the two usual constructors and nothing added, so it behaves as a plain
 * input.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input of the app's forms.
 */
public class PmsSuperEditText extends AppCompatEditText {

    public PmsSuperEditText(Context context) {
        super(context);
    }

    public PmsSuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
