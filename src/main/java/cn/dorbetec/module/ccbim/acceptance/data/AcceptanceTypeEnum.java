/*
 * Maps acceptance category ids to display names. Lookup goes by id through valeOf, not by ordinal
 * or Java name.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

/**
 * 验收类别枚举
 *
 */
public enum AcceptanceTypeEnum {
    SAFE(7, "其他验收"),
    QUALITY(8,"质量验收"),
    HOTWORK(9,"动火审批"),
    DANGEROUS(14,"危大工程验收"),
    ;

    private int id;
    /**
     * setId and setName change this shared constant for everyone who holds it, and valeOf compares
     * against the current id.
     */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    AcceptanceTypeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and returns the first whose id equals index; an
     * unknown id falls back to SAFE, for example valeOf(8) gives QUALITY while valeOf(10) gives
     * SAFE.
     */
    public static AcceptanceTypeEnum valeOf(int index){
        AcceptanceTypeEnum[] acceptanceTypeEnumArray = AcceptanceTypeEnum.values();
        for(AcceptanceTypeEnum acceptanceTypeEnum:acceptanceTypeEnumArray){
            if(acceptanceTypeEnum.getId() == index){
                return acceptanceTypeEnum;
            }
        }
        return AcceptanceTypeEnum.SAFE;
    }
}
