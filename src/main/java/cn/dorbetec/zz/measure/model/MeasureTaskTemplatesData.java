/*
 * Plain holder for a measure task template: a template id, a type id and a display name, each a
 * String that may be null, read and written through bean accessors with no checks.
 */
package cn.dorbetec.zz.measure.model;

public class MeasureTaskTemplatesData {
    private String templateId;
    private String typeId;
    private String name;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
