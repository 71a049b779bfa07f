/*
 * Start settings for the organisation screen, passed as a Parcel. The mode is fixed at
 * construction but can be changed by a setter. participateId and source are optional Integers, and
 * three lists name disabled departments, picked members and disabled members. writeToParcel and
 * the Parcel constructor must agree on one order: model, participateId, source, the department
 * list, then the two member lists.
 */
package cn.dorbetec.zz.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Start parameters of the participating-unit organisation screen: the mode
 * ({@link cn.dorbetec.zz.base.enums.UnitOrganizationModelEnum} value), the unit, and the departments
 * and members that are disabled or already selected.
 */
public class UnitOrganizationParam implements Parcelable {

    private int model;
    /**
     * Boxed so that "not given" can be null. writeValue and readValue keep that null across the
     * Parcel, and the same holds for source.
     */
    private Integer participateId;
    private Integer source;
    /** Departments whose members can't be picked. */
    private List disabledOrganizationId;
    /** Members shown as picked. */
    private List<String> selectedMids;
    /** Members that can't be picked. */
    private List<String> disabledMids;

    /**
     * The only public constructor, so every field except model starts null until set.
     */
    public UnitOrganizationParam(int model) {
        this.model = model;
    }

    protected UnitOrganizationParam(Parcel in) {
        model = in.readInt();
        participateId = (Integer) in.readValue(Integer.class.getClassLoader());
        source = (Integer) in.readValue(Integer.class.getClassLoader());
        // The raw list's elements are read back with this class's loader. Elements must therefore
        // be types that Parcel.writeList can write, such as strings or boxed numbers.
        disabledOrganizationId = in.readArrayList(getClass().getClassLoader());
        // A null string list is read back as null, so callers must allow null selectedMids and
        // disabledMids on either side of the round trip.
        selectedMids = in.createStringArrayList();
        disabledMids = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor, because one swapped pair would misread
        // every field after it.
        dest.writeInt(model);
        dest.writeValue(participateId);
        dest.writeValue(source);
        dest.writeList(disabledOrganizationId);
        dest.writeStringList(selectedMids);
        dest.writeStringList(disabledMids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnitOrganizationParam> CREATOR = new Creator<UnitOrganizationParam>() {
        @Override
        public UnitOrganizationParam createFromParcel(Parcel in) {
            return new UnitOrganizationParam(in);
        }

        @Override
        public UnitOrganizationParam[] newArray(int size) {
            return new UnitOrganizationParam[size];
        }
    };

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public Integer getParticipateId() {
        return participateId;
    }

    public void setParticipateId(Integer participateId) {
        this.participateId = participateId;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public List getDisabledOrganizationId() {
        return disabledOrganizationId;
    }

    public void setDisabledOrganizationId(List disabledOrganizationId) {
        this.disabledOrganizationId = disabledOrganizationId;
    }

    public List<String> getSelectedMids() {
        return selectedMids;
    }

    public void setSelectedMids(List<String> selectedMids) {
        this.selectedMids = selectedMids;
    }

    public List<String> getDisabledMids() {
        return disabledMids;
    }

    public void setDisabledMids(List<String> disabledMids) {
        this.disabledMids = disabledMids;
    }
}
