// Stand-in for the Guoguang ID-card reader's JNI photo decoder com.guoguang.jni.JniCall. The
// native decoder is not present: every call answers -1 (failure) and leaves the output buffer
// untouched.
package com.guoguang.jni;

public class JniCall {
    private JniCall() {
    }

    public static int a(byte[] in, byte[] out, int flag) {
        return -1;
    }
}
