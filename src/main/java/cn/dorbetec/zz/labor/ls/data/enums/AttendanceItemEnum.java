/*
 * Supplies a single attendance work item through the WorkItemProtocal getters: ATTENDANCE, with
 * key "attendance", id 70 and pic 0. Its project and company URLs and permission keys are all
 * empty strings, and pulgNoOf turns a key back into the constant.
 */
package cn.dorbetec.zz.labor.ls.data.enums;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

public enum AttendanceItemEnum implements WorkItemProtocal {
    ATTENDANCE("attendance", "今日出勤", 0, 70,"","","","");

    private String name;
    private String key;
    private Integer pic;
    private int id;
    private String comUrl;
    private String proUrl;
    private String comKey;
    private String proKey;
    /**
     * The parameters come in the order proUrl, comUrl, proKey, comKey, which differs from the
     * field order, so a new constant must pass its values in this order.
     */
    private AttendanceItemEnum(String key, String name, Integer pic, int id,String proUrl,String comUrl,String proKey,String comKey) {
        this.name = name;
        this.key = key;
        this.pic = pic;
        this.id = id;
        this.comUrl = comUrl;
        this.proUrl = proUrl;
        this.comKey = comKey;
        this.proKey = proKey;

    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Integer getPic() {
        return this.pic;
    }

    @Override
    public int getId() {
        return this.id;
    }
    @Override
    public String projectUrl() {
        return this.proUrl;
    }

    @Override
    public String companyUrl() {
        return this.comUrl;
    }

    @Override
    public String projectPermissionKey() {
        return this.proKey;
    }

    @Override
    public String companyPermissionKey() {
        return this.comKey;
    }

    /**
     * Matching ignores case, so "ATTENDANCE" finds the constant; any other key, null included,
     * returns null.
     */
    public static AttendanceItemEnum pulgNoOf(String key) {
        AttendanceItemEnum[] types = values();
        for (AttendanceItemEnum type : types) {
            if (type.getKey().equalsIgnoreCase(key)) {
                return type;
            }
        }
        return null;
    }

}
