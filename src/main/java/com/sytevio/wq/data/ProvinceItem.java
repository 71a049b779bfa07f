package com.sytevio.wq.data;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One entry of the province / city / district picker: level (1 province, 2 city, 3 district,
 * 0 an entry such as "不限" that stands for no choice), label its name, aid the area id.
 */
public class ProvinceItem extends BaseData implements IPickerViewData {

    private static final long serialVersionUID = 1L;

    private int level;
    private String label;
    private String aid;

    public ProvinceItem() {
    }

    public ProvinceItem(int level, String label) {
        this.level = level;
        this.label = label;
    }

    /** The text the picker shows. */
    @Override
    public String getPickerViewText() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
