package com.sytevio.wq.start;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * Robolectric's own TabActivity shadow hands out a new, detached TabHost, on which the tab screens'
 * TabHost.setup() cannot find the layout's TabWidget; with this shadow TabActivity runs as it is, as on a
 * device. robolectric.properties registers it for every test and the start command.
 */
@Implements(TabActivity.class)
public class RealTabActivityShadow extends ShadowActivityGroup {
}
