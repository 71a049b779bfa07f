package cn.dorbetec.commonmodule.change.assist;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * The filter of a project list search (ContactRequestType.PM_LIST_SEARCH): the kind of list, and
 * the filter fields put into it.
 */
public class PmSaiXuanParam extends ServiceParams {

    private static final long serialVersionUID = 1L;

    private Integer type;

    public PmSaiXuanParam() {
    }

    public PmSaiXuanParam(Integer itype) {
        super(itype);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
