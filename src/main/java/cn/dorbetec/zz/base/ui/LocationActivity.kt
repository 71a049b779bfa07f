/*
 * Shows a map with a list of nearby places, keeps the location the user settles on and hands it
 * back to the caller from the options menu. initView puts MapViewFragment into the container and
 * then calls initData. initData reads the title and operate from the extras, fills location from
 * the view model's locLiveData and asks for fine-location permission before the view model loads
 * anything. Map "MAP_MOVE_END" events overwrite location with the map centre. The menu's text item
 * then either returns location as the result or, when operate is set, does not.
 */
package cn.dorbetec.zz.base.ui

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.R
import cn.dorbetec.contactmodule.databinding.ActivityLocationoverlayBinding
import cn.dorbetec.zz.base.data.MapData
import cn.dorbetec.zz.base.data.MapLocation
import cn.dorbetec.zz.base.ui.fragment.MapViewFragment
import cn.dorbetec.zz.base.viewmodel.LocationViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.data.PmsLocation
import com.sytevio.wq.WqComponentProtocol
import com.sytevio.wq.component.utils.LatLng
import com.sytevio.wq.data.MyLocData
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.data.global.Constant
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 位置
 */
class LocationActivity : BaseListActivity<ActivityLocationoverlayBinding, PmsLocation>() {
    override fun getViewModel() = ViewModelProvider(this).get(LocationViewModel::class.java)
    override fun getAdapter(): BaseQuickAdapter<PmsLocation, BaseViewHolder> {
        return LocationAdapter()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_locationoverlay
    }

    override fun initView() {
        super.initView()
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            MapViewFragment.newInstance(
                MapData().apply { latLng = if (location == null) LatLng() else LatLng(location?.latitude, location?.longitude) })).commit()
        initData()
    }

    /**
     * Load-more is off because the list holds only one nearby-search result.
     */
    override fun isLoadMore(): Boolean {
        return false
    }

    var location: MyLocData? = null

    var operate: String? = null

    /**
     * 初始化数据
     */
    fun initData() {
        val extras = intent.extras
        if (extras != null) {
            // The title falls back to "位置" when Constant.KEY is absent. With no extras at all,
            // both the title and operate are left as they were, so operate stays null.
            tvTitle?.text = extras.getString(Constant.KEY, "位置")
            operate = extras.getString("operate")
        }
        // Each fix from the view model updates location in place, creating it on first use. The
        // same address fills both addrStr and addrName.
        viewModel.locLiveData.observe(this) {
            if (location == null) {
                location = MyLocData()
            }
            location?.apply {
                latitude = it.latitude
                longitude = it.longitude
                addrStr = it.address
                addrName = it.address
            }
        }


        // Places are only loaded once fine-location permission is granted. onDenied does nothing,
        // so on denial the list stays empty.
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                    // location is passed as it stands when permission is granted. If it is null,
                    // the view model starts a device fix; otherwise it searches near the stored
                    // point.
                    getViewModel().getAddressList(location)
                }

                override fun onDenied(
                    deniedForever: List<String>,
                    denied: List<String>
                ) {

                }

            }).request()
    }

    /**
     * Only the "MAP_MOVE_END" key is handled. Its obj must be a MapLocation.LatLng for the cast
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        when (event.key) {
            "MAP_MOVE_END" -> {
                if (location == null) {
                    location = MyLocData()
                }
                location?.apply {
                    val latLng: MapLocation.LatLng = event.obj as MapLocation.LatLng
                    latitude = latLng.lat
                    longitude = latLng.lng
                    addrStr = latLng.address
                    addrName = latLng.address
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val nextItem: MenuItem = menu.findItem(R.id.text)
        // The title is reset to "确定" every time the menu is prepared.
        nextItem.title = "确定"
        return super.onPrepareOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.text -> {
                // When operate is set, no result is returned and the activity stays open. Only
                // "attendance" goes on to choosePunchPeople through the ARouter-provided
                // WqComponentProtocol; any other value just falls through to super.
                operate?.run {
                    //考勤
                    if (this == "attendance") {
                        var contractService: WqComponentProtocol = ARouter.getInstance().navigation(
                            WqComponentProtocol::class.java
                        )
                        contractService.choosePunchPeople(this@LocationActivity)
                    }
                    return super.onOptionsItemSelected(item)
                }

                // With no operate, location (possibly still null) is returned under "key_loc_data"
                // with RESULT_OK before finishing. The cast requires MyLocData to be Serializable.
                val intent = Intent()
                intent.putExtra("key_loc_data", location as Serializable?)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each PmsLocation row shows its name in the title view and its address in the address view.
     */
    class LocationAdapter :
        XBaseQuickAdapter<PmsLocation, BaseViewHolder>(R.layout.activity_locationoverlay_item) {
        override fun convert(holder: BaseViewHolder, item: PmsLocation) {
            holder.setText(R.id.title, item.name)
                .setText(R.id.address, item.address)
        }
    }
}
