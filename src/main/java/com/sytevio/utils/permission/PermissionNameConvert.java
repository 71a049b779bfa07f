/*
 * Maps Android permission strings to user-facing group names read from string resources.
 * permissionsToNames walks the list in order, asks nameRes for each permission's resource and
 * keeps each resulting name once. nameRes returns 0 for null or unlisted permissions, and the
 * caller skips those. Several permissions share one resource, so asking for both read and write
 * storage yields a single storage name.
 */
package com.sytevio.utils.permission;

import android.Manifest;
import android.content.Context;

import com.sytevio.utils.init.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns permission strings into the names the user knows them by (one name per group, each name
 * once, in the order first met); permissions of no known group are left out.
 */
public final class PermissionNameConvert {

    /**
     * Returns a new list, which is empty when context or permissions is null. Example: [CAMERA,
     * READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, an unlisted string] gives [camera name,
     * storage name]. The write permission maps to a name already present, and the last entry maps
     * to 0.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            int res = nameRes(permission);
            if (res == 0) {
                continue;
            }
            String name = context.getString(res);
            // Duplicates are judged by the resolved text, not the resource id, so two groups whose
            // strings read the same collapse into one entry.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Returns 0 as the no-group answer; Android never assigns 0 as a resource id.
     */
    private static int nameRes(String permission) {
        if (permission == null) {
            return 0;
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_AUDIO:
            case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                return R.string.common_permission_media;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return R.string.common_permission_location;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.common_permission_microphone;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_PHONE_NUMBERS:
                return R.string.common_permission_phone;
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                return R.string.common_permission_contacts;
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return R.string.common_permission_calendar;
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.READ_SMS:
                return R.string.common_permission_sms;
            case Manifest.permission.POST_NOTIFICATIONS:
                return R.string.common_permission_notification;
            default:
                return 0;
        }
    }
}
