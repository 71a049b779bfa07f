/*
 * Lists monitoring message categories from MonitorCenterVM and opens a detail screen for a tapped
 * category. initView picks a permission and organization module based on project or company mode.
 * That pair decides whether the settings button or the tvNone text is shown, and
 * onPrepareOptionsMenu checks the same pair to show or hide the settings menu item. Tapping a row
 * runs readItem, which updates the stored MsgCenterData rows of that itype for the current project
 * or company, then asks the view model to reload and starts MonitorDetailActivity. The observer on
 * listData toggles the empty view and hides the loading view on every emission.
 */
package cn.dorbetec.zz.monitorcenter.activity

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.commonmodule.enums.MessageTypeEnum
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.monitorcenter.vm.MonitorCenterVM

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.TimeUtils
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.MsgCenterData
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import com.sytevio.wq.data.enums.JurisdictionEnum
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityMonitorCenterBinding

import io.reactivex.Flowable

import java.lang.StringBuffer

/**
 * @Description: 监控中心
 */

class MonitorCenterActivity : BaseListActivity<ActivityMonitorCenterBinding, MsgCenterData>() {

    /**
     * Set in initView and read again in onPrepareOptionsMenu; both stay null until initView has
     * run.
     */
    var mermission: JurisdictionEnum? = null
    var mCurrentModule: CurrentOrganizationModule? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_monitor_center
    }

    override fun initToolBar() {
        super.initToolBar()
        tvTitle?.text = "监控中心"
    }


    override fun getViewModel(): MonitorCenterVM {
        return ViewModelProvider(this).get(MonitorCenterVM::class.java)
    }

    override fun initView() {
        super.initView()
        //判断权限
        if (ContactApplicationLogic.isProjectMode()) { //项目
            mermission = JurisdictionEnum.P_IOT_MONITOR_MANAGE
            mCurrentModule = CurrentOrganizationModule.PROJECT
        } else  {   //公司
            mermission = JurisdictionEnum.C_IOT_MONITOR_MANAGE
            mCurrentModule = CurrentOrganizationModule.COMPANY
        }
        // The button and tvNone are mutually exclusive: a permitted user sees the settings button
        // and anyone else sees tvNone.
        if (PermissionUtils.permisssion(mermission, mCurrentModule)) {   //有权限
            binding?.btnSettting?.visibility = View.VISIBLE
            binding?.tvNone?.visibility = View.GONE
        } else {
            binding?.btnSettting?.visibility = View.GONE
            binding?.tvNone?.visibility = View.VISIBLE
        }

        binding?.btnSettting?.setOnClickListener {
            startActivity(Intent(this@MonitorCenterActivity, MonitorCenterSetActivity::class.java))
        }

        // On each list update, a null or empty list shows loadEmpty and any other list hides it;
        // loadView is hidden in both cases.
        viewModel?.listData?.observe(this, { it ->
            if (it == null || it.size == 0) {
                binding?.loadEmpty?.visibility = View.VISIBLE
            } else {
                binding?.loadEmpty?.visibility = View.GONE
            }
            binding?.loadView?.visibility = View.GONE
        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_img, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The icon is replaced each time the menu is prepared, and the item is visible only when
        // the same permission check as in initView passes.
        menu.findItem(R.id.menu_img)?.icon = getDrawable(R.drawable.monitor_set)
        val permisssion = PermissionUtils.permisssion(mermission, mCurrentModule)
        menu.findItem(R.id.menu_img)?.setVisible(permisssion)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_img) {
            startActivity(Intent(this@MonitorCenterActivity, MonitorCenterSetActivity::class.java))
        }
        // Opening the settings screen does not consume the event, so the call still falls through
        // to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun getAdapter(): BaseQuickAdapter<MsgCenterData, BaseViewHolder> {
        return adapter
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<MsgCenterData, *>?,
        view: View,
        i: Int
    ) {
        super.onItemClickListener(adapter, view, i)
        // Here adapter is the click parameter, which shadows the adapter field; a null adapter
        // gives a null item, which readItem still accepts.
        val item = adapter?.getItem(i)
        readItem(item)
    }

    /**
     * Builds the filter from the item's itype plus the current scope. Project mode limits rows to
     * the worker project id. Company mode limits rows to the company id and to rows with no
     * project id.
     */
    fun readItem(item: MsgCenterData?) {
        val whereSql = StringBuffer()
        whereSql.append(" and itype = ").append(item?.itype)
        if (ContactApplicationLogic.isProjectMode()) {
            whereSql.append(" and pjId = " + "'"+ContactApplicationLogic.gWorkerPjId()+"'")
        } else {
            whereSql.append(" and coId = " + "'"+ContactApplicationLogic.getgMCoId()+"'")
            whereSql.append(" and (pjId is null or pjId = '')")
        }
        // The update runs inside map and emits a fixed empty string, so the subscriber only learns
        // that the update finished; the io_main transformer is applied before subscribing.
        Flowable.just(whereSql)
            .map {
                SytevioApplication.getInstance().getDbUtil()
                    .updateBySql(
                        MsgCenterData::class.java,
                        " readed = 0 where 1=1 $it"
                    )
                ""
            }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    // The reload is requested only after the update has run, and before the detail
                    // screen starts.
                    viewModel?.getData()
                    startActivity(Intent(this@MonitorCenterActivity, MonitorDetailActivity::class.java).apply {
                        var type = 0
                        // Maps the message type to the numeric subSystemType for the detail
                        // screen; a type not listed here, or a null item, leaves it at 0. The
                        // extra is sent as a string, so TOWER gives "1".
                        when (item?.itype) {
                            MessageTypeEnum.TOWER.msgItype -> {
                                type = 1
                            }
                            MessageTypeEnum.LIFT.msgItype -> {
                                type = 2
                            }
                            MessageTypeEnum.DUST.msgItype -> {
                                type = 3
                            }

                            MessageTypeEnum.PERSONAL.msgItype -> {
                                type = 5    //人员
                            }
                            MessageTypeEnum.VIDEO.msgItype -> {
                                type = 6    //视频（塔吊视频）
                            }
                            MessageTypeEnum.REPORT.msgItype -> {
                                type = 7
                            }
                            MessageTypeEnum.DEEPPIT.msgItype -> {
                                type = 8    //深基坑
                            }
                            MessageTypeEnum.GUARD.msgItype -> {
                                type = 12
                            }
                            MessageTypeEnum.UNLOAD.msgItype -> {
                                type = 13
                            }
                            MessageTypeEnum.SMOKE.msgItype->{
                                type = 14
                            }
                            MessageTypeEnum.GANTRY.msgItype->{
                                type = 15
                            }

                            MessageTypeEnum.MCHIGHMODE.msgItype->{
                                type = 22
                            }
                        }
                        //用于详情归类
                        putExtra("subSystemType", type.toString())
                        // The title is the enum constant name looked up by itype, with 0 used for
                        // a null itype; when the lookup gives null, the title extra is null.
                        val enumByMsgItemType = MessageTypeEnum.getByMsgItemType(item?.itype ?: 0)
                        putExtra("title", enumByMsgItemType?.name)
                    })
                }
            })
    }

    /**
     * Created when the activity object is constructed, before any lifecycle call, so getAdapter
     * returns this one instance.
     */
    private val adapter : BaseQuickAdapter<MsgCenterData, BaseViewHolder> =
        object : XBaseQuickAdapter<MsgCenterData, BaseViewHolder>(
            R.layout.item_monitor_center
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: MsgCenterData
            ) {
                // Title and icon are set only when the itype matches an enum entry; otherwise the
                // row keeps what its views already show.
                val byMsgItemType = MessageTypeEnum.getByMsgItemType(item.itype)
                byMsgItemType?.let {
                    holder.setText(R.id.tv_title, it.name)
                        .setImageResource(R.id.iv_photo, it.icon)
                }
                // The badge uses getgCoId as the count: 150 shows "99+", 5 shows "5", and null or
                // any value of 0 or below hides it.
                holder.setText(R.id.tv_count, if (( item.getgCoId() ?: 0) > 99) "99+" else item.getgCoId()?.toString())
                    .setGone(R.id.tv_count, (item.getgCoId() ?: 0) <= 0)
                    .setText(R.id.tv_content, item.content)
                item.gmtCreate?.let {
                    holder.setText(R.id.tv_time, TimeUtils.getChineseShow(it.toString(), false))
                }
            }

        }


}
