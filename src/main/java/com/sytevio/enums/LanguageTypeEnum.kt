/*
 * Maps language codes to display-name string resources. getValue finds the constant whose code
 * matches a string, and getDesc turns a constant's resource id into localized text.
 */
package com.sytevio.enums

import com.sytevio.utils.AppUtils
import com.sytevio.utils.StrUtil
import com.sytevio.utils.init.R
import java.util.Locale

enum class LanguageTypeEnum(val code: String, val id: Int) {
    CHINA(Locale.CHINESE.language, R.string.language_cn),
    ENGLISH(Locale.ENGLISH.language, R.string.language_en),
    TAIWAN("tw", R.string.language_tw);

    companion object {
        /**
         * Scans in declaration order and returns the first match, or null when no constant's code
         * matches.
         */
        fun getValue(code: String?): LanguageTypeEnum? {
            for (value in values()) {
                if (StrUtil.equals(code, value.code)) {
                    return value
                }
            }
            return null
        }

        fun getDesc(type: LanguageTypeEnum): String {
            return AppUtils.getString(type.id)
        }
    }
}
