/*
 * Fixed set of eight assistant entries, each pairing an id from 0 to 7 with a display title and a
 * drawable; valueOfs maps a title back to its entry.
 */
package cn.dorbetec.machine.mm.enmus;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

public enum CmAssistantIndexType {



        CM_REPAIR(0,"重要节点督导计划", R.drawable.ico_click_zhoyaojiediandudaojihua),
        CM_INSPECT(1,"项目检查", R.drawable.ico_click_richangjiancha),
        CM_PERSON_MANAGER(2,"设备人员管理", R.drawable.ico_click_shebeiguanli),
        CM_SENSOR_ALARM(3,"传感器报警", R.drawable.ico_click_chuanganqi),
        CM_LEASE(4,"租赁设备履约", R.drawable.ico_click_shebeilvyue),
        CM_MONITOR(5,"维保管理", R.drawable.ico_click_weixiubaoyang),
        CM_CRANE_INSPECT(6,"建筑起重机械管理合规校查与评比", R.drawable.ico_click_dianzitaizhang),
        CM_CRANE_INSPECT_RECORD(7,"建筑起重机械管理电子台账检查记录", R.drawable.ico_click_zulingshebei);



    CmAssistantIndexType(int id, String name, int scrRes) {
        this.id = id;
        this.name = name;
        this.scrRes = scrRes;
    }




    /**
     * Scans values() in declaration order and compares titles with StrUtil.equals. A title
     * matching no entry falls back to CM_REPAIR instead of failing, so an unknown title yields id
     * 0 and CM_REPAIR's drawable.
     */
    public static CmAssistantIndexType valueOfs(String title){

        CmAssistantIndexType[] scrIndexTypes=values();
        for (CmAssistantIndexType scrIndexType:scrIndexTypes){
            if(StrUtil.equals(scrIndexType.getName(),title))  return scrIndexType;
        }
        return CmAssistantIndexType.CM_REPAIR;
    }


    private int id;
    private String name;
    private int scrRes;

    public int getId() {
        return id;
    }

    /**
     * Enum constants are single shared instances, so these setters change the entry for every
     * caller in the process; changing a name also changes which title valueOfs will match.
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
