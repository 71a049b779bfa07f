// Stand-in for the ArcSoft face engine's com.arcsoft.face.FaceEngine. No face engine (native
// library) or activation service is present: activeOnline answers the stand-in's failure code
// -1 ("no face engine"), never MOK. The native libraries are never loaded.
package com.arcsoft.face;

import android.content.Context;

public class FaceEngine {
    static final int NO_ENGINE = -1;

    public FaceEngine() {
    }

    public static int activeOnline(Context context, String appId, String sdkKey) {
        return NO_ENGINE;
    }
}
