package com.sytevio.wq.component.sys;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sytevio.wq.service.ZanCommonClickListen;

/**
 * A tappable name in a like or reply line: blue, not underlined; a tap goes to the listener with
 * the person's id, the company id and the part type.
 */
public class ZanSpan extends ClickableSpan {

    private final String id;

    private final String coId;

    private final Integer type;

    private final ZanCommonClickListen listen;

    public ZanSpan(String id, String coId, Integer type, ZanCommonClickListen listen) {
        this.id = id;
        this.coId = coId;
        this.type = type;
        this.listen = listen;
    }

    @Override
    public void onClick(View widget) {
        if (listen != null) {
            listen.onZanTextClick(id, coId, null, type == null ? 0 : type);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3996FF"));
        ds.setUnderlineText(false);
    }
}
