/*
 * Holds the rows of a form page: initData calls getData, which subclasses override to fill
 * liveData; the base getData does nothing.
 */
package cn.dorbetec.zz.kt.client.page.form

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel

/**
 * 表单页面的 ViewModel：getData 读取数据，组成的行交给 liveData
 */
abstract class BaseFormViewModel : BaseViewModel() {

    val liveData = MutableLiveData<List<FormData>?>()

    override fun initData() {
        super.initData()
        getData()
    }

    open fun getData() {}
}
