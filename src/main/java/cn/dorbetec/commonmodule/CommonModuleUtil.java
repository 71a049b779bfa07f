package cn.dorbetec.commonmodule;

import android.content.Context;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * The plugs (work tab items) of the current company, project or branch, as the work tab saved
 * them in the local tables, by category.
 */
public class CommonModuleUtil {

    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    private static String companyWhere() {
        return "coId = '" + escapeSql(ContactApplicationLogic.getgMCoId()) + "' and pjId isnull and departmentId isnull";
    }

    private static String projectWhere() {
        return "coId = '" + escapeSql(ContactApplicationLogic.getgMCoId()) + "' and pjId = '" + escapeSql(ContactApplicationLogic.gWorkerPjId()) + "'";
    }

    private static String branchWhere() {
        return "coId = '" + escapeSql(ContactApplicationLogic.getgMCoId()) + "' and departmentId = '"
                + escapeSql(ContactApplicationLogic.getInstance().getCurrentOrgId()) + "'";
    }

    /** Condition of the current organization's rows. */
    private static String currentWhere() {
        CurrentOrganizationModule module = ContactApplicationLogic.getInstance().getCurrentModule();
        if (module == CurrentOrganizationModule.PROJECT) {
            return projectWhere();
        } else if (module == CurrentOrganizationModule.BRANCH) {
            return branchWhere();
        }
        return companyWhere();
    }

    private static <T> List<T> find(Class<T> cls, String where) {
        SytevioDbUtil db = SytevioApplication.getInstance() == null ? null : SytevioApplication.getInstance().getDbUtil();
        List<T> list = db == null ? null : db.findAllByWhere(cls, where);
        return list == null ? new ArrayList<T>() : list;
    }

    /** Categories of the current organization's plugs. */
    public static List<CompanyPlugDataCategoty> getPlugsCategorys() {
        return find(CompanyPlugDataCategoty.class, currentWhere());
    }

    /** The current organization's plugs of category categoryNo, in their order. */
    public static List<CompanyPlugData> getPlugsByCategory(String categoryNo) {
        return find(CompanyPlugData.class, currentWhere() + " and categoryNo = '" + escapeSql(categoryNo) + "' order by sortNumber");
    }

    /** Categories of the current project's plugs. */
    public static List<CompanyPlugDataCategoty> getProjectCategorys() {
        return find(CompanyPlugDataCategoty.class, projectWhere());
    }

    /** The current project's plugs of category categoryNo, in their order. */
    public static List<CompanyPlugData> getProjectPlugsByCategory(String categoryNo) {
        return find(CompanyPlugData.class, projectWhere() + " and categoryNo = '" + escapeSql(categoryNo) + "' order by sortNumber");
    }

    /** Categories of the current branch's plugs. */
    public static List<CompanyPlugDataCategoty> getBranchCategorys() {
        return find(CompanyPlugDataCategoty.class, branchWhere());
    }

    /** Tells the user a project must be chosen first (the current one has no id). */
    public static void toErrorNoPjId(Context ctx) {
        L.toastShort("请先选择项目");
    }
}
