/*
 * Connects the four views the fragment marks with @BindView to views in its layout and detaches
 * them again. The constructor looks up each view by id in source and casts it to the field's type;
 * the quoted field names appear in the error raised when a view is missing or has the wrong type.
 * unbind nulls the same fields and clears target, so it can run only once.
 */
package cn.dorbetec.hydropower.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.zz.kt.view.RingProgressView;

import com.baidu.mapapi.map.TextureMapView;
import com.sytevio.wq.modules.work.R;

public class HydroPowerEnterpriseMonitorFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; null once unbind has run.
     */
    private HydroPowerEnterpriseMonitorFragment target;

    @UiThread
    public HydroPowerEnterpriseMonitorFragment_ViewBinding(HydroPowerEnterpriseMonitorFragment target,
                                                           View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
        target.mMonitoringProjectProgressView = Utils.findRequiredViewAsType(source, R.id.monitoringProjectProgressView, "field 'mMonitoringProjectProgressView'", RingProgressView.class);
        target.mPowerBoxProgressView = Utils.findRequiredViewAsType(source, R.id.powerBoxProgressView, "field 'mPowerBoxProgressView'", RingProgressView.class);
        target.mWarningBoxProgressView = Utils.findRequiredViewAsType(source, R.id.warningBoxProgressView, "field 'mWarningBoxProgressView'", RingProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HydroPowerEnterpriseMonitorFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why the fragment checks its ring views for null before use.
        target.mMapView = null;
        target.mMonitoringProjectProgressView = null;
        target.mPowerBoxProgressView = null;
        target.mWarningBoxProgressView = null;
    }
}
