/*
 * Closes the live machine-management tab screen on request, and does nothing when that screen does
 * not currently exist.
 */
package cn.dorbetec.machine.mm;

import com.sytevio.wq.modules.work.extinterface.IMachine;

public class IMachineImp implements IMachine {
    @Override
    public void finishActivity() {
        if (MMBottomActivity.getInstance() != null) {
            MMBottomActivity.getInstance().finish();
        }
    }
}
