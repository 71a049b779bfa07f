/*
 * Loads the project's monitor list and posts it as a two-level expandable list. Each item becomes
 * a parent node of kind 1 holding one child of kind 3 over the same data, and the first parent
 * starts expanded. A failed request posts null.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.DeepPitProjectIndexData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import com.alibaba.android.arouter.launcher.ARouter
import com.sytevio.wq.PlatformProvider
import com.sytevio.wq.data.ExpandItem

class DeepPitProjectIndexViewModel : BaseViewModel() {
    val pjId by lazy { bundle?.getString("PROJECT_ID",
        ARouter.getInstance().navigation(PlatformProvider::class.java).gWorkerPjId()
    ) }

    val listLiveData = MutableLiveData<List<ExpandItem<DeepPitProjectIndexData>>>()

    fun getList(){

        request({
            val list = mutableListOf<ExpandItem<DeepPitProjectIndexData>>()
            // If the response list is null, an empty list is posted.
            Net.create(DeepPitApi::class.java).getMonitorList(pjId).list?.forEach {
                val expand = ExpandItem<DeepPitProjectIndexData>(1 , it)
                expand.setChildNode(listOf(ExpandItem(3,it)))
                list.add(expand)
            }
            if (list.isNotEmpty()) {
                list[0].isExpanded = true
            }
            listLiveData.postValue(list)
        },{
            listLiveData.postValue(null)
        })
    }



}
