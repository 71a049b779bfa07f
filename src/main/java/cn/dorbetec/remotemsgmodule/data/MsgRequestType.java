package cn.dorbetec.remotemsgmodule.data;

/**
 * Requests of the message side (ServiceParams itype). REPORT_GETUI_CLIENTID uploads the push
 * token (mFlag, pushType), the operation ApiCompanyService.uploadJpushId sends as itype 312.
 * REPORT_MSG_READ (sendNos) has no operation number in the code: it goes without an itype.
 */
public enum MsgRequestType {
    REPORT_GETUI_CLIENTID(312),
    REPORT_MSG_READ(null);

    private final Integer value;

    MsgRequestType(Integer value) {
        this.value = value;
    }

    public Integer order() {
        return value;
    }
}
