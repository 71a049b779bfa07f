/*
 * Holds one machine search hit (name, id, owning project name and number) as listed by
 * MachineSearchFt, which shows the number with a trailing "#" and opens the editor with the id.
 * The nested ProjectTypeEnums lists the four fields a search can target, each with a numeric
 * value, a label and a short key.
 */
package cn.dorbetec.machine.mm.assistant.machine.data;

import com.sytevio.wq.data.BaseData;

/**
 * 描述：设备搜索
 */
public class MachineSearchData extends BaseData {
    private String machineName;
    private String machineId;
    private String projectName;
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    /**
     * MachineSearchFt turns values 1 to 4 into the request parameters specifications,
     * producerName, registrationNumber and outNumber respectively.
     */
    public static enum ProjectTypeEnums {
        PROJECT_MODELS(1, "规格型号", "models"),
        PROJECT_FACTORY(2, "生产厂家", "factory"),
        PROJECT_REGIS(3, "初始登记号", "regis"),
        PROJECT_NUM(4, "出厂编号", "num");
        private int value;
        private String description;
        private String key;

        ProjectTypeEnums(int value, String description, String key) {
            this.value = value;
            this.description = description;
            this.key = key;
        }

        public int value() {
            return value;
        }

        public String description() {
            return description;
        }

        public String key() {
            return key;
        }

        /**
         * Overloads the enum's built-in valueOf(String); a number matching no constant, such as 7,
         * yields PROJECT_MODELS rather than null.
         */
        public static ProjectTypeEnums valueOf(int value) {
            for (ProjectTypeEnums enums : ProjectTypeEnums.values()) {
                if (enums.value() == value) {
                    return enums;
                }
            }

            return PROJECT_MODELS;
        }


    }


}
