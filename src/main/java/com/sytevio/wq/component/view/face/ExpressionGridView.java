package com.sytevio.wq.component.view.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.GridView;

/**
 * The expression panel under a comment field. The app carries no expression pictures, so the
 * panel holds none; it keeps the field it writes into (initEt).
 */
public class ExpressionGridView extends GridView {

    private EditText editText;

    public ExpressionGridView(Context context) {
        super(context);
    }

    public ExpressionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The field the chosen expressions go into. */
    public void initEt(EditText editText) {
        this.editText = editText;
    }
}
