package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * The payload of a site-attendance push message; the refresh of the message lists reads the
 * message text from the warning data, not from this payload.
 */
public class SiteAttendanceMsgData extends BaseData {

    private static final long serialVersionUID = 1L;
}
