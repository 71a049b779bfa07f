package com.sytevio.utils;

import android.text.Html;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.sytevio.utils.init.R;
import com.sytevio.wq.UtilApplication;

/**
 * Skin (theme colour) helpers. The app ships one skin, so a resource id maps to itself.
 */
public class SkinUtils {

    /** The id of the resource to use in the current skin. */
    public static int getResourceId(int resId) {
        return resId;
    }

    /** The skin's main colour as a colour value. */
    public static int getMainColor() {
        return ContextCompat.getColor(UtilApplication.getInstance(), getResourceId(R.color.main_color));
    }

    /** The text in the skin's main colour. */
    public static Spanned addColor(String text) {
        String color = String.format("#%06X", 0xFFFFFF & getMainColor());
        return Html.fromHtml("<font color='" + color + "'>" + (text == null ? "" : Html.escapeHtml(text)) + "</font>");
    }
}
