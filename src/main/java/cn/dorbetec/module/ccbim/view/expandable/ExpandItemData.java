/*
 * Tree node for the expandable lists: it carries a row type and indent level, display text, a
 * selection flag, a typed payload and inspection fields such as counts and a result, plus links to
 * its parent and children. It serves as a library expand node through getChildNode and as a
 * multi-type row through getItemType. Parcelable support writes and reads the fields in one fixed
 * order, nesting the parent node recursively and the inspection record as a Serializable.
 */
package cn.dorbetec.module.ccbim.view.expandable;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.annotation.sqlite.Id;

import java.util.List;

/**
 * The generic payload data is not parcelled, so it is lost whenever an item crosses a Parcel.
 */
public class ExpandItemData<T> extends BaseExpandNode implements MultiItemEntity, Parcelable, cn.dorbetec.module.ccbim.acceptance.AdapterItem<T> {
    /**
     * level drives indentation in both adapters (level times 16dp); itemType must be TYPE_TITLE or
     * TYPE_CONTENT to find a layout or provider.
     */
    private int level, itemType;
    private String title, desc, id;
    private boolean isSelect;
    private T data;
    //节点名称
    private String nodeName;
    //是否是叶子节点
    private boolean leaf;
    //子结点json
    private String childNodes;
    //基础库frledetailId
    @Id
    private Integer detailId;
    //检查项id(创建讨论需要)
    private Integer insDetailId;
    //父节点id
    private String parentId;
    private InspectionRecordData inspectionRecordDat;
    //总数、已检查数
    private int totalNum, checkedNum;
    //检查结果(质量检查)
    private Integer result;
    //父级
    private ExpandItemData parentData;
    //子节点
    private List<BaseNode> childNodeList;

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one method but
     * not the other shifts every later read. data, childNodeList and the expanded state are not
     * restored.
     */
    protected ExpandItemData(Parcel in) {
        level = in.readInt();
        itemType = in.readInt();
        isSelect = in.readByte() != 0;
        title = in.readString();
        desc = in.readString();
        id = in.readString();
        nodeName = in.readString();
        leaf = in.readByte() != 0;
        childNodes = in.readString();
        // readValue paired with writeValue keeps a null Integer null instead of turning it into 0.
        detailId = (Integer) in.readValue(Integer.class.getClassLoader());
        insDetailId = (Integer) in.readValue(Integer.class.getClassLoader());
        parentId = in.readString();
        // Reads the parent as a full node, which reads its own parent in turn, so the whole
        // ancestor chain is copied rather than shared.
        parentData = in.readParcelable(ExpandItemData.class.getClassLoader());
        // Paired with writeSerializable, so InspectionRecordData must be Serializable.
        inspectionRecordDat = (InspectionRecordData) in.readSerializable();
        totalNum=in.readInt();
        checkedNum=in.readInt();
        result = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Required by Parcelable; readers of Intents and Bundles use this field to rebuild items.
     */
    public static final Creator<ExpandItemData> CREATOR = new Creator<ExpandItemData>() {
        @Override
        public ExpandItemData createFromParcel(Parcel in) {
            return new ExpandItemData(in);
        }

        @Override
        public ExpandItemData[] newArray(int size) {
            return new ExpandItemData[size];
        }
    };

    /**
     * Leaves itemType 0, which neither adapter maps to a layout, so it must be set before the item
     * is shown.
     */
    public ExpandItemData() {
    }

    /**
     * The constructors differ only in which fields they fill; the rest stay 0, false or null.
     */
    public ExpandItemData(int itemType, int level, String id, String title) {
        this.level = level;
        this.itemType = itemType;
        this.id = id;
        this.title = title;
    }

    public ExpandItemData(int itemType, int level, String id, String title, String desc) {
        this.level = level;
        this.itemType = itemType;
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public ExpandItemData(int itemType, int level, String id, String title, String desc, T data) {
        this.level = level;
        this.itemType = itemType;
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.data = data;
    }

    public ExpandItemData(String title, int itemType, int level, T data) {
        this.level = level;
        this.itemType = itemType;
        this.title = title;
        this.data = data;
    }

    public ExpandItemData(int itemType, String title, T data) {
        this.itemType = itemType;
        this.title = title;
        this.data = data;
    }

    public ExpandItemData(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }


    /**
     * 可以获取具体的类型，根据判断类型实现具体的功能
     *
     * @return 条目类型
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    /**
     * 返回此项的有级别(缩进)
     *
     * @return 此项的级别
     */
    public int getLevel() {
        return level;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public String getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(String childNodes) {
        this.childNodes = childNodes;
    }

    public Integer getDetailId() {
        return detailId;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    public Integer getInsDetailId() {
        return insDetailId;
    }

    public void setInsDetailId(Integer insDetailId) {
        this.insDetailId = insDetailId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public ExpandItemData getParentData() {
        return parentData;
    }

    public void setParentData(ExpandItemData parentData) {
        this.parentData = parentData;
    }


    /**
     * Creates and stores an empty record on first call, so this never returns null and edits to
     * the returned record stay with this item and get parcelled.
     */
    public InspectionRecordData getInspectionRecordDat() {
        if (inspectionRecordDat==null){
            inspectionRecordDat=new InspectionRecordData();
        }
        return inspectionRecordDat;
    }

    public void setInspectionRecordDat(InspectionRecordData inspectionRecordDat) {
        this.inspectionRecordDat = inspectionRecordDat;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor mirrors.
        dest.writeInt(level);
        dest.writeInt(itemType);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(id);
        dest.writeString(nodeName);
        dest.writeByte((byte) (leaf ? 1 : 0));
        dest.writeString(childNodes);
        dest.writeValue(detailId);
        dest.writeValue(insDetailId);
        dest.writeString(parentId);
        // Recursive: each ancestor writes itself along with its own parent, passing the same flags
        // down.
        dest.writeParcelable(parentData, flags);
        dest.writeSerializable(inspectionRecordDat);
        dest.writeInt(totalNum);
        dest.writeInt(checkedNum);
        dest.writeValue(result);
    }

    /**
     * Returns the list given to setChildNodeList, which the node adapter uses to expand this node;
     * it is not parcelled.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNodeList;
    }

    public void setChildNodeList(List<BaseNode> childNodeList) {
        this.childNodeList = childNodeList;
    }
}
