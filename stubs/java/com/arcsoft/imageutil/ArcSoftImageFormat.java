// Stand-in for ArcSoft's com.arcsoft.imageutil.ArcSoftImageFormat (raw image layouts).
package com.arcsoft.imageutil;

public enum ArcSoftImageFormat {
    NV21
}
