/*
 * Adds the AI screens' refresh codes on top of the contact module's codes: base 20000 plus fixed
 * offsets gives calendar 20079, message filter 20080 and statistics 20081.
 */
package cn.dorbetec.zz.ai.enums;

import cn.dorbetec.contactmodule.data.ContactRefreshEnum;

public class ModuleRefreshEnum extends ContactRefreshEnum {

    /**
     * AI 起始标识
     */
    public static final int WQCLIENT_REFRESH_BASE = 20000;

    /**
     * AI 首页
     */
    public static final int AI_MAIN_CALENDAR = WQCLIENT_REFRESH_BASE + 79;
    public static final int AI_MAIN_MSG_FILTER = WQCLIENT_REFRESH_BASE + 80;
    public static final int AI_MAIN_STATISTICS = WQCLIENT_REFRESH_BASE + 81;


    public ModuleRefreshEnum(int index) {
        super(index);
    }
}
