/*
 * Backs a company deep pit screen: it fetches a pit count and sends it to the view as an event,
 * loads a project list by name search or by filters, and builds a three-level area picker tree.
 * Results reach observers through LiveData postValue calls made inside request blocks. Assigning
 * status or orderType reloads through the filter path. The area fields and page index are only
 * read on the next list call, so they should be set before a filter change or a list call.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.DeepPitProjectData
import cn.dorbetec.zz.deeppit.data.TransAreaData
import cn.dorbetec.zz.deeppit.data.UiAreaData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import com.sytevio.utils.L
import kotlin.properties.Delegates

class DeepPitCompanyIndexViewModel : BaseViewModel() {
    /**
     * Holds null after a failed load, so observers must handle a null list.
     */
    val listLiveData = MutableLiveData<List<DeepPitProjectData>>()
    // Changing a filter reloads the project list
    var status: Int by Delegates.observable(2) { _, _, _ ->
        list(null)
    }
    /**
     * Delegates.observable fires on every assignment, even of the same value, so each set reloads
     * using the current page index, which is not reset.
     */
    var orderType: Int by Delegates.observable(1) { _, _, _ ->
        list(null)
    }
     /**
      * These area filters are not observed: changing them reloads nothing until list runs, which
      * passes them unchanged.
      */
     var province: String? = null
     var city: String? = null
     var district: String? = null

    /**
     * Starts at 1 and is never advanced here; both list paths send it with a fixed page size of
     * 15.
     */
    val pageIndexLiveData = MutableLiveData(1)

    /**
     * The result's obj goes out as LoadEvent 3001 with no loading indicator; failures only show a
     * toast.
     */
    fun getInfo() = request({
            val api = Net.create(DeepPitApi::class.java)
            val result = api.getCompanyPitNumber()
            result.obj.apply {
                postEvent(LoadEvent(3001, this))
            }
        }, {
            L.toastShort(it.message)
        }, showLoading = false)

    /**
     * Loads the project list; a non-null [projectName] searches by name, otherwise the filters apply.
     */
    fun list(projectName: String?) {
        request({
            // A name search sends null for every filter, so status, area and orderType are ignored
            // while a name is given.
            if (projectName != null) {
                val api = Net.create(DeepPitApi::class.java)
                val result = api.getCompanyMonitorProject(
                        null,
                        null,
                        null,
                        null,
                        null,
                        projectName,
                        pageIndexLiveData.value,
                        15
                )
                listLiveData.postValue(result.list)
            } else {
                val api = Net.create(DeepPitApi::class.java)
                val result = api.getCompanyMonitorProject(
                        status.toString(),
                        province,
                        city,
                        district,
                        orderType.toString(),
                        null,
                        pageIndexLiveData.value,
                        15
                )
                listLiveData.postValue(result.list)
            }
        }, {
            it.printStackTrace()
            listLiveData.postValue(null)
        }, showLoading = true)
    }


    /**
     * Builds parallel lists where list2[i] holds the children of list1[i] and list3[i][j] holds
     * the children of list2[i][j]. For example, area A with child B1 (child C1) and childless
     * child B2 gives list1 [全国, A], list2 [[不限], [不限, B1, B2]], and list3 [[[不限]], [[不限], [不限,
     * C1], [不限]]].
     */
    fun areaList(liveData: MutableLiveData<TransAreaData>) {
        request({
            val list1: MutableList<UiAreaData> = ArrayList()
            val list2: MutableList<List<UiAreaData>> = ArrayList()
            val list3: MutableList<List<List<UiAreaData>>> = ArrayList()
            val api = Net.create(DeepPitApi::class.java)
            val result = api.getAreaList()
            result.list?.apply {
                forEachIndexed { _, first ->
                    list1.add(UiAreaData(1, label = first.areaName, value = first.areaName, type = first.areaType))
                    val list21: MutableList<UiAreaData> = ArrayList()
                    val list31: MutableList<List<UiAreaData>> = ArrayList()
                    // A childless area still gets one-entry lists at both lower levels, keeping
                    // one slot per list1 entry.
                    if (first.list.isNullOrEmpty()) {
                        list21.add(0, UiAreaData(2, "不限"))
                        list2.add(list21)
                        list31.add(0, mutableListOf(UiAreaData(3, "不限")))
                        list3.add(list31)
                    } else {
                        first.list?.forEachIndexed { _, second ->
                            list21.add(UiAreaData(2, label = second.areaName, value = second.areaName, type = second.areaType))
                            if (second.list.isNullOrEmpty()) {
                                list31.add(mutableListOf(UiAreaData(3, "不限")))
                            } else {
                                val list32: MutableList<UiAreaData> = ArrayList()
                                second.list?.forEachIndexed { index, third ->
                                    if (index == 0) {
                                        // Only added on the first child, so each list32 starts
                                        // with a single 不限.
                                        list32.add(0, UiAreaData(3, "不限"))
                                    }
                                    list32.add(UiAreaData(3, label = third.areaName, value = third.areaName, type = third.areaType))
                                }
                                list31.add(list32)
                            }
                        }
                        // Inserted at index 0 after the loop, so the 不限 entry in list21 lines up
                        // with the [不限] inserted into list31.
                        list21.add(0, UiAreaData(2, "不限"))
                        list2.add(list21)
                        list31.add(0, mutableListOf(UiAreaData(3, "不限")))
                        list3.add(list31)
                    }
                }
            }
            // Prepended last so index 0 lines up at all three levels; with no area list, only
            // these placeholders are posted.
            list1.add(0, UiAreaData(0, "全国"))
            list2.add(0, mutableListOf(UiAreaData(2, "不限")))
            list3.add(0, mutableListOf(mutableListOf(UiAreaData(3, "不限"))))
            liveData.postValue(TransAreaData(list1, list2, list3))
        }, {
            // Failures are only printed, and liveData receives no value.
            it.printStackTrace()
        }, showLoading = true)
    }
}
