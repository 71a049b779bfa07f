/*
 * Unchecked exception carrying a numeric code and an optional message.
 */
package cn.dorbetec.zz.dangerwork.livedata;

public class DWApiException extends RuntimeException {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * With only a code, getMsg stays null and the message reads "code " plus the number, e.g.
     * "code 500".
     */
    public DWApiException(int code) {
        super("code " + code);
        this.code = code;
    }
    
    public DWApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
    
}
