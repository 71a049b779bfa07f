/*
 * Plain holder for one summary row: a name plus num, resolved, total and unresolved, all kept as
 * strings, so callers must parse them before any arithmetic. Nothing here relates resolved and
 * unresolved to total.
 */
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

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getResolved() {
        return resolved;
    }

    public void setResolved(String resolved) {
        this.resolved = resolved;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnresolved() {
        return unresolved;
    }

    public void setUnresolved(String unresolved) {
        this.unresolved = unresolved;
    }
}
