/*
 * Response data that pairs the check item list with the sub project list for acceptance, on top of
 * whatever BaseData carries. Both lists are stored and returned by reference, and either can be
 * null if it was never set.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * 验收检查项与分项数据
 *
 */
public class AcceptanceSubItemData extends BaseData {

    private List<QsInspectionCheckItemVo> checkItems;

    private List<QsCommonVo> subProjects;

    public List<QsInspectionCheckItemVo> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<QsInspectionCheckItemVo> checkItems) {
        this.checkItems = checkItems;
    }

    public List<QsCommonVo> getSubProjects() {
        return subProjects;
    }

    public void setSubProjects(List<QsCommonVo> subProjects) {
        this.subProjects = subProjects;
    }
}
