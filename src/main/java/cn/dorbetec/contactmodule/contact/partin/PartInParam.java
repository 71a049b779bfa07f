/*
 * Holds the settings of one participant list as a mutable object shared between the screen that
 * builds it and the code that uses it. PartInContactHander, for example, passes it to each
 * module's getAddClick and getOnItemClick. The constructor sets six fields, and the rest keep
 * their initial values until a setter runs. nshowSelf and canAdd start true; addable, canDel and
 * onlyCo start false; contentType starts at 0; and the remaining references start null.
 */
package cn.dorbetec.contactmodule.contact.partin;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;

/**
 * The settings of one participant list of a screen: its title, the participants' mids, the
 * company or project they belong to, what may be done (add, delete), the entity they take part
 * in, and who is told of an add click or a delete.
 */
public class PartInParam {

    /** Told when the add cell of the list is clicked; type is the list's pass type. */
    public interface PartInAddInterface {
        void partInAddClick(String type);
    }

    private SharedTitleActivity ctx;
    private String title;
    /**
     * Starts as an empty list, but the constructor and setPartIns replace it with whatever is
     * passed, null included. getPartIns returns the stored list itself, so a change made through
     * it is seen by every holder of this object.
     */
    private ArrayList<String> partIns = new ArrayList<String>();
    /**
     * addable and canAdd are separate flags with opposite initial values, false and true. Nothing
     * here ties one to the other.
     */
    private boolean addable;
    private String coId;
    private PartInAddInterface addInterface;
    private BaseData entityData;
    private PartInInterface partInInterface;
    /**
     * Starts true, unlike addable, canDel and onlyCo.
     */
    private boolean nshowSelf = true;
    private boolean canDel;
    private boolean onlyCo;
    private boolean canAdd = true;
    private int contentType;
    private String passType;

    public SharedTitleActivity getCtx() {
        return ctx;
    }

    public void setCtx(SharedTitleActivity ctx) {
        this.ctx = ctx;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getPartIns() {
        return partIns;
    }

    public void setPartIns(ArrayList<String> partIns) {
        this.partIns = partIns;
    }

    public boolean isAddable() {
        return addable;
    }

    public void setAddable(boolean addable) {
        this.addable = addable;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public PartInAddInterface getAddInterface() {
        return addInterface;
    }

    public void setAddInterface(PartInAddInterface addInterface) {
        this.addInterface = addInterface;
    }

    public BaseData getEntityData() {
        return entityData;
    }

    public void setEntityData(BaseData entityData) {
        this.entityData = entityData;
    }

    public PartInInterface getPartInInterface() {
        return partInInterface;
    }

    public void setPartInInterface(PartInInterface partInInterface) {
        this.partInInterface = partInInterface;
    }

    public boolean isNshowSelf() {
        return nshowSelf;
    }

    public void setNshowSelf(boolean nshowSelf) {
        this.nshowSelf = nshowSelf;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public boolean isOnlyCo() {
        return onlyCo;
    }

    public void setOnlyCo(boolean onlyCo) {
        this.onlyCo = onlyCo;
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }
    /**
     * ctx, partIns and addInterface are stored as given, with no null check. passType, entityData
     * and partInInterface stay null until their setters run.
     */
    public PartInParam(SharedTitleActivity ctx, String title, ArrayList<String> partIns, boolean addable,
                       String coId, PartInAddInterface addInterface) {
        this.ctx = ctx;
        this.title = title;
        this.partIns = partIns;
        this.addable = addable;
        this.coId = coId;
        this.addInterface = addInterface;
    }
}
