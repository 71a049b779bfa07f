/*
 * Exposes smart meter summary and list data as LiveData for the UI to observe. Each method asks
 * IntelligentMeterRepository for data and, on success, writes the result into the matching
 * LiveData. A failed request leaves the previous value in place.
 */
package cn.dorbetec.hydropower.enterprise.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterTotalData
import cn.dorbetec.hydropower.enterprise.repository.IntelligentMeterRepository
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack

class IntelligentMeterViewModel(application: Application) :
    BaseViewModel<IntelligentMeterRepository>(application) {

    val totalLiveData = MutableLiveData<IntelligentMeterTotalData>()//智能电表总数据

    val listLiveData =
        MutableLiveData<List<IntelligentMeterItemData>>()//智能电表列表数据


    //智能电表总数据
    fun getIntelligentMeterTotalData(type: Int) {
        mRepository.getIntelligentMeterTotalData(type, object : DataCallBack<IntelligentMeterTotalData> (){
            override fun onSuccess(data: IntelligentMeterTotalData) {
                // LiveData.value must be set on the main thread, and a later response replaces the
                // earlier one.
                totalLiveData.value = data
            }
        })
    }
    //智能电表列表数据
    fun getIntelligentMeterListData(
        type: Int,
        dateType: Int,
        orderType: Int
    ) {
        mRepository.getIntelligentMeterListData(
            type,
            dateType,
            orderType,
            object : DataCallBack<List<IntelligentMeterItemData>> (){
                override fun onSuccess(data: List<IntelligentMeterItemData>) {
                    // Whichever list response arrives last is kept, even if it came from an older
                    // request with other filters.
                    listLiveData.value = data
                }
            }
        )
    }

}
