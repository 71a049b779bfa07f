package cn.dorbetec.platform;

import android.content.Context;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.ArrayList;

/**
 * Helpers of the platform: file lists, file addresses in the storage buckets (on the configured
 * server), showing a position.
 */
public class PlatformUtil {

    /** The files of a comma list, blank pieces dropped; null when empty. */
    public static ArrayList<String> getFileList(String files) {
        if (StrUtil.isEmptyOrNull(files)) {
            return null;
        }
        ArrayList<String> list = new ArrayList<String>();
        for (String s : files.split(",")) {
            if (StrUtil.notEmptyOrNull(s)) {
                list.add(s);
            }
        }
        return list;
    }

    /** Address of file key in bucket (storage kind accountType, may be null), on the configured server. */
    public static String wrapBucketUrl(Object accountType, String bucket, String key) {
        return wrapBucketUrl(null, accountType, bucket, key);
    }

    /** As above, in the picture style style (null: the file itself). */
    public static String wrapBucketUrl(String style, Object accountType, String bucket, String key) {
        if (StrUtil.isEmptyOrNull(key)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(UserService.httpServ).append("bucket/")
                .append(bucket == null ? "" : bucket).append('/').append(key);
        String sep = "?";
        if (accountType != null) {
            sb.append(sep).append("accountType=").append(accountType);
            sep = "&";
        }
        if (StrUtil.notEmptyOrNull(style)) {
            sb.append(sep).append("style=").append(style);
        }
        return sb.toString();
    }

    /** Address of the thumbnail of model version versionId, on the configured server. */
    public static String wrapBucketUrlWithVersionId(String versionId) {
        return UserService.httpServ + "bucket/version/" + versionId + "/thumbnail";
    }

    /**
     * Shows the position addr (x px, y py) in tv; with no address, the coordinates. title names
     * the position where it is opened elsewhere; there is no map here.
     */
    public static void showLoc(Context ctx, String title, TextView tv, String addr, Object extra, Double px, Double py) {
        if (tv == null) {
            return;
        }
        if (StrUtil.notEmptyOrNull(addr)) {
            tv.setText(addr);
        } else if (px != null && py != null) {
            tv.setText(px + "," + py);
        } else {
            tv.setText("");
        }
    }
}
