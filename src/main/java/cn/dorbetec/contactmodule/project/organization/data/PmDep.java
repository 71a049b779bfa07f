/*
 * Local-table model of one project group, with the tree building on top of it. initChildren reads
 * a group's sub-groups from the pm_dep table, recurses into each and links every child back
 * through parentDepartment. toTreeNode turns a loaded group into a TreeNode holding its sub-group
 * nodes, followed by one node per contact of the project whose teamId is the group. Both query the
 * database through ContactApplicationLogic, so toTreeNode shows only the sub-groups that
 * initChildren loaded before it.
 */
package cn.dorbetec.contactmodule.project.organization.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.annotation.sqlite.Transient;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.worker.data.TreeNode;

/**
 * A group (team) of a project's organization, kept in the local table: the project's own members
 * or a partner's, with its sub-groups. The two top groups have the ids -100 (members) and -101
 * (partners).
 */
@Table(name = "pm_dep")
public class PmDep extends BaseData {

    private static final long serialVersionUID = 1L;

    /** Whose group it is. */
    public enum enumProjectManType {
        /**
         * Stored in projectManType as these int values: 1 for the project's own members, 2 for
         * partners.
         */
        MEMBER(1), PARTNER(2);

        private final int value;

        enumProjectManType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** What the group editor is opened for. */
    public enum enumPmType {
        /**
         * Sent as the PmType extra to the department editor, where any other value means adding a
         * top department.
         */
        ADDCHILD(1), EDIT(2);

        private final int value;

        enumPmType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * organizeId is the table id, used by deleteById and matched by the parentId of sub-groups.
     */
    @Id
    private String organizeId;
    private String parentId;
    private String name;
    private String pjId;
    /**
     * An Integer, so null means unknown; the save and delete requests send it only when it is set.
     */
    private Integer projectManType;
    private Integer status;
    private boolean flag;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getProjectManType() {
        return projectManType;
    }

    public void setProjectManType(Integer projectManType) {
        this.projectManType = projectManType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    /**
     * Transient fields are not stored in the table; they exist only in memory, once initChildren
     * has built the tree.
     */
    @Transient
    private PmDep parentDepartment;
    @Transient
    private List<PmDep> childDeps = new ArrayList<PmDep>();

    public PmDep() {
    }

    /** A group of project pjId of kind projectManType; flag marks the added default entries of lists. */
    public PmDep(String pjId, Integer projectManType, boolean flag) {
        this.pjId = pjId;
        this.projectManType = projectManType;
        this.flag = flag;
    }

    public PmDep getParentDepartment() {
        return parentDepartment;
    }

    public void setParentDepartment(PmDep parentDepartment) {
        this.parentDepartment = parentDepartment;
    }

    /**
     * Null when the application or its db util is absent; both queries then give no results.
     */
    private static SytevioDbUtil db() {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        return app == null ? null : app.getDbUtil();
    }

    /**
     * Doubles single quotes for the quoted SQL literals below, e.g. O'Neil becomes O''Neil; null
     * becomes an empty string.
     */
    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    /** Loads the sub-groups of group organizeId (kind type) from the local table, all levels down. */
    public void initChildren(String organizeId, Integer type) {
        // Reset first, so a repeated call replaces the children instead of appending to them.
        childDeps = new ArrayList<PmDep>();
        SytevioDbUtil db = db();
        if (db == null || StrUtil.isEmptyOrNull(organizeId)) {
            return;
        }
        // Example: organizeId "12" and type 1 give parentId = '12' and projectManType = 1; a null
        // type matches both sides.
        String where = "parentId = '" + escapeSql(organizeId) + "'" + (type == null ? "" : " and projectManType = " + type);
        List<PmDep> list = db.findAllByWhere(PmDep.class, where);
        if (list != null) {
            for (PmDep d : list) {
                d.setParentDepartment(this);
                // Each child loads its own children with the same type filter, so the whole
                // subtree is read, one query per group.
                d.initChildren(d.getOrganizeId(), type);
                childDeps.add(d);
            }
        }
    }

    /**
     * This group as a tree node: its sub-groups, then its people (the project's contacts whose
     * team is this group), each selected when sel has picked it.
     */
    public TreeNode toTreeNode(ContactIntentData sel) {
        TreeNode node = new TreeNode(this);
        // A group node is selected when the selection holds its organizeId as a department
        // (SEL_DEP).
        node.setSelected(sel != null && sel.contains(organizeId, SelTypeEnum.SEL_DEP.getType()));
        for (PmDep d : childDeps) {
            node.addChild(d.toTreeNode(sel));
        }
        SytevioDbUtil db = db();
        // People are looked up only when pjId is known: contacts of that project (gCoId) whose
        // teamId is this group.
        if (db != null && StrUtil.notEmptyOrNull(pjId)) {
            List<EnterpriseContact> people = db.findAllByWhere(EnterpriseContact.class,
                    "gCoId = '" + escapeSql(pjId) + "' and teamId = '" + escapeSql(organizeId) + "'");
            if (people != null) {
                for (EnterpriseContact c : people) {
                    TreeNode p = new TreeNode(c.getMid());
                    // A person node holds just the member id and is selected by that id alone.
                    p.setSelected(sel != null && sel.contains(c.getMid()));
                    node.addChild(p);
                }
            }
        }
        return node;
    }
}
