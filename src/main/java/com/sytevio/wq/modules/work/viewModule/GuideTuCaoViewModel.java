/*
 * Keeps the Application passed to the constructor in a package-visible field, adding no other
 * state or behavior to BaseViewModel.
 */
package com.sytevio.wq.modules.work.viewModule;

import android.app.Application;

import com.sytevio.wq.component.mvvm.BaseViewModel;

public class GuideTuCaoViewModel extends BaseViewModel {
    Application context;

    public GuideTuCaoViewModel(Application application) {
        super(application);
        context = application;
    }
}
