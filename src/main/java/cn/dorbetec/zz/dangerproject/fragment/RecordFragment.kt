/*
 * Shows a paged, refreshable list of records for one project, filtered by a three-header drop-down
 * menu and by search events from EventBus. A single DangerPjRecordParams instance, created in
 * initView, holds all filter state. Every load calls loadRecordList(pjId, params), so any field
 * changed on params applies at the next impl.refresh(). Menu picks arrive through onFilterDone and
 * the two search kinds through onMessageEvent. A RESULT_OK from the report screen also triggers a
 * reload.
 */
package cn.dorbetec.zz.dangerproject.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.dangerproject.activity.DangerPjReportActivity
import cn.dorbetec.zz.dangerproject.adapter.DangerPjRecordAdapter
import cn.dorbetec.zz.dangerproject.adapter.DangerProjectRecordMenuAdapter
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordData
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordParams
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkStateEnum
import cn.dorbetec.zz.dangerproject.enums.PlanTimeStateEnum
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import com.baiiu.filter.DropDownMenu
import com.baiiu.filter.entity.FilterItem
import com.baiiu.filter.interfaces.OnFilterDoneListener
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjRecordBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordFragment :
    BaseFragment<DangerPjRecordBinding>(),
    OnFilterDoneListener {
    private var pjId: String? = null
    /**
     * Set in initRecyclerView only when context is non-null. onFilterDone, onMessageEvent and
     * onActivityResult all call refresh on it, so it must be assigned before any of them run.
     */
    private lateinit var impl: QuickRecyclerViewImpl<*>
    private lateinit var refreshLayout: XSwipeRefreshLayout
    private lateinit var recyclerView: XRecyclerView
    private lateinit var dropDownMenu: DropDownMenu

    // 搜索条件
    private var params: DangerPjRecordParams? = null

    companion object {
        fun getInstance(pjId: String?): RecordFragment {
            return RecordFragment().apply {
                arguments = Bundle().apply {
                    putString(Constant.PJID, pjId)
                }
            }
        }
    }

    override fun getViewModel(): DangerProjectViewModel {
        return ViewModelProvider(this).get(DangerProjectViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.danger_pj_record
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the subscription lasts the whole fragment
        // lifetime, not just the view's.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        arguments?.let {
            pjId = it.getString(Constant.PJID)
        }

        params = DangerPjRecordParams()
        params?.flag = 2 // 默认为默认搜索条件
        // Header order defines the menu positions seen in onFilterDone: 0 is record status, 1 is
        // plan time and 2 is the "more" panel.
        val headers = arrayOf("全部记录", "计划时间", "更多")
        // Passing this as the listener routes every menu pick to onFilterDone.
        dropDownMenu.setMenuAdapter(
            DangerProjectRecordMenuAdapter(
                activity,
                pjId,
                headers,
                this
            )
        )
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The views are bound before super.onViewCreated, so they exist before base-class setup
        // that may use them.
        recyclerView = view.findViewById(R.id.recyclerview)
        refreshLayout = view.findViewById(R.id.swipeLayout)
        dropDownMenu = view.findViewById(R.id.dropDownMenu)
        super.onViewCreated(
            view,
            savedInstanceState
        )
    }

    override fun initRecyclerView() {
        super.initRecyclerView()

        val adapter =
            DangerPjRecordAdapter(R.layout.danger_pj_record_item)

        context?.let {
            impl = QuickRecyclerViewImpl.Builder(it)
                .setRecyclerView(recyclerView)
                .setLoadView(recyclerView)
                .setSwipeRefreshLayout(refreshLayout)
                .setAdapter(adapter)
                .isLoadMore(true)
                .setPageIndex(viewModel?.pageIndexLiveData)
                .setData(viewModel?.listRecordLiveData)
                .setLifecycleOwner(this)
                .request {
                    // params is read when each request runs, so the current filter fields are used
                    // rather than a copy taken at build time.
                    viewModel?.loadRecordList(pjId, params)
                }
                .setOnItemClickListener { adapter, _, position ->
                    val data = adapter.getItem(position) as DangerPjRecordData
                    val intent = Intent(
                        activity, DangerPjReportActivity::class
                            .java
                    )
                    // The project id and the tapped record, which must be Serializable, go to the
                    // report screen. Constant.REQUEST_CODE lets onActivityResult recognise its
                    // return and reload.
                    val bundle = Bundle()
                    bundle.putString(Constant.PJID, pjId)
                    bundle.putSerializable(Constant.DATA, data)
                    intent.putExtras(bundle)
                    startActivityForResult(
                        intent,
                        Constant.REQUEST_CODE
                    )
                }
                .build()
        }
    }


    override fun onFilterDone(
        position: Int,
        childPosition: Int,
        positionTitle: String?,
        filterItem: FilterItem?
    ) {
        // 0 汇报状态
        // 1 计划时间
        when (position) {
            0 -> {
                // The chosen title is matched against the enum descriptions. For example, a title
                // equal to WAIT.desc sets recordStatus to WAIT.value. Any other title, such as the
                // "all records" entry, clears recordStatus to null.
                when {
                    positionTitle == DangerPjWorkStateEnum.COMPLETE.desc -> {
                        this.params?.recordStatus = DangerPjWorkStateEnum.COMPLETE.value
                    }
                    positionTitle == DangerPjWorkStateEnum.WAIT.desc -> {
                        this.params?.recordStatus = DangerPjWorkStateEnum.WAIT.value
                    }
                    positionTitle == DangerPjWorkStateEnum.NO.desc -> {
                        this.params?.recordStatus = DangerPjWorkStateEnum.NO.value
                    }
                    else -> {
                        this.params?.recordStatus = null
                    }
                }
            }
            1 -> {
                if (positionTitle == PlanTimeStateEnum.TODAY.desc) {
                    // Only the TODAY title sets the literal 1. Every other title clears
                    // planTimeStatus.
                    this.params?.planTimeStatus = 1
                } else {
                    this.params?.planTimeStatus = null
                }
            }
            else -> {
            }
        }
        // Returning here skips the flag reset, indicator update, refresh and menu close, so a pick
        // under "more" changes no params at this point.
        if (position == 2) {
            // 更多筛选单独处理
            return
        }
        // 操作了筛选就默认不走预置的筛选条件
        this.params?.flag = 2
        // Writes the chosen title into the header text at this position, always with child index
        // 0.
        dropDownMenu.setPositionIndicatorText(
            position,
            0,
            positionTitle
        )
        // Reloads from the first page using the updated params.
        impl.refresh()
        // 关闭菜单
        dropDownMenu.close()
    }

    // ===============================Eventbus处理==================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        val eventKey = event.key
        when {
            // Event keys are compared as string literals, so the sender must use exactly the same
            // text.
            eventKey == "EVENT_KEY_RECORD_SEARCH" -> { // 更多搜索
                // 获取搜索条件重新搜索
                val searchParams = event.obj ?: return
                this.params?.flag = 2 // 指定是更多搜索的标志

                // 只更新改变后的搜索条件 不更改计划时间的条件
                val p = searchParams as DangerPjRecordParams
                // Only these four fields are copied, so recordStatus and planTimeStatus keep
                // whatever the menu set.
                with(this.params) {
                    this?.planName = p.planName
                    this?.workType = p.workType
                    this?.planStartDate = (p.planStartDate)
                    this?.planEndDate = (p.planEndDate)
                }
                impl.refresh()
                // 关闭菜单
                dropDownMenu.close()
            }
            eventKey == "EVENT_KEY_RECORD_HOME_SEARCH" -> { // 首页的搜索

                // 获取搜索条件重新搜索
                // 更改计划时间到今天和 未汇报

                // 指定是首页搜索的标志
                this.params?.flag = 1

                // 重置刷新
                impl.refresh()

                // 更改汇报状态为未汇报
                this.params?.recordStatus = DangerPjWorkStateEnum.NO.value
                dropDownMenu.setPositionIndicatorText(
                    0,
                    2,
                    DangerPjWorkStateEnum.WAIT.desc + "," + DangerPjWorkStateEnum.NO.desc
                )
                // 更改计划时间为今天
                this.params?.planTimeStatus = PlanTimeStateEnum.TODAY.value
                // Header 1 shows the TODAY description, matching the planTimeStatus set just
                // above.
                dropDownMenu.setPositionIndicatorText(
                    1,
                    0,
                    PlanTimeStateEnum.TODAY.desc
                )
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Canceled or failed returns from any screen leave the list as it is.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // Only the report screen's request code triggers a reload; other codes are ignored.
            Constant.REQUEST_CODE -> {
                // 刷新列表
                impl.refresh()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events from reaching a destroyed fragment, whose impl and menu must
        // no longer be used.
        EventBus.getDefault().unregister(this)
    }
}
