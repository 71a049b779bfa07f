/*
 * Offers a static login-reminder hook whose body does nothing.
 */
package cn.dorbetec.module.ccbim.global;

import android.content.Context;

public class LoginUtil {
    public static void remindLogin(final Context context) {
    }
}
