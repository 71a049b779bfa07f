/*
 * Keeps one process-wide location client and passes its fixes to callbacks that belong to
 * activities. getInstance builds the client once, from the first caller's Application. That first
 * call also registers a lifecycle callback that records the last resumed activity. Every call
 * stores a listener wrapper keyed by the caller's local class name. The static onResume, onPause
 * and onDestroy use the recorded activity to register, unregister or drop its wrapper, and start
 * and stop drive the client. Every wrapper writes each successful fix into one shared static
 * WqLocation, so a failed fix can hand back the last good one.
 */
package cn.dorbetec.zz.attendance.location;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.dorbetec.zz.attendance.location.model.WqLocation;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sytevio.utils.MmkvUtils;

import java.util.HashMap;
import java.util.Map;

public class LocationManager {

    /**
     * Stays null if the constructor threw before creating it, and every static method checks it,
     * so they then do nothing.
     */
    private static LocationClient sLocationClient;

    private static LocationManager sLocationManager;

    /**
     * Last successful fix, shared by all wrappers; null until the first one arrives.
     */
    private static WqLocation wqLocation;

    /**
     * Keyed by Activity.getLocalClassName(), so all instances of one activity class share a single
     * entry.
     */
    private static Map<String, MyLocationListener> listenerMap = new HashMap<>();
    /**
     * The single option object that each Option builder edits in place.
     */
    private LocationClientOption option;

    /**
     * Set only when an activity resumes and cleared by onDestroy; it decides which map entry the
     * static lifecycle methods use.
     */
    private static Activity currentActivity;

    /**
     * Adapts client callbacks to a LocationListener; the wrapped listener may be null, so every
     * call is guarded.
     */
    private static class MyLocationListener extends BDAbstractLocationListener {

        private LocationListener listener;

        MyLocationListener(LocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            // 定位失败时返回上一次的定位结果
            if (bdLocation.getLocType() == 67) {
                // If no fix has succeeded yet, the listener receives null here.
                if (listener != null) {
                    listener.receiveLocation(wqLocation);
                }
                return;
            }
            //获取纬度信息
            double latitude = bdLocation.getLatitude();

            //获取经度信息
            double longitude = bdLocation.getLongitude();

            //获取定位精度，默认值为0.0f
            float radius = bdLocation.getRadius();

            //获取方向信息，单位度
            float direction = bdLocation.getDirection();

            // A new object per fix, so a WqLocation handed out earlier is never changed
            // afterwards.
            wqLocation = new WqLocation();
            wqLocation.setLatitude(latitude);
            wqLocation.setLongitude(longitude);
            wqLocation.setRadius(radius);

            wqLocation.setDirection(direction);
            wqLocation.setAddress(bdLocation.getAddrStr());

            if (listener != null) {
                listener.receiveLocation(wqLocation);
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Only the message text is forwarded; locType and diagnosticType are dropped.
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            if (listener != null){
                listener.error(diagnosticMessage);
            }
        }

    }

    /**
     * Only the first call builds the manager. Later calls from another activity just add wrappers
     * to the same client.
     */
    public static LocationManager getInstance(Activity activity, LocationListener listener) {
        if (sLocationManager == null) {
            synchronized (LocationManager.class) {
                if (sLocationManager == null) {
                    sLocationManager = new LocationManager(activity.getApplication());
                }
            }
        }
        // A second call from the same activity class replaces the earlier wrapper under that key.
        listenerMap.put(activity.getLocalClassName(), new MyLocationListener(listener));
        return sLocationManager;

    }

    public interface LocationListener {
        void receiveLocation(WqLocation wqLocation);

        void error(String error);
    }

    /**
     * Each setter changes the shared option at once and returns this for chaining. The client sees
     * nothing until finish().
     */
    public class Option {
        private LocationClientOption option;

        Option(LocationClientOption option) {
            this.option = option;
        }

        public Option setLocationMode(LocationClientOption.LocationMode mode) {
            option.setLocationMode(mode);
            return this;
        }

        public Option setCoorType(String coorType) {
            option.setCoorType(coorType);
            return this;
        }

        public Option setScanSpan(int scanSpan) {
            option.setScanSpan(scanSpan);
            return this;
        }

        public Option setOpenGps(boolean openGps) {
            option.setOpenGps(openGps);
            return this;
        }

        public Option setLocationNotify(boolean locationNotify) {
            option.setLocationNotify(locationNotify);
            return this;
        }

        public Option setIgnoreKillProcess(boolean ignoreKillProcess) {
            option.setIgnoreKillProcess(ignoreKillProcess);
            return this;
        }

