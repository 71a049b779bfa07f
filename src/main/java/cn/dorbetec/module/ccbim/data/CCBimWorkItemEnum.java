/*
 * Defines the catalogue of BIM work-item entries used by the work menu. Each constant carries a
 * lookup key, a name, an icon resource and a numeric id. The four URL and permission strings are
 * empty for every constant. Two static lookups scan values() linearly and return the first
 * constant whose id matches, or whose key matches ignoring case, and they return null when none
 * does.
 */
package cn.dorbetec.module.ccbim.data;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

import com.sytevio.wq.modules.work.R;

public enum CCBimWorkItemEnum implements WorkItemProtocal {

    /**
     * In this first group, ids 190 to 198, the name slot holds a route-like path such as /bim/file
     * instead of display text, and getName returns that path.
     */
    PROJECT_FILE("bim_file_manager", "/bim/file", R.drawable.icon_project_file, 190, "", "", "", ""),
    QUANLITY("bim_quanlityManage", "/bim/quanlity", R.drawable.icon_ccbim_quanlity, 191, "", "", "", ""),
    SAFE("bim_safetyManage", "/bim/safe", R.drawable.icon_ccbim_safe, 192, "", "", "", ""),
    SCHEDULE("bim_paln_manager", "/bim/progress", R.drawable.icon_ccbim_progress, 193, "", "", "", ""),
    CONTRACT("bim_contract", "/bim/contract", R.drawable.icon_ccbim_contract, 194, "", "", "", ""),
    MONITOR("bim_monitor", "/bim/monitor", R.drawable.icon_ccbim_monitor, 195, "", "", "", ""),
    FABRICATED("bim_fabricated", "/bim/fabricated", R.drawable.icon_ccbim_fabricate, 196, "", "", "", ""),
    PMBIM("bim_pmbim", "/bim/pmbim", R.drawable.icon_ccbim_bim, 197, "", "", "", ""),
    KNOWLEDGE("bim_knowledge", "/bim/knowledge", R.drawable.icon_company_file, 198, "", "", "", ""),


    /**
     * From here on, the name slot holds the Chinese display label. Ids in this group are 100 to
     * 107, 150 to 161 and 170 to 182.
     */
    BIMMODEL("bimModel", "BIM模型", R.drawable.icon_gongzuo_moxing, 100, "", "", "", ""),
    CADDRAW("cadDraw", "CAD图纸", R.drawable.icon_gongzuo_tuzhi, 101, "", "", "", ""),
    CCBIMFILE("ccbimFile", "项目资料", R.drawable.icon_gongzuo_gczl, 102, "", "", "", ""),
    PMSBIM("PMSBIM", "品茗BIM", R.drawable.icon_gongzuo_pms, 103, "", "", "", ""),
    CCBIMTASK("ccbimTask", "BIM管理", R.drawable.icon_gongzuo_guanli, 104, "", "", "", ""),
    CCBIMNOTE("constructionNote", "施工日志", R.drawable.icon_gongzuo_sgrz, 105, "", "", "", ""),
    COMPANY_FILE("cm_company_file", "知识库", R.drawable.icon_company_file, 107, "", "", "", ""),
    YJ_FILE_MANAGER("yj_file_manager", "文件管理", R.drawable.icon_file_manager, 150, "", "", "", ""),
    YJ_QUANLITY("yj_quanlity", "质量任务", R.drawable.icon_quanlity, 151, "", "", "", ""),
    YJ_SAFETY("yj_safety", "安全任务", R.drawable.icon_safety, 152, "", "", "", ""),
    YJ_SCHEDULER("yj_scheduler", "进度任务", R.drawable.icon_scheduler, 153, "", "", "", ""),
    YJ_CONS_QTY("yj_cons_qty", "工程量管理", R.drawable.icon_cons_qty, 154, "", "", "", ""),
    YJ_MONITOR("yj_monitor", "监控管理", R.drawable.icon_monitor, 155, "", "", "", ""),
    YJ_CONTRACT("yj_contract", "合同管理", R.drawable.icon_contract, 156, "", "", "", ""),
    YJ_PMBIM("yj_pmbim", "品茗BIM", R.drawable.icon_pmbim, 157, "", "", "", ""),
    YJ_CONS_LOGS("yj_cons_logs", "日志管理", R.drawable.icon_cons_logs, 158, "", "", "", ""),
    YJ_MEMBER("yj_member", "成员管理", R.drawable.icon_member, 159, "", "", "", ""),
    YJ_COLLECT("yj_collect", "收藏管理", R.drawable.icon_yj_collect, 161, "", "", "", ""),
    DAIBANRENWU("daibanrenwu", "待办任务", R.drawable.icon_yj_collect, 170, "", "", "", ""),
    YIBANRENWU("yibanrenwu", "已办任务", R.drawable.icon_yj_collect, 171, "", "", "", ""),
    WOFAQIDE("wofaqide", "我发起的", R.drawable.icon_yj_collect, 172, "", "", "", ""),
    XINJIANRENWU("xinjianrenwu", "新建任务", R.drawable.icon_yj_collect, 173, "", "", "", ""),
    MOXING("moxing", "模型", R.drawable.icon_yj_collect, 174, "", "", "", ""),
    TUIZHI("tuizhi", "图纸", R.drawable.icon_yj_collect, 175, "", "", "", ""),
    WENDANG("wendang", "文档", R.drawable.icon_yj_collect, 176, "", "", "", ""),
    BAOBIAO("baobiao", "报表", R.drawable.icon_yj_collect, 177, "", "", "", ""),
    TUPIAN("tupian", "图片", R.drawable.icon_yj_collect, 178, "", "", "", ""),
    SHIPIN("shipin", "视频", R.drawable.icon_yj_collect, 179, "", "", "", ""),
    YASUOBAO("yasuobao", "压缩包", R.drawable.icon_yj_collect, 180, "", "", "", ""),
    QITALEIXING("qitaleixing", "其他类型", R.drawable.icon_yj_collect, 181, "", "", "", ""),
    RENWUTONGJI("renwutongji", "任务统计", R.drawable.icon_yj_collect, 182, "", "", "", ""),

