package com.sytevio.wq.component.activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The add-a-link screen (route /html/sharedaddLink_ac) and the link finder of the posting screens.
 * No caller shows what the screen holds, so it has only its title banner.
 */
public class SharedAddLinkActivity extends SharedDetailTitleActivity {

    private static final Pattern URL = Pattern.compile("(https?|ftp)://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+",
            Pattern.CASE_INSENSITIVE);

    /**
     * @return the first web address in text, or null
     */
    public static String getFirstUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = URL.matcher(text);
        return m.find() ? m.group() : null;
    }
}
