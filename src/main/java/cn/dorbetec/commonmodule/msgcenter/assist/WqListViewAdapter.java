package cn.dorbetec.commonmodule.msgcenter.assist;

import com.sytevio.utils.view.CommonImageView;

/**
 * Message list cells: the icon of a conversation.
 */
public class WqListViewAdapter {

    /** Shows a single local picture as the icon of a conversation. */
    public static void showOnePic(CommonImageView icon, int resId) {
        if (icon != null) {
            icon.setImageResource(resId);
        }
    }
}
