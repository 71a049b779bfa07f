/*
 * Loads a paged list of long-term absent workers, filtered by person type, absence day and
 * comma-joined cooperator, team and worker ids. Callers set these filters in mutable fields and
 * then call refresh or getData. A two-level cooperator/team tree is posted for filtering, and
 * recordCoId and recordGoId turn its checked nodes back into id strings. Results reach the view
 * through LiveData and LoadEvent codes: 1 after a page, 7002 after a search and 7001 after exit.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.labor.ls.api.LaborApi
import cn.dorbetec.zz.labor.ls.data.LaborFilterTreeData
import cn.dorbetec.zz.labor.ls.data.LaborLongTermAbsenceData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerFuzzyData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.data.ExpandItem

class LaborLongTermAbsenceViewModel : BaseListViewModel<LaborLongTermAbsenceData>() {
    var cIds: String? = null
    var gIds: String? = null
    var wkIds: String? = null
    var absenceDay: String? = null
    var personType:Int = 0

    //真假全选
    var allCheck: Boolean = false

    /**
     * Sends the current filters with the page from pageLiveData and sets every returned row's
     * checked flag to allCheck, so later pages follow the select-all state.
     */
    override fun getData() {
        request({
            val list =
                Net.create(LaborApi::class.java).getLongUnattendanceList(
                    personType,
                    absenceDay,
                    pageLiveData.value,
                    wkIds,
                    cIds,
                    gIds
                ).list
            list?.forEach {
                it.checked = allCheck
            }
            liveData.postValue(list)
            postEvent(LoadEvent(1))
        }, showLoading = false)
    }

    override fun initData() {
        super.initData()
        // The filter tree is always loaded here with person type 2, independent of the personType
        // field.
        getLaborList(2)

    }

    fun refresh() {
        pageLiveData.postValue(1)
        getData()
    }

    //过滤树
    var filterTreeLiveData = MutableLiveData<List<ExpandItem<LaborFilterTreeData>>>()

    var searchLiveData = MutableLiveData<List<LaborWorkerFuzzyData>>()

    //模糊查询
    fun searchWorker(keyWord: String?) {
        // A null or empty keyword clears the worker filter and reloads the list instead of
        // searching.
        if(keyWord.isNullOrEmpty()){
            wkIds = ""
            refresh()
        }else{
            request({
                val list = Net.create(LaborApi::class.java).searchWorker(keyWord).list
                searchLiveData.postValue(list)
                postEvent(LoadEvent(7002))
            }, showLoading = false)
        }

    }

    fun getLaborList(personType:Int) {
        request({
            val coList = Net.create(LaborApi::class.java).getLaborCooperatorList(personType).list
            val gsList = Net.create(LaborApi::class.java).getLaborTeamList(Int.MAX_VALUE).list
            val filterTreeList = mutableListOf<ExpandItem<LaborFilterTreeData>>()
            coList?.forEach { cooperatorData ->//合作商数据
                val data = LaborFilterTreeData(id = cooperatorData.cId, name = cooperatorData.name)
                // Each cooperator becomes a level-0 node, and each team whose cId matches it
                // becomes a level-1 child with pid set. For example, cooperator A with teams a1
                // and a2 gives one node with two children, and a team with no matching cooperator
                // is left out.
                val item = ExpandItem<LaborFilterTreeData>(1, 0, data)
                val second = mutableListOf<BaseNode>()//一级分组
                gsList?.forEach { gsData ->
                    if (gsData.cId == cooperatorData.cId) {
                        val data1 = LaborFilterTreeData(
                            id = gsData.gId,
                            name = gsData.name,
                            pid = gsData.cId
                        )
                        val item1 = ExpandItem<LaborFilterTreeData>(1, 1, data1)
                        second.add(item1)
                    }
                }
                item.setChildNode(second)
                filterTreeList.add(item)
            }
            filterTreeLiveData.postValue(filterTreeList)
        }, showLoading = false)
    }

    //处理协作单位id
    fun recordCoId(list: List<ExpandItem<LaborFilterTreeData>>?) {
        // Only checked level-0 items with non-empty ids count, so checking A and C gives "A,C",
        // and checking none gives an empty string.
        val coIds = mutableListOf<String>()
        list?.forEach {
            if (it.data.checked && it.level == 0) {
                val id = it.data.id
                if (!id.isNullOrEmpty()) {
                    coIds.add(id)
                }
            }
        }
        cIds = coIds.joinToString(",")
    }

    //处理班组id
    fun recordGoId(list: List<ExpandItem<LaborFilterTreeData>>?) {
        val goIds = mutableListOf<String>()
        list?.forEach {
            // Scans only the children of the given items; a child counts when it is a checked
            // level-1 node with a non-empty id.
            if (it.childNode?.isNullOrEmpty() == false) {
                it.childNode?.forEach { child ->
                    val i = child.transform() as ExpandItem<LaborFilterTreeData>?
                    if (i?.data?.checked == true && i.level == 1) {
                        val id = i.data.id
                        if (!id.isNullOrEmpty()) {
                            goIds.add(id)
                        }
                    }
                }
            }
        }
        gIds = goIds.joinToString(",")
    }

    fun recordAbsenceDay(absenceDay: String?) {
        this.absenceDay = absenceDay
    }

    fun exit(workerIds: String){
        // Shows loading, posts 7001 once the call returns, and leaves reloading the list to the
        // observer.
        request({
            Net.create(LaborApi::class.java).exit(workerIds)
            postEvent(LoadEvent(7001))
        }, showLoading = true)
    }
}
