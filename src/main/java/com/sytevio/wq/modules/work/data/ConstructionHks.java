/*
 * Holds string keys, most of them with the current company id appended so that values stored under
 * them stay apart per company. Others, such as labor_name, inspect_is_zjxj, specialman and the
 * device_* keys, are the same for every company. The suffix is added once, when the class is first
 * loaded.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.SytevioApplication;

public class ConstructionHks {

    /**
     * These keys carry no company suffix and are shared across companies.
     */
    public static final String inspectSafetypeOrQuality = "inspect_safetype_or_quality";
    public static final String laborName = "labor_name";
    public static final String laborIdCard = "labor_id_card";
    public static final String trainingPlace = "training_place";
    public static final String workerpersonType = "worker_personType";
    /**
     * With the suffix, if getgMCoId() returned 12, this key would be "inspectType12".
     */
    public static final String inspectType = "inspectType" + SytevioApplication.getgMCoId();
    public static final String inspectItem = "inspectItem" + SytevioApplication.getgMCoId();
    public static final String inspectItemJSON = "inspectItemJSON" + SytevioApplication.getgMCoId();
    public static final String inspectProjectJSON = "inspectProjectJSON" + SytevioApplication.getgMCoId();
    public static final String inspectDeadline = "inspectDeadline" + SytevioApplication.getgMCoId();
    public static final String inspectCanSeeType = "inspectCanSeeType" + SytevioApplication.getgMCoId();
    public static final String inspectDangerType = "inspectDangerType" + SytevioApplication.getgMCoId();
    public static final String inspectOrQType = "inspectOrQType" + SytevioApplication.getgMCoId();
    /**
     * Unlike the inspect keys around it, this one has no company suffix.
     */
    public static final String inspectIsZjxj = "inspect_is_zjxj";
    public static final String savechooseData = "savechoosedata"+SytevioApplication.getgMCoId();


    /**
     * Shared keys with no company suffix.
     */
    public static final String SPECIAL_MAN = "specialman"; //安监人Id
    public static final String SPECIAL_CHECKNAME = "specialcheckname"; //检查

    /*考勤部分的hks*/
    public static final String attendanceFeatureTime = "attendance_feature_time";

    /*人员定位部分hks*/
    public static final String personlocation_areafirst = "personlocation_areafirst"+SytevioApplication.getgMCoId();
    /**
     * The person-location keys all carry the company suffix, like personlocation_areafirst above.
     */
    public static final String personlocation_areasecond = "personlocation_areasecond"+SytevioApplication.getgMCoId();
    public static final String personlocation_professiondata ="personlocation_professiondata"+SytevioApplication.getgMCoId();
    public static final String personlocation_pjid = "personlocation_pjid"+SytevioApplication.getgMCoId();

    /*安全交底*/
    public static final String safetytraining_type = "safetytraining_type"+SytevioApplication.getgMCoId();
    /**
     * Safety training keys, each suffixed with the company id.
     */
    public static final String safetytraining_role = "safetytraining_role"+SytevioApplication.getgMCoId();
    public static final String safetytraining_way = "safetytraining_way"+SytevioApplication.getgMCoId();
    public static final String safetytraining_status = "safetytraining_status"+SytevioApplication.getgMCoId();


    //特种设备表新的大数据
    public static final String inspect_pathsnew3 = "inspect_pathsnew3"+SytevioApplication.getgMCoId();

    /**
     * Device keys with no company suffix, shared across companies.
     */
    public static final String DEVICE_PROJECT = "device_project";
    public static final String DEVICE_MAN = "device_man";
    public static final String DEVICE_FZJGNAME = "device_fzjgname";

}
