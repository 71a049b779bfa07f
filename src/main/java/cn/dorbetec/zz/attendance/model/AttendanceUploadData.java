/*
 * Upload request for one project id. It carries work records as a list or as a string, with result
 * codes 1 for success and 2 for failure.
 */
package cn.dorbetec.zz.attendance.model;

import com.sytevio.wq.modules.work.data.PjIdParam;

import java.util.List;

public class AttendanceUploadData extends PjIdParam {
    public static final Integer RESULT_OK = 1;
    public static final Integer RESULT_ERROR = 2;
    public List<AttendanceWorkRecordData> workRecord;

    public String uploadWorkRecord;

    public AttendanceUploadData() {
    }

    public AttendanceUploadData(Integer pjId) {
        super(pjId);
    }
}
