/*
 * Holds one unit member both as a Room table row and as a Parcelable. Nullable Int columns travel
 * through writeValue and readValue, which tag each value so null stays distinct from 0, while the
 * non-null id uses plain writeInt and readInt. The ignored departments list is neither a table
 * column nor written to the parcel, so an object rebuilt from a parcel has it null.
 */
package cn.dorbetec.zz.kt.room.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Member of a participating unit. Table tb_unit_employee.
 */
@Entity(tableName = "tb_unit_employee")
data class UnitEmployee(
    @PrimaryKey var id: Int = 0,
    var projectId: Int? = null,
    var participateId: Int? = null,
    var memberId: String? = null,
    var memberNo: String? = null,
    var memberName: String? = null,
    var memberPicture: String? = null,
    var mobile: String? = null,
    var memberNamePinYin: String? = null,
    var depId: Int? = null,
    var depIds: String? = null,
    var gmtModify: String? = null,
    var status: Int? = null
) : Parcelable {

    /** Not stored: the departments the server sends, kept as [depIds] joined by commas. */
    @Ignore
    var departments: List<UnitDepartment?>? = null

    /** Department reference inside a unit member. */
    class UnitDepartment {
        var id: Int? = null
        var name: String? = null
    }

    /**
     * Reads in exactly the order writeToParcel writes; readValue with the Int class loader gives
     * back a boxed Integer or null, which the cast turns into Int?.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        projectId = parcel.readValue(Int::class.java.classLoader) as Int?
        participateId = parcel.readValue(Int::class.java.classLoader) as Int?
        memberId = parcel.readString()
        memberNo = parcel.readString()
        memberName = parcel.readString()
        memberPicture = parcel.readString()
        mobile = parcel.readString()
        memberNamePinYin = parcel.readString()
        depId = parcel.readValue(Int::class.java.classLoader) as Int?
        depIds = parcel.readString()
        gmtModify = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * Each writeValue pairs with a readValue at the same position on the read side; switching one
     * side to writeInt would break both null handling and the position of every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeValue(projectId)
        parcel.writeValue(participateId)
        parcel.writeString(memberId)
        parcel.writeString(memberNo)
        parcel.writeString(memberName)
        parcel.writeString(memberPicture)
        parcel.writeString(mobile)
        parcel.writeString(memberNamePinYin)
        parcel.writeValue(depId)
        parcel.writeString(depIds)
        parcel.writeString(gmtModify)
        parcel.writeValue(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnitEmployee> {
        override fun createFromParcel(parcel: Parcel): UnitEmployee = UnitEmployee(parcel)

        override fun newArray(size: Int): Array<UnitEmployee?> = arrayOfNulls(size)
    }
}
