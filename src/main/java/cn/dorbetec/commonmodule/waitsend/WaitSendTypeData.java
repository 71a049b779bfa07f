package cn.dorbetec.commonmodule.waitsend;

import com.sytevio.wq.data.BaseData;

/**
 * Which waiting sends a screen shows: the request types (comma list of itypes) and their name.
 */
public class WaitSendTypeData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String itypes;
    private String name;

    public WaitSendTypeData(String itypes, String name) {
        this.itypes = itypes;
        this.name = name;
    }

    public String getItypes() {
        return itypes;
    }

    public void setItypes(String itypes) {
        this.itypes = itypes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
