package cn.dorbetec.contactmodule.contact.assist;

import android.content.Context;
import android.util.AttributeSet;

import cn.dorbetec.commonmodule.widge.SideIndexBar;

/**
 * The index letter bar beside the contact and worker lists (the letters, the touched-letter
 * listener and overlay of SideIndexBar).
 */
public class IndexBar extends SideIndexBar {

    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
