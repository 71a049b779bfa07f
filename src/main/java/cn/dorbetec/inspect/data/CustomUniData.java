/*
 * Holds one unit linked to a project as a plain mutable bean: a numeric project id, a deletion
 * flag, a unit type, a credit code, a name, a unit id, a creator id and a long creation time;
 * every accessor reads or writes its field directly, with no checks or defaults.
 */
package cn.dorbetec.inspect.data;

public class CustomUniData {

    private int projectId;  //项目id
    /**
     * The setter accepts any int as the deletion flag, and this class checks no range; like the
     * other numeric fields it reads as 0 until set.
     */
    private int is_delete;
    private int unitType; //单位类型
    private String unitCreditCode;
    private String unitName;
    private String unitId;
    private String create_id;
    private long gmt_create;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getUnitCreditCode() {
        return unitCreditCode;
    }

    public void setUnitCreditCode(String unitCreditCode) {
        this.unitCreditCode = unitCreditCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public long getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(long gmt_create) {
        this.gmt_create = gmt_create;
    }
}
