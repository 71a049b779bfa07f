/*
 * Describes one department row and builds the views of it that the pickers use.
 * initNoDepDepartment makes a stand-alone entry for people without a department and counts them
 * with initChildren. initChildren counts people into childrenCount, and toTreeNode recursively
 * builds a TreeNode of sub-departments followed by people. Both read the local tables through the
 * ContactApplicationLogic singleton. When that singleton or its db is missing they return with no
 * database work: a count of 0, or a node with no children.
 */
package cn.dorbetec.contactmodule.contact.data;

import android.database.Cursor;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.BaseData;

import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.worker.data.TreeNode;

/**
 * A department of a company's organization, kept in the local table.
 */
@Table(name = "department_data")
public class DepartmentData extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private String departmentId;
    /**
     * toTreeNode treats every in-use row whose parentId equals a department's id as that
     * department's sub-department.
     */
    private String parentId;
    private String departmentName;
    private String coId;
    /**
     * Preferred over coId when toTreeNode looks up the department's people; coId is used only when
     * this is null.
     */
    private String gCoId;
    private String code;
    private Long modifyTime;
    private boolean checked;
    private boolean child;
    /** 1 for a department in use (the pickers list only those). */
    private Integer status;
    /** the department's place among its siblings: the pickers list departments in this order */
    private Integer orderNum;

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    /**
     * A count of people, not of sub-departments; only initChildren or the setter change it.
     */
    private int childrenCount;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }
    @Transient
    private DepartmentData parentDepartment;

    /**
     * Returns the same flag as isChecked.
     */
    public boolean getChecked() {
        return checked;
    }

    public DepartmentData getParentDepartment() {
        return parentDepartment;
    }

    public void setParentDepartment(DepartmentData parentDepartment) {
        this.parentDepartment = parentDepartment;
    }

    /**
     * The "未分组" entry of company coId: the people with no department (id "NODEP" + coId), with
     * their count.
     */
    public static DepartmentData initNoDepDepartment(String coId) {
        DepartmentData dd = new DepartmentData();
        // For coId "c1" the id is "NODEPc1", which initChildren recognises by its "NODEP" part.
        dd.setDepartmentId("NODEP" + coId);
        dd.setDepartmentName("未分组");
        dd.setCoId(coId);
        dd.initChildren(coId);
        return dd;
    }

    /**
     * Counts into childrenCount the people of company coId in this department (for a NODEP entry:
     * those with no department), from the local contact table.
     */
    public void initChildren(String coId) {
        // Reset first, so every early return leaves 0 rather than an earlier count.
        childrenCount = 0;
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        SytevioDbUtil db = app == null ? null : app.getDbUtil();
        // Without a database, an id or the enterprise_contact table there is nothing to count.
        if (db == null || departmentId == null || !db.checkTableExist(EnterpriseContact.class)) {
            return;
        }
        // Any id containing "NODEP" switches the query to people whose department_id is NULL.
        boolean noDep = departmentId.contains("NODEP");
        // A null coId is bound as "", so the query matches only rows whose gCoId is "".
        String co = coId == null ? "" : coId;
        Cursor c = db.getDb().rawQuery("SELECT COUNT(*) FROM enterprise_contact WHERE gCoId = ? AND "
                        + (noDep ? "department_id IS NULL" : "department_id = ?"),
                noDep ? new String[]{co} : new String[]{co, departmentId});
        // The cursor is closed in finally even if reading the count throws.
        try {
            if (c.moveToFirst()) {
                childrenCount = c.getInt(0);
            }
        } finally {
            c.close();
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null becomes "",
     * e.g. "a'b" gives "a''b".
     */
    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    /**
     * This department as a tree node: its sub-departments, then its people (mids), from the
     * local tables, each selected when sel has picked it.
     */
    public TreeNode toTreeNode(ContactIntentData sel) {
        TreeNode node = new TreeNode(this);
        // The department is marked selected when sel holds its id with the SEL_DEP type.
        node.setSelected(sel != null && sel.contains(departmentId, SelTypeEnum.SEL_DEP.getType()));
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        SytevioDbUtil db = app == null ? null : app.getDbUtil();
        if (db == null) {
            return node;
        }
        // Only sub-departments with status 1 are listed, ordered by orderNum.
        List<DepartmentData> subs = db.findAllByWhere(DepartmentData.class,
                "parentId = '" + escapeSql(departmentId) + "' and status = 1 order by orderNum");
        if (subs != null) {
            // Each sub-department recurses with the same sel, so the node's first children are the
            // whole subtree of departments.
            for (DepartmentData d : subs) {
                d.setParentDepartment(this);
                node.addChild(d.toTreeNode(sel));
            }
        }
        // People are matched by company and department id, without a status filter.
        String co = gCoId != null ? gCoId : coId;
        List<EnterpriseContact> people = db.findAllByWhere(EnterpriseContact.class,
                "gCoId = '" + escapeSql(co) + "' and department_id = '" + escapeSql(departmentId) + "'");
        if (people != null) {
            for (EnterpriseContact c : people) {
                // People become leaf nodes built from their mid alone, selected when sel contains
                // that mid; they come after the sub-departments.
                TreeNode p = new TreeNode(c.getMid());
                p.setSelected(sel != null && sel.contains(c.getMid()));
                node.addChild(p);
            }
        }
        return node;
    }
}
