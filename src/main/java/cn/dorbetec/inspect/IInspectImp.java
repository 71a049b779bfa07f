/*
 * Singleton that exposes the inspection list screen through the IInspect interface: it creates
 * InspectListFt instances and forwards each call to the fragment the caller passes back.
 */
package cn.dorbetec.inspect;

import androidx.fragment.app.Fragment;

import cn.dorbetec.inspect.ft.InspectListFt;

import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.extinterface.IInspect;

public class IInspectImp implements IInspect {

    /**
     * Holder idiom: INSTANCE is built when this nested class first loads, which happens on the
     * first getInstance call.
     */
    private static class IInspectImpHolder {
        private static final IInspectImp INSTANCE = new IInspectImp();
    }

    private IInspectImp() {
    }

    public static IInspectImp getInstance() {
        return IInspectImp.IInspectImpHolder.INSTANCE;
    }

    @Override
    public Fragment createInspectListFt() {
        return new InspectListFt();
    }

    /**
     * The forwarding methods need a fragment from createInspectListFt; any other Fragment type
     * fails the cast with ClassCastException.
     */
    @Override
    public void getTime(int pageNo, int ptId, boolean isRefresh, Fragment fragment) {
        ((InspectListFt) fragment).getTime(pageNo, ptId, isRefresh);
    }

    @Override
    public void initData(Fragment fragment) {
        ((InspectListFt) fragment).initData();
    }

    @Override
    public void replySuccess(Fragment fragment, Object reply) {
        ((InspectListFt) fragment).replySuccess((InspectReply) reply);
    }
}
