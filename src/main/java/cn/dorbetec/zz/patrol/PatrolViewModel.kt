/*
 * ViewModel that submits patrol reports. dispatcher routes each PatrolAction to postPatrolData.
 * That method runs inside BaseViewModel's request block with loading shown. It uploads the
 * action's file paths, adds the app version code and any returned URLs to the action's params,
 * posts them via PatrolApi, and publishes through stateLive whether the server's ret is
 * non-negative.
 */
package cn.dorbetec.zz.patrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.patrol.api.PatrolApi
import cn.dorbetec.zz.patrol.state.PatrolAction
import com.blankj.utilcode.util.AppUtils
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.modules.work.util.upload2HanWei

class PatrolViewModel : BaseViewModel() {
    // 懒加载
    private val api by lazy(LazyThreadSafetyMode.NONE) {
        RetrofitUtils.getInstance().create(PatrolApi::class.java)
    }

    private val state = MutableLiveData<Boolean>()

    val stateLive: LiveData<Boolean> get() = state

    private fun postPatrolData(action: PatrolAction.PostPatrolAction) {
        request({

            /***
             * 	如果有附图，先上传文件，并将返回的文件网络地址赋给urls
             */
            val urls = action.paths.upload2HanWei()

            /***
             * 	应用版本号
             */
            val params = action.params
            // The version code is sent as a string, for example 42 becomes "42".
            params["version"] = "" + AppUtils.getAppVersionCode()
            // With no attachments or a failed upload giving an empty string, the urls field is
            // left out of the form.
            if (StrUtil.isNotEmpty(urls)) {
                params["urls"] = urls
            }

            val params1 = api.postPatrolData(params)

            // For example ret 0 posts true and ret -1 posts false; postValue lets this run off the
            // main thread.
            state.postValue(params1.ret >= 0)

        }, showLoading = true)
    }


    fun dispatcher(action: PatrolAction) {
        when (action) {
            is PatrolAction.PostPatrolAction -> {
                postPatrolData(action)
            }
        }
    }
}
