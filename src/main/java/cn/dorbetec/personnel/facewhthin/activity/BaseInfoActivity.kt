/*
 * Shows a worker's basic details as a fixed, read-only list built from a WorkerBaseData passed in
 * the launching intent. The base list activity supplies the RefreshRecyclerviewBinding, the
 * adapter from createAdapter and the refresh layout. initListData turns the worker record into
 * UiWorkerInfo rows and hands them over with setData. No data is fetched remotely: refresh and
 * load-more are switched off, and getRemoteData only ends the refresh indicator.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.os.Bundle
import cn.dorbetec.personnel.facewhthin.adapter.WorkerInfoAdapter
import cn.dorbetec.personnel.facewhthin.data.WorkerBaseData
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import cn.dorbetec.personnel.facewhthin.viewmodel.SearchListViewModel
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.R

class BaseInfoActivity : BaseListActivity<RefreshRecyclerviewBinding, SearchListViewModel>() {

    /**
     * Read once, on first access, from the "DATA" extra; it is null when the extra is missing, so
     * every field below is read with safe calls.
     */
    private val workerBase: WorkerBaseData? by lazy {
        intent.getSerializableExtra("DATA") as WorkerBaseData?
    }

    override fun createAdapter(): WorkerInfoAdapter {
        return WorkerInfoAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "基础信息"
    }

    // Sample rows for previewing the layout
    val testList: List<UiWorkerInfo> = listOf(
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.LABEL,
            R.drawable.ic_username,
            "姓名",
            "李四"
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.LABEL,
            R.drawable.ic_contractor,
            "参建单位",
            "示例建设集团"
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.LABEL,
            R.drawable.ic_team_group,
            "班组",
            "木工班"
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.LABEL,
            R.drawable.ic_work_type,
            "工种",
            "木工"
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.LABEL,
            R.drawable.ic_idcard,
            "身份证",
            "000000000000000000"
        ),
        UiWorkerInfo(
            null,
            UiWorkerInfo.UiType.LABEL,
            R.drawable.ic_certificate,
            "技能证书",
            "特种证书、操作工证"
        ),
        UiWorkerInfo.createCertificateUI(null, ""),
        UiWorkerInfo.createCertificateUI(null, "")
    )

    /**
     * Rows are added in a fixed order: name, unit, group, work type, ID card, certificate names,
     * then the certificate images; with no worker data, the six label rows still appear with null
     * values.
     */
    override fun initListData() {
        super.initListData()
        val array = arrayListOf<UiWorkerInfo>()
        array.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.LABEL,
                R.drawable.ic_username,
                "姓名",
                workerBase?.name
            )
        )
        array.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.LABEL,
                R.drawable.ic_contractor,
                "参建单位",
                workerBase?.belongCooperator
            )
        )
        array.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.LABEL,
                R.drawable.ic_team_group,
                "班组",
                workerBase?.belongGroup
            )
        )
        array.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.LABEL,
                R.drawable.ic_work_type,
                "工种",
                workerBase?.professionName
            )
        )
        // The regex keeps the first four digits and the last four characters of an 18-character
        // number and puts seven asterisks between them, so 1234 + ten digits + 5678 becomes
        // 1234*******5678; a value that doesn't match is shown unchanged.
        array.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.LABEL,
                R.drawable.ic_idcard,
                "身份证",
                // Mask the middle digits of the ID card number
                workerBase?.idCard?.replace("(\\d{4})\\d{10}(\\w{4})".toRegex(), "$1*******$2")
            )
        )
        // Certificate names are joined with "、"; an empty certificate list yields an empty string.
        array.add(
            UiWorkerInfo(
                null,
                UiWorkerInfo.UiType.LABEL,
                R.drawable.ic_certificate,
                "技能证书",
                workerBase?.certificates?.joinToString("、") { it.name }
            )
        )
        // Each certificate adds two image rows, front first and then back, so n certificates give
        // 2n rows after the labels.
        workerBase?.certificates?.forEach { c ->
            array.add(UiWorkerInfo.createCertificateUI(null, c.frontPicture))
            array.add(UiWorkerInfo.createCertificateUI(null, c.backPicture))
        }
        setData(array)
    }

    /**
     * Nothing is loaded from the network, so the refresh is ended at once to keep the spinner from
     * staying up.
     */
    override fun getRemoteData() {
        mSwipeRefreshLayout.setRefreshEnd()
    }

    /**
     * With both pull-to-refresh and load-more off, initListData is the only source of rows.
     */
    override fun isEnableRefresh(): Boolean = false

    override fun isLoadMore(): Boolean = false
}
