/*
 * Holds one address-book member both as a Room table row and as a Parcelable that can be put into
 * an Intent or Bundle. The parcel constructor and writeToParcel walk the same field list in the
 * same order, reading and writing each value by position, so the two lists must stay in step.
 * Every Int field is non-null and goes through readInt and writeInt, so each number is always
 * present in the parcel, while String fields may travel as null. The companion, named CREATOR,
 * supplies the static factory that Android uses to rebuild the object.
 */
package cn.dorbetec.zz.kt.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Member of the company address book. Table tb_organizationcontact.
 */
@Entity(tableName = "tb_organizationcontact")
data class OrganizationContact(
    @PrimaryKey var id: Long = 0,
    var contactId: String? = null,
    var coId: String? = null,
    var mid: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var department_id: String? = null,
    var abbName: String? = null,
    var status: Int = 0,
    var tag: String? = null,
    var fileList: String? = null,
    var attentStatus: Int = 0,
    var pics: String? = null,
    var orderNum: Int = 0,
    var modifyTime: String? = null,
    var role_id: Int = 0,
    var sign: String? = null,
    var sex: Int = 0,
    var departmentId: String? = null,
    var departmentName: String? = null,
    var short_code: String? = null,
    var departmentCode: String? = null,
    var clickUrl: String? = null,
    var nickname: String? = null,
    var pjId: String? = null,
    var organizeId: String? = null,
    var teamId: String? = null,
    var type: Int = 0,
    var orgMainDepartment: Int = 0,
    var belongDepCode: String? = null,
    var mainDepartment: String? = null,
    var pjDepartIds: String? = null,
    var pjDeartNames: String? = null,
    var pjDepartCodes: String? = null,
    var departIds: String? = null,
    var departNames: String? = null,
    var departCodes: String? = null
) : Parcelable {

    /**
     * Builds the all-defaults object first and then overwrites every field from the parcel. A
     * parcel holds values only by position, so this read order must match writeToParcel one for
     * one; adding, removing or moving a field means changing both lists at the same place, or
     * every later field is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        // id is written with writeLong, so it must be read as a Long; a 32-bit read here would
        // misalign everything after it.
        id = parcel.readLong()
        contactId = parcel.readString()
        coId = parcel.readString()
        mid = parcel.readString()
        name = parcel.readString()
        logo = parcel.readString()
        department_id = parcel.readString()
        abbName = parcel.readString()
        status = parcel.readInt()
        tag = parcel.readString()
        fileList = parcel.readString()
        attentStatus = parcel.readInt()
        pics = parcel.readString()
        orderNum = parcel.readInt()
        modifyTime = parcel.readString()
        role_id = parcel.readInt()
        sign = parcel.readString()
        sex = parcel.readInt()
        departmentId = parcel.readString()
        departmentName = parcel.readString()
        short_code = parcel.readString()
        departmentCode = parcel.readString()
        clickUrl = parcel.readString()
        nickname = parcel.readString()
        pjId = parcel.readString()
        organizeId = parcel.readString()
        teamId = parcel.readString()
        type = parcel.readInt()
        orgMainDepartment = parcel.readInt()
        belongDepCode = parcel.readString()
        mainDepartment = parcel.readString()
        pjDepartIds = parcel.readString()
        pjDeartNames = parcel.readString()
        pjDepartCodes = parcel.readString()
        departIds = parcel.readString()
        departNames = parcel.readString()
        departCodes = parcel.readString()
    }

    /**
     * Writes fields in declaration order, matching the parcel constructor; flags are ignored
     * because nothing written here depends on how the parcel will be used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(contactId)
        parcel.writeString(coId)
        parcel.writeString(mid)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(department_id)
        parcel.writeString(abbName)
        parcel.writeInt(status)
        parcel.writeString(tag)
        parcel.writeString(fileList)
        parcel.writeInt(attentStatus)
        parcel.writeString(pics)
        parcel.writeInt(orderNum)
        parcel.writeString(modifyTime)
        parcel.writeInt(role_id)
        parcel.writeString(sign)
        parcel.writeInt(sex)
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        parcel.writeString(short_code)
        parcel.writeString(departmentCode)
        parcel.writeString(clickUrl)
        parcel.writeString(nickname)
        parcel.writeString(pjId)
        parcel.writeString(organizeId)
        parcel.writeString(teamId)
        parcel.writeInt(type)
        parcel.writeInt(orgMainDepartment)
        parcel.writeString(belongDepCode)
        parcel.writeString(mainDepartment)
        parcel.writeString(pjDepartIds)
        parcel.writeString(pjDeartNames)
        parcel.writeString(pjDepartCodes)
        parcel.writeString(departIds)
        parcel.writeString(departNames)
        parcel.writeString(departCodes)
    }

    /**
     * Nothing written is a file descriptor, so the contents mask is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Kotlin emits a companion named CREATOR as a static CREATOR field, which is what the
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<OrganizationContact> {
        override fun createFromParcel(parcel: Parcel): OrganizationContact = OrganizationContact(parcel)

        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill in.
         */
        override fun newArray(size: Int): Array<OrganizationContact?> = arrayOfNulls(size)
    }
}
