package cn.dorbetec.cadshow.cad;

/**
 * Entry points of the native DWG reader. The native library is not available here, so opening a
 * drawing reports failure.
 */
public class TeighaDWGJni {

    public static boolean open(String path) {
        return false;
    }
}
