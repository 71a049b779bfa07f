// Stand-in for the Baidu Location SDK's com.baidu.location.BDAbstractLocationListener. The stand-in
// LocationClient calls onReceiveLocation with the device's position, or onLocDiagnosticMessage
// when the device has none.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
