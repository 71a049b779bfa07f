/*
 * Builds the data binding object for each of this module's 172 bound layouts from a layout
 * resource id and its inflated root view or views, and answers the reverse lookups a data binding
 * mapper must provide. getDataBinder turns the resource id into a dense internal id from 1 to 172
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It then hands the call to
 * one of four switch methods, picked by the block of fifty the id falls in, and that method checks
 * the tag string before constructing the binding. getLayoutId maps a tag string back to its
 * resource id through a separate table, and convertBrIdToString names the five variable ids this
 * module declares. All tables are static, filled once when their class initializes and only read
 * afterwards, so the constants, the lookup puts, the switch cases and the tag strings must be kept
 * in step whenever a layout is added, renamed or removed.
 */
package com.sytevio.wq.modules.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.databinding.AcAttendanceCreateBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcAttendanceIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcAttendanceMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcAttendanceSettingBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcAttendanceUploadBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcCommunistbuildMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcInspectMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcMeasureCreateBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcMeasureIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcMeasureTaskDetailsBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcMmSpecialListBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcMmSpecialScanOutputBindingImpl;
import com.sytevio.wq.modules.work.databinding.AcceptanceDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityAddUniBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityAlarmrecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityCommonBothSearchSelectedListBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityCommonBothTitleSelectListBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDangerworkSeteditBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDangerworkTaskBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitCompanyAlarmBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitCompanyIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorItemPointsBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorPointDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorPointRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorSituationBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectAlarmBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectSituationBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDevicedetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDevicelistBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityDiseaseBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityEnvMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityEnvMainalarmBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityEnvdeviceinfoBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityFaceConsultFilesBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityFaceRecognitionBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityFaceSearchBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityFacewhthinSearchListBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityHotworkCheckAddBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityHydroPowerEnterpriseBoxMonitorBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityHydroPowerIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityInspectPositionBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityInspectProjectHiddenTroubleBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityInspectReplyBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityIntelligentBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLaborAddNfcShowBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerHealthyCodeBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerNucleicCheckBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerTripCardBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerVaccinesBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLabourLocationDrawModelLocusBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityLocationSosBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityMainAlarmrecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityMainentranceBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityMeasureTaskBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityMonitorBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityMonitorCenterBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityMonitorDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityNoticePeopleBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityPatrolBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityPatrolRecordAddBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityPatrolRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityPersonLucusBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityProjectEnvBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityProjectalarmBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityRebarDetectionBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityRebarMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleEditBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleLaggingRankingBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleNodeControlRateBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleProjectBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleProjectEngineersBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleProjectSearchListBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityScheduleSubmitTaskBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivitySubwaySegmentBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivitySubwaySegmentdetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivitySubwayqualityBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityVideoAnalysisMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityWorkProjectRankBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityWorkUnitRankBindingImpl;
import com.sytevio.wq.modules.work.databinding.ActivityWorkerAreaBindingImpl;
import com.sytevio.wq.modules.work.databinding.AiFilterBindingImpl;
import com.sytevio.wq.modules.work.databinding.AiMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.AiProjectFilterBindingImpl;
import com.sytevio.wq.modules.work.databinding.AiSnapRecordListBindingImpl;
import com.sytevio.wq.modules.work.databinding.AiSnapStatisticsBindingImpl;
import com.sytevio.wq.modules.work.databinding.AiSnapStatisticsMonthBindingImpl;
import com.sytevio.wq.modules.work.databinding.CommonRefreshRecyclerviewBindingImpl;
import com.sytevio.wq.modules.work.databinding.CommonRowSuperTextLeftDividerBindingImpl;
import com.sytevio.wq.modules.work.databinding.CommonSearchListViewBindingImpl;
import com.sytevio.wq.modules.work.databinding.ConstructionToolbarDeepBlueBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjCheckBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjCommonBottomBarBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjCompanyMainActivityBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjRecordSearchBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjRecordSearchItemBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjStatisticBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerPjTimeAxisBindingImpl;
import com.sytevio.wq.modules.work.databinding.DangerWorkApproveListBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentDangerworkMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentDeeppitProjectAlarmBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentDeviceBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentEnvDeviceonlineBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentHydroPowerDistributorBoxBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentHydroPowerEnterpriseMonitorBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentIntelligentMeterBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationBimModelBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationDrawModelBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationMapBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationModelBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentMeasureHomepageBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentMeasureSettingBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentMeasureTaskDetailsBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentMemberBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentRecyclerviewBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentScheduleNodeControlRateBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentVideoOnlineBindingImpl;
import com.sytevio.wq.modules.work.databinding.FragmentVideoUnmonitorBindingImpl;
import com.sytevio.wq.modules.work.databinding.FtInspectIndexBindingImpl;
import com.sytevio.wq.modules.work.databinding.FtInspectSettingBindingImpl;
import com.sytevio.wq.modules.work.databinding.FtInspectStatisticsCompanyChartBindingImpl;
import com.sytevio.wq.modules.work.databinding.FtInspectStatusDangerLevelBindingImpl;
import com.sytevio.wq.modules.work.databinding.HotworkDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.HydroPowerMainMonitorContainerBindingImpl;
import com.sytevio.wq.modules.work.databinding.HydroPowerModifyBindingImpl;
import com.sytevio.wq.modules.work.databinding.HydroPowerViewExpandListFilterBindingImpl;
import com.sytevio.wq.modules.work.databinding.ItemEnvGasBindingImpl;
import com.sytevio.wq.modules.work.databinding.ItemEnvNoiseBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutDeeppitFilterBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorPointSituationBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutDeeppitMonitorSituationBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutDeeppitPieChartBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutDeeppitProjectIconExplainBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutLaborVisitorScalableTitleBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutScheduleCompanyReportFormBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutScheduleDetailsAndEditBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutScheduleEditBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutScheduleSubmitTaskBindingImpl;
import com.sytevio.wq.modules.work.databinding.LayoutSearchBindingImpl;
import com.sytevio.wq.modules.work.databinding.LiftMainMonitorStatisticsBindingImpl;
import com.sytevio.wq.modules.work.databinding.LiftMonitorMonitorRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.LiftMonitorRealTimeBindingImpl;
import com.sytevio.wq.modules.work.databinding.LiftRealTimeBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorDeviceAddBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorDeviceDriverBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorIscPreviewBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTcDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTcLiftMainMonitorContainerBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTcMonitorRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTcRecordDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTcStatisticsBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTcWarnRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorTowerRecordDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorVideocenterPhotographyFragmentBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorVideocenterProjectMainBindingImpl;
import com.sytevio.wq.modules.work.databinding.MonitorVideocentermoitorFragmentBindingImpl;
import com.sytevio.wq.modules.work.databinding.PowerBoxModifyBindingImpl;
import com.sytevio.wq.modules.work.databinding.PowerBoxMonitorRecordBindingImpl;
import com.sytevio.wq.modules.work.databinding.RectifyAddBindingImpl;
import com.sytevio.wq.modules.work.databinding.RectifyDetailBindingImpl;
import com.sytevio.wq.modules.work.databinding.RectifySearchListBindingImpl;
import com.sytevio.wq.modules.work.databinding.RectifyTaskStatisticsBindingImpl;
import com.sytevio.wq.modules.work.databinding.TcMainMonitorBindingImpl;
import com.sytevio.wq.modules.work.databinding.TcMainMonitorStatisticsBindingImpl;
import com.sytevio.wq.modules.work.databinding.VideoCenterMonitorFilterFragmentBindingImpl;
import com.sytevio.wq.modules.work.databinding.VideoCenterMonitorPhotoGraphyFilterFragmentBindingImpl;
import com.sytevio.wq.modules.work.databinding.VideoNewCameraItemsBindingImpl;
import com.sytevio.wq.modules.work.databinding.VideoNewItemsBindingImpl;
import com.sytevio.wq.modules.work.databinding.ViewExpandListFilterBindingImpl;
import com.sytevio.wq.modules.work.databinding.ViewPatrolNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every answer comes from the static tables below, so any
 * number of instances behave the same, and nothing is written after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 172. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". The ids also drive the block dispatch: (id - 1) / 50 picks the switch
   * method.
   */
  private static final int LAYOUT_ACATTENDANCECREATE = 1;

  private static final int LAYOUT_ACATTENDANCEINDEX = 2;

  private static final int LAYOUT_ACATTENDANCEMAIN = 3;

  private static final int LAYOUT_ACATTENDANCESETTING = 4;

  private static final int LAYOUT_ACATTENDANCEUPLOAD = 5;

  private static final int LAYOUT_ACCOMMUNISTBUILDMAIN = 6;

  private static final int LAYOUT_ACINSPECTMAIN = 7;

  private static final int LAYOUT_ACMEASURECREATE = 8;

  private static final int LAYOUT_ACMEASUREINDEX = 9;

  private static final int LAYOUT_ACMEASURETASKDETAILS = 10;

  private static final int LAYOUT_ACMMSPECIALLIST = 11;

  private static final int LAYOUT_ACMMSPECIALSCANOUTPUT = 12;

  /**
   * The numbering follows the sorted order of the layout names. That is why acceptance_detail gets
   * 13, after ac_mm_special_scan_output at 12: in "ac_" against "acc", the underscore sorts before
   * the letter c.
   */
  private static final int LAYOUT_ACCEPTANCEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYADDUNI = 14;

  private static final int LAYOUT_ACTIVITYALARMRECORD = 15;

  private static final int LAYOUT_ACTIVITYCOMMONBOTHSEARCHSELECTEDLIST = 16;

  private static final int LAYOUT_ACTIVITYCOMMONBOTHTITLESELECTLIST = 17;

  private static final int LAYOUT_ACTIVITYDANGERWORKSETEDIT = 18;

  private static final int LAYOUT_ACTIVITYDANGERWORKTASK = 19;

  private static final int LAYOUT_ACTIVITYDEEPPITCOMPANYALARM = 20;

  private static final int LAYOUT_ACTIVITYDEEPPITCOMPANYINDEX = 21;

  private static final int LAYOUT_ACTIVITYDEEPPITMONITORITEMPOINTS = 22;

  private static final int LAYOUT_ACTIVITYDEEPPITMONITORPOINTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYDEEPPITMONITORPOINTRECORD = 24;

  private static final int LAYOUT_ACTIVITYDEEPPITMONITORSITUATION = 25;

  private static final int LAYOUT_ACTIVITYDEEPPITPROJECTALARM = 26;

  private static final int LAYOUT_ACTIVITYDEEPPITPROJECTINDEX = 27;

  private static final int LAYOUT_ACTIVITYDEEPPITPROJECTSITUATION = 28;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 30;

  private static final int LAYOUT_ACTIVITYDISEASE = 31;

  private static final int LAYOUT_ACTIVITYENVMAIN = 32;

  private static final int LAYOUT_ACTIVITYENVMAINALARM = 33;

  private static final int LAYOUT_ACTIVITYENVDEVICEINFO = 34;

  private static final int LAYOUT_ACTIVITYFACECONSULTFILES = 35;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 36;

  private static final int LAYOUT_ACTIVITYFACESEARCH = 37;

  private static final int LAYOUT_ACTIVITYFACEWHTHINSEARCHLIST = 38;

  private static final int LAYOUT_ACTIVITYHOTWORKCHECKADD = 39;

  private static final int LAYOUT_ACTIVITYHYDROPOWERENTERPRISEBOXMONITOR = 40;

  private static final int LAYOUT_ACTIVITYHYDROPOWERINDEX = 41;

  private static final int LAYOUT_ACTIVITYINSPECTPOSITION = 42;

  private static final int LAYOUT_ACTIVITYINSPECTPROJECTHIDDENTROUBLE = 43;

  private static final int LAYOUT_ACTIVITYINSPECTREPLY = 44;

  private static final int LAYOUT_ACTIVITYINTELLIGENT = 45;

  private static final int LAYOUT_ACTIVITYLABORADDNFCSHOW = 46;

  private static final int LAYOUT_ACTIVITYLABORWORKERHEALTHYCODE = 47;

  private static final int LAYOUT_ACTIVITYLABORWORKERNUCLEICCHECK = 48;

  private static final int LAYOUT_ACTIVITYLABORWORKERTRIPCARD = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0 keeps it in internalGetViewDataBinding0. Its
   * successor 51 gives 50 / 50 = 1 and belongs to the next method, so moving a case between
   * methods requires changing its id too.
   */
  private static final int LAYOUT_ACTIVITYLABORWORKERVACCINES = 50;

  /**
   * First id served by internalGetViewDataBinding1, which holds the cases for 51 through 100.
   */
  private static final int LAYOUT_ACTIVITYLABOURLOCATIONDRAWMODELLOCUS = 51;

  private static final int LAYOUT_ACTIVITYLOCATIONSOS = 52;

  private static final int LAYOUT_ACTIVITYMAINALARMRECORD = 53;

  private static final int LAYOUT_ACTIVITYMAINENTRANCE = 54;

  private static final int LAYOUT_ACTIVITYMEASURETASK = 55;

  private static final int LAYOUT_ACTIVITYMONITOR = 56;

  private static final int LAYOUT_ACTIVITYMONITORCENTER = 57;

  private static final int LAYOUT_ACTIVITYMONITORDETAIL = 58;

  private static final int LAYOUT_ACTIVITYNOTICEPEOPLE = 59;

  private static final int LAYOUT_ACTIVITYPATROL = 60;

  private static final int LAYOUT_ACTIVITYPATROLRECORD = 61;

  private static final int LAYOUT_ACTIVITYPATROLRECORDADD = 62;

  private static final int LAYOUT_ACTIVITYPERSONLUCUS = 63;

  private static final int LAYOUT_ACTIVITYPROJECTENV = 64;

  private static final int LAYOUT_ACTIVITYPROJECTALARM = 65;

  private static final int LAYOUT_ACTIVITYREBARDETECTION = 66;

  private static final int LAYOUT_ACTIVITYREBARMAIN = 67;

  private static final int LAYOUT_ACTIVITYSCHEDULEEDIT = 68;

  private static final int LAYOUT_ACTIVITYSCHEDULEINDEX = 69;

  private static final int LAYOUT_ACTIVITYSCHEDULELAGGINGRANKING = 70;

  private static final int LAYOUT_ACTIVITYSCHEDULENODECONTROLRATE = 71;

  private static final int LAYOUT_ACTIVITYSCHEDULEPROJECT = 72;

  private static final int LAYOUT_ACTIVITYSCHEDULEPROJECTENGINEERS = 73;

  private static final int LAYOUT_ACTIVITYSCHEDULEPROJECTSEARCHLIST = 74;

  private static final int LAYOUT_ACTIVITYSCHEDULESUBMITTASK = 75;

  private static final int LAYOUT_ACTIVITYSUBWAYSEGMENT = 76;

  private static final int LAYOUT_ACTIVITYSUBWAYSEGMENTDETAIL = 77;

  private static final int LAYOUT_ACTIVITYSUBWAYQUALITY = 78;

  private static final int LAYOUT_ACTIVITYVIDEOANALYSISMAIN = 79;

  private static final int LAYOUT_ACTIVITYWORKPROJECTRANK = 80;

  private static final int LAYOUT_ACTIVITYWORKUNITRANK = 81;

  private static final int LAYOUT_ACTIVITYWORKERAREA = 82;

  private static final int LAYOUT_AIFILTER = 83;

  private static final int LAYOUT_AIMAIN = 84;

  private static final int LAYOUT_AIPROJECTFILTER = 85;

  private static final int LAYOUT_AISNAPRECORDLIST = 86;

  private static final int LAYOUT_AISNAPSTATISTICS = 87;

  private static final int LAYOUT_AISNAPSTATISTICSMONTH = 88;

  private static final int LAYOUT_COMMONREFRESHRECYCLERVIEW = 89;

  private static final int LAYOUT_COMMONROWSUPERTEXTLEFTDIVIDER = 90;

  private static final int LAYOUT_COMMONSEARCHLISTVIEW = 91;

  private static final int LAYOUT_CONSTRUCTIONTOOLBARDEEPBLUE = 92;

  private static final int LAYOUT_DANGERPJCHECK = 93;

  private static final int LAYOUT_DANGERPJCOMMONBOTTOMBAR = 94;

  private static final int LAYOUT_DANGERPJCOMPANYMAINACTIVITY = 95;

  private static final int LAYOUT_DANGERPJRECORD = 96;

  private static final int LAYOUT_DANGERPJRECORDSEARCH = 97;

  private static final int LAYOUT_DANGERPJRECORDSEARCHITEM = 98;

  private static final int LAYOUT_DANGERPJSTATISTIC = 99;

  /**
   * (100 - 1) / 50 = 1 keeps this id in internalGetViewDataBinding1. The next id, 101, gives 100 /
   * 50 = 2 and is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DANGERPJTIMEAXIS = 100;

  /**
   * First id of the third block, 101 through 150, all served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DANGERWORKAPPROVELIST = 101;

  private static final int LAYOUT_FRAGMENTDANGERWORKMAIN = 102;

  private static final int LAYOUT_FRAGMENTDEEPPITPROJECTALARM = 103;

  private static final int LAYOUT_FRAGMENTDEVICE = 104;

  private static final int LAYOUT_FRAGMENTENVDEVICEONLINE = 105;

  private static final int LAYOUT_FRAGMENTHYDROPOWERDISTRIBUTORBOX = 106;

  private static final int LAYOUT_FRAGMENTHYDROPOWERENTERPRISEMONITOR = 107;

  private static final int LAYOUT_FRAGMENTINTELLIGENTMETER = 108;

  private static final int LAYOUT_FRAGMENTLABOURLOCATIONBIMMODEL = 109;

  private static final int LAYOUT_FRAGMENTLABOURLOCATIONDRAWMODEL = 110;

  private static final int LAYOUT_FRAGMENTLABOURLOCATIONMAP = 111;

  private static final int LAYOUT_FRAGMENTLABOURLOCATIONMODEL = 112;

  private static final int LAYOUT_FRAGMENTMEASUREHOMEPAGE = 113;

  private static final int LAYOUT_FRAGMENTMEASURESETTING = 114;

  private static final int LAYOUT_FRAGMENTMEASURETASKDETAILS = 115;

  private static final int LAYOUT_FRAGMENTMEMBER = 116;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 117;

  private static final int LAYOUT_FRAGMENTSCHEDULENODECONTROLRATE = 118;

  private static final int LAYOUT_FRAGMENTVIDEOONLINE = 119;

  private static final int LAYOUT_FRAGMENTVIDEOUNMONITOR = 120;

  private static final int LAYOUT_FTINSPECTINDEX = 121;

  private static final int LAYOUT_FTINSPECTSETTING = 122;

  private static final int LAYOUT_FTINSPECTSTATISTICSCOMPANYCHART = 123;

  private static final int LAYOUT_FTINSPECTSTATUSDANGERLEVEL = 124;

  private static final int LAYOUT_HOTWORKDETAIL = 125;

  private static final int LAYOUT_HYDROPOWERMAINMONITORCONTAINER = 126;

  private static final int LAYOUT_HYDROPOWERMODIFY = 127;

  private static final int LAYOUT_HYDROPOWERVIEWEXPANDLISTFILTER = 128;

  private static final int LAYOUT_ITEMENVGAS = 129;

  private static final int LAYOUT_ITEMENVNOISE = 130;

  /**
   * Id 131 is the first of eight layouts whose binding class is constructed from an array of root
   * views. Each of these has a case in both getDataBinder overloads: the single-view path wraps
   * its one view in a one-element array, and the array path passes the caller's array through.
   */
  private static final int LAYOUT_LAYOUTDEEPPITFILTER = 131;

  private static final int LAYOUT_LAYOUTDEEPPITMONITORPOINTSITUATION = 132;

  private static final int LAYOUT_LAYOUTDEEPPITMONITORSITUATION = 133;

  private static final int LAYOUT_LAYOUTDEEPPITPIECHART = 134;

  private static final int LAYOUT_LAYOUTDEEPPITPROJECTICONEXPLAIN = 135;

  /**
   * Despite sitting among the layout_* names, this binding takes a single View, and the View[]
   * overload of getDataBinder has no case for id 136.
   */
  private static final int LAYOUT_LAYOUTLABORVISITORSCALABLETITLE = 136;

  private static final int LAYOUT_LAYOUTSCHEDULECOMPANYREPORTFORM = 137;

  /**
   * Ids 138, 139 and 140 join 131 to 135 as the layouts built from a view array; 137 and 141,
   * between and after them, take a single view.
   */
  private static final int LAYOUT_LAYOUTSCHEDULEDETAILSANDEDIT = 138;

  private static final int LAYOUT_LAYOUTSCHEDULEEDIT = 139;

  private static final int LAYOUT_LAYOUTSCHEDULESUBMITTASK = 140;

  private static final int LAYOUT_LAYOUTSEARCH = 141;

  private static final int LAYOUT_LIFTMAINMONITORSTATISTICS = 142;

  private static final int LAYOUT_LIFTMONITORMONITORRECORD = 143;

  private static final int LAYOUT_LIFTMONITORREALTIME = 144;

  private static final int LAYOUT_LIFTREALTIME = 145;

  private static final int LAYOUT_MONITORDEVICEADD = 146;

  private static final int LAYOUT_MONITORDEVICEDRIVER = 147;

  private static final int LAYOUT_MONITORISCPREVIEW = 148;

  private static final int LAYOUT_MONITORTCDETAIL = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MONITORTCLIFTMAINMONITORCONTAINER = 150;

  /**
   * First id of the final block, 151 through 172, served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MONITORTCMONITORRECORD = 151;

  private static final int LAYOUT_MONITORTCRECORDDETAIL = 152;

  private static final int LAYOUT_MONITORTCSTATISTICS = 153;

  private static final int LAYOUT_MONITORTCWARNRECORD = 154;

  private static final int LAYOUT_MONITORTOWERRECORDDETAIL = 155;

  private static final int LAYOUT_MONITORVIDEOCENTERPHOTOGRAPHYFRAGMENT = 156;

  private static final int LAYOUT_MONITORVIDEOCENTERPROJECTMAIN = 157;

  private static final int LAYOUT_MONITORVIDEOCENTERMOITORFRAGMENT = 158;

  private static final int LAYOUT_POWERBOXMODIFY = 159;

  private static final int LAYOUT_POWERBOXMONITORRECORD = 160;

  private static final int LAYOUT_RECTIFYADD = 161;

  private static final int LAYOUT_RECTIFYDETAIL = 162;

  private static final int LAYOUT_RECTIFYSEARCHLIST = 163;

  private static final int LAYOUT_RECTIFYTASKSTATISTICS = 164;

  private static final int LAYOUT_TCMAINMONITOR = 165;

  private static final int LAYOUT_TCMAINMONITORSTATISTICS = 166;

  private static final int LAYOUT_VIDEOCENTERMONITORFILTERFRAGMENT = 167;

  private static final int LAYOUT_VIDEOCENTERMONITORPHOTOGRAPHYFILTERFRAGMENT = 168;

  private static final int LAYOUT_VIDEONEWCAMERAITEMS = 169;

  private static final int LAYOUT_VIDEONEWITEMS = 170;

  private static final int LAYOUT_VIEWEXPANDLISTFILTER = 171;

  /**
   * Highest internal id, and the reason both lookup tables are sized for 172 entries. Any id up to
   * 200 would still reach block 3 through (id - 1) / 50. Any id of 201 or more gives block 4,
   * which has no case in the dispatch switch, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWPATROLNEW = 172;

  /**
   * Keys are R.layout resource ids of this module and values are the internal ids above. Resource
   * ids are large, scattered integers, and a SparseIntArray stores such int pairs without boxing.
   * The 172 is only a starting capacity. Any key not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(172);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call can read it. Each put pairs a layout's resource id with the constant of
    // the same name. A layout left out here is never bound by this mapper even if its switch case
    // exists, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_attendance_create, LAYOUT_ACATTENDANCECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_attendance_index, LAYOUT_ACATTENDANCEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_attendance_main, LAYOUT_ACATTENDANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_attendance_setting, LAYOUT_ACATTENDANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_attendance_upload, LAYOUT_ACATTENDANCEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_communistbuild_main, LAYOUT_ACCOMMUNISTBUILDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_inspect_main, LAYOUT_ACINSPECTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_measure_create, LAYOUT_ACMEASURECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_measure_index, LAYOUT_ACMEASUREINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_measure_task_details, LAYOUT_ACMEASURETASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_mm_special_list, LAYOUT_ACMMSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_mm_special_scan_output, LAYOUT_ACMMSPECIALSCANOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acceptance_detail, LAYOUT_ACCEPTANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_uni, LAYOUT_ACTIVITYADDUNI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarmrecord, LAYOUT_ACTIVITYALARMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_both_search_selected_list, LAYOUT_ACTIVITYCOMMONBOTHSEARCHSELECTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_both_title_select_list, LAYOUT_ACTIVITYCOMMONBOTHTITLESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dangerwork_setedit, LAYOUT_ACTIVITYDANGERWORKSETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dangerwork_task, LAYOUT_ACTIVITYDANGERWORKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_company_alarm, LAYOUT_ACTIVITYDEEPPITCOMPANYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_company_index, LAYOUT_ACTIVITYDEEPPITCOMPANYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_monitor_item_points, LAYOUT_ACTIVITYDEEPPITMONITORITEMPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_monitor_point_detail, LAYOUT_ACTIVITYDEEPPITMONITORPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_monitor_point_record, LAYOUT_ACTIVITYDEEPPITMONITORPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_monitor_situation, LAYOUT_ACTIVITYDEEPPITMONITORSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_project_alarm, LAYOUT_ACTIVITYDEEPPITPROJECTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_project_index, LAYOUT_ACTIVITYDEEPPITPROJECTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeppit_project_situation, LAYOUT_ACTIVITYDEEPPITPROJECTSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devicedetail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devicelist, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease, LAYOUT_ACTIVITYDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_env_main, LAYOUT_ACTIVITYENVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_env_mainalarm, LAYOUT_ACTIVITYENVMAINALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_envdeviceinfo, LAYOUT_ACTIVITYENVDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_consult_files, LAYOUT_ACTIVITYFACECONSULTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_search, LAYOUT_ACTIVITYFACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facewhthin_search_list, LAYOUT_ACTIVITYFACEWHTHINSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotwork_check_add, LAYOUT_ACTIVITYHOTWORKCHECKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hydro_power_enterprise_box_monitor, LAYOUT_ACTIVITYHYDROPOWERENTERPRISEBOXMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hydro_power_index, LAYOUT_ACTIVITYHYDROPOWERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_position, LAYOUT_ACTIVITYINSPECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_project_hidden_trouble, LAYOUT_ACTIVITYINSPECTPROJECTHIDDENTROUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_reply, LAYOUT_ACTIVITYINSPECTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent, LAYOUT_ACTIVITYINTELLIGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_add_nfc_show, LAYOUT_ACTIVITYLABORADDNFCSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_worker_healthy_code, LAYOUT_ACTIVITYLABORWORKERHEALTHYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_worker_nucleic_check, LAYOUT_ACTIVITYLABORWORKERNUCLEICCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_worker_trip_card, LAYOUT_ACTIVITYLABORWORKERTRIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labor_worker_vaccines, LAYOUT_ACTIVITYLABORWORKERVACCINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labour_location_draw_model_locus, LAYOUT_ACTIVITYLABOURLOCATIONDRAWMODELLOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_sos, LAYOUT_ACTIVITYLOCATIONSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_alarmrecord, LAYOUT_ACTIVITYMAINALARMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mainentrance, LAYOUT_ACTIVITYMAINENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_task, LAYOUT_ACTIVITYMEASURETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_center, LAYOUT_ACTIVITYMONITORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_detail, LAYOUT_ACTIVITYMONITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_people, LAYOUT_ACTIVITYNOTICEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol, LAYOUT_ACTIVITYPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_record, LAYOUT_ACTIVITYPATROLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_record_add, LAYOUT_ACTIVITYPATROLRECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_lucus, LAYOUT_ACTIVITYPERSONLUCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_env, LAYOUT_ACTIVITYPROJECTENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projectalarm, LAYOUT_ACTIVITYPROJECTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebar_detection, LAYOUT_ACTIVITYREBARDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebar_main, LAYOUT_ACTIVITYREBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_edit, LAYOUT_ACTIVITYSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_index, LAYOUT_ACTIVITYSCHEDULEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_lagging_ranking, LAYOUT_ACTIVITYSCHEDULELAGGINGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_node_control_rate, LAYOUT_ACTIVITYSCHEDULENODECONTROLRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_project, LAYOUT_ACTIVITYSCHEDULEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_project_engineers, LAYOUT_ACTIVITYSCHEDULEPROJECTENGINEERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_project_search_list, LAYOUT_ACTIVITYSCHEDULEPROJECTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_submit_task, LAYOUT_ACTIVITYSCHEDULESUBMITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_segment, LAYOUT_ACTIVITYSUBWAYSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subway_segmentdetail, LAYOUT_ACTIVITYSUBWAYSEGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subwayquality, LAYOUT_ACTIVITYSUBWAYQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_analysis_main, LAYOUT_ACTIVITYVIDEOANALYSISMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_project_rank, LAYOUT_ACTIVITYWORKPROJECTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_unit_rank, LAYOUT_ACTIVITYWORKUNITRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_area, LAYOUT_ACTIVITYWORKERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_filter, LAYOUT_AIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_main, LAYOUT_AIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_project_filter, LAYOUT_AIPROJECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_snap_record_list, LAYOUT_AISNAPRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_snap_statistics, LAYOUT_AISNAPSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_snap_statistics_month, LAYOUT_AISNAPSTATISTICSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_recyclerview, LAYOUT_COMMONREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_row_super_text_left_divider, LAYOUT_COMMONROWSUPERTEXTLEFTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_list_view, LAYOUT_COMMONSEARCHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.construction_toolbar_deep_blue, LAYOUT_CONSTRUCTIONTOOLBARDEEPBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_check, LAYOUT_DANGERPJCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_common_bottom_bar, LAYOUT_DANGERPJCOMMONBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_company_main_activity, LAYOUT_DANGERPJCOMPANYMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_record, LAYOUT_DANGERPJRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_record_search, LAYOUT_DANGERPJRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_record_search_item, LAYOUT_DANGERPJRECORDSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_statistic, LAYOUT_DANGERPJSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_pj_time_axis, LAYOUT_DANGERPJTIMEAXIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.danger_work_approve_list, LAYOUT_DANGERWORKAPPROVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dangerwork_main, LAYOUT_FRAGMENTDANGERWORKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deeppit_project_alarm, LAYOUT_FRAGMENTDEEPPITPROJECTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_env_deviceonline, LAYOUT_FRAGMENTENVDEVICEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hydro_power_distributor_box, LAYOUT_FRAGMENTHYDROPOWERDISTRIBUTORBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hydro_power_enterprise_monitor, LAYOUT_FRAGMENTHYDROPOWERENTERPRISEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intelligent_meter, LAYOUT_FRAGMENTINTELLIGENTMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labour_location_bim_model, LAYOUT_FRAGMENTLABOURLOCATIONBIMMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labour_location_draw_model, LAYOUT_FRAGMENTLABOURLOCATIONDRAWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labour_location_map, LAYOUT_FRAGMENTLABOURLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labour_location_model, LAYOUT_FRAGMENTLABOURLOCATIONMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_homepage, LAYOUT_FRAGMENTMEASUREHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_setting, LAYOUT_FRAGMENTMEASURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_task_details, LAYOUT_FRAGMENTMEASURETASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_node_control_rate, LAYOUT_FRAGMENTSCHEDULENODECONTROLRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_online, LAYOUT_FRAGMENTVIDEOONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_unmonitor, LAYOUT_FRAGMENTVIDEOUNMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_inspect_index, LAYOUT_FTINSPECTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_inspect_setting, LAYOUT_FTINSPECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_inspect_statistics_company_chart, LAYOUT_FTINSPECTSTATISTICSCOMPANYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_inspect_status_danger_level, LAYOUT_FTINSPECTSTATUSDANGERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotwork_detail, LAYOUT_HOTWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hydro_power_main_monitor_container, LAYOUT_HYDROPOWERMAINMONITORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hydro_power_modify, LAYOUT_HYDROPOWERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hydro_power_view_expand_list_filter, LAYOUT_HYDROPOWERVIEWEXPANDLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_env_gas, LAYOUT_ITEMENVGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_env_noise, LAYOUT_ITEMENVNOISE);
    // Internal id 131 registered here is also matched, by constant, in the View[] overload of
    // getDataBinder. The resource id alone does not say which overload a caller will use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deeppit_filter, LAYOUT_LAYOUTDEEPPITFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deeppit_monitor_point_situation, LAYOUT_LAYOUTDEEPPITMONITORPOINTSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deeppit_monitor_situation, LAYOUT_LAYOUTDEEPPITMONITORSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deeppit_pie_chart, LAYOUT_LAYOUTDEEPPITPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deeppit_project_icon_explain, LAYOUT_LAYOUTDEEPPITPROJECTICONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_labor_visitor_scalable_title, LAYOUT_LAYOUTLABORVISITORSCALABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_company_report_form, LAYOUT_LAYOUTSCHEDULECOMPANYREPORTFORM);
    // Ids 138 to 140 registered here, like 131 to 135 above, reach bindings that are built from
    // view arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_details_and_edit, LAYOUT_LAYOUTSCHEDULEDETAILSANDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_edit, LAYOUT_LAYOUTSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_submit_task, LAYOUT_LAYOUTSCHEDULESUBMITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lift_main_monitor_statistics, LAYOUT_LIFTMAINMONITORSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lift_monitor_monitor_record, LAYOUT_LIFTMONITORMONITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lift_monitor_real_time, LAYOUT_LIFTMONITORREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lift_real_time, LAYOUT_LIFTREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_device_add, LAYOUT_MONITORDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_device_driver, LAYOUT_MONITORDEVICEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_isc_preview, LAYOUT_MONITORISCPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tc_detail, LAYOUT_MONITORTCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tc_lift_main_monitor_container, LAYOUT_MONITORTCLIFTMAINMONITORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tc_monitor_record, LAYOUT_MONITORTCMONITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tc_record_detail, LAYOUT_MONITORTCRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tc_statistics, LAYOUT_MONITORTCSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tc_warn_record, LAYOUT_MONITORTCWARNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_tower_record_detail, LAYOUT_MONITORTOWERRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_videocenter_photography_fragment, LAYOUT_MONITORVIDEOCENTERPHOTOGRAPHYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_videocenter_project_main, LAYOUT_MONITORVIDEOCENTERPROJECTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_videocentermoitor_fragment, LAYOUT_MONITORVIDEOCENTERMOITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_box_modify, LAYOUT_POWERBOXMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_box_monitor_record, LAYOUT_POWERBOXMONITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rectify_add, LAYOUT_RECTIFYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rectify_detail, LAYOUT_RECTIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rectify_search_list, LAYOUT_RECTIFYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rectify_task_statistics, LAYOUT_RECTIFYTASKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_main_monitor, LAYOUT_TCMAINMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_main_monitor_statistics, LAYOUT_TCMAINMONITORSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_center_monitor_filter_fragment, LAYOUT_VIDEOCENTERMONITORFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_center_monitor_photo_graphy_filter_fragment, LAYOUT_VIDEOCENTERMONITORPHOTOGRAPHYFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_new_camera_items, LAYOUT_VIDEONEWCAMERAITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_new_items, LAYOUT_VIDEONEWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expand_list_filter, LAYOUT_VIEWEXPANDLISTFILTER);
    // Last of 172 puts, one for each internal id constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_patrol_new, LAYOUT_VIEWPATROLNEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the tag written for its
   * layout, "layout/" plus the layout name plus "_0"; any other tag throws
   * IllegalArgumentException, naming the layout and echoing what was received. Each comparison
   * calls equals on the string literal, so a tag of another type, such as an Integer, just fails
   * the match rather than causing a cast error.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only routes ids 1 to 50 here, and every one of them has a case below.
    switch(internalId) {
      case LAYOUT_ACATTENDANCECREATE: {
        // Example: inflating ac_attendance_create yields the root tag
        // "layout/ac_attendance_create_0", which matches and produces
        // AcAttendanceCreateBindingImpl. If a view tagged "layout/ac_attendance_index_0" arrives
        // with this layout's resource id, the call throws instead, because the resource id and the
        // tag disagree.
        if ("layout/ac_attendance_create_0".equals(tag)) {
          return new AcAttendanceCreateBindingImpl(component, view);
        }
        // Every case either returns or throws, so no case falls through into the next label.
        throw new IllegalArgumentException("The tag for ac_attendance_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACATTENDANCEINDEX: {
        if ("layout/ac_attendance_index_0".equals(tag)) {
          return new AcAttendanceIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_attendance_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACATTENDANCEMAIN: {
        if ("layout/ac_attendance_main_0".equals(tag)) {
          return new AcAttendanceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_attendance_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACATTENDANCESETTING: {
        if ("layout/ac_attendance_setting_0".equals(tag)) {
          return new AcAttendanceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_attendance_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACATTENDANCEUPLOAD: {
        if ("layout/ac_attendance_upload_0".equals(tag)) {
          return new AcAttendanceUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_attendance_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOMMUNISTBUILDMAIN: {
        if ("layout/ac_communistbuild_main_0".equals(tag)) {
          return new AcCommunistbuildMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_communistbuild_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACINSPECTMAIN: {
        if ("layout/ac_inspect_main_0".equals(tag)) {
          return new AcInspectMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_inspect_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEASURECREATE: {
        if ("layout/ac_measure_create_0".equals(tag)) {
          return new AcMeasureCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_measure_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEASUREINDEX: {
        if ("layout/ac_measure_index_0".equals(tag)) {
          return new AcMeasureIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_measure_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEASURETASKDETAILS: {
        if ("layout/ac_measure_task_details_0".equals(tag)) {
          return new AcMeasureTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_measure_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMMSPECIALLIST: {
        if ("layout/ac_mm_special_list_0".equals(tag)) {
          return new AcMmSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mm_special_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMMSPECIALSCANOUTPUT: {
        if ("layout/ac_mm_special_scan_output_0".equals(tag)) {
          return new AcMmSpecialScanOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mm_special_scan_output is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0 routes it here.
      case  LAYOUT_ACCEPTANCEDETAIL: {
        if ("layout/acceptance_detail_0".equals(tag)) {
          return new AcceptanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acceptance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUNI: {
        if ("layout/activity_add_uni_0".equals(tag)) {
          return new ActivityAddUniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_uni is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMRECORD: {
        if ("layout/activity_alarmrecord_0".equals(tag)) {
          return new ActivityAlarmrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarmrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONBOTHSEARCHSELECTEDLIST: {
        if ("layout/activity_common_both_search_selected_list_0".equals(tag)) {
          return new ActivityCommonBothSearchSelectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_both_search_selected_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONBOTHTITLESELECTLIST: {
        if ("layout/activity_common_both_title_select_list_0".equals(tag)) {
          return new ActivityCommonBothTitleSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_both_title_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDANGERWORKSETEDIT: {
        if ("layout/activity_dangerwork_setedit_0".equals(tag)) {
          return new ActivityDangerworkSeteditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dangerwork_setedit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDANGERWORKTASK: {
        if ("layout/activity_dangerwork_task_0".equals(tag)) {
          return new ActivityDangerworkTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dangerwork_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITCOMPANYALARM: {
        if ("layout/activity_deeppit_company_alarm_0".equals(tag)) {
          return new ActivityDeeppitCompanyAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_company_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITCOMPANYINDEX: {
        if ("layout/activity_deeppit_company_index_0".equals(tag)) {
          return new ActivityDeeppitCompanyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_company_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITMONITORITEMPOINTS: {
        if ("layout/activity_deeppit_monitor_item_points_0".equals(tag)) {
          return new ActivityDeeppitMonitorItemPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_monitor_item_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITMONITORPOINTDETAIL: {
        if ("layout/activity_deeppit_monitor_point_detail_0".equals(tag)) {
          return new ActivityDeeppitMonitorPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_monitor_point_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITMONITORPOINTRECORD: {
        if ("layout/activity_deeppit_monitor_point_record_0".equals(tag)) {
          return new ActivityDeeppitMonitorPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_monitor_point_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITMONITORSITUATION: {
        if ("layout/activity_deeppit_monitor_situation_0".equals(tag)) {
          return new ActivityDeeppitMonitorSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_monitor_situation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITPROJECTALARM: {
        if ("layout/activity_deeppit_project_alarm_0".equals(tag)) {
          return new ActivityDeeppitProjectAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_project_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITPROJECTINDEX: {
        if ("layout/activity_deeppit_project_index_0".equals(tag)) {
          return new ActivityDeeppitProjectIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_project_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPPITPROJECTSITUATION: {
        if ("layout/activity_deeppit_project_situation_0".equals(tag)) {
          return new ActivityDeeppitProjectSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeppit_project_situation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_devicedetail_0".equals(tag)) {
          return new ActivityDevicedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devicedetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_devicelist_0".equals(tag)) {
          return new ActivityDevicelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_devicelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISEASE: {
        if ("layout/activity_disease_0".equals(tag)) {
          return new ActivityDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENVMAIN: {
        if ("layout/activity_env_main_0".equals(tag)) {
          return new ActivityEnvMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_env_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENVMAINALARM: {
        if ("layout/activity_env_mainalarm_0".equals(tag)) {
          return new ActivityEnvMainalarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_env_mainalarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENVDEVICEINFO: {
        if ("layout/activity_envdeviceinfo_0".equals(tag)) {
          return new ActivityEnvdeviceinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_envdeviceinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACECONSULTFILES: {
        if ("layout/activity_face_consult_files_0".equals(tag)) {
          return new ActivityFaceConsultFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_consult_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACERECOGNITION: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACESEARCH: {
        if ("layout/activity_face_search_0".equals(tag)) {
          return new ActivityFaceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEWHTHINSEARCHLIST: {
        if ("layout/activity_facewhthin_search_list_0".equals(tag)) {
          return new ActivityFacewhthinSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facewhthin_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTWORKCHECKADD: {
        if ("layout/activity_hotwork_check_add_0".equals(tag)) {
          return new ActivityHotworkCheckAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotwork_check_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDROPOWERENTERPRISEBOXMONITOR: {
        if ("layout/activity_hydro_power_enterprise_box_monitor_0".equals(tag)) {
          return new ActivityHydroPowerEnterpriseBoxMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hydro_power_enterprise_box_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYDROPOWERINDEX: {
        if ("layout/activity_hydro_power_index_0".equals(tag)) {
          return new ActivityHydroPowerIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hydro_power_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPECTPOSITION: {
        if ("layout/activity_inspect_position_0".equals(tag)) {
          return new ActivityInspectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspect_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPECTPROJECTHIDDENTROUBLE: {
        if ("layout/activity_inspect_project_hidden_trouble_0".equals(tag)) {
          return new ActivityInspectProjectHiddenTroubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspect_project_hidden_trouble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPECTREPLY: {
        if ("layout/activity_inspect_reply_0".equals(tag)) {
          return new ActivityInspectReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspect_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENT: {
        if ("layout/activity_intelligent_0".equals(tag)) {
          return new ActivityIntelligentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABORADDNFCSHOW: {
        if ("layout/activity_labor_add_nfc_show_0".equals(tag)) {
          return new ActivityLaborAddNfcShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_add_nfc_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABORWORKERHEALTHYCODE: {
        if ("layout/activity_labor_worker_healthy_code_0".equals(tag)) {
          return new ActivityLaborWorkerHealthyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_worker_healthy_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABORWORKERNUCLEICCHECK: {
        if ("layout/activity_labor_worker_nucleic_check_0".equals(tag)) {
          return new ActivityLaborWorkerNucleicCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_worker_nucleic_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABORWORKERTRIPCARD: {
        if ("layout/activity_labor_worker_trip_card_0".equals(tag)) {
          return new ActivityLaborWorkerTripCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_worker_trip_card is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method. The highest id any caller sends to this method is 50.
      case  LAYOUT_ACTIVITYLABORWORKERVACCINES: {
        if ("layout/activity_labor_worker_vaccines_0".equals(tag)) {
          return new ActivityLaborWorkerVaccinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labor_worker_vaccines is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case, which the block dispatch in getDataBinder does not
    // send to this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same rule as the first method: the tag
   * must equal the layout's own "layout/<name>_0" string, otherwise IllegalArgumentException.
   * Every binding here is constructed from the single root view.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids arrive already narrowed to this method's block by (internalId - 1) / 50 == 1.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 routes it here rather than to internalGetViewDataBinding0.
      case LAYOUT_ACTIVITYLABOURLOCATIONDRAWMODELLOCUS: {
        // The suffix "_0" is part of the expected tag, so
        // "layout/activity_labour_location_draw_model_locus" without it would not match and the
        // call would throw.
        if ("layout/activity_labour_location_draw_model_locus_0".equals(tag)) {
          return new ActivityLabourLocationDrawModelLocusBindingImpl(component, view);
        }
        // With a mismatched tag the message reads "The tag for
        // activity_labour_location_draw_model_locus is invalid. Received: " followed by the tag's
        // string form, which lets the two layouts involved be identified from a crash log.
        throw new IllegalArgumentException("The tag for activity_labour_location_draw_model_locus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSOS: {
        if ("layout/activity_location_sos_0".equals(tag)) {
          return new ActivityLocationSosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_sos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINALARMRECORD: {
        if ("layout/activity_main_alarmrecord_0".equals(tag)) {
          return new ActivityMainAlarmrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_alarmrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINENTRANCE: {
        if ("layout/activity_mainentrance_0".equals(tag)) {
          return new ActivityMainentranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mainentrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASURETASK: {
        if ("layout/activity_measure_task_0".equals(tag)) {
          return new ActivityMeasureTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONITOR: {
        if ("layout/activity_monitor_0".equals(tag)) {
          return new ActivityMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONITORCENTER: {
        if ("layout/activity_monitor_center_0".equals(tag)) {
          return new ActivityMonitorCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONITORDETAIL: {
        if ("layout/activity_monitor_detail_0".equals(tag)) {
          return new ActivityMonitorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEPEOPLE: {
        if ("layout/activity_notice_people_0".equals(tag)) {
          return new ActivityNoticePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROL: {
        if ("layout/activity_patrol_0".equals(tag)) {
          return new ActivityPatrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROLRECORD: {
        if ("layout/activity_patrol_record_0".equals(tag)) {
          return new ActivityPatrolRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATROLRECORDADD: {
        if ("layout/activity_patrol_record_add_0".equals(tag)) {
          return new ActivityPatrolRecordAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patrol_record_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONLUCUS: {
        if ("layout/activity_person_lucus_0".equals(tag)) {
          return new ActivityPersonLucusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_lucus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTENV: {
        if ("layout/activity_project_env_0".equals(tag)) {
          return new ActivityProjectEnvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_env is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTALARM: {
        if ("layout/activity_projectalarm_0".equals(tag)) {
          return new ActivityProjectalarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projectalarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBARDETECTION: {
        if ("layout/activity_rebar_detection_0".equals(tag)) {
          return new ActivityRebarDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebar_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBARMAIN: {
        if ("layout/activity_rebar_main_0".equals(tag)) {
          return new ActivityRebarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEEDIT: {
        if ("layout/activity_schedule_edit_0".equals(tag)) {
          return new ActivityScheduleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEINDEX: {
        if ("layout/activity_schedule_index_0".equals(tag)) {
          return new ActivityScheduleIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULELAGGINGRANKING: {
        if ("layout/activity_schedule_lagging_ranking_0".equals(tag)) {
          return new ActivityScheduleLaggingRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_lagging_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULENODECONTROLRATE: {
        if ("layout/activity_schedule_node_control_rate_0".equals(tag)) {
          return new ActivityScheduleNodeControlRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_node_control_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEPROJECT: {
        if ("layout/activity_schedule_project_0".equals(tag)) {
          return new ActivityScheduleProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEPROJECTENGINEERS: {
        if ("layout/activity_schedule_project_engineers_0".equals(tag)) {
          return new ActivityScheduleProjectEngineersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_project_engineers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEPROJECTSEARCHLIST: {
        if ("layout/activity_schedule_project_search_list_0".equals(tag)) {
          return new ActivityScheduleProjectSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_project_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULESUBMITTASK: {
        if ("layout/activity_schedule_submit_task_0".equals(tag)) {
          return new ActivityScheduleSubmitTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_submit_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBWAYSEGMENT: {
        if ("layout/activity_subway_segment_0".equals(tag)) {
          return new ActivitySubwaySegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subway_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBWAYSEGMENTDETAIL: {
        if ("layout/activity_subway_segmentdetail_0".equals(tag)) {
          return new ActivitySubwaySegmentdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subway_segmentdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBWAYQUALITY: {
        if ("layout/activity_subwayquality_0".equals(tag)) {
          return new ActivitySubwayqualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subwayquality is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOANALYSISMAIN: {
        if ("layout/activity_video_analysis_main_0".equals(tag)) {
          return new ActivityVideoAnalysisMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_analysis_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKPROJECTRANK: {
        if ("layout/activity_work_project_rank_0".equals(tag)) {
          return new ActivityWorkProjectRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_project_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKUNITRANK: {
        if ("layout/activity_work_unit_rank_0".equals(tag)) {
          return new ActivityWorkUnitRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_unit_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERAREA: {
        if ("layout/activity_worker_area_0".equals(tag)) {
          return new ActivityWorkerAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_area is invalid. Received: " + tag);
      }
      case  LAYOUT_AIFILTER: {
        if ("layout/ai_filter_0".equals(tag)) {
          return new AiFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_AIMAIN: {
        if ("layout/ai_main_0".equals(tag)) {
          return new AiMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_main is invalid. Received: " + tag);
      }
      case  LAYOUT_AIPROJECTFILTER: {
        if ("layout/ai_project_filter_0".equals(tag)) {
          return new AiProjectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_project_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_AISNAPRECORDLIST: {
        if ("layout/ai_snap_record_list_0".equals(tag)) {
          return new AiSnapRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_snap_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AISNAPSTATISTICS: {
        if ("layout/ai_snap_statistics_0".equals(tag)) {
          return new AiSnapStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_snap_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_AISNAPSTATISTICSMONTH: {
        if ("layout/ai_snap_statistics_month_0".equals(tag)) {
          return new AiSnapStatisticsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_snap_statistics_month is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONREFRESHRECYCLERVIEW: {
        if ("layout/common_refresh_recyclerview_0".equals(tag)) {
          return new CommonRefreshRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_refresh_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONROWSUPERTEXTLEFTDIVIDER: {
        if ("layout/common_row_super_text_left_divider_0".equals(tag)) {
          return new CommonRowSuperTextLeftDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_row_super_text_left_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSEARCHLISTVIEW: {
        if ("layout/common_search_list_view_0".equals(tag)) {
          return new CommonSearchListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_search_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSTRUCTIONTOOLBARDEEPBLUE: {
        if ("layout/construction_toolbar_deep_blue_0".equals(tag)) {
          return new ConstructionToolbarDeepBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for construction_toolbar_deep_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJCHECK: {
        if ("layout/danger_pj_check_0".equals(tag)) {
          return new DangerPjCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJCOMMONBOTTOMBAR: {
        if ("layout/danger_pj_common_bottom_bar_0".equals(tag)) {
          return new DangerPjCommonBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_common_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJCOMPANYMAINACTIVITY: {
        if ("layout/danger_pj_company_main_activity_0".equals(tag)) {
          return new DangerPjCompanyMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_company_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJRECORD: {
        if ("layout/danger_pj_record_0".equals(tag)) {
          return new DangerPjRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJRECORDSEARCH: {
        if ("layout/danger_pj_record_search_0".equals(tag)) {
          return new DangerPjRecordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_record_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJRECORDSEARCHITEM: {
        if ("layout/danger_pj_record_search_item_0".equals(tag)) {
          return new DangerPjRecordSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_record_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DANGERPJSTATISTIC: {
        if ("layout/danger_pj_statistic_0".equals(tag)) {
          return new DangerPjStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_statistic is invalid. Received: " + tag);
      }
      // Id 100: 99 / 50 = 1, so this is the last case of this method.
      case  LAYOUT_DANGERPJTIMEAXIS: {
        if ("layout/danger_pj_time_axis_0".equals(tag)) {
          return new DangerPjTimeAxisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_pj_time_axis is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder for ids 51 to 100, since each of them has a case above.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150. Most cases construct the binding from the
   * single root view. For ids 131 to 135 and 138 to 140, the binding class takes an array of root
   * views, so the one view is wrapped in a one-element array.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 routes it here.
      case LAYOUT_DANGERWORKAPPROVELIST: {
        if ("layout/danger_work_approve_list_0".equals(tag)) {
          return new DangerWorkApproveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for danger_work_approve_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDANGERWORKMAIN: {
        if ("layout/fragment_dangerwork_main_0".equals(tag)) {
          return new FragmentDangerworkMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dangerwork_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEEPPITPROJECTALARM: {
        if ("layout/fragment_deeppit_project_alarm_0".equals(tag)) {
          return new FragmentDeeppitProjectAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeppit_project_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENVDEVICEONLINE: {
        if ("layout/fragment_env_deviceonline_0".equals(tag)) {
          return new FragmentEnvDeviceonlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_env_deviceonline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYDROPOWERDISTRIBUTORBOX: {
        if ("layout/fragment_hydro_power_distributor_box_0".equals(tag)) {
          return new FragmentHydroPowerDistributorBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hydro_power_distributor_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYDROPOWERENTERPRISEMONITOR: {
        if ("layout/fragment_hydro_power_enterprise_monitor_0".equals(tag)) {
          return new FragmentHydroPowerEnterpriseMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hydro_power_enterprise_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTELLIGENTMETER: {
        if ("layout/fragment_intelligent_meter_0".equals(tag)) {
          return new FragmentIntelligentMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intelligent_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABOURLOCATIONBIMMODEL: {
        if ("layout/fragment_labour_location_bim_model_0".equals(tag)) {
          return new FragmentLabourLocationBimModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labour_location_bim_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABOURLOCATIONDRAWMODEL: {
        if ("layout/fragment_labour_location_draw_model_0".equals(tag)) {
          return new FragmentLabourLocationDrawModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labour_location_draw_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABOURLOCATIONMAP: {
        if ("layout/fragment_labour_location_map_0".equals(tag)) {
          return new FragmentLabourLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labour_location_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABOURLOCATIONMODEL: {
        if ("layout/fragment_labour_location_model_0".equals(tag)) {
          return new FragmentLabourLocationModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labour_location_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASUREHOMEPAGE: {
        if ("layout/fragment_measure_homepage_0".equals(tag)) {
          return new FragmentMeasureHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASURESETTING: {
        if ("layout/fragment_measure_setting_0".equals(tag)) {
          return new FragmentMeasureSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASURETASKDETAILS: {
        if ("layout/fragment_measure_task_details_0".equals(tag)) {
          return new FragmentMeasureTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new FragmentRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULENODECONTROLRATE: {
        if ("layout/fragment_schedule_node_control_rate_0".equals(tag)) {
          return new FragmentScheduleNodeControlRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_node_control_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOONLINE: {
        if ("layout/fragment_video_online_0".equals(tag)) {
          return new FragmentVideoOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_online is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOUNMONITOR: {
        if ("layout/fragment_video_unmonitor_0".equals(tag)) {
          return new FragmentVideoUnmonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_unmonitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FTINSPECTINDEX: {
        if ("layout/ft_inspect_index_0".equals(tag)) {
          return new FtInspectIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ft_inspect_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FTINSPECTSETTING: {
        if ("layout/ft_inspect_setting_0".equals(tag)) {
          return new FtInspectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ft_inspect_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FTINSPECTSTATISTICSCOMPANYCHART: {
        if ("layout/ft_inspect_statistics_company_chart_0".equals(tag)) {
          return new FtInspectStatisticsCompanyChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ft_inspect_statistics_company_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FTINSPECTSTATUSDANGERLEVEL: {
        if ("layout/ft_inspect_status_danger_level_0".equals(tag)) {
          return new FtInspectStatusDangerLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ft_inspect_status_danger_level is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTWORKDETAIL: {
        if ("layout/hotwork_detail_0".equals(tag)) {
          return new HotworkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotwork_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HYDROPOWERMAINMONITORCONTAINER: {
        if ("layout/hydro_power_main_monitor_container_0".equals(tag)) {
          return new HydroPowerMainMonitorContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hydro_power_main_monitor_container is invalid. Received: " + tag);
      }
      case  LAYOUT_HYDROPOWERMODIFY: {
        if ("layout/hydro_power_modify_0".equals(tag)) {
          return new HydroPowerModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hydro_power_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_HYDROPOWERVIEWEXPANDLISTFILTER: {
        if ("layout/hydro_power_view_expand_list_filter_0".equals(tag)) {
          return new HydroPowerViewExpandListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hydro_power_view_expand_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVGAS: {
        if ("layout/item_env_gas_0".equals(tag)) {
          return new ItemEnvGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_env_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVNOISE: {
        if ("layout/item_env_noise_0".equals(tag)) {
          return new ItemEnvNoiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_env_noise is invalid. Received: " + tag);
      }
      // Id 131, the first layout in this method whose binding is built from a view array.
      case  LAYOUT_LAYOUTDEEPPITFILTER: {
        if ("layout/layout_deeppit_filter_0".equals(tag)) {
          // This binding class takes an array of root views, so the single view given to this
          // overload becomes a one-element array. The View[] overload of getDataBinder builds the
          // same class from its caller's whole array.
          return new LayoutDeeppitFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_deeppit_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEEPPITMONITORPOINTSITUATION: {
        if ("layout/layout_deeppit_monitor_point_situation_0".equals(tag)) {
          // Same one-element wrapping as the filter layout above; id 132 has a matching case in
          // the View[] overload.
          return new LayoutDeeppitMonitorPointSituationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_deeppit_monitor_point_situation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEEPPITMONITORSITUATION: {
        if ("layout/layout_deeppit_monitor_situation_0".equals(tag)) {
          // Id 133, wrapped in a one-element array for the array-based constructor.
          return new LayoutDeeppitMonitorSituationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_deeppit_monitor_situation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEEPPITPIECHART: {
        if ("layout/layout_deeppit_pie_chart_0".equals(tag)) {
          // Id 134, also built from a one-element view array.
          return new LayoutDeeppitPieChartBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_deeppit_pie_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEEPPITPROJECTICONEXPLAIN: {
        if ("layout/layout_deeppit_project_icon_explain_0".equals(tag)) {
          // Id 135, the last of the run 131 to 135 built from a view array.
          return new LayoutDeeppitProjectIconExplainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_deeppit_project_icon_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLABORVISITORSCALABLETITLE: {
        if ("layout/layout_labor_visitor_scalable_title_0".equals(tag)) {
          // Id 136 goes back to a single-view constructor. The View[] overload has no case for it,
          // so only the single-view getDataBinder can build this binding.
          return new LayoutLaborVisitorScalableTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_labor_visitor_scalable_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULECOMPANYREPORTFORM: {
        if ("layout/layout_schedule_company_report_form_0".equals(tag)) {
          // Id 137 also takes a single view and is absent from the View[] overload.
          return new LayoutScheduleCompanyReportFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_company_report_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEDETAILSANDEDIT: {
        if ("layout/layout_schedule_details_and_edit_0".equals(tag)) {
          // Id 138 resumes the array-based construction, again wrapping the single root view.
          return new LayoutScheduleDetailsAndEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_schedule_details_and_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEEDIT: {
        if ("layout/layout_schedule_edit_0".equals(tag)) {
          // Id 139, built from a one-element view array like 138.
          return new LayoutScheduleEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_schedule_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULESUBMITTASK: {
        if ("layout/layout_schedule_submit_task_0".equals(tag)) {
          // Id 140, the last of the eight layouts built from a view array.
          return new LayoutScheduleSubmitTaskBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_schedule_submit_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          // Id 141 takes a single view, so the View[] overload returns null for it.
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFTMAINMONITORSTATISTICS: {
        if ("layout/lift_main_monitor_statistics_0".equals(tag)) {
          return new LiftMainMonitorStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lift_main_monitor_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFTMONITORMONITORRECORD: {
        if ("layout/lift_monitor_monitor_record_0".equals(tag)) {
          return new LiftMonitorMonitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lift_monitor_monitor_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFTMONITORREALTIME: {
        if ("layout/lift_monitor_real_time_0".equals(tag)) {
          return new LiftMonitorRealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lift_monitor_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFTREALTIME: {
        if ("layout/lift_real_time_0".equals(tag)) {
          return new LiftRealTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lift_real_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORDEVICEADD: {
        if ("layout/monitor_device_add_0".equals(tag)) {
          return new MonitorDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_device_add is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORDEVICEDRIVER: {
        if ("layout/monitor_device_driver_0".equals(tag)) {
          return new MonitorDeviceDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_device_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORISCPREVIEW: {
        if ("layout/monitor_isc_preview_0".equals(tag)) {
          return new MonitorIscPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_isc_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORTCDETAIL: {
        if ("layout/monitor_tc_detail_0".equals(tag)) {
          return new MonitorTcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tc_detail is invalid. Received: " + tag);
      }
      // Id 150: 149 / 50 = 2, the last case of this method.
      case  LAYOUT_MONITORTCLIFTMAINMONITORCONTAINER: {
        if ("layout/monitor_tc_lift_main_monitor_container_0".equals(tag)) {
          return new MonitorTcLiftMainMonitorContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tc_lift_main_monitor_container is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder for ids 101 to 150, each of which has a case above.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 172, the remainder after three full blocks of
   * fifty. Each binding is constructed from the single root view, after the tag check, as in the
   * other three methods.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3 routes it here.
      case LAYOUT_MONITORTCMONITORRECORD: {
        if ("layout/monitor_tc_monitor_record_0".equals(tag)) {
          return new MonitorTcMonitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tc_monitor_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORTCRECORDDETAIL: {
        if ("layout/monitor_tc_record_detail_0".equals(tag)) {
          return new MonitorTcRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tc_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORTCSTATISTICS: {
        if ("layout/monitor_tc_statistics_0".equals(tag)) {
          return new MonitorTcStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tc_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORTCWARNRECORD: {
        if ("layout/monitor_tc_warn_record_0".equals(tag)) {
          return new MonitorTcWarnRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tc_warn_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORTOWERRECORDDETAIL: {
        if ("layout/monitor_tower_record_detail_0".equals(tag)) {
          return new MonitorTowerRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_tower_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORVIDEOCENTERPHOTOGRAPHYFRAGMENT: {
        if ("layout/monitor_videocenter_photography_fragment_0".equals(tag)) {
          return new MonitorVideocenterPhotographyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_videocenter_photography_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORVIDEOCENTERPROJECTMAIN: {
        if ("layout/monitor_videocenter_project_main_0".equals(tag)) {
          return new MonitorVideocenterProjectMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_videocenter_project_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORVIDEOCENTERMOITORFRAGMENT: {
        if ("layout/monitor_videocentermoitor_fragment_0".equals(tag)) {
          return new MonitorVideocentermoitorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_videocentermoitor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POWERBOXMODIFY: {
        if ("layout/power_box_modify_0".equals(tag)) {
          return new PowerBoxModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_box_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_POWERBOXMONITORRECORD: {
        if ("layout/power_box_monitor_record_0".equals(tag)) {
          return new PowerBoxMonitorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_box_monitor_record is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTIFYADD: {
        if ("layout/rectify_add_0".equals(tag)) {
          return new RectifyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rectify_add is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTIFYDETAIL: {
        if ("layout/rectify_detail_0".equals(tag)) {
          return new RectifyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rectify_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTIFYSEARCHLIST: {
        if ("layout/rectify_search_list_0".equals(tag)) {
          return new RectifySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rectify_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTIFYTASKSTATISTICS: {
        if ("layout/rectify_task_statistics_0".equals(tag)) {
          return new RectifyTaskStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rectify_task_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_TCMAINMONITOR: {
        if ("layout/tc_main_monitor_0".equals(tag)) {
          return new TcMainMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tc_main_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_TCMAINMONITORSTATISTICS: {
        if ("layout/tc_main_monitor_statistics_0".equals(tag)) {
          return new TcMainMonitorStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tc_main_monitor_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCENTERMONITORFILTERFRAGMENT: {
        if ("layout/video_center_monitor_filter_fragment_0".equals(tag)) {
          return new VideoCenterMonitorFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_center_monitor_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCENTERMONITORPHOTOGRAPHYFILTERFRAGMENT: {
        if ("layout/video_center_monitor_photo_graphy_filter_fragment_0".equals(tag)) {
          return new VideoCenterMonitorPhotoGraphyFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_center_monitor_photo_graphy_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEONEWCAMERAITEMS: {
        if ("layout/video_new_camera_items_0".equals(tag)) {
          return new VideoNewCameraItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_new_camera_items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEONEWITEMS: {
        if ("layout/video_new_items_0".equals(tag)) {
          return new VideoNewItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_new_items is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPANDLISTFILTER: {
        if ("layout/view_expand_list_filter_0".equals(tag)) {
          return new ViewExpandListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expand_list_filter is invalid. Received: " + tag);
      }
      // Id 172, the highest internal id: 171 / 50 = 3.
      case  LAYOUT_VIEWPATROLNEW: {
        if ("layout/view_patrol_new_0".equals(tag)) {
          return new ViewPatrolNewBindingImpl(component, view);
        }
        // The message repeats the received tag, so a tag from another layout shows up directly in
        // the exception.
        throw new IllegalArgumentException("The tag for view_patrol_new is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which only sends ids 151 to 172 here.
    return null;
  }

  /**
   * Entry point for a layout inflated with one root view. It returns null when the resource id is
   * not one of this module's layouts. For a known layout it requires a tagged view and returns a
   * new binding for that view, so each successful call creates a fresh object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads back as 0 from the SparseIntArray, and no internal id is 0, so
    // the check below separates this module's layouts from all others.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Negative values cannot come out of the table, because every stored value lies between 1 and
    // 172.
    if(internalId > 0) {
      // A null view would throw NullPointerException here, before the tag check below.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this case is
        // an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids 1..50, 51..100, ... are handled by one lookup method each
      switch((internalId - 1) / 50) {
        // Example: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0; both go to the first method.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150, including the array-based layouts at 131 to 135 and 138 to 140.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 172; 172 gives 171 / 50 = 3, so no fifth block exists.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown resource id. It would also be reached for a block number with no case
    // above, which cannot happen while internal ids stop at 172.
    return null;
  }

  /**
   * Entry point for a layout whose binding is built from several root views. There is no block
   * dispatch: the eight array-based layouts (ids 131 to 135 and 138 to 140) share one switch. Any
   * other known layout passes the tag check, then matches no case and returns null; an unknown
   * resource id also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on a missing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 marks a resource id outside this module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check; the rest return null at the end.
    if(internalId > 0) {
      // Only the first view's tag identifies the layout; tags on the other views in the array are
      // not read here.
      Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag is an error rather than a
        // null result.
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist only for the eight array-based ids. For example, id 136 from the same family
      // of layout_* names falls through to the final return null.
      switch(internalId) {
        // Id 131. The whole array goes to the binding, whereas the single-view overload wraps one
        // view.
        case  LAYOUT_LAYOUTDEEPPITFILTER: {
          if ("layout/layout_deeppit_filter_0".equals(tag)) {
            // The caller's array is passed straight to the constructor, with no new array created
            // here.
            return new LayoutDeeppitFilterBindingImpl(component, views);
          }
          // The message format matches the single-view path, so a tag mismatch reads the same
          // whichever overload was used.
          throw new IllegalArgumentException("The tag for layout_deeppit_filter is invalid. Received: " + tag);
        }
        // Id 132, the second of the array-based layouts.
        case  LAYOUT_LAYOUTDEEPPITMONITORPOINTSITUATION: {
          if ("layout/layout_deeppit_monitor_point_situation_0".equals(tag)) {
            return new LayoutDeeppitMonitorPointSituationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_deeppit_monitor_point_situation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEEPPITMONITORSITUATION: {
          if ("layout/layout_deeppit_monitor_situation_0".equals(tag)) {
            return new LayoutDeeppitMonitorSituationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_deeppit_monitor_situation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEEPPITPIECHART: {
          if ("layout/layout_deeppit_pie_chart_0".equals(tag)) {
            return new LayoutDeeppitPieChartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_deeppit_pie_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEEPPITPROJECTICONEXPLAIN: {
          if ("layout/layout_deeppit_project_icon_explain_0".equals(tag)) {
            return new LayoutDeeppitProjectIconExplainBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_deeppit_project_icon_explain is invalid. Received: " + tag);
        }
        // Id 138. Ids 136 and 137 are skipped here because their bindings take a single view.
        case  LAYOUT_LAYOUTSCHEDULEDETAILSANDEDIT: {
          if ("layout/layout_schedule_details_and_edit_0".equals(tag)) {
            return new LayoutScheduleDetailsAndEditBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_details_and_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULEEDIT: {
          if ("layout/layout_schedule_edit_0".equals(tag)) {
            return new LayoutScheduleEditBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_edit is invalid. Received: " + tag);
        }
        // Id 140, the last array-based case; the highest id in this switch.
        case  LAYOUT_LAYOUTSCHEDULESUBMITTASK: {
          if ("layout/layout_schedule_submit_task_0".equals(tag)) {
            return new LayoutScheduleSubmitTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_submit_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a known one whose binding takes a single view.
    return null;
  }

  /**
   * Inverse of the tag check: turns a root-view tag string into this module's R.layout id. It
   * returns 0 when the tag is null or is not one of the 172 strings this module knows.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map, so the map is not built for it.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. Keys must match
    // exactly: "layout/ai_main_0" yields R.layout.ai_main, while "layout/ai_main_1" or "ai_main"
    // yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null case is turned into 0
    // first, and 0 serves as the not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id from 0 to 4. SparseArray.get gives null for any other
   * id, and that null is returned unchanged. Example: 2 gives "statusModel", 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its five entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback string is substituted, so callers must handle null themselves.
    return tmpVal;
  }

  /**
   * Returns the mappers of five other binding modules, one new instance each, in a fixed order.
   * Each call allocates a new list and new mapper objects, so the result can be changed by the
   * caller without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five adds below; it is not a size limit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of these classes shares the simple name DataBinderMapperImpl with this class, so each
    // is written with its full package name; an import could not bring in more than one of them.
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.dorbetec.contactmodule.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Last of the five dependencies; the order of the adds is the order of the returned list.
    result.add(new com.sytevio.utils.init.DataBinderMapperImpl());
    // The returned list always holds exactly five entries.
    return result;
  }

  /**
   * Holder for the id-to-name table. Java initializes a static nested class on its first active
   * use, so this table is built only when convertBrIdToString first reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by BR id, with a capacity of 5 for the five names below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the data binding library's name for a change to every property. The
      // module's own variables follow from 1 in name order.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      // Highest id, 4; convertBrIdToString returns null for any id above it.
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Like InnerBrLookup it is filled only
   * on first use, so a process that never asks for a layout id by tag never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings the switch methods compare against. An initial capacity of 172
     * rounds up to 256 buckets, with a resize threshold of 256 × 0.75 = 192 at the default load
     * factor; the 172 entries stay below that, so the map never rehashes while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // Each key is the tag the switch methods expect for a layout, and each value is the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal id. As a result, a tag
      // resolved here leads getDataBinder to the binding class that accepts that tag.
      sKeys.put("layout/ac_attendance_create_0", com.sytevio.wq.modules.work.R.layout.ac_attendance_create);
      sKeys.put("layout/ac_attendance_index_0", com.sytevio.wq.modules.work.R.layout.ac_attendance_index);
      sKeys.put("layout/ac_attendance_main_0", com.sytevio.wq.modules.work.R.layout.ac_attendance_main);
      sKeys.put("layout/ac_attendance_setting_0", com.sytevio.wq.modules.work.R.layout.ac_attendance_setting);
      sKeys.put("layout/ac_attendance_upload_0", com.sytevio.wq.modules.work.R.layout.ac_attendance_upload);
      sKeys.put("layout/ac_communistbuild_main_0", com.sytevio.wq.modules.work.R.layout.ac_communistbuild_main);
      sKeys.put("layout/ac_inspect_main_0", com.sytevio.wq.modules.work.R.layout.ac_inspect_main);
      sKeys.put("layout/ac_measure_create_0", com.sytevio.wq.modules.work.R.layout.ac_measure_create);
      sKeys.put("layout/ac_measure_index_0", com.sytevio.wq.modules.work.R.layout.ac_measure_index);
      sKeys.put("layout/ac_measure_task_details_0", com.sytevio.wq.modules.work.R.layout.ac_measure_task_details);
      sKeys.put("layout/ac_mm_special_list_0", com.sytevio.wq.modules.work.R.layout.ac_mm_special_list);
      sKeys.put("layout/ac_mm_special_scan_output_0", com.sytevio.wq.modules.work.R.layout.ac_mm_special_scan_output);
      sKeys.put("layout/acceptance_detail_0", com.sytevio.wq.modules.work.R.layout.acceptance_detail);
      sKeys.put("layout/activity_add_uni_0", com.sytevio.wq.modules.work.R.layout.activity_add_uni);
      sKeys.put("layout/activity_alarmrecord_0", com.sytevio.wq.modules.work.R.layout.activity_alarmrecord);
      sKeys.put("layout/activity_common_both_search_selected_list_0", com.sytevio.wq.modules.work.R.layout.activity_common_both_search_selected_list);
      sKeys.put("layout/activity_common_both_title_select_list_0", com.sytevio.wq.modules.work.R.layout.activity_common_both_title_select_list);
      sKeys.put("layout/activity_dangerwork_setedit_0", com.sytevio.wq.modules.work.R.layout.activity_dangerwork_setedit);
      sKeys.put("layout/activity_dangerwork_task_0", com.sytevio.wq.modules.work.R.layout.activity_dangerwork_task);
      sKeys.put("layout/activity_deeppit_company_alarm_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_company_alarm);
      sKeys.put("layout/activity_deeppit_company_index_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_company_index);
      sKeys.put("layout/activity_deeppit_monitor_item_points_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_monitor_item_points);
      sKeys.put("layout/activity_deeppit_monitor_point_detail_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_monitor_point_detail);
      sKeys.put("layout/activity_deeppit_monitor_point_record_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_monitor_point_record);
      sKeys.put("layout/activity_deeppit_monitor_situation_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_monitor_situation);
      sKeys.put("layout/activity_deeppit_project_alarm_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_project_alarm);
      sKeys.put("layout/activity_deeppit_project_index_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_project_index);
      sKeys.put("layout/activity_deeppit_project_situation_0", com.sytevio.wq.modules.work.R.layout.activity_deeppit_project_situation);
      sKeys.put("layout/activity_devicedetail_0", com.sytevio.wq.modules.work.R.layout.activity_devicedetail);
      sKeys.put("layout/activity_devicelist_0", com.sytevio.wq.modules.work.R.layout.activity_devicelist);
      sKeys.put("layout/activity_disease_0", com.sytevio.wq.modules.work.R.layout.activity_disease);
      sKeys.put("layout/activity_env_main_0", com.sytevio.wq.modules.work.R.layout.activity_env_main);
      sKeys.put("layout/activity_env_mainalarm_0", com.sytevio.wq.modules.work.R.layout.activity_env_mainalarm);
      sKeys.put("layout/activity_envdeviceinfo_0", com.sytevio.wq.modules.work.R.layout.activity_envdeviceinfo);
      sKeys.put("layout/activity_face_consult_files_0", com.sytevio.wq.modules.work.R.layout.activity_face_consult_files);
      sKeys.put("layout/activity_face_recognition_0", com.sytevio.wq.modules.work.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_search_0", com.sytevio.wq.modules.work.R.layout.activity_face_search);
      sKeys.put("layout/activity_facewhthin_search_list_0", com.sytevio.wq.modules.work.R.layout.activity_facewhthin_search_list);
      sKeys.put("layout/activity_hotwork_check_add_0", com.sytevio.wq.modules.work.R.layout.activity_hotwork_check_add);
      sKeys.put("layout/activity_hydro_power_enterprise_box_monitor_0", com.sytevio.wq.modules.work.R.layout.activity_hydro_power_enterprise_box_monitor);
      sKeys.put("layout/activity_hydro_power_index_0", com.sytevio.wq.modules.work.R.layout.activity_hydro_power_index);
      sKeys.put("layout/activity_inspect_position_0", com.sytevio.wq.modules.work.R.layout.activity_inspect_position);
      sKeys.put("layout/activity_inspect_project_hidden_trouble_0", com.sytevio.wq.modules.work.R.layout.activity_inspect_project_hidden_trouble);
      sKeys.put("layout/activity_inspect_reply_0", com.sytevio.wq.modules.work.R.layout.activity_inspect_reply);
      sKeys.put("layout/activity_intelligent_0", com.sytevio.wq.modules.work.R.layout.activity_intelligent);
      sKeys.put("layout/activity_labor_add_nfc_show_0", com.sytevio.wq.modules.work.R.layout.activity_labor_add_nfc_show);
      sKeys.put("layout/activity_labor_worker_healthy_code_0", com.sytevio.wq.modules.work.R.layout.activity_labor_worker_healthy_code);
      sKeys.put("layout/activity_labor_worker_nucleic_check_0", com.sytevio.wq.modules.work.R.layout.activity_labor_worker_nucleic_check);
      sKeys.put("layout/activity_labor_worker_trip_card_0", com.sytevio.wq.modules.work.R.layout.activity_labor_worker_trip_card);
      sKeys.put("layout/activity_labor_worker_vaccines_0", com.sytevio.wq.modules.work.R.layout.activity_labor_worker_vaccines);
      sKeys.put("layout/activity_labour_location_draw_model_locus_0", com.sytevio.wq.modules.work.R.layout.activity_labour_location_draw_model_locus);
      sKeys.put("layout/activity_location_sos_0", com.sytevio.wq.modules.work.R.layout.activity_location_sos);
      sKeys.put("layout/activity_main_alarmrecord_0", com.sytevio.wq.modules.work.R.layout.activity_main_alarmrecord);
      sKeys.put("layout/activity_mainentrance_0", com.sytevio.wq.modules.work.R.layout.activity_mainentrance);
      sKeys.put("layout/activity_measure_task_0", com.sytevio.wq.modules.work.R.layout.activity_measure_task);
      sKeys.put("layout/activity_monitor_0", com.sytevio.wq.modules.work.R.layout.activity_monitor);
      sKeys.put("layout/activity_monitor_center_0", com.sytevio.wq.modules.work.R.layout.activity_monitor_center);
      sKeys.put("layout/activity_monitor_detail_0", com.sytevio.wq.modules.work.R.layout.activity_monitor_detail);
      sKeys.put("layout/activity_notice_people_0", com.sytevio.wq.modules.work.R.layout.activity_notice_people);
      sKeys.put("layout/activity_patrol_0", com.sytevio.wq.modules.work.R.layout.activity_patrol);
      sKeys.put("layout/activity_patrol_record_0", com.sytevio.wq.modules.work.R.layout.activity_patrol_record);
      sKeys.put("layout/activity_patrol_record_add_0", com.sytevio.wq.modules.work.R.layout.activity_patrol_record_add);
      sKeys.put("layout/activity_person_lucus_0", com.sytevio.wq.modules.work.R.layout.activity_person_lucus);
      sKeys.put("layout/activity_project_env_0", com.sytevio.wq.modules.work.R.layout.activity_project_env);
      sKeys.put("layout/activity_projectalarm_0", com.sytevio.wq.modules.work.R.layout.activity_projectalarm);
      sKeys.put("layout/activity_rebar_detection_0", com.sytevio.wq.modules.work.R.layout.activity_rebar_detection);
      sKeys.put("layout/activity_rebar_main_0", com.sytevio.wq.modules.work.R.layout.activity_rebar_main);
      sKeys.put("layout/activity_schedule_edit_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_edit);
      sKeys.put("layout/activity_schedule_index_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_index);
      sKeys.put("layout/activity_schedule_lagging_ranking_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_lagging_ranking);
      sKeys.put("layout/activity_schedule_node_control_rate_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_node_control_rate);
      sKeys.put("layout/activity_schedule_project_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_project);
      sKeys.put("layout/activity_schedule_project_engineers_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_project_engineers);
      sKeys.put("layout/activity_schedule_project_search_list_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_project_search_list);
      sKeys.put("layout/activity_schedule_submit_task_0", com.sytevio.wq.modules.work.R.layout.activity_schedule_submit_task);
      sKeys.put("layout/activity_subway_segment_0", com.sytevio.wq.modules.work.R.layout.activity_subway_segment);
      sKeys.put("layout/activity_subway_segmentdetail_0", com.sytevio.wq.modules.work.R.layout.activity_subway_segmentdetail);
      sKeys.put("layout/activity_subwayquality_0", com.sytevio.wq.modules.work.R.layout.activity_subwayquality);
      sKeys.put("layout/activity_video_analysis_main_0", com.sytevio.wq.modules.work.R.layout.activity_video_analysis_main);
      sKeys.put("layout/activity_work_project_rank_0", com.sytevio.wq.modules.work.R.layout.activity_work_project_rank);
      sKeys.put("layout/activity_work_unit_rank_0", com.sytevio.wq.modules.work.R.layout.activity_work_unit_rank);
      sKeys.put("layout/activity_worker_area_0", com.sytevio.wq.modules.work.R.layout.activity_worker_area);
      sKeys.put("layout/ai_filter_0", com.sytevio.wq.modules.work.R.layout.ai_filter);
      sKeys.put("layout/ai_main_0", com.sytevio.wq.modules.work.R.layout.ai_main);
      sKeys.put("layout/ai_project_filter_0", com.sytevio.wq.modules.work.R.layout.ai_project_filter);
      sKeys.put("layout/ai_snap_record_list_0", com.sytevio.wq.modules.work.R.layout.ai_snap_record_list);
      sKeys.put("layout/ai_snap_statistics_0", com.sytevio.wq.modules.work.R.layout.ai_snap_statistics);
      sKeys.put("layout/ai_snap_statistics_month_0", com.sytevio.wq.modules.work.R.layout.ai_snap_statistics_month);
      sKeys.put("layout/common_refresh_recyclerview_0", com.sytevio.wq.modules.work.R.layout.common_refresh_recyclerview);
      sKeys.put("layout/common_row_super_text_left_divider_0", com.sytevio.wq.modules.work.R.layout.common_row_super_text_left_divider);
      sKeys.put("layout/common_search_list_view_0", com.sytevio.wq.modules.work.R.layout.common_search_list_view);
      sKeys.put("layout/construction_toolbar_deep_blue_0", com.sytevio.wq.modules.work.R.layout.construction_toolbar_deep_blue);
      sKeys.put("layout/danger_pj_check_0", com.sytevio.wq.modules.work.R.layout.danger_pj_check);
      sKeys.put("layout/danger_pj_common_bottom_bar_0", com.sytevio.wq.modules.work.R.layout.danger_pj_common_bottom_bar);
      sKeys.put("layout/danger_pj_company_main_activity_0", com.sytevio.wq.modules.work.R.layout.danger_pj_company_main_activity);
      sKeys.put("layout/danger_pj_record_0", com.sytevio.wq.modules.work.R.layout.danger_pj_record);
      sKeys.put("layout/danger_pj_record_search_0", com.sytevio.wq.modules.work.R.layout.danger_pj_record_search);
      sKeys.put("layout/danger_pj_record_search_item_0", com.sytevio.wq.modules.work.R.layout.danger_pj_record_search_item);
      sKeys.put("layout/danger_pj_statistic_0", com.sytevio.wq.modules.work.R.layout.danger_pj_statistic);
      sKeys.put("layout/danger_pj_time_axis_0", com.sytevio.wq.modules.work.R.layout.danger_pj_time_axis);
      sKeys.put("layout/danger_work_approve_list_0", com.sytevio.wq.modules.work.R.layout.danger_work_approve_list);
      sKeys.put("layout/fragment_dangerwork_main_0", com.sytevio.wq.modules.work.R.layout.fragment_dangerwork_main);
      sKeys.put("layout/fragment_deeppit_project_alarm_0", com.sytevio.wq.modules.work.R.layout.fragment_deeppit_project_alarm);
      sKeys.put("layout/fragment_device_0", com.sytevio.wq.modules.work.R.layout.fragment_device);
      sKeys.put("layout/fragment_env_deviceonline_0", com.sytevio.wq.modules.work.R.layout.fragment_env_deviceonline);
      sKeys.put("layout/fragment_hydro_power_distributor_box_0", com.sytevio.wq.modules.work.R.layout.fragment_hydro_power_distributor_box);
      sKeys.put("layout/fragment_hydro_power_enterprise_monitor_0", com.sytevio.wq.modules.work.R.layout.fragment_hydro_power_enterprise_monitor);
      sKeys.put("layout/fragment_intelligent_meter_0", com.sytevio.wq.modules.work.R.layout.fragment_intelligent_meter);
      sKeys.put("layout/fragment_labour_location_bim_model_0", com.sytevio.wq.modules.work.R.layout.fragment_labour_location_bim_model);
      sKeys.put("layout/fragment_labour_location_draw_model_0", com.sytevio.wq.modules.work.R.layout.fragment_labour_location_draw_model);
      sKeys.put("layout/fragment_labour_location_map_0", com.sytevio.wq.modules.work.R.layout.fragment_labour_location_map);
      sKeys.put("layout/fragment_labour_location_model_0", com.sytevio.wq.modules.work.R.layout.fragment_labour_location_model);
      sKeys.put("layout/fragment_measure_homepage_0", com.sytevio.wq.modules.work.R.layout.fragment_measure_homepage);
      sKeys.put("layout/fragment_measure_setting_0", com.sytevio.wq.modules.work.R.layout.fragment_measure_setting);
      sKeys.put("layout/fragment_measure_task_details_0", com.sytevio.wq.modules.work.R.layout.fragment_measure_task_details);
      sKeys.put("layout/fragment_member_0", com.sytevio.wq.modules.work.R.layout.fragment_member);
      sKeys.put("layout/fragment_recyclerview_0", com.sytevio.wq.modules.work.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_schedule_node_control_rate_0", com.sytevio.wq.modules.work.R.layout.fragment_schedule_node_control_rate);
      sKeys.put("layout/fragment_video_online_0", com.sytevio.wq.modules.work.R.layout.fragment_video_online);
      sKeys.put("layout/fragment_video_unmonitor_0", com.sytevio.wq.modules.work.R.layout.fragment_video_unmonitor);
      sKeys.put("layout/ft_inspect_index_0", com.sytevio.wq.modules.work.R.layout.ft_inspect_index);
      sKeys.put("layout/ft_inspect_setting_0", com.sytevio.wq.modules.work.R.layout.ft_inspect_setting);
      sKeys.put("layout/ft_inspect_statistics_company_chart_0", com.sytevio.wq.modules.work.R.layout.ft_inspect_statistics_company_chart);
      sKeys.put("layout/ft_inspect_status_danger_level_0", com.sytevio.wq.modules.work.R.layout.ft_inspect_status_danger_level);
      sKeys.put("layout/hotwork_detail_0", com.sytevio.wq.modules.work.R.layout.hotwork_detail);
      sKeys.put("layout/hydro_power_main_monitor_container_0", com.sytevio.wq.modules.work.R.layout.hydro_power_main_monitor_container);
      sKeys.put("layout/hydro_power_modify_0", com.sytevio.wq.modules.work.R.layout.hydro_power_modify);
      sKeys.put("layout/hydro_power_view_expand_list_filter_0", com.sytevio.wq.modules.work.R.layout.hydro_power_view_expand_list_filter);
      sKeys.put("layout/item_env_gas_0", com.sytevio.wq.modules.work.R.layout.item_env_gas);
      sKeys.put("layout/item_env_noise_0", com.sytevio.wq.modules.work.R.layout.item_env_noise);
      // The array-based layouts use the same tag format, because their binding is identified by
      // the tag of the first root view.
      sKeys.put("layout/layout_deeppit_filter_0", com.sytevio.wq.modules.work.R.layout.layout_deeppit_filter);
      sKeys.put("layout/layout_deeppit_monitor_point_situation_0", com.sytevio.wq.modules.work.R.layout.layout_deeppit_monitor_point_situation);
      sKeys.put("layout/layout_deeppit_monitor_situation_0", com.sytevio.wq.modules.work.R.layout.layout_deeppit_monitor_situation);
      sKeys.put("layout/layout_deeppit_pie_chart_0", com.sytevio.wq.modules.work.R.layout.layout_deeppit_pie_chart);
      sKeys.put("layout/layout_deeppit_project_icon_explain_0", com.sytevio.wq.modules.work.R.layout.layout_deeppit_project_icon_explain);
      sKeys.put("layout/layout_labor_visitor_scalable_title_0", com.sytevio.wq.modules.work.R.layout.layout_labor_visitor_scalable_title);
      sKeys.put("layout/layout_schedule_company_report_form_0", com.sytevio.wq.modules.work.R.layout.layout_schedule_company_report_form);
      sKeys.put("layout/layout_schedule_details_and_edit_0", com.sytevio.wq.modules.work.R.layout.layout_schedule_details_and_edit);
      sKeys.put("layout/layout_schedule_edit_0", com.sytevio.wq.modules.work.R.layout.layout_schedule_edit);
      sKeys.put("layout/layout_schedule_submit_task_0", com.sytevio.wq.modules.work.R.layout.layout_schedule_submit_task);
      sKeys.put("layout/layout_search_0", com.sytevio.wq.modules.work.R.layout.layout_search);
      sKeys.put("layout/lift_main_monitor_statistics_0", com.sytevio.wq.modules.work.R.layout.lift_main_monitor_statistics);
      sKeys.put("layout/lift_monitor_monitor_record_0", com.sytevio.wq.modules.work.R.layout.lift_monitor_monitor_record);
      sKeys.put("layout/lift_monitor_real_time_0", com.sytevio.wq.modules.work.R.layout.lift_monitor_real_time);
      sKeys.put("layout/lift_real_time_0", com.sytevio.wq.modules.work.R.layout.lift_real_time);
      sKeys.put("layout/monitor_device_add_0", com.sytevio.wq.modules.work.R.layout.monitor_device_add);
      sKeys.put("layout/monitor_device_driver_0", com.sytevio.wq.modules.work.R.layout.monitor_device_driver);
      sKeys.put("layout/monitor_isc_preview_0", com.sytevio.wq.modules.work.R.layout.monitor_isc_preview);
      sKeys.put("layout/monitor_tc_detail_0", com.sytevio.wq.modules.work.R.layout.monitor_tc_detail);
      sKeys.put("layout/monitor_tc_lift_main_monitor_container_0", com.sytevio.wq.modules.work.R.layout.monitor_tc_lift_main_monitor_container);
      sKeys.put("layout/monitor_tc_monitor_record_0", com.sytevio.wq.modules.work.R.layout.monitor_tc_monitor_record);
      sKeys.put("layout/monitor_tc_record_detail_0", com.sytevio.wq.modules.work.R.layout.monitor_tc_record_detail);
      sKeys.put("layout/monitor_tc_statistics_0", com.sytevio.wq.modules.work.R.layout.monitor_tc_statistics);
      sKeys.put("layout/monitor_tc_warn_record_0", com.sytevio.wq.modules.work.R.layout.monitor_tc_warn_record);
      sKeys.put("layout/monitor_tower_record_detail_0", com.sytevio.wq.modules.work.R.layout.monitor_tower_record_detail);
      sKeys.put("layout/monitor_videocenter_photography_fragment_0", com.sytevio.wq.modules.work.R.layout.monitor_videocenter_photography_fragment);
      sKeys.put("layout/monitor_videocenter_project_main_0", com.sytevio.wq.modules.work.R.layout.monitor_videocenter_project_main);
      sKeys.put("layout/monitor_videocentermoitor_fragment_0", com.sytevio.wq.modules.work.R.layout.monitor_videocentermoitor_fragment);
      sKeys.put("layout/power_box_modify_0", com.sytevio.wq.modules.work.R.layout.power_box_modify);
      sKeys.put("layout/power_box_monitor_record_0", com.sytevio.wq.modules.work.R.layout.power_box_monitor_record);
      sKeys.put("layout/rectify_add_0", com.sytevio.wq.modules.work.R.layout.rectify_add);
      sKeys.put("layout/rectify_detail_0", com.sytevio.wq.modules.work.R.layout.rectify_detail);
      sKeys.put("layout/rectify_search_list_0", com.sytevio.wq.modules.work.R.layout.rectify_search_list);
      sKeys.put("layout/rectify_task_statistics_0", com.sytevio.wq.modules.work.R.layout.rectify_task_statistics);
      sKeys.put("layout/tc_main_monitor_0", com.sytevio.wq.modules.work.R.layout.tc_main_monitor);
      sKeys.put("layout/tc_main_monitor_statistics_0", com.sytevio.wq.modules.work.R.layout.tc_main_monitor_statistics);
      sKeys.put("layout/video_center_monitor_filter_fragment_0", com.sytevio.wq.modules.work.R.layout.video_center_monitor_filter_fragment);
      sKeys.put("layout/video_center_monitor_photo_graphy_filter_fragment_0", com.sytevio.wq.modules.work.R.layout.video_center_monitor_photo_graphy_filter_fragment);
      sKeys.put("layout/video_new_camera_items_0", com.sytevio.wq.modules.work.R.layout.video_new_camera_items);
      sKeys.put("layout/video_new_items_0", com.sytevio.wq.modules.work.R.layout.video_new_items);
      sKeys.put("layout/view_expand_list_filter_0", com.sytevio.wq.modules.work.R.layout.view_expand_list_filter);
      // Last of 172 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table but not the other would bind without resolving by tag, or the reverse.
      sKeys.put("layout/view_patrol_new_0", com.sytevio.wq.modules.work.R.layout.view_patrol_new);
    }
  }
}
