/*
 * Exposes the emergency module through IEmergency as a lazily created singleton whose
 * finishActivity closes the currently registered EmergencyAcitvity, and does nothing when none is
 * registered.
 */
package cn.dorbetec.zz.emergency;

import cn.dorbetec.zz.emergency.activity.EmergencyAcitvity;

import com.sytevio.wq.modules.work.extinterface.IEmergency;

public class EmergencyImp implements IEmergency {

    private EmergencyImp(){};

    public static EmergencyImp getInstance(){
        return EmergencyImpHolder.INSTANCE;
    }

    private static class EmergencyImpHolder{
        private static final EmergencyImp INSTANCE = new EmergencyImp();
    }

    @Override
    public void finishActivity() {
        if (EmergencyAcitvity.getInstance() != null) {
            EmergencyAcitvity.getInstance().finish();
        }
    }

}
