// Stand-in for the DCloud uni-app mini-program SDK's io.dcloud.feature.unimp.DCUniMPJSCallback:
// the answer channel back to a mini-program's event. No mini-program runs here, so none is
// ever handed to the code.
package io.dcloud.feature.unimp;

public class DCUniMPJSCallback {
    DCUniMPJSCallback() {
    }

    public void invoke(Object data) {
    }
}
