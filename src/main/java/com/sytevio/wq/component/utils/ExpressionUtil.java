package com.sytevio.wq.component.utils;

import android.content.Context;
import android.text.SpannableString;

/**
 * Texts as shown in the older screens; the same as the common module's ExpressionUtil
 * (expression codes stay as written: the app carries no expression pictures).
 */
public class ExpressionUtil {

    public static SpannableString getExpressionString(Context ctx, CharSequence text) {
        return cn.dorbetec.commonmodule.component.ExpressionUtil.getExpressionString(ctx, text);
    }
}
