/*
 * Gets a position, announces it as a "MAP_CENTER" RefreshEvent and fills the inherited list
 * LiveData with places near it. getAddressList chooses the source: with no location it starts a
 * device fix through mapService, and with a location it uses that point directly. Both paths end
 * in getLocationList, which posts the search results. getData is empty, so the list changes only
 * through these calls.
 */
package cn.dorbetec.zz.base.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import com.sytevio.data.PmsLocation
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.LatLng
import com.sytevio.wq.data.MyLocData
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.map.HuaWeiMapServiceImpl
import org.greenrobot.eventbus.EventBus

class LocationViewModel : BaseListViewModel<PmsLocation>(){
    /**
     * 地图服务
     */
    val mapService by lazy { HuaWeiMapServiceImpl() }
    /**
     * 定位
     */
    val locLiveData = MutableLiveData<PmsLocation>()
    override fun getData() {

    }


    /**
     * 获取当前地址
     */
    fun getAddressList(location: MyLocData?=null) {
        // With no location, every fix from locationChange repeats all three steps: the centre
        // event, the locLiveData update and a new search. The callback is registered before
        // startLocation is called.
        if (location==null) {
            //地图定位
            mapService.initLocation(SytevioApplication.getInstance(), object :
                HuaWeiMapServiceImpl.onLocationCallback {
                override fun locationChange(data: PmsLocation) {
                    EventBus.getDefault().post(
                        RefreshEvent(
                            "MAP_CENTER",
                            LatLng(data.latitude, data.longitude)
                        )
                    )
                    locLiveData.postValue(data)
                    getLocationList(data)
                }

            })
            mapService.startLocation()
        }else{
            EventBus.getDefault().post(
                RefreshEvent(
                    "MAP_CENTER",
                    LatLng(location!!.latitude, location.longitude)
                )
            )
            // Only latitude and longitude are copied, because the search uses nothing else.
            var data =  PmsLocation()
            data.latitude = location.latitude
            data.longitude = location.longitude
            getLocationList(data)
        }


    }

    fun getLocationList(location: PmsLocation){
        //搜索附近地址
        mapService.searchNearBy(SytevioApplication.getInstance(),
            location.latitude,
            location.longitude,
            object :HuaWeiMapServiceImpl.onLocationsCallback{
                override fun locationsChange(list: MutableList<PmsLocation>?) {
                    // postValue can be called from any thread. A null list is posted as it is.
                    liveData.postValue(list)
                }

            })
    }
}
