package cn.dorbetec.module.ccbim.check.activity;

import cn.dorbetec.module.ccbim.data.CCBimWorkItemEnum;

/**
 * 安全管理 (route /bim/safe): a grid of the safety work items. 安全日检, 安全周检 and 安全月检
 * open the inspection list of type 1, 2 and 3; the other items open as the workbench opens them.
 */
public class SafeMainActivity extends InspectionMainActivity {

    private static final CCBimWorkItemEnum[] ITEMS = {
            CCBimWorkItemEnum.SAFEINSPECTIONDAY,
            CCBimWorkItemEnum.SAFEINSPECTIONWEEK,
            CCBimWorkItemEnum.SAFEINSPECTIONMONTH,
            CCBimWorkItemEnum.SAFERECTIFY,
            CCBimWorkItemEnum.SAFEACCEPTANCE,
            CCBimWorkItemEnum.HOTWORK,
            CCBimWorkItemEnum.SAFEPROGRAM,
            CCBimWorkItemEnum.DANGEROUSPROJECT,
    };

    @Override
    protected String getMainTitle() {
        return "安全管理";
    }

    @Override
    protected CCBimWorkItemEnum[] getItems() {
        return ITEMS;
    }

    @Override
    protected String inspectionType(CCBimWorkItemEnum item) {
        if (item == CCBimWorkItemEnum.SAFEINSPECTIONDAY) {
            return "1";
        } else if (item == CCBimWorkItemEnum.SAFEINSPECTIONWEEK) {
            return "2";
        } else if (item == CCBimWorkItemEnum.SAFEINSPECTIONMONTH) {
            return "3";
        }
        return null;
    }
}
