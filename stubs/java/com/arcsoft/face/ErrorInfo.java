// Stand-in for the ArcSoft face engine's com.arcsoft.face.ErrorInfo (result codes).
package com.arcsoft.face;

public class ErrorInfo {
    public static final int MOK = 0;
    public static final int MERR_ASF_ALREADY_ACTIVATED = 90114;

    private ErrorInfo() {
    }
}
