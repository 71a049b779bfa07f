/*
 * Tracks the activity in front so code without its own Context can open screens from it. The first
 * register call hooks the app's lifecycle callbacks; after that every created or resumed activity
 * becomes the top, held only weakly. Launches go through that activity, or through the application
 * with a new-task flag when none is available.
 */
package cn.dorbetec.zz.kt.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 用当前显示的页面打开新页面
 */
object ActivityUtils {
    /**
     * Weak so this object never keeps a closed screen in memory; getTopActivity also skips one
     * that is finishing.
     */
    private var topActivity: WeakReference<Activity>? = null
    private var application: Application? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { setTop(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) { setTop(activity) }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Clears only when the destroyed activity is the one held, so destroying a screen
            // behind the front one changes nothing.
            if (topActivity?.get() === activity) topActivity = null
        }
    }

    /**
     * 记录当前页面，首次调用时注册页面生命周期回调
     */
    @JvmStatic
    fun register(activity: Activity) {
        // Callbacks are registered once; later calls only update the top.
        if (application == null) {
            application = activity.application
            application?.registerActivityLifecycleCallbacks(callbacks)
        }
        setTop(activity)
    }

    private fun setTop(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    @JvmStatic
    fun getTopActivity(): Activity? = topActivity?.get()?.takeUnless { it.isFinishing }

    @JvmStatic
    @JvmOverloads
    fun startToActivity(clazz: Class<out Activity>, bundle: Bundle? = null) {
        val activity = getTopActivity()
        // Falls back to the application context, and if register was never called there is none,
        // so nothing starts.
        val context: Context = activity ?: application ?: return
        val intent = Intent(context, clazz)
        bundle?.let { intent.putExtras(it) }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun startToActivityForResult(clazz: Class<out Activity>, requestCode: Int, bundle: Bundle? = null) {
        // Only an activity can receive a result, so with none in front the call does nothing.
        val activity = getTopActivity() ?: return
        val intent = Intent(activity, clazz)
        bundle?.let { intent.putExtras(it) }
        activity.startActivityForResult(intent, requestCode)
    }
}
