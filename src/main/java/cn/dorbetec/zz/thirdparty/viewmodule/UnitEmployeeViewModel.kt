/*
 * Loads a unit's employees from the local Room database on an IO coroutine, optionally keeps only
 * one department's members, and posts them to the inherited liveData as a list grouped by letter.
 * Each group is a header item of type 3 followed by one type 5 item per employee. loadPosition
 * gives the index of a letter header for scrolling, and addMembers and removeMembers send the
 * member ids to the unit API and post the result. unitId and deptId are read when each call runs,
 * so set them first.
 */
package cn.dorbetec.zz.thirdparty.viewmodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.room.PmsDatabase
import cn.dorbetec.zz.kt.room.table.UnitEmployee
import cn.dorbetec.zz.thirdparty.api.UnitApiService
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.data.MultiItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class UnitEmployeeViewModel : BaseListViewModel<MultiItemData<UnitEmployee>>() {

    var unitId: Int? = null
    var deptId: Int? = null //部门ID

    val mPositionLiveData by lazy { MutableLiveData<Int>() }
    val resultLiveData by lazy { MutableLiveData<Boolean>() }

    override fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            val mList = ArrayList<MultiItemData<UnitEmployee>>()
            var list: MutableList<UnitEmployee>? = PmsDatabase.getInstance(SytevioApplication.getInstance())
                ?.unitEmployeeDao()
                ?.getList(unitId)
                ?.filter {
                    // depIds is a comma-separated list and must contain the id exactly, so "12"
                    // does not match "1". When deptId is not a positive id every employee is
                    // kept.
                    deptId.let { id -> id == null || id <= 0 || it?.depIds?.split(",")?.contains(id.toString()) == true }
                }
                ?.toMutableList()

            // Applies the same exact-id match as the filter above, but only when keyId is a
            // positive id.
            val keyId = deptId
            if (keyId != null && keyId > 0) {
                list = list?.filter { it?.depIds?.split(",")?.contains(keyId.toString()) == true }?.toMutableList()
            }

            liveData.postValue(getList(mList, list))
        }
    }

    /**获取item列表*/
    private fun getList(
        mList: MutableList<MultiItemData<UnitEmployee>>,
        list: List<UnitEmployee>?
    ): List<MultiItemData<UnitEmployee>> {
        // Splits employees by whether their pinyin starts with an ASCII letter; a null or empty
        // pinyin counts as not a letter.
        val nPinyinList = list?.filter { !isABC(it?.memberNamePinYin) }?.toMutableList()
        val pinyinList = list?.filter { isABC(it?.memberNamePinYin) }?.toMutableList()

        if (pinyinList != null && pinyinList.size > 1)
            // Sorts only by the first letter, and sortBy is stable, so names sharing a letter keep
            // the order the dao returned.
            pinyinList.sortBy { it?.memberNamePinYin?.substring(0, 1) }

        // Appends the non-letter names after the lettered ones, so their "#" group always comes
        // last.
        if (nPinyinList != null && pinyinList != null)
            pinyinList.addAll(nPinyinList)

        val sortedList = pinyinList

        //item处理
        val sortList = ArrayList<String?>()
        // For example, pinyin "lu", "wang", "li" and one name not starting with a letter give: L
        // header, lu, li, W header, wang, # header, then that name.
        sortedList?.forEach {
            if (isABC(it?.memberNamePinYin)) {
                val nickLetter = it?.memberNamePinYin?.substring(0, 1)?.uppercase()
                if (!sortList.contains(nickLetter)) {
                    sortList.add(nickLetter)
                    // The header is added only for the first employee with that letter, and it
                    // carries that employee as its data.
                    mList.add(
                        MultiItemData(
                            nickLetter?.uppercase(),
                            3,
                            it
                        )
                    )
                }
            } else {
                if (!sortList.contains("#")) {
                    sortList.add("#")
                    mList.add(MultiItemData("#", 3, it))
                }
            }
            // Every employee gets exactly one type 5 row with an empty title.
            mList.add(MultiItemData("", 5, it))
        }

        return mList
    }

    private fun isABC(name: String?): Boolean {
        return if (name != null) {
            Pattern.matches("[a-zA-Z]", name.take(1))
        } else false
    }

    /**滑动*/
    fun loadPosition(list: List<MultiItemData<UnitEmployee>>, name: String?) {
        // Matches the uppercased name against header titles, so "w" finds "W". If no header
        // matches, nothing is posted.
        val first = list.firstOrNull { it.itemType == 3 && it.getTitle() == name?.uppercase() }
        if (first != null) {
            val index = list.indexOf(first)
            mPositionLiveData.postValue(index)
        }
    }

    /**移出部门*/
    fun removeMembers(list: List<UnitEmployee>?) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch(Dispatchers.IO) {
                request(
                    {
                        // Member ids are deduplicated and joined by commas, so ids 3, 5, 3 are
                        // sent as "3,5".
                        val data = RetrofitUtils.getInstance().create(UnitApiService::class.java)
                            .removeEmployee(
                                unitId,
                                deptId.toString(),
                                list?.map { it?.memberId }?.distinct()?.joinToString(",")
                            )
                        // Posts null when the response is null.
                        resultLiveData.postValue(data?.isSuccess)
                    },
                    showLoading = true
                )
            }
        }
    }

    /**添加部门*/
    fun addMembers(list: List<UnitEmployee>?) {
        viewModelScope.launch(Dispatchers.IO) {
            request(
                {
                    // Sends the ids the same way as removeMembers but calls joinDepartment. Both
                    // calls report through resultLiveData.
                    val data = RetrofitUtils.getInstance().create(UnitApiService::class.java).joinDepartment(
                        unitId,
                        deptId.toString(),
                        list?.map { it?.memberId }?.distinct()?.joinToString(",")
                    )
                    resultLiveData.postValue(data?.isSuccess)
                },
                showLoading = true
            )
        }
    }
}
