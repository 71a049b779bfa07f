/*
 * One node of a check-item tree: each node holds a name, an id and a type, and keeps its children
 * in childNodes, which use this same class, so a tree of any depth is a single object graph.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class QsInspectionCheckItemVo extends BaseData {
    private List<QsInspectionCheckItemVo> childNodes;
    private String nodeName;
    private String subItemId;
    /**
     * Stored on its own and not derived from childNodes; nothing here keeps the two in agreement.
     */
    private boolean leaf;
    private int type;

    public List<QsInspectionCheckItemVo> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<QsInspectionCheckItemVo> childNodes) {
        this.childNodes = childNodes;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(String subItemId) {
        this.subItemId = subItemId;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
