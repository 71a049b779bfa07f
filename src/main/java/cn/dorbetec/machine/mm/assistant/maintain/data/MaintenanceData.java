/*
 * Holds one record with a date, a type, a number, a machine id and its own id.
 */
package cn.dorbetec.machine.mm.assistant.maintain.data;

public class MaintenanceData {
    /**
     * The date is a boxed Long and the type a boxed Integer, so either one is null when absent,
     * and unboxing it without a check throws NullPointerException.
     */
    private Long date;
    private Integer type;
    private String number;
    private String machineId;
    private String id;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
