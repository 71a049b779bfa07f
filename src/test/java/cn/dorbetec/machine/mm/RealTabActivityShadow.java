package cn.dorbetec.machine.mm;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * Robolectric's own TabActivity shadow hands out a new, detached TabHost, on which the tab screens'
 * TabHost.setup() cannot find the layout's TabWidget; with this shadow TabActivity runs as it is.
 */
@Implements(TabActivity.class)
public class RealTabActivityShadow extends ShadowActivityGroup {
}
