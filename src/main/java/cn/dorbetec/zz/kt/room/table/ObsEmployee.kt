package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Employee of the observed company library. Table tb_obs_employee.
 */
@Entity(tableName = "tb_obs_employee")
data class ObsEmployee(
    @PrimaryKey var employeeId: String = "",
    var companyId: Int? = null,
    var memberNo: String? = null,
    var companyMemberMobile: String? = null,
    var companyMemberEmail: String? = null,
    var emailStatus: Int? = null,
    var mobileStatus: Int? = null,
    var companyMemberName: String? = null,
    var memberPicUuid: String? = null,
    var namePinyin: String? = null,
    var mainOrganizeId: Long? = null,
    var organizesIds: String? = null,
    var memberSign: String? = null,
    var position: String? = null,
    var shortCode: String? = null,
    var linkTele: String? = null,
    var birthday: String? = null,
    var summary: String? = null,
    var jobnumber: String? = null,
    var status: Int? = null,
    var gmtCreate: String? = null
) {

    /** Not stored: the server's department ids, kept as [organizesIds] joined by commas. */
    @Ignore
    var organizeIds: List<Long?>? = null
}
