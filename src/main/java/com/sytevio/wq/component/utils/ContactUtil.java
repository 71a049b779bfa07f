package com.sytevio.wq.component.utils;

import com.alibaba.fastjson.JSON;
import com.sytevio.wq.data.SelData;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;

import cn.dorbetec.contactmodule.CoUtil;

/**
 * The contact look-ups of the older screens, in their data types: the answers are those of the
 * contact module (cn.dorbetec.contactmodule.contact.ContactUtil, CoUtil), carried over field by
 * field.
 */
public class ContactUtil {

    /**
     * The contact with this mid in company coId, or null (see the contact module's getCMByMid).
     */
    public static SelData getCMByMid(String mid, String coId, boolean bNet, boolean bAll) {
        return convert(cn.dorbetec.contactmodule.contact.ContactUtil.getCMByMid(mid, coId, bNet, bAll), SelData.class);
    }

    /**
     * The user's company with this id.
     */
    public static CompanyInfoData getCoInfoByCoId(String coId) {
        return convert(CoUtil.getCoInfoByCoId(coId), CompanyInfoData.class);
    }

    /**
     * Fetches company coId's contacts into the local tables.
     */
    public static void syncContact(String coId) {
        cn.dorbetec.contactmodule.contact.ContactUtil.syncContact(coId);
    }

    private static <T> T convert(Object from, Class<T> to) {
        return from == null ? null : JSON.parseObject(JSON.toJSONString(from), to);
    }
}
