/*
 * Holds three ints, a template_result_id, a maintenance_id and a type, each 0 until set; the first
 * two names match fields of SpecialCheckDetailListItem and its maintenance records.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

public class SpicealFinishItem {

    private int template_result_id;
    private int maintenance_id;
    private int type;

    public int getTemplate_result_id() {
        return template_result_id;
    }

    public void setTemplate_result_id(int template_result_id) {
        this.template_result_id = template_result_id;
    }

    public int getMaintenance_id() {
        return maintenance_id;
    }

    public void setMaintenance_id(int maintenance_id) {
        this.maintenance_id = maintenance_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
