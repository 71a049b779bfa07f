/*
 * Holds permission names as string constants in a nested class, so other code can refer to a field
 * instead of repeating the literal text.
 */
package cn.dorbetec.zz;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "cn.dorbetec.zz.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "cn.dorbetec.zz.permission.PROCESS_PUSH_MSG";
        public static final String zz = "getui.permission.GetuiService.cn.dorbetec.zz";
    }
}
