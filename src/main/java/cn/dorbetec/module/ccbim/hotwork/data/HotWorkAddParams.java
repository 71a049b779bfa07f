/*
 * Parameter object for adding a hot-work record; both constructors defer entirely to
 * ServiceParams, the second passing the gid through.
 */
package cn.dorbetec.module.ccbim.hotwork.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class HotWorkAddParams extends ServiceParams {
    public HotWorkAddParams() {
    }

    public HotWorkAddParams(Integer gid) {
        super(gid);
    }
}
