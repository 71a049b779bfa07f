/*
 * Fixed set of eight assistant entries, each pairing an id from 8 to 15 with a display title and a
 * drawable; valueOfs maps a title back to its entry. These ids do not overlap the 0 to 7 range of
 * CmAssistantIndexType.
 */
package cn.dorbetec.machine.mm.enmus;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

public enum PjAssistantIndexType {

        PJ_REPAIR(8,"维修保养", R.drawable.ico_click_weixiubaoyang),
        PJ_PERSON_MANAGER(9,"设备人员管理", R.drawable.ico_click_shebeiguanli),
        PJ_SENSOR_ALARM(10,"传感器报警", R.drawable.ico_click_chuanganqi),
        PJ_LEASE(11,"租赁设备履约", R.drawable.ico_click_shebeilvyue),
        PJ_MONITOR(12,"设备运行监控", R.drawable.ico_click_yunyinjiankong),
        PJ_CRANE_INSPECT(13,"专项检查", R.drawable.icon_special_check),
        PJ_CRANE_INSPECT_RECORD(14,"建筑起重机械管理合规检查", R.drawable.ico_click_dianzitaizhang),
        PJ_NOEL_CHECK(15,"日常检查", R.drawable.ico_click_richangjiancha);



    PjAssistantIndexType(int id, String name, int scrRes) {
        this.id = id;
        this.name = name;
        this.scrRes = scrRes;
    }




    /**
     * Scans values() in declaration order and compares titles with StrUtil.equals. A title
     * matching no entry falls back to PJ_REPAIR instead of failing, so an unknown title yields id
     * 8 and PJ_REPAIR's drawable.
     */
    public static PjAssistantIndexType valueOfs(String title){

        PjAssistantIndexType[] scrIndexTypes=values();
        for (PjAssistantIndexType scrIndexType:scrIndexTypes){
            if(StrUtil.equals(scrIndexType.getName(),title))  return scrIndexType;
        }
        return PjAssistantIndexType.PJ_REPAIR;
    }


    private int id;
    private String name;
    private int scrRes;

    public int getId() {
        return id;
    }

    /**
     * Enum constants are single shared instances, so these setters change the entry for every
     * caller; a changed name also changes what valueOfs matches.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScrRes() {
        return scrRes;
    }

    public void setScrRes(int scrRes) {
        this.scrRes = scrRes;
    }
}
