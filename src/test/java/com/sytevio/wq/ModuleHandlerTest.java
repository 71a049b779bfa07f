/*
 * Checks the registry of module configs. Initialising the contact interceptor twice must leave the
 * contact config in the list only once. A request code is looked up through the configs in list
 * order, so a code declared by two modules resolves to the one listed first.
 */
package com.sytevio.wq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.service.ModuleConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import cn.dorbetec.contactmodule.ContactModuleConfig;
import cn.dorbetec.contactmodule.ContactModuleIntercepter;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.monitor.MonitorConfig;
import cn.dorbetec.monitor.data.MonitorRequestType;

/** The registry of the modules' configs, filled as the modules' interceptors fill it. */
@RunWith(RobolectricTestRunner.class)
public class ModuleHandlerTest {

    @Test
    public void modulesRegisterOnceAndTheFirstThatKnowsACodeAnswers() {
        // The assertions use counts and relative positions, never absolute indexes, so configs
        // already present do not change the outcome.
        ModuleHandler modules = ModuleHandler.getModules();
        new ContactModuleIntercepter().init(RuntimeEnvironment.getApplication());
        // The second init must not add the contact config again.
        new ContactModuleIntercepter().init(RuntimeEnvironment.getApplication());
        modules.registerModule(ConstructionConfig.getInstance());
        modules.registerModule(MonitorConfig.getInstance());

        List<ModuleConfigInterface> configs = modules.getConfigs();
        assertEquals(1, Collections.frequency(configs, ContactModuleConfig.getInstance()));
        // 3001 is declared by both the contact and the construction module
        boolean contactFirst = configs.indexOf(ContactModuleConfig.getInstance())
                < configs.indexOf(ConstructionConfig.getInstance());
        // Whichever of the two configs comes first in the list answers 3001.
        assertSame(contactFirst ? ContactRequestType.WORKER_LASTPROJECTID : ConstructionRequestType.WORKER_LASTPROJECTID,
                modules.getRequestInfo(3001));
        // a code only a later module knows is still found
        assertSame(MonitorRequestType.MONITOR_ENVIRONMENT_PROJECT,
                modules.getRequestInfo(MonitorRequestType.MONITOR_ENVIRONMENT_PROJECT.order()));
        // An unknown code gives null.
        assertNull(modules.getRequestInfo(-1));
    }
}
