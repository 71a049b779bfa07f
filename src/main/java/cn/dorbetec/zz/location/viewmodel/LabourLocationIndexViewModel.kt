/*
 * Empty view model; all behaviour comes from BaseViewModel.
 */
package cn.dorbetec.zz.location.viewmodel

import cn.dorbetec.zz.kt.base.BaseViewModel

class LabourLocationIndexViewModel : BaseViewModel() {
}
