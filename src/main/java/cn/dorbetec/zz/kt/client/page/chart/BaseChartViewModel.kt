/*
 * Holds the rows of a chart page: initData calls getData, which subclasses override to fill
 * liveData; the base getData does nothing.
 */
package cn.dorbetec.zz.kt.client.page.chart

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel

/**
 * 图表页的 ViewModel：getData 读取数据，组成的行交给 liveData
 */
abstract class BaseChartViewModel : BaseViewModel() {

    val liveData = MutableLiveData<List<ChartData>?>()

    override fun initData() {
        super.initData()
        getData()
    }

    open fun getData() {}
}
