/*
 * A picker option that holds one name and returns it as its picker text; it is Serializable, like
 * the panel data that lists it.
 */
package cn.dorbetec.commonmodule.work;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 面板右上角可选项（如监测点位）
 */
public class PanelPickData implements IPickerViewData, Serializable {
    private String name;

    public PanelPickData(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
