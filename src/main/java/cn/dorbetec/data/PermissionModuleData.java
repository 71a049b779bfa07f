package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * The module permissions of the user in an organization (answer of ApiCompanyService.modulePermisssionList).
 */
public class PermissionModuleData extends BaseData {

    private static final long serialVersionUID = 1L;
}
