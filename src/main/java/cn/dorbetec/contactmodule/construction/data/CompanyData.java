package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * A company of the user that has project management open (the answer of
 * CoRequestType.PROJECT_MANAGE_COMPANY); callers only count the list.
 */
public class CompanyData extends BaseData {

    private static final long serialVersionUID = 1L;
}
