package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

import java.util.Map;

/**
 * What a QR code screen shows: a logo, a title and a subtitle above the code, the request type
 * (itype) whose QR text the server gives, the parameters of that request, and a tip under it.
 */
public class QrShowData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String logo;
    private String title;
    private String subTitle;
    private int qrType;
    private Map<String, String> params;
    private String tip;

    public QrShowData(String logo, String title, String subTitle, int qrType, Map<String, String> params) {
        this.logo = logo;
        this.title = title;
        this.subTitle = subTitle;
        this.qrType = qrType;
        this.params = params;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getQrType() {
        return qrType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
