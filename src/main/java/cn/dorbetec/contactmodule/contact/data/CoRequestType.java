package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.service.RequestInterface;

/**
 * Request types of company operations. order() is the itype. The two that also stand in cn.dorbetec.wqclient.init.enums.RequestType keep its codes; the others are distinct values chosen here (3200 and up).
 */
public enum CoRequestType implements RequestInterface {

    FIND_ALL_CO_INFO(3200, "企业列表", "company"),
    CANCEL_APPLY(3201, "取消申请", "company"),
    PROJECT_MANAGE_COMPANY(3202, "项目管理企业", "company"),
    ALL_JURISDICTION(3203, "全部权限", "company"),
    MODULE_JURISDICTION(3204, "模块权限", "company"),
    NEW_OR_CHOOSE_CO_IN(3205, "新建或加入企业", "company"),
    SEARCH_NET_COMPANY(3206, "搜索企业", "company"),
    GET_ENTERPRISE_MORE_INFO(21037, "get_enterprise_more_info", "app"),
    COMPANY_PLUG_URL_PARAMS(21008, "company_plug_url_params", "app");

    private final int value;
    private final String strName;
    private final String serviceAlias;

    CoRequestType(int value, String strName, String serviceAlias) {
        this.value = value;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    @Override
    public int order() {
        return value;
    }

    @Override
    public String strName() {
        return strName;
    }

    @Override
    public String serviceAlias() {
        return serviceAlias;
    }
}
