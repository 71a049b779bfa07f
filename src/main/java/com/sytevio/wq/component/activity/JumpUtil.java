/*
 * Static helpers that build an Intent for cls and start it from any Context. Most overloads funnel
 * into start, which sets only the extras that are not null, under SharedTitleActivity's keys. The
 * Bundle overload copies the bundle's entries instead. Both paths return without doing anything
 * when the context or class is null, and both add FLAG_ACTIVITY_NEW_TASK when the context is not
 * an Activity.
 */
package com.sytevio.wq.component.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens a screen from any context with the extras SharedTitleActivity reads (title, company id,
 * data, number: getTitleParam, getCoIdParam, getDataParam, getIntParam).
 */
public class JumpUtil {

    public static void startToActivity(Context ctx, Class<?> cls) {
        start(ctx, cls, null, null, null, null);
    }

    public static void startToActivity(Context ctx, Class<?> cls, Serializable data) {
        start(ctx, cls, null, null, data, null);
    }

    /** Opens the screen with the bundle's entries as the intent's extras. */
    public static void startToActivity(Context ctx, Class<?> cls, android.os.Bundle bundle) {
        if (ctx == null || cls == null) {
            return;
        }
        Intent intent = new Intent(ctx, cls);
        // Unlike start, this path adds no empty Bundle, so a null bundle leaves the intent without
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(ctx instanceof Activity)) {
            // Android refuses startActivity from a non-Activity context unless this flag is set,
            // so starting from the application context needs it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void startToActivity(Context ctx, Class<?> cls, String title) {
        start(ctx, cls, title, null, null, null);
    }

    public static void startToActivity(Context ctx, Class<?> cls, String title, Serializable data) {
        start(ctx, cls, title, null, data, null);
    }

    public static void startToActivity(Context ctx, Class<?> cls, String title, String coId) {
        start(ctx, cls, title, coId, null, null);
    }

    public static void startToActivity(Context ctx, Class<?> cls, String title, String coId, Serializable data) {
        start(ctx, cls, title, coId, data, null);
    }

    /**
     * Only this overload passes a number through to the next screen.
     */
    public static void startToActivity(Context ctx, Class<?> cls, String title, String coId, Serializable data,
                                       Integer intParam) {
        start(ctx, cls, title, coId, data, intParam);
    }

    private static void start(Context ctx, Class<?> cls, String title, String coId, Serializable data, Integer intParam) {
        if (ctx == null || cls == null) {
            return;
        }
        Intent intent = new Intent(ctx, cls);
        // the screens read getIntent().getExtras() without a null check: the extras are always there
        intent.putExtras(new android.os.Bundle());
        if (title != null) {
            intent.putExtra(SharedTitleActivity.KEY_TITLE, title);
        }
        if (coId != null) {
            intent.putExtra(SharedTitleActivity.KEY_COID, coId);
        }
        if (data != null) {
            intent.putExtra(SharedTitleActivity.KEY_DATA, data);
        }
        if (intParam != null) {
            // Setting KEY_INT only when a number is given means getIntParam returns null, not 0,
            // when none was passed.
            intent.putExtra(SharedTitleActivity.KEY_INT, intParam.intValue());
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
