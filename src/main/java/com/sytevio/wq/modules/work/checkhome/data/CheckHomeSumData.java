package com.sytevio.wq.modules.work.checkhome.data;

import com.sytevio.wq.data.BaseData;

public class CheckHomeSumData extends BaseData {
    private String name;
    private String num;
    private String resolved;
    private String total;
    private String unresolved;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getResolved() {
        return resolved;
    }

    public String getTotal() {
        return total;
    }

    public String getUnresolved() {
        return unresolved;
    }
}
