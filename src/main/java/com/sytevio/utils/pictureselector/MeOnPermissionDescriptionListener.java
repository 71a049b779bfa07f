package com.sytevio.utils.pictureselector;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.sytevio.utils.L;
import com.sytevio.utils.permission.PermissionDescriptionConvert;

import java.util.Arrays;

/**
 * Tells the user why the picture selector asks for a permission while the system asks for it.
 */
public class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissions) {
        if (fragment == null || fragment.getContext() == null || permissions == null) {
            return;
        }
        L.toastLong(PermissionDescriptionConvert.getPermissionDescription(fragment.getContext(), Arrays.asList(permissions)));
    }

    @Override
    public void onDismiss(Fragment fragment) {
    }
}
