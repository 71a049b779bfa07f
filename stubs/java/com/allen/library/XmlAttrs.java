// Part of the SuperTextView stand-in (com.github.lygttpod:SuperTextView): reads this library's
// custom XML attributes by name (the app's R ids for them are not known here).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

final class XmlAttrs {

    private final Context context;
    private final AttributeSet attrs;

    XmlAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    private TypedArray find(String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeNameResource(i);
                if (id != 0) {
                    return context.obtainStyledAttributes(attrs, new int[]{id});
                }
            }
        }
        return null;
    }

    String string(String name) {
        TypedArray a = find(name);
        if (a == null) {
            return null;
        }
        String s = a.getString(0);
        a.recycle();
        return s;
    }

    int color(String name, int def) {
        TypedArray a = find(name);
        if (a == null) {
            return def;
        }
        int c = a.getColor(0, def);
        a.recycle();
        return c;
    }

    float dimension(String name, float def) {
        TypedArray a = find(name);
        if (a == null) {
            return def;
        }
        float d = a.getDimension(0, def);
        a.recycle();
        return d;
    }

    boolean bool(String name, boolean def) {
        TypedArray a = find(name);
        if (a == null) {
            return def;
        }
        boolean b = a.getBoolean(0, def);
        a.recycle();
        return b;
    }
}