    /**
     * This group uses 2000 for its first entry and 20001 to 20013 for the rest. Every id in the
     * enum is distinct, so pulgIdOf never has to choose between two constants.
     */
    SAFEINSPECTIONDAY("safeinspectionday", "安全日检", R.drawable.icon_safe_inspection_day, 2000, "", "", "", ""),
    SAFEINSPECTIONWEEK("safeinspectionweek", "安全周检", R.drawable.icon_safe_inspection_week, 20001, "", "", "", ""),
    SAFEINSPECTIONMONTH("safeinspectionmonth", "安全月检", R.drawable.icon_safe_inspection_month, 20002, "", "", "", ""),
    QUALITYINSPECTION("qualityinspection", "质量检查", R.drawable.icon_quality_inspection, 20003, "", "", "", ""),
    SAFERECTIFY("saferectify", "安全整改", R.drawable.icon_safe_rectify, 20004, "", "", "", ""),
    QUALITYRECTIFY("qualityrectify", "质量整改", R.drawable.icon_quality_rectify, 20005, "", "", "", ""),
    TUZHIDOWN("tuzhidown", "图纸缓存", R.drawable.icon_tuzhi_down, 20013, "", "", "", ""),
    ACTUALMEASURE("actualmeasure", "实测实量", R.drawable.icon_bim_measure, 20006, "", "", "", ""),
    STRUCTUREDETECTION("structuredetection", "结构检测", R.drawable.icon_structure_detection, 20007, "", "", "", ""),
    SAFEACCEPTANCE("safeacceptance", "其它验收", R.drawable.icon_safe_acceptance, 20008, "", "", "", ""),
    QUALITYACCEPTANCE("qualityacceptance", "质量验收", R.drawable.icon_quality_acceptance, 20009, "", "", "", ""),
    HOTWORK("hotwork", "动火审批", R.drawable.icon_hotwork, 20010, "", "", "", ""),
    SAFEPROGRAM("safeprogram", "安全方案", R.drawable.icon_safeprogram, 20011, "", "", "", ""),
    DANGEROUSPROJECT("dangerousproject", "危大工程", R.drawable.icon_safeprogram, 20012, "", "", "", "");

    private String key;
    private String name;
    /**
     * Stored as an Integer, so getPic returns a boxed drawable resource id. Every constant passes
     * a non-null R.drawable value.
     */
    private Integer pic; // 先定义为当前资源
    private int id;
    private String projectUrl;
    private String companyUrl;
    private String projectPermissionKey;
    private String companyPermissionKey;

    CCBimWorkItemEnum(String key, String name, Integer pic,
                      int id, String projectUrl, String companyUrl,
                      String projectPermissionKey, String companyPermissionKey) {
        this.key = key;
        this.name = name;
        this.pic = pic;
        this.id = id;
        this.projectUrl = projectUrl;
        this.companyUrl = companyUrl;
        this.projectPermissionKey = projectPermissionKey;
        this.companyPermissionKey = companyPermissionKey;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getPic() {
        return pic;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * This getter and the three below it return an empty string for every constant, because each
     * declaration passes "" for these four slots.
     */
    @Override
    public String projectUrl() {
        return projectUrl;
    }

    @Override
    public String companyUrl() {
        return companyUrl;
    }

    @Override
    public String projectPermissionKey() {
        return projectPermissionKey;
    }

    @Override
    public String companyPermissionKey() {
        return companyPermissionKey;
    }

    /**
     * Scans every constant and compares ids exactly. For example, 20011 returns SAFEPROGRAM, while
     * an unknown id such as 106 returns null, so callers must check for null.
     */
    public static CCBimWorkItemEnum pulgIdOf(int id) {
        for (CCBimWorkItemEnum ccbwie : CCBimWorkItemEnum.values()) {
            if (ccbwie.getId() == id) {
                return ccbwie;
            }
        }
        return null;
    }

    /**
     * Compares keys ignoring case, so "pmsbim" and "PMSBIM" both return PMSBIM. A null key never
     * matches because equalsIgnoreCase returns false for null, and the method then returns null.
     * Because every key is distinct, the first match is the only match.
     */
    public static CCBimWorkItemEnum pulgNoOf(String key) {
        for (CCBimWorkItemEnum ccbwie : CCBimWorkItemEnum.values()) {
            if (ccbwie.getKey().equalsIgnoreCase(key)) {
                return ccbwie;
            }
        }
        return null;
    }

}
