/*
 * A boolean flag with a sign URL string, with plain accessors only.
 */
package cn.dorbetec.inspect.data;

public class InspectSignData {
    private boolean flag;
    private String signUrl;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

}
