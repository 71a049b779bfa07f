/*
 * Shows a chooser of five platforms and, when one is tapped, builds a ShareAction for it and
 * shares. A single listener, shared by every action, turns the outcome into a toast. PLATFORMS and
 * PLATFORM_NAMES are parallel arrays, and the tapped row picks the platform. The singleton holds
 * nothing but that listener. A context that is not an Activity is ignored without a message.
 */
package com.sytevio.wq.component.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sytevio.utils.L;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Sharing to the chat platforms (through the Umeng share SDK): share(...) lets the user choose a
 * platform, then shares the link (title, description, thumbnail) or, without a link, the picture
 * or the text. The outcome is shown as a toast.
 */
public class ShareUtil {

    /**
     * Must keep the same order and length as PLATFORM_NAMES, because the chooser's row index is
     * used to index this array.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.DINGTALK};
    private static final String[] PLATFORM_NAMES = {"微信好友", "微信朋友圈", "QQ", "QQ空间", "钉钉"};

    private static ShareUtil instance;

    /**
     * One listener serves every share. onStart does nothing, so the only feedback is the toast on
     * a result, an error or a cancel.
     */
    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            L.toastShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            L.toastShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            L.toastShort("分享取消");
        }
    };

    private ShareUtil() {
    }

    /**
     * The Context is not used. Being synchronized keeps two threads from each making an instance.
     */
    public static synchronized ShareUtil getInstance(Context ctx) {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    public void share(Context ctx, String title, String url) {
        // Each overload passes 0 as type and null for what it lacks. This one shares a link
        // without a description, so the title also serves as the description.
        share(ctx, title, null, null, url, 0);
    }

    public void share(Context ctx, String title, UMImage image) {
        share(ctx, title, null, image, null, 0);
    }

    public void share(Context ctx, String title, String desc, String url) {
        share(ctx, title, desc, null, url, 0);
    }

    public void share(Context ctx, String title, UMImage image, String url) {
        share(ctx, title, null, image, url, 0);
    }

    public void share(Context ctx, String title, String desc, UMImage image, String url) {
        share(ctx, title, desc, image, url, 0);
    }

    /**
     * @param type a ShareTypeEnum value (what is shared)
     */
    public void share(Context ctx, final String title, final String desc, final UMImage image,
                      final String url, final int type) {
        // Both the dialog and ShareAction need an Activity, so any other context returns at once.
        if (!(ctx instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) ctx;
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(PLATFORM_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getShareAction(PLATFORMS[which], activity, title, desc, url, image, type).share();
                    }
                })
                .show();
    }

    /**
     * The share of a link (or, without url, of the picture or the text) to one platform.
     */
    public ShareAction getShareAction(SHARE_MEDIA media, Activity activity, String title, String desc,
                                      String url, UMImage image, int type) {
        ShareAction action = new ShareAction(activity).setPlatform(media).setCallback(listener);
        // A link comes before a picture; with both, the picture becomes the link's thumbnail. With
        // neither, desc (or title when desc is null) is shared as plain text.
        if (url != null && !url.isEmpty()) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(desc == null ? title : desc);
            if (image != null) {
                web.setThumb(image);
            }
            action.withMedia(web);
        } else if (image != null) {
            action.withMedia(image);
        } else {
            action.withText(desc == null ? title : desc);
        }
        return action;
    }
}
