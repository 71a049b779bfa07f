/*
 * Submits one behavioral safety record and reports whether it succeeded. Callers go through
 * dispatchers, which routes only AddSafetyStartAction to addStart. addStart passes the action's
 * paths through upload2HanWei, puts any non-empty result into the params under "fileUrls", sends
 * the map through addBehavioral, and posts the outcome as a Boolean on stateLive.
 */
package cn.dorbetec.zz.safetystart.pi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.safetystart.pi.SafetyAction
import cn.dorbetec.zz.safetystart.pi.api.CompanyBehavioralSafetyStarApi
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.modules.work.util.upload2HanWei

class BehavioralAddViewModel : BaseViewModel() {

    /**
     * Built lazily, so the Retrofit service is created on the first submission rather than with
     * the view model.
     */
    private val api by lazy { RetrofitUtils.getInstance().create(CompanyBehavioralSafetyStarApi::class.java) }

    private val state: MutableLiveData<Boolean> = MutableLiveData()

    val stateLive: LiveData<Boolean> = state

    private fun addStart(action: SafetyAction.AddSafetyStartAction) {
        request({
            // upload the attachments first, then submit the record with their urls
            val paths = action.paths.upload2HanWei()
            // par is the same map object as action.params, so adding fileUrls also changes the
            // action's own params.
            val par = action.params
            // Only a non-empty upload result is added, so a record with no attachments is sent
            // without a fileUrls key.
            if (StrUtil.isNotEmpty(paths)) {
                par["fileUrls"] = paths
            }
            val entry = api.addBehavioral(par)
            // Any ret of zero or more counts as success; for example, ret -1 posts false.
            // postValue can be called from any thread.
            state.postValue(entry.ret >= 0)
        })
    }

    fun dispatchers(action: SafetyAction) {
        when (action) {
            is SafetyAction.AddSafetyStartAction -> {
                addStart(action)
            }
        }
    }
}
