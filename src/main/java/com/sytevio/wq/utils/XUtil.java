/*
 * Starts the member zone screen in WEBO mode for a member id, with an optional company, either
 * directly or from a tap on a view.
 */
package com.sytevio.wq.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.wq.webo.ZoneActivity;

/**
 * Opening a member's zone (their dynamics) from the dynamics lists.
 */
public class XUtil {

    private XUtil() {
    }

    /**
     * A tap on the view opens the member's zone in the company.
     */
    public static void iconClickZone(final Context ctx, View view, final String mid, final String coId) {
        if (view == null) {
            return;
        }
        // The member and company values are fixed when the listener is set; each tap starts a new
        // zone screen.
        view.setOnClickListener(v -> intoZone(ctx, mid, coId));
    }

    /**
     * Opens the member's zone.
     */
    public static void intoZone(Context ctx, String mid) {
        intoZone(ctx, mid, null);
    }

    private static void intoZone(Context ctx, String mid, String coId) {
        // A null context or an empty member id opens nothing.
        if (ctx == null || StrUtil.isEmptyOrNull(mid)) {
            return;
        }
        Intent intent = new Intent(ctx, ZoneActivity.class);
        intent.putExtra("KEY_BASE_STRING", mid);
        intent.putExtra("ZONE_MODE", ZoneActivity.ZONE_MODE.WEBO);
        // The company extra is added only when one is given, so the one-argument intoZone leaves
        // it out.
        if (StrUtil.notEmptyOrNull(coId)) {
            intent.putExtra(SharedTitleActivity.KEY_COID, coId);
        }
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
