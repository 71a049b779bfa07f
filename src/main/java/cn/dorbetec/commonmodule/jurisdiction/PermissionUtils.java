package cn.dorbetec.commonmodule.jurisdiction;

import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.tencent.mmkv.MMKV;

import java.util.Set;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * The user's function permissions in the current organization, as PermissionWork saved them:
 * the set of granted function codes in the store of the company, the project or the branch.
 */
public class PermissionUtils {

    private static final String KEY = "PERMISSION_FUNCTION_DATA";

    /** Whether function jur is granted in the current organization. */
    public static boolean permisssion(JurisdictionEnum jur) {
        return jur != null && permisssion(jur.value());
    }

    /** Whether function code is granted in the current organization. */
    public static boolean permisssion(String code) {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        return permisssion(code, app == null ? null : app.getCurrentModule());
    }

    /** Whether function jur is granted in the organization of kind module. */
    public static boolean permisssion(JurisdictionEnum jur, CurrentOrganizationModule module) {
        return jur != null && permisssion(jur.value(), module);
    }

    /** Whether function code is granted in the organization of kind module (company when null). */
    public static boolean permisssion(String code, CurrentOrganizationModule module) {
        if (StrUtil.isEmptyOrNull(code)) {
            return false;
        }
        MMKV store;
        if (module == CurrentOrganizationModule.PROJECT) {
            store = MmkvUtils.getInstance().getPjId();
        } else if (module == CurrentOrganizationModule.BRANCH) {
            store = MmkvUtils.getInstance().getDeptId();
        } else {
            store = MmkvUtils.getInstance().getCoId();
        }
        Set<String> codes = store.decodeStringSet(KEY);
        return codes != null && codes.contains(code);
    }
}
