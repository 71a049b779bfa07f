package cn.dorbetec.zz.obs.worker

import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.room.table.ObsOrganization
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.zz.obs.api.ObsApi
import cn.dorbetec.zz.kt.http.model.Result
import com.sytevio.utils.MmkvUtils
import okhttp3.FormBody
import okhttp3.MediaType

/**
 * The organizations of the stored OBS company changed after the newest one kept here (all of
 * them when none is kept).
 */
suspend fun fetchObsOrganizations(lastUpdate: ObsOrganization?): Result<MutableList<ObsOrganization>>? {
    val requestData = hashMapOf<String, Any>()
    requestData["companyId"] = lastUpdate?.companyId
        ?: MmkvUtils.getInstance().common.decodeInt("CONST_OBS_COMPANY_ID")
    lastUpdate?.gmtModify?.let { requestData["lastUpdateDate"] = it }
    val body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(requestData))
    return Net.create(ObsApi::class.java).searchOrganizations(body)
}
