/*
 * Static helpers for construction screens: filling a title popup menu, formatting dates by year,
 * and validating phone numbers, credit codes, 15- and 18-character ID numbers, and landline and
 * fax numbers. isPhone, isMobile and isCreditCode also show a short toast on failure, so callers
 * need not show their own message for those.
 */
package com.sytevio.wq.modules.work;

import android.text.TextUtils;

import com.sytevio.utils.L;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConstructionModeUtil {

    public static final String COMPANY_TO_PROJECT = "COMPANY_TO_PROJECT";


    /**
     * 初始化劳务标题行为列表
     */
    public static void initLabor(SharedTitleActivity mContext,
                                 TitlePopup titlePopup,
                                 TitlePopup.OnItemOnClickListener onItemOnClickListener) {

        // Items are added in this order, so the popup lists worker, team, then participating unit;
        // the listener is set last and receives clicks for all three.
        titlePopup.addAction(new TitleItem(mContext, "新增工人", R.drawable.shouye_icon_gongren));
        titlePopup.addAction(new TitleItem(mContext, "新增班组", R.drawable.shouye_icon_banzu));
        titlePopup.addAction(new TitleItem(mContext, "新增参建单位", R.drawable.shouye_icon_laowugongsi));
        titlePopup.setItemOnClickListener(onItemOnClickListener);
    }


    public static String getDateMD(long value) {
        String format = "MM-dd";
        // Times before the start of the current year keep the year so they are not read as this
        // year's dates; times from this year on show only month and day.
        if (value < TimeUtils.getYearStart()) {
            format = "yyyy-MM-dd";
        }
        return TimeUtils.getDateFromFormat(format, value);
    }

    public static boolean isPhone(String number) {
        if (number.length() != 11) {
            L.toastShort("手机号应为11位数");
            return false;
        }
        // The pattern is a 1, then a digit from 3 to 9, then nine more digits, for 11 in all.
        String pattern = "^1[3456789][0-9]{9}$";
        boolean matches = Pattern.compile(pattern).matcher(number).matches();
        if (!matches) {
            L.toastShort("请填入正确的手机号");
            return false;
        }
        return matches;
    }

    public static boolean isMobile(String mobiles) {

        // This is looser than isPhone: any non-empty value starting with 1 whose CommonXUtil
        // length is 11 passes, with no check of the other digits.
        if (TextUtils.isEmpty(mobiles) || !mobiles.startsWith("1") || CommonXUtil.length(mobiles) != 11) {
            L.toastShort("请填写正确的手机号码~");
            return false;
        }
        return true;
    }
    public static boolean isCreditCode(String mobiles) {
        // The pattern takes eighteen characters: the first from 1, 5, 9 or Y, the second from 1,
        // 2, 3 or 9, and sixteen more from the digits plus a set of capital letters.
        String pattern = "^([159Y]{1})([1239]{1})([0-9ABCDEFGHJKLMNPQRTUWXY]{16})$";
        boolean matches = Pattern.compile(pattern).matcher(mobiles).matches();
        if (!matches) {
            L.toastShort("请填入正确的信用代码~");
        }
        return matches;
    }

    public static boolean isNumeric(String str) {
        // The star also matches the empty string, so an empty input counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    public static boolean isIDCardNo(String idCard) {
        // 身份证号为15位或者18位，最后一位可以为字母X
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a lowercase x pass as the trailing X.
        idCard = idCard.toUpperCase();
        if (idCard.length() != 18 && idCard.length() != 15) {
            return false;
        }
        int year = 0;
        int month = 0;
        int day = 0;
        if (idCard.length() == 15) {
            if (!isNumeric(idCard.substring(6, 12))) {
                return false;
            }
            // Fifteen-character numbers carry a two-digit year, read as 19xx. If positions 6 to 11
            // are 850715, the result is year 1985, month 7, day 15.
            year = Integer.parseInt("19" + idCard.substring(6, 8), 10);
            month = Integer.parseInt(idCard.substring(8, 10), 10);
            day = Integer.parseInt(idCard.substring(10, 12), 10);
        } else if (idCard.length() == 18) {
            if (idCard.indexOf("X") >= 0 && idCard.indexOf("X") != 17) {// 判断X的位置
                return false;
            }
            // 按前17位加权求和计算校验码
            int numL = (idCard.charAt(0) - 48) * 7 + (idCard.charAt(1) - 48) * 9 + (idCard
                    .charAt(2) - 48) * 10 + (idCard.charAt(3) - 48) * 5 + (idCard
                    .charAt(4) - 48) * 8 + (idCard.charAt(5) - 48) * 4 + (idCard
                    .charAt(6) - 48) * 2 + (idCard.charAt(7) - 48) * 1 + (idCard
                    .charAt(8) - 48) * 6 + (idCard.charAt(9) - 48) * 3 + (idCard
                    .charAt(10) - 48) * 7 + (idCard.charAt(11) - 48) * 9 + (idCard
                    .charAt(12) - 48) * 10 + (idCard.charAt(13) - 48) * 5 + (idCard
                    .charAt(14) - 48) * 8 + (idCard.charAt(15) - 48) * 4 + (idCard
                    .charAt(16) - 48) * 2;
            // Each of the first 17 characters is taken as its code minus 48, weighted, and summed;
            // the sum is reduced to a remainder from 0 to 10. The switch then swaps that remainder
            // for the character code the 18th character must have.
            numL = numL % 11;
            switch (numL) {
                case 0:
                    numL = 49;
                    break;
                case 1:
                    numL = 48;
                    break;
                case 2:
                    numL = 88;
                    break;
                case 3:
                    numL = 57;
                    break;
                case 4:
                    numL = 56;
                    break;
                case 5:
                    numL = 55;
                    break;
                case 6:
                    numL = 54;
                    break;
                case 7:
                    numL = 53;
                    break;
                case 8:
                    numL = 52;
                    break;
                case 9:
                    numL = 51;
                    break;
                case 10:
                    numL = 50;
                    break;
                default:
                    numL = 0;
                    break;
            }
            if (idCard.charAt(17) != numL) {
                return false;
            }
            year = Integer.parseInt(idCard.substring(6, 10), 10);
            month = Integer.parseInt(idCard.substring(10, 12), 10);
            day = Integer.parseInt(idCard.substring(12, 14), 10);
        }
        Calendar cal = Calendar.getInstance();
        // The date parts are only range-checked: year from 1870 to the current year, month 1 to
        // 12, day 1 to 31, with no check that the day exists in that month.
        if (year <= cal.get(Calendar.YEAR) && year >= 1870) {
        } else {
            return false;
        }
        if (month >= 1 && month <= 12) {
        } else {
            return false;
        }
        if (day >= 1 && day <= 31) {
        } else {
            return false;
        }
        return true;
    }

    /**
     * 验证固定电话号码
     *
     * @param telephone 电话号码，格式：区号-号码，可带分机号
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean checkTelephone(String telephone) {
        // An area code of 0 plus two digits takes an eight-digit number, and 0 plus three digits
        // takes seven or eight. Either may end in a dash and a 1 to 4 digit extension, as in
        // 021-12345678-12.
        String regex = "^(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)$";
        return check(telephone, regex);
    }

    /**
     * 验证传真号码
     *
     * @param fax 传真号码，格式：区号-号码，可带分机号
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean checkFax(String fax) {
        // This is the same pattern as checkTelephone, so fax and landline numbers share one
        // format.
        String regex = "^(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)$";
        return check(fax, regex);
    }

    /**
     * @param str   ;要验证的字符串
     * @param regex ：正则表达式
     * @return 验证成功返回true，验证失败返回false
     */
    private static boolean check(String str, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        // matches() must cover the whole string, so the anchors add nothing, and a valid number
        // followed by extra text fails.
        return matcher.matches() ? true : false;
    }
}
