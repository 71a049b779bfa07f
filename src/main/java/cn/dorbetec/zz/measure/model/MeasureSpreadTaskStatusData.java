/*
 * Task counts by status, plus three status flags.
 */
package cn.dorbetec.zz.measure.model;

import com.google.gson.annotations.SerializedName;
import com.sytevio.wq.data.BaseData;

public class MeasureSpreadTaskStatusData extends BaseData {
    public int total;
    /**
     * SerializedName maps the JSON keys count1 to count6 onto these names, so these Java fields
     * can be renamed freely, while total and the boolean flags are matched by their field names.
     */
    @SerializedName("count1")
    public int assignTestCount;
    @SerializedName("count2")
    public int assigningCount;
    @SerializedName("count3")
    public int localOngoingCount;
    @SerializedName("count4")
    public int toBeRectifiedCount;
    @SerializedName("count5")
    public int toBeRetestedCount;
    @SerializedName("count6")
    public int completedCount;

    public boolean assignedTestStatus;
    public boolean waitingRetestStatus;
    public boolean rectificationStatus;
}
