/*
 * Routes labor actions to two flows that upload files and then submit, and both report through one
 * shared Boolean LiveData. Each flow uploads the action's paths with upload2HanWei, writes any
 * non-empty result into the action's own params map, calls the API and posts whether ret was
 * non-negative. Both flows post to the same state, so observers cannot tell which request
 * finished.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.labor.ls.api.LaborApi
import cn.dorbetec.zz.labor.ls.ui.state.LaborAction
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.modules.work.util.upload2HanWei

class LaborWorkerNewViewModel: BaseViewModel() {


    private val api by lazy {
        RetrofitUtils.getInstance().create(LaborApi::class.java)
    }


    private val state = MutableLiveData<Boolean>()

    fun getStateLive(): LiveData<Boolean>  = state

    private fun addBlack(action: LaborAction.AddBlackAction) {
        request({
            val paths = action.paths
            val fileUrls =  paths.upload2HanWei();
            val params = action.params
            if (StrUtil.isNotEmpty(fileUrls)){
                params["fileUrls"] = fileUrls
            }
            val result = api.addBlack(params)
            // A ret of zero or above posts true, so ret 0 gives true and ret -1 gives false.
            state.postValue(if(result.ret<0) false else true)

        })
    }

    private fun editWorker(action: LaborAction.AddHeadImageAction) {
        request({
            val paths = action.paths
            val fileUrls =  paths.upload2HanWei();
            val params = action.params
            if (StrUtil.isNotEmpty(fileUrls)){
                params["faceImageUuid"] = fileUrls
            }
            val result = api.addWorker(params)
            state.postValue(if(result.ret<0) false else true)

        })
    }


    /**
     * Action types other than these two are ignored.
     */
    fun dispatcher(action: LaborAction) {
        if (action is LaborAction.AddHeadImageAction) {
            editWorker(action)
        } else if (action is LaborAction.AddBlackAction ) {
            addBlack(action)
        }
    }
}
