// Stand-in for the ID-card photo decoder sdses.id2piclib.wltToBmpInterface (a JNI library that
// turns the card's WLT photo into RGB). The native decoder is not present: every call answers
// the stand-in's failure code -1 (success would be 1) and leaves the output buffer untouched.
package sdses.id2piclib;

public class wltToBmpInterface {
    private wltToBmpInterface() {
    }

    public static int wltToBmp(String packageName, byte[] wlt, byte[] outRgb) {
        return -1;
    }
}
