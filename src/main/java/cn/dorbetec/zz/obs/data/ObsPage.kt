package cn.dorbetec.zz.obs.data

/**
 * One page of an address-book (OBS) search: the rows of the page and the number of rows in all.
 */
data class ObsPage<T>(
    var list: MutableList<T>? = null,
    var total: Int? = null
)
