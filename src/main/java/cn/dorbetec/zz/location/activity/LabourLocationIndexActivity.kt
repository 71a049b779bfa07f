/*
 * Shows the labour-location module as a four-tab bottom-navigation screen: live location, member
 * list, statistics and alarm records. Intent extras choose the page type, the starting tab and an
 * alarm type. The page type decides whether tab 0 is the map fragment or the model fragment. Each
 * fragment is built lazily as one instance, so getFragment and the public launch helpers reach the
 * same object. Other screens call the launch helpers to switch tabs and then pass data to the
 * fragment now on screen.
 */
package cn.dorbetec.zz.location.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.dorbetec.zz.kt.client.page.navigationbar.bottom.BaseBottomNavigationBarActivity
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.location.fragment.LabourLocationAlarmRecordFragment
import cn.dorbetec.zz.location.fragment.LabourLocationMapFragment
import cn.dorbetec.zz.location.fragment.LabourLocationMemberListFragment
import cn.dorbetec.zz.location.fragment.LabourLocationModelFragment
import cn.dorbetec.zz.location.fragment.LabourLocationStatisticalAnalysisFragment
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo
import cn.dorbetec.zz.location.model.LngLatData
import cn.dorbetec.zz.location.model.PageType

import com.sytevio.utils.init.databinding.ActivityBaseBottomNavigationBarBinding
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R

class LabourLocationIndexActivity : BaseBottomNavigationBarActivity<ActivityBaseBottomNavigationBarBinding>() {

    /**
     * Falls back to the GPS page type when the TYPE extra is missing. getFragment compares it with
     * 0, but the refresh button compares it with the Bluetooth type.
     */
    private val pageType by lazy { intent.getIntExtra("TYPE", PageType.GpsLocation.type) }
    private val pageIndex by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("index", 0) }
    /**
     * Is -1 when the extra is absent, and is only passed on to the alarm record fragment.
     */
    private val alarmType by lazy { intent.getIntExtra(Constant.DATA, -1) }
    private val toolBarRightImgBtn: ImageView by lazy { findViewById(R.id.toolBarRightImgBtn) }
    private val toolBarRightTextBtn: TextView by lazy { findViewById(R.id.toolBarRightTextBtn) }

    /**
     * Each fragment is created on first access and kept, so repeated getFragment calls and the
     * launch helpers all work on the same instance.
     */
    private val mapFragment: LabourLocationMapFragment by lazy { LabourLocationMapFragment.newInstance() }
    private val modelFragment: LabourLocationModelFragment by lazy { LabourLocationModelFragment.newInstance() }
    private val memberListFragment: LabourLocationMemberListFragment by lazy { LabourLocationMemberListFragment.newInstance(pageType) }
    private val statisticalAnalysisFragment: LabourLocationStatisticalAnalysisFragment by lazy { LabourLocationStatisticalAnalysisFragment.newInstance(pageType) }
    private val alarmRecordFragment: LabourLocationAlarmRecordFragment by lazy { LabourLocationAlarmRecordFragment.newInstance(pageType, alarmType) }

    override fun initToolBar() {
        super.initToolBar()
        toolBarRightImgBtn.setImageResource(R.drawable.icon_drawer_btn)
        // The drawer toggle always goes to the member list fragment, but pageSelected makes this
        // button visible only on tab 1.
        toolBarRightImgBtn.setOnClickListener { memberListFragment.controlDrawer() }
    }

    override fun setTitle() {
        super.setTitle()
        initTitle("实时定位")
    }

    override fun getFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // A page type of 0 shows the map; any other value, Bluetooth included, shows the
                // model view.
                if (pageType == 0) mapFragment else modelFragment
            }
            1 -> memberListFragment
            2 -> statisticalAnalysisFragment
            else -> {
                alarmRecordFragment
            }
        }
    }

    override fun getTabs(): Array<String> = arrayOf("实时定位", "人员列表", "统计分析", "报警记录")

    override fun getTabsSelected(): Int = Color.parseColor("#00b589")

    override fun getTabIcons(): Array<Int> {
        return arrayOf(
            R.drawable.icon_labour_location_bottom_location_off,
            R.drawable.icon_labour_location_bottom_member_off,
            R.drawable.icon_labour_location_bottom_statistical_off,
            R.drawable.icon_labour_location_bottom_alarm_off,
        )
    }

    override fun getTabsIconsSelected(): Array<Int> {
        return arrayOf(
            R.drawable.icon_labour_location_bottom_location_on,
            R.drawable.icon_labour_location_bottom_member_on,
            R.drawable.icon_labour_location_bottom_statistical_on,
            R.drawable.icon_labour_location_bottom_alarm_on,
        )
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        // An index extra of 3 opens straight on the alarm tab; this method does nothing with other
        // values.
        if (pageIndex == 3) {
            launchAlarmRecord()
        }
        setCanSlide(false)
    }

    override fun pageSelected(position: Int) {
        super.pageSelected(position)
        // Tab 1 shows the drawer button and tab 0 shows the refresh text button; tabs 2 and 3 show
        // neither.
        toolBarRightImgBtn.setVisibility(position == 1)
        toolBarRightTextBtn.text = "刷新"
        // The listener is set again on every page change. It refreshes the model view when the
        // page type is Bluetooth and the map in every other case.
        toolBarRightTextBtn.setOnClickListener {
            if (pageType == PageType.BluetoothLocation.type) {
                modelFragment.refresh()
            } else {
                mapFragment.refresh()
            }
        }
        toolBarRightTextBtn.setVisibility(position == 0)
    }

    /**
     * 跳转人员列表并选中对应人员
     */
    fun launchMemberList(lngLatData: LngLatData) {
        // The page switch comes before the fragment call. The fragment is the same lazily created
        // instance that getFragment returns for tab 1.
        super.jumpPage(1)
        memberListFragment.refreshByGps(lngLatData)
    }

    /**
     * 跳转人员列表并选中对应人员
     */
    fun launchMemberList(deviceNum: String?) {
        super.jumpPage(1)
        memberListFragment.refreshByDeviceNum(deviceNum)
    }

    /**
     * 跳转地图页面
     */
    fun launchMap(imei: String?) {
        super.jumpPage(0)
        mapFragment.openMemberMarker(imei)
    }

    /**
     * 跳转地图页面
     */
    fun launchMap() {
        super.jumpPage(0)
    }

    /**
     * 跳转定位页刷人
     */
    fun launchDraw(worker: LabourLocationMemberInfo?) {
        // This always targets the model fragment, even when the page type makes tab 0 show the
        // map.
        super.jumpPage(0)
        modelFragment.showWorker(worker)
    }

    /**
     * 报警记录
     */
    fun launchAlarmRecord() {
        super.jumpPage(3)
    }

}
