/*
 * Shows one worker's information as a list of section rows. The worker id comes from the intent's
 * "DATA" extra. getRemoteData asks WorkerInfoViewModel for that worker, and the workerInfoLiveData
 * observer puts each result into the adapter. A tap on a row picks the next screen by the row's
 * icon and passes it the matching part of workerInfoData under "DATA". The tvAddDiseaseControl
 * button opens AddDiseaseControlActivity for a result, and RESULT_OK reloads the worker.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.dorbetec.personnel.facewhthin.adapter.WorkerInfoAdapter
import cn.dorbetec.personnel.facewhthin.data.AttendanceData
import cn.dorbetec.personnel.facewhthin.data.TrainingData
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import cn.dorbetec.personnel.facewhthin.viewmodel.WorkerInfoViewModel
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import java.util.ArrayList

class WorkerInfoActivity :
    BaseListActivity<RefreshRecyclerviewBinding, WorkerInfoViewModel>() {


    override fun createAdapter(): BaseQuickAdapter<UiWorkerInfo, BaseViewHolder> {
        return WorkerInfoAdapter().apply {
            // Among child views, only tvAddDiseaseControl is handled; clicks on other child views
            // do nothing.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvAddDiseaseControl->{
                        Intent(this@WorkerInfoActivity,AddDiseaseControlActivity::class.java).apply {
                            val intent = Bundle().apply {
                                // The target screen receives the worker id under Constant.ID, not
                                // under "DATA".
                                putString(Constant.ID,workerId)
                            }
                            putExtras(intent)
                        }.also {
                            // launcherActivity is lateinit and set in initListData, so this click
                            // only works after initListData has run.
                            launcherActivity.launch(it)
                        }

                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setText("人员信息")
    }

    /**
     * The ActivityResult API requires registration before the activity is started, which is why
     * this is assigned during list setup rather than at click time.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    override fun initListData() {
        super.initListData()

        // The observer lasts for the activity's lifetime, so each later reload replaces the shown
        // rows.
        mViewModel.workerInfoLiveData.observe(this) {
            setData(it)
        }

        launcherActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK triggers a reload; a cancelled add keeps the current rows.
                if (it.resultCode == Activity.RESULT_OK){
                    getRemoteData()
                }
            }

    }

    override fun getRemoteData() {
        mViewModel.getWorkerInfo(workerId)
    }

    override fun OnItemClickListenered(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    ) {
        val info = adapter?.getItem(position)?.transform<UiWorkerInfo>()
        // The row's drawable id decides the target screen; rows with any other icon, or a null
        // item, do nothing on tap.
        when (info?.icon) {
            R.drawable.icon_baseinfo -> {
                startToActivity(BaseInfoActivity::class.java, Bundle().apply {
                    putSerializable("DATA", info?.workerInfoData?.workerBase)
                })
            }
            R.drawable.ic_attendance_status -> {
                startToActivity(AttendanceStatusActivity::class.java, Bundle().apply {
                    // When attendances is null, no extra is put, and the next screen starts
                    // without "DATA"; the cast to ArrayList makes the list Serializable for the
                    // Bundle.
                    if (info?.workerInfoData?.attendances != null) {
                        putSerializable("DATA", info.workerInfoData?.attendances as ArrayList<AttendanceData>)
                    }
                })
            }
            R.drawable.ic_train -> {
                startToActivity(TrainInfoActivity::class.java, Bundle().apply {
                    // Follows the same null rule as attendances; TrainInfoActivity then shows an
                    // empty list.
                    if (info?.workerInfoData?.trainings != null) {
                        putSerializable("DATA", info.workerInfoData?.trainings as ArrayList<TrainingData>)
                    }
                })
            }

            R.drawable.ic_safe_star -> {
                startToActivity(SafeStarActivity::class.java, Bundle().apply {
                    putSerializable("DATA", info?.workerInfoData?.securityStar)
                })
            }

        }

    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    /**
     * Read once, on first access; it is null when the intent has no "DATA" string, and that null
     * is what getRemoteData and the disease-control button pass on.
     */
    private val workerId by lazy {
        intent.getStringExtra("DATA")
    }
}
