package com.sytevio.wq.component.utils;

import android.widget.TextView;

import com.sytevio.wq.component.sys.URLSpanUtils;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers of the older contact screens.
 */
public class BaseUtils {

    /**
     * @return the user's companies of the comma list coIds, in its order
     */
    public static List<CompanyInfoData> getCoInfos(String coIds) {
        List<CompanyInfoData> list = new ArrayList<CompanyInfoData>();
        if (coIds == null) {
            return list;
        }
        for (String coId : coIds.split(",")) {
            if (coId.trim().isEmpty()) {
                continue;
            }
            CompanyInfoData co = ContactUtil.getCoInfoByCoId(coId.trim());
            if (co != null) {
                list.add(co);
            }
        }
        return list;
    }

    /** The links in textView's text lose their underline. */
    public static void stripUnderlines(TextView textView) {
        URLSpanUtils.stripUnderlines(textView);
    }
}
