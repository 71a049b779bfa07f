package cn.dorbetec.module.ccbim.assist;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.enums.ProjectRoleTypeEnum;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.db.sqlite.DbModel;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers that look up project membership for the logged-in user, or list member mids. They
 * build SQL with ContactDataUtil, run it through the application's SytevioDbUtil and read the
 * "mid" column from each DbModel row.
 */
public class ProjectMemberHandle {
    /**
     * True only when the logged-in user is a member of the project and the member type is MANAGER
     * or CHARGE. A user who is not a member gives false.
     */
    public static boolean judgeMangerMan(String pjId){
        String mid = SytevioApplication.getInstance().getLoginUser().getMid();
        EnterpriseContact userOrMemName = ContactUtil.getProjectMemberByMid(mid, pjId);
        return userOrMemName != null && (userOrMemName.getProjectMemberType() == ProjectRoleTypeEnum.MANAGER.value() ||userOrMemName.getProjectMemberType() == ProjectRoleTypeEnum.CHARGE.value() );

    }

    public static boolean judgePrinMan(String pjId){
        return false;
    }

    public static List<String> getAllManOfProject(String pjId){
        // -1 takes the default branch and a null filter adds no name condition, so every project
        // member is returned.
        return getAllManOfProject(-1,pjId,null);
    }

    /**
     * @param memberType 1:按项目成员查询并按姓名筛选，2:按全部成员查询并按姓名筛选，其他按项目成员查询
     * @return 成员mid列表
     */
    public static List<String> getAllManOfProject(int memberType,String pjId,String filter){
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();

        String query = null;
        if (StrUtil.notEmptyOrNull(filter)){
            // 转义单引号，避免拼接SQL被注入
            String mName = "mName like '" + filter.replace("'", "''") + "%'";
            // Type 1 and the default branch build the same project query; only type 2 searches all
            // members.
            if (memberType == 1){
                query = ContactDataUtil.getProjectMemQuery(null, pjId, mName);
            }else if (memberType == 2){
                query = ContactDataUtil.getMemQuery(null, mName);
            }else{
                query = ContactDataUtil.getProjectMemQuery(null, pjId, mName);
            }
        }else{
            // Without a filter, memberType is ignored and the project member query is always used.
            query = ContactDataUtil.getProjectMemQuery(null, pjId, filter);
        }

        List<?> modelList = db.findDbModelListBySQL(query);
        return buildMids(modelList);
    }

    public static List<String> buildMids(List<?> modelList) {
        List<String> mids = new ArrayList<>();
        String mid;
        for (int i = 0; i < modelList.size(); i++) {
            Object json = modelList.get(i);
            // Null rows are logged and skipped, and rows that are not DbModel are skipped
            // silently. Order and duplicates are kept.
            if (json == null) {
                L.e("查询出的model有空，员工丢失一个");
            } else if (json instanceof DbModel) {
                mid = ((DbModel) json).getString("mid");
                mids.add(mid);
            }
        }

        return mids;
    }

    public static Set<String> getAllMidOfProject(String pjId){
        // Collecting into a set removes any duplicate mids returned by the query.
        Set<String> mids = new HashSet<>();
        List<String> allManOfProject = getAllManOfProject(pjId);
        mids.addAll(allManOfProject);
        return mids;
    }

}
