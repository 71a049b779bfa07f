package com.sytevio.wq.start;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;

import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * Robolectric's own TabActivity shadow hands out a new, detached TabHost, on which the tab screens'
 * TabHost.setup() cannot find the layout's TabWidget; with this shadow TabActivity runs as it is, as on a
 * device. robolectric.properties registers it for every test and the start command.
 */
@Implements(TabActivity.class)
public class RealTabActivityShadow extends ShadowActivityGroup {

    /**
     * On a device a tab's screen that starts another for a result gets the result back through its
     * TabActivity (ActivityGroup.dispatchActivityResult with the tab's embedded id); Robolectric
     * records no embedded id for a start from a child and calls the form of dispatchActivityResult that
     * ActivityGroup does not override, so the result would go to the TabActivity itself. This hands it
     * to the tab in front, which is the one that started it (no TabActivity of the app starts a screen
     * for a result itself).
     */
    @Override
    public void internalCallDispatchActivityResult(String who, int requestCode, int resultCode, Intent data) {
        Activity tab = ((TabActivity) realActivity).getLocalActivityManager().getCurrentActivity();
        if (who == null && tab != null) {
            ((ShadowActivity) Shadow.extract(tab)).internalCallDispatchActivityResult(null, requestCode, resultCode, data);
            return;
        }
        super.internalCallDispatchActivityResult(who, requestCode, resultCode, data);
    }
}
