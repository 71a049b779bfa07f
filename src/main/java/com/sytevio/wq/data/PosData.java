/*
 * Holds a named point: x and y coordinates kept as strings, together with a name and an address.
 * Because the coordinates are text, callers must parse them before any arithmetic, and nothing
 * here checks that they are numeric.
 */
package com.sytevio.wq.data;

/**
 * Data object PosData: the properties its callers read and write.
 */
public class PosData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String y;
    private String x;
    private String name;
    private String addr;

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

}
