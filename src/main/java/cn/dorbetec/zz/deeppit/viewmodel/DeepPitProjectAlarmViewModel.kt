/*
 * Loads alarm data for one pit through DeepPitApi: a distribution summary sent out as a LoadEvent,
 * and a paged alarm list posted to listLiveData. Assigning daysType re-runs getInfo and assigning
 * orderType re-runs getList, and either fires on any assignment, even of an unchanged value.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.DeepPitProjectAlarmData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import com.sytevio.utils.L
import kotlin.properties.Delegates

class DeepPitProjectAlarmViewModel : BaseViewModel() {
    /**
     * Falls back to 3 when the bundle lacks "TYPE", and is null when there is no bundle.
     */
    private val type by lazy { bundle?.getInt("TYPE",3) }
    val pitId by lazy { bundle?.getInt("ID") }

    var daysType : Int by Delegates.observable(7){ _, _, _ ->
        getInfo()
    }
    var orderType : Int by Delegates.observable(0){ _, _, _ ->
        getList()
    }
    val listLiveData = MutableLiveData<List<DeepPitProjectAlarmData>>()
    val pageIndexLiveData= MutableLiveData(1)


    fun getInfo(){
        request(
            {
                Net.create(DeepPitApi::class.java).getProjectAlarmDistribution(pitId ,daysType,type).apply {
                    postEvent(LoadEvent(3003,obj))
                }
            }, { L.toastShort(it.message) }
        )
    }


    fun getList(){
        request({
            // The page size is fixed at 15, and the page number comes from pageIndexLiveData.
            Net.create(DeepPitApi::class.java).getProjectSevenAlarm(pitId ,type ,orderType,pageIndexLiveData.value,15).let {
                listLiveData.postValue(it.list)
            }
        } , { listLiveData.postValue(null) } )
    }


}
