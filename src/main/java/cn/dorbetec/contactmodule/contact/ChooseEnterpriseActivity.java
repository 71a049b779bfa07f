/*
 * Fills in the company case of the SearchJoinActivity hooks. The search is a SEARCH_NET_COMPANY
 * request with the typed keyword. Answers are parsed as CompanyInfoData and shown by coName and
 * coNo. Joining sends NEW_OR_CHOOSE_CO_IN with the tapped company's coId, and the user's mid goes
 * with both requests.
 */
package cn.dorbetec.contactmodule.contact;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Searches the companies on the server by name or number (the "search_type" extra is the kind of
 * search, S_NET_COMPANY) and asks to join the one tapped.
 */
public class ChooseEnterpriseActivity extends SearchJoinActivity<CompanyInfoData> {

    @Override
    protected String screenTitle() {
        return "加入企业";
    }

    @Override
    protected String keywordPrompt() {
        // The prompt ends with a string resource, so its wording follows the app's resources.
        return "请输入" + getResources().getString(R.string.co_co_wq_str);
    }

    @Override
    protected ServiceParams searchParams(String keyword) {
        ServiceParams params = new ServiceParams(CoRequestType.SEARCH_NET_COMPANY.order(), getMid());
        params.put("keyword", keyword);
        return params;
    }

    @Override
    protected Class<CompanyInfoData> itemClass() {
        return CompanyInfoData.class;
    }

    @Override
    protected String itemName(CompanyInfoData item) {
        return item.getCoName();
    }

    @Override
    protected String itemNo(CompanyInfoData item) {
        // A null or empty coNo is shown as an empty string.
        return StrUtil.isEmptyOrNull(item.getCoNo()) ? "" : item.getCoNo();
    }

    @Override
    protected String notFoundText() {
        return "没有找到符合条件的企业";
    }

    @Override
    protected ServiceParams joinParams(CompanyInfoData co) {
        ServiceParams params = new ServiceParams(CoRequestType.NEW_OR_CHOOSE_CO_IN.order(), getMid());
        params.put("coId", co.getCoId());
        return params;
    }
}
