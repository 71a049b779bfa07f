/*
 * Plain data holder pairing a form name with an integer value and a color string; each field is
 * only stored and read back through its getter and setter, with no checks or derived values.
 */
package cn.dorbetec.module.ccbim.workbench.data;

import com.sytevio.wq.data.BaseData;

public class TaskFormData extends BaseData{

    private String formName;
    private Integer formValue;
    private String color;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public Integer getFormValue() {
        return formValue;
    }

    public void setFormValue(Integer formValue) {
        this.formValue = formValue;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
