/*
 * Builds one multi-line text that explains a list of permissions. It first maps the permissions to
 * display names, then writes one line per name: the name, a localized colon and a description.
 */
package com.sytevio.utils.permission;

import android.content.Context;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.R;
import com.sytevio.wq.UtilApplication;

import java.util.List;

public final class PermissionDescriptionConvert {

    public static String getPermissionDescription(Context context, List<String> permissions) {
        StringBuilder builder = new StringBuilder();
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(context, permissions);

        for (String s : permissionNames) {
            builder.append(s).append(context.getString(R.string.common_permission_colon))
                    .append(permissionsToDescription(context, s))
                    .append("\n");
        }
        // Trimming drops the trailing newline after the last entry, and an empty list yields an
        // empty string.
        return builder.toString().trim();
    }

    public static String permissionsToDescription(Context context, String s) {
        // Only a name equal to the app-level contacts string gets its own fixed description; any
        // other name is placed into a generic format template.
        if (StrUtil.equals(UtilApplication.getInstance().getString(R.string.common_permission_contacts), s)) {
            return "用于读取手机通讯录联系人信息";
        } else {
            return String.format("用于%s业务", s);
        }
    }


}
