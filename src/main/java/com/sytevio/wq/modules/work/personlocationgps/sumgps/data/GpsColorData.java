/*
 * Pairs a name with a color string through plain getters and setters, and stores the color text as
 * given, with no parsing or checks.
 */
package com.sytevio.wq.modules.work.personlocationgps.sumgps.data;

import com.sytevio.wq.data.BaseData;

public class GpsColorData extends BaseData {
    private String color;
    private String name;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