        public Option SetIgnoreCacheException(boolean ignoreCacheException) {
            option.SetIgnoreCacheException(ignoreCacheException);
            return this;
        }


        public Option setWifiCacheTimeOut(int wifiCacheTimeOut) {
            option.setWifiCacheTimeOut(wifiCacheTimeOut);
            return this;
        }

        public Option setEnableSimulateGps(boolean enableSimulateGps) {
            option.setEnableSimulateGps(enableSimulateGps);
            return this;
        }

        public Option setNeedNewVersionRgc(boolean needNewVersionRgc) {
            option.setNeedNewVersionRgc(needNewVersionRgc);
            return this;
        }

        public Option setIsNeedAddress(boolean isNeedAddress) {
            option.setIsNeedAddress(isNeedAddress);
            return this;
        }

        /**
         * Applies the whole option object, including the constructor's defaults, so it needs the
         * client to exist.
         */
        public void finish() {
            sLocationClient.setLocOption(option);
        }
    }


    /**
     * Registers only and does not call start(). It does nothing if no activity has resumed yet,
     * the activity has no stored listener or the client could not be built.
     */
    public static void onResume() {
        if (currentActivity != null) {
            // Looks up the wrapper of the last resumed activity, not of the caller.
            MyLocationListener listener = listenerMap.get(currentActivity.getLocalClassName());
            if (listener != null && sLocationClient != null) {
                sLocationClient.registerLocationListener(listener);
            }
        }
    }

    /**
     * Unregisters the current activity's listener, which onResume() registers again, and stops the
     * client.
     */
    public static void onPause() {
        if (currentActivity != null) {
            MyLocationListener listener = listenerMap.get(currentActivity.getLocalClassName());
            if (listener != null && sLocationClient != null) {
                sLocationClient.unRegisterLocationListener(listener);
            }
        }
        // Runs even when no wrapper was found or unregistered.
        stop();
    }

    public static void onDestroy() {
        if (currentActivity != null) {
            // Removes the entry of the last resumed activity, which may not be the one being
            // destroyed.
            listenerMap.remove(currentActivity.getLocalClassName());
        }
        // Until another activity resumes, onResume and onPause find no wrapper.
        currentActivity = null;
    }

    public static void start() {
        if (sLocationClient != null) {
            sLocationClient.start();
        }
    }

    public static void stop() {
        if (sLocationClient != null) {
            sLocationClient.stop();
        }
    }

    //创建对象后调用该函数
    public Option newOption() {
        // Wraps the same option object, so new setters change the existing defaults instead of
        // starting from empty.
        return new Option(option);
    }

    private LocationManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only resumes are tracked; other lifecycle events leave currentActivity
                // unchanged.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Any failure is swallowed, which leaves sLocationClient null or its options unapplied.
        try {
            // -----------location config ------------
            LocationClient.setAgreePrivacy(MmkvUtils.getInstance().getCommon()
                    .decodeBool("user_secret"));

            // Created after the privacy flag is read from storage and passed to setAgreePrivacy.
            sLocationClient = new LocationClient(application);
            option = new LocationClientOption();
            Option tempOption = this.newOption();
            // Defaults: one request every 1000 ms, and a Wi-Fi cache timeout of 5 * 60 * 1000 =
            // 300000 ms, i.e. five minutes.
            tempOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) //可选，设置定位模式
                    //LocationMode.Hight_Accuracy：高精度；
                    //LocationMode. Battery_Saving：低功耗；
                    //LocationMode. Device_Sensors：仅使用设备；
                    .setCoorType("bd09ll")//可选，设置返回经纬度坐标类型
                    //gcj02：国测局坐标；
                    //bd09ll：百度经纬度坐标；
                    //bd09：百度墨卡托坐标；
                    .setScanSpan(1000)//可选，设置发起定位请求的间隔，int类型，单位ms
                    .setOpenGps(true)//可选，设置是否使用gps
                    .setLocationNotify(true)//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
                    .setIgnoreKillProcess(false)//可选，设置是否在stop的时候杀死定位进程
                    .SetIgnoreCacheException(false)//可选，设置是否收集Crash信息
                    .setWifiCacheTimeOut(5 * 60 * 1000)//可选，Wi-Fi 缓存过期时间，单位ms
                    .setEnableSimulateGps(false)//可选，设置是否需要过滤 GPS 仿真结果
                    .setNeedNewVersionRgc(true)//可选，在需要海外地区定位识别的时候使用
                    .setIsNeedAddress(true)//可选，是否需要地址信息
                    //如果开发者需要获得当前点的地址信息，此处必须为true
                    .finish();
        } catch (Exception ignored) {}

    }


}
