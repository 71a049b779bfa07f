/*
 * Same task fields as MeasureTaskCreateData, but as public fields with no accessors, and with
 * concrete types where that class uses Object, for example gmtModify as a long and the place
 * levels as Strings.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

public class MeasureTaskData extends BaseData {

    public long gmtModify;
    public String typeName;
    public String placeId;
    public String statusDescription;
    public String placeName;
    public int isRead;
    public int totalPoints;

    public String memberId;
    public String taskId;
    public String templateId;
    public String templateName;
    public String memberName;
    public String createId;
    public String modifyId;
    public String projectName;
    public String typeId;

    public int projectId;
    public int companyId;
    public int totalItems;
    public String unitName;
    public String passRate;
    public long gmtCreate;
    public String checkTime;
    public int status;
    public int itemCount;

    public int currentPoints;
    public Object commitType;
    public String placeOne;
    public String placeTwo;
    public String placeThree;
    /**
     * itemSnapshotDtoList and currentItems remain Object, so readers must check their runtime
     * type.
     */
    public Object itemSnapshotDtoList;
    public Object currentItems;
}
